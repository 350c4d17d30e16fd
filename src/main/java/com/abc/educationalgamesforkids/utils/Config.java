/*
 * Persists the static LAST_TIME in a private preferences file. load copies the stored value into
 * the field, or 0 when nothing is stored, and save writes the field back synchronously with
 * commit.
 */
package com.abc.educationalgamesforkids.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in SharedPreferences, so that they survive a restart of the app.
 */
public class Config {
	private static final String PREFS = "config";
	private static final String KEY_LAST_TIME = "last_time";

	public static long LAST_TIME = 0;

	public static void load(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		LAST_TIME = prefs.getLong(KEY_LAST_TIME, 0);
	}

	public static void save(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putLong(KEY_LAST_TIME, LAST_TIME).commit();
	}
}
