/*
 * Runs a picture-matching screen that shows one letter and three picture tiles, and the child taps
 * the picture whose word starts with that letter. onCreate fills three parallel tables: pictures,
 * names and spoken phrases, each keyed first by letter position and then by picture number.
 * loadImages reads them to put the answer on a random tile and fill the other two from two other
 * letters. Next and Previous move the letter index cnt around 0–25 with wraparound and reload the
 * tiles. A correct tap locks navigation and chains praise, then the revealed picture with its
 * phrase, through completion listeners before unlocking; a wrong tap plays a retry sound and
 * blinks that tile's wrong mark.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps all game state in instance fields that the click listeners and completion callbacks read
 * and change on the main thread.
 */
public class FindImageActivity extends Activity 
{

	ImageButton btnNext, btnPrev;
	TextView txtLetter, txtImage;
	/**
	 * cnt is the letter position (0 = A … 25 = Z) and indexes letters, letterSound and the three
	 * tables; answerIndex is the tile (0–2) that holds the answer; imageIndex picks the answer's
	 * entry within the current letter; randomImageIndex picks the entry shown on each distractor
	 * tile.
	 */
	int cnt = 0, answerIndex = 0, imageIndex = 0, randomImageIndex = 0;
	ImageView oysterImage, findImage;
	/**
	 * The three arrays are parallel by tile position 0–2: the picture, its wrong mark and its
	 * right mark overlay the same slot.
	 */
	ImageView images[], wrongImages[], rightImages[];
	/**
	 * Holds the two letter positions whose pictures fill the two non-answer tiles; loadImages
	 * keeps both different from cnt and from each other.
	 */
	int randomImageGroup[] = new int[2];
	AnimationDrawable oysterAnimation;
	/**
	 * Each player is released and recreated for every new clip, except mpWrong, which is created
	 * once in onCreate and replayed; onDestroy releases whichever are non-null.
	 */
	MediaPlayer mp = null, mpLetter = null, mpSuccess = null, mpWrong = null, mpImageSound = null;
	Handler h;
	/**
	 * Holds the most recently created blink; each StartAnimation call replaces it with a fresh
	 * instance.
	 */
	Animation markBlink;
	
