/*
 * Shows a full-screen landscape menu whose two buttons open ConnectDotsActivity and
 * SequenceActivity, each with the enter/exit transition. A butterfly frame animation, set as an
 * image background, runs only while the window has focus. Back stops it and returns to
 * HomeScreenActivity.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

/*
 * This class display a buttons and let the user to select an option
 * from that to play. 
 */
public class PatternScreenActivity extends Activity {
	Button btnDot;
	Button btnSeq;
	private ImageView imgViewButterfly;
	private AnimationDrawable frameAnimationButterfly;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.pattern_screen);
		
		imgViewButterfly = (ImageView) findViewById(R.id.butterflyAnim_pattern);
		// onWindowFocusChanged casts this background to AnimationDrawable, so the resource must be
		// a frame-animation drawable or that cast throws.
		imgViewButterfly.setBackgroundResource(R.drawable.butterfly_anim);
		
		btnDot = (Button) findViewById(R.id.btnDots);
		btnSeq = (Button) findViewById(R.id.btnSequence);
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/ashcanbb_bold.ttf");  
		btnDot.setTypeface(type);
		btnSeq.setTypeface(type);
		
		btnDot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent dotsIntent = new Intent(getApplicationContext(),
						ConnectDotsActivity.class);
				startActivity(dotsIntent);
				overridePendingTransition(R.anim.enter, R.anim.exit);
			}
		});
		btnSeq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent sequenceIntent = new Intent(getApplicationContext(),
						SequenceActivity.class);
				startActivity(sequenceIntent);
				overridePendingTransition(R.anim.enter, R.anim.exit);
			}
		});
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// Reading the drawable here, not in onCreate, ties playback to focus: it plays while this
		// screen is in front and stops when a dialog or another activity takes focus.
		frameAnimationButterfly = (AnimationDrawable) imgViewButterfly.getBackground();

		if(hasFocus)
		{
			frameAnimationButterfly.start();
		}
		else
		{
			frameAnimationButterfly.stop();
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The field is only set in onWindowFocusChanged, so this needs at least one focus change
		// before Back.
		if(frameAnimationButterfly.isRunning())frameAnimationButterfly.stop();
		finish();
    	System.gc();
		Intent homeActivity = new Intent(this, HomeScreenActivity.class);
		// If HomeScreenActivity is already in the task, CLEAR_TOP removes the activities above it
		// instead of stacking another copy.
		homeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(homeActivity);
		overridePendingTransition(R.anim.enter,R.anim.exit);
	}
}
