/*
 * Tests the letter-tracing screen with native graphics so that bitmap pixels can be read. Dragging
 * along each stroke of A colours it, and the letter sound plays after the last stroke. The letter
 * buttons wrap over 26 positions. The touch tolerance must be the same on a second visit, and a
 * circle for O that closes at the lift must stay drawn.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FillColorActivityTest {

	/**
	 * Runs before each test, so player counts and played checks only see players created in that
	 * test.
	 */
	@Before
	public void setUp() {
		Host.registerMedia();
	}

	/**
	 * Draws a first frame before returning so that the stroke points the tests read are set up.
	 */
	private static DrawView_FillColor open() {
		FillColorActivity fill = Robolectric.buildActivity(FillColorActivity.class).setup().get();
		DrawView_FillColor view = fill.findViewById(R.id.drawview2);
		Host.frame(view);
		return view;
	}

	private static void clickAndDraw(DrawView_FillColor view, int buttonId) {
		((android.app.Activity) view.getContext()).findViewById(buttonId).performClick();
		Host.frame(view);
	}

	@Test
	public void fillingAColoursItsStrokesAndButtonsChangeLetter() {
		DrawView_FillColor view = open();
		assertTrue(Host.forFamilies((android.app.Activity) view.getContext()));
		List<Point> a = view.pointsA;

		// The drag ends 200 pixels to the right of the stroke's end, which is off the stroke, so
		// it plays the wrong sound.
		Host.drag(view, a.get(0).x, a.get(0).y, a.get(1).x + 200, a.get(1).y);
		assertTrue(Host.played(R.raw.wrong));
		Host.drag(view, a.get(0), a.get(1));
		// The stroke's midpoint is checked. For example, ends at (100, 200) and (300, 200) give
		// (200, 200).
		int middleX = (a.get(0).x + a.get(1).x) / 2;
		int middleY = (a.get(0).y + a.get(1).y) / 2;
		assertEquals(Color.parseColor("#ff33cc"), DrawView_FillColor.bitmap.getPixel(middleX, middleY));
		Host.drag(view, a.get(2), a.get(3));
		// The A sound plays only after the third stroke, which uses points 4 and 5.
		assertFalse(Host.played(R.raw.a));
		Host.drag(view, a.get(4), a.get(5));
		assertTrue(Host.played(R.raw.a));
		// Tracing a finished stroke again plays the sound again without increasing the number of
		// unreleased players.
		int players = Host.unreleased();
		Host.drag(view, a.get(4), a.get(5));
		assertTrue(Host.played(R.raw.a));
		assertEquals(players, Host.unreleased());

		// letterPos is static. From 0, Next gives 1, two Prev presses wrap to 25, and Next wraps
		// back to 0.
		clickAndDraw(view, R.id.btnNext_fill);
		assertEquals(1, DrawView_FillColor.letterPos);
		clickAndDraw(view, R.id.btnPrevious_fill);
		clickAndDraw(view, R.id.btnPrevious_fill);
		assertEquals(25, DrawView_FillColor.letterPos);
		clickAndDraw(view, R.id.btnNext_fill);
		assertEquals(0, DrawView_FillColor.letterPos);
	}

	@Test
	@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
	public void secondVisitKeepsTheSameTouchBox() {
		// The first visit is only set up, so that the second visit meets whatever state it left
		// behind. The checks use the second view.
		open();
		DrawView_FillColor view = open();
		Point start = view.pointsA.get(0);
		Point end = view.pointsA.get(1);
		// 60 × (0.66 + 800 / 950) is about 90.1 pixels. Ending 20 pixels beyond that must count as
		// off the stroke.
		float properTolerance = 60 * (0.66f + (1280 - 480) / 950.0f);

		Host.drag(view, start.x, start.y, end.x + properTolerance + 20, end.y);
		assertTrue(Host.played(R.raw.wrong));
	}

	@Test
	public void liftingAsTheOCircleClosesKeepsTheCircle() {
		ActivityController<FillColorActivity> fill = Robolectric.buildActivity(FillColorActivity.class).setup();
		DrawView_FillColor view = fill.get().findViewById(R.id.drawview2);
		Host.frame(view);
		// Fourteen Next presses move 14 letters along, to O when starting from A.
		for (int i = 0; i < 14; i++) {
			clickAndDraw(view, R.id.btnNext_fill);
		}
		Point start = view.pointsO.get(0);
		// An unchanging copy taken before the stroke, so any pixel the circle adds shows up as a
		// difference.
		Bitmap before = DrawView_FillColor.bitmap.copy(Bitmap.Config.ARGB_8888, false);

		// The press, the 72 moves and the lift all happen at the circle's start point, so the path
		// closes exactly where it lifts.
		Host.touch(view, MotionEvent.ACTION_DOWN, start.x, start.y);
		for (int i = 0; i < 72; i++) {
			Host.touch(view, MotionEvent.ACTION_MOVE, start.x, start.y);
		}
		Host.touch(view, MotionEvent.ACTION_UP, start.x, start.y);
		assertTrue(Host.played(R.raw.o));
		assertFalse(before.sameAs(DrawView_FillColor.bitmap));
		// Destroys the activity after the checks.
		fill.destroy();
	}
}
