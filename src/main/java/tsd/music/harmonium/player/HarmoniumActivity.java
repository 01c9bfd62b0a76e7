/*
 * Runs a scrollable 36-key harmonium keyboard that plays a sampled note while a key is held, and
 * can record the microphone to a file. On create it raises the music stream to its maximum, picks
 * a save directory, sets up two interstitial ad providers, and starts a background task that maps
 * each key view ID to a SoundPool sample and attaches one shared touch listener to every key. The
 * seek bar scrolls the keyboard; its range is set once the window has focus and the keyboard has a
 * width. The record button uses its view tag to toggle between starting a MediaRecorder and
 * stopping it to open a dialog that can play, keep or delete the file. soundPool, soundIdMap,
 * streamId, recorder, player and recordPath are shared across the listeners, and onDestroy
 * restores the saved volume and releases them.
 */
package tsd.music.harmonium.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.TypedArray;
import android.graphics.Color;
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
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import unnamed.AppConfig;
import unnamed.AdConfig;

public class HarmoniumActivity extends Activity {

	ImageView playButton, recordButton;
	AudioManager audioManager;
	MediaPlayer player;
	/**
	 * Music stream level read in onCreate before the stream is raised to maximum; onDestroy writes
	 * it back.
	 */
	int savedVolume;
	private SoundPool soundPool;
	/**
	 * Raw resource IDs of the 36 note samples. Index i belongs to the key at noteViewIds[i];
	 * loadNoteSounds fills it.
	 */
	private int[] soundIds;
	private InterstitialAd adMobInterstitial;
	private int adMobTarget;
	private com.facebook.ads.InterstitialAd facebookInterstitial;
	private int facebookTarget;
	/**
	 * Bounds of the key pressed last, in its parent's coordinates; set on ACTION_DOWN and tested
	 * on every ACTION_MOVE.
	 */
	private Rect hitRect;
	Boolean recording = false;
	TypedArray noteSounds;
	ProgressDialog progressDialog;
	/**
	 * Stream returned by the latest play call; earlier streams are not kept, so releaseAndFinish
	 * can stop only this one.
	 */
	int streamId;
	private MediaRecorder recorder;
	ImageView noteView = null;
	/**
	 * Maps a key view ID to a SoundPool sample ID. It stays null until loadSounds runs, and that
	 * null check is what keeps the samples from loading twice.
	 */
	private Map<Integer, Integer> soundIdMap = null;
	private final View.OnTouchListener touchListener = new NoteTouchListener();
	/**
	 * Path of the current recording; startRecording sets it, and playback and the cancel button
	 * read it.
	 */
	private String recordPath = null;
	Typeface typeface;
	Boolean sdCardMounted;
	File saveDir;

	LinearLayout whiteKeys;
	LinearLayout blackKeys;
	RelativeLayout parentView;

