/*
 * Tests the home screen with a seeded shared random source. While the rolls stay high, each button
 * opens its screen. A low roll shows a review dialog instead, whose buttons open the store page or
 * share its link, and each dialog closes only itself. Start-up records the network state and moves
 * LAST_TIME forward once ten minutes have passed.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;

import com.abc.educationalgamesforkids.utils.Config;
import com.abc.educationalgamesforkids.utils.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {
	/** Its first eight rolls of nextInt(100) are all 10 or more: no review dialog. */
	private static final long NO_DIALOG_SEED = 7;
	/** Rolls 26, 3, 47, 9: resume passes, the next two taps show the review dialog. */
	private static final long DIALOG_SEED = 34;

	/**
	 * The test application's context, used for strings, the connectivity service and preferences.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		Host.registerMedia();
	}

	/**
	 * Replaces the shared random source before building the screen, so every roll the screen makes
	 * comes from the seed.
	 */
	private HomeScreenActivity start(long seed) {
		Random.random = new java.util.Random(seed);
		return Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
	}

	/**
	 * Returns the intent of the next started activity, or null when the press started nothing.
	 */
	private Intent click(HomeScreenActivity home, int buttonId) {
		home.findViewById(buttonId).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void buttonsOpenTheirScreens() {
		HomeScreenActivity home = start(NO_DIALOG_SEED);
		assertTrue(Host.forFamilies(home));
		// buttons and screens are matched by index.
		int[] buttons = {R.id.btnRead, R.id.btnWrite, R.id.btnPattern, R.id.btnFind, R.id.btnPuzzle, R.id.btnQuiz};
		Class<?>[] screens = {ReadScreenActivity.class, WriteScreenActivity.class, PatternScreenActivity.class,
				FindImageActivity.class, PuzzleActivity.class, QuizActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), click(home, buttons[i]).getComponent().getClassName());
		}
		// The more-games button opens a fixed store address with ACTION_VIEW.
		Intent more = click(home, R.id.btnNew);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://details?id=com.cool.mathgamesforkids", more.getDataString());
	}

	@Test
	public void lowRollShowsReviewDialogInsteadOfScreen() {
		HomeScreenActivity home = start(DIALOG_SEED);
		String storeLink = context.getString(R.string.rate_app);

		// With DIALOG_SEED the press starts no screen and shows the review dialog instead.
		assertNull(click(home, R.id.btnRead));
		Dialog review = ShadowDialog.getLatestDialog();
		assertTrue(review.isShowing());
		// The left button opens the store link and closes the dialog.
		review.findViewById(R.id.rate_dialog_left).performClick();
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(storeLink, store.getDataString());
		assertFalse(review.isShowing());

		assertNull(click(home, R.id.btnPattern));
		// The right button is labelled Share and sends the same store link through a chooser.
		Button share = ShadowDialog.getLatestDialog().findViewById(R.id.rate_dialog_right);
		assertEquals("Share", share.getText().toString());
		share.performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(storeLink, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void eachReviewPromptClosesItself() {
		HomeScreenActivity home = start(NO_DIALOG_SEED);
		// Called twice without a press, which leaves two dialogs showing at once.
		home.giveReviewDialog();
		Dialog first = ShadowDialog.getLatestDialog();
		home.giveReviewDialog();
		Dialog second = ShadowDialog.getLatestDialog();

		// Pressing a button on the first dialog must dismiss that one and leave the second
		// showing.
		first.findViewById(R.id.rate_dialog_right).performClick();
		assertFalse(first.isShowing());
		assertTrue(second.isShowing());
	}

	/** Starts the home screen on the given network with LAST_TIME stored, then reads it back. */
	private void startWith(NetworkInfo network, long lastTime) {
		// A null network info makes the screen see no active network.
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(network);
		// Stored before start-up so the screen reads this value.
		Config.LAST_TIME = lastTime;
		Config.save(context);
		start(NO_DIALOG_SEED);
		// Clears the field and reloads it, so the assertions see what start-up saved rather than
		// the value the test set.
		Config.LAST_TIME = 0;
		Config.load(context);
	}

	@Test
	public void startUpFollowsNetworkAndAdvancesLastTimeAfterTenMinutes() {
		// Five minutes is under ten, so LAST_TIME stays as stored.
		long fiveMinutesAgo = System.currentTimeMillis() - 5 * 60000;
		startWith(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
				true, NetworkInfo.State.CONNECTED), fiveMinutesAgo);
		assertTrue(GlobalClass.isOnline);
		assertEquals(fiveMinutesAgo, Config.LAST_TIME);

		long elevenMinutesAgo = System.currentTimeMillis() - 11 * 60000;
		// Eleven minutes is past ten, so start-up moves LAST_TIME to at least the current time.
		startWith(null, elevenMinutesAgo);
		assertFalse(GlobalClass.isOnline);
		assertTrue(Config.LAST_TIME >= elevenMinutesAgo + 11 * 60000);
	}
}
