/*
 * Static helpers that send a message to the Android log at error, warning, debug or info level,
 * each under one shared tag.
 */
package com.drasalor.supastriker;

import android.util.Log;

public class DebugLog {
	private static final String LOGTAG="QCAR";
	
	public final static void LOGE (String nMessage) {
		Log.e(LOGTAG,nMessage);
	}
	
	public final static void LOGW (String nMessage) {
		Log.w(LOGTAG,nMessage);
	}
	
	public final static void LOGD (String nMessage) {
		Log.d(LOGTAG,nMessage);
	}
	
	public final static void LOGI (String nMessage) {
		Log.i(LOGTAG,nMessage);
	}	
}
