/*
 * Checks the letter screen. It opens on A with its sound, Prev wraps to Z, and Next wraps back to
 * A and then steps to B. Back starts the reading screen with only the clear-top flag.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LettersScreenActivityTest {

	/**
	 * Checks the capital text, its lower-case partner, and that the letter's sound was started.
	 */
	private static void assertLetter(LettersScreenActivity letters, String capital, int sound) {
		assertEquals(capital, ((TextView) letters.findViewById(R.id.tvAlphabates)).getText().toString());
		assertEquals(capital.toLowerCase(), ((TextView) letters.findViewById(R.id.tvAlphabatesSmall)).getText().toString());
		assertTrue(Host.played(sound));
	}

	@Test
	public void prevAndNextStepThroughTheAlphabetWithWrap() {
		Host.registerMedia();
		LettersScreenActivity letters = Robolectric.buildActivity(LettersScreenActivity.class).setup().get();
		assertLetter(letters, "A", R.raw.a);

		letters.findViewById(R.id.imgPrev).performClick();
		assertLetter(letters, "Z", R.raw.z);
		letters.findViewById(R.id.imgNext).performClick();
		assertLetter(letters, "A", R.raw.a);
		letters.findViewById(R.id.imgNext).performClick();
		assertLetter(letters, "B", R.raw.b);

		letters.onBackPressed();
		Intent read = shadowOf(letters).getNextStartedActivity();
		assertEquals(ReadScreenActivity.class.getName(), read.getComponent().getClassName());
		// Comparing the flags for equality also checks that no other flag is set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, read.getFlags());
	}
}
