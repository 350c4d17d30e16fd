/*
 * Tests the phonics screen. Each step shows the letter pair at once. After a delay it shows the
 * word in its own colour, the picture and the word's sound. Next is disabled at first and enabled
 * again later, so the test runs frames until it is. The tests check wrapping in both directions,
 * resuming on the last letter after Back, that Back before the word appears leaves no player
 * alive, and that the picture can still draw while the screen closes.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LettersWithObjectActivityTest {

	/**
	 * Checks the letter pair before time moves, then advances the clock 2000 ms and checks the
	 * word, its colour, the picture and the sound.
	 */
	private static void assertWordShown(LettersWithObjectActivity phonics, String letters, String word, String colour,
			int sound) {
		TextView spelling = phonics.findViewById(R.id.txtSpelling);
		assertEquals(letters, ((Button) phonics.findViewById(R.id.btnletter)).getText().toString());
		assertEquals(View.INVISIBLE, spelling.getVisibility());
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, spelling.getVisibility());
		assertEquals(word, spelling.getText().toString());
		assertEquals(Color.parseColor(colour), spelling.getCurrentTextColor());
		assertEquals(View.VISIBLE, phonics.findViewById(R.id.btnimage).getVisibility());
		assertTrue(Host.played(sound));
	}

	@Test
	public void stepsThroughLettersAndResumesOnTheStoredOne() {
		Host.registerMedia();
		LettersWithObjectActivity phonics = Robolectric.buildActivity(LettersWithObjectActivity.class).setup().get();
		View next = phonics.findViewById(R.id.imgNext);
		View prev = phonics.findViewById(R.id.imgPrev);
		assertFalse(next.isEnabled());
		assertTrue(Host.forFamilies(phonics));
		assertWordShown(phonics, "Aa", "Apple", "#d5181f", R.raw.a_is_for_apple);
		// Next must be enabled again before the next press.
		Host.runFramesUntil(() -> next.isEnabled());
		assertTrue(prev.isEnabled());

		// Prev from A wraps to Z and disables Next again.
		prev.performClick();
		assertFalse(next.isEnabled());
		assertWordShown(phonics, "Zz", "Zebra", "#090909", R.raw.z_is_for_zebra);
		Host.runFramesUntil(() -> next.isEnabled());
		next.performClick();
		assertWordShown(phonics, "Aa", "Apple", "#d5181f", R.raw.a_is_for_apple);
		Host.runFramesUntil(() -> next.isEnabled());
		next.performClick();
		assertWordShown(phonics, "Bb", "Bird", "#dc820e", R.raw.b_is_for_bird);

		phonics.onBackPressed();
		assertEquals(ReadScreenActivity.class.getName(),
				shadowOf(phonics).getNextStartedActivity().getComponent().getClassName());
		// A new activity resumes on B, the letter last shown before Back.
		LettersWithObjectActivity again = Robolectric.buildActivity(LettersWithObjectActivity.class).setup().get();
		assertWordShown(again, "Bb", "Bird", "#dc820e", R.raw.b_is_for_bird);
	}

	@Test
	public void backBeforeTheWordAppearsPlaysNothingLater() {
		Host.registerMedia();
		LettersWithObjectActivity phonics = Robolectric.buildActivity(LettersWithObjectActivity.class).setup().get();
		// Back comes right after opening, before the delayed word appears.
		phonics.onBackPressed();
		// 3000 ms is long enough for every delayed task to run, and none of them may leave a
		// player unreleased.
		ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
		assertEquals(0, Host.unreleased());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void thePictureStillDrawsWhileTheScreenCloses() {
		Host.registerMedia();
		LettersWithObjectActivity phonics = Robolectric.buildActivity(LettersWithObjectActivity.class).setup().get();
		// The picture is shown by this point, and drawing it after Back must not throw.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		phonics.onBackPressed();
		Host.frame(phonics.findViewById(R.id.btnimage));
	}
}
