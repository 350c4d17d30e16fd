package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity for the 'Read script screen' of the application
 *
 */
public class ReadScreenActivity extends Activity {

    /**
     * Menu screen with three buttons and bird and butterfly animations, plus forest sound that
     * plays until the yellow bird finishes its flight.
     */
    private ImageView imgViewButterfly;
    private ImageView imgViewButterflyYellow;
    private ImageView imgViewYellowBirdfly;
    private ImageView imgViewBirdfly;

    private AnimationDrawable frameAnimationButterfly;
    private AnimationDrawable frameAnimationButterflyYellow;
    private AnimationDrawable frameAnimationYellowBirdfly;
    private AnimationDrawable frameAnimationBirdfly;

    private Button btnLetters;
    private Button btnPhonics;
    private Button btnAnimals;
    /**
     * The player is static, so it is shared by every instance of this activity; each path that
     * releases it also sets it to null so that later null checks skip it.
     */
    private static MediaPlayer mp;

    private Animation yellowBirdAnimation;

    private static final String ADID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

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

        // Sets the Layout XML file
        setContentView(R.layout.read_screen);

        // A reference of the component on the screen using respective Ids.
        // (defined in the layout.xml file)
        btnLetters = (Button) findViewById(R.id.btnLetters);
        btnAnimals = (Button) findViewById(R.id.btnAnimals);
        btnPhonics = (Button) findViewById(R.id.btnPhonics);

        // Animations for the butterflies and birds is set from the drawable
        // resources

        imgViewButterfly = (ImageView) findViewById(R.id.butterflyAnim);
        imgViewButterfly.setBackgroundResource(R.drawable.butterfly_anim);

        imgViewButterflyYellow = (ImageView) findViewById(R.id.butterflyyellowanim);
        imgViewButterflyYellow.setBackgroundResource(R.drawable.butterflyyellow_anim);

        // mp is static: a player that an earlier screen left paused is released before this
        // screen makes its own.
        if (mp != null)
            mp.release();
        mp = MediaPlayer.create(getBaseContext(), R.raw.forest_birds);

        imgViewBirdfly = (ImageView) findViewById(R.id.birdflyAnim);
        imgViewBirdfly.setBackgroundResource(R.drawable.bluebird_anim);

        imgViewYellowBirdfly = (ImageView) findViewById(R.id.yellowbirdflyAnim);
        imgViewYellowBirdfly.setBackgroundResource(R.drawable.yellowbird_anim);

        // Hides the yellow bird on load
        imgViewYellowBirdfly.setVisibility(View.INVISIBLE);

        // Animations Ends here!

        // All the buttons on the screen use the same custom font.

        Typeface font = Typeface.createFromAsset(getAssets(),
                "fonts/ashcanbb_bold.ttf");
        btnLetters.setTypeface(font);
        btnAnimals.setTypeface(font);
        btnPhonics.setTypeface(font);
        // The click handlers stop the frame animations, which are assigned only in
        // onWindowFocusChanged, so a click before the first focus change would find them null.
        btnLetters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // class is redirected from here to Letters activity. Intent is
                // defined.

                if (mp != null)
                    mp.release();
                // Set to null after release so that the focus handler and the animation end
                // callback do not start or stop a released player.
                mp = null;
                frameAnimationBirdfly.stop();
                frameAnimationButterfly.stop();
                frameAnimationButterflyYellow.stop();
                frameAnimationYellowBirdfly.stop();
                Intent intentLetters = new Intent(ReadScreenActivity.this,
                        LettersScreenActivity.class);
                startActivity(intentLetters);

                overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        });

        btnPhonics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // class is redirected from here to Phonics activity. Intent is
                // defined.

                if (mp != null)
                    mp.release();

                mp = null;
                frameAnimationBirdfly.stop();
                frameAnimationButterfly.stop();
                frameAnimationButterflyYellow.stop();
                frameAnimationYellowBirdfly.stop();
                Intent intentPhonics = new Intent(ReadScreenActivity.this,
                        LettersWithObjectActivity.class);
                startActivity(intentPhonics);
                overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        });
        btnAnimals.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // class is redirected from here to Animals activity. Intent is
                // defined.

                if (mp != null)
                    mp.release();

                mp = null;
                frameAnimationBirdfly.stop();
                frameAnimationButterfly.stop();
                frameAnimationButterflyYellow.stop();
                frameAnimationYellowBirdfly.stop();
                Intent intentAnimals = new Intent(getApplicationContext(),
                        AnimalsActivity.class);
                startActivity(intentAnimals);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

    }

    /*
    Executes when window loads or regains focus!
   */

    public void onWindowFocusChanged(boolean hasFocus) {
        // The AnimationDrawable references are read again on every focus change, because the click
        // handlers and the else branch use these fields.
        super.onWindowFocusChanged(hasFocus);

        // Defines the animation object and sets the background of the butterfly
        // respectively.

        frameAnimationButterfly = (AnimationDrawable) imgViewButterfly
                .getBackground();

        frameAnimationButterflyYellow = (AnimationDrawable) imgViewButterflyYellow
                .getBackground();

        frameAnimationBirdfly = (AnimationDrawable) imgViewBirdfly
                .getBackground();

        frameAnimationYellowBirdfly = (AnimationDrawable) imgViewYellowBirdfly
                .getBackground();

        // Each time focus is gained, a new interstitial is built and loaded, and the frame
        // animations, the sound and the bird flight all start again.
        if (hasFocus) {


            //Admob Interstitial AD
            InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(ADID);
            AdRequest adRequestInterstitial = new AdRequest.Builder()
                    .build();
            if (adRequestInterstitial != null) {
                interstitialAd.loadAd(adRequestInterstitial);
                // The load has only just been requested, so isLoaded is normally still false here
                // and show is skipped.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            // Plays the birds and butterflies animations once the main screen
            // loads

            frameAnimationButterfly.start();
            frameAnimationBirdfly.start();
            frameAnimationYellowBirdfly.start();
            frameAnimationButterflyYellow.start();

            if (mp != null)
                mp.start();

            Animation birdflyTranslate = AnimationUtils.loadAnimation(this,
                    R.drawable.line_translate);
            // The blue bird flies first; when its translate ends it hides, and the yellow bird is
            // shown and flies its own path.
            imgViewBirdfly.startAnimation(birdflyTranslate);

            // When the blue bird finishes flying, the yellow bird takes over
            birdflyTranslate
                    .setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {

                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            imgViewBirdfly.setVisibility(View.INVISIBLE);
                            imgViewYellowBirdfly.setVisibility(View.VISIBLE);
                            yellowBirdAnimation = AnimationUtils.loadAnimation(
                                    ReadScreenActivity.this,
                                    R.drawable.yellowbird_translate);
                            imgViewYellowBirdfly
                                    .startAnimation(yellowBirdAnimation);
                            yellowBirdAnimation
                                    .setAnimationListener(new Animation.AnimationListener() {
                                        public void onAnimationStart(
                                                Animation animation) {

                                        }

                                        public void onAnimationRepeat(
                                                Animation animation) {
                                        }

                                        public void onAnimationEnd(
                                                Animation animation) {
                                            imgViewYellowBirdfly
                                                    .setVisibility(View.INVISIBLE);
                                            // The sound stops when the second flight ends; mp is
                                            // set to null so that later code skips the released
                                            // player.
                                            if (mp != null) {
                                                mp.stop();
                                                mp.release();
                                                mp = null;
                                            }

                                        }
                                    });

                        }
                    });

        } else {
            // The yellow butterfly animation is not stopped here, unlike the other three. The
            // birds' sound pauses, and starts again when focus returns.
            frameAnimationButterfly.stop();
            frameAnimationBirdfly.stop();
            frameAnimationYellowBirdfly.stop();
            if (mp != null)
                mp.pause();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (mp != null) {
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;
        }
        System.gc();

        Intent startIntent = new Intent(ReadScreenActivity.this,
                HomeScreenActivity.class);
        // CLEAR_TOP brings back an existing home screen and removes the activities above it,
        // instead of stacking a new copy.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startIntent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
