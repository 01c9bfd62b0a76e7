/*
 * Shows a full-screen splash layout without a title bar and immediately starts HomeActivity, then
 * finishes itself so Back from home does not return here.
 */
package tsd.music.harmonium.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {
	boolean splashDone = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These window features are requested before super.onCreate and setContentView because
		// features must be set before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		showLayout();
	}

	int delayMs = 500;
	int durationMs = 3000;
	
	private void showLayout() {
		setContentView(R.layout.activity_splash);
		openHome();
	}
	
	private void openHome() {
		Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
		startActivity(intent);
		finish();
	}
	
}
