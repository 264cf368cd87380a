/*
 * Sets the view holder's soundTittle field from the row view and clears it again on unbind; a
 * second unbind throws IllegalStateException, and a missing or mistyped view fails at binding.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import velriza.babysoundsandringtones.R;

public class SoundListAdapter$SoundLIstViewHolder_ViewBinding implements Unbinder {
  private SoundListAdapter.SoundLIstViewHolder target;

  public SoundListAdapter$SoundLIstViewHolder_ViewBinding(SoundListAdapter.SoundLIstViewHolder target,
      View source) {
    this.target = target;

    // Looked up within the row view passed in, not the whole screen.
    target.soundTittle = Utils.findRequiredViewAsType(source, R.id.textView_soundTittle, "field 'soundTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    SoundListAdapter.SoundLIstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundTittle = null;
  }
}
