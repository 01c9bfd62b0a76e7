/*
 * Turns a grid of 40 round key images into a playable harmonium, and lets the user record from the
 * microphone, play the take back, and keep or delete it. onCreate sets up banner and interstitial
 * ads, picks a recording folder and a MediaPlayer, then starts SoundLoaderTask. That task fills
 * soundResIds from a resource array, loads every note into one SoundPool keyed by button view id,
 * and only then attaches KeyTouchListener to each key and a click listener to the record button.
 * Key presses read soundPool and soundIdMap, so no note can play before that task has run. The
 * record listener works with recorder, player and recordPath, moves through start and stop by the
 * button's tag, and ends in a play/save/delete dialog.
 */
package tsd.music.harmonium.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdConfig;
import unnamed.AppConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AccordianHarmoniumActivity extends Activity {

    ImageView playButton;
    ImageView recordButton;

    /**
     * Id of the stream started by the most recent key press; each press overwrites it, so
     * releaseAndExit can stop only that one.
     */
    int streamId;
    int rowHeight;

    TypedArray noteSounds;

    Context appContext;
    /**
     * Set true when a recording starts and false when it stops.
     */
    Boolean recording = false;
    /**
     * Folder for recordings, chosen once in onCreate: on external storage when it is mounted,
     * otherwise an app-private directory.
     */
    File recordDir;
    /**
     * Full path of the latest take; null until startRecording runs, then used by playback and by
     * the delete button.
     */
    String recordPath = null;
    boolean sdCardMounted;
    /**
     * Shown by SoundLoaderTask while the notes load, and closed through dismissLoading.
     */
    ProgressDialog loadingDialog;
    private MediaPlayer player;
    private MediaRecorder recorder;

    private Banner startAppBanner;
    Activity activity;
    Typeface typeface;
    private int[] soundResIds;
    private RelativeLayout parentView;
    private LinearLayout tableRow1;
    /**
     * Created by loadSounds with room for 40 streams; stays null until SoundLoaderTask has run.
     */
    private SoundPool soundPool; // The Sound Pool
    /**
     * Maps each key's view id to the sound id SoundPool returned for it; while it is null the
     * loader knows no sounds are loaded yet.
     */
    private Map<Integer, Integer> soundIdMap = null;
    /**
     * Set on each ACTION_DOWN to the key's left, top, right and bottom in its parent's
     * coordinates, then tested on every ACTION_MOVE.
     */
    private Rect touchBounds; // Bounds of the pressed button
    private final View.OnTouchListener touchListener = new KeyTouchListener();

    /**
     * Order matters: entry i is paired with entry i of the note resource array, so row1_btn6 gets
     * the first note and row5_btn1 the fortieth. The first 22 entries are exactly the ids
     * isWhiteKey accepts; the last 18 are the other keys.
     */
    private final int[] buttonIds = {
        R.id.row1_btn6, R.id.row2_btn9, R.id.row3_btn8, R.id.row4_btn9, R.id.row5_btn8,
        R.id.row1_btn4, R.id.row2_btn7, R.id.row3_btn6, R.id.row4_btn7, R.id.row5_btn6,
        R.id.row2_btn5, R.id.row3_btn4, R.id.row4_btn5, R.id.row5_btn4, R.id.row1_btn3,
        R.id.row2_btn3, R.id.row3_btn2, R.id.row4_btn3, R.id.row5_btn2, R.id.row1_btn1,
        R.id.row2_btn1, R.id.row4_btn1, R.id.row1_btn5, R.id.row2_btn8, R.id.row3_btn7,
        R.id.row4_btn8, R.id.row5_btn7, R.id.row2_btn6, R.id.row3_btn5, R.id.row4_btn6,
        R.id.row5_btn5, R.id.row2_btn4, R.id.row3_btn3, R.id.row4_btn4, R.id.row5_btn3,
        R.id.row1_btn2, R.id.row2_btn2, R.id.row3_btn1, R.id.row4_btn2, R.id.row5_btn1,
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accordian_harmonium);

        // Looked up before the ad check because the failure listener below needs it later.
        startAppBanner = (Banner) findViewById(R.id.startAppBanner1);

        // When ads are on, the StartApp banner stays hidden until the AdMob banner's
        // onAdFailedToLoad fires, so only one banner shows at a time.
        if (AdConfig.adsEnabled) {
            // The banner is built in code and added to the layout's adView container rather than
            // inflated from XML.
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AppConfig.adMobBannerId);
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            startAppBanner.hideBanner();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    startAppBanner.showBanner();
                }
            });
        }

        // The object is created even when ads are off, so the click handlers can test it without a
        // null guard failing; loading and the listener are set up only when ads are on.
        facebookInterstitial = new InterstitialAd(this, AdConfig.facebookInterstitialId);
        if (AdConfig.adsEnabled) {
            facebookInterstitial.loadAd();
            try {
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                        switch (facebookTarget) {
                            case 0:
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                            default:
                                break;
                        }
                        // A new ad is requested as soon as one is dismissed, so the next
                        // record-button click can have one ready.
                        facebookInterstitial.loadAd();
                    }

                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError error) {

                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                    }
                });
            } catch (Exception ex) {

            }
        }

        //prapare ad
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        if (AdConfig.adsEnabled) {
            try {
                adMobInterstitial.setAdUnitId(AdConfig.adMobInterstitialId);
                adMobInterstitial.setAdListener(new AdListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onAdClosed() {
                        switch (adMobTarget) {
                            case 0:
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                            default:
                                break;
                        }
                        // As with the other interstitial, a fresh request follows every close.
                        loadAdRequest();

                    }

                    public void onAdLoaded() {

                    }
                });
                // First request; every later one comes from onAdClosed.
                loadAdRequest();

            } catch (Exception ex) {
            }
        }

        // External storage counts only when its state is exactly MEDIA_MOUNTED; any other state,
        // such as read-only, takes the private-folder branch.
        sdCardMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardMounted) {
            String absolutePath = String.valueOf(Environment.getExternalStorageDirectory());
            String accountName = getString(R.string.account_name);
            String folderName = getString(R.string.folder_name);
            // Path is the external root, the account name and the folder name joined by slashes;
            // mkdirs creates any missing parents.
            recordDir = new File(absolutePath + "/" + accountName + "/" + folderName);

            if (!recordDir.exists()) {
                recordDir.mkdirs();
            }

        } else {
            String accountName = getString(R.string.account_name);
            String folderName = getString(R.string.folder_name);
            // Here the two names are joined by an underscore into one folder name, and getDir
            // creates that folder if it is missing.
            recordDir = this.getDir(accountName + "_" + folderName, MODE_PRIVATE);
        }

        appContext = getApplicationContext();

        activity = this;
        // This first player is later stopped and replaced, or released, by the record dialog's
        // playback methods.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        parentView = (RelativeLayout) findViewById(R.id.parent_view);
        tableRow1 = (LinearLayout) findViewById(R.id.tableRow1);
        recordButton = (ImageView) findViewById(R.id.Record);

        // Font for the review dialog's title, loaded once here.
        typeface = Typeface.createFromAsset(this.getAssets(), AppConfig.fontReneeFile);
        // Loading runs on an AsyncTask behind a progress dialog; keys get their touch listener
        // only at the end of it.
        new SoundLoaderTask().execute();
    }

    /*
    * load new Ad
    * */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private int adMobTarget;

    /**
     * Builds a request with a test-device entry and loads it into the interstitial; called once at
     * setup and again after every close.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        adMobInterstitial.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        // Dismissing here keeps the progress dialog from outliving a paused activity.
        this.dismissLoading();
        super.onPause();
    }

    // However the screen goes, the sounds, the player and a running recording are let go.
    @Override
    protected void onDestroy() {
        // Each object is checked for null because the screen can close before the notes load or
        // before anything is recorded.
        if (soundPool != null) soundPool.release();
        if (player != null) player.release();
        if (recorder != null) recorder.release();
        super.onDestroy();
    }

    private void dismissLoading() {
        // Dismisses only while showing; an IllegalArgumentException from a dialog whose window is
        // already gone is swallowed.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            try {
                this.loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    private void loadSounds() {
        // Up to 40 streams can sound at once, one per key; the third argument is the source
        // quality, 0.
        this.soundPool = new SoundPool(40, AudioManager.STREAM_MUSIC, 0);
        this.soundIdMap = new HashMap<Integer, Integer>(40);
        for (int i = 0; i < 40; ++i) {
            // Key i's view id maps to the sound id that load returns for note resource i.
            this.soundIdMap.put(this.buttonIds[i], this.soundPool.load(this, this.soundResIds[i], 0));
        }
    }


    private void loadNoteResourceIds() {
        this.noteSounds = getResources().obtainTypedArray(R.array.button_harmonium_notes);
        for (int i = 0; i < 40; ++i) {
            // A slot with no resource reads as 0, the default passed here.
            this.soundResIds[i] = noteSounds.getResourceId(i, 0);
        }
        // Recycled only after all 40 ids are copied out, because a recycled TypedArray can no
        // longer be read.
        this.noteSounds.recycle();
    }

    /**
     * True for the 22 ids listed, which are the first 22 entries of buttonIds; these keys use the
     * circle1 images and all the others use circle2.
     */
    protected boolean isWhiteKey(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.row1_btn6:
            case R.id.row1_btn4:
            case R.id.row1_btn3:
            case R.id.row1_btn1:
            case R.id.row2_btn9:
            case R.id.row2_btn7:
            case R.id.row2_btn5:
            case R.id.row2_btn3:
            case R.id.row2_btn1:
            case R.id.row3_btn8:
            case R.id.row3_btn6:
            case R.id.row3_btn4:
            case R.id.row3_btn2:
            case R.id.row4_btn9:
            case R.id.row4_btn7:
            case R.id.row4_btn5:
            case R.id.row4_btn3:
            case R.id.row4_btn1:
            case R.id.row5_btn8:
            case R.id.row5_btn6:
            case R.id.row5_btn4:
            case R.id.row5_btn2:
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        // super ends the activity first; finishSession then stops and frees the note pool.
        super.onBackPressed();
        finishSession();
    }

    private void finishSession() {
        releaseAndExit();
    }

    protected void releaseAndExit() {
        // Only the most recently started stream is stopped; release() then frees every loaded
        // sound. The pool is null until the notes have loaded.
        if (this.soundPool != null) {
            // Stops only the stream saved in streamId; sounds from earlier presses end when
            // release frees the whole pool.
            this.soundPool.stop(streamId);
            this.soundPool.release();
        }
        finish();
    }

    /**
     * Listener class to handle touching of a button
     */
    class KeyTouchListener implements View.OnTouchListener {
        /**
         * Returns true for every event, so the key keeps receiving MOVE and UP events for the
         * whole gesture.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:

                    Log.e("HarmoniumAppMain", "Action down at (" + event.getX() + "," + event.getY() + ")");
                    // Plays once (loop 0) at full volume on both sides, priority 1, normal rate.
                    // The lookup always finds an entry because only ids in buttonIds get this
                    // listener, and the returned stream id overwrites streamId.
                    streamId = soundPool.play(soundIdMap.get(v.getId()), 1, 1, 1, 0, 1);
                    if (isWhiteKey(v)) {
                        ((ImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.circle1_hover));
                    } else {
                        ((ImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.circle2_hover));
                    }
                    // For example, a key at left 100, top 20, right 180, bottom 100 in its parent.
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The release only restores the normal image; the note is not stopped and
                    // plays out.
                    if (!isWhiteKey(v)) {
                        ((ImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.circle2_normal));
                    } else {
                        ((ImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.circle1_normal));
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    rowHeight = tableRow1.getHeight();
                    // Only checks when leaving the button area
                    // If the user is outside of the button, send a CANCEL to the button
                    // and pass a DOWN event to the parent view.
                    int pointerX = (int) event.getX();
                    int pointerY = (int) event.getY();
                    // Pointer coordinates are relative to the key, so adding its left and top puts
                    // them in the parent frame of touchBounds. With bounds (100,20,180,100), a
                    // move to x 90, y 30 gives (190,50); Rect.contains needs 100 <= x < 180, so
                    // the test fails and the finger has left the key.
                    if (!touchBounds.contains(v.getLeft() + pointerX, v.getTop() + pointerY)) {
                        // Send a cancel event to the key that is being pressed
                        MotionEvent cancel = MotionEvent.obtain(SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
                        // This cancel comes back through this listener's ACTION_CANCEL case, which
                        // restores the key's normal image.
                        v.dispatchTouchEvent(cancel);
                        cancel.recycle();

                        // The new DOWN uses the parent-relative x (190 in the example) but the
                        // screen-relative raw y, and is handed to the parent view.
                        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(),
                                SystemClock.uptimeMillis(),
                                MotionEvent.ACTION_DOWN, v.getLeft() + event.getX(),
                                event.getRawY(), 0);
                        parentView.dispatchTouchEvent(down);
                        down.recycle();

                    }
                    break;
            }
            return true;
        }
    }

    class SoundLoaderTask extends AsyncTask<String, String, String> {

        protected void updateProgress(String... values) {
        }

        @Override
        protected void onProgressUpdate(String[] values) {
            updateProgress(values);
        }

        @Override
        protected void onPreExecute() {
            // The dialog stays up until onPostExecute or onPause dismisses it.
            loadingDialog = ProgressDialog.show(AccordianHarmoniumActivity.this,
                    "ProgressDialog", "Wait for Sound Loading");
        }

        protected void onSoundsLoaded(String result) {
            dismissLoading();
        }


        protected String loadSoundsInBackground(String... params) {
            // Sized before loadNoteResourceIds fills it; 40 matches buttonIds and the pool size.
            soundResIds = new int[40];
            noteSounds = getResources().obtainTypedArray(R.array.button_harmonium_notes);
            loadNoteResourceIds();
            // Sounds load only once per activity; a second run of the task reuses the existing
            // pool and map.
            if (soundIdMap == null) {
                loadSounds();
            }
            // Listeners are attached only now, after every sound id is in the map, so a touch
            // always finds its key's sound.
            for (int i = 0; i < buttonIds.length; ++i) {
                ((ImageView) findViewById(buttonIds[i])).setOnTouchListener(touchListener);
            }
            recordButton.setOnClickListener(new RecordButtonListener());
            return null;
        }

        class RecordButtonListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Each click first shows whichever interstitial is ready, the Facebook one before
                // the AdMob one; the recording logic runs whether or not an ad appears.
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                }
                // The tag holds the record state: "Record" means idle and "End" means recording.
                // The tag must be non-null, or toString throws.
                if(recordButton.getTag().toString().equals("Record")) {
                    try {
                        startRecording();
                        // Tag and image change only if startRecording returned without throwing,
                        // so a failed start leaves the button idle.
                        recordButton.setTag("End");
                        recordButton.setImageResource(R.drawable.btn_stop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Stopping leads straight to the review dialog.
                    stopRecording();

                    final Dialog dialog = new Dialog(AccordianHarmoniumActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_with_cancel);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    dialog.show();
                    // Back and outside touches cannot close the dialog, so the user must choose
                    // play, save or delete.
                    dialog.setCancelable(false);

                    playButton = (ImageView) dialog.findViewById(R.id.play);
                    ImageView save = (ImageView) dialog.findViewById(R.id.save);
                    ImageView cancle = (ImageView) dialog.findViewById(R.id.cancle);
                    TextView title1 = (TextView) dialog.findViewById(R.id.title1);

                    title1.setTypeface(typeface);

                    /*Button Action*/
                    playButton.setOnClickListener(new PlayButtonListener());

                    // Saving keeps the file at recordPath; it only stops any playback and closes
                    // the dialog.
                    save.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                facebookInterstitial.show();
                            } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                                adMobInterstitial.show();
                            }
                            stopPlayback();
                            dialog.dismiss();
                        }
                    });

                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the AdMob interstitial is tried here, unlike the other two
                            // buttons.
                            if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                                adMobInterstitial.show();
                            }
                            // Deletes the take just recorded, then stops playback and closes the
                            // dialog.
                            File outputFile = new File(recordPath);
                            if (outputFile != null) {
                                outputFile.delete();
                            }
                            stopPlayback();
                            dialog.dismiss();
                        }
                    });
                    // The reset runs right after the dialog opens, so the main button is ready for
                    // a new take once the dialog closes.
                    recordButton.setTag("Record");
                    recordButton.setImageResource(R.drawable.btn_rec);
                }
            }

            private void startRecording() throws Exception {

                recording = true;

                // Any previous recorder is released before a new one replaces it.
                if (recorder != null) {
                    recorder.release();
                }

                // The stamp has 15 characters (8 digits, an underscore, 6 digits), so takes
                // started in different seconds get different names.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String dateStamp = sdf.format(new Date());
                recordPath = recordDir + "/" + dateStamp + ".mp3";

                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                // MediaRecorder needs its setters in this order (source, format, encoder, file),
                // and prepare must come after all of them.
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(recordPath);

                recorder.prepare();
                recorder.start();

                Toast.makeText(getApplicationContext(), "Recording Started", Toast.LENGTH_SHORT).show();
            }

            private void stopRecording() {
                try {
                    recording = false;
                    // stop throws a RuntimeException when nothing valid was captured, such as a
                    // stop right after start; it is caught so release still runs.
                    recorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                recorder.release();
            }

            private void playRecording() throws Exception {

                // Any existing player is stopped and freed, and each playback gets a fresh
                // MediaPlayer reading recordPath.
                if (player != null) {
                    player.stop();
                    player.release();
                }

                player = new MediaPlayer();
                player.setDataSource(recordPath);
                // prepare blocks until the file is open, so start runs on a ready player.
                player.prepare();
                player.start();

                // When the take ends, the listener flips the play button back to its idle state.
                player.setOnCompletionListener(new PlaybackCompletionListener());
            }

            private void stopPlayback() {
                if (player != null) {
                    player.stop();
                    player.release();
                    // Nulling the field makes a later playRecording, stopPlayback or onDestroy
                    // skip the released player.
                    player = null;
                }
            }

            class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {

                @Override
                public void onCompletion(MediaPlayer mp) {

                    // Resets tag and image so the next tap plays again instead of stopping.
                    playButton.setTag("play");
                    playButton.setImageResource(R.drawable.btn_play);
                }

            }


            class PlayButtonListener implements View.OnClickListener {

                @Override
                public void onClick(View v) {

                    // "play" means idle; any other tag means playing, so a tap stops it. The tag
                    // must be non-null.
                    if (playButton.getTag().toString().equals("play")) {
                        try {
                            playRecording();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The tag switches to "stop" even if playRecording threw.
                        playButton.setTag("stop");
                        playButton.setImageResource(R.drawable.btn_stop2);

                    } else {
                        stopPlayback();
                        playButton.setTag("play");
                        playButton.setImageResource(R.drawable.btn_play);

                    }
                }

            }

        }

        @Override
        protected String doInBackground(String... params) {
            // All work is passed to loadSoundsInBackground; onPostExecute receives its null
            // result.
            return loadSoundsInBackground(params);
        }

        @Override
        protected void onPostExecute(String result) {
            onSoundsLoaded(result);
        }

    }


    /*
    * Config FB Ads
    * */
    private InterstitialAd facebookInterstitial;
    private int facebookTarget;
}
