package com.abc.educationalgamesforkids.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.abc.educationalgamesforkids.R;

/**
 * Actions on this app's store page: opening it for a review, or sharing its link.
 */
public class Actions {

	/**
	 * Views the R.string.rate_app link with whichever app handles it.
	 */
	public static void giveUsReview(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.getString(R.string.rate_app)));
		activity.startActivity(intent);
	}

	public static void shareApp(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.rate_app));
		// The chooser asks every time which app should send the link.
		activity.startActivity(Intent.createChooser(intent, "Share"));
	}
}
