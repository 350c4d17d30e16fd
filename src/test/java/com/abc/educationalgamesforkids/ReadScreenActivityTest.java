/*
 * Tests the reading menu. Gaining focus flies a blue bird and then a yellow bird with a bird
 * sound. Each button starts its reading activity, and back returns home with CLEAR_TOP. The second
 * test checks that losing focus pauses the sound and that a new instance of the screen ends the
 * old player.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ReadScreenActivityTest {

	@Test
	public void birdsFlyInTurnAndButtonsOpenTheirScreens() {
		Host.registerMedia();
		ReadScreenActivity read = Robolectric.buildActivity(ReadScreenActivity.class).setup().get();
		View blueBird = read.findViewById(R.id.birdflyAnim);
		View yellowBird = read.findViewById(R.id.yellowbirdflyAnim);
		// The test calls onWindowFocusChanged itself to start the flight.
		read.onWindowFocusChanged(true);
		assertTrue(Host.played(R.raw.forest_birds));
		assertEquals(View.INVISIBLE, yellowBird.getVisibility());

		// Frames run until the blue bird is hidden, and the yellow bird must be visible by then,
		// so the second flight follows the first.
		Host.runFramesUntil(() -> blueBird.getVisibility() != View.VISIBLE);
		assertEquals(View.VISIBLE, yellowBird.getVisibility());
		assertTrue(Host.played(R.raw.forest_birds));
		Host.runFramesUntil(() -> yellowBird.getVisibility() != View.VISIBLE);
		assertEquals(View.INVISIBLE, yellowBird.getVisibility());
		// Once both flights end, the bird sound's player must be in the END state.
		assertEquals(ShadowMediaPlayer.State.END, Host.lastState(R.raw.forest_birds));

		int[] buttons = {R.id.btnLetters, R.id.btnPhonics, R.id.btnAnimals};
		Class<?>[] screens = {LettersScreenActivity.class, LettersWithObjectActivity.class, AnimalsActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			read.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each check sees only the
			// intent from its own click.
			assertEquals(screens[i].getName(), shadowOf(read).getNextStartedActivity().getComponent().getClassName());
		}

		read.onBackPressed();
		Intent home = shadowOf(read).getNextStartedActivity();
		assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
		// Masking with the flag tests only that bit, so other flags on the intent may vary.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void leavingDuringTheFlightPausesTheBirdsAndTheNextScreenReleasesThem() {
		Host.registerMedia();
		ReadScreenActivity read = Robolectric.buildActivity(ReadScreenActivity.class).setup().get();
		read.onWindowFocusChanged(true);
		// Losing focus during the flight pauses the sound, and regaining it plays the sound again.
		read.onWindowFocusChanged(false);
		assertEquals(ShadowMediaPlayer.State.PAUSED, Host.lastState(R.raw.forest_birds));
		read.onWindowFocusChanged(true);
		assertTrue(Host.played(R.raw.forest_birds));

		// Building a second instance must end the first instance's bird player, which is taken as
		// the first registered player for that sound.
		Robolectric.buildActivity(ReadScreenActivity.class).setup();
		ShadowMediaPlayer first = Host.players.stream().filter(player -> player.getSourceResId() == R.raw.forest_birds)
				.findFirst().get();
		assertEquals(ShadowMediaPlayer.State.END, first.getState());
	}
}
