package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that a device would do: media that MediaPlayer can play, and pictures of the
 * screen.
 */
public class Host {
	/** Every player created since registerMedia, in order. */
	public static final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	/** Gives every sound a length of half a second, so completion fires when the clock moves. */
	public static void registerMedia() {
		// Cleared so unreleased and lastState count only the current test's players.
		players.clear();
		// Every source lasts 500 ms with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** The state of the last player created for the raw resource, or null if there is none. */
	public static ShadowMediaPlayer.State lastState(int rawId) {
		// Newest first, so an older player of the same sound does not decide the result.
		for (int i = players.size() - 1; i >= 0; i--) {
			if (players.get(i).getSourceResId() == rawId) {
				return players.get(i).getState();
			}
		}
		return null;
	}

	/** How many of the players created since registerMedia have not been released. */
	public static int unreleased() {
		int count = 0;
		for (ShadowMediaPlayer player : players) {
			// END is the state a player reaches once released.
			if (player.getState() != ShadowMediaPlayer.State.END) {
				count++;
			}
		}
		return count;
	}

	/** Whether the last request of the activity's banner asks for ads that suit families. */
	public static boolean forFamilies(Activity activity) {
		// Reads the banner's private field by name, so a rename of that field breaks this.
		AdRequest request = ReflectionHelpers.getField(activity.findViewById(R.id.ad), "request");
		Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
		// False when no AdMob extras were set.
		return extras != null && extras.getBoolean("is_designed_for_families");
	}

	/** The praise sounds that the games pick from after a right answer. */
	public static final int[] PRAISE = {R.raw.yupi, R.raw.thats_correct, R.raw.right, R.raw.perfect, R.raw.great,
			R.raw.excellent, R.raw.good_job, R.raw.nice, R.raw.keep_it_up, R.raw.good_thinking};

	/** Whether one of the praise sounds was the last one started. */
	public static boolean praised() {
		for (int praise : PRAISE) {
			if (played(praise)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the last player of the raw resource was started and has not been stopped. */
	public static boolean played(int rawId) {
		ShadowMediaPlayer.State state = lastState(rawId);
		// Finished counts as played, since a 500 ms sound is done once the clock moves past it.
		return state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
	}

	/** Runs main looper tasks one frame at a time until the condition holds, for at most 30 s. */
	public static void runFramesUntil(BooleanSupplier condition) {
		ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
		// Stops as soon as the condition holds. After 2000 tasks it gives up silently, so callers
		// assert afterwards.
		for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
			looper.runOneTask();
		}
	}

	/** Sends one touch event to the view, at the view's own coordinates. */
	public static void touch(View view, int action, float x, float y) {
		// Down time and meta state are 0, and the event is recycled once dispatched.
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses at the start, moves in four steps to the end, and lifts there. */
	public static void drag(View view, float fromX, float fromY, float toX, float toY) {
		touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int i = 1; i <= 4; i++) {
			// For example, from 0 to 100 the moves land on 25, 50, 75 and 100, so the last move is
			// on the end.
			touch(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4);
		}
		touch(view, MotionEvent.ACTION_UP, toX, toY);
	}

	public static void drag(View view, Point from, Point to) {
		drag(view, from.x, from.y, to.x, to.y);
	}

	/** Draws one frame of the view, as the device's next frame would. */
	public static void frame(View view) {
		// The view must already be laid out, because a bitmap of zero width or height cannot be
		// created.
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** Draws the activity's window into target/screens/NAME.png. */
	public static File savePng(Activity activity, String name) throws Exception {
		View view = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		// Creates target/screens under the working directory on the first save.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality of 100 is ignored.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}
}
