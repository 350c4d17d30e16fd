/*
 * Tests the splash screen. It plays a tune on start and later opens the home screen. Pressing back
 * must cancel that start, and recreating the screen must still open home only once and release
 * every media player.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	@Test
	public void playsTuneAndBackCancelsHomeScreen() {
		Host.registerMedia();
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		assertTrue(Host.played(R.raw.twinkle_twinkle));

		splash.onBackPressed();
		// Nine seconds of idle time covers the splash delay, so any pending start of home would
		// already have run.
		ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);

		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Leaving by back must end the tune's player, not just stop the sound.
		assertEquals(ShadowMediaPlayer.State.END, Host.lastState(R.raw.twinkle_twinkle));
	}

	@Test
	public void recreatedSplashOpensHomeOnceAndLeavesNoTunePlaying() {
		Host.registerMedia();
		ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
		// recreate destroys the activity and builds a new one, so each instance could schedule
		// home. The two reads that follow check that exactly one home intent was queued.
		splash.recreate();
		ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);

		ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
		assertEquals(HomeScreenActivity.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
		assertNull(application.getNextStartedActivity());
		// No media player may be left unreleased by either instance.
		assertEquals(0, Host.unreleased());
	}
}
