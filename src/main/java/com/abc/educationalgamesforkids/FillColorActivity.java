/*
 * Full-screen landscape activity that hosts the letter colouring view, a banner ad and an animated
 * frog. The next and previous buttons step a counter through letter positions 0 to 25, wrapping at
 * both ends. Each press writes the new position into DrawView_FillColor's static
 * requestedLetterPos and sets the static isNext or isPrev flag. onCreate resets both static
 * positions to 0, so each visit starts at the first letter.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FillColorActivity extends Activity {

	
	private DrawView_FillColor drawView;
	private ImageButton btnNext;
	private ImageButton btnPrevious; 
	private ImageView imageBunny;
	/**
	 * Set true on each button press; this class never sets them back to false.
	 */
	public static boolean isNext=false,isPrev=false;
	private int cnt = 0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 // Window flags and the no-title feature have to be requested before setContentView.
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
         this.requestWindowFeature(Window.FEATURE_NO_TITLE);
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				
		setContentView(R.layout.fill_color_screen); 
		
		admobBanner();
	
		drawView = (DrawView_FillColor) findViewById(R.id.drawview2);
		btnNext = (ImageButton)findViewById(R.id.btnNext_fill);
		btnPrevious = (ImageButton)findViewById(R.id.btnPrevious_fill);
		imageBunny = (ImageView)findViewById(R.id.animationBunny_fill);
		
		imageBunny.setBackgroundResource(R.drawable.frog_anim);
		
		DrawView_FillColor.requestedLetterPos = 0;
		DrawView_FillColor.letterPos =0;
		
		btnNext.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				Animation anim = AnimationUtils.loadAnimation(FillColorActivity.this, R.anim.fstset);
				btnNext.startAnimation(anim);
				cnt++;
				isNext=true;
				
				// Next wraps from 25 to 0: the 26th press after 25 gives cnt 26, which is reset to
				// 0.
				if(cnt <=25)
				{
					DrawView_FillColor.requestedLetterPos = cnt;
				}
				else
				{
					cnt=0;
					DrawView_FillColor.requestedLetterPos = cnt;					
				}
				
			}
		});
		
		btnPrevious.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Animation anim = AnimationUtils.loadAnimation(FillColorActivity.this, R.anim.fstset);
				btnPrevious.startAnimation(anim);
				cnt--;
				isPrev=true;
				// Previous wraps from 0 to 25.
				if(cnt <0)
				{
					cnt=25;
					DrawView_FillColor.requestedLetterPos = cnt;
				}
				else
				{
					DrawView_FillColor.requestedLetterPos = cnt;
				}
				
			}
		});

	} 
	 
	private void admobBanner()
	{
		AdView adView = (AdView)this.findViewById(R.id.ad);
		Bundle extras = new Bundle();
		// Marks the ad request as coming from a family app, and treats the emulator as a test
		// device.
		extras.putBoolean("is_designed_for_families", true);
		AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		adView.loadAd(adRequestBanner);
	}
	
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //gets the animation from the background and runs it while focused
         AnimationDrawable frameAnimation = (AnimationDrawable)imageBunny.getBackground(); 
     
        if(hasFocus)
        {   // Start the animation
            frameAnimation.start();
            
        } else
        {   // Stop the animation
            frameAnimation.stop();
         
        } 
        
       
    }
	
	 @Override
	 public void onBackPressed() {
	     super.onBackPressed();
	     finish();
	     overridePendingTransition(R.anim.enter,R.anim.exit);
	 }
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Lets the draw view free its resources when the activity is destroyed.
		drawView.destroy();
		System.gc();
	}
}
