package com.abc.educationalgamesforkids;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/*
 * This class is used to display Letters from A-Z with
 * their object and TextView. Here are two buttons Prev and Next.
 * On click of Prev or Next the previous or next letter, its image and TextView is
 * displayed with Animation effect and also sound is played.
 * When this class is called sound is also played about alphabet.
 * Here we get the index of the last letter (cnt) from SharedPreferences using
 * getSharedPreferenceValue method. Then this cnt is passed to startAnimation method
 * in which the alphabet character, it's Image (button background) and
 * it's Spelling (TextView text) is fetched from the arrays
 * with that cnt and set to the buttons and TextView. The image, spelling
 * and sound are shown after some time delay from the letter.
 * The sound is played using MediaPlayer class.
 */

@SuppressLint("DefaultLocale")
public class LettersWithObjectActivity extends Activity 
{
	private ImageButton  btnPrev ,btnNext;
	private Button btnletter,btnImage;
	private TextView txtWord;
	private Animation textScale,imgTranslate,textAlpha;
	private float scaleHeight,scaleWidth;
	private int screenWidth,screenHeight; 
	private Bitmap bitmap;
	private SharedPreferences  lastIndexPrefs;
	/**
	 * Static, so the index survives across instances of this activity within the process; onCreate
	 * still overwrites it from SharedPreferences.
	 */
	private static int cnt = 0;
	/**
	 * Reference layout size in pixels; scale factors are screen size divided by these, so an
	 * 800x480 landscape screen gives 1.0 for both.
	 */
	private float baseHeight=480 ,  baseWidth=800;
	private MediaPlayer mp=null;
	final Handler h = new Handler();
	
	/*
	 * String Array to hold the alphabet
	 * Color Array to hold the color
	 * int array to hold the clipart 
	 * int array to hold the sound raw file
	 * int scaleDrawable to hold the button backgrounds
	 */
	String alphabates[] = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
	/**
	 * The arrays words, color, clipart and sound are indexed in parallel with alphabates by cnt,
	 * so all must keep 26 entries in the same letter order.
	 */
	String words[] = {"Apple","Bird","Clock","Dog","Elephant","Frog","Grapes","Horse","Icecream",
			"Jam","Kite","Lion","Mouse","Notebook","Orange","Pig","Queen","Rabbit","Sun",
			"Turtle","Unicorn","Violin","Watermelon","Xylophone","Yacht","Zebra"};
	
	String color[] = {"#d5181f","#dc820e","#cb0000","#7d5e00","#7a8db7","#449924","#7830c2",
			"#7a2f13","#452010","#ea134c","#f5cf00","#8b3c04","#ea98a6","#f90f35","#ee8d00",
			"#613727","#82389f","#b72024","#fff102","#a5e133","#4e55d7","#612700","#ff6666",
			"#0d3896","#00aeea","#090909"};
	
	int[] clipart  = {R.drawable.apple, R.drawable.bird, R.drawable.clock, R.drawable.dog,
					 R.drawable.elephant, R.drawable.frog, R.drawable.grapes, R.drawable.horse,
					 R.drawable.icecream,R.drawable.jam, R.drawable.kite,R.drawable.lion,
					 R.drawable.mouse, R.drawable.notebook, R.drawable.orange, R.drawable.pig,
					 R.drawable.queen, R.drawable.rabbit, R.drawable.sun, R.drawable.turtle,
					 R.drawable.unicorn, R.drawable.violin, R.drawable.watermelon, R.drawable.xylophone,
					 R.drawable.yatch, R.drawable.zebra};
	
	/**
	 * Each entry is played two seconds after its letter appears; the index must match the letter
	 * shown.
	 */
	int[] sound = {R.raw.a_is_for_apple, R.raw.b_is_for_bird,R.raw.c_is_for_clock, R.raw.d_is_for_dog,
				   R.raw.e_is_for_elephant, R.raw.f_is_for_frog, R.raw.g_is_for_grapes, R.raw.h_is_for_horse,
				   R.raw.i_is_for_icecream, R.raw.j_is_for_jam, R.raw.k_is_for_kite, R.raw.l_is_for_lion,
				   R.raw.m_is_for_mouse, R.raw.n_is_for_notebook, R.raw.o_is_for_orange, R.raw.p_is_for_pig,
				   R.raw.q_is_for_queen, R.raw.r_is_for_rabbit, R.raw.s_is_for_sun, R.raw.t_is_for_turtle,
				   R.raw.u_is_for_unicorn, R.raw.v_is_for_violin, R.raw.w_is_for_watermelon, 
				   R.raw.x_is_for_xylophone, R.raw.y_is_for_yacht, R.raw.z_is_for_zebra};
	
