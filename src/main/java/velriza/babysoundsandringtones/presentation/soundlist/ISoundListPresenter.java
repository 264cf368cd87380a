/*
 * Presenter contract for the sound list screen; initialize must receive the activity first,
 * because the navigation and list methods call back into it.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import velriza.babysoundsandringtones.model.SoundListItem;

public interface ISoundListPresenter {

    void initialize(SoundListActivity view);

    void populateRecyclerViewSoundList();

    void openPlayStoreOfPromotedApp();

    void changeToActivitySoundPlayer(SoundListItem soundListItem);

    boolean shouldShowInterstitial();

    void retardedExit();

    boolean shouldShowBannerAd();
}
