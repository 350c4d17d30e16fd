/*
 * Tests the letter sequence round, where a letter from questionOptions is dragged into a box.
 * DrawView_Sequence keeps its round's answers in answerOptions, the option letters' middles in
 * midPoints1, and private blankPoint, wrongTouch and diffX, which are read by reflection. The
 * tests treat midPoints1 index 0 as the right letter in the first round and index 1 as a wrong
 * one.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Point;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SequenceActivityTest {

	@Test
	public void draggingTheRightLetterIntoTheBoxOpensTheDialog() throws Exception {
		Host.registerMedia();
		SequenceActivity sequence = Robolectric.buildActivity(SequenceActivity.class).setup().get();
		DrawView_Sequence view = sequence.drawView;
		assertTrue(Host.played(R.raw.drag_and_drop_the_letter_into_the_box));
		assertEquals(5, view.questionOptions.size());
		String answer = view.answerOptions.get(0);
		assertTrue(view.questionOptions.contains(answer));
		Host.frame(view);
		// blankPoint is private and is only known after a draw, so it is read by reflection after
		// the frame.
		Point blank = ReflectionHelpers.getField(view, "blankPoint");

		Point wrongLetter = view.midPoints1.get(1);
		Host.drag(view, wrongLetter.x, wrongLetter.y, blank.x, blank.y);
		// The wrong drop sets wrongTouch, and the right drop after it must still be praised.
		assertTrue(ReflectionHelpers.<Boolean>getField(view, "wrongTouch"));
		Point rightLetter = view.midPoints1.get(0);
		Host.drag(view, rightLetter.x, rightLetter.y, blank.x, blank.y);
		assertTrue(Host.praised());

		Host.frame(view);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Correct !", ((TextView) dialog.findViewById(R.id.txtQuiz)).getText().toString());
		Host.frame(view);
		// A further frame must not open a second dialog, so the same dialog is still the latest
		// one.
		assertSame(dialog, ShadowDialog.getLatestDialog());

		dialog.findViewById(R.id.btnNext_puzzle).performClick();
		// Next hides its dialog after a delay, so the loop sleeps and idles the main looper up to
		// 200 times, roughly two seconds, until the dialog is gone.
		for (int i = 0; i < 200 && dialog.isShowing(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertFalse(dialog.isShowing());
		// The round advances to answer 1, whose letter is again among the options, and wrongTouch
		// is cleared for the new round.
		assertEquals(1, view.answerIndex);
		assertTrue(view.questionOptions.contains(view.answerOptions.get(1)));
		assertFalse(ReflectionHelpers.<Boolean>getField(view, "wrongTouch"));
	}

	@Test
	@Config(qualifiers = "w1280dp-h768dp-land-mdpi")
	public void optionLettersKeepTheirOffsetOnAWideScreenRoundAfterRound() {
		Host.registerMedia();
		SequenceActivity sequence = Robolectric.buildActivity(SequenceActivity.class).setup().get();
		DrawView_Sequence view = sequence.drawView;
		// diffX is read before the first draw. After a round change it must still hold this value.
		int diffX = ReflectionHelpers.getField(view, "diffX");
		Host.frame(view);
		Point blank = ReflectionHelpers.getField(view, "blankPoint");
		Point rightLetter = view.midPoints1.get(0);
		Host.drag(view, rightLetter.x, rightLetter.y, blank.x, blank.y);
		Host.frame(view);

		ShadowDialog.getLatestDialog().findViewById(R.id.btnPrev_puzzle).performClick();
		// Prev from the first round also moves to answerIndex 1, so Prev does not go back here.
		assertEquals(1, view.answerIndex);
		assertEquals(diffX, (int) ReflectionHelpers.<Integer>getField(view, "diffX"));
	}
}
