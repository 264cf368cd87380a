/*
 * Feeds a fixed list of SoundListItem rows to a RecyclerView, showing each title in an inflated
 * row layout. Clicks are not handled per row here: the single listener given by the activity is
 * attached to every row view and resolves the item from the view's adapter position.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velriza.babysoundsandringtones.R;
import velriza.babysoundsandringtones.model.SoundListItem;

import java.util.List;

public class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundLIstViewHolder> {

    private List<SoundListItem> soundList;
    private View.OnClickListener listener;

    public SoundListAdapter(List<SoundListItem> soundList, View.OnClickListener listener) {

        this.soundList = soundList;
        this.listener = listener;
    }

    @Override
    public SoundLIstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View sound_list_item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        sound_list_item_view.setOnClickListener(listener);

        return new SoundLIstViewHolder(sound_list_item_view);
    }

    @Override
    public void onBindViewHolder(SoundLIstViewHolder holder, int position) {
        // Rows are recycled, so the title is rebound on every call rather than set once at
        // creation.
        SoundListItem soundItem = soundList.get(position);
        holder.bindSound(soundItem);
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    /**
     * Positions follow the list order the presenter built, so an out-of-range index, including
     * NO_POSITION, throws from List.get.
     */
    public SoundListItem getItem(int adapterPosition) {
        return soundList.get(adapterPosition);
    }

    public static class SoundLIstViewHolder extends RecyclerView.ViewHolder implements ISoundListAdapter {
        @BindView(R.id.textView_soundTittle)
        TextView soundTittle;

        private SoundLIstViewHolder(View sound_list_item_view) {
            super(sound_list_item_view);
            ButterKnife.bind(this, sound_list_item_view);
        }

        private void bindSound(SoundListItem item) {
            soundTittle.setText(item.getSoundTitle());
        }
    }
}