	/**
	 * Aligned by index with letterSound, so letters[cnt] and letterSound[cnt] always refer to the
	 * same letter.
	 */
	private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", 
			"I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
			"U", "V", "W", "X", "Y", "Z"};
	
	private int[] letterSound = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, 
			R.raw.e, R.raw.f, R.raw.g, R.raw.h, R.raw.i, R.raw.j, 
			R.raw.k, R.raw.l, R.raw.m, R.raw.n, R.raw.o, R.raw.p, 
			R.raw.q, R.raw.r, R.raw.s, R.raw.t, R.raw.u, R.raw.v,
			R.raw.w, R.raw.x, R.raw.y, R.raw.z};
	
	/**
	 * setSuccessSound picks one of these nine clips at random for each correct answer.
	 */
	private int[] successSound = {R.raw.thats_correct, 
			R.raw.right, R.raw.perfect, R.raw.great, 
			R.raw.excellent, R.raw.good_job, R.raw.nice, 
			R.raw.keep_it_up, R.raw.good_thinking
			};

	/**
	 * One map per letter in A–Z order, so list position equals cnt; each map's keys run 0..n-1 so
	 * a random index below size() is always a key.
	 */
	ArrayList<HashMap<Integer, Integer>> findList = new ArrayList<HashMap<Integer, Integer>>();
	/**
	 * Must hold the same letters in the same order and the same keys as findList, since loadImages
	 * reads both with (cnt, imageIndex).
	 */
	ArrayList<HashMap<Integer, String>> imageName = new ArrayList<HashMap<Integer, String>>();
	/**
	 * Third parallel table; its entries are raw resource ids for the spoken phrase of the matching
	 * picture.
	 */
	ArrayList<SparseIntArray> imageSoundList = new ArrayList<SparseIntArray>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) // callback method
	{
		super.onCreate(savedInstanceState);

		// The no-title feature must be requested before setContentView, otherwise the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.find_image_screen);
		
		admobBanner();

		btnNext = (ImageButton) findViewById(R.id.btnNext_find);
		btnPrev = (ImageButton) findViewById(R.id.btnPrevious_find);
		txtLetter = (TextView) findViewById(R.id.txtFind);
		// One typeface loaded from assets is shared by both text views.
		Typeface tf = Typeface.createFromAsset(this.getAssets (), "fonts/PrintBold_TT.ttf");
		txtLetter.setTypeface(tf, Typeface.BOLD);
		// cnt starts at 0, so the screen opens on "A".
		txtLetter.setText(letters[cnt]);
		
		txtImage = (TextView) findViewById(R.id.txtFindImageName);
		txtImage.setTypeface(tf, Typeface.BOLD);
		txtImage.setText("Apple");

		oysterImage = (ImageView) findViewById(R.id.anim_oyster);
		oysterImage.setBackgroundResource(R.drawable.oyster_anim);
		findImage = (ImageView) findViewById(R.id.image_find);
		
		images = new ImageView[3];
		images[0] = (ImageView) findViewById(R.id.image1_find);
		images[1] = (ImageView) findViewById(R.id.image2_find);
		images[2] = (ImageView) findViewById(R.id.image3_find);

		wrongImages = new ImageView[3];
		wrongImages[0] = (ImageView) findViewById(R.id.wrong1_find);
		wrongImages[1] = (ImageView) findViewById(R.id.wrong2_find);
		wrongImages[2] = (ImageView) findViewById(R.id.wrong3_find);

		rightImages = new ImageView[3];
		rightImages[0] = (ImageView) findViewById(R.id.right1_find);
		rightImages[1] = (ImageView) findViewById(R.id.right2_find);
		rightImages[2] = (ImageView) findViewById(R.id.right3_find);		
		
		// Marks start hidden; they only appear for the blink after a tap.
		for (int i = 0; i < 3; i++) 
		{
			wrongImages[i].setVisibility(View.INVISIBLE);
			rightImages[i].setVisibility(View.INVISIBLE);
		}						
		
		// The three tables must be filled before loadImages, which reads all of them at the
		// current cnt and imageIndex.
		loadGameImages();
		loadImageName();
		loadImageSound();
		loadImages();
		
		// Created once and reused for every wrong tap; the correct-tap branch pauses and rewinds
		// it.
		mpWrong = MediaPlayer.create(getBaseContext(), R.raw.try_again);
		// The large picture and its name stay hidden until a correct answer reveals them through
		// setControlVisibility.
		findImage.setVisibility(View.INVISIBLE);
		txtImage.setVisibility(View.INVISIBLE);
		
        // Handler on the main thread; it runs the opening prompt 1000 ms later, and onDestroy
        // removes it if the screen closes first.
        h = new Handler();

        // The Runnable will be executed after the given delay time

        h.postDelayed(new Runnable() 
        {
            public void run() 
            {      
            	// Drops any earlier prompt player before making a new one.
            	if(mp != null)
            	{
            		mp.release();
            	}
            	
            	mp = MediaPlayer.create(getBaseContext(), R.raw.find_the_object_that_starts_with);
    			mp.start();
    			
    			// The listener's mp parameter is the prompt player that just finished, not the
    			// field; when it ends, the current letter is spoken, so the letter follows the
    			// prompt.
    			mp.setOnCompletionListener(new OnCompletionListener() 
				{	
					@Override
					public void onCompletion(MediaPlayer mp) 
					{						
						mp.release();
						
						if(mpLetter != null)
			        	{
			        		mpLetter.release();
			        	}
												
						// Uses cnt as it is when the prompt ends, so a tap on Next during the
						// prompt changes which letter is spoken.
						mpLetter = MediaPlayer.create(getBaseContext(), letterSound[cnt]);
						mpLetter.start();
					}
				});    			 			
            }
        }, 1000);

        // Moves forward one letter and deals a new round; it does not replay the spoken prompt.
        btnNext.setOnClickListener(new OnClickListener() 
        {

				@Override
				public void onClick(View v) 
				{
					Animation anim = AnimationUtils.loadAnimation(FindImageActivity.this, R.anim.fstset);
					btnNext.startAnimation(anim);
					
					// Wraps around the 26 letters: from Z (25), cnt becomes 26 and resets to 0.
					cnt++;
					
					if(cnt > 25)
					{
						cnt = 0;
					}
					findImage.setVisibility(View.INVISIBLE);
					images[0].setVisibility(View.VISIBLE);
					images[1].setVisibility(View.VISIBLE);
					images[2].setVisibility(View.VISIBLE);
					
					txtLetter.setVisibility(View.VISIBLE);
					txtImage.setVisibility(View.INVISIBLE);
										
					// Releases the prompt and phrase players so they stop and do not overlap the
					// new round.
					if(mp != null)
					{
						mp.release();
					}
					
					if(mpImageSound != null)
					{
						mpImageSound.release();
					}
					txtLetter.setText(letters[cnt]);
										
					// Chooses a random picture of the new letter; for D (size 4), a random 0.6
					// gives 2.4 and imageIndex 2.
					int imageHashSize = findList.get(cnt).size();
					imageIndex = (int) (Math.random() * findList.get(cnt).size());
					// Advancing this makes the distractor tiles show a different entry of their
					// groups each round.
					randomImageIndex++;

					if(imageIndex >= imageHashSize)
					{
						imageIndex = 0;
					}
					
					// Redraws the tiles for the new cnt and imageIndex; the answer tile moves at
					// random.
					loadImages();

					// Clears any mark left from the previous round.
					for (int i = 0; i < 3; i++) 
					{
						wrongImages[i].setVisibility(View.INVISIBLE);
						rightImages[i].setVisibility(View.INVISIBLE);
					}
				}
			});

		// Moves back one letter; unlike Next, it steps imageIndex forward in order instead of
		// choosing at random.
		btnPrev.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				Animation anim = AnimationUtils.loadAnimation(FindImageActivity.this, R.anim.fstset);
				btnPrev.startAnimation(anim);
				
				// Wraps below A: from 0, cnt becomes -1 and is set to 25 (Z).
				cnt--;
				
				if(cnt < 0)
				{
					cnt = 25;
				}
				
				findImage.setVisibility(View.INVISIBLE);
				findImage.setImageResource(R.drawable.words_apple);
				images[0].setVisibility(View.VISIBLE);
				images[1].setVisibility(View.VISIBLE);
				images[2].setVisibility(View.VISIBLE);
				
				txtLetter.setVisibility(View.VISIBLE);
				txtImage.setVisibility(View.INVISIBLE);
				txtLetter.setText(letters[cnt]);
							
				int imageHashSize = findList.get(cnt).size();
				// Stepping and wrapping keeps the index a valid key of the new letter: from D at
				// index 3 back to C (size 3), 4 ≥ 3 resets it to 0.
				imageIndex++;
				randomImageIndex++;
				
				if(imageIndex >= imageHashSize)
				{
					imageIndex = 0;
				}
															
				loadImages();

				for (int i = 0; i < 3; i++) 
				{
					wrongImages[i].setVisibility(View.INVISIBLE);
					rightImages[i].setVisibility(View.INVISIBLE);
				}
			}
		});
		// Tile 0 is correct only when loadImages placed the answer there.
		images[0].setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{

				if (answerIndex == 0) 
				{
					// Stops a retry sound still playing from an earlier wrong tap and rewinds it,
					// so praise is not talked over.
					if(mpWrong.isPlaying())
					{
						mpWrong.pause();
						mpWrong.seekTo(0);
					}
					// Navigation stays disabled until the picture's phrase finishes; the listener
					// on mpImageSound in setSuccessSound turns it back on.
					btnNext.setEnabled(false);
					btnPrev.setEnabled(false);
					for (int i = 0; i < 3; i++) 
					{
						wrongImages[i].setVisibility(View.INVISIBLE);
					}
					// Starts praise, whose completion reveals the picture; the right mark blinks
					// at the same time.
					setSuccessSound();	
					StartAnimationRight(0);
				} 
				else 
				{
					// Replays the shared try-again player on each wrong tap. The correct branch
					// pauses and rewinds it if it is still playing, so it can start again.
					mpWrong.start();
					// Buttons stay enabled on a wrong tap, so the child can retry or change
					// letter.
					StartAnimationWrong(0);
				}
			}
		});

		// Same handling as tile 0, applied to the middle tile.
		images[1].setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{

				if (answerIndex == 1) 
				{
					if(mpWrong.isPlaying())
					{
						mpWrong.pause();
						mpWrong.seekTo(0);
					}
					btnNext.setEnabled(false);
					btnPrev.setEnabled(false);
					for (int i = 0; i < 3; i++) 
					{
						wrongImages[i].setVisibility(View.INVISIBLE);
					}
					setSuccessSound();
					StartAnimationRight(1);
				} 
				else 
				{
					mpWrong.start();
					StartAnimationWrong(1);
				}
			}
		});

		// Same handling as tile 0, applied to the last tile.
		images[2].setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				if (answerIndex == 2) 
				{
					if(mpWrong.isPlaying())
					{
						mpWrong.pause();
						mpWrong.seekTo(0);
					}
					btnNext.setEnabled(false);
					btnPrev.setEnabled(false);
					for (int i = 0; i < 3; i++) 
					{
						wrongImages[i].setVisibility(View.INVISIBLE);
					}
					setSuccessSound();	
					StartAnimationRight(2);
				} 
				else 
				{
					mpWrong.start();
					StartAnimationWrong(2);
				}
			}
		});

	}//onCreate - the end
	