	/**
	 * Index 0 is Prev, 1 is Next, 2 is the image frame; each is stretched to the full screen size.
	 */
	int[] scaleDrawable={R.drawable.leftsignpost, R.drawable.rightsignpost, R.drawable.cloudnew};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.letterswithobject_screen);
		
		admobBanner();
		// Fullscreen is set after setContentView, unlike the no-title request, which must come
		// before it.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		/*
		 * Instantiating all the associated variables
		 */
		btnPrev = (ImageButton) findViewById(R.id.imgPrev);
		btnNext  = (ImageButton) findViewById(R.id.imgNext);
		btnletter   = (Button) findViewById(R.id.btnletter);
		btnImage   = (Button) findViewById(R.id.btnimage);
		txtWord   = (TextView) findViewById(R.id.txtSpelling);
		
		Display display = ((WindowManager) this.getBaseContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		
		scaleWidth = getScaleFactor(baseWidth, screenWidth);
        scaleHeight = getScaleFactor(baseHeight, screenHeight);
        
        /*
		 * Setting the background drawable to the button 
		 */
 		btnPrev.setBackgroundDrawable(scaleStaticDrawable(scaleDrawable[0]));
 		btnNext.setBackgroundDrawable(scaleStaticDrawable(scaleDrawable[1]));
 		btnImage.setBackgroundDrawable(scaleStaticDrawable(scaleDrawable[2]));
 		
 		// Restores the letter left on screen when the activity was last exited with Back; defaults
 		// to 0 (A).
 		cnt = getSharedPreferenceValue();
 		startInitialAnimation();
 		
 		/*
		 * On click of next button next letter  is played with sound 
		 */
 		btnNext.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				Animation a=AnimationUtils.loadAnimation(LettersWithObjectActivity.this, R.anim.fstset);
				btnNext.startAnimation(a);
				try
				{
					// Both buttons stay disabled until the image animation ends, so a fast tap
					// cannot start a second delayed task while one is pending.
					btnNext.setEnabled(false);
					btnPrev.setEnabled(false);
					btnImage.setVisibility(View.GONE);
					txtWord.setVisibility(View.INVISIBLE);
					// Wraps from Z (25) back to A (0).
					if(cnt < alphabates.length-1) cnt += 1;
					else cnt = 0;
					startAnimation(cnt);
				}	
				catch(Exception e)
				{
					
				}
			}
		});
 		
 		/*
		 * On click of prev button previous letter  is played with sound 
		 */
 		btnPrev.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				Animation a=AnimationUtils.loadAnimation(LettersWithObjectActivity.this, R.anim.fstset);
				btnPrev.startAnimation(a);
				try
				{
					btnNext.setEnabled(false);
					btnPrev.setEnabled(false);
					btnImage.setVisibility(View.GONE);
					txtWord.setVisibility(View.INVISIBLE);
					if(cnt > 0 ) cnt -= 1;
					else cnt = 25;
					startAnimation(cnt);
				}	
				catch(Exception e)
				{
					
				}
			}
		});
	}
	
	/*
	 * This method is used to get the shared preference value
	 * from which the last played alphabet is fetched.
	 */
	private int getSharedPreferenceValue()
	{
		lastIndexPrefs = getSharedPreferences("lastIndex",MODE_PRIVATE);
        return lastIndexPrefs.getInt("lastIndex",0);
	}
	
	/*
	 * This method is used to start the initial animation of the letter
	 * First the font is set to btnletter and TextView. The letter shown
	 * is the one that was last played.
	 */
	@SuppressLint("DefaultLocale")
	public void startInitialAnimation() 
	{
		btnNext.setEnabled(false);
		btnPrev.setEnabled(false);
		btnImage.setVisibility(View.GONE);
		txtWord.setVisibility(View.INVISIBLE);

		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Rumpelstiltskin.ttf");
		btnletter.setTypeface(type);
		txtWord.setTypeface(type);
		
		// These three animations are shared by every letter change, so they are loaded once here
		// before the first startAnimation call.
		textScale = AnimationUtils.loadAnimation(this,R.drawable.letters_anim);
		imgTranslate=AnimationUtils.loadAnimation(this,R.drawable.letters_translate);
		textAlpha = AnimationUtils.loadAnimation(this,R.drawable.alpha);
		startAnimation(cnt);
	}
	
	/*
	 * This method is used to set the image,spelling and
	 * sound to respective letter, spelling is set to 
	 * text view, image to button and sound is played 
	 * after some delay using MediaPlayer class.
	 */
	public void startAnimation(final int cnt)
	{
		try
		{
			txtWord.setText(words[cnt]);
			txtWord.setTextColor(Color.parseColor(color[cnt]));
			// Shows the letter in upper and lower case, e.g. index 0 gives "Aa".
			btnletter.setText(alphabates[cnt]+""+alphabates[cnt].toLowerCase());
			btnletter.startAnimation(textScale);
			
			// Releases the previous clip before the next one is created so that only one letter
			// sound plays at a time.
			if(mp != null)
			{
				mp.reset();
				mp.release();
			}
			
			// The image, spelling and sound appear 2000 ms after the letter starts its scale
			// animation.
			h.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					// MediaPlayer.create prepares the clip itself, so start can be called directly
					// on the returned player.
					mp = MediaPlayer.create(getBaseContext(),sound[cnt]);
					mp.start();
					
					// Frees the previous clipart bitmap before scaleDrawable replaces the field
					// with a new one.
					if(bitmap!=null && !bitmap.isRecycled()) bitmap.recycle();
					else bitmap=null;
					
					btnImage.setBackgroundDrawable(scaleDrawable(clipart[cnt]));
					btnImage.setTextColor(Color.parseColor(color[cnt]));
					btnImage.setVisibility(View.VISIBLE);
					btnImage.startAnimation(imgTranslate);
					
					txtWord.setVisibility(View.VISIBLE);
					txtWord.startAnimation(textAlpha);
					
					// The listener re-enables navigation only when the image slide-in finishes,
					// which ends the lock set by the click handlers.
					imgTranslate.setAnimationListener(new AnimationListener() 
		        	{
				        @Override
				        public void onAnimationStart(Animation animation) 
				        {
				        	
				        }           
				        @Override
				        public void onAnimationRepeat(Animation animation) 
				        {
				        	
				        }           
				        @Override
				        public void onAnimationEnd(Animation animation) 
				        {
				            // This is the only place that enables the buttons again after a letter
				            // change.
				            btnNext.setEnabled(true);
				            btnPrev.setEnabled(true);
				        }
				    });
				}
			} ,2000);
		}
		catch(Exception e)
		{
			mp.reset();
			mp.release();
		}
	}
	
	/*
	 * Create an ad.
	 * Findviewbyid that was created in xml.
	 * Create an ad request with the emulator as test device.
	 */
	private void admobBanner()
	{
		AdView adView = (AdView) this.findViewById(R.id.ad);
		// Create a Bundle object, we'll set the extra parameter true
        Bundle extras = new Bundle();
		extras.putBoolean("is_designed_for_families", true);
		AdRequest adRequestBanner = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();
		adView.loadAd(adRequestBanner);
	}
	
	/*
	 * A method to calculate the Floating value(scale factor)
	 */
	public float getScaleFactor(float baseSize, int screenSize)
	{
	    // Ratio of screen size to base size, e.g. 1280 against 800 gives 160 percent, returned as
	    // 1.6.
	    float inPercentage = (screenSize * 100) / baseSize;
	    return inPercentage / 100;
	}	  
	
	private Drawable scaleDrawable(int dr)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inInputShareable = true;
		bitmap = BitmapFactory.decodeResource(getResources(),dr,options);
		// The decoded bitmap is copied to a mutable ARGB_8888 bitmap before it is scaled to the
		// full screen size.
		bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		bitmap = Bitmap.createScaledBitmap(bitmap,screenWidth,screenHeight,true);
		return new BitmapDrawable(getResources(), bitmap);
	}
		
	private Drawable scaleStaticDrawable(int dr)
	{
		try
		{
			if(bitmap != null && bitmap.isRecycled()) 
			{
				bitmap.recycle();
				System.gc();
			}
			bitmap = BitmapFactory.decodeResource(getResources(),dr);
			bitmap = Bitmap.createScaledBitmap(bitmap,screenWidth,screenHeight,true);
		}
		catch(Exception E)
		{
			
		}
		// If decoding fails, the bitmap still held in the field is wrapped instead.
		return new BitmapDrawable(getResources(), bitmap);
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// The word's picture appears two seconds after a letter change; leaving earlier cancels it.
		h.removeCallbacksAndMessages(null);
        System.gc();
        try
		{
			if(mp != null)
			{
				mp.reset();
				mp.release();
				mp = null;
			}
		}
		catch( IllegalStateException e)
		{
					
		}
        // Saves the current index so the next visit resumes on the same letter.
        lastIndexPrefs.edit().putInt("lastIndex", cnt).commit();
        Intent readActivity=new Intent(this, ReadScreenActivity.class);
        // CLEAR_TOP returns to the existing ReadScreenActivity instance instead of stacking a new
        // one.
        readActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(readActivity);
        overridePendingTransition(R.anim.enter,R.anim.exit);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The picture is the image button's background until the window is gone, so it is
		// recycled here and not on Back.
		if(bitmap != null)
			bitmap.recycle();
	}
}
