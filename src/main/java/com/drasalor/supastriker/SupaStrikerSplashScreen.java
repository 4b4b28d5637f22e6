/*
 * Shows a splash layout, then after a two-second delay opens the About screen and finishes itself.
 */
package com.drasalor.supastriker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

public class SupaStrikerSplashScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supa_striker_splash_screen);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				startActivity(new Intent(SupaStrikerSplashScreen.this, About.class));
				// Finishing removes the splash from the back stack, so Back from About does not
				// return here.
				finish();
			}
		}, 2000);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Re-inflates the splash layout when a configuration change is delivered here instead of
		// recreating the activity.
		setContentView(R.layout.activity_supa_striker_splash_screen);
	}

}