/********************************************************************************************/	
	
	private void admobBanner()
	{
		//admob banner
		AdView adView = (AdView) this.findViewById(R.id.ad);
		
		// The family flag goes with the request.
		Bundle extras = new Bundle();
		// The ad request carries this flag through the AdMob adapter's network extras bundle.
		extras.putBoolean("is_designed_for_families", true);

		// Create an ad request. Check logcat output for the hashed device ID
		AdRequest adRequestBanner = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addNetworkExtrasBundle(AdMobAdapter.class, extras)
				.build();	

		// Start loading the ad in the background.
		adView.loadAd(adRequestBanner);
	}
/********************************************************************************************/

	private void setSuccessSound()
	{
		// Random index into the nine praise clips: 0.5 × 9 = 4.5 truncates to 4.
		int randomSound = (int) (Math.random() * successSound.length);
		
		// Releases the praise player from the previous correct answer before replacing it.
		if(mpSuccess != null)
		{
			mpSuccess.release();
		}						
		
		mpSuccess = MediaPlayer.create(getBaseContext(), successSound[randomSound]);
		mpSuccess.start();
		
		// Chains the reveal: praise ends, then the picture is shown and its phrase plays, then
		// navigation is re-enabled.
		mpSuccess.setOnCompletionListener(new OnCompletionListener() 
		{	
			@Override
			public void onCompletion(MediaPlayer mp) 
			{
				// Swaps the three tiles and the letter for the large picture and its name.
				setControlVisibility();
				// mpImageSound was created by loadImages for the current answer and has not been
				// started before this.
				mpImageSound.start();
				
				mpImageSound.setOnCompletionListener(new OnCompletionListener() 
				{	
					@Override
					public void onCompletion(MediaPlayer mp) 
					{
						// Only after the phrase ends can the child move to another letter.
						btnNext.setEnabled(true);
						btnPrev.setEnabled(true);					
					}
				});
			}
		});
	}
