/*
 * Stand-in for the ad network's banner view: there is no ad network here, so it is an empty
 * View that layouts can inflate and that never shows an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/** The last request given to loadAd, kept where the ad network would send it. */
	private AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only stores the request; no ad is fetched.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