	SeekBar seekBar;
	int screenWidth;
	int keyboardWidth;
	/**
	 * Last seek bar progress, which is also the keyboard's horizontal scroll offset in pixels.
	 */
	int scrollX = 0;
	RelativeLayout keyboard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_harmonium);
		// ad configration code
		facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookInterstitialId);
		// When ads are disabled the interstitial objects are still created but never loaded, so
		// the isAdLoaded and isLoaded checks at the buttons stay false and no ad is shown.
		if (AdConfig.adsEnabled) {
			facebookInterstitial.loadAd();
			try {
				facebookInterstitial.setAdListener(new InterstitialAdListener() {

					@Override
					public void onAdLoaded(Ad ad) {

					}

					@Override
					public void onError(Ad ad, AdError error) {

					}

					@Override
					public void onAdClicked(Ad ad) {

					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}

					@Override
					public void onInterstitialDisplayed(Ad ad) {

					}

					@Override
					public void onInterstitialDismissed(Ad ad) {
						if (facebookTarget == 0) {
						} else if (facebookTarget == 1) {
						} else if (facebookTarget == 2) {
						} else if (facebookTarget == 3) {
						}
						// load the next ad
						facebookInterstitial.loadAd();
					}
				});
			} catch (Exception e) {
			}
		}
		
		// second ad provider
		adMobInterstitial = new InterstitialAd(this);
		if (AdConfig.adsEnabled) {
			try {
				adMobInterstitial.setAdUnitId(AdConfig.adMobInterstitialId);
				adMobInterstitial.setAdListener(new AdListener() {
					@SuppressLint("NewApi")
					@Override
					public void onAdClosed() {
						if (adMobTarget == 0) {
						} else if (adMobTarget == 1) {
						} else if (adMobTarget == 2) {
						} else if (adMobTarget == 3) {
						}
						// Each close queues a fresh AdMob load, so an ad can be ready for the next
						// button tap.
						requestAd();
					}

					@Override
					public void onAdLoaded() {
					}
				});
				// First AdMob load at startup; later loads come only from onAdClosed.
				requestAd();
			} catch (Exception e) {
			}
		}
		// ---- ads configration is end here
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Read before the stream is raised so that onDestroy can restore the user's level.
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
				0);

		recording = false;
		// Screen width in pixels; onWindowFocusChanged subtracts it from the keyboard width to get
		// the seek bar range.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		recordButton = (ImageView) findViewById(R.id.record);
		seekBar = (SeekBar) findViewById(R.id.seekBar1);
		keyboard = (RelativeLayout) findViewById(R.id.pianokeyboard);
		parentView = (RelativeLayout) findViewById(R.id.parent_view);
		whiteKeys = (LinearLayout) findViewById(R.id.white_keys_piano1);
		blackKeys = (LinearLayout) findViewById(R.id.black_keys_piano1);
		
		// font for the dialog title
		typeface = Typeface.createFromAsset(getAssets(),
				AppConfig.fontReneeFile);
		// recordings go to external storage when it is mounted, else to an
		// app-private directory
		sdCardMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardMounted) {
			String absolutePath = String.valueOf(Environment
					.getExternalStorageDirectory());
			String accountName = getString(R.string.account_name);
			String folderName = getString(R.string.folder_name1);
			// Builds external root + "/" + account_name + "/" + folder_name1; mkdirs also creates
			// any missing parent directories.
			saveDir = new File(absolutePath + "/" + accountName + "/" + folderName);
			if (!saveDir.exists()) {
				saveDir.mkdirs();
			}
		} else {
			// getDir creates the private directory if it does not exist yet.
			saveDir = getDir(getString(R.string.account_name) + "_"
					+ getString(R.string.folder_name), MODE_PRIVATE);
		}
		// load the note sounds in the background
		new SoundLoader().execute();
		// player for recorded audio
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		recordButton.setOnClickListener(new RecordClickListener());
		seekBar.setOnSeekBarChangeListener(new KeyboardScrollListener());
	}

	// called for new add request
	private void requestAd() {
		// A new request is built for each load; adMobInterstitial keeps only the latest load.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		adMobInterstitial.loadAd(adRequest);
	}

	@Override
	protected void onPause() {
		// Closes the loading dialog when the activity leaves the foreground, before the superclass
		// pauses.
		dismissProgress();
		super.onPause();

	}

	// gives the music stream its level back and lets go of the sounds, the player and the recorder
	@Override
	protected void onDestroy() {
		// Restores the level captured in onCreate; flag 0 changes it without showing the volume
		// panel.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
		if (soundPool != null)
			soundPool.release();
		if (player != null)
			player.release();
		if (recorder != null)
			recorder.release();
		super.onDestroy();
	}

	// dismiss the sound loading dialog if it is showing
	private void dismissProgress() {
		// progressDialog is null until SoundLoader.onPreExecute runs. dismiss can throw
		// IllegalArgumentException once the dialog's window is detached, and that exception is
		// swallowed here.
		if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {}
        }
	}

	// called for loading sounds
	private void loadSounds() {
		// Allows up to 36 streams at once, one per key, so every key can sound together.
		soundPool = new SoundPool(36, AudioManager.STREAM_MUSIC, 0);
		soundIdMap = new HashMap<Integer, Integer>(36);
		for (int i = 0; i < 36; i++) {
			// Pairs view ID noteViewIds[i] with resource soundIds[i]. For example, i = 21 maps
			// black_k1_piano to the 22nd entry of harmonium_notes. load returns the sample ID that
			// play needs later.
			soundIdMap.put(noteViewIds[i], soundPool.load(this, soundIds[i], 0));
		}
	}

	// read the sound resource ids of the notes
	private void loadNoteSounds() {
		// getResourceId gives 0 for an entry that is not a resource. The array is recycled only
		// after all 36 IDs are copied.
		noteSounds = getResources().obtainTypedArray(R.array.harmonium_notes);
		for (int i = 0; i < 36; i++) {
			soundIds[i] = noteSounds.getResourceId(i, 0);
		}
		noteSounds.recycle();
	}

	// the seek bar range follows the keyboard width
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The keyboard width is known only after layout, which is why it is read here rather than
		// in onCreate. With a 2400 px keyboard on a 1080 px screen, max is 1320; setProgress(150)
		// fires onProgressChanged and scrolls the keyboard 150 px in. This runs on every focus
		// gain, so it resets the scroll each time.
		keyboardWidth = keyboard.getWidth();
		seekBar.setMax(keyboardWidth - screenWidth);
		seekBar.setProgress(150);
	}

	/**
	 * Only the 21 white_k IDs return true. The black IDs fall through to default together with any
	 * other view, so anything that is not a white key gets the black images.
	 */
	protected boolean isWhiteKey(View v) {
		switch (v.getId()) {
		case R.id.white_k1_piano:
		case R.id.white_k2_piano:
		case R.id.white_k3_piano:
		case R.id.white_k4_piano:
		case R.id.white_k5_piano:
		case R.id.white_k6_piano:
		case R.id.white_k7_piano:
		case R.id.white_k8_piano:
		case R.id.white_k9_piano:
		case R.id.white_k10_piano:
		case R.id.white_k11_piano:
		case R.id.white_k12_piano:
		case R.id.white_k13_piano:
		case R.id.white_k14_piano:
		case R.id.white_k15_piano:
		case R.id.white_k16_piano:
		case R.id.white_k17_piano:
		case R.id.white_k18_piano:
		case R.id.white_k19_piano:
		case R.id.white_k20_piano:
		case R.id.white_k21_piano:
			return true;
		case R.id.black_k1_piano:
		case R.id.black_k2_piano:
		case R.id.black_k3_piano:
		case R.id.black_k4_piano:
		case R.id.black_k5_piano:
		case R.id.black_k6_piano:
		case R.id.black_k7_piano:
		case R.id.black_k8_piano:
		case R.id.black_k9_piano:
		case R.id.black_k10_piano:
		case R.id.black_k11_piano:
		case R.id.black_k12_piano:
		case R.id.black_k13_piano:
		case R.id.black_k14_piano:
		case R.id.black_k15_piano:
		default:
			return false;
		}
	}

	// when back key is pressed
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Frees the sound pool after the superclass has handled the back press.
		exit();
	
	}

	private void exit() {
		releaseAndFinish();
	}

	// stop and release the sound pool, then close the activity
	protected void releaseAndFinish() {
		// Only the most recently started note stream is stopped; release() then frees all loaded
		// sounds. The pool is null until the notes have loaded.
		if (soundPool != null) {
			soundPool.stop(streamId);
			soundPool.release();
		}
		finish();
	}

	// loads the note sounds and attaches the touch listener to every key
	class SoundLoader extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			// Shown on the UI thread before the background work starts; onPostExecute or onPause
			// closes it.
			progressDialog = ProgressDialog.show(HarmoniumActivity.this,
					"ProgressDialog", "Wait for sound Loading");
		}

		protected Void doInBackground(Void... params) {
			// Must be allocated before loadNoteSounds writes into it, and loadSounds in turn reads
			// it. The order is allocate, read IDs, then load the pool.
			soundIds = new int[36];
			noteSounds = getResources().obtainTypedArray(R.array.harmonium_notes);
			loadNoteSounds();
			if (null == soundIdMap) {
				loadSounds();
			}
			// All 36 keys share touchListener, so the listener tells keys apart by v.getId().
			for (int i = 0; i < 36; i++) {
				noteView = (ImageView) findViewById(noteViewIds[i]);
				noteView.setOnTouchListener(touchListener);
			}
			return null;
		}

		protected void onPostExecute(Void result) {
			// do stuff here after loading is complete
			dismissProgress();
		}
	}

	// plays a note on touch and lets a finger slide over to the next key
	class NoteTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				Log.e("HarmoniumAppMain", "Action down at (" + event.getX()
						+ "," + event.getY() + ")");
				// Plays at full left and right volume, priority 1, loop 0 (played once), normal
				// rate 1f.
				streamId = soundPool
						.play(soundIdMap.get(v.getId()), 1, 1, 1, 0, 1f);
				if (isWhiteKey(v))
					((ImageView) v).setImageDrawable(getResources().getDrawable(
							R.drawable.white_hover));
				else
					((ImageView) v).setImageDrawable(getResources().getDrawable(
							R.drawable.black_hover));
				// The key's own bounds, which are in the same parent coordinates used in the
				// ACTION_MOVE test.
				hitRect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
						v.getBottom());
				break;

			case MotionEvent.ACTION_MOVE:
				// getX and getY are relative to v, so adding v.getLeft and getTop moves the point
				// into hitRect's coordinates. For a key spanning 300 to 400 with the finger at x =
				// 120, the point is 420, which is outside the rect, so the slide branch runs.
				if (!hitRect.contains(v.getLeft() + (int) event.getX(), v.getTop()
						+ (int) event.getY())) {
					// Dispatching a cancel to v runs this listener's ACTION_CANCEL case, which
					// restores the key's normal image. The event is recycled after dispatch
					// because obtain takes it from a pool.
					MotionEvent cancelEvent = MotionEvent.obtain(SystemClock
							.uptimeMillis(), SystemClock.uptimeMillis(),
							MotionEvent.ACTION_CANCEL, event.getX(), event.getY(),
							0);
					v.dispatchTouchEvent(cancelEvent);
					cancelEvent.recycle();
					// A new press at the finger's raw screen coordinates goes to parentView, so
					// the key now under the finger can take it as a fresh ACTION_DOWN and play its
					// own note.
					MotionEvent downEvent = MotionEvent.obtain(SystemClock
							.uptimeMillis(), SystemClock.uptimeMillis(),
							MotionEvent.ACTION_DOWN, (int) event.getRawX(),
							event.getRawY(), 0);
					parentView.dispatchTouchEvent(downEvent);
					downEvent.recycle();
				}
				break;

			// Up and cancel only swap the image back; no stream is stopped here.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				Log.e("HarmoniumAppMain", "cancle at (" + event.getX() + ","
						+ event.getY() + ")");

				if (!isWhiteKey(v))
					((ImageView) v).setImageDrawable(getResources().getDrawable(
							R.drawable.black_normal));
				else
					((ImageView) v).setImageDrawable(getResources().getDrawable(
							R.drawable.white_normal));
				break;
			}
			// Consuming every event keeps the MOVE, UP and CANCEL events of the gesture coming to
			// this key.
			return true;
		}
	}

	public static final int[] noteViewIds = { R.id.white_k1_piano, R.id.white_k2_piano,
			R.id.white_k3_piano, R.id.white_k4_piano, R.id.white_k5_piano,
			R.id.white_k6_piano, R.id.white_k7_piano, R.id.white_k8_piano,
			R.id.white_k9_piano, R.id.white_k10_piano, R.id.white_k11_piano,
			R.id.white_k12_piano, R.id.white_k13_piano, R.id.white_k14_piano,
			R.id.white_k15_piano, R.id.white_k16_piano, R.id.white_k17_piano,
			R.id.white_k18_piano, R.id.white_k19_piano, R.id.white_k20_piano,
			R.id.white_k21_piano, R.id.black_k1_piano, R.id.black_k2_piano,
			R.id.black_k3_piano, R.id.black_k4_piano, R.id.black_k5_piano,
			R.id.black_k6_piano, R.id.black_k7_piano, R.id.black_k8_piano,
			R.id.black_k9_piano, R.id.black_k10_piano, R.id.black_k11_piano,
			R.id.black_k12_piano, R.id.black_k13_piano, R.id.black_k14_piano,
			R.id.black_k15_piano };

	// scrolls the keyboard with the seek bar
	class KeyboardScrollListener implements
			android.widget.SeekBar.OnSeekBarChangeListener {
		@Override
		public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
			// Progress runs from 0 to the max set in onWindowFocusChanged and is used directly as
			// a pixel offset.
			scrollX = i;
			keyboard.scrollTo(scrollX, 0);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekbar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekbar) {

		}
	}

	// starts recording, or stops it and shows the play/save/cancel dialog
	class RecordClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The tag picks the branch: "Record" starts a recording, and any other tag stops it.
			if (recordButton.getTag().toString().equals("Record")) {
				try {
					startRecording();
					// The tag switches to "End" only once the recorder has started.
					recordButton.setTag("End");
					recordButton.setImageResource(R.drawable.ic_rec_stop);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				stopRecording();
				final Dialog dialog = new Dialog(HarmoniumActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_with_cancel);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.show();
				// Not cancelable, so neither the back key nor a tap outside closes it; only save
				// and cancel do.
				dialog.setCancelable(false);

				playButton = (ImageView) dialog.findViewById(R.id.play);
				ImageView save = (ImageView) dialog.findViewById(R.id.save);
				ImageView cancel = (ImageView) dialog.findViewById(R.id.cancle);

				TextView title = (TextView) dialog.findViewById(R.id.title1);
				title.setTypeface(typeface);

				playButton.setOnClickListener(new PlayClickListener());

				save.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Save shows only an AdMob ad, and the recorded file stays on disk.
						if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
							adMobInterstitial.show();
						}
				
						stopPlayback();
						dialog.dismiss();
					}
				});

				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Cancel tries a Facebook ad first and falls back to AdMob.
						if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
							facebookInterstitial.show();
						} else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
							adMobInterstitial.show();
						}
						// Deletes the file at recordPath, so the recording is discarded.
						File file = new File(recordPath);
						if (null != file) {
							file.delete();
						}
						stopPlayback();
						dialog.dismiss();
					}
				});

				// The button resets as soon as the dialog opens, so the next tap starts a new
				// recording.
				recordButton.setTag("Record");
				recordButton.setImageResource(R.drawable.ic_rec);
			}
		}

		private void startRecording() throws Exception {
			recording = true;
			if (recorder != null) {
				recorder.release();
			}
			// Names files by yyyyMMdd_HHmmss, so two recordings started within the same second
			// share one path.
			String dateStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
					.format(new Date());
			recordPath = saveDir + "/" + dateStamp + ".mp3";
			recorder = new MediaRecorder();
			// MediaRecorder needs this order: source, output format, encoder, file, prepare, then
			// start. Otherwise it throws IllegalStateException, which reaches onClick's catch.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			recorder.setOutputFile(recordPath);
			recorder.prepare();
			recorder.start();
			Toast.makeText(getApplicationContext(), "Recording started",
					Toast.LENGTH_SHORT).show();
		}

		// method which stop recourding process if already started
		private void stopRecording() {
			try {
				recording = false;
				// stop() throws a RuntimeException when nothing was captured yet; release()
				// runs either way.
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			// Released whether or not stop succeeded.
			recorder.release();
		}

		// plays the last recording from the start
		private void startPlayback() throws Exception {
			// A released MediaPlayer cannot be reused, so each playback builds a new one.
			if (player != null) {
				player.stop();
				player.release();
			}
			player = new MediaPlayer();
			player.setDataSource(recordPath);
			player.prepare();
			player.start();
			// The completion listener puts the play button back to its "play" state when the file
			// ends.
			player.setOnCompletionListener(new PlaybackCompletionListener());
		}

		private void stopPlayback() {
			if (player != null) {
				player.stop();
				player.release();
				// Nulling the field lets startPlayback and onDestroy skip a second stop and
				// release.
				player = null;
			}
		}

		class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Restoring the "play" tag makes the next tap start playback again instead of
				// stopping it.
				playButton.setTag("play");
				playButton.setImageResource(R.drawable.btn_play);
			}
		}

		class PlayClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				// Playback is preceded by an interstitial when one is loaded, Facebook first, then
				// AdMob.
				if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
					facebookInterstitial.show();
				} else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				}

				// "play" starts playback and switches the tag to "stop"; any other tag stops
				// playback and switches back to "play".
				if (playButton.getTag().toString().equals("play")) {
					try {
						startPlayback();
					} catch (Exception e) {
						e.printStackTrace();
					}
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
}
