/*
 * Runs a drag-and-drop picture puzzle on a custom view: each round shows a scaled background and a
 * set of scaled piece bitmaps, and the child drags each piece onto its own target point for that
 * round. setPartPicture and setBackgroundBitmap load a round's images, initPoints builds the
 * target table that the static cnt indexes, and touch events flow through onTouch to touch_start,
 * touch_move and touch_up, which pick, drag and test a piece. Pieces that land on target are
 * recorded in rightIndexes and drawn there; when placedCount reaches the piece count, onDraw plays
 * a bell, then a random praise clip, and opens a dialog whose buttons step the activity's round
 * counter. All positions and touch tolerances share one scale factor taken from the screen width.
 */
package com.abc.educationalgamesforkids;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DrawView_Puzzle extends View implements View.OnTouchListener {
	/**
	 * Selects which list in letterPoints holds the current round's targets; nothing in this class
	 * changes it, only reads it.
	 */
	static int cnt = 0;
	
	/**
	 * Praise clips; one is picked at random each time the completion bell finishes.
	 */
	int[] sounds = { R.raw.thats_correct, R.raw.right, R.raw.perfect,
			R.raw.great, R.raw.excellent, R.raw.good_job, R.raw.nice,
			R.raw.keep_it_up, R.raw.good_thinking };

	Bitmap bitmap = null;
	Bitmap[] parts = null;

	/**
	 * Reference screen size of 800x480 that getScaleFactor divides by to get scaleWidth and
	 * scaleHeight.
	 */
	private float baseHeight = 480f;
	private float baseWidth = 800f;
	/**
	 * Current top-left corner of each piece while it is off target; replaced with three fixed
	 * start spots by setPartPicture and moved in place by dragging.
	 */
	Point partPoints[] = new Point[3];
	/**
	 * Half the width and height of each piece, so adding it to a top-left corner gives the piece's
	 * center.
	 */
	Point partMidPoints[] = null;

	/**
	 * One list per round of the top-left target point for each piece, indexed first by cnt and
	 * then by piece index.
	 */
	ArrayList<ArrayList<Point>> letterPoints = new ArrayList<ArrayList<Point>>();

	private float mLastTouchX;
	private float mLastTouchY;
	private float mPostX;
	private float mPostY;

	/**
	 * Half-size of the square hit box around a piece center when a touch starts; both tolerances
	 * are multiplied by scale in the constructor.
	 */
	private int TOUCH_TOLERANCE = 70;
	private int ANSWER_TOUCH_TOLERANCE = 70;

	/**
	 * Index of the piece picked by the last ACTION_DOWN; touch_move and checkTouchUp act only on
	 * this piece.
	 */
	private int lastTouchIndex;

	/**
	 * True only while a drag began on a piece, so moves and releases elsewhere are ignored.
	 */
	private boolean isPathStarted = false;
	float scale = 1;

	/**
	 * Indexes of pieces already placed on target; onDraw draws these at their target points and
	 * checkTouchUp will not count them again.
	 */
	ArrayList<Integer> rightIndexes = new ArrayList<Integer>();

	int j = 0;

	/**
	 * Number of distinct pieces placed this round; onDraw compares it with parts.length to detect
	 * completion.
	 */
	int placedCount = 0;

	MediaPlayer mp = null;
	MediaPlayer mpSound = null;

	public int screenWidth, screenHeight;

	private float scaleWidth;
	private float scaleHeight;
	Context mContext;
	
	Typeface face;

	public DrawView_Puzzle(Context context) {
		super(context);
	}

	/**
	 * Only this constructor reads the screen size, computes the scales, loads the font, registers
	 * the touch listener and creates the bitmap and players.
	 */
	public DrawView_Puzzle(Context context, AttributeSet attrs) {
		super(context, attrs);

		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		this.screenWidth = display.getWidth();
		this.screenHeight = display.getHeight();

		scaleWidth = getScaleFactor(baseWidth, screenWidth);
		scaleHeight = getScaleFactor(baseHeight, screenHeight);

		mContext = context;

		// Linear in screen width: 480 px gives 0.66, and 1280 px gives 0.66 + 800/950 ≈ 1.50; at
		// 480 px the 70 px tolerances become (int)(70 × 0.66) = 46.
		scale = 0.66f + (screenWidth - 480.0f) / 950.0f; // linearize to
																// fetch scaling
																// cofficient
		TOUCH_TOLERANCE = (int) (TOUCH_TOLERANCE * scale);
		ANSWER_TOUCH_TOLERANCE = (int) (ANSWER_TOUCH_TOLERANCE * scale);
		face = Typeface.createFromAsset(mContext.getAssets(), "fonts/ashcanbb_bold.ttf");


		setOnTouchListener(this);
		setFocusable(true);
		setFocusableInTouchMode(true);
		
		
		// Blank screen-sized bitmap so onDraw has something to draw before setBackgroundBitmap
		// replaces it.
		bitmap = Bitmap.createBitmap(this.screenWidth, this.screenHeight,
				Bitmap.Config.ARGB_8888);
		mp = MediaPlayer.create(getContext(), R.raw.magic_bell);
		mpSound = new MediaPlayer();
	}

	public DrawView_Puzzle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawBitmap(bitmap, 0, 0, null);
		if (parts != null) {
			for (int i = 0; i < parts.length; i++) {

				// Once any piece is placed, a placed index draws every placed piece at its target,
				// while an unplaced one draws at its drag position.
				if (rightIndexes.size() > 0) {

					if (rightIndexes.contains(i)) {
						for (int j = 0; j < rightIndexes.size(); j++) {

							canvas.drawBitmap(parts[rightIndexes.get(j)],
									letterPoints.get(cnt).get(rightIndexes.get(j)).x,
									letterPoints.get(cnt).get(rightIndexes.get(j)).y,
									null);
							
						}
					} else {
						canvas.drawBitmap(parts[i], partPoints[i].x,
								partPoints[i].y, null);
					}
				} else {
					canvas.drawBitmap(parts[i], partPoints[i].x,
							partPoints[i].y, null);
				}

			}
		}
		// Completion is noticed here, on the redraw that onTouch requests right after touch_up
		// raises placedCount.
		if (placedCount == parts.length) {
			mp.start();
			showDialog("Correct !");
		

			// The listener runs when the bell finishes, so praise follows the bell rather than
			// overlapping it.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mp) {
				// Math.random() is in [0, 1), so with nine clips the index falls in 0..8.
				int random = (int) (Math.random() * sounds.length);
				// Each completion of the bell plays one praise clip chosen at random; the previous
				// praise player is released before it is replaced.
				if (mpSound != null)
					mpSound.release();
				mpSound = MediaPlayer.create(getContext(), sounds[random]);
				mpSound.start();
				}
			});
			
			// Resetting here makes the bell and dialog fire once, not on every later redraw.
			placedCount = 0;
			
		}

	}

	/**
	 * Builds a non-cancelable dialog, so the child must press next, previous or close to leave it.
	 */
	private void showDialog(String txtAnswer) {

		final Dialog dialog = new Dialog(mContext, R.style.ThemeWithCorners);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);
		dialog.setCancelable(false);

		TextView txt = (TextView) dialog.findViewById(R.id.txtQuiz);
		txt.setTypeface(face);
		txt.setText(txtAnswer);

		ImageButton btnNext = (ImageButton) dialog
				.findViewById(R.id.btnNext_puzzle);
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				((PuzzleActivity) getContext()).cnt++;
				// Next wraps the activity's counter past 25 back to 0, giving 26 rounds, 0..25.
				if(((PuzzleActivity) getContext()).cnt > 25){
					((PuzzleActivity) getContext()).cnt = 0;	
				}
				// Clears this view's round state before the activity loads the next round.
				clearOnNavigation();
				((PuzzleActivity) getContext()).loadGame();
				
				invalidate();
				dialog.dismiss();
				
			}
		});

		ImageButton btnPrev = (ImageButton) dialog
				.findViewById(R.id.btnPrev_puzzle);

		btnPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((PuzzleActivity) getContext()).cnt--;
				// Previous wraps below 0 up to 25, the reverse of the next button's wrap.
				if(((PuzzleActivity) getContext()).cnt < 0){
					((PuzzleActivity) getContext()).cnt = 25;
				}
				clearOnNavigation();
				((PuzzleActivity) getContext()).loadGame();
				
				invalidate();
				dialog.dismiss();
			}
		});

		ImageButton btnClose = (ImageButton) dialog.findViewById(R.id.btnExit);

		// Close only dismisses the dialog; the round state, including pieces on target, is left as
		// it is.
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * Appends the 26 target lists in order, so list k is the targets for cnt == k, and each list
	 * has two or three points. scalePoint changes each new Point in place, so stored targets are
	 * already in screen pixels. A second call would append 26 more lists after the first set.
	 */
	public void initPoints() {

		ArrayList<Point> pointsA = new ArrayList<Point>(3);
		pointsA.add(scalePoint(new Point(423, 91)));
		pointsA.add(scalePoint(new Point(517, 270)));
		pointsA.add(scalePoint(new Point(565, 90)));
		letterPoints.add(pointsA);
		

		ArrayList<Point> pointsB = new ArrayList<Point>(3);
		pointsB.add(scalePoint(new Point(458, 163)));
		pointsB.add(scalePoint(new Point(458, 100)));
		pointsB.add(scalePoint(new Point(512, 238)));
		letterPoints.add(pointsB);

		ArrayList<Point> pointsC = new ArrayList<Point>(3);
		pointsC.add(scalePoint(new Point(450, 90)));
		pointsC.add(scalePoint(new Point(427, 154)));
		pointsC.add(scalePoint(new Point(489, 288)));
		letterPoints.add(pointsC);

		ArrayList<Point> pointsD = new ArrayList<Point>(3);
		pointsD.add(scalePoint(new Point(440, 100)));
		pointsD.add(scalePoint(new Point(440, 151)));
		pointsD.add(scalePoint(new Point(440, 228)));
		letterPoints.add(pointsD);

		ArrayList<Point> pointsE = new ArrayList<Point>(3);
		pointsE.add(scalePoint(new Point(466, 120)));
		pointsE.add(scalePoint(new Point(466, 203)));
		pointsE.add(scalePoint(new Point(466, 318)));
		letterPoints.add(pointsE);

		ArrayList<Point> pointsF = new ArrayList<Point>(3);
		pointsF.add(scalePoint(new Point(480, 110)));
		pointsF.add(scalePoint(new Point(480, 230)));
		letterPoints.add(pointsF);

		ArrayList<Point> pointsG = new ArrayList<Point>(3);
		pointsG.add(scalePoint(new Point(456, 110)));
		pointsG.add(scalePoint(new Point(439, 185)));
		pointsG.add(scalePoint(new Point(546, 243)));
		letterPoints.add(pointsG);

		ArrayList<Point> pointsH = new ArrayList<Point>(2);
		pointsH.add(scalePoint(new Point(458, 130)));
		pointsH.add(scalePoint(new Point(572, 130)));
		letterPoints.add(pointsH);

		ArrayList<Point> pointsI = new ArrayList<Point>(2);
		pointsI.add(scalePoint(new Point(546, 120)));
		pointsI.add(scalePoint(new Point(546, 264)));
		letterPoints.add(pointsI);

		ArrayList<Point> pointsJ = new ArrayList<Point>(2);
		pointsJ.add(scalePoint(new Point(523, 105)));
		pointsJ.add(scalePoint(new Point(517, 249)));
		letterPoints.add(pointsJ);

		ArrayList<Point> pointsK = new ArrayList<Point>(3);
		pointsK.add(scalePoint(new Point(450, 105)));
		pointsK.add(scalePoint(new Point(517, 107)));
		pointsK.add(scalePoint(new Point(518, 244)));
		letterPoints.add(pointsK);

		ArrayList<Point> pointsL = new ArrayList<Point>(3);
		pointsL.add(scalePoint(new Point(495, 105)));
		pointsL.add(scalePoint(new Point(495, 210)));
		pointsL.add(scalePoint(new Point(495, 350)));
		letterPoints.add(pointsL);

		ArrayList<Point> pointsM = new ArrayList<Point>(3);
		pointsM.add(scalePoint(new Point(437, 90)));
		pointsM.add(scalePoint(new Point(488, 93)));
		pointsM.add(scalePoint(new Point(620, 90)));
		letterPoints.add(pointsM);

		ArrayList<Point> pointsN = new ArrayList<Point>(3);
		pointsN.add(scalePoint(new Point(452, 107)));
		pointsN.add(scalePoint(new Point(508, 107)));
		pointsN.add(scalePoint(new Point(629, 107)));
		letterPoints.add(pointsN);

		ArrayList<Point> pointsO = new ArrayList<Point>(3);
		pointsO.add(scalePoint(new Point(423, 110)));
		pointsO.add(scalePoint(new Point(510, 100)));
		pointsO.add(scalePoint(new Point(450, 270)));
		letterPoints.add(pointsO);

		ArrayList<Point> pointsP = new ArrayList<Point>(2);
		pointsP.add(scalePoint(new Point(470, 120)));
		pointsP.add(scalePoint(new Point(470, 210)));
		letterPoints.add(pointsP);

		ArrayList<Point> pointsQ = new ArrayList<Point>(3);
		pointsQ.add(scalePoint(new Point(413, 152)));
		pointsQ.add(scalePoint(new Point(457, 111)));
		pointsQ.add(scalePoint(new Point(518, 280)));
		letterPoints.add(pointsQ);

		ArrayList<Point> pointsR = new ArrayList<Point>(3);
		pointsR.add(scalePoint(new Point(453, 135)));
		pointsR.add(scalePoint(new Point(453, 95)));
		pointsR.add(scalePoint(new Point(522, 232)));
		letterPoints.add(pointsR);

		ArrayList<Point> pointsS = new ArrayList<Point>(3);
		pointsS.add(scalePoint(new Point(461, 105)));
		pointsS.add(scalePoint(new Point(464, 191)));
		pointsS.add(scalePoint(new Point(454, 302)));
		letterPoints.add(pointsS);

		ArrayList<Point> pointsT = new ArrayList<Point>(2);
		pointsT.add(scalePoint(new Point(430, 100)));
		pointsT.add(scalePoint(new Point(522, 155)));
		letterPoints.add(pointsT);

		ArrayList<Point> pointsU = new ArrayList<Point>(3);
		pointsU.add(scalePoint(new Point(448, 97)));
		pointsU.add(scalePoint(new Point(448, 280)));
		pointsU.add(scalePoint(new Point(615, 97)));
		letterPoints.add(pointsU);

		ArrayList<Point> pointsV = new ArrayList<Point>(2);
		pointsV.add(scalePoint(new Point(445, 98)));
		pointsV.add(scalePoint(new Point(552, 102)));
		letterPoints.add(pointsV);

		ArrayList<Point> pointsW = new ArrayList<Point>(3);
		pointsW.add(scalePoint(new Point(430, 102)));
		pointsW.add(scalePoint(new Point(520, 102)));
		pointsW.add(scalePoint(new Point(602, 104)));
		letterPoints.add(pointsW);

		ArrayList<Point> pointsX = new ArrayList<Point>(3);
		pointsX.add(scalePoint(new Point(438, 92)));
		pointsX.add(scalePoint(new Point(433, 236)));
		letterPoints.add(pointsX);

		ArrayList<Point> pointsY = new ArrayList<Point>(3);
		pointsY.add(scalePoint(new Point(437, 100)));
		pointsY.add(scalePoint(new Point(541, 290)));
		pointsY.add(scalePoint(new Point(575, 102)));
		letterPoints.add(pointsY);

		ArrayList<Point> pointsZ = new ArrayList<Point>(2);
		pointsZ.add(scalePoint(new Point(448, 108)));
		pointsZ.add(scalePoint(new Point(440, 220)));
		letterPoints.add(pointsZ);

		// Also resets the drag state so no stale touch carries into the first round.
		mLastTouchX = 0;
		mLastTouchY = 0;
		mPostX = 0;
		mPostY = 0;

		lastTouchIndex = 0;

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The cast to int drops fractions, so every position this view stores is a whole pixel.
		float x = (int) event.getX();
		float y = (int) event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touch_start(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touch_up(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			touch_move(x, y);
			invalidate();
			break;
		}

		// Returning true consumes ACTION_DOWN, which keeps the following MOVE and UP events coming
		// to this view.
		return true;
	}

	/**
	 * Works out to screenSize / base; for a 1280 px width against 800 this gives 1.6.
	 */
	public float getScaleFactor(float base, int screenSize) {
		return ((screenSize * 100) / base) / 100;
	}

	/**
	 * Changes the given Point and returns that same object; with scale 1.50, (423, 91) becomes
	 * (ceil 635.4, ceil 136.7) = (636, 137).
	 */
	public Point scalePoint(Point point) {

		point.set((int) Math.ceil(point.x * scale),
				(int) Math.ceil(point.y * scale));

		return point;
	}

	/**
	 * Scales by the height ratio to the 800x480 reference rather than by scale.
	 */
	public int scalePointY(int point) {
		return (int) Math.ceil(point * scaleHeight);
	}

	public int scalePointX(int point) {
		return (int) Math.ceil(point * scaleWidth);
	}

	/**
	 * The hit test decides whether this touch starts a drag; a miss leaves isPathStarted false, so
	 * the rest of the gesture does nothing.
	 */
	private void touch_start(float x, float y) {

		mLastTouchX = x;
		mLastTouchY = y;
		if (checkPoint(x, y)) {
			isPathStarted = true;
		} else {
			isPathStarted = false;
		}

	}

	private void touch_move(float x, float y) {
		if (isPathStarted) {

			// Moves the piece by the change since the last event; from (100, 100) to (110, 95) it
			// shifts by +10 and -5.
			final float dx = x - mLastTouchX;
			final float dy = y - mLastTouchY;

			mPostX = partPoints[lastTouchIndex].x + dx;
			mPostY = partPoints[lastTouchIndex].y + dy;

			partPoints[lastTouchIndex].set((int) mPostX, (int) mPostY);

			// Storing this event's point makes the next move a delta from here, not from the start
			// of the drag.
			mLastTouchX = x;
			mLastTouchY = y;
		}
	}

	private void touch_up(float x, float y) {

		if (isPathStarted) {

			// checkTouchUp refuses pieces already in rightIndexes, so placedCount counts each
			// piece once.
			if (checkTouchUp(x, y)) {
				placedCount++;
			}
		}
	}

	private boolean checkPoint(float x, float y) {
		// Tests each piece's center against a ±TOUCH_TOLERANCE box and takes the lowest-indexed
		// match if pieces overlap.
		for (int i = 0; i < partMidPoints.length; i++) {
			Point point = partMidPoints[i];

			if ((x > point.x + partPoints[i].x - TOUCH_TOLERANCE)
					&& (x < point.x + partPoints[i].x + TOUCH_TOLERANCE)
					&& (y > point.y + partPoints[i].y - TOUCH_TOLERANCE)
					&& (y < point.y + partPoints[i].y + TOUCH_TOLERANCE)) {
				// Snaps the picked piece so its center sits under the finger before dragging
				// starts.
				partPoints[i].set((int) x - parts[i].getWidth() / 2, (int) y
						- parts[i].getHeight() / 2);
				lastTouchIndex = i;
				return true;
			}
		}
		return false;
	}

	private boolean checkTouchUp(float x, float y) {

		// A dragged piece counts only near its own target, and only the first time it is placed.
		// The target is offset by partMidPoints[i], which assumes there are at least as many
		// pieces as targets in the round.
		for (int i = 0; i < letterPoints.get(cnt).size(); i++) {
			Point point = letterPoints.get(cnt).get(i);

			// The release point is tested against where the piece's center would be if its
			// top-left sat on the target; with target (636, 137), a 100x80 piece and tolerance
			// 105, x must lie in (581, 791) and y in (72, 282).
			if (i == lastTouchIndex && !rightIndexes.contains(i)
					&& (x > point.x + partMidPoints[i].x - ANSWER_TOUCH_TOLERANCE)
					&& (x < point.x + partMidPoints[i].x
							+ ANSWER_TOUCH_TOLERANCE)
					&& (y > point.y + partMidPoints[i].y - ANSWER_TOUCH_TOLERANCE)
					&& (y < point.y + partMidPoints[i].y
							+ ANSWER_TOUCH_TOLERANCE)) {

				rightIndexes.add(lastTouchIndex);
				return true;
			}
		}
		return false;
	}

	public void setPartPicture(int[] resIds) {

	
		// Start spots are reset for each new round, so there are always exactly three; onDraw
		// reads partPoints[i] for every part, so resIds should hold at most three pieces.
		partPoints = new Point[3];
		partPoints[0] = scalePoint(new Point(20, 50));
		partPoints[1] = scalePoint(new Point(120, 130));
		partPoints[2] = scalePoint(new Point(170, 210));

		// Bitmaps of the previous round are recycled before the array is replaced.
		if (parts != null) {
			for (int i = 0; i < parts.length; i++) {
				parts[i].recycle();
			}

			System.gc();
		}

		parts = new Bitmap[resIds.length];
		for (int i = 0; i < resIds.length; i++) {
			parts[i] = scalePicture(mContext, resIds[i], scale);
		}

		partMidPoints = new Point[resIds.length];

		for (int i = 0; i < parts.length; i++) {
			partMidPoints[i] = new Point();
			partMidPoints[i].x = parts[i].getWidth() / 2;
			partMidPoints[i].y = parts[i].getHeight() / 2;
		}

	}

	/**
	 * Afterwards partPoints and partMidPoints are null, so setPartPicture must run before the next
	 * touch or draw, since checkPoint, touch_move and onDraw dereference them.
	 */
	public void clearOnNavigation() {
		if (rightIndexes.size() > 0) {
			rightIndexes.clear();
		}

		if (partMidPoints != null) {
			partMidPoints = null;
		}

		lastTouchIndex = 0;
		mLastTouchX = 0;
		mLastTouchY = 0;
		mPostX = 0;
		mPostY = 0;
		j = 0;
		
		if (partPoints != null) {
			partPoints = null;
		}


		placedCount = 0;

	}

	/**
	 * The bounds-only decode fills outWidth and outHeight without loading pixels; the full decode
	 * is then resized with the ceiling of each side, so a 200x150 image at 0.66 becomes 132x99.
	 * Passing false turns off filtering during the resize.
	 */
	private Bitmap scalePicture(Context ctx, int res, float scale) {
		Resources resources = ctx.getResources();
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		// bounds-only decode to read the original size
		BitmapFactory.decodeResource(resources, res, opt);
		int bitWidth = opt.outWidth;
		int bitHeight = opt.outHeight;

		return Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(resources, res),
				(int) Math.ceil(bitWidth * scale),
				(int) Math.ceil(bitHeight * scale), false);
	}

	/**
	 * Recycles the current background, including the blank one made in the constructor, before
	 * decoding the new resource.
	 */
	public void setBackgroundBitmap(int resources) {

		if (bitmap != null) {
			bitmap.recycle();
			System.gc();
		}
		InputStream stream = getResources().openRawResource(resources);
		bitmap = BitmapFactory.decodeStream(stream);
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This replaces the stream-decoded bitmap, recycled first, with a scaled decode of the
		// same resource.
		bitmap.recycle();
		bitmap = scalePicture(mContext, resources, scale);

	}

	/**
	 * letterPoints ends up null and mp is released, so initPoints or a new round would fail after
	 * this call; it is meant for when the view is no longer used.
	 */
	public void cleanAllData() {
		if (bitmap != null) {
			bitmap.recycle();
		}

		if (parts != null) {
			for (int i = 0; i < parts.length; i++) {
				parts[i].recycle();
			}
		}
		
		if(mp != null){
			mp.release();
			mp = null;
		}
		
		if(mpSound != null){
			mpSound.release();
		}
		

		if (partPoints != null) {
			partPoints = null;
		}

		if (letterPoints.size() > 0) {
			letterPoints.clear();
		}
		letterPoints = null;
		System.gc();

	}
}
