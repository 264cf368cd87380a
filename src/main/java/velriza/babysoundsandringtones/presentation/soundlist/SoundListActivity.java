/*
 * Shows the list of baby sounds and routes each tap either to the sound player or to the promoted
 * app's Play Store page. The activity owns the views and adapter, while SoundListPresenter decides
 * contents, ad gating and interstitial timing through ISoundListView callbacks. When an
 * interstitial is due and loaded, navigation to the player waits until the ad is dismissed or
 * fails to show.
 */
package velriza.babysoundsandringtones.presentation.soundlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import velriza.babysoundsandringtones.BabyCuteRingtonesApplication;
import velriza.babysoundsandringtones.R;
import velriza.babysoundsandringtones.model.SoundListItem;
import velriza.babysoundsandringtones.presentation.soundplayer.SoundPlayerActivity;
import velriza.babysoundsandringtones.utils.AdsManager;

import java.util.List;

public class SoundListActivity extends AppCompatActivity implements ISoundListView, Handler.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linearLayout_moreSounds)
    LinearLayout layoutMoreSounds;
    @BindView(R.id.recyclerView_soundList)
    RecyclerView recyclerViewSoundList;

    private SoundListAdapter soundListAdapter;
    private ISoundListPresenter presenter;

    /**
     * The presenter exists from construction but has no view until onCreate calls initialize.
     */
    public SoundListActivity() {
        presenter = new SoundListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede populateRecyclerViewSoundList, which calls back into this view through the
        // presenter.
        presenter.initialize(this);
        setContentView(R.layout.activity_sound_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Stored before loadBannerSoundList is called, which takes no view argument; onDestroy
        // sets it back to null.
        BabyCuteRingtonesApplication.bannerSoundListAdmob = findViewById(R.id.adView_banner_soundList);
        if (presenter.shouldShowBannerAd()) {
            AdsManager.loadBannerSoundList();
        }
        // Requested even when showListAd is false; that flag is only applied later, in
        // shouldShowInterstitial.
        AdsManager.loadIntersticialSoundList(this);
        layoutMoreSounds.setOnClickListener(listenerMoreSoundsButton());
        // Runs last because building the list may call showRefCruzada and then attaches the
        // adapter to the bound RecyclerView; before ButterKnife.bind those fields are null.
        presenter.populateRecyclerViewSoundList();
    }




    //Listener of the Invisible More Sounds Button
    private View.OnClickListener listenerMoreSoundsButton() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPlayStoreOfPromotedApp();
            }
        };
    }

    @Override
    public void showRefCruzada() {
        layoutMoreSounds.setVisibility(View.VISIBLE);
    }

    @Override
    public void createSoundListAdapter(List<SoundListItem> soundList) {
        soundListAdapter = new SoundListAdapter(soundList, listenerSoundListItem());
    }

    @Override
    public void setSoundListAdapter() {
        recyclerViewSoundList.setAdapter(soundListAdapter);
        recyclerViewSoundList.setLayoutManager(new LinearLayoutManager(BabyCuteRingtonesApplication.getContext(),
                LinearLayoutManager.VERTICAL, false));
    }

    /*
    This Listener manages ALL the clicks of the Recycler View List Item.
     */
    private View.OnClickListener listenerSoundListItem() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked row view is mapped back to its adapter position, so one listener
                // serves every row.
                SoundListItem soundItem = soundListAdapter.getItem(recyclerViewSoundList.getChildAdapterPosition(v));
                // -99 is the sentinel id the presenter gives the promoted-app row.
                if (soundItem.getSongResourceId() == -99) {
                    presenter.openPlayStoreOfPromotedApp();
                } else {
                    presenter.changeToActivitySoundPlayer(soundItem);
                }
            }
        };
    }//Listener for Recycler View

    @Override
    public void startActivityPromotedApp() {
        try {
            Intent intentPromotedApp = new Intent(Intent.ACTION_VIEW);
            intentPromotedApp.setData(Uri.parse(String.format("market://details?id=%s", BabyCuteRingtonesApplication.config.getPromotedAppLink())));
            startActivity(intentPromotedApp);
        } catch (Exception e) {
            Log.e("RINGTONES", "Error!! " + e);
        }
    }

    @Override
    public void startActivitySoundPlayer(SoundListItem soundListItem) {
        // Counted before the check, so with a threshold of 6 the sixth navigation is the one that
        // can show an interstitial.
        BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions++;
        final Intent soundPlayerIntent = new Intent(this, SoundPlayerActivity.class);
        soundPlayerIntent.putExtra("SOUND_TITTLE", soundListItem.getSoundTitle());
        soundPlayerIntent.putExtra("SOUND_RESOURCE_ID", soundListItem.getSongResourceId());
        if (presenter.shouldShowInterstitial() && BabyCuteRingtonesApplication.interstitialSoundListAdmob != null) {

            // Reset as soon as an attempt starts, whether or not the ad actually shows.
            BabyCuteRingtonesApplication.soundListToSoundPlayerTransitions = 0;

            // Kept because inside the callback, this refers to the callback, not the activity.
            final Context context = this;
            BabyCuteRingtonesApplication.interstitialSoundListAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The shown ad object is dropped and a new one requested for next time; the
                    // player opens only after the ad is gone.
                    BabyCuteRingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadIntersticialSoundList(context);
                    startActivity(soundPlayerIntent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    BabyCuteRingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadIntersticialSoundList(context);
                    startActivity(soundPlayerIntent);
                }
            });

            // On a false return, this branch opens the player itself rather than waiting on the
            // callbacks above.
            if (!AdsManager.showIntersticialSoundList(this)) {
                AdsManager.loadIntersticialSoundList(this);
                startActivity(soundPlayerIntent);
            }
        } else {
            startActivity(soundPlayerIntent);
        }
    }

    @Override
    public Handler initializeExitHandler() {
        // Messages go to handleMessage below, on the looper of the calling thread.
        return new Handler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is only needed while onCreate loads it; the static field must not keep this screen.
        BabyCuteRingtonesApplication.bannerSoundListAdmob = null;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message finishes the activity, whatever its what value; returning false also lets
        // Handler run its own handleMessage, which is empty.
        this.finish();
        return false;
    }
}
