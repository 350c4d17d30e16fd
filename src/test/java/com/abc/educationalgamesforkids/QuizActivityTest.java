/*
 * Tests the spelling quiz, where QuizActivity picks a word (view.spelling) and shows its picture.
 * DrawView_Quiz lays out the letter tiles in shuffled order, with one blank per letter. The
 * helpers find the tile that holds a given word position through randomList and drag it onto a
 * blank's point. Tests then check rightIndexes, the sounds played and the dialog. Tile and blank
 * points are read only after Host.frame, so each test frames the view before it drags.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Point;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	/** The tile that carries the letter at the given position of the word. */
	private static int tileOf(DrawView_Quiz view, int position) {
		// randomList maps a tile index to a word position, and a linear search gives the inverse.
		// For example, randomList {2, 0, 1} gives tile 1 for position 0.
		for (int i = 0; i < view.randomList.length; i++) {
			if (view.randomList[i] == position) {
				return i;
			}
		}
		// Failing here stops the test before a missing tile could index letterPoints.
		throw new AssertionError("no tile for position " + position);
	}

	/**
	 * Drags from the tile's own point to the point of the chosen blank.
	 */
	private static void dropTile(DrawView_Quiz view, int position, int blank) {
		Point tile = view.letterPoints[tileOf(view, position)];
		Host.drag(view, tile.x, tile.y, view.blankPoints[blank].x, view.blankPoints[blank].y);
	}

	@Test
	public void spellingThePicturedWordPlaysItAndOpensTheDialog() {
		Host.registerMedia();
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
		DrawView_Quiz view = quiz.quizView;
		assertTrue(Host.played(R.raw.drag_and_drop_the_letters));
		assertTrue(Host.forFamilies(quiz));
		String word = view.spelling;
		assertEquals(quiz.getResources().getIdentifier("words_" + word, "drawable", quiz.getPackageName()),
				shadowOf(quiz.image.getDrawable()).getCreatedFromResId());
		Host.frame(view);

		int unique = 0;
		// Finds the first letter that occurs once in the word, so dropping it on another blank
		// cannot hit a twin. For "apple", 'a' at 0 is unique and the loop stops at once.
		while (word.indexOf(word.charAt(unique)) != word.lastIndexOf(word.charAt(unique))) {
			unique++;
		}
		// (unique + 1) % length picks the next blank and wraps to blank 0 for the last letter, so
		// the drop always misses its own blank.
		dropTile(view, unique, (unique + 1) % word.length());
		assertTrue(Host.played(R.raw.wrong));
		assertTrue(view.first);
		assertTrue(view.rightIndexes.isEmpty());

		Host.frame(view);
		for (int position = 0; position < word.length(); position++) {
			// Each letter is dropped twice on its own blank. The size check after the pair shows
			// the second drop is not counted again.
			dropTile(view, position, position);
			dropTile(view, position, position);
			assertEquals(position + 1, view.rightIndexes.size());
		}
		Host.frame(view);
		// The word's sound is found by name among the raw resources, so each word needs a raw file
		// named after it.
		assertTrue(Host.played(quiz.getResources().getIdentifier(word, "raw", quiz.getPackageName())));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Correct !", ((TextView) dialog.findViewById(R.id.txtQuiz)).getText().toString());
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertTrue(Host.praised());

		// Next loads a new word: the blanks must match its length, rightIndexes starts empty and
		// the picture follows the new word.
		dialog.findViewById(R.id.btnNext_puzzle).performClick();
		assertFalse(dialog.isShowing());
		assertNotNull(view.spelling);
		assertEquals(view.spelling.length(), view.blankPoints.length);
		assertTrue(view.rightIndexes.isEmpty());
		assertEquals(quiz.getResources().getIdentifier("words_" + view.spelling, "drawable", quiz.getPackageName()),
				shadowOf(quiz.image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aRepeatedLetterFitsItsTwinBlankButNoOther() {
		Host.registerMedia();
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
		DrawView_Quiz view = quiz.quizView;
		// Clears and reloads games until the word has a repeated letter. The test reads the first
		// two entries of similarIndexes as the positions of that letter and its twin.
		while (view.similarIndexes.isEmpty()) {
			view.clearOnNavigation();
			quiz.loadGame();
		}
		Host.frame(view);
		int first = view.similarIndexes.get(0);
		int twin = view.similarIndexes.get(1);
		int other = 0;
		// Finds the first position whose letter differs from the repeated one, giving a blank that
		// must reject the drop.
		while (view.spelling.charAt(other) == view.spelling.charAt(first)) {
			other++;
		}

		dropTile(view, first, other);
		assertTrue(view.rightIndexes.isEmpty());
		Host.frame(view);
		// The frame before this drop redraws the board after the rejected drop.
		dropTile(view, first, twin);
		assertEquals(1, view.rightIndexes.size());
	}
}
