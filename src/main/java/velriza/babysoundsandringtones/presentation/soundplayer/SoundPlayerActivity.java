/*
 * Reads a title and a raw sound resource id from the starting intent, shows the title, and plays
 * that sound from the moment the activity is created until it is destroyed.
 */
package velriza.babysoundsandringtones.presentation.soundplayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import velriza.babysoundsandringtones.R;

/**
 * Shows the title of the sound chosen in the list and plays it.
 */
public class SoundPlayerActivity extends AppCompatActivity {

    /**
     * Created and started in onCreate and released in onDestroy, so one player belongs to each
     * activity instance.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_player);
        TextView soundTittle = findViewById(R.id.textView_soundPlayerTittle);
        soundTittle.setText(getIntent().getStringExtra("SOUND_TITTLE"));
        mediaPlayer = MediaPlayer.create(this, getIntent().getIntExtra("SOUND_RESOURCE_ID", 0));
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the screen goes away; the field must not be used after
        // this.
        mediaPlayer.release();
    }
}
