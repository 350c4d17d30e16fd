/*
 * Runs the landscape, full-screen home menu that sends a child to the Read, Write, Pattern, Find,
 * Puzzle and Quiz screens, and sends the More button to a store listing. onCreate loads a banner
 * ad and four interstitial ads, records connectivity in GlobalClass.isOnline, and refreshes the
 * Config.LAST_TIME timestamp. For Read, Write, Quiz and Puzzle, a click shows that button's
 * interstitial if one is loaded, and closing the ad runs the same navigation a click without an ad
 * would run. Each navigation plays a fade and, on a random draw, shows the review dialog in place
 * of the target screen. The sparrow and snake frame animations start and stop with window focus.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.abc.educationalgamesforkids.utils.Actions;
import com.abc.educationalgamesforkids.utils.Config;
import com.abc.educationalgamesforkids.utils.Random;
import com.facebook.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Activity to display home screen with options
 */
public class HomeScreenActivity extends Activity {
	private ImageButton btnRead;
	private ImageButton btnWrite;
	private ImageButton btnPattern;
	private ImageButton btnFind;
	private ImageButton btnPuzzle;
	private ImageButton btnQuiz;
	private ImageButton btnMore;
	/**
	 * One interstitial per ad-gated button: 1 for Read, 2 for Write, 3 for Quiz, 4 for Puzzle.
	 * Each close listener reloads only its own instance, so the four load independently.
	 */
	InterstitialAd mInterstitialAd1, mInterstitialAd2, mInterstitialAd3,
	mInterstitialAd4;
	private ImageView imgViewBird;
	private ImageView imgViewSnake;
	/**
	 * Both drawables are re-read from the image backgrounds on every focus change rather than
	 * cached at creation.
	 */
	private AnimationDrawable frameAnimation;
	private AnimationDrawable frameAnimationSnake;
	static Context context;
	Calendar c;
	ConnectivityManager connectivityManager;
	SimpleDateFormat df;
	public Dialog rateDialog;
	/**
	 * Threshold out of 100: when a Random.random.nextInt(100) draw is below this value, the review
	 * dialog is shown in place of the requested screen.
	 */
	private static final int DIALOG_SHOW_PERCENTAGE = 10;
	/**
	 * Starts false and is set true only in onCreate, for a connected Wi-Fi or mobile network.
	 */
	boolean connected = false;
	public String VERSIONRELEASE;
	public String PhoneModel;
	public String DeviceId;
	public String AndroidVersion;
	public String getSimSerialNumber;
	public String VERSIONINCREMENTAL;
	public String FINGERPRINT;
	public String MANUFACTURER;
	public String BOARD;
	public String DEVICE;
	String track_country;
	String acc_type;
	public String deviceBRAND;
	public String last_track_id;
	public String formattedNumber;
	public String mPhoneNumber;
	public String Last_Inserted_tarck_id;
	boolean fbdataEntryStatus;
	boolean dataEntryStatus;
	int VERSIONSDK_INT;
	String app_name, user_email_id;
	String installed_date;
	String package_name;
	private InterstitialAd interstitial;
	String appGooglePlayLink;
	public Dialog proDialog;
	public String APPLICATION_DATAENTRYKEY;
	public String APPLICATION_FB_DATAENTRYKEY;
	public SharedPreferences infoprefs;
	public SharedPreferences fbinfoprefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws when the content
		// is already added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.home_screen);

		 // admobBanner looks up R.id.ad, so it has to run after setContentView has inflated the
		 // layout.
		 admobBanner();

		 // Each interstitial is given its unit id and starts loading at once, so it has a chance
		 // to be ready by the first click. The close listeners are attached further down, still
		 // before any click can be delivered.
		 mInterstitialAd1 = new InterstitialAd(this);
		 mInterstitialAd1.setAdUnitId(getResources().getString(
				 R.string.admob_inst));
		 requestNewInterstitial1();

		 mInterstitialAd2 = new InterstitialAd(this);
		 mInterstitialAd2.setAdUnitId(getResources().getString(
				 R.string.admob_inst));
		 requestNewInterstitial2();