/********************************************************************************************/	
	private void StartAnimationWrong(final int tile)
	{
		// Shows the wrong mark on the tapped tile; the blink below fades it in and out, and the
		// end listener hides it.
		wrongImages[tile].setVisibility(View.VISIBLE);		

		// Fades from transparent to opaque in 300 ms; with REVERSE and 3 repeats it runs four
		// times (in, out, in, out), about 1200 ms in total.
		markBlink = new AlphaAnimation(0.0f, 1.0f);
		markBlink.setDuration(300); // duration for 0.3 second
		markBlink.setRepeatMode(Animation.REVERSE);
		markBlink.setRepeatCount(3); // repeat count of 3

		wrongImages[tile].startAnimation(markBlink);

		// Hides the mark when the blink ends, so only the tapped tile's mark is shown afterwards.
		markBlink.setAnimationListener(new AnimationListener() 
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
				wrongImages[tile].setVisibility(View.INVISIBLE);				
			}
		});
	}// StartAnimation
/********************************************************************************************/
	private void StartAnimationRight(final int tile)
	{
		// Mirrors StartAnimationWrong on the right mark; the reveal in setControlVisibility may
		// hide this mark before the blink ends.
		rightImages[tile].setVisibility(View.VISIBLE);		

		markBlink = new AlphaAnimation(0.0f, 1.0f);
		markBlink.setDuration(300); // duration for 0.3 second
		markBlink.setRepeatMode(Animation.REVERSE);
		markBlink.setRepeatCount(3); // repeat count of 3

		rightImages[tile].startAnimation(markBlink);

		markBlink.setAnimationListener(new AnimationListener() 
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
				// Hides the mark so the tile looks clean if the same slot is reused.
				rightImages[tile].setVisibility(View.INVISIBLE);
			}
		});
	}// StartAnimation
	
/********************************************************************************************/
	
	private void loadImages() // method to load random images
	{
		// Each of the three tiles is equally likely to hold the answer.
		answerIndex = (int) (Math.random() * 3);
		// findList.size() − 1 is 25 here, so this draws 0–24 and repeats until it differs from the
		// current letter.
		do 
		{
			randomImageGroup[0] = (int) (Math.random() * (findList.size() - 1));
		} while (randomImageGroup[0] == cnt);

		// The second group draws 0–25 and repeats until it differs from the current letter and
		// from the first group.
		do 
		{
			randomImageGroup[1] = (int) (Math.random() * 26);
		} while ((randomImageGroup[0] == cnt) || (randomImageGroup[1] == cnt) 
				|| (randomImageGroup[0] == randomImageGroup[1]));

		// j counts the distractor tiles filled so far: the first uses randomImageGroup[0], the
		// second randomImageGroup[1].
		int j = 0;
		for (int i = 0; i < 3; i++) 
		{
			// Only the tile chosen by answerIndex gets the current letter's picture; the other two
			// get distractors.
			if (i == answerIndex) 
			{
				// Drops the previous answer's phrase player before a new one is made for this
				// round.
				if(mpImageSound != null)
				{
					mpImageSound.release();
				}
				// All three tables are read with the same (cnt, imageIndex), so the tile, the
				// hidden large picture, its name and its phrase always agree.
				images[i].setImageResource(findList.get(cnt).get(imageIndex)); // correct
				txtImage.setText(imageName.get(cnt).get(imageIndex));
				findImage.setImageResource(findList.get(cnt).get(imageIndex));				

				mpImageSound = MediaPlayer.create(getBaseContext(), imageSoundList.get(cnt).get(imageIndex));
			} 
			else 
			{								
				// Wraps the shared distractor index for groups that are too small: with
				// randomImageIndex 2 and group E (one picture), it resets to 0, and that reset
				// stays in the field for the next tile and round.
				if(randomImageIndex >= findList.get(randomImageGroup[j]).size())
				{
					randomImageIndex = 0;
				}
								
				images[i].setImageResource(findList.get(randomImageGroup[j]).get(randomImageIndex)); // wrong
				j++;
			}
		}
	}// loadImage
