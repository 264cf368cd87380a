package velriza.babysoundsandringtones;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velriza.babysoundsandringtones.presentation.soundlist.SoundListActivity;
import velriza.babysoundsandringtones.presentation.soundlist.SoundListActivityTest;
import velriza.babysoundsandringtones.presentation.soundlist.SoundListAdapter;

/**
 * The README's start command, not a test: Robolectric creates the application of the manifest,
 * which fetches its config; once that has come back the launcher's activity opens, and what its
 * list shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BabyCuteRingtonesApplicationTest.awaitConfig(BabyCuteRingtonesApplication.config);
        SoundListActivity activity = SoundListActivityTest.openList();
        SoundListAdapter adapter = (SoundListAdapter) SoundListActivityTest.rows(activity).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            System.out.println((i + 1) + ". " + adapter.getItem(i).getSoundTitle());
        }
        boolean moreSounds = activity.findViewById(R.id.linearLayout_moreSounds).getVisibility() == View.VISIBLE;
        System.out.println("More Sounds: " + (moreSounds ? "shown" : "hidden"));
    }
}
