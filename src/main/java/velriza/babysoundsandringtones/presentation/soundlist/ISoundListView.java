/*
 * Callbacks the presenter makes into the sound list screen: building and attaching the list
 * adapter, revealing the promoted entry, navigating, and creating a delayed-exit handler.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import android.os.Handler;

import velriza.babysoundsandringtones.model.SoundListItem;

import java.util.List;

public interface ISoundListView {

    void showRefCruzada();

    void createSoundListAdapter(List<SoundListItem> soundList);

    void setSoundListAdapter();

    void startActivityPromotedApp();

    void startActivitySoundPlayer(SoundListItem soundListItem);

    Handler initializeExitHandler();
}
