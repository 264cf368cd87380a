/*
 * Pairs a displayed title with a raw sound resource id; an id of -99 marks the promoted-app row,
 * which the list opens in the Play Store instead of playing.
 */
package velriza.babysoundsandringtones.model;

public class SoundListItem {

    private String soundTitle;
    private int songResourceId;


    public SoundListItem(String soundTitle, int songResourceId) {
        this.soundTitle = soundTitle;
        this.songResourceId = songResourceId;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public void setSoundTitle(String soundTitle) {
        this.soundTitle = soundTitle;
    }

    public int getSongResourceId() {
        return songResourceId;
    }

    public void setSongResourceId(int songResourceId) {
        this.songResourceId = songResourceId;
    }
}
