/*
 * Tests the find-the-object screen while moving the clock by hand. The prompt and the letter sound
 * play after set delays. A wrong tile marks itself and plays try again, and the right tile plays
 * praise, shows the answer and briefly disables the buttons. The letter buttons wrap over the
 * alphabet. A second test checks try again after its player was cut short.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FindImageActivityTest {
	/**
	 * A new activity is built before each test.
	 */
	private FindImageActivity find;

	@Before
	public void setUp() {
		Host.registerMedia();
		find = Robolectric.buildActivity(FindImageActivity.class).setup().get();
	}

	/**
	 * Moves the main looper's clock forward by millis and runs every task that falls due.
	 */
	private static void wait(int millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	private String text(int id) {
		return ((TextView) find.findViewById(id)).getText().toString();
	}

	/**
	 * The tile after the answer, modulo three, is never the answer. For example, answerIndex 2
	 * gives 0.
	 */
	private int wrongTile() {
		return (find.answerIndex + 1) % 3;
	}

	@Test
	public void rightTapShowsTheAnswerAndButtonsStepThroughLetters() {
		assertEquals("A", text(R.id.txtFind));
		assertTrue(Host.forFamilies(find));
		// The prompt plays after 1000 ms, and the letter sound plays 600 ms later.
		wait(1000);
		assertTrue(Host.played(R.raw.find_the_object_that_starts_with));
		wait(600);
		assertTrue(Host.played(R.raw.a));

		int wrong = wrongTile();
		find.images[wrong].performClick();
		assertEquals(View.VISIBLE, find.wrongImages[wrong].getVisibility());
		assertTrue(Host.played(R.raw.try_again));

		// A right tap disables Next at once. 600 ms later the answer is shown and Prev is disabled
		// as well, and after another 600 ms both buttons are enabled again.
		find.images[find.answerIndex].performClick();
		assertTrue(Host.praised());
		assertFalse(find.btnNext.isEnabled());
		wait(600);
		assertEquals(View.VISIBLE, find.findImage.getVisibility());
		assertEquals("Apple", text(R.id.txtFindImageName));
		assertTrue(Host.played(R.raw.a_is_for_apple));
		assertFalse(find.btnPrev.isEnabled());
		wait(600);
		assertTrue(find.btnNext.isEnabled());
		assertTrue(find.btnPrev.isEnabled());

		find.btnNext.performClick();
		assertEquals("B", text(R.id.txtFind));
		assertEquals(View.INVISIBLE, find.findImage.getVisibility());
		// Two Prev presses from B reach Z, and one Next press wraps back to A.
		find.btnPrev.performClick();
		find.btnPrev.performClick();
		assertEquals("Z", text(R.id.txtFind));
		find.btnNext.performClick();
		assertEquals("A", text(R.id.txtFind));
	}

	@Test
	public void wrongTapAfterRightTapThatCutTryAgainShortStillPlaysTryAgain() {
		// As on a device, a player cannot start again once stopped.
		shadowOf(find.mpWrong).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		find.images[wrongTile()].performClick();
		assertTrue(Host.played(R.raw.try_again));
		find.images[find.answerIndex].performClick();
		// 1200 ms covers both 600 ms stages, so Next is enabled again before it is pressed.
		wait(1200);
		find.btnNext.performClick();

		// This is a wrong tap on the next letter, after the right tap cut the earlier try-again
		// sound short.
		find.images[wrongTile()].performClick();
		assertTrue(Host.played(R.raw.try_again));
	}
}
