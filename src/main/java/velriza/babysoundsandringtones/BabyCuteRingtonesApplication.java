/*
 * Sets up process-wide state when the app starts: it stores itself for static context lookup,
 * starts the Google Mobile Ads and OneSignal SDKs, then asks the backend for a Config. Screens
 * read the static ad slots, the config and the two transition counters directly. Until the
 * asynchronous fetch succeeds, they see the defaults of a freshly built Config, and a failed fetch
 * leaves those defaults for the rest of the process.
 */
package velriza.babysoundsandringtones;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;

import velriza.babysoundsandringtones.helper.retrofit.client.GetBackendConfigClient;
import velriza.babysoundsandringtones.model.Config;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BabyCuteRingtonesApplication extends MultiDexApplication {

    /**
     * Set in the constructor, so getContext works from the moment the application object exists,
     * before onCreate runs.
     */
    private static BabyCuteRingtonesApplication appInstance;
    public static AdView bannerSoundListAdmob;
    public static AdView bannerSoundPlayerAdmob;
    public static InterstitialAd interstitialSoundListAdmob;
    public static InterstitialAd interstitialSoundPlayerAdmob;
    public static InterstitialAd interstitialSplashAdmob;
    public static InterstitialAd interstitialExitAdmob;

    /**
     * Replaced as a whole by fetchConfig on success; code still holding the previous object keeps
     * reading its values.
     */
    public static Config config = new Config();
    /**
     * Counts list-to-player navigations since the last interstitial attempt; SoundListPresenter
     * compares it with the config threshold and SoundListActivity resets it to zero when it starts
     * an attempt.
     */
    public static int soundListToSoundPlayerTransitions = 0;
    public static int soundPlayerToSoundListTransitions = 0;

    public BabyCuteRingtonesApplication() {
        appInstance = this;
    }

    public static Context getContext() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("Ringtones", "ATTENTION!!!!!!! THE APP IS STARTING!!");
        initializeSDKs(this);
        fetchConfig();
    }

    /**
     * On success the fetched config replaces the static one; on failure the current one stays.
     */
    private void fetchConfig() {
        GetBackendConfigClient.getBackendConfigService().getConfig(getString(R.string.app_number),
                new Callback<Config>() {
                    @Override
                    public void success(Config fetchedConfig, Response response) {
                        config = fetchedConfig;
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e("Ringtones", "Config not fetched: " + error);
                    }
                });
    }

    private void initializeSDKs(Application application) {
        MobileAds.initialize(this);
        initializeOneSignal(application);
    }

    private void initializeOneSignal(Application application) {
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(application);
        OneSignal.setAppId(getContext().getString(R.string.onesignal_app_id));
    }
}