		 mInterstitialAd3 = new InterstitialAd(this);
		 mInterstitialAd3.setAdUnitId(getResources().getString(
				 R.string.admob_inst));
		 requestNewInterstitial3();

		 mInterstitialAd4 = new InterstitialAd(this);
		 mInterstitialAd4.setAdUnitId(getResources().getString(
				 R.string.admob_inst));
		 requestNewInterstitial4();

		// Config.load fills the static Config fields before LAST_TIME is read. For example, with
		// LAST_TIME 1,000,000 and now 1,500,000, the gap of 500,000 ms is not over the limit and
		// nothing is saved. At now 1,700,000 the gap is 700,000, so LAST_TIME becomes 1,700,000
		// and is saved.
		Config.load(this);
		long now = System.currentTimeMillis();
		if (now - Config.LAST_TIME > 600000) { // 10 minutes
			Config.LAST_TIME = now;
			Config.save(this);
		}

		try {
			// Any exception during the lookup is logged and leaves connected false, so the app
			// proceeds as offline.
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isAvailable()
					&& networkInfo.isConnected()) {
				// Any connected type other than Wi-Fi and mobile, such as Ethernet, leaves connected
				// false.
				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					// wifi connection
					if (networkInfo.isConnectedOrConnecting()) {
						connected = true;
					}
				}
				if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					// mobile data connection
					if (networkInfo.isConnectedOrConnecting()) {
						connected = true;
					}
				}
			}
		} catch (Exception e) {
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("Internet Connection Not Present", e.toString());
		}
		Log.i("Network Connection:-", String.valueOf(connected));

		// This activity sets the static flag only here, so a network change after creation is not
		// reflected until onCreate runs again.
		if (connected == true) {
			GlobalClass.isOnline = true;
		} else {
			GlobalClass.isOnline = false;
		}

		imgViewBird = (ImageView) this.findViewById(R.id.animationBirdImage_home);
		// onWindowFocusChanged casts these backgrounds to AnimationDrawable, so both resources
		// must be frame-animation drawables or that cast fails.
		imgViewBird.setBackgroundResource(R.drawable.sparrow_anim);		
		imgViewSnake = (ImageView) this.findViewById(R.id.snakeAnim);
		imgViewSnake.setBackgroundResource(R.drawable.snake_anim);		

		btnRead = (ImageButton) findViewById(R.id.btnRead);
		btnWrite = (ImageButton) findViewById(R.id.btnWrite);
		btnPattern = (ImageButton) findViewById(R.id.btnPattern);
		btnFind = (ImageButton) findViewById(R.id.btnFind);
		btnPuzzle = (ImageButton) findViewById(R.id.btnPuzzle);
		btnQuiz = (ImageButton) findViewById(R.id.btnQuiz);
		btnMore = (ImageButton) findViewById(R.id.btnNew);

		// Opens a market: URI for another app's listing. FLAG_ACTIVITY_NEW_TASK starts the store
		// in its own task rather than stacking it on this one.
		btnMore.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=com.cool.mathgamesforkids"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Like the pro dialog link, a device with no store app must not crash here.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					ex.printStackTrace();
				}
			}

		});

		// Closing the ad first requests a fresh one for the next click, then navigates. It passes
		// the content root view, so the fade runs on the whole screen rather than on the Read
		// button.
		mInterstitialAd1.setAdListener(new AdListener() {
			public void onAdClosed() {
				requestNewInterstitial1();
				openReadScreen(findViewById(android.R.id.content));
			}

		});

		// Repeats the Write button's no-ad branch, so closing the ad leads to the same place a
		// click without an ad would.
		mInterstitialAd2.setAdListener(new AdListener() {
			public void onAdClosed() {
				requestNewInterstitial2();
				Animation myFadeInAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				btnWrite.startAnimation(myFadeInAnimation);
				if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
					giveReviewDialog();
				else {
					Intent intent = new Intent(getApplicationContext(),
							WriteScreenActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
				}
			}

		});

		// Ad 3 belongs to the Quiz button, so closing it leads to QuizActivity.
		mInterstitialAd3.setAdListener(new AdListener() {
			public void onAdClosed() {
				requestNewInterstitial3();
				Animation myFadeInAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				btnQuiz.startAnimation(myFadeInAnimation);
				if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
					giveReviewDialog();
				else {
					Intent intent = new Intent(getApplicationContext(),
							QuizActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
				}
			}

		});

		// Ad 4 belongs to the Puzzle button, so closing it leads to PuzzleActivity.
		mInterstitialAd4.setAdListener(new AdListener() {
			public void onAdClosed() {
				requestNewInterstitial4();
				Animation myFadeInAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				btnPuzzle.startAnimation(myFadeInAnimation);
				if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
					giveReviewDialog();
				else {
					Intent intent = new Intent(getApplicationContext(),
							PuzzleActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
				}

			}

		});

		// Read uses the shared openReadScreen(view) fallback, while the other buttons repeat the
		// same animation-then-maybe-review logic inline.
		btnRead.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// isLoaded is false while a request is still in flight or after the loaded ad has
				// been shown and not yet replaced; in those cases the click navigates straight
				// away.
				if (mInterstitialAd1.isLoaded()) {
					mInterstitialAd1.show();
				} else {
					openReadScreen(view);
				}
			}
		});

		btnWrite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// When the ad shows, navigation waits for onAdClosed in the mInterstitialAd2
				// listener; otherwise the same steps run here directly.
				if (mInterstitialAd2.isLoaded()) {
					mInterstitialAd2.show();
				} else {
					Animation myFadeInAnimation = AnimationUtils
							.loadAnimation(HomeScreenActivity.this,
									R.anim.fstset);
					btnWrite.startAnimation(myFadeInAnimation);
					if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
						giveReviewDialog();
					else {
						Intent intent = new Intent(getApplicationContext(),
								WriteScreenActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.enter, R.anim.exit);
					}
				}
			}
		});

		// Pattern and Find have no interstitial, so every click goes straight to the animation and
		// the random review check.
		btnPattern.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Animation myFadeInAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				btnPattern.startAnimation(myFadeInAnimation);
				if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
					giveReviewDialog();
				else {
					Intent intent = new Intent(getApplicationContext(),
							PatternScreenActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
				}
			}
		});

		btnFind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Animation myFadeInAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				btnFind.startAnimation(myFadeInAnimation);
				if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
					giveReviewDialog();
				else {
					Intent intent = new Intent(getApplicationContext(),
							FindImageActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.enter, R.anim.exit);
				}
			}
		});

		btnPuzzle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The Puzzle button is gated by ad 4, whose listener holds the deferred
				// navigation.
				if (mInterstitialAd4.isLoaded()) {
					mInterstitialAd4.show();
				} else {
					Animation myFadeInAnimation = AnimationUtils
							.loadAnimation(HomeScreenActivity.this,
									R.anim.fstset);
					btnPuzzle.startAnimation(myFadeInAnimation);
					if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
						giveReviewDialog();
					else {
						Intent intent = new Intent(getApplicationContext(),
								PuzzleActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.enter, R.anim.exit);
					}
				}
			}
		});

		btnQuiz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The Quiz button is gated by ad 3, whose listener holds the deferred navigation.
				if (mInterstitialAd3.isLoaded()) {
					mInterstitialAd3.show();
				} else {
					Animation myFadeInAnimation = AnimationUtils
							.loadAnimation(HomeScreenActivity.this,
									R.anim.fstset);
					btnQuiz.startAnimation(myFadeInAnimation);
					if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
						giveReviewDialog();
					else {
						Intent intent = new Intent(getApplicationContext(),
								QuizActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.enter, R.anim.exit);
					}
				}
			}
		});

	}

	/**
	 * Shared Read navigation, called with the clicked button on a direct click and with the
	 * content root after an ad closes. Whatever view is passed receives the fade.
	 */
	public void openReadScreen(View view) {
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(
				HomeScreenActivity.this, R.anim.fstset);
		view.startAnimation(myFadeInAnimation);
		// On the review branch ReadScreenActivity is not started, so the user stays on the home
		// screen and must tap again.
		if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
			giveReviewDialog();
		else {
			Intent intent = new Intent(getApplicationContext(),
					ReadScreenActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.enter, R.anim.exit);
		}
	}

	/**
	 * Loads the banner in R.id.ad. The extras bundle is handed to the AdMob adapter as network
	 * extras, and the emulator is registered as a test device so emulator runs receive test ads.
	 */
	private void admobBanner() {
		 AdView mAdView = (AdView) findViewById(R.id.ad);
		 Bundle extras = new Bundle();
		 extras.putBoolean("is_designed_for_families", true);
		 AdRequest adRequestBanner = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addNetworkExtrasBundle(AdMobAdapter.class, extras)
			.build();
		 mAdView.loadAd(adRequestBanner);
	}

	/**
	 * Builds and shows a centered, cancelable, wrap-content dialog from the prodialog layout and
	 * stores it in proDialog. Tapping the link text opens the R.string.rate_app URI, and any
	 * exception there, including no app able to handle it, is printed rather than thrown. The yes
	 * button plays the fade and dismisses the dialog.
	 */
	protected void ProDialog() {
		proDialog = new Dialog(this, R.style.TransparentBackground);
		proDialog.setContentView(R.layout.prodialog);
		Window dialogwindow = proDialog.getWindow();
		dialogwindow.setGravity(Gravity.CENTER);
		dialogwindow.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		proDialog.setCancelable(true);

		final TextView msgtxt = (TextView) proDialog
				.findViewById(R.id.prodialog_lblProMsgLink);

		final Button yesbtn = (Button) proDialog.findViewById(R.id.prodialog_yes);

		msgtxt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					appGooglePlayLink = getResources().getString(
							R.string.rate_app);
					Intent rateIntent = new Intent(
							android.content.Intent.ACTION_VIEW);
					rateIntent.setData(Uri.parse(appGooglePlayLink));
					startActivity(rateIntent);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// Buttons
		yesbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation myFadeOutAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				yesbtn.startAnimation(myFadeOutAnimation);
				proDialog.dismiss();
			}
		});

		proDialog.show();
	}

	/**
	 * Reuses the rate_dialog layout as a review prompt: it hides the link text, sets the message,
	 * and relabels the right button to Share. The left button calls Actions.giveUsReview and the
	 * right calls Actions.shareApp, and each then closes its own dialog. It is reached from the
	 * random draws on navigation and in onResume.
	 */
	protected void giveReviewDialog() {
		// rateDialog is overwritten on each call, so only the most recent dialog is held by the
		// field; the buttons close their own dialog through reviewDialog.
		rateDialog = new Dialog(this, R.style.TransparentBackground);
		final Dialog reviewDialog = rateDialog;
		rateDialog.setContentView(R.layout.rate_dialog);
		Window dialogwindow = rateDialog.getWindow();
		dialogwindow.setGravity(Gravity.CENTER);
		dialogwindow.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rateDialog.setCancelable(true);
		TextView msgLink = (TextView) rateDialog.findViewById(R.id.rate_dialog_lblProMsgLink);
		TextView msgText = (TextView) rateDialog.findViewById(R.id.rate_dialog_lblProMsg);
		final Button leftBtn = (Button) rateDialog.findViewById(R.id.rate_dialog_left);
		final Button rightBtn = (Button) rateDialog.findViewById(R.id.rate_dialog_right);
		Random.random.nextInt(100);
		rightBtn.setText("Share");
		
		msgText.setText("Do you Like this app? We need your valuable feedback!");
		msgLink.setVisibility(View.GONE);

		leftBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation myFadeOutAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				leftBtn.startAnimation(myFadeOutAnimation);
				Actions.giveUsReview(HomeScreenActivity.this);
				reviewDialog.dismiss();
			}
		});

		rightBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation myFadeOutAnimation = AnimationUtils.loadAnimation(
						HomeScreenActivity.this, R.anim.fstset);
				rightBtn.startAnimation(myFadeOutAnimation);
				Actions.shareApp(HomeScreenActivity.this);
				reviewDialog.dismiss();
			}
		});

		rateDialog.show();
	}
	
	/**
	 * Uses the same rate_dialog layout as a purchase prompt with a single Buy button; the right
	 * button and the link text are hidden. Like giveReviewDialog, it replaces whatever dialog
	 * rateDialog held.
	 */
	protected void showBuyDialog() {
		rateDialog = new Dialog(this, R.style.TransparentBackground);
		rateDialog.setContentView(R.layout.rate_dialog);
		Window dialogwindow = rateDialog.getWindow();
		dialogwindow.setGravity(Gravity.CENTER);
		dialogwindow.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		rateDialog.setCancelable(true);
		TextView msgLink = (TextView) rateDialog
				.findViewById(R.id.rate_dialog_lblProMsgLink);
		TextView msgText = (TextView) rateDialog
				.findViewById(R.id.rate_dialog_lblProMsg);
		final Button leftBtn = (Button) rateDialog
				.findViewById(R.id.rate_dialog_left);
		final Button rightBtn = (Button) rateDialog
				.findViewById(R.id.rate_dialog_right);
		Random.random.nextInt(100);
			leftBtn.setText("Buy");
		rightBtn.setVisibility(View.GONE);
		msgText.setText("Unlock this feature for $2.99");
		msgLink.setVisibility(View.GONE);

		leftBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		rateDialog.show();
	}

	/**
	 * Frame animations are started here rather than in onCreate because an AnimationDrawable
	 * cannot start before its window is attached. Losing focus, for example when a dialog or
	 * interstitial covers the activity, stops both animations, and regaining focus restarts them.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		frameAnimation = (AnimationDrawable) imgViewBird.getBackground();
		frameAnimationSnake= (AnimationDrawable) imgViewSnake.getBackground();
		if (hasFocus) {
			frameAnimation.start();
			frameAnimationSnake.start();
		} else {
			frameAnimation.stop();
			frameAnimationSnake.stop();
		}
	}
	
	@Override 
	public void onResume()
	{  
	    super.onResume(); 	    
	    
	    // Pairs with deactivateApp in onPause so the Facebook logger sees each time this screen is
	    // in the foreground.
	    AppEventsLogger.activateApp(getApplicationContext(),
				"YOUR_FACEBOOK_APP_ID");
	    
	    // onResume runs on first launch and on every return from a game or an ad, so each of those
	    // is another chance at the review prompt, on top of the draws made at navigation.
	    if (Random.random.nextInt(100) < DIALOG_SHOW_PERCENTAGE)
			giveReviewDialog();
	}
	
	/**
	 * Called when activity is partly hidden.
	 */
	@Override
	public void onPause() {
		super.onPause();

		// Ends the Facebook app session opened in onResume.
		AppEventsLogger.deactivateApp(this);
	}

	@Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition override comes after finish so that it sets the animation for leaving
        // this screen.
        finish();
        System.gc();
        overridePendingTransition(R.anim.enter, R.anim.exit);

    }
	
	/**
	 * Builds a fresh request with the given test device hash and loads it into ad 1. It is called
	 * once from onCreate and again each time ad 1 is closed; the other three methods do the same
	 * for their own ads.
	 */
	private void requestNewInterstitial1() {
		AdRequest adRequestInters = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
		mInterstitialAd1.loadAd(adRequestInters);
	}

	private void requestNewInterstitial2() {
		AdRequest adRequestInters = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
		mInterstitialAd2.loadAd(adRequestInters);
	}

	private void requestNewInterstitial3() {
		AdRequest adRequestInters = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
		mInterstitialAd3.loadAd(adRequestInters);
	}

	private void requestNewInterstitial4() {
		AdRequest adRequestInters = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
		mInterstitialAd4.loadAd(adRequestInters);
	}
}
