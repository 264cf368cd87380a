package velriza.babysoundsandringtones.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import velriza.babysoundsandringtones.BabyCuteRingtonesApplication;
import velriza.babysoundsandringtones.R;

/**
 * Loads and shows the ads kept in the application class.
 */
public class AdsManager {

    public static void loadBannerSoundList() {
        BabyCuteRingtonesApplication.bannerSoundListAdmob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The loaded ad is stored in the application class; until then it stays null.
     */
    public static void loadIntersticialSoundList(Context context) {
        InterstitialAd.load(context, context.getString(R.string.interstitial_sound_list_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        BabyCuteRingtonesApplication.interstitialSoundListAdmob = interstitialAd;
                    }
                });
    }

    /**
     * Returns false when no ad is loaded, so nothing was shown.
     */
    public static boolean showIntersticialSoundList(Activity activity) {
        if (BabyCuteRingtonesApplication.interstitialSoundListAdmob == null) {
            return false;
        }
        BabyCuteRingtonesApplication.interstitialSoundListAdmob.show(activity);
        return true;
    }
}
