/*
 * Checks the writing menu: each button starts its own activity, read back with
 * getNextStartedActivity. Each read removes that intent, so the second check sees only the second
 * click.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WriteScreenActivityTest {

	@Test
	public void buttonsOpenTracingAndFilling() {
		WriteScreenActivity write = Robolectric.buildActivity(WriteScreenActivity.class).setup().get();
		write.findViewById(R.id.btnLearnToWrite).performClick();
		assertEquals(WriteLetterActivity.class.getName(),
				shadowOf(write).getNextStartedActivity().getComponent().getClassName());
		write.findViewById(R.id.btnFillColor).performClick();
		assertEquals(FillColorActivity.class.getName(),
				shadowOf(write).getNextStartedActivity().getComponent().getClassName());
	}
}
