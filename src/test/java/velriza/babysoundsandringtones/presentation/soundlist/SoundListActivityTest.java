/*
 * Robolectric tests of the sound list screen: which rows and strips appear, that a tap opens the
 * player with the right sound, that an interstitial is shown on every sixth tap and then reloaded,
 * that the banner follows its flag, and how back and the delayed exit finish the screen. The
 * screen reads its flags, tap counter and loaded interstitial from static fields of the
 * application class, so each test resets them first. The public static helpers openList, rows and
 * row are also used by the application test to open the list as a launcher does.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import velriza.babysoundsandringtones.BabyCuteRingtonesApplication;
import velriza.babysoundsandringtones.R;
import velriza.babysoundsandringtones.model.Config;
import velriza.babysoundsandringtones.presentation.soundplayer.SoundPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class SoundListActivityTest {

    @Before
    public void resetApplicationState() {
        // A fresh Config holds the default flags, which the tests below show as 41 rows, a hidden
        // More Sounds strip, a loaded banner and list ads on.
        BabyCuteRingtonesApplication.config = new Config();
        BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions = 0;
        BabyCuteRingtonesApplication.interstitialSoundListAdmob = null;
    }

    /** Opens the list as a launcher does, with its posted work (ad loads, layout) done. */
    public static SoundListActivity openList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest means the cast below also checks that the list
        // is the screen the launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and becoming visible.
        SoundListActivity activity = (SoundListActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs posted work, such as the interstitial load callback that stores the ad and the list
        // layout that creates view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static RecyclerView rows(SoundListActivity activity) {
        return activity.findViewById(R.id.recyclerView_soundList);
    }

    public static View row(SoundListActivity activity, int position) {
        // The position must be a laid-out row; otherwise no holder is found and itemView throws
        // NullPointerException.
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void launcherOpensTheListOfTheFortyOneSounds() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BabyCuteRingtonesApplication);
        SoundListActivity activity = openList();

        assertSame(activity.findViewById(R.id.toolbar), activity.toolbar);
        assertEquals(41, rows(activity).getAdapter().getItemCount());
        String[] firstTitles = {"Cute Baby Laughs", "Crying Baby", "Baby Talk", "Sneeze!!"};
        for (int i = 0; i < firstTitles.length; i++) {
            assertEquals(firstTitles[i], ((TextView) row(activity, i)).getText().toString());
        }
        // Index 40 is the last of the 41 sounds; it is read from the adapter because that row may
        // not be laid out.
        assertEquals("Baby Girl Laugh", ((SoundListAdapter) rows(activity).getAdapter()).getItem(40).getSoundTitle());
        assertEquals(View.GONE, activity.layoutMoreSounds.getVisibility());
    }

    @Test
    public void tappingASoundOpensThePlayerThatPlaysIt() throws Exception {
        String babyTalk = "android.resource://velriza.babysoundsandringtones/" + R.raw.baby_baby_talk;
        // Registers a 500 ms duration and no preparation delay for the Baby Talk resource URI, so
        // the player created for it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(babyTalk), new ShadowMediaPlayer.MediaInfo(500, 0));
        MediaPlayer[] created = new MediaPlayer[1];
        // The one-element array lets the lambda hand out the player that the player activity
        // creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        SoundListActivity list = openList();

        // Position 2 is Baby Talk, the third title in the list.
        row(list, 2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SoundPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Building the player from the captured intent does the launch that the system would do.
        SoundPlayerActivity player = Robolectric.buildActivity(SoundPlayerActivity.class, intent).setup().get();

        assertEquals("Baby Talk", ((TextView) player.findViewById(R.id.textView_soundPlayerTittle)).getText().toString());
        assertEquals(DataSource.toDataSource(babyTalk), shadowOf(created[0]).getDataSource());
        assertTrue(created[0].isPlaying());
    }

    @Test
    public void promotedRowAndMoreSoundsNeedAFlagAndALink() throws Exception {
        BabyCuteRingtonesApplication.config.setShowRefCruzada(true);
        // The flag is on but the link is empty, so neither the promoted row nor More Sounds
        // appears: still 41 rows, and row 1 is the second sound.
        BabyCuteRingtonesApplication.config.setPromotedAppLink("");
        SoundListActivity activity = openList();

        assertEquals(41, rows(activity).getAdapter().getItemCount());
        assertEquals("Crying Baby", ((TextView) row(activity, 1)).getText().toString());
        assertEquals(View.GONE, activity.layoutMoreSounds.getVisibility());
    }

    @Test
    public void sixthTapShowsTheLoadedInterstitialThenOpensThePlayer() throws Exception {
        SoundListActivity activity = openList();
        InterstitialAd shown = BabyCuteRingtonesApplication.interstitialSoundListAdmob;
        assertNotNull(shown);
        // With the counter at 5 the next tap is the sixth: the ad is shown, the counter goes back
        // to 0 and the player still opens.
        BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions = 5;

        row(activity, 0).performClick();
        assertEquals(0, BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions);
        assertEquals(SoundPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The reload is delivered through the main looper, after which a different ad object is
        // stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(BabyCuteRingtonesApplication.interstitialSoundListAdmob);
        assertNotSame(shown, BabyCuteRingtonesApplication.interstitialSoundListAdmob);
    }

    @Test
    public void playerOpensWithoutAdBeforeTheSixthTapOrWithoutListAds() throws Exception {
        SoundListActivity activity = openList();
        InterstitialAd loaded = BabyCuteRingtonesApplication.interstitialSoundListAdmob;

        row(activity, 0).performClick();
        // A first tap only raises the counter from 0 to 1; the player opens without an ad.
        assertEquals(1, BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions);
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        BabyCuteRingtonesApplication.config.setShowListAd(false);
        BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions = 5;
        row(activity, 0).performClick();
        // With list ads off, the sixth tap takes the counter from 5 to 6 with no show and no
        // reload, so the same ad stays stored.
        assertEquals(6, BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertSame(loaded, BabyCuteRingtonesApplication.interstitialSoundListAdmob);
    }

    @Test
    public void bannerLoadsOnlyWithShowBannerAd() throws Exception {
        // Loading the banner writes the text Ad; with showBannerAd off no load happens and the
        // text stays empty.
        assertEquals("Ad", ((TextView) openList().findViewById(R.id.adView_banner_soundList)).getText().toString());

        BabyCuteRingtonesApplication.config.setShowBannerAd(false);
        assertEquals("", ((TextView) openList().findViewById(R.id.adView_banner_soundList)).getText().toString());
    }

    @Test
    public void backFinishesTheList() throws Exception {
        SoundListActivity activity = openList();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retardedExitFinishesTheListAfterHalfASecond() throws Exception {
        SoundListActivity activity = openList();
        SoundListPresenter presenter = new SoundListPresenter();
        presenter.initialize(activity);

        presenter.retardedExit();
        // After 499 ms the screen is still open; one more millisecond reaches the 500 ms delay and
        // finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
    }
}
