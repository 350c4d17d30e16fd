package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Plays a tune and animates the logo, then moves to the home screen after eight seconds unless
 * back is pressed first.
 */
public class SplashScreenActivity extends Activity {
 
	Handler handler;
	Runnable r;

	/**
	 * Static, so a new splash instance replaces it. Each path out releases it, and destroy
	 * releases it again; a second release does nothing.
	 */
	private static MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  setContentView(R.layout.splash_screen);
	  
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  
	  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	  mp = MediaPlayer.create(getBaseContext(), R.raw.twinkle_twinkle);

	  StartAnimations();

	  handler = new Handler();

	  r = new Runnable() {
		  @Override
		  public void run() {
			  // Releases the player before leaving so the tune stops with the splash.
			  mp.release();
			  finish();
			  Intent intent = new Intent(SplashScreenActivity.this, HomeScreenActivity.class);
			  startActivity(intent);
			  System.gc();  
			  SplashScreenActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
		  }
	  };

  	       // Runs the exit after 8000 ms, the length of the splash.
  	       handler.postDelayed(r, 8000L);
   }

   private void StartAnimations() {
	   mp.start();

	   Animation anim = AnimationUtils.loadAnimation(this, R.anim.translate);
	   anim.reset();

	   ImageView iv = (ImageView) findViewById(R.id.logo);
	   iv.startAnimation(anim);
   }
   
   @Override
   public void onBackPressed() {
	  super.onBackPressed();
	  mp.release();
      // Removing the pending runnable stops it from releasing the player a second time and opening
      // the home screen after the user has left.
      handler.removeCallbacks(r);
      finish();
      System.gc();
      SplashScreenActivity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
    }

   @Override
   protected void onDestroy() {
	  super.onDestroy();
	  // A splash destroyed before its eight seconds, by a recreation or by the system, neither
	  // opens the home screen later nor keeps its tune playing.
	  handler.removeCallbacks(r);
	  mp.release();
   }
   }
