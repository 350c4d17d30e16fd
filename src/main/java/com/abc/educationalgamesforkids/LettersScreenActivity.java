/*
 * Displays the letter at position cnt (0 for A through 25 for Z) in capital and small form, and
 * plays its recorded sound. Next and Prev change cnt, wrapping at each end, and then call
 * showLetter. showLetter releases the previous player before it creates a new one, so mp holds at
 * most one MediaPlayer. Back releases that player and starts the reading screen.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Shows one letter A to Z in capital and small form and plays its sound; Prev and Next step
 * through the alphabet and wrap at both ends.
 */
public class LettersScreenActivity extends Activity
{
	private ImageButton btnPrev,btnNext;
	private TextView txtLetter,txtLetterSmall;
	private MediaPlayer mp=null;
	/**
	 * Always in the range 0 to 25 because both click handlers wrap it. Starting at 0 makes the
	 * screen open on A.
	 */
	private int cnt=0;

	/**
	 * Indexed by cnt, so the order must follow the alphabet: index 0 is the sound for A and index
	 * 25 the sound for Z.
	 */
	private int[] letterSound={R.raw.a,R.raw.b,R.raw.c,R.raw.d,R.raw.e,R.raw.f,R.raw.g,R.raw.h,R.raw.i,R.raw.j,
			R.raw.k,R.raw.l,R.raw.m,R.raw.n,R.raw.o,R.raw.p,R.raw.q,R.raw.r,R.raw.s,R.raw.t,R.raw.u,R.raw.v,
			R.raw.w,R.raw.x,R.raw.y,R.raw.z
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call
		// must stay above it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.letters_screen);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		btnPrev=(ImageButton)findViewById(R.id.imgPrev);
		btnNext=(ImageButton)findViewById(R.id.imgNext);
		txtLetter=(TextView)findViewById(R.id.tvAlphabates);
		txtLetterSmall=(TextView)findViewById(R.id.tvAlphabatesSmall);

		// Runs once before any press, which shows A and plays its sound.
		showLetter();

		btnNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// From Z, cnt becomes 26 and the check below sets it back to 0, giving A.
				cnt++;
				if(cnt>25)
				{
					cnt=0;
				}
				showLetter();
			}
		});

		btnPrev.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// From A, cnt becomes -1 and the check below sets it to 25, giving Z.
				cnt--;
				if(cnt<0)
				{
					cnt=25;
				}
				showLetter();
			}
		});
	}

	/**
	 * Shows the letter at cnt in both forms and plays its sound.
	 */
	private void showLetter()
	{
		// For example, cnt 2 gives 'A' + 2, which is 'C'.
		char letter=(char)('A'+cnt);
		txtLetter.setText(String.valueOf(letter));
		txtLetterSmall.setText(String.valueOf(Character.toLowerCase(letter)));
		// Frees the sound of the previous letter so that quick presses do not pile up players.
		releasePlayer();
		mp=MediaPlayer.create(getBaseContext(), letterSound[cnt]);
		mp.start();
	}

	private void releasePlayer()
	{
		if(mp!=null)
		{
			mp.release();
			mp=null;
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Runs after super.onBackPressed, so any playing sound stops while the reading screen
		// starts.
		releasePlayer();
		Intent readActivity=new Intent(LettersScreenActivity.this,ReadScreenActivity.class);
		readActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(readActivity);
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}
}
