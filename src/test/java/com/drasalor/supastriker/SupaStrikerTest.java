/*
 * Robolectric tests drive the app's launcher entry on a paused main looper, where time only moves
 * when a test advances it. They check that About is handed off at the 2000 ms mark, that the
 * splash survives rotation without a second start, and that DebugLog writes under one tag.
 */
package com.drasalor.supastriker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SupaStrikerTest {

	/**
	 * Returns the root view set by setContentView, so comparing it before and after a change shows
	 * whether the layout was reinflated.
	 */
	private static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static ActivityController<SupaStrikerSplashScreen> launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.drasalor.supastriker");
		// Fails early unless the manifest's launcher entry is the splash activity.
		assertEquals(SupaStrikerSplashScreen.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SupaStrikerSplashScreen.class, intent).setup();
	}

	/** Lets the clock run for millis and returns the one activity started meanwhile, or null. */
	private static Intent startedWithin(long millis) {
		// Runs only messages due within the window; later posts stay queued, so consecutive calls
		// add up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// A second started activity fails the test, catching duplicate starts.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		return started;
	}

	@Test
	public void launcherShowsSplashThenAboutAfter2000ms() {
		Activity splash = launch().get();
		assertTrue(content(splash) instanceof FrameLayout);
		// Nothing may start by 1900 ms; the next 100 ms reaches 2000 ms, where About must appear.
		assertNull(startedWithin(1900));
		Intent about = startedWithin(100);
		assertTrue(splash.isFinishing());
		assertEquals(About.class.getName(), about.getComponent().getClassName());
		TextView text = Robolectric.buildActivity(About.class, about).setup().get()
				.findViewById(R.id.about_text);
		assertEquals(text.getContext().getString(R.string.about_text), text.getText().toString());
	}

	@Test
	public void rotationReloadsLayoutInPlaceAndStartsOneAbout() {
		ActivityController<SupaStrikerSplashScreen> splash = launch();
		SupaStrikerSplashScreen activity = splash.get();
		View before = content(activity);
		RuntimeEnvironment.setQualifiers("+land");
		splash.configurationChange();
		// The same instance with a new root view means the rotation was handled in place and the
		// layout reloaded.
		assertSame(activity, splash.get());
		assertNotSame(before, content(activity));
		assertEquals(About.class.getName(), startedWithin(2000).getComponent().getClassName());
	}

	@Test
	public void debugLogWritesEachLevelUnderQcar() {
		DebugLog.LOGE("e");
		DebugLog.LOGW("w");
		DebugLog.LOGD("d");
		DebugLog.LOGI("i");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("QCAR");
		int[] levels = {Log.ERROR, Log.WARN, Log.DEBUG, Log.INFO};
		assertEquals(4, logs.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(levels[i], logs.get(i).type);
			// Message i is the i-th letter of "ewdi", pairing each call with its level.
			assertEquals("ewdi".substring(i, i + 1), logs.get(i).msg);
		}
	}
}