/********************************************************************************************/		
	
	private void loadGameImages() // load game data sets
	{
		// A
		HashMap<Integer, Integer> hashA = new HashMap<Integer, Integer>();
		// Letters are added in A–Z order so list position matches cnt; keys within each letter
		// start at 0 and run without gaps.
		hashA.put(0, R.drawable.words_apple);
		findList.add(hashA);

		// B
		HashMap<Integer, Integer> hashB = new HashMap<Integer, Integer>();
		hashB.put(0, R.drawable.words_banana);
		hashB.put(1, R.drawable.words_bee);
		hashB.put(2, R.drawable.words_bus);
		findList.add(hashB);
		
		// C			
		HashMap<Integer, Integer> hashC = new HashMap<Integer, Integer>();
		hashC.put(0, R.drawable.words_clock);
		hashC.put(1, R.drawable.words_cow);
		hashC.put(2, R.drawable.words_cat);
		findList.add(hashC);
		
		// D
		HashMap<Integer, Integer> hashD = new HashMap<Integer, Integer>();
		hashD.put(0, R.drawable.words_door);
		hashD.put(1, R.drawable.words_dog);
		hashD.put(2, R.drawable.words_donut);
		hashD.put(3, R.drawable.words_duck);
		findList.add(hashD);
		
		// E
		HashMap<Integer, Integer> hashE = new HashMap<Integer, Integer>();
		hashE.put(0, R.drawable.words_elephant);
		findList.add(hashE);
		
		// F			
		HashMap<Integer, Integer> hashF = new HashMap<Integer, Integer>();
		hashF.put(0, R.drawable.words_frog);
		hashF.put(1, R.drawable.words_fish);
		findList.add(hashF);
						
		// G
		HashMap<Integer, Integer> hashG = new HashMap<Integer, Integer>();
		hashG.put(0, R.drawable.words_grapes);
		hashG.put(1, R.drawable.words_gloves);
		findList.add(hashG);
		
		// H
		HashMap<Integer, Integer> hashH = new HashMap<Integer, Integer>();
		hashH.put(0, R.drawable.words_hen);
		hashH.put(1, R.drawable.words_hotdog);
		findList.add(hashH);
				
		// I
		HashMap<Integer, Integer> hashI = new HashMap<Integer, Integer>();
		hashI.put(0, R.drawable.words_iguana);
		hashI.put(1, R.drawable.words_icecream);
		findList.add(hashI);
				
		// J			
		HashMap<Integer, Integer> hashJ = new HashMap<Integer, Integer>();
		hashJ.put(0, R.drawable.words_jar);
		hashJ.put(1, R.drawable.words_jam);
		findList.add(hashJ);
									
		// K
		HashMap<Integer, Integer> hashK = new HashMap<Integer, Integer>();
		hashK.put(0, R.drawable.words_key);
		hashK.put(1, R.drawable.words_kite);
		findList.add(hashK);
				
		// L			
		HashMap<Integer, Integer> hashL = new HashMap<Integer, Integer>();
		hashL.put(0, R.drawable.words_lion);
		hashL.put(1, R.drawable.words_ladybug);
		hashL.put(2, R.drawable.words_lamp);
		hashL.put(3, R.drawable.words_laptop);
		findList.add(hashL);
						
		// M			
		HashMap<Integer, Integer> hashM = new HashMap<Integer, Integer>();
		hashM.put(0, R.drawable.words_mouse);
		hashM.put(1, R.drawable.words_monkey);
		findList.add(hashM);
				
		// N
		HashMap<Integer, Integer> hashN = new HashMap<Integer, Integer>();
		hashN.put(0, R.drawable.words_notebook);
		findList.add(hashN);
				
		// O
		HashMap<Integer, Integer> hashO = new HashMap<Integer, Integer>();
		hashO.put(0, R.drawable.words_octopus);
		hashO.put(1, R.drawable.words_orange);
		findList.add(hashO);
							
		// P			
		HashMap<Integer, Integer> hashP = new HashMap<Integer, Integer>();
		hashP.put(0, R.drawable.words_parrot);
		hashP.put(1, R.drawable.words_pizza);
		hashP.put(2, R.drawable.words_plane);
		hashP.put(3, R.drawable.words_panda);
		findList.add(hashP);
						
		// Q			
		HashMap<Integer, Integer> hashQ = new HashMap<Integer, Integer>();
		hashQ.put(0, R.drawable.words_queen);
		findList.add(hashQ);
		
		// R
		HashMap<Integer, Integer> hashR = new HashMap<Integer, Integer>();
		hashR.put(0, R.drawable.words_rabbit);
		hashR.put(1, R.drawable.words_radio);
		findList.add(hashR);
				
		// S
		HashMap<Integer, Integer> hashS = new HashMap<Integer, Integer>();
		hashS.put(0, R.drawable.words_sheep);
		hashS.put(1, R.drawable.words_shoes);
		hashS.put(2, R.drawable.words_sun);
		hashS.put(3, R.drawable.words_snake);
		findList.add(hashS);
				
		// T			
		HashMap<Integer, Integer> hashT = new HashMap<Integer, Integer>();
		hashT.put(0, R.drawable.words_table);
		hashT.put(1, R.drawable.words_tree);
		hashT.put(2, R.drawable.words_turtle);
		hashT.put(3, R.drawable.words_truck);
		findList.add(hashT);
						
		// U			
		HashMap<Integer, Integer> hashU = new HashMap<Integer, Integer>();
		hashU.put(0, R.drawable.words_umbrella);
		hashU.put(1, R.drawable.words_unicorn);
		findList.add(hashU);
						
		// V			
		HashMap<Integer, Integer> hashV = new HashMap<Integer, Integer>();
		hashV.put(0, R.drawable.words_violin);
		findList.add(hashV);
						
		// W			
		HashMap<Integer, Integer> hashW = new HashMap<Integer, Integer>();
		hashW.put(0, R.drawable.words_watermelon);
		hashW.put(1, R.drawable.words_watch);
		findList.add(hashW);
								
		// X			
		HashMap<Integer, Integer> hashX = new HashMap<Integer, Integer>();
		hashX.put(0, R.drawable.words_xylophone);
		findList.add(hashX);
								
		// Y			
		HashMap<Integer, Integer> hashY = new HashMap<Integer, Integer>();
		hashY.put(0, R.drawable.words_yacht);
		hashY.put(1, R.drawable.words_yarn);
		findList.add(hashY);	
						
		// Z			
		HashMap<Integer, Integer> hashZ = new HashMap<Integer, Integer>();
		hashZ.put(0, R.drawable.words_zebra);
		findList.add(hashZ);				
	}// loadGameImage
