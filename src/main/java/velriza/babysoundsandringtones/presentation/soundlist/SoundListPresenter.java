/*
 * Builds the sound list screen's content and makes its ad decisions from the shared config and
 * counters. populateRecyclerViewSoundList assembles the items, optionally inserting a promoted-app
 * row, then has the view create and attach the adapter. Tap handling is passed straight back to
 * the view, while shouldShowInterstitial and shouldShowBannerAd only read static state.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import velriza.babysoundsandringtones.BabyCuteRingtonesApplication;
import velriza.babysoundsandringtones.R;
import velriza.babysoundsandringtones.model.SoundListItem;

import java.util.ArrayList;
import java.util.List;

public class SoundListPresenter implements ISoundListPresenter {


    /**
     * Set by initialize and null before that, so methods that call the view need initialize to
     * have run.
     */
    ISoundListView view;

    public SoundListPresenter() {
    }

    @Override
    public void initialize(SoundListActivity view) {
        this.view = view;
    }


    @Override
    public void populateRecyclerViewSoundList() {
        // Create must come before set, since setSoundListAdapter attaches whatever adapter
        // createSoundListAdapter stored.
        List<SoundListItem> soundList = getSoundList();
        view.createSoundListAdapter(soundList);
        view.setSoundListAdapter();
    }

    private List<SoundListItem> getSoundList() {
        // A new list on each call; the order items are added in is the on-screen order.
        List<SoundListItem> soundList = new ArrayList<>();
        soundList.add(new SoundListItem("Cute Baby Laughs", R.raw.baby_cute_baby_laughs));
        // The promoted row needs the flag on and a non-null, non-empty link, so a blank link hides
        // it even when showRefCruzada is true.
        if (BabyCuteRingtonesApplication.config.isShowRefCruzada()
                && BabyCuteRingtonesApplication.config.getPromotedAppLink() != null
                && !BabyCuteRingtonesApplication.config.getPromotedAppLink().equals("")) {
            // A side effect during list building: it reveals the separate more-sounds layout as
            // well as adding the row.
            view.showRefCruzada();
            // Inserted second, after the first sound: with it the list has 42 entries and every
            // later sound shifts down one position; without it, 41.
            soundList.add(new SoundListItem(BabyCuteRingtonesApplication.config.getPromotedAppName(),-99));
        }
        soundList.add(new SoundListItem("Crying Baby", R.raw.baby_crying_babe));
        soundList.add(new SoundListItem("Baby Talk", R.raw.baby_baby_talk));
        soundList.add(new SoundListItem("Sneeze!!", R.raw.baby_sneeze));
        soundList.add(new SoundListItem("Japo Baby", R.raw.baby_japo_baby));
        soundList.add(new SoundListItem("Good Byeee!", R.raw.baby_good_ye));
        soundList.add(new SoundListItem("Tickles Laughs", R.raw.baby_cute_laughs));
        soundList.add(new SoundListItem("Scream!", R.raw.baby_baby_scream));
        soundList.add(new SoundListItem("Baby Funny Laughs", R.raw.baby_baby_funny_laughs));
        soundList.add(new SoundListItem("Short Laughts", R.raw.baby_short_lauhgs));
        soundList.add(new SoundListItem("Funny Talking Baby", R.raw.baby_taling_baby));
        soundList.add(new SoundListItem("Tokio Baby", R.raw.baby_tokio_baby));
        soundList.add(new SoundListItem("Baby Laughs", R.raw.baby_laugh_baby));
        soundList.add(new SoundListItem("Funny Baby", R.raw.baby_funny_babie));
        soundList.add(new SoundListItem("Mommy!!", R.raw.baby_mommy));
        soundList.add(new SoundListItem("I Farted? ^^", R.raw.baby_i_farted));
        soundList.add(new SoundListItem("Talking Baby Language", R.raw.baby_talking_other_language));
        soundList.add(new SoundListItem("BabooAu song", R.raw.baby_bebe_baby_abababo));
        soundList.add(new SoundListItem("Hello!", R.raw.baby_hello));
        soundList.add(new SoundListItem("Remix Laughs Song", R.raw.baby_remix_laugs_song));
        soundList.add(new SoundListItem("Crazy Baby", R.raw.baby_crazy_baby));
        soundList.add(new SoundListItem("I get Messages", R.raw.baby_i_get_messages));
        soundList.add(new SoundListItem("Tickles Baby", R.raw.baby_tickles));
        soundList.add(new SoundListItem("Babies Sound Effects", R.raw.baby_cute_sounds_effect));
        soundList.add(new SoundListItem("Tell Mommy!", R.raw.baby_tell_mommy));
        soundList.add(new SoundListItem("Shy Laughs", R.raw.baby_shy_lauhgs));
        soundList.add(new SoundListItem("Mamaaaa", R.raw.baby_mamaaaa));
        soundList.add(new SoundListItem("Splashing Babe", R.raw.baby_splashing_babe));
        soundList.add(new SoundListItem("Funny Tickles Baby", R.raw.baby_tickles_baby_funny));
        soundList.add(new SoundListItem("Babies Laughs", R.raw.baby_general_laughs));
        soundList.add(new SoundListItem("No Laughs", R.raw.baby_no_laughs));
        soundList.add(new SoundListItem("Titiiii Phone Ringing!!", R.raw.baby_titiii_phone_ring));
        soundList.add(new SoundListItem("Funny Laughs", R.raw.baby_funny_laughs));
        soundList.add(new SoundListItem("Singing Baby", R.raw.baby_singing_baby));
        soundList.add(new SoundListItem("Papa Telephone", R.raw.baby_papa_telephone));
        soundList.add(new SoundListItem("Sneeze", R.raw.baby_baby_sneeze));
        soundList.add(new SoundListItem("aaiinnooooo!", R.raw.baby_aaiinnooo));
        soundList.add(new SoundListItem("Mommy!", R.raw.baby_mommy_baby_talk));
        soundList.add(new SoundListItem("Sms na na na", R.raw.baby_bebe_sms_na_na_na));
        soundList.add(new SoundListItem("Bye Bye", R.raw.baby_bye_bye));
        soundList.add(new SoundListItem("Baby Girl Laugh", R.raw.baby_baby_girl_laugh));


        return soundList;
    }

    @Override
    public void openPlayStoreOfPromotedApp() {
        view.startActivityPromotedApp();
    }

    @Override
    public void changeToActivitySoundPlayer(SoundListItem soundListItem) {
        view.startActivitySoundPlayer(soundListItem);
    }

    @Override
    public boolean shouldShowInterstitial() {
        // True only when the counter exactly equals the threshold and list ads are on; with the
        // default 6, taps 1 to 5 give false and tap 6 gives true.
        return BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions ==
                        BabyCuteRingtonesApplication.config.getSoundListToSoundPlayer()
                        && BabyCuteRingtonesApplication.config.isShowListAd();
    }

    @Override
    public void retardedExit() {
        // Posts a message with what 200 to be handled after 500 ms; handleMessage ignores the what
        // value and finishes the activity.
        view.initializeExitHandler().sendEmptyMessageDelayed(200, 500);
    }

    @Override
    public boolean shouldShowBannerAd() {
        // Reads the flag at call time, so only a config fetched before the activity's onCreate
        // affects the banner.
        return BabyCuteRingtonesApplication.config.isShowBannerAd();
    }
}
