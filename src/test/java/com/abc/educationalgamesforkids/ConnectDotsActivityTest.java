/*
 * Tests the connect-the-dots game through its view. Tapping the dots in order reveals the picture
 * and plays praise, while an out-of-order tap plays the wrong sound. The level buttons swap the
 * dot set. A second test checks that repeated wrong taps add no unreleased players.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConnectDotsActivityTest {

	/**
	 * A tap is a down event and then an up event at the same view coordinates.
	 */
	private static void tap(DrawView_Dot view, Point point) {
		Host.touch(view, MotionEvent.ACTION_DOWN, point.x, point.y);
		Host.touch(view, MotionEvent.ACTION_UP, point.x, point.y);
	}

	/**
	 * Draws one frame after the press so that work the view does while drawing is complete before
	 * the checks read its dots.
	 */
	private static void click(ConnectDotsActivity dots, int buttonId) {
		dots.findViewById(buttonId).performClick();
		Host.frame(dots.drawView);
	}

	@Test
	public void tappingDotsInOrderShowsPictureAndButtonsChangeLevel() {
		Host.registerMedia();
		ConnectDotsActivity dots = Robolectric.buildActivity(ConnectDotsActivity.class).setup().get();
		DrawView_Dot view = dots.drawView;
		assertTrue(Host.played(R.raw.connect_the_dots_to_see_the_image));
		// A frame is drawn before pointList is read. The opening level has eight entries.
		Host.frame(view);
		Map<Integer, Point> order = ReflectionHelpers.getField(view, "pointList");
		assertEquals(8, order.size());

		// Dot 2 is out of order at the start, so it plays the wrong sound.
		tap(view, order.get(2));
		assertTrue(Host.played(R.raw.wrong));
		// The loop taps keys 1 to 7 in order. The picture must stay hidden before each of these
		// taps and show only after the last one.
		for (int i = 1; i < order.size(); i++) {
			assertFalse(ReflectionHelpers.<Boolean>getField(view, "isPictureVisible"));
			tap(view, order.get(i));
		}
		assertTrue(ReflectionHelpers.<Boolean>getField(view, "isPictureVisible"));
		assertTrue(Host.played(R.raw.yupi));

		// Prev from the opening level moves to a 26-dot level with letterStartCnt 0. Next then
		// returns to the eight-dot level, and another Next sets letterStartCnt to 2.
		click(dots, R.id.btnPrev_dot);
		assertEquals(26, view.getDots().length);
		assertEquals(0, DrawView_Dot.letterStartCnt);
		click(dots, R.id.btnNext_dot);
		assertEquals(8, view.getDots().length);
		assertEquals(0, DrawView_Dot.letterStartCnt);
		click(dots, R.id.btnNext_dot);
		assertEquals(2, DrawView_Dot.letterStartCnt);
		// The expected x is the design coordinate 475 times the view's scale, rounded up. For
		// example, a scale of 0.5 gives 237.5, which becomes 238.
		assertEquals((int) Math.ceil(475 * view.getScale()), view.getDots()[0].x);
		assertFalse(ReflectionHelpers.<Boolean>getField(view, "isPictureVisible"));
	}

	@Test
	public void wrongTapsBeforeTheDotsAreDrawnPlayWrongOnOnePlayer() {
		Host.registerMedia();
		ConnectDotsActivity dots = Robolectric.buildActivity(ConnectDotsActivity.class).setup().get();
		DrawView_Dot view = dots.drawView;
		// No frame is drawn after this press, so the taps below arrive before the new level's dots
		// are drawn.
		dots.findViewById(R.id.btnNext_dot).performClick();

		tap(view, new Point(10, 10));
		assertTrue(Host.played(R.raw.wrong));
		// The count taken after the first wrong tap must not grow with two more wrong taps.
		int players = Host.unreleased();
		tap(view, new Point(10, 10));
		tap(view, new Point(10, 10));
		assertEquals(players, Host.unreleased());
	}
}
