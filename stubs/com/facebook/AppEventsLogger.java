/*
 * Stand-in for Facebook's app events logger: there is no analytics service here, so its calls
 * do nothing.
 */
package com.facebook;

import android.content.Context;

public class AppEventsLogger {
	public static void activateApp(Context context, String applicationId) {
	}

	public static void deactivateApp(Context context) {
	}
}
