/*
 * Drives the animal screen with its Next and Prev buttons. At several positions it checks the
 * letter, the animal name, the name sound and the habitat background. It also covers wrapping in
 * both directions and a tap on the picture, and checks that opening the screen again after Back
 * starts at A.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimalsActivityTest {

	/**
	 * Checks everything that a step changes. played means the last player created for that sound
	 * was started and has not been stopped.
	 */
	private static void assertAnimal(AnimalsActivity animals, String letter, String name, int nameSound, int background) {
		assertEquals(letter, ((TextView) animals.findViewById(R.id.letterImg)).getText().toString());
		assertEquals(name, ((TextView) animals.findViewById(R.id.txt_animal)).getText().toString());
		assertTrue(Host.played(nameSound));
		assertEquals(background,
				shadowOf(animals.findViewById(R.id.lyt_animal).getBackground()).getCreatedFromResId());
	}

	private static void click(AnimalsActivity animals, int buttonId, int times) {
		for (int i = 0; i < times; i++) {
			animals.findViewById(buttonId).performClick();
		}
	}

	@Test
	public void stepsThroughAnimalsWithBackgroundsAndCalls() {
		Host.registerMedia();
		AnimalsActivity animals = Robolectric.buildActivity(AnimalsActivity.class).setup().get();
		assertAnimal(animals, "A", "Antelope", R.raw.animal0, R.drawable.forest);
		assertTrue(Host.forFamilies(animals));

		// Two Next presses from A reach index 2, which is C.
		click(animals, R.id.btn_animalNext, 2);
		assertAnimal(animals, "C", "Camel", R.raw.animal2, R.drawable.desert);
		// A tap on the picture plays a second sound for the current animal, here anml2.
		animals.findViewById(R.id.animalImage).performClick();
		assertTrue(Host.played(R.raw.anml2));
		// The index goes from 2 to 14 (O), then to 22 (W). Four more presses give 26, which wraps
		// to 0 (A).
		click(animals, R.id.btn_animalNext, 12);
		assertAnimal(animals, "O", "Orca", R.raw.animal14, R.drawable.underwater);
		click(animals, R.id.btn_animalNext, 8);
		assertAnimal(animals, "W", "Wolf", R.raw.animal22, R.drawable.snow);
		click(animals, R.id.btn_animalNext, 4);
		assertAnimal(animals, "A", "Antelope", R.raw.animal0, R.drawable.forest);
		// One Prev press from A wraps to index 25, which is Z.
		click(animals, R.id.btn_animalPrev, 1);
		assertAnimal(animals, "Z", "Zebra", R.raw.animal25, R.drawable.forest);

		animals.onBackPressed();
		assertEquals(ReadScreenActivity.class.getName(),
				shadowOf(animals).getNextStartedActivity().getComponent().getClassName());
		// The screen was last on Z, but a new activity opens on the first animal.
		AnimalsActivity again = Robolectric.buildActivity(AnimalsActivity.class).setup().get();
		assertEquals("Antelope", ((TextView) again.findViewById(R.id.txt_animal)).getText().toString());
	}
}
