/*
 * Drives the letter puzzle screen under Robolectric. Each test builds PuzzleActivity, takes its
 * DrawView_Puzzle and sends drags through Host from piece positions to the letter's target points.
 * It then checks which pieces the view records, the dialog, the sounds and the letter index.
 * DrawView_Puzzle.cnt is static and is read between calls, so the order of solves and button
 * clicks inside a test decides which letter each check sees.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Point;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

	/** Drags every piece of the current letter onto its place and returns the dialog that opens. */
	private static Dialog solve(DrawView_Puzzle view) {
		// The frame before the drags lets the view fill letterPoints, partPoints and
		// partMidPoints, which the loop reads.
		Host.frame(view);
		List<Point> places = view.letterPoints.get(DrawView_Puzzle.cnt);
		for (int i = 0; i < view.parts.length; i++) {
			Point middle = view.partMidPoints[i];
			Point start = view.partPoints[i];
			// Each drag grabs piece i at its top-left plus its middle offset and drops it at place
			// i plus the same offset, so the grab point and the drop point sit on the same spot of
			// the piece.
			Host.drag(view, start.x + middle.x, start.y + middle.y, places.get(i).x + middle.x, places.get(i).y + middle.y);
		}
		// A second frame after the drops lets the view see the finished letter and open the
		// dialog.
		Host.frame(view);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Correct !", ((TextView) dialog.findViewById(R.id.txtQuiz)).getText().toString());
		return dialog;
	}

	@Test
	public void placingEveryPieceCompletesTheLetterAndDialogChangesIt() {
		Host.registerMedia();
		PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
		DrawView_Puzzle view = puzzle.puzzleView;
		assertTrue(Host.played(R.raw.build_letters));
		assertTrue(Host.forFamilies(puzzle));

		Dialog dialog = solve(view);
		assertTrue(Host.played(R.raw.magic_bell));
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertTrue(Host.praised());
		dialog.findViewById(R.id.btnNext_puzzle).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, DrawView_Puzzle.cnt);

		// From letter 1, Prev goes back to 0. From 0, Prev wraps to 25, as the next check shows,
		// so the letter index runs from 0 to 25.
		solve(view).findViewById(R.id.btnPrev_puzzle).performClick();
		assertEquals(0, DrawView_Puzzle.cnt);
		solve(view).findViewById(R.id.btnPrev_puzzle).performClick();
		assertEquals(25, DrawView_Puzzle.cnt);
		// The last letter is split into two pieces, so solve makes just two drags for it.
		assertEquals(2, view.parts.length);
		dialog = solve(view);
		dialog.findViewById(R.id.btnExit).performClick();
		assertFalse(dialog.isShowing());
		// Exit closes the dialog and leaves the activity's own cnt on the last letter shown.
		assertEquals(25, puzzle.cnt);
	}

	@Test
	public void aPieceCountsOnceAndOnlyOnItsOwnPlace() {
		Host.registerMedia();
		ActivityController<PuzzleActivity> puzzle = Robolectric.buildActivity(PuzzleActivity.class).setup();
		DrawView_Puzzle view = puzzle.get().puzzleView;
		Host.frame(view);
		Point place = view.letterPoints.get(DrawView_Puzzle.cnt).get(0);
		// Piece 0 is dropped twice and piece 1 once, all on place 0. rightIndexes must end holding
		// only 0: a repeat drop is not counted again, and a piece dropped on another piece's place
		// is not counted at all.
		for (int i : new int[] {0, 0, 1}) {
			Point middle = view.partMidPoints[i];
			Point start = view.partPoints[i];
			Host.drag(view, start.x + middle.x, start.y + middle.y, place.x + middle.x, place.y + middle.y);
		}
		Host.frame(view);
		assertEquals(Arrays.asList(0), view.rightIndexes);
		// With one piece placed the letter is unfinished, so no dialog has been created.
		assertNull(ShadowDialog.getLatestDialog());

		// Destroying the activity must move the intro sound's player to the END state.
		puzzle.destroy();
		assertEquals(ShadowMediaPlayer.State.END, Host.lastState(R.raw.build_letters));
	}
}
