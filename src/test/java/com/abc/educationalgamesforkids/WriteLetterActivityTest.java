/*
 * Tests letter tracing. pointsA holds pairs of stroke start and end points for A, and a drag
 * between each pair draws one stroke. Sounds mark wrong strokes and the finished letter.
 * DrawView_Write.letterPos is static, and Next and Previous move it and wrap within 0 to 25.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WriteLetterActivityTest {

	private static void clickAndDraw(WriteLetterActivity write, int buttonId) {
		write.findViewById(buttonId).performClick();
		// The frame after the click lets the view draw the letter the button moved to.
		Host.frame(write.findViewById(R.id.drawview1));
	}

	@Test
	public void tracingAInOrderCompletesItAndButtonsChangeLetter() {
		Host.registerMedia();
		WriteLetterActivity write = Robolectric.buildActivity(WriteLetterActivity.class).setup().get();
		DrawView_Write view = write.findViewById(R.id.drawview1);
		assertTrue(Host.played(R.raw.trace));
		assertTrue(Host.forFamilies(write));
		List<Point> a = view.pointsA;

		// Starting 200 pixels left of the first point misses the stroke's start, so the wrong
		// sound plays.
		Host.drag(view, a.get(0).x - 200, a.get(0).y, a.get(1).x, a.get(1).y);
		assertTrue(Host.played(R.raw.wrong));
		Host.drag(view, a.get(0), a.get(1));
		Host.drag(view, a.get(2), a.get(3));
		// Two of the three strokes leave the letter unfinished, and only the third plays the
		// letter's sound.
		assertFalse(Host.played(R.raw.a));
		Host.drag(view, a.get(4), a.get(5));
		assertTrue(Host.played(R.raw.a));
		// Counts the live players so that a repeat stroke on the finished letter can be shown to
		// add none.
		int players = Host.unreleased();
		Host.drag(view, a.get(4), a.get(5));
		assertTrue(Host.played(R.raw.a));
		assertEquals(players, Host.unreleased());

		clickAndDraw(write, R.id.btnNext);
		assertEquals(1, DrawView_Write.letterPos);
		clickAndDraw(write, R.id.btnPrevious);
		assertEquals(0, DrawView_Write.letterPos);
		// Previous from 0 wraps to 25, and Next from 25 wraps back to 0.
		clickAndDraw(write, R.id.btnPrevious);
		assertEquals(25, DrawView_Write.letterPos);
		clickAndDraw(write, R.id.btnNext);
		assertEquals(0, DrawView_Write.letterPos);
	}
}