/********************************************************************************************/		
	
	private void loadImageName() // load image names
	{
		// A
		HashMap<Integer, String> hashA = new HashMap<Integer, String>();
		// Same letters, order and keys as loadGameImages; an added picture needs its name here at
		// the same key.
		hashA.put(0, "Apple");
		imageName.add(hashA);

		// B
		HashMap<Integer, String> hashB = new HashMap<Integer, String>();
		hashB.put(0, "Banana");
		hashB.put(1, "Bee");
		hashB.put(2, "Bus");
		imageName.add(hashB);
		
		// C			
		HashMap<Integer, String> hashC = new HashMap<Integer, String>();
		hashC.put(0, "Clock");
		hashC.put(1, "Cow");
		hashC.put(2, "Cat");
		imageName.add(hashC);
		
		// D
		HashMap<Integer, String> hashD = new HashMap<Integer, String>();
		hashD.put(0, "Door");
		hashD.put(1, "Dog");
		hashD.put(2, "Donut");
		hashD.put(3, "Duck");
		imageName.add(hashD);
		
		// E
		HashMap<Integer, String> hashE = new HashMap<Integer, String>();
		hashE.put(0, "Elephant");
		imageName.add(hashE);
		
		// F			
		HashMap<Integer, String> hashF = new HashMap<Integer, String>();
		hashF.put(0, "Frog");
		hashF.put(1, "Fish");
		imageName.add(hashF);
						
		// G
		HashMap<Integer, String> hashG = new HashMap<Integer, String>();
		hashG.put(0, "Grapes");
		hashG.put(1, "Gloves");
		imageName.add(hashG);
		
		// H
		HashMap<Integer, String> hashH = new HashMap<Integer, String>();
		hashH.put(0, "Hen");
		hashH.put(1, "Hotdog");
		imageName.add(hashH);
				
		// I
		HashMap<Integer, String> hashI = new HashMap<Integer, String>();
		hashI.put(0, "Iguana");
		hashI.put(1, "Icecream");
		imageName.add(hashI);
				
		// J			
		HashMap<Integer, String> hashJ = new HashMap<Integer, String>();
		hashJ.put(0, "Jar");
		hashJ.put(1, "Jam");
		imageName.add(hashJ);
									
		// K
		HashMap<Integer, String> hashK = new HashMap<Integer, String>();
		hashK.put(0, "Key");
		hashK.put(1, "Kite");
		imageName.add(hashK);
				
		// L			
		HashMap<Integer, String> hashL = new HashMap<Integer, String>();
		hashL.put(0, "Lion");
		hashL.put(1, "Ladybug");
		hashL.put(2, "Lamp");
		hashL.put(3, "Laptop");
		imageName.add(hashL);
						
		// M			
		HashMap<Integer, String> hashM = new HashMap<Integer, String>();
		hashM.put(0, "Mouse");
		hashM.put(1, "Monkey");
		imageName.add(hashM);
				
		// N
		HashMap<Integer, String> hashN = new HashMap<Integer, String>();
		hashN.put(0, "Notebook");
		imageName.add(hashN);
				
		// O
		HashMap<Integer, String> hashO = new HashMap<Integer, String>();
		hashO.put(0, "Octopus");
		hashO.put(1, "Orange");
		imageName.add(hashO);
							
		// P			
		HashMap<Integer, String> hashP = new HashMap<Integer, String>();
		hashP.put(0, "Parrot");
		hashP.put(1, "Pizza");
		hashP.put(2, "Plane");
		hashP.put(3, "Panda");
		imageName.add(hashP);
						
		// Q			
		HashMap<Integer, String> hashQ = new HashMap<Integer, String>();
		hashQ.put(0, "Queen");
		imageName.add(hashQ);
		
		// R
		HashMap<Integer, String> hashR = new HashMap<Integer, String>();
		hashR.put(0, "Rabbit");
		hashR.put(1, "Radio");
		imageName.add(hashR);
				
		// S
		HashMap<Integer, String> hashS = new HashMap<Integer, String>();
		hashS.put(0, "Sheep");
		hashS.put(1, "Shoes");
		hashS.put(2, "Sun");
		hashS.put(3, "Snake");
		imageName.add(hashS);
				
		// T			
		HashMap<Integer, String> hashT = new HashMap<Integer, String>();
		hashT.put(0, "Table");
		hashT.put(1, "Tree");
		hashT.put(2, "Turtle");
		hashT.put(3, "Truck");
		imageName.add(hashT);
						
		// U			
		HashMap<Integer, String> hashU = new HashMap<Integer, String>();
		hashU.put(0, "Umbrella");
		hashU.put(1, "Unicorn");
		imageName.add(hashU);
						
		// V			
		HashMap<Integer, String> hashV = new HashMap<Integer, String>();
		hashV.put(0, "Violin");
		imageName.add(hashV);
						
		// W			
		HashMap<Integer, String> hashW = new HashMap<Integer, String>();
		hashW.put(0, "Watermelon");
		hashW.put(1, "Watch");
		imageName.add(hashW);
								
		// X			
		HashMap<Integer, String> hashX = new HashMap<Integer, String>();
		hashX.put(0, "Xylophone");
		imageName.add(hashX);
								
		// Y			
		HashMap<Integer, String> hashY = new HashMap<Integer, String>();
		hashY.put(0, "Yacht");
		hashY.put(1, "Yarn");
		imageName.add(hashY);	
						
		// Z			
		HashMap<Integer, String> hashZ = new HashMap<Integer, String>();
		hashZ.put(0, "Zebra");
		imageName.add(hashZ);				
	}// loadImageName
