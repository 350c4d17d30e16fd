/*
 * Shows an A-to-Z animal picture book with one screen per letter: the letter, the animal's name,
 * its picture and a spoken name. The static cnt picks matching entries from the parallel arrays
 * below. Because cnt is static, a new instance resumes at the last animal shown until back resets
 * it to 0. Next and previous wrap cnt, swap the background and call StartAnimations, which plays
 * the name, loads the picture, slides it in and starts a blinking tap hint when the slide ends.
 * Tapping the picture plays the animal's own sound.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AnimalsActivity extends Activity
{
	private ImageView animalImg,tap;
	private TextView txtLetter,txtAnimalName;
	private ImageButton btnNext,btnPrev;
    private Bitmap bitmap;
	/**
	 * Static, so it is shared by every instance and outlives the activity; it must stay in 0..25
	 * because it indexes all the 26-entry arrays directly.
	 */
	private static int cnt=0;
	private RelativeLayout animalLayout;
	private Animation animalTranslate,tapBlink;
	/**
	 * mp plays the spoken name and mpAnimalSound the animal's call; each is released and nulled
	 * before a new player is made, so at most one of each exists.
	 */
	private MediaPlayer mp=null,mpAnimalSound=null;
	
	/**
	 * These arrays are parallel by index; for example index 2 gives "C", "Camel", the camel
	 * picture, animal2 and anml2. Adding an entry means growing every array and moving the wrap
	 * bounds of 25 in both buttons.
	 */
	private String[] letters={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
	private String[] animalName={"Antelope","Bull","Camel","Deer","Elephant","Fox","Giraffe","Horse","Iguana","Jaguar","Koala",
			                    "Lion","Monkey","Nyala","Orca","Panda","Quoll","Rabbit","Snake","Tiger","Urial","Vole",
			                    "Wolf","Xerus","Yak","Zebra"};
	private int[] animalImages ={
			R.drawable.antelope,R.drawable.bull,R.drawable.camel,R.drawable.deer,R.drawable.animal_elephant,
			R.drawable.fox,R.drawable.giraffe,R.drawable.animal_horse,R.drawable.iguana,R.drawable.jaguar,
			R.drawable.koala,R.drawable.animal_lion,R.drawable.monkey,R.drawable.nyala,R.drawable.orca,
			R.drawable.panda,R.drawable.quoll,R.drawable.animal_rabbit,R.drawable.snake,R.drawable.tiger,
			R.drawable.urial,R.drawable.vole,R.drawable.wolf,R.drawable.xerus,R.drawable.yak,R.drawable.animal_zebra
	};
	private int[] animalNameSound={R.raw.animal0,R.raw.animal1,R.raw.animal2,R.raw.animal3,R.raw.animal4,R.raw.animal5,R.raw.animal6,R.raw.animal7,
			R.raw.animal8,R.raw.animal9,R.raw.animal10,R.raw.animal11,R.raw.animal12,R.raw.animal13,R.raw.animal14,R.raw.animal15,
			R.raw.animal16,R.raw.animal17,R.raw.animal18,R.raw.animal19,R.raw.animal20,R.raw.animal21,R.raw.animal22,R.raw.animal23,
			R.raw.animal24,R.raw.animal25
	};
	private int[] animalSound={R.raw.anml0,R.raw.anml1,R.raw.anml2,R.raw.anml3,R.raw.anml4,R.raw.anml5,R.raw.anml6,R.raw.anml7,
			R.raw.anml8,R.raw.anml9,R.raw.anml10,R.raw.anml11,R.raw.anml12,R.raw.anml13,R.raw.anml14,R.raw.anml15,
			R.raw.anml16,R.raw.anml17,R.raw.anml18,R.raw.anml19,R.raw.anml20,R.raw.anml21,R.raw.anml22,R.raw.anml23,
			R.raw.anml24,R.raw.anml25
	};
	
	 
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.animal_screen);
		
	   //admob code starts here!
	   admobBanner();
	   //admob code ends here
	    
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);  
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		
		btnNext=(ImageButton)findViewById(R.id.btn_animalNext);
		btnPrev=(ImageButton)findViewById(R.id.btn_animalPrev);
		animalImg=(ImageView)findViewById(R.id.animalImage);
		txtLetter=(TextView)findViewById(R.id.letterImg);
		txtAnimalName=(TextView)findViewById(R.id.txt_animal);
		tap=(ImageView)findViewById(R.id.animalTap);
		animalLayout=(RelativeLayout)findViewById(R.id.lyt_animal);
		
		// The hint stays hidden until the slide-in animation ends and onAnimationEnd shows it.
		tap.setVisibility(View.INVISIBLE);
		
		// Starts on whatever cnt holds, so the letter and background are set for it too.
		StartAnimations(cnt);
		
		txtAnimalName.setText(animalName[cnt]);
		txtLetter.setText(letters[cnt].toString());
		// At startup only index 2 gets a chosen background; every other index keeps whatever the
		// layout supplies.
		if (cnt==2) 
			animalLayout.setBackgroundResource(R.drawable.desert);
		
		btnNext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Animation anim=AnimationUtils.loadAnimation(AnimalsActivity.this, R.anim.fstset);
				btnNext.startAnimation(anim);
				// Freeing the current animal call stops it from playing on over the next animal.
				if(mpAnimalSound!=null)
				{
					mpAnimalSound.release();
					mpAnimalSound=null;
				}
				// Stops the blink from the previous animal so the hint stops flashing while it is
				// hidden.
				if(tapBlink!=null)
				{
					tapBlink.cancel();
				}
				tap.setVisibility(View.INVISIBLE);
				cnt++;
				// Wraps past Z back to A: 25 + 1 = 26 becomes 0.
				if(cnt>25)
				{
					cnt=0;
				}
				// Backgrounds follow the animal: 2 (camel) desert, 14 (orca) underwater, 22 (wolf)
				// snow, all others forest.
				if (cnt==2) 
				{
					animalLayout.setBackgroundResource(R.drawable.desert);
				}else if(cnt == 14)
				{
					animalLayout.setBackgroundResource(R.drawable.underwater);
				}else if (cnt == 22)
				{
					animalLayout.setBackgroundResource(R.drawable.snow);
				}else
				{
					animalLayout.setBackgroundResource(R.drawable.forest);
				}
				StartAnimations(cnt);
				
				txtAnimalName.setText(animalName[cnt].toString());
				
				txtLetter.setText(letters[cnt].toString());
			}
		});
		
		btnPrev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Animation anim=AnimationUtils.loadAnimation(AnimalsActivity.this, R.anim.fstset);
				btnPrev.startAnimation(anim);
				if(mpAnimalSound!=null)
				{
					mpAnimalSound.release();
					mpAnimalSound=null;
				}
				// tapBlink is never null here, because StartAnimations in onCreate always assigns
				// it before any click.
				tapBlink.cancel();
				tap.setVisibility(View.INVISIBLE);
				cnt--;
				// Wraps before A to Z: 0 - 1 = -1 becomes 25.
				if(cnt<0)
				{
					cnt=25;
				}
				if(cnt==2)
				{
					animalLayout.setBackgroundResource(R.drawable.desert);
				}else if (cnt==14)
				{
					animalLayout.setBackgroundResource(R.drawable.underwater);
				}else if(cnt==22)
				{
					animalLayout.setBackgroundResource(R.drawable.snow);
				}else
				{
					animalLayout.setBackgroundResource(R.drawable.forest);
				}
				StartAnimations(cnt);
				
				txtAnimalName.setText(animalName[cnt].toString());
				
				txtLetter.setText(letters[cnt].toString());
			}
		});
		
		animalImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// Dropping the old player first makes a repeated tap restart the sound instead of
				// stacking players.
				if(mpAnimalSound !=null)
				{
					mpAnimalSound.reset();
					mpAnimalSound.release();
					mpAnimalSound=null;
				}
				// create returns a prepared player; start is called directly with no prepare step.
				mpAnimalSound=MediaPlayer.create(getBaseContext(), animalSound[cnt]); //re-initializing player
				mpAnimalSound.start();
			}
		});
		
	}
	  /**
	   * Loads a banner into the AdView with id ad, with a family flag in the extras; it runs after
	   * setContentView because findViewById needs the inflated layout.
	   */
	  private void admobBanner() 
		{
			// Look up the AdView
			AdView adView = (AdView) findViewById(R.id.ad);

			// Family flag extras, attached to the request.
			Bundle extras = new Bundle();
			extras.putBoolean("is_designed_for_families", true);

			// Build a request that uses the emulator as a test device.
			AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			
			// Start loading the ad in the background.
			adView.loadAd(adRequestBanner);
		}
		
	/**
	 * Callers always pass cnt, so count and cnt agree; the name sound uses count and the picture
	 * uses cnt.
	 */
	private void StartAnimations(int count) {
		if(mp!=null)
        {
        	mp.reset();
        	mp.release();
        	mp=null;
        }
		mp=MediaPlayer.create(getBaseContext(), animalNameSound[count]);
		mp.start();
		// Frees the previous picture's pixels before scaleDrawable decodes the next one into the
		// same field.
		if(bitmap!=null&&!bitmap.isRecycled())
        {
          bitmap.recycle();
        }
        else
        {
           bitmap=null;
        }
		animalImg.setImageBitmap(scaleDrawable(animalImages[cnt]));
		animalTranslate=AnimationUtils.loadAnimation(this, R.drawable.letters_translate);
		animalImg.startAnimation(animalTranslate);
		// A placeholder animation, so the buttons' cancel calls have a target before the slide
		// finishes; onAnimationEnd replaces it.
		tapBlink=new AlphaAnimation(0.0f,1.0f);
		animalTranslate.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) 
			{
				tap.setVisibility(View.INVISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) 
			{
				
			}
			@Override
			public void onAnimationEnd(Animation animation)
			{
				// Fades from 0 to 1 over 500 ms and back after a 50 ms offset, endlessly, so the
				// hint pulses once a second until a button cancels it.
				tap.setVisibility(View.VISIBLE);
				tapBlink=new AlphaAnimation(0.0f,1.0f);
				tapBlink.setDuration(500);
				tapBlink.setStartOffset(50);
				tapBlink.setRepeatMode(Animation.REVERSE);
				tapBlink.setRepeatCount(Animation.INFINITE);
				tap.startAnimation(tapBlink);
			}
		});
	}
	
	/**
	 * Decodes the resource with no resizing and copies it to a mutable ARGB_8888 bitmap. The copy
	 * is kept in the bitmap field so the next StartAnimations or onBackPressed can recycle it.
	 */
	private Bitmap scaleDrawable(int drawableId) 
	{
		BitmapFactory.Options options= new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inInputShareable = true;
        bitmap = BitmapFactory.decodeResource(getResources(), drawableId,options).copy(Bitmap.Config.ARGB_8888, true);
        return bitmap;
	}

	
	/**
	 * Releases the picture and both players and resets cnt so the next visit starts at A. It then
	 * returns to ReadScreenActivity; FLAG_ACTIVITY_CLEAR_TOP removes the activities above an
	 * existing instance of it.
	 */
	@Override
	public void onBackPressed()
	{
		
		super.onBackPressed();
		bitmap.recycle();
		mp.reset();
		mp.release();
		mp=null;
		if(mpAnimalSound!=null)
		{
			mpAnimalSound.reset();
			mpAnimalSound.release();
			mpAnimalSound=null;
		}
		System.gc();
		cnt=0;
		Intent readActivity=new Intent(AnimalsActivity.this,ReadScreenActivity.class);
		readActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(readActivity);
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}

	
}
