/*
 * Hosts the letter-tracing screen, which shows a banner ad flagged as designed for families. Its
 * next and previous buttons move a counter through the 26 letter positions, wrapping at both ends,
 * and hand each new position to DrawView_Write through its static requestedLetterPos. Because that
 * position and the isNext and isPrev flags are static, they outlive this instance, so onCreate
 * resets the positions to 0 to start each visit at the first letter.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WriteLetterActivity extends Activity {
	/**
	 * Public and static; the buttons set these to true, and nothing in this class clears them.
	 */
	public static boolean isNext=false,isPrev=false;
	private int cnt=0;
	private DrawView_Write drawView;
	private ImageButton btnNext, btnPrevious;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		setContentView(R.layout.write_letter_screen);
		
		admobBanner();
		
		drawView = (DrawView_Write) findViewById(R.id.drawview1);
		
		btnNext = (ImageButton) findViewById(R.id.btnNext);
		btnPrevious = (ImageButton) findViewById(R.id.btnPrevious);
		
		// Matches cnt, which starts at 0, so the counter and the view agree on the first letter.
		DrawView_Write.requestedLetterPos = 0;
		DrawView_Write.letterPos = 0;
		
		btnNext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Animation anim = AnimationUtils.loadAnimation(WriteLetterActivity.this, R.anim.fstset);
				btnNext.startAnimation(anim);
				cnt++;
				isNext = true;
				// Positions run from 0 to 25: pressing next at 25 makes cnt 26, which wraps back
				// to 0.
				if (cnt <= 25) {
				     DrawView_Write.requestedLetterPos = cnt;
				    } else {
				        //reset to A
				        cnt = 0;
				        DrawView_Write.requestedLetterPos = cnt;
				    }
			}
		});
		
		btnPrevious.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Animation anim = AnimationUtils.loadAnimation(WriteLetterActivity.this, R.anim.fstset);
				btnPrevious.startAnimation(anim);
				cnt--;
				isPrev = true;
				// Pressing previous at 0 makes cnt -1, which wraps to 25, the last letter.
				if (cnt < 0) {
				     cnt = 25;
				     DrawView_Write.requestedLetterPos = cnt;
				    } else {
				        DrawView_Write.requestedLetterPos = cnt;
				    }
			}
		});
	}
	
	private void admobBanner(){
		
		AdView adView = (AdView) findViewById(R.id.ad);
		
		Bundle extras = new Bundle();
		// The request carries the families flag as an AdMob network extra and treats the emulator
		// as a test device.
		extras.putBoolean("is_designed_for_families", true);
		AdRequest adRequestBanner = new AdRequest.Builder()
						  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						  .addNetworkExtrasBundle(AdMobAdapter.class, extras)
						  .build();
		
		adView.loadAd(adRequestBanner);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the drawing view's resources when the activity goes away.
		drawView.destroy();
		System.gc();
	}	
}
