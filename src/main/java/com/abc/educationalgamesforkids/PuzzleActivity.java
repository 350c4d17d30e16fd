/*
 * Sets up a full-screen, landscape letter puzzle: it loads a banner ad, builds two parallel tables
 * of drawable ids, and hands the entry picked by cnt to the DrawView_Puzzle view. For each letter,
 * partList holds its piece images and bgList holds its outline image at the same index. The two
 * tables must be filled before loadGame runs, because loadGame reads both by index. An instruction
 * sound starts once on open, and an apple frame animation runs only while the window has focus.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PuzzleActivity extends Activity {
	/**
	 * Index into partList and bgList for the puzzle to show; nothing here changes it, so loadGame
	 * always shows entry 0, the first letter.
	 */
	int cnt = 0;
	DrawView_Puzzle puzzleView;
	/**
	 * One inner list per letter in alphabet order (26 entries), each holding two or three piece
	 * drawable ids; an index here must line up with the same index in bgList.
	 */
	ArrayList<ArrayList<Integer>> partList = new ArrayList<ArrayList<Integer>>();
	/**
	 * Outline drawable ids in the same alphabet order as partList, so bgList.get(n) is the
	 * backdrop for the pieces in partList.get(n).
	 */
	ArrayList<Integer> bgList = new ArrayList<Integer>();

	ImageView appleImage;
	/**
	 * Fetched fresh from appleImage's background on every focus change rather than once in
	 * onCreate.
	 */
	AnimationDrawable appleAnimation;
	/**
	 * Released in onDestroy, and also in onBackPressed.
	 */
	MediaPlayer mp = null;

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
		setContentView(R.layout.puzzle_screen);

		admobBanner();

		// Bind the below component of the screen

		puzzleView = (DrawView_Puzzle) findViewById(R.id.drawview5);
		appleImage = (ImageView) findViewById(R.id.anim_apple);
		// The apple drawable is set here so that onWindowFocusChanged can later read it back as an
		// AnimationDrawable.
		appleImage.setBackgroundResource(R.drawable.apple_anim);

		// The view's points are set up before loadGame hands it pictures, and both tables are
		// filled first because loadGame indexes into them.
		puzzleView.initPoints();
		initParts();
		initBackground();
		loadGame();

		// Starts straight away and is not tied to focus, unlike the apple animation.
		mp = MediaPlayer.create(getBaseContext(), R.raw.build_letters);
		mp.start();
	}

	private void admobBanner(){
		
		//Load Banner ads
				AdView adView = (AdView) this.findViewById(R.id.ad);
				Bundle extras = new Bundle();
				extras.putBoolean("is_designed_for_families", true);
				// The bundle passes the families flag to the AdMob adapter, and the emulator is
				// registered as a test device.
				AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
				adView.loadAd(adRequestBanner);
		
	}
	//init image parts
	private void initParts() {
		// a
		ArrayList<Integer> part = new ArrayList<Integer>();
		part.add(R.drawable.a_part_1);
		part.add(R.drawable.a_part_2);
		part.add(R.drawable.a_part_3);
		partList.add(part);
		// b
		part = new ArrayList<Integer>();
		part.add(R.drawable.b_part_1);
		part.add(R.drawable.b_part_2);
		part.add(R.drawable.b_part_3);
		partList.add(part);
		// c
		part = new ArrayList<Integer>();
		part.add(R.drawable.c_part_1);
		part.add(R.drawable.c_part_2);
		part.add(R.drawable.c_part_3);
		partList.add(part);
		// d
		part = new ArrayList<Integer>();
		part.add(R.drawable.d_part_1);
		part.add(R.drawable.d_part_2);
		part.add(R.drawable.d_part_3);
		partList.add(part);
		// e
		part = new ArrayList<Integer>();
		part.add(R.drawable.e_part_1);
		part.add(R.drawable.e_part_2);
		part.add(R.drawable.e_part_3);
		partList.add(part);
		// f
		part = new ArrayList<Integer>();
		part.add(R.drawable.f_part_1);
		// Letters f, h, i, j, p, t, v, x and z have two pieces and the rest have three, so code
		// reading a part list must use its size rather than a fixed count.
		part.add(R.drawable.f_part_2);
		partList.add(part);
		// g
		part = new ArrayList<Integer>();
		part.add(R.drawable.g_part_1);
		part.add(R.drawable.g_part_2);
		part.add(R.drawable.g_part_3);
		partList.add(part);
		// h
		part = new ArrayList<Integer>();
		part.add(R.drawable.h_part_1);
		part.add(R.drawable.h_part_2);
		partList.add(part);
		// i
		part = new ArrayList<Integer>();
		part.add(R.drawable.i_part_1);
		part.add(R.drawable.i_part_2);
		partList.add(part);
		// j
		part = new ArrayList<Integer>();
		part.add(R.drawable.j_part_1);
		part.add(R.drawable.j_part_2);
		partList.add(part);
		// k
		part = new ArrayList<Integer>();
		part.add(R.drawable.k_part_1);
		part.add(R.drawable.k_part_2);
		part.add(R.drawable.k_part_3);
		partList.add(part);
		// l
		part = new ArrayList<Integer>();
		part.add(R.drawable.l_part_1);
		part.add(R.drawable.l_part_2);
		part.add(R.drawable.l_part_3);
		partList.add(part);
		// m
		part = new ArrayList<Integer>();
		part.add(R.drawable.m_part_1);
		part.add(R.drawable.m_part_2);
		part.add(R.drawable.m_part_3);
		partList.add(part);
		// n
		part = new ArrayList<Integer>();
		part.add(R.drawable.n_part_1);
		part.add(R.drawable.n_part_2);
		part.add(R.drawable.n_part_3);
		partList.add(part);
		// o
		part = new ArrayList<Integer>();
		part.add(R.drawable.o_part_1);
		part.add(R.drawable.o_part_2);
		part.add(R.drawable.o_part_3);
		partList.add(part);
		// p
		part = new ArrayList<Integer>();
		part.add(R.drawable.p_part_1);
		part.add(R.drawable.p_part_2);
		partList.add(part);
		// q
		part = new ArrayList<Integer>();
		part.add(R.drawable.q_part_1);
		part.add(R.drawable.q_part_2);
		part.add(R.drawable.q_part_3);
		partList.add(part);
		// r
		part = new ArrayList<Integer>();
		part.add(R.drawable.r_part_1);
		part.add(R.drawable.r_part_2);
		part.add(R.drawable.r_part_3);
		partList.add(part);
		// s
		part = new ArrayList<Integer>();
		part.add(R.drawable.s_part_1);
		part.add(R.drawable.s_part_2);
		part.add(R.drawable.s_part_3);
		partList.add(part);
		// t
		part = new ArrayList<Integer>();
		part.add(R.drawable.t_part_1);
		part.add(R.drawable.t_part_2);
		partList.add(part);
		// u
		part = new ArrayList<Integer>();
		part.add(R.drawable.u_part_1);
		part.add(R.drawable.u_part_2);
		part.add(R.drawable.u_part_3);
		partList.add(part);
		// v
		part = new ArrayList<Integer>();
		part.add(R.drawable.v_part_1);
		part.add(R.drawable.v_part_2);
		partList.add(part);
		// w
		part = new ArrayList<Integer>();
		part.add(R.drawable.w_part_1);
		part.add(R.drawable.w_part_2);
		part.add(R.drawable.w_part_3);
		partList.add(part);
		// x
		part = new ArrayList<Integer>();
		part.add(R.drawable.x_part_1);
		part.add(R.drawable.x_part_2);
		partList.add(part);
		// y
		part = new ArrayList<Integer>();
		part.add(R.drawable.y_part_1);
		part.add(R.drawable.y_part_2);
		part.add(R.drawable.y_part_3);
		partList.add(part);
		// z
		part = new ArrayList<Integer>();
		part.add(R.drawable.z_part_1);
		part.add(R.drawable.z_part_2);
		partList.add(part);
	}

	private void initBackground() {
		bgList.add(R.drawable.a_outline);
		bgList.add(R.drawable.b_outline);
		bgList.add(R.drawable.c_outline);
		bgList.add(R.drawable.d_outline);
		bgList.add(R.drawable.e_outline);
		bgList.add(R.drawable.f_outline);
		bgList.add(R.drawable.g_outline);
		bgList.add(R.drawable.h_outline);
		bgList.add(R.drawable.i_outline);
		bgList.add(R.drawable.j_outline);
		bgList.add(R.drawable.k_outline);
		bgList.add(R.drawable.l_outline);
		bgList.add(R.drawable.m_outline);
		bgList.add(R.drawable.n_outline);
		bgList.add(R.drawable.o_outline);
		bgList.add(R.drawable.p_outline);
		bgList.add(R.drawable.q_outline);
		bgList.add(R.drawable.r_outline);
		bgList.add(R.drawable.s_outline);
		bgList.add(R.drawable.t_outline);
		bgList.add(R.drawable.u_outline);
		bgList.add(R.drawable.v_outline);
		bgList.add(R.drawable.w_outline);
		bgList.add(R.drawable.x_outline);
		bgList.add(R.drawable.y_outline);
		bgList.add(R.drawable.z_outline);
	}

	public void loadGame() {
		// The Integer list is copied into a plain int array sized to that letter's piece count;
		// for cnt 0 ("a") that is three ids, a_part_1 to a_part_3.
		int list[] = new int[partList.get(cnt).size()];
		for (int i = 0; i < list.length; i++) {
			list[i] = partList.get(cnt).get(i);
		}
		// Written to a static field, so every DrawView_Puzzle instance sees the same letter index.
		DrawView_Puzzle.cnt = cnt;
		puzzleView.setPartPicture(list);
		// For cnt 0 this passes a_outline, the backdrop that matches the pieces just set.
		puzzleView.setBackgroundBitmap(bgList.get(cnt));

	}

	// Executes when window loads or regains focus
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Only works if apple_anim is a frame-animation drawable; any other background type makes
		// this cast throw.
		appleAnimation = (AnimationDrawable) appleImage.getBackground();
		// A frame animation started before the window has focus may not run, so it starts here and
		// stops when focus is lost.
		if (hasFocus)
			appleAnimation.start();
		else
			appleAnimation.stop();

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
	protected void onDestroy() {
		super.onDestroy();
		// Leaving by any way other than Back also ends the instruction sound.
		if (mp != null)
			mp.release();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Both tables are emptied and dropped, so loadGame cannot run on this instance after Back.
		if (partList.size() > 0)
			partList.clear();
		partList = null;
		if (bgList.size() > 0)
			bgList.clear();
		bgList = null;
		// Back also asks the view to clear its own data.
		puzzleView.cleanAllData();

		if (mp != null)
			mp.release();

		System.gc();

		// The custom enter/exit transition is applied after the activity has begun finishing.
		overridePendingTransition(R.anim.enter, R.anim.exit);

	}

}
