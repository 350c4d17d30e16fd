/*
 * Stand-in for the ad network's listener: callers override the events they follow.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	/**
	 * This is the only event here; the library's listener also has load, open and failure events.
	 */
	public void onAdClosed() {
	}
}
