/*
 * Wires the activity's toolbar, more-sounds layout and RecyclerView fields to views found under
 * the decor view or a given root. Each lookup throws an exception naming the field if the id is
 * missing or the view has another type.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velriza.babysoundsandringtones.R;

public class SoundListActivity_ViewBinding implements Unbinder {
  private SoundListActivity target;

  public SoundListActivity_ViewBinding(SoundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SoundListActivity_ViewBinding(SoundListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutMoreSounds = Utils.findRequiredViewAsType(source, R.id.linearLayout_moreSounds, "field 'layoutMoreSounds'", LinearLayout.class);
    target.recyclerViewSoundList = Utils.findRequiredViewAsType(source, R.id.recyclerView_soundList, "field 'recyclerViewSoundList'", RecyclerView.class);
  }

  /**
   * Clears the fields so the activity's views can be released; a second call throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    SoundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutMoreSounds = null;
    target.recyclerViewSoundList = null;
  }
}
