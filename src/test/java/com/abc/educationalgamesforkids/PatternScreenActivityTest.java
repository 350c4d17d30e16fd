/*
 * Checks the pattern menu. The dots and sequence buttons start their games, and Back starts the
 * home screen with only the clear-top flag.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatternScreenActivityTest {

	@Test
	public void buttonsOpenGamesAndBackReturnsHome() {
		PatternScreenActivity pattern = Robolectric.buildActivity(PatternScreenActivity.class).setup().get();
		// Delivers the focus callback that a device sends once the window is shown, before any
		// button is pressed.
		pattern.onWindowFocusChanged(true);
		pattern.findViewById(R.id.btnDots).performClick();
		assertEquals(ConnectDotsActivity.class.getName(),
				shadowOf(pattern).getNextStartedActivity().getComponent().getClassName());
		pattern.findViewById(R.id.btnSequence).performClick();
		assertEquals(SequenceActivity.class.getName(),
				shadowOf(pattern).getNextStartedActivity().getComponent().getClassName());

		pattern.onBackPressed();
		Intent home = shadowOf(pattern).getNextStartedActivity();
		assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
		// Comparing the flags for equality also checks that no other flag is set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
	}
}
