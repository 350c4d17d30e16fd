/*
 * Runs a full-screen, landscape spelling quiz: after loading a banner ad, it picks one word at
 * random and sets up the DrawView_Quiz view for it. The view gets the word, its length and fresh
 * point arrays sized to that length, and a matching picture is looked up by name.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class QuizActivity extends Activity {

	public ImageView sunImage;
	public ImageView image;
	DrawView_Quiz quizView;
	int questionIndex=0;
	/**
	 * Word list for the quiz, 38 entries; each word must have a drawable named words_ followed by
	 * the word, because loadGame builds that resource name from it.
	 */
	String spellings[]={"apple","bird","bike","cherry","camel","carrot","cherry","duck","donut","elephant","flower","grapes","gloves","hotdog","iguana","ladybug","lion","laptop","monkey","mouse","orange","plane","parrot","phone","pizza","queen","radio","snake","sheep","shark","table","truck","umbrella","vase","watch","yacht","yarn","zebra"};
	AnimationDrawable sunAnimation;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removes the Title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Shows the Activity in Fullscreen mode
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// forces app to run in landscape mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.quiz_screen);

		admobBanner();

		quizView = (DrawView_Quiz) findViewById(R.id.drawview6);
		image = (ImageView) findViewById(R.id.image_quiz);

        loadGame();
	}

	private void admobBanner(){
		
		//Load Banner ads
				AdView adView = (AdView) this.findViewById(R.id.ad);
				Bundle extras = new Bundle();
				extras.putBoolean("is_designed_for_families", true);
				AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
				adView.loadAd(adRequestBanner);
		
	}
	
			
		public void loadGame() {
			// Math.random() is in [0, 1), so the index runs from 0 to 37; for example 0.5 gives
			// (int)19.0 = 19, which is "mouse".
			questionIndex = (int)(Math.random()*(spellings.length));
			quizView.spelling=spellings[questionIndex];
			quizView.spellLength=spellings[questionIndex].length();
			// For "mouse" each of these three arrays gets 5 slots, one per letter, and all are
			// allocated before randomLetters is called.
			quizView.blankPoints = new Point[quizView.spellLength];
			quizView.letterPoints = new Point[quizView.spellLength];
			quizView.oldLetterPoints = new Point[quizView.spellLength];
			quizView.randomLetters();
			String resourceName = "drawable/words_"+spellings[questionIndex];
			// getIdentifier finds the picture by name at run time, so a word with no matching
			// words_ drawable gives no picture.
			image.setImageResource(getResources().getIdentifier(resourceName, "drawable", getPackageName()));

		}
		

	
	//Executes when window loads or regains focus
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		quizView.cleanAllData();
		// The word list is dropped here, so loadGame cannot run again on this instance after Back.
		spellings=null;
		System.gc();
		overridePendingTransition(R.anim.enter, R.anim.exit);
		
	}

}
