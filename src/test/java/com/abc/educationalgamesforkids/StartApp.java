/*
 * Follows the manifest's launch intent to the first activity and lets the main looper run past its
 * delay. It then builds whatever activity that one started and saves a picture of each screen
 * through Host.savePng. NATIVE graphics mode makes the views draw real pixels for those pictures.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a device would: the launcher activity of the manifest, then the activity it
 * opens once the splash is over. Saves target/screens/splash.png and target/screens/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Host.registerMedia();
		Context context = RuntimeEnvironment.getApplication();
		// The activity class is taken from the launch intent's component instead of being named in
		// the test, so the test follows the manifest.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
		// Two seconds lets the first screen draw before it is saved, and the next six seconds,
		// eight in all, let it start the following activity.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		System.out.println("Saved " + Host.savePng(splash, "splash"));

		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity home = Robolectric.buildActivity(activityClass(next), next).setup().get();
		// Focus is given by hand so that home runs its focus-triggered work before the picture is
		// taken.
		home.onWindowFocusChanged(true);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		System.out.println("Saved " + Host.savePng(home, "home"));
		assertEquals(HomeScreenActivity.class, home.getClass());
	}

	private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the component named in the intent is not an
		// Activity.
		return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
	}
}
