/*
 * Holds the remotely tunable settings that drive ads and the promoted-app entry; the field
 * initializers are the values the app runs with until a fetched Config replaces the shared
 * instance. The class keeps an implicit no-argument constructor, so Gson builds it through that
 * constructor when parsing the response. Keys the backend omits therefore keep these initial
 * values rather than becoming null, false or zero.
 */
package velriza.babysoundsandringtones.model;

public class Config {

    private String promotedAppLink = "oldphoneringtones.classicoldringtones2017";
    private boolean showRefCruzada = false;
    private int appiraterViews = 10;
    /**
     * Number of list-to-player navigations at which an interstitial is due; the comparison is
     * exact equality, not at-least.
     */
    private int soundListToSoundPlayer = 6;
    private int soundPlayerToSoundList = 10;
    private boolean showSplashAd = true;
    private String promotedAppName = "Top Sounds!!";
    private boolean showBannerAd = true;
    /**
     * Second gate for the list interstitial, checked together with the navigation count.
     */
    private boolean showListAd = true;
    private boolean showAppirater = true;

    public String getPromotedAppLink() {
        return promotedAppLink;
    }

    public void setPromotedAppLink(String promotedAppLink) {
        this.promotedAppLink = promotedAppLink;
    }

    public boolean isShowRefCruzada() {
        return showRefCruzada;
    }

    public void setShowRefCruzada(boolean showRefCruzada) {
        this.showRefCruzada = showRefCruzada;
    }

    public int getAppiraterViews() {
        return appiraterViews;
    }

    public void setAppiraterViews(int appiraterViews) {
        this.appiraterViews = appiraterViews;
    }

    public int getSoundListToSoundPlayer() {
        return soundListToSoundPlayer;
    }

    public void setSoundListToSoundPlayer(int soundListToSoundPlayer) {
        this.soundListToSoundPlayer = soundListToSoundPlayer;
    }

    public int getSoundPlayerToSoundList() {
        return soundPlayerToSoundList;
    }

    public void setSoundPlayerToSoundList(int soundPlayerToSoundList) {
        this.soundPlayerToSoundList = soundPlayerToSoundList;
    }

    public boolean isShowSplashAd() {
        return showSplashAd;
    }

    public void setShowSplashAd(boolean showSplashAd) {
        this.showSplashAd = showSplashAd;
    }

    public String getPromotedAppName() {
        return promotedAppName;
    }

    public void setPromotedAppName(String promotedAppName) {
        this.promotedAppName = promotedAppName;
    }

    public boolean isShowBannerAd() {
        return showBannerAd;
    }

    public void setShowBannerAd(boolean showBannerAd) {
        this.showBannerAd = showBannerAd;
    }

    public boolean isShowListAd() {
        return showListAd;
    }

    public void setShowListAd(boolean showListAd) {
        this.showListAd = showListAd;
    }

    public boolean isShowAppirater() {
        return showAppirater;
    }

    public void setShowAppirater(boolean showAppirater) {
        this.showAppirater = showAppirater;
    }
}
