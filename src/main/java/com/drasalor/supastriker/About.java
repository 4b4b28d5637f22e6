/*
 * Shows the about screen by inflating the activity_about layout when created.
 */
package com.drasalor.supastriker;

import android.app.Activity;
import android.os.Bundle;

public class About extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}

}