/********************************************************************************************/		
	
	private void loadImageSound() // load image sounds
	{
		// A
		SparseIntArray spA = new SparseIntArray();
		// Third table aligned with the other two; SparseIntArray.get returns 0 for a missing key,
		// which MediaPlayer.create cannot play.
		spA.put(0, R.raw.a_is_for_apple);
		imageSoundList.add(spA);

		// B
		SparseIntArray spB = new SparseIntArray();
		spB.put(0, R.raw.b_is_for_banana);
		spB.put(1, R.raw.b_is_for_bee);
		spB.put(2, R.raw.b_is_for_bus);
		imageSoundList.add(spB);
		
		// C			
		SparseIntArray spC = new SparseIntArray();
		spC.put(0, R.raw.c_is_for_clock);
		spC.put(1, R.raw.c_is_for_cow);
		spC.put(2, R.raw.c_is_for_cat);
		imageSoundList.add(spC);
		
		// D
		SparseIntArray spD = new SparseIntArray();
		spD.put(0, R.raw.d_is_for_door);
		spD.put(1, R.raw.d_is_for_dog);
		spD.put(2, R.raw.d_is_for_donut);
		spD.put(3, R.raw.d_is_for_duck);
		imageSoundList.add(spD);
		
		// E
		SparseIntArray spE = new SparseIntArray();
		spE.put(0, R.raw.e_is_for_elephant);
		imageSoundList.add(spE);
		
		// F			
		SparseIntArray spF = new SparseIntArray();
		spF.put(0, R.raw.f_is_for_frog);
		spF.put(1, R.raw.f_is_for_fish);
		imageSoundList.add(spF);
						
		// G
		SparseIntArray spG = new SparseIntArray();
		spG.put(0, R.raw.g_is_for_grapes);
		spG.put(1, R.raw.g_is_for_gloves);
		imageSoundList.add(spG);
		
		// H
		SparseIntArray spH = new SparseIntArray();
		spH.put(0, R.raw.h_is_for_hen);
		spH.put(1, R.raw.h_is_for_hotdog);
		imageSoundList.add(spH);
				
		// I
		SparseIntArray spI = new SparseIntArray();
		spI.put(0, R.raw.i_is_for_iguana);
		spI.put(1, R.raw.i_is_for_icecream);
		imageSoundList.add(spI);
				
		// J			
		SparseIntArray spJ = new SparseIntArray();
		spJ.put(0, R.raw.j_is_for_jar);
		spJ.put(1, R.raw.j_is_for_jam);
		imageSoundList.add(spJ);
									
		// K
		SparseIntArray spK = new SparseIntArray();
		spK.put(0, R.raw.k_is_for_key);
		spK.put(1, R.raw.k_is_for_kite);
		imageSoundList.add(spK);
				
		// L			
		SparseIntArray spL = new SparseIntArray();
		spL.put(0, R.raw.l_is_for_lion);
		spL.put(1, R.raw.l_is_for_ladybug);
		spL.put(2, R.raw.l_is_for_lamp);
		spL.put(3, R.raw.l_is_for_laptop);
		imageSoundList.add(spL);
						
		// M			
		SparseIntArray spM = new SparseIntArray();
		spM.put(0, R.raw.m_is_for_mouse);
		spM.put(1, R.raw.m_is_for_monkey);
		imageSoundList.add(spM);
				
		// N
		SparseIntArray spN = new SparseIntArray();
		spN.put(0, R.raw.n_is_for_notebook);
		imageSoundList.add(spN);
				
		// O
		SparseIntArray spO = new SparseIntArray();
		spO.put(0, R.raw.o_is_for_octopus);
		spO.put(1, R.raw.o_is_for_orange);
		imageSoundList.add(spO);
							
		// P			
		SparseIntArray spP = new SparseIntArray();
		spP.put(0, R.raw.p_is_for_parrot);
		spP.put(1, R.raw.p_is_for_pizza);
		spP.put(2, R.raw.p_is_for_plane);
		spP.put(3, R.raw.p_is_for_panda);
		imageSoundList.add(spP);
						
		// Q			
		SparseIntArray spQ = new SparseIntArray();
		spQ.put(0, R.raw.q_is_for_queen);
		imageSoundList.add(spQ);
		
		// R
		SparseIntArray spR = new SparseIntArray();
		spR.put(0, R.raw.r_is_for_rabbit);
		spR.put(1, R.raw.r_is_for_radio);
		imageSoundList.add(spR);
				
		// S
		SparseIntArray spS = new SparseIntArray();
		spS.put(0, R.raw.s_is_for_sheep);
		spS.put(1, R.raw.s_is_for_shoes);
		spS.put(2, R.raw.s_is_for_sun);
		spS.put(3, R.raw.s_is_for_snake);
		imageSoundList.add(spS);
				
		// T			
		SparseIntArray spT = new SparseIntArray();
		spT.put(0, R.raw.t_is_for_table);
		spT.put(1, R.raw.t_is_for_tree);
		spT.put(2, R.raw.t_is_for_turtle);
		spT.put(3, R.raw.t_is_for_truck);
		imageSoundList.add(spT);
						
		// U			
		SparseIntArray spU = new SparseIntArray();
		spU.put(0, R.raw.u_is_for_umbrella);
		spU.put(1, R.raw.u_is_for_unicorn);
		imageSoundList.add(spU);
						
		// V			
		SparseIntArray spV = new SparseIntArray();
		spV.put(0, R.raw.v_is_for_violin);
		imageSoundList.add(spV);
						
		// W			
		SparseIntArray spW = new SparseIntArray();
		spW.put(0, R.raw.w_is_for_watermelon);
		spW.put(1, R.raw.w_is_for_watch);
		imageSoundList.add(spW);
								
		// X			
		SparseIntArray spX = new SparseIntArray();
		spX.put(0, R.raw.x_is_for_xylophone);
		imageSoundList.add(spX);
								
		// Y			
		SparseIntArray spY = new SparseIntArray();
		spY.put(0, R.raw.y_is_for_yacht);
		spY.put(1, R.raw.y_is_for_yarn);
		imageSoundList.add(spY);	
						
		// Z			
		SparseIntArray spZ = new SparseIntArray();
		spZ.put(0, R.raw.z_is_for_zebra);
		imageSoundList.add(spZ);	
	}// loadImageSound
/********************************************************************************************/		
	
	private void setControlVisibility() 
	{
		// Reveal state: the large picture and its name replace the tiles and the letter until Next
		// or Previous restores them.
		findImage.setVisibility(View.VISIBLE);
		for (int i = 0; i < 3; i++) 
		{						
			images[i].setVisibility(View.INVISIBLE);
			wrongImages[i].setVisibility(View.INVISIBLE);
			rightImages[i].setVisibility(View.INVISIBLE);
		}
		txtLetter.setVisibility(View.INVISIBLE);
		txtImage.setVisibility(View.VISIBLE);
	}
/********************************************************************************************/	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) // method to handle animation when window focus changes
	{
		super.onWindowFocusChanged(hasFocus);
		// The background was set to the oyster animation in onCreate; it is read again on each
		// focus change.
		oysterAnimation = (AnimationDrawable) oysterImage.getBackground();

		// Started here rather than in onCreate because an AnimationDrawable must be attached to
		// the window before start has any effect; it stops whenever focus is lost.
		if (hasFocus) 
		{
			oysterAnimation.start();
		} 
		else 
		{
			oysterAnimation.stop();
		}
	}// onWindowFocusChanged

/********************************************************************************************/
	@Override
	public void onResume() 
	{
		super.onResume();
	}

	@Override
	public void onPause() 
	{
		super.onPause();
	}
	
/********************************************************************************************/	
    @Override
    public void onBackPressed() 
    {	
        super.onBackPressed();
        
        // Closes the screen and plays the enter/exit transition in place of the default.
        finish();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
/********************************************************************************************/
	@Override
	protected void onDestroy() 
	{
		// Cleans up after the superclass call: cancels the delayed prompt, releases every player
		// and drops the tables.
		super.onDestroy(); // Always call the superclass
		// The spoken prompt starts one second after opening; leaving earlier cancels it.
		h.removeCallbacksAndMessages(null);

		// Each player is released only if it was ever created; mp stays null when the screen
		// closes before the prompt runs.
		if(mp!= null)
		{
			mp.release(); //release mp
		}		
		
		if(mpLetter != null)
		{
			mpLetter.release();				
		}
		if(mpSuccess != null)
		{
			mpSuccess.release();
		}
		if(mpWrong != null)
		{
			mpWrong.release();
		}
		
		if(mpImageSound != null)
		{
			mpImageSound.release();
		}
				
		// Drops references to views and tile arrays held by this activity.
		images = null; // when no longer pointing to image, it will be garbage collected
		findImage = null;
		wrongImages = null;
		
		// Empties the three tables; onCreate refills them if the screen is opened again.
		if(findList.size() > 0)
		{
			findList.clear();	
		}
		
		if(imageName.size() > 0)
		{
			imageName.clear();	
		}
		
		if(imageSoundList.size() > 0)
		{
			imageSoundList.clear();	
		}
		
		finish(); // finish the activity
	}

}//main - the end
