/*
 * A custom Android view for a letter-tracing game: it shows a full-screen picture of the current
 * letter and lets the user trace its strokes with a finger, one checkpoint at a time. Each letter
 * has a checkpoint list defined on an 800x480 layout and scaled once to the display; the lists,
 * the pictures in drawables and the stroke colours are all indexed by letterPos, 0 for A through
 * 25 for Z. The finger must go down near the current checkpoint (touch_start). Moves then preview
 * a line or a growing arc, and commit it to the letter bitmap when the finger reaches the next
 * checkpoint (touch_move). Lifting the finger either advances mLastPointIndex or plays the wrong
 * sound, and plays the letter's own sound once its last stroke is done (touch_up). onDraw shows
 * the bitmap with the live path on top and applies letter changes requested through
 * requestedLetterPos and the prev/next flags of FillColorActivity.
 */
package com.abc.educationalgamesforkids;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The view registers itself as its own touch listener, so onTouch receives every event. The three
 * touch handlers share the path, stroke index, sweep angles and phase flags below, which persist
 * from one event to the next and from one gesture to the next.
 */
@SuppressLint("NewApi")
public class DrawView_FillColor extends View implements android.view.View.OnTouchListener{


	/**
	 * One paint serves both the live preview in onDraw and the strokes committed to mCanvas. At
	 * the end of each frame onDraw sets its colour to colors[letterPos] and its width to
	 * colorStrokeWidth, so touch strokes use those values. Until the first frame finishes it is
	 * white with the default width.
	 */
	Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Holds only the piece of stroke that is still being traced. Each move rebuilds it from the
	 * current checkpoint; once a piece is drawn onto mCanvas it is reset, so onDraw shows just the
	 * unfinished part over the bitmap.
	 */
	Path mPath = new Path();
	Context mContext;

	/**
	 * Index of the letter being traced; it selects the checkpoint list, the picture, the colour
	 * and the switch case in touch_move and touch_up.
	 */
	public static int letterPos = 0;
	/**
	 * Set from outside to ask onDraw for a letter switch; onDraw copies it into letterPos and sets
	 * it back to 0 at the end of every frame. Because 0 also means "no request", a switch to A is
	 * applied only through the prev/next branch of onDraw.
	 */
	public static int requestedLetterPos = 0;

	/**
	 * Full display size read in the constructor; the letter bitmap is stretched to exactly this
	 * size.
	 */
	int screenWidth,screenHeight;


	/**
	 * Index into the current letter's checkpoint list where the next stroke must begin. Being
	 * static, it is shared by every instance. onDraw resets it on a letter change and destroy
	 * resets it. touch_up advances it, sometimes by two, to step from the end of one stroke to the
	 * separate start of the next.
	 */
	private static int mLastPointIndex = 0;

	/**
	 * Half the side of the square hit box around each checkpoint, in pixels. The constructor
	 * rescales it by the width factor, e.g. 60 * 0.66 = 39.6 on a 480 pixel wide display.
	 */
	public static float TOUCH_TOLERANCE = 60; 

	public static boolean first = true;
	/**
	 * Completion-sound player; touch_up releases the old one and creates a new one each time a
	 * letter is finished.
	 */
	private MediaPlayer mpRight;
	/**
	 * Created once in the constructor and restarted whenever a gesture ends without its stroke
	 * reaching its end.
	 */
	private MediaPlayer mpWrong;
	// Kept between move events: once a B, P or R bowl closes, later moves redraw it with the
	// oval that the closing move set.
	private RectF oval =  new RectF();


	/**
	 * Checkpoint lists for A to Z, filled and scaled by initCoordinates. Consecutive entries are
	 * the ends of a straight stroke or of an arc. Where a letter has separate strokes, the end of
	 * one and the start of the next sit side by side, and touch_up steps over the end entry.
	 */
	List<Point> pointsA = new ArrayList<Point>();
	List<Point> pointsB = new ArrayList<Point>();
	List<Point> pointsC = new ArrayList<Point>();
	List<Point> pointsD = new ArrayList<Point>();
	List<Point> pointsE = new ArrayList<Point>();
	List<Point> pointsF = new ArrayList<Point>();
	List<Point> pointsG = new ArrayList<Point>();
	List<Point> pointsH = new ArrayList<Point>();
	List<Point> pointsI = new ArrayList<Point>();
	List<Point> pointsJ = new ArrayList<Point>();
	List<Point> pointsK = new ArrayList<Point>();
	List<Point> pointsL = new ArrayList<Point>();
	List<Point> pointsM = new ArrayList<Point>();
	List<Point> pointsN = new ArrayList<Point>();
	List<Point> pointsO = new ArrayList<Point>();
	List<Point> pointsP = new ArrayList<Point>();
	List<Point> pointsQ = new ArrayList<Point>();
	List<Point> pointsR = new ArrayList<Point>();
	List<Point> pointsS = new ArrayList<Point>();
	List<Point> pointsT = new ArrayList<Point>();
	List<Point> pointsU = new ArrayList<Point>();
	List<Point> pointsV = new ArrayList<Point>();
	List<Point> pointsW = new ArrayList<Point>();
	List<Point> pointsX = new ArrayList<Point>();
	List<Point> pointsY = new ArrayList<Point>();
	List<Point> pointsZ = new ArrayList<Point>();



	/**
	 * The 26 lists in alphabet order, so index letterPos gives the current letter's list;
	 * touch_start reads the list through here.
	 */
	ArrayList<List<Point>> all_alphabetCoordinates = new ArrayList<List<Point>>();


	/**
	 * Fixed corners for B's bowls: line1_B is where the top edge meets the upper arc, line2_B is
	 * where the middle line ends on the stem, and line3_B is where the bottom line ends on the
	 * stem. initCoordinates scales them in place.
	 */
	Point line1_B = new Point(400, 80);
	Point line2_B = new Point(344, 173);
	Point line3_B = new Point(344, 275);


	/**
	 * line1_D is where D's top line turns into the arc; line2_D is the stem point that the closing
	 * bottom line must reach.
	 */
	Point line1_D = new Point(400, 80);
	Point line2_D = new Point(350, 275);

	/**
	 * For P, line1_P is the corner where the top line turns into the arc and line2_P is where the
	 * closing line meets the stem.
	 */
	Point line1_P = new Point(400, 85);
	Point line2_P = new Point(340, 200);


	/**
	 * The same two corners for R's bowl, whose arc ends lower at base y 190.
	 */
	Point line1_R = new Point(400, 85);
	Point line2_R = new Point(348, 190);



	float baseHeight = 480;  // This is the height in which Coordinates has been defined
	float baseWidth = 800;    // This is the width in which Coordinates has been defined
	/**
	 * Size factor taken from the display width alone; it is used only to scale TOUCH_TOLERANCE.
	 */
	float scale;
	/**
	 * Display-to-base ratios applied to every checkpoint and oval, e.g. 1280 / 800 = 1.6 across
	 * and 720 / 480 = 1.5 down.
	 */
	float scaleWidth;
	float scaleHeight;

	/**
	 * Stroke widths in pixels, read from dimension resources in the constructor.
	 */
	int pointStrokeWidth;
	int colorStrokeWidth;

	public DrawView_FillColor(Context context) {
		super(context);
	}
	/**
	 * Sets up everything tracing needs, in order: scale factors from the display size, the paint,
	 * the A picture with a canvas drawing into it, the scaled checkpoints and the wrong-answer
	 * player. The scale factors must exist before initCoordinates runs, because it scales every
	 * point with them.
	 */
	public DrawView_FillColor(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Display.getWidth and getHeight give the whole display, not this view's bounds; the
		// bitmap and all coordinates are sized to the display.
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		// Example: an 800 pixel wide display gives 0.66 + 320 / 950, about 1.0; a 480 pixel wide
		// one gives exactly 0.66.
		scale = 0.66f+(screenWidth-480)/950.0f;
		scaleWidth = getScaleFactor(baseWidth, screenWidth);
		scaleHeight = getScaleFactor(baseHeight, screenHeight);
		// The tolerance is static, so the most recently constructed view sets it for all
		// instances.
		TOUCH_TOLERANCE = 60 * scale;

		setFocusable(true);
		setFocusableInTouchMode(true);

		// onTouch returns true, so the view keeps receiving the move and up events of a gesture it
		// accepted.
		setOnTouchListener(this); 

		// Stroke style with round joins and caps gives traced lines and arcs rounded ends and
		// corners.
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setDither(true);
		mPaint.setAntiAlias(true);
		mPaint.setStrokeCap(Paint.Cap.ROUND);

		Resources res = getResources();
		pointStrokeWidth =  res.getDimensionPixelOffset(R.dimen.pointStrokeWidth);
		colorStrokeWidth = res.getDimensionPixelOffset(R.dimen.colorStrokeWidth);



		mContext = context;
		// The letter image is the bitmap. copy(..., true) gives a mutable bitmap, which a Canvas
		// needs before it can draw into it.
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fill_a)
				.copy(Bitmap.Config.ARGB_8888, true);
		// The picture is stretched to the full display so that checkpoints, scaled by the same
		// width and height ratios, land on it.
		bitmap =Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);

		// mCanvas draws straight into bitmap, so every committed stroke becomes part of the
		// picture that onDraw shows.
		mCanvas = new Canvas(bitmap);



		// initCoordinates reads scaleWidth and scaleHeight through scalePoint, so this call must
		// stay after they are set.
		initCoordinates();
		mpWrong = MediaPlayer.create(getContext(), R.raw.wrong);
	}

	/**
	 * Returns pixels / baseSize; the multiply and divide by 100 cancel out. Example: 1280 pixels
	 * over the 800 base gives 128000 / 800 = 160, then 160 / 100 = 1.6.
	 */
	public float getScaleFactor(float baseSize, int pixels){
		return ((float)(pixels*100)/baseSize)/100.0f;
	}
	/**
	 * Scales the given Point in place and returns the same object, rounding up. Each point must
	 * pass through here only once: (400, 80) at 1.6 by 1.5 becomes (640, 120), and a second pass
	 * would make it (1024, 180).
	 */
	public Point scalePoint(Point point){
		point.set((int)Math.ceil(point.x*scaleWidth), (int)Math.ceil(point.y*scaleHeight));	
		return point;
	}
	/**
	 * Scales one base-layout coordinate for the arc ovals, rounding up, e.g. 173 * 1.5 = 259.5
	 * becomes 260.
	 */
	public int scalePointY(int point){
		return (int)Math.ceil(point*scaleHeight);
	}
	public int scalePointX(int point){
		return (int)Math.ceil(point*scaleWidth);
	}

	/**
	 * Static, so every instance shares the current letter picture; onDraw replaces it on a letter
	 * change and destroy recycles it.
	 */
	static Bitmap bitmap;
	Canvas mCanvas;
	/**
	 * Letter pictures in alphabet order, indexed by letterPos.
	 */
	private int[] drawables = {R.drawable.fill_a, R.drawable.fill_b,R.drawable.fill_c,R.drawable.fill_d,R.drawable.fill_e, R.drawable.fill_f,R.drawable.fill_g,R.drawable.fill_h,R.drawable.fill_i,R.drawable.fill_j, R.drawable.fill_k,R.drawable.fill_l,R.drawable.fill_m,R.drawable.fill_n,R.drawable.fill_o, R.drawable.fill_p,R.drawable.fill_q,R.drawable.fill_r,R.drawable.fill_s,R.drawable.fill_t, R.drawable.fill_u,R.drawable.fill_v,R.drawable.fill_w,R.drawable.fill_x,R.drawable.fill_y, R.drawable.fill_z};
	/**
	 * Stroke colour per letter, indexed by letterPos and parsed in onDraw.
	 */
	private String[] colors = {"#ff33cc","#9933ff","#cccc99","#00ff00","#9900cc","#ff3300","#0033ff","#ff0066","#ffff33","#3300cc","#33ffff","#cc33cc","#ccbd00","#fa8b9b","#f3ca57","#009e97","#fe6309","#9c1e8a","#f9df53","#f95f66","#eea8dc","#eec6a2","#41a4de","#ec59a9","#330000","#fc4a8d"};

	/**
	 * Applies any pending letter change, then draws the letter bitmap, which already holds the
	 * committed strokes, and the live mPath on top. It calls invalidate on every pass, which
	 * schedules another frame, so changes that other code makes to the static request fields are
	 * picked up on a following frame.
	 */
	@Override
	public void onDraw(Canvas canvas) {


		// A non-zero requestedLetterPos is a request to switch letters: the drawing progress, the
		// B/D/P/R sub-stroke flags and the arc sweep are reset before the new letter is shown.
		if(requestedLetterPos > 0){
			// The picture is reloaded only when prev/next was pressed; otherwise the current
			// picture keeps its strokes and only the tracing state below is reset.
			if(FillColorActivity.isPrev || FillColorActivity.isNext){	
				bitmap = BitmapFactory.decodeResource(getResources(), drawables[requestedLetterPos])
						.copy(Bitmap.Config.ARGB_8888, true);
				bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
			}
			// Tracing restarts at the first checkpoint of the new letter.
			mLastPointIndex = 0;
			letterPos = requestedLetterPos;
			// The bowl flags of B, D, P and R go back to their start state: the first flag waits
			// for the top corner and the second flag is off.
			if(requestedLetterPos == 1){
				flagB1 = true;
				flagB2 = false;
			}
			if(requestedLetterPos == 3){
				flagD1 = true;
				flagD2 = false;
			}else if(requestedLetterPos == 15){
				flagP1 = true;
				flagP2 = false;
			}else if(requestedLetterPos == 17){
				flagR1 = true;
				flagR2 = false;
			}
			// Resets the anticlockwise sweep to -5 degrees for the listed letters, so an arc in
			// the new letter starts small.
			if(requestedLetterPos == 2 || requestedLetterPos == 4 ||requestedLetterPos == 6 ||requestedLetterPos == 14 ||requestedLetterPos == 16 ||requestedLetterPos == 18 ||requestedLetterPos == 20){
				sweepAngleCGOQSU = -5;
			}
			// Resets the clockwise sweep to 5 degrees for B, D, J, P, R and S, the letters whose
			// arcs grow with sweepAngleBDJPRS.
			if(requestedLetterPos == 1 || requestedLetterPos == 3 || requestedLetterPos == 9 || requestedLetterPos == 15 || requestedLetterPos == 17 || requestedLetterPos == 18){
				sweepAngleBDJPRS = 5;
			}
			// Rebinds mCanvas to the possibly new bitmap, so later strokes go into the picture
			// that is on screen rather than the old one.
			mCanvas.setBitmap(bitmap);
			// Clearing both flags makes the reload a one-time action for each press.
			FillColorActivity.isPrev = false;
			FillColorActivity.isNext = false;
			invalidate(); 
		}else{
			// With requestedLetterPos at 0 (letter A, or no change asked), a reset happens only when
			// prev/next was pressed.
			if(FillColorActivity.isPrev || FillColorActivity.isNext){
				// Handles prev/next when no non-zero letter was requested, loading
				// drawables[requestedLetterPos], which is the A picture since requestedLetterPos
				// is 0 here.
				mLastPointIndex = 0;
				letterPos = requestedLetterPos;
				bitmap = BitmapFactory.decodeResource(getResources(), drawables[requestedLetterPos])
						.copy(Bitmap.Config.ARGB_8888, true);
				bitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
				FillColorActivity.isPrev = false;
				FillColorActivity.isNext = false;
			}
			// Rebinding every frame keeps mCanvas pointed at the current static bitmap.
			mCanvas.setBitmap(bitmap);
			invalidate();	
		}
		// mPath adds only the stroke still being traced; committed strokes are already part of the
		// bitmap.
		canvas.drawBitmap(bitmap, 0, 0, mPaint);
		canvas.drawPath(mPath, mPaint);
		mPaint.setStrokeWidth(pointStrokeWidth);
		mPaint.setColor(Color.BLACK);


		// The request has been applied, so it is cleared to keep the switch from repeating on the
		// next frame.
		requestedLetterPos = 0;	
		// Colour and width for the next frame and for strokes that touch handlers commit before
		// it, so each letter is traced in its own entry of colors.
		mPaint.setColor(Color.parseColor(colors[letterPos]));
		mPaint.setStrokeWidth(colorStrokeWidth);

	}

	/**
	 * Hands each gesture phase to its handler together with the current letter, then requests a
	 * redraw. Actions that match no case, such as cancel or extra pointers, are ignored, yet true
	 * is still returned.
	 */
	@Override
	public boolean onTouch(View arg0, MotionEvent event) {

		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {


		case MotionEvent.ACTION_DOWN:

			touch_start(x,y,letterPos);
			invalidate();

			break;


		case MotionEvent.ACTION_MOVE:
			touch_move(x,y,letterPos);
			invalidate();

			break;
		case MotionEvent.ACTION_UP:
			touch_up(x,y,letterPos);
			invalidate();
			break;	



		}

		return true;
	}



	/**
	 * Set by touch_start when the finger goes down on the current checkpoint. While it is false,
	 * moves draw nothing and touch_up treats the gesture as a miss.
	 */
	private boolean isPathStarted = false;
	/**
	 * Set by touch_move once the current stroke reaches its end, and touch_up advances only when
	 * it is set. It stays set if the finger then wanders off, so lifting anywhere after reaching
	 * the end still counts.
	 */
	private boolean isDrawn = false;


	/**
	 * A gesture counts only if it starts within TOUCH_TOLERANCE of the checkpoint at
	 * mLastPointIndex; for example B at index 2 must start at the top of the stem, base (344, 80).
	 * Any leftover path is cleared so the new stroke starts empty.
	 */
	private void touch_start(float x, float y, int letter) {

		if (checkPoint(x,y, mLastPointIndex, all_alphabetCoordinates.get(letter))) {
			mPath.reset();
			isPathStarted = true;

		}else{
			isPathStarted = false;
		}		
	}


	/**
	 * Rebuilds mPath from the current checkpoint on every move. A straight stroke draws a line to
	 * the finger, or commits the line to the next checkpoint once the finger is within
	 * TOUCH_TOLERANCE of it. A curve grows its arc by 5 degrees per move event instead of
	 * following the finger, and is committed when the finger reaches the arc's end checkpoint. The
	 * bowls of B, D, P and R step through top line, arc and closing line using their flag pairs.
	 */
	private void touch_move(float x, float y, int letter) {

		if(isPathStarted){
			mPath.reset();
			// One pixel of padding added on each side of an arc oval, on the base layout.
			float dy = 1;
			switch (letter) {

			case 0 : // For A
				// Straight-stroke pattern shared by most letters: as soon as the finger is near
				// checkpoint i + 1, the segment from i to i + 1 is drawn onto mCanvas and mPath is
				// reset. Until then, the line to the finger lives only in mPath and is lost if the
				// finger lifts early.
				Point tempAMove = pointsA.get(mLastPointIndex);
				mPath.moveTo(tempAMove.x, tempAMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsA)){
					tempAMove = pointsA.get(mLastPointIndex +1);
					mPath.lineTo(tempAMove.x, tempAMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;

			// B: index 0 is the stem, index 2 the upper bowl and index 3 the lower bowl.
			case 1 : // For B
				Point tempBMove = pointsB.get(mLastPointIndex);
				mPath.moveTo(tempBMove.x, tempBMove.y);

				// Bowl strokes; the stem at index 0 is handled in the else branch below.
				if(mLastPointIndex > 0){
					// First phase, upper bowl only: the finger must reach line1_B, and until then
					// a line follows it. For the lower bowl flagB1 is already false, because
					// touch_up clears it after the upper bowl.
					if(flagB1 && x > line1_B.x-TOUCH_TOLERANCE && x < line1_B.x+TOUCH_TOLERANCE){
						if (y > line1_B.y-TOUCH_TOLERANCE && y < line1_B.y+TOUCH_TOLERANCE){
							mPath.lineTo(line1_B.x,line1_B.y);
							flagB1 = false;
						}
						else
							mPath.lineTo(x,y);
					}
					// Second phase: the arc grows until the bowl closes.
					if(flagB1 == false && flagB2 == false){

						// Lower bowl, from the middle of the stem down to the bottom.
						if(mLastPointIndex == 3){
							float padding = 1;
							// Oval from base y 173 to 275; an arc starting at 270 degrees begins
							// at the top of the oval and, with a positive sweep, runs clockwise
							// down its right side.
							oval.set(scalePointX((int) (340-padding)), scalePointY(173), scalePointX((int) (470+padding)), scalePointY(275));

							// Closes when the finger reaches pointsB[4], the bottom of the stem:
							// the full half oval is drawn onto mCanvas and flagB2 moves on to the
							// closing line.
							if(checkPoint(x, y, mLastPointIndex +1,pointsB)){
								tempBMove = pointsB.get(mLastPointIndex +1);
								mPath.arcTo(oval, 270, 180, true);
								mCanvas.drawPath(mPath, mPaint);
								mPath.reset();
								flagB2 = true;
							}else{
								// Each move that does not close the bowl adds 5 degrees, up to
								// 180; after three such moves the arc has been drawn at 5, 10 and
								// 15 degrees.
								if(sweepAngleBDJPRS <= 180){
									mPath.arcTo(oval, 270, sweepAngleBDJPRS, true);
									sweepAngleBDJPRS = sweepAngleBDJPRS+ 5;
								}
							}
						}else{
							float padding = 1;
							oval.set(scalePointX((int) (340-padding)), scalePointY(80), scalePointX((int) (450+padding)), scalePointY(173)); // Upper right of B

							// Tested with lastPoint, the finger position from the previous move,
							// because lastPoint is updated only after this block; the target is
							// pointsB[3], the middle of the stem.
							if(checkPoint(lastPoint.x, lastPoint.y, mLastPointIndex +1,pointsB)){

								// mPath was rebuilt from the checkpoint at the start of this move,
								// so the top edge to line1_B is added again before the arc.
								mPath.lineTo(line1_B.x, line1_B.y);
								mCanvas.drawPath(mPath, mPaint);
								tempBMove = pointsB.get(mLastPointIndex +1);
								mPath.arcTo(oval, 270, 180, true);
								mCanvas.drawPath(mPath, mPaint);
								mPath.reset();
								flagB2 = true;
							}else{
								mPath.lineTo(line1_B.x, line1_B.y);
								if(sweepAngleBDJPRS <= 180){
									mPath.arcTo(oval, 270, sweepAngleBDJPRS, true);
									sweepAngleBDJPRS = sweepAngleBDJPRS+ 5;
								}
							}
						}
					}
					// Kept for the next move's closing test; touch_up moves it back to a fixed
					// scaled point when the gesture ends.
					lastPoint = new Point ((int)x,(int)y);

					// Third phase, once the arc is closed: the bowl's arc is drawn onto mCanvas on
					// every move, then a line from the arc's end back to the stem must be traced.
					if(flagB2){
						tempBMove = pointsB.get(mLastPointIndex);
						mPath.moveTo(tempBMove.x, tempBMove.y);
						if(mLastPointIndex == 3){
							mPath.arcTo(oval, 270, 180, true);
							mCanvas.drawPath(mPath, mPaint);
							mPath.reset();
							// Lower arc end on the base layout, scaled here; line3_B, the bottom
							// of the stem, is the target.
							Point temp = new Point(400, 275);
							temp = scalePoint(temp);
							mPath.moveTo(temp.x,temp.y);
							// With the finger outside this x band no line is added, so the preview
							// shows nothing beyond the arc end.
							if(x > line3_B.x-TOUCH_TOLERANCE && x < line3_B.x+TOUCH_TOLERANCE){
								if (y > line3_B.y-TOUCH_TOLERANCE && y < line3_B.y+TOUCH_TOLERANCE){
									mPath.lineTo(line3_B.x,line3_B.y);
									mCanvas.drawPath(mPath, mPaint);
									flagB2 = false;
									mPath.reset();
									// isDrawn lets touch_up accept the bowl.
									isDrawn = true;
								}
								else{
									mPath.lineTo(x,y);
								}
							}

						}else{
							// Upper bowl: top edge, arc, then a line from the arc's end at base
							// (400, 173) to line2_B on the stem.
							mPath.lineTo(line1_B.x, line1_B.y);
							mPath.arcTo(oval, 270, 180, true);
							mCanvas.drawPath(mPath, mPaint);
							mPath.reset();
							Point temp = new Point(400, 173);
							temp = scalePoint(temp);
							mPath.moveTo(temp.x,temp.y);
							if(x > line2_B.x-TOUCH_TOLERANCE && x < line2_B.x+TOUCH_TOLERANCE){
								if (y > line2_B.y-TOUCH_TOLERANCE && y < line2_B.y+TOUCH_TOLERANCE){
									mPath.lineTo(line2_B.x,line2_B.y);
									mCanvas.drawPath(mPath, mPaint);
									flagB2 = false;
									mPath.reset();
									isDrawn = true;
								}else{
									mPath.lineTo(x,y);
								}
							}
						}

					}
				}else{
					// B's stem, traced like any straight stroke.
					tempBMove = pointsB.get(mLastPointIndex);
					mPath.moveTo(tempBMove.x, tempBMove.y);
					if(checkPoint(x,y, mLastPointIndex+1, pointsB)){
						tempBMove = pointsB.get(mLastPointIndex +1);
						mPath.lineTo(tempBMove.x, tempBMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}


				break;

			// C is a single arc from checkpoint 0 to checkpoint 1, starting at 295 degrees and
			// sweeping anticlockwise by up to 230, which ends it at 65 degrees, on the lower
			// right.
			case 2 : // For C
				Point tempCMove = pointsC.get(mLastPointIndex);
				mPath.moveTo(tempCMove.x, tempCMove.y);

				// The shared oval is set from base coordinates on every move, so it always matches
				// C whatever another letter left in it.
				oval.set(scalePointX((int) (317-dy)), scalePointY(83), scalePointX((int) (507+dy)), scalePointY(275));

				if(checkPoint(x, y, mLastPointIndex+1,pointsC)){
					mPath.arcTo(oval, 295, -230, true);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					isDrawn = true;
				}else{
					// The arc is drawn at -5, -10 and so on down to -230, at most 46 growing
					// moves; after that, until the finger reaches the end, the path holds only its
					// start point.
					if(sweepAngleCGOQSU >= -230){
						mPath.arcTo(oval, 295, sweepAngleCGOQSU, true);
						sweepAngleCGOQSU = sweepAngleCGOQSU - 5;
					}
				}

				break;
			// D: index 0 is the stem, and index 2 is the bowl: a top line to line1_D, a right-hand
			// arc, then a bottom line back to line2_D.
			case 3: // For D
				Point tempDMove = pointsD.get(mLastPointIndex);
				mPath.moveTo(tempDMove.x, tempDMove.y);
				if(mLastPointIndex == 2){
					oval.set(scalePointX((int) (315-dy)), scalePointY(83), scalePointX((int) (502+dy)), scalePointY(275));
					if(flagD1 && x > line1_D.x-TOUCH_TOLERANCE && x < line1_D.x+TOUCH_TOLERANCE){
						if (y > line1_D.y-TOUCH_TOLERANCE && y < line1_D.y+TOUCH_TOLERANCE){
							mPath.lineTo(line1_D.x,line1_D.y);
							flagD1 = false;
						}
						else
							mPath.lineTo(x,y);
					}
					if(flagD1 == false && flagD2 == false){

						// lastPoint still holds the previous move's position here; the target is
						// pointsD[3], the bottom of the stem.
						if(checkPoint(lastPoint.x, lastPoint.y, mLastPointIndex +1,pointsD)){
							mPath.lineTo(line1_D.x,line1_D.y);
							tempDMove = pointsD.get(mLastPointIndex +1);
							mCanvas.drawPath(mPath, mPaint);
							mPath.arcTo(oval, 270, 180, true);
							mCanvas.drawPath(mPath, mPaint);
							mPath.reset();
							flagD2 = true;
						}else{
							// Unlike B, P and R, D's arc grows only while the finger stays within
							// 50 pixels of its previous position.
							if(checkLastPoint(x,y,lastPoint)){

								mPath.lineTo(line1_D.x,line1_D.y);
								if(sweepAngleBDJPRS <= 180){
									mPath.arcTo(oval, 270, sweepAngleBDJPRS, true);
									sweepAngleBDJPRS = sweepAngleBDJPRS+ 5;
								}
							}
						}
					}
					lastPoint = new Point ((int)x,(int)y);

					// Bowl closed: the top line and arc are drawn onto mCanvas, then the line from
					// the arc's end at base (400, 275) to line2_D is traced.
					if(flagD2){
						tempDMove = pointsD.get(mLastPointIndex);
						mPath.moveTo(tempDMove.x, tempDMove.y);
						mPath.lineTo(line1_D.x,line1_D.y);
						mPath.arcTo(oval, 270, 180, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						Point temp = new Point(400, 275);
						temp = scalePoint(temp);
						mPath.moveTo(temp.x,temp.y);
						if(x > line2_D.x-TOUCH_TOLERANCE && x < line2_D.x+TOUCH_TOLERANCE){
							if (y > line2_D.y-TOUCH_TOLERANCE && y < line2_D.y+TOUCH_TOLERANCE){
								mPath.lineTo(line2_D.x,line2_D.y);
								mCanvas.drawPath(mPath, mPaint);
								flagD2 = false;
								mPath.reset();
								isDrawn = true;
							}
							else{
								mPath.lineTo(x,y);
							}
						}
					}
				}else{
					// Any other index is a straight stroke; at index 0 this is the stem.
					if(checkPoint(x,y, mLastPointIndex+1, pointsD)){
						tempDMove = pointsD.get(mLastPointIndex +1);
						mPath.lineTo(tempDMove.x, tempDMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}
				break;
			// E, F, H, I, K, L, M, N, T, V, W, X, Y and Z use only the straight-stroke pattern;
			// their stroke order comes from the checkpoint lists and the index skips in touch_up.
			case 4 : // For E
				Point tempEMove = pointsE.get(mLastPointIndex);
				mPath.moveTo(tempEMove.x, tempEMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsE)){
					tempEMove = pointsE.get(mLastPointIndex +1);
					mPath.lineTo(tempEMove.x, tempEMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;	
			case 5 : // For F
				Point tempFMove = pointsF.get(mLastPointIndex);
				mPath.moveTo(tempFMove.x, tempFMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsF)){
					tempFMove = pointsF.get(mLastPointIndex +1);
					mPath.lineTo(tempFMove.x, tempFMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;	
			// G: index 0 is an arc from 312 degrees sweeping anticlockwise by up to 310, ending
			// near pointsG[1]; the later straight stroke is the bar from pointsG[2] to pointsG[3].
			case 6 : // For G
				Point tempGMove = pointsG.get(mLastPointIndex);
				mPath.moveTo(tempGMove.x, tempGMove.y);

				if(mLastPointIndex == 0){ // for getting arc
					oval.set(scalePointX((int) (295-dy)), scalePointY(82), scalePointX((int) (469+dy)), scalePointY(278));
					if(checkPoint(x, y, mLastPointIndex+1,pointsG)){
						mPath.arcTo(oval, 312, -310, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}else{
						if(sweepAngleCGOQSU >= -310){
							mPath.arcTo(oval, 312, sweepAngleCGOQSU, true);
							sweepAngleCGOQSU = sweepAngleCGOQSU - 5;
						}
					}

				}else{
					if(checkPoint(x,y, mLastPointIndex+1, pointsG)){
						tempGMove = pointsG.get(mLastPointIndex +1);
						mPath.lineTo(tempGMove.x, tempGMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}
				break;	
			case 7 : // For H
				Point tempHMove = pointsH.get(mLastPointIndex);
				mPath.moveTo(tempHMove.x, tempHMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsH)){
					tempHMove = pointsH.get(mLastPointIndex +1);
					mPath.lineTo(tempHMove.x, tempHMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;	
			case 8 :  // For I
				Point tempIMove = pointsI.get(mLastPointIndex);
				mPath.moveTo(tempIMove.x, tempIMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsI)){
					tempIMove = pointsI.get(mLastPointIndex +1);
					mPath.lineTo(tempIMove.x, tempIMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;	
			// J: index 0 is the stem, index 1 the hook and index 3 the top bar. The hook is an arc
			// on a flat oval from 0 degrees sweeping clockwise by up to 182, through the bottom to
			// the left, ending near pointsJ[2].
			case 9 : // For J
				Point tempJMove = pointsJ.get(mLastPointIndex);
				mPath.moveTo(tempJMove.x, tempJMove.y);
				if(mLastPointIndex == 1){
					oval.set(scalePointX((int) (316-dy)), scalePointY(245), scalePointX((int) (394+dy)), scalePointY(280));
					if(checkPoint(x, y, mLastPointIndex+1,pointsJ)){
						mPath.arcTo(oval, 0, 182, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}else{
						if(sweepAngleBDJPRS <= 182){
							mPath.arcTo(oval, 0, sweepAngleBDJPRS, true);
							sweepAngleBDJPRS = sweepAngleBDJPRS + 5;
						}
					}

				}else{
					if(checkPoint(x,y, mLastPointIndex+1, pointsJ)){
						tempJMove = pointsJ.get(mLastPointIndex +1);
						mPath.lineTo(tempJMove.x, tempJMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}
				break;	
			case 10 : // For K
				Point tempKMove = pointsK.get(mLastPointIndex);
				mPath.moveTo(tempKMove.x, tempKMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsK)){
					tempKMove = pointsK.get(mLastPointIndex +1);
					mPath.lineTo(tempKMove.x, tempKMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;	
			case 11 : // For L
				Point tempLMove = pointsL.get(mLastPointIndex);
				mPath.moveTo(tempLMove.x, tempLMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsL)){
					tempLMove = pointsL.get(mLastPointIndex +1);
					mPath.lineTo(tempLMove.x, tempLMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;
			case 12 : // For M
				Point tempMMove = pointsM.get(mLastPointIndex);
				mPath.moveTo(tempMMove.x, tempMMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsM)){
					tempMMove = pointsM.get(mLastPointIndex +1);
					mPath.lineTo(tempMMove.x, tempMMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;
			case 13 : // For N
				Point tempNMove = pointsN.get(mLastPointIndex);
				mPath.moveTo(tempNMove.x, tempNMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsN)){
					tempNMove = pointsN.get(mLastPointIndex +1);
					mPath.lineTo(tempNMove.x, tempNMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;

			case 14 : // For O
				Point tempOMove = pointsO.get(mLastPointIndex);
				mPath.moveTo(tempOMove.x, tempOMove.y);
				oval.set(scalePointX((int) (306-dy)), scalePointY(83), scalePointX((int) (484+dy)), scalePointY(276));
				// O needs no end point check. Once the sweep passes -359 degrees, isDrawn is set
				// and the full circle is drawn, on that move and on every later one.
				if(isDrawn){
					mPath.arcTo(oval, 270, -359, true);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
				}else{
					// Example: the arc is drawn at -5 down to -355 over 71 moves; on the 72nd move
					// the sweep is -360, below -359, so the circle is complete.
					if(sweepAngleCGOQSU >= -359){
						mPath.arcTo(oval, 270, sweepAngleCGOQSU, true);
						sweepAngleCGOQSU = sweepAngleCGOQSU - 5;
					}else{
						isDrawn = true;
						mPath.arcTo(oval, 270, -359, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
					}
				}
				break;
			// P: the stem at index 0, then one bowl at index 2, traced like B's upper bowl using
			// line1_P and line2_P; the arc closes near pointsP[3].
			case 15 : // For P
				Point tempPMove = pointsP.get(mLastPointIndex);
				mPath.moveTo(tempPMove.x, tempPMove.y);

				if(mLastPointIndex > 0){
					if(flagP1 && x > line1_P.x-TOUCH_TOLERANCE && x < line1_P.x+TOUCH_TOLERANCE){
						if (y > line1_P.y-TOUCH_TOLERANCE && y < line1_P.y+TOUCH_TOLERANCE){
							mPath.lineTo(line1_P.x,line1_P.y);
							flagP1 = false;
						}
						else
							mPath.lineTo(x,y);
					}
					if(flagP1 == false && flagP2 == false){
						float padding = 1;
						oval.set(scalePointX((int) (340-padding)), scalePointY(85), scalePointX((int) (460+padding)), scalePointY(200));
						if(checkPoint(lastPoint.x, lastPoint.y, mLastPointIndex +1,pointsP)){

							mPath.lineTo(line1_P.x, line1_P.y);
							mCanvas.drawPath(mPath, mPaint);
							tempPMove = pointsP.get(mLastPointIndex +1);
							mPath.arcTo(oval, 270, 180, true);
							mCanvas.drawPath(mPath, mPaint);
							mPath.reset();
							flagP2 = true;
						}else{
							mPath.lineTo(line1_P.x, line1_P.y);
							if(sweepAngleBDJPRS <= 180){
								mPath.arcTo(oval, 270, sweepAngleBDJPRS, true);
								sweepAngleBDJPRS = sweepAngleBDJPRS+ 5;
							}
						}
					}
					lastPoint = new Point ((int)x,(int)y);
					if(flagP2){
						tempPMove = pointsP.get(mLastPointIndex);
						mPath.moveTo(tempPMove.x, tempPMove.y);
						mPath.lineTo(line1_P.x, line1_P.y);
						mPath.arcTo(oval, 270, 180, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						Point temp = new Point(400, 200);
						temp = scalePoint(temp);
						mPath.moveTo(temp.x,temp.y);
						if(x > line2_P.x-TOUCH_TOLERANCE && x < line2_P.x+TOUCH_TOLERANCE){
							if (y > line2_P.y-TOUCH_TOLERANCE && y < line2_P.y+TOUCH_TOLERANCE){
								mPath.lineTo(line2_P.x,line2_P.y);
								mCanvas.drawPath(mPath, mPaint);
								flagP2 = false;
								mPath.reset();
								isDrawn = true;
							}
							else{
								mPath.lineTo(x,y);
							}
						}

					}

				}else{
					if(checkPoint(x,y, mLastPointIndex+1, pointsP)){
						tempPMove = pointsP.get(mLastPointIndex +1);
						mPath.lineTo(tempPMove.x, tempPMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}
				break;

			// Q: index 0 is a circle grown like O's, and index 2 is the tail from pointsQ[2] to
			// pointsQ[3].
			case 16 : // For Q
				Point tempQMove = pointsQ.get(mLastPointIndex);
				mPath.moveTo(tempQMove.x, tempQMove.y);

				if(mLastPointIndex == 0){ // for getting arc
					oval.set(scalePointX((int) (315-dy)), scalePointY(82), scalePointX((int) (475+dy)), scalePointY(254));
					if(isDrawn){
						mPath.arcTo(oval, 270, -359, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
					}else{
						if(sweepAngleCGOQSU >= -359){
							mPath.arcTo(oval, 270, sweepAngleCGOQSU, true);
							sweepAngleCGOQSU = sweepAngleCGOQSU - 5;
						}else{
							// When the sweep runs out only isDrawn is set here; the full circle is
							// drawn onto mCanvas on later moves by the branch above, and again by
							// touch_up.
							isDrawn = true;
						}
					}

				}else{
					if(checkPoint(x,y, mLastPointIndex+1, pointsQ)){
						tempQMove = pointsQ.get(mLastPointIndex +1);
						mPath.lineTo(tempQMove.x, tempQMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}
				break;

			// R: the stem at index 0, the bowl at index 2 with a 175 degree arc closing near
			// pointsR[3], then the leg from pointsR[4] to pointsR[5].
			case 17 : // For R
				Point tempRMove = pointsR.get(mLastPointIndex);
				mPath.moveTo(tempRMove.x, tempRMove.y);
				// The bowl is tied to index 2 exactly, so the leg at index 4 falls to the
				// straight-stroke branch.
				if(mLastPointIndex == 2){
					if(flagR1 && x > line1_R.x-TOUCH_TOLERANCE && x < line1_R.x+TOUCH_TOLERANCE){
						if (y > line1_R.y-TOUCH_TOLERANCE && y < line1_R.y+TOUCH_TOLERANCE){
							mPath.lineTo(line1_R.x,line1_R.y);
							flagR1 = false;
						}
						else
							mPath.lineTo(x,y);
					}
					if(flagR1 == false && flagR2 == false){
						float padding = 1;
						oval.set(scalePointX((int) (340-padding)), scalePointY(85), scalePointX((int) (470+padding)), scalePointY(190));

						if(checkPoint(lastPoint.x, lastPoint.y, mLastPointIndex +1,pointsR)){

							mPath.lineTo(line1_R.x, line1_R.y);
							mCanvas.drawPath(mPath, mPaint);
							tempRMove = pointsR.get(mLastPointIndex +1);
							mPath.arcTo(oval, 270, 175, true);
							mCanvas.drawPath(mPath, mPaint);
							mPath.reset();
							flagR2 = true;
						}else{
							mPath.lineTo(line1_R.x, line1_R.y);
							if(sweepAngleBDJPRS <= 175){
								mPath.arcTo(oval, 270, sweepAngleBDJPRS, true);
								sweepAngleBDJPRS = sweepAngleBDJPRS+ 5;
							}
						}
					}
					lastPoint = new Point ((int)x,(int)y);
					if(flagR2){
						tempRMove = pointsR.get(mLastPointIndex);
						mPath.moveTo(tempRMove.x, tempRMove.y);
						mPath.lineTo(line1_R.x, line1_R.y);
						mPath.arcTo(oval, 270, 175, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						Point temp = new Point(400, 190);
						temp = scalePoint(temp);
						mPath.moveTo(temp.x,temp.y);
						if(x > line2_R.x-TOUCH_TOLERANCE && x < line2_R.x+TOUCH_TOLERANCE){
							if (y > line2_R.y-TOUCH_TOLERANCE && y < line2_R.y+TOUCH_TOLERANCE){
								mPath.lineTo(line2_R.x,line2_R.y);
								mCanvas.drawPath(mPath, mPaint);
								flagR2 = false;
								mPath.reset();
								isDrawn = true;
							}
							else{
								mPath.lineTo(x,y);
							}
						}
					}

				}else{
					if(checkPoint(x,y, mLastPointIndex+1, pointsR)){
						tempRMove = pointsR.get(mLastPointIndex +1);
						mPath.lineTo(tempRMove.x, tempRMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}
				break;

			// S: an upper arc at index 0 swept anticlockwise, a diagonal at index 1, and a lower
			// arc at index 2 swept clockwise; both arcs start at 320 degrees.
			case 18 : // For S
				Point tempSMove = pointsS.get(mLastPointIndex);
				mPath.moveTo(tempSMove.x, tempSMove.y);
				if(mLastPointIndex == 0){ // upper arc
					oval.set(scalePointX((int) (355-dy)), scalePointY(78), scalePointX((int) (470+dy)), scalePointY(170));
					if(checkPoint(x, y, mLastPointIndex+1, pointsS)){
						mPath.arcTo(oval, 320, -180, true); // For drawing arc in anticlockwise direction
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}else{
						if(sweepAngleCGOQSU >= -180){
							mPath.arcTo(oval, 320, sweepAngleCGOQSU, true);
							sweepAngleCGOQSU = sweepAngleCGOQSU - 5;
						}
					}
				}else if(mLastPointIndex == 1){
					if(checkPoint(x, y, mLastPointIndex+1, pointsS)){
						tempSMove = pointsS.get(mLastPointIndex+1);
						mPath.lineTo(tempSMove.x, tempSMove.y);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}else if(mLastPointIndex == 2){
					oval.set(scalePointX((int) (340-dy)), scalePointY(183), scalePointX((int) (465+dy)), scalePointY(278));

					if(checkPoint(x, y, mLastPointIndex+1, pointsS)){
						// The lower arc sweeps clockwise by 190 degrees from 320, ending at 150
						// degrees, on the lower left near pointsS[3].
						mPath.arcTo(oval, 320, 190, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}else{
						if(sweepAngleBDJPRS <= 190){
							mPath.arcTo(oval, 320, sweepAngleBDJPRS, true);
							sweepAngleBDJPRS = sweepAngleBDJPRS+ 5;
						}
					}
				}
				break;
			case 19 : // For T
				Point tempTMove = pointsT.get(mLastPointIndex);
				mPath.moveTo(tempTMove.x, tempTMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsT)){
					tempTMove = pointsT.get(mLastPointIndex +1);
					mPath.lineTo(tempTMove.x, tempTMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;

			// U: the left stem, then at index 1 an arc from 182 degrees sweeping anticlockwise
			// through the bottom to 0 degrees, ending near pointsU[2], then the right stem.
			case 20 : // For U
				Point tempUMove = pointsU.get(mLastPointIndex);
				mPath.moveTo(tempUMove.x, tempUMove.y);
				if(mLastPointIndex == 1){
					oval.set(scalePointX((int) (333-dy)), scalePointY(160), scalePointX((int) (476+dy)), scalePointY(270));
					if(checkPoint(x, y, mLastPointIndex+1, pointsU)){
						mPath.arcTo(oval, 182, -182, true);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();
						isDrawn = true;
					}else{
						if(sweepAngleCGOQSU >= -182){
							mPath.arcTo(oval, 182, sweepAngleCGOQSU, true);
							sweepAngleCGOQSU = sweepAngleCGOQSU - 5;
						}
					}
				}else{
					if(checkPoint(x,y, mLastPointIndex+1, pointsU)){
						tempUMove = pointsU.get(mLastPointIndex +1);
						mPath.lineTo(tempUMove.x, tempUMove.y);
						mCanvas.drawPath(mPath, mPaint);		
						mPath.reset();
						isDrawn = true;
					}else{
						mPath.lineTo(x, y);
					}
				}
				break;
			case 21 : // For V
				Point tempVMove = pointsV.get(mLastPointIndex);
				mPath.moveTo(tempVMove.x, tempVMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsV)){
					tempVMove = pointsV.get(mLastPointIndex +1);
					mPath.lineTo(tempVMove.x, tempVMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;
			case 22 : // For W
				Point tempWMove = pointsW.get(mLastPointIndex);
				mPath.moveTo(tempWMove.x, tempWMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsW)){
					tempWMove = pointsW.get(mLastPointIndex +1);
					mPath.lineTo(tempWMove.x, tempWMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;
			case 23 : // For X
				Point tempXMove = pointsX.get(mLastPointIndex);
				mPath.moveTo(tempXMove.x, tempXMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsX)){
					tempXMove = pointsX.get(mLastPointIndex +1);
					mPath.lineTo(tempXMove.x, tempXMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;
			case 24 : // For Y
				Point tempYMove = pointsY.get(mLastPointIndex);
				mPath.moveTo(tempYMove.x, tempYMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsY)){
					tempYMove = pointsY.get(mLastPointIndex +1);
					mPath.lineTo(tempYMove.x, tempYMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;
			case 25 : // For Z
				Point tempZMove = pointsZ.get(mLastPointIndex);
				mPath.moveTo(tempZMove.x, tempZMove.y);
				if(checkPoint(x,y, mLastPointIndex+1, pointsZ)){
					tempZMove = pointsZ.get(mLastPointIndex +1);
					mPath.lineTo(tempZMove.x, tempZMove.y);
					mCanvas.drawPath(mPath, mPaint);		
					mPath.reset();
					isDrawn = true;
				}else{
					mPath.lineTo(x, y);
				}
				break;
			}
		}
	}

	/**
	 * Previous finger position for the bowl closing tests of B, D, P and R; it starts at base
	 * (400, 75) and initCoordinates scales it.
	 */
	Point lastPoint = new Point(400, 75);
	/**
	 * Current arc sweeps in degrees: sweepAngleBDJPRS grows by 5 towards positive, clockwise
	 * limits and sweepAngleCGOQSU by -5 towards negative, anticlockwise ones. touch_up resets the
	 * one a curved stroke used, and onDraw resets them on a letter change.
	 */
	float sweepAngleBDJPRS = 5;
	float sweepAngleCGOQSU = -5;



	/**
	 * Bowl phase flags per letter: the first flag true means the top corner has not been reached
	 * yet; the second flag true means the arc is closed and the closing line is being traced.
	 * onDraw sets them back to true and false on a switch to that letter.
	 */
	private boolean flagD1 = true;
	private boolean flagD2 = false;
	private boolean flagB1 = true;
	private boolean flagB2 = false;

	private boolean flagP1= true;
	private boolean flagP2	 = false;

	private boolean flagR1 = true;
	private boolean flagR2	 = false;

	/**
	 * Judges the finished gesture. If isDrawn was set, the stroke is accepted and mLastPointIndex
	 * advances; otherwise the wrong sound plays. When the index reaches the end of the letter's
	 * last stroke, the letter's own sound plays. mPath is cleared first so the preview disappears.
	 */
	private void touch_up(float x, float y, int letter) {

		mPath.reset();
		switch (letter) {

		// A has three strokes: 0 to 1, 2 to 3 and 4 to 5.
		case 0 : // For A
			if(isPathStarted){
				if(isDrawn && isPathStarted){
					// Draws the accepted segment onto mCanvas again, exactly between its
					// checkpoints.
					Point tempA = pointsA.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsA.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					// Indexes 1 and 3 end one stroke while the next starts at the following entry,
					// so they are passed over: after the first stroke the index goes 0, 1, 2.
					if(mLastPointIndex ==1 || mLastPointIndex ==3){
						mLastPointIndex =mLastPointIndex+1;
					}
					isDrawn = false;
				}else{
					mpWrong.start();
				}
				isPathStarted = false;
				// Index 5 is the end of the last stroke, so the letter is complete.
				if(mLastPointIndex == 5){
					// The previous completion player is released before a new one is created for
					// this sound.
					if (mpRight != null)
						mpRight.release();
					mpRight = MediaPlayer.create(getContext(), R.raw.a);
					mpRight.start();
				}
			}
			break;

		// B: the bowls at index 2 and 3 are accepted here without drawing, since touch_move has
		// already drawn them onto mCanvas.
		case 1 : // For B
			if(mLastPointIndex > 0 && isPathStarted){
				if(isDrawn){
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
					// Clearing flagB1 lets the lower bowl start straight at its arc, as it begins
					// at the middle of the stem rather than at line1_B.
					flagB1 = false;
					flagB2 = false;
				}else{
					mpWrong.start();
				}
				// Reset after every bowl gesture, accepted or not, so the next try starts again at
				// 5 degrees.
				sweepAngleBDJPRS = 5;
				mPath.reset();
				// Moves lastPoint to a fixed point above the stem, outside the tolerance of the
				// bowl end checkpoints.
				lastPoint = scalePoint(new Point (400, 70));
				isPathStarted = false;
			}else{
				// The stem is accepted only from index 0; index 1 is then passed over to 2, the
				// top of the stem, where the upper bowl starts.
				if(isDrawn && isPathStarted && mLastPointIndex == 0){
					Point tempA = pointsB.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsB.get(mLastPointIndex+1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					if(mLastPointIndex ==1){
						mLastPointIndex =mLastPointIndex+1;
					}
					isPathStarted = false;
					isDrawn = false;
				}else{
					mpWrong.start();
				}

			}
			// Index 4 is reached after the lower bowl, so B is complete.
			if(mLastPointIndex == 4){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.b);
				mpRight.start();
			}
			break;

		// C has one stroke, so index 1 means it is done.
		case 2 : // For C
			if(isPathStarted){
				if(isDrawn){
					isDrawn = false;
					mLastPointIndex =mLastPointIndex+1;
				}else{
					mpWrong.start();
				}
				// Reset whether or not the arc was finished, so each new try grows from -5
				// degrees.
				sweepAngleCGOQSU = -5;
				mPath.reset();
			}
			isPathStarted = false;
			if(mLastPointIndex ==1){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.c);
				mpRight.start();
			}

			break;
		// D: at index 2 the bowl is accepted as touch_move drew it; other indexes are straight
		// strokes, and index 3 completes the letter.
		case 3 : // For D
			if(mLastPointIndex == 2){
				if(isPathStarted){
					if(isDrawn){
						isDrawn = false;
						mLastPointIndex =mLastPointIndex+1;
					}else{
						mpWrong.start();
					}
					sweepAngleBDJPRS = 5;
					mPath.reset();
					// Base (590, 70) lies far to the right of the stem, outside the tolerance of
					// the bowl's closing checkpoint.
					lastPoint = scalePoint(new Point (590, 70));
				}
				isPathStarted = false;
			}else{
				if(isDrawn && isPathStarted){
					Point tempA = pointsD.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsD.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					// Index 1 ends the stem; the bowl starts at index 2.
					if(mLastPointIndex ==1){
						mLastPointIndex =mLastPointIndex+1;
					}
					isPathStarted = false;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.d);
				mpRight.start();
			}

			break;
		// E: the stem 0 to 1 and the bars 2 to 3, 4 to 5 and 6 to 7; the end entries 1, 3 and 5
		// are passed over, and 7 completes it.
		case 4 : // For E
			if(isDrawn && isPathStarted){
				Point tempA = pointsE.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsE.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 || mLastPointIndex ==3 || mLastPointIndex ==5){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			if(mLastPointIndex == 7){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.e);
				mpRight.start();
			}

			isPathStarted = false;
			break;

		// F: the stem and two bars, passing over 1 and 3; 5 completes it.
		case 5 : // For F
			if(isDrawn && isPathStarted){
				Point tempA = pointsF.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsF.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 || mLastPointIndex ==3){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			if(mLastPointIndex == 5){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.f);
				mpRight.start();
			}

			isPathStarted = false;
			break;
		// G: the arc at index 0 moves the index to 1 and then on to 2; the bar 2 to 3 completes
		// it.
		case 6 : // For G
			if(mLastPointIndex == 0 && isPathStarted){
				sweepAngleCGOQSU = -5;
				mPath.reset();
				if(isDrawn){
					mLastPointIndex =mLastPointIndex+1;
					if(mLastPointIndex ==1){
						mLastPointIndex =mLastPointIndex+1;
					}
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}else{
				if(isDrawn && isPathStarted){
					Point tempA = pointsG.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsG.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			isPathStarted = false;
			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.g);
				mpRight.start();
			}
			break;

		// H: two stems and the cross bar, passing over 1 and 3.
		case 7 : // For H
			if(isDrawn && isPathStarted){
				Point tempA = pointsH.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsH.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 || mLastPointIndex ==3){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}

			if(mLastPointIndex == 5){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.h);
				mpRight.start();
			}

			isPathStarted = false;
			break;
		// I: the stem and two bars, passing over 1 and 3.
		case 8 : // For I
			if(isDrawn && isPathStarted){
				Point tempA = pointsI.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsI.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 || mLastPointIndex ==3){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			if(mLastPointIndex == 5){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.i);
				mpRight.start();
			}

			isPathStarted = false;
			break;
		// J: the stem moves the index from 0 to 1, where the hook starts; the hook moves it on
		// past its end entry 2 to 3; the top bar 3 to 4 completes it.
		case 9 : // For J
			if(mLastPointIndex == 1 && isPathStarted){
				sweepAngleBDJPRS = 5;
				mPath.reset();
				if(isDrawn){
					mLastPointIndex =mLastPointIndex+1;
					if(mLastPointIndex ==2){
						mLastPointIndex =mLastPointIndex+1;
					}
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}else{
				if(isDrawn && isPathStarted){
					Point tempA = pointsJ.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsJ.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			isPathStarted = false;
			if(mLastPointIndex== 4){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.j);
				mpRight.start();
			}

			break;
		// K: the stem and two diagonals, passing over 1 and 3.
		case 10 : // For K
			if(isDrawn && isPathStarted){
				Point tempA = pointsK.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsK.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 || mLastPointIndex ==3){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			if(mLastPointIndex == 5){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.k);
				mpRight.start();
			}

			isPathStarted = false;
			break;
		// L: one path 0 to 1 to 2, with no entries passed over.
		case 11 : // For L
			if(isDrawn && isPathStarted){
				Point tempA = pointsL.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsL.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex ==2){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.l);
				mpRight.start();
			}

			break;
		// M: the stem 0 to 1, then 1 is passed over; 2 to 3, 3 to 4 and 4 to 5 follow, each
		// starting where the last ended.
		case 12 : // For M
			if(isDrawn && isPathStarted){
				Point tempA = pointsM.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsM.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex ==5){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.m);
				mpRight.start();
			}

			break;
		// N: the stem, then the diagonal 2 to 3 and the right stem 3 to 4.
		case 13 : // For N
			if(isDrawn && isPathStarted){
				Point tempA = pointsN.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsN.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 ){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex ==4){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.n);
				mpRight.start();
			}

			break;

		// O: the circle is accepted on isDrawn alone, and index 1 completes the letter.
		case 14 : // For O
			if(isDrawn ){
				isDrawn = false;
				mLastPointIndex =mLastPointIndex+1;
			}else{
				mpWrong.start();
			}
			mPath.reset();
			sweepAngleCGOQSU = -5;
			isPathStarted = false;
			if(mLastPointIndex ==1){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.o);
				mpRight.start();
			}

			break;
		// P: the stem moves the index from 0 to 2; the bowl at 2 moves it to 3, which completes
		// the letter.
		case 15 : // For P
			if(mLastPointIndex > 0 && isPathStarted){
				if(isDrawn ){
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
				sweepAngleBDJPRS = 5;
				mPath.reset();
				lastPoint = scalePoint(new Point (400, 70));
			}else{
				if(isDrawn && isPathStarted){
					Point tempA = pointsP.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsP.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					if(mLastPointIndex ==1 ){
						mLastPointIndex =mLastPointIndex+1;
					}
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			isPathStarted = false;
			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.p);
				mpRight.start();
			}

			break;

		// Q: the circle stroke is drawn as a full circle into mCanvas here, since touch_move may
		// have set isDrawn without drawing it; the index then goes 0, 1, 2.
		case 16 : // For Q
			if(mLastPointIndex == 0 && isPathStarted){
				if(isDrawn){
					isDrawn = false;
					// A local oval, so the shared field that touch_move uses is left untouched.
					RectF oval =  new RectF();
					oval.set(scalePointX(314), scalePointY(83), scalePointX(476), scalePointY(255));
					mPath.arcTo(oval, 270, -359, true);
					mCanvas.drawPath(mPath, mPaint);
					mLastPointIndex =mLastPointIndex+1;
					if(mLastPointIndex ==1){
						mLastPointIndex =mLastPointIndex+1;
					}
				}else{
					mpWrong.start();
				}
				sweepAngleCGOQSU = -5;
				mPath.reset();
			}else{
				if(isDrawn && isPathStarted){
					Point tempA = pointsQ.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsQ.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			isPathStarted = false;

			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.q);
				mpRight.start();
			}

			break;

		// R: the bowl at 2 moves the index past its end entry 3 to 4, and the leg 4 to 5 completes
		// the letter.
		case 17 : // For R
			if(mLastPointIndex == 2 && isPathStarted){
				if(isDrawn){
					isDrawn = false;
					mLastPointIndex =mLastPointIndex+1;
					if(mLastPointIndex ==3){
						mLastPointIndex =mLastPointIndex+1;
					}
				}else{
					mpWrong.start();
				}
				sweepAngleBDJPRS = 5;
				mPath.reset();
				// Same off-target reset point as D uses.
				lastPoint = scalePoint(new Point (590, 70));
			}else{
				if(isDrawn && isPathStarted){
					Point tempA = pointsR.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsR.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					if(mLastPointIndex ==1 ){
						mLastPointIndex =mLastPointIndex+1;
					}
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			isPathStarted = false;
			if(mLastPointIndex == 5){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.r);
				mpRight.start();
			}

			break;

		// S: three strokes, each ending where the next starts, so nothing is passed over; index 3
		// completes it.
		case 18 : // For S
			if(mLastPointIndex == 0 && isPathStarted){
				sweepAngleCGOQSU = -5;
				mPath.reset();
				if(isDrawn){
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}else if(mLastPointIndex == 1 && isPathStarted){
				if(isDrawn){
					Point tempA = pointsS.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsS.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}else if(mLastPointIndex == 2 && isPathStarted){
				sweepAngleBDJPRS = 5;
				mPath.reset();
				if(isDrawn){
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			isPathStarted = false;
			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.s);
				mpRight.start();
			}

			break;
		// T: the stem, then the top bar from 2 to 3.
		case 19 : // For T
			if(isDrawn && isPathStarted){
				Point tempA = pointsT.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsT.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 ){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.t);
				mpRight.start();
			}

			break;

		// U: the left stem 0 to 1, the arc from 1 to 2 and the right stem 2 to 3.
		case 20 : // For U
			if(mLastPointIndex == 1 && isPathStarted){
				sweepAngleCGOQSU = -5;
				mPath.reset();
				if(isDrawn){
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}else{
				if(isDrawn && isPathStarted){
					Point tempA = pointsU.get(mLastPointIndex);
					mPath.moveTo(tempA.x, tempA.y);
					tempA = pointsU.get(mLastPointIndex +1);
					mPath.lineTo(tempA.x, tempA.y);
					mCanvas.drawPath(mPath, mPaint);
					mPath.reset();
					mLastPointIndex =mLastPointIndex+1;
					isDrawn = false;
				}else{
					mpWrong.start();
				}
			}
			isPathStarted = false;
			if(mLastPointIndex ==3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.u);
				mpRight.start();
			}

			break;
		// V: two strokes, each starting where the last ended.
		case 21 : // For V
			if(isDrawn && isPathStarted){
				Point tempA = pointsV.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsV.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex == 2){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.v);
				mpRight.start();
			}

			break;

		// W: four strokes with separate start entries, passing over 1, 3 and 5; 7 completes it.
		case 22 : // For W
			if(isDrawn && isPathStarted){
				Point tempA = pointsW.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsW.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 || mLastPointIndex ==3 || mLastPointIndex ==5){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex ==7){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.w);
				mpRight.start();
			}

			break;

		// X: two diagonals, passing over 1.
		case 23 : // For X
			if(isDrawn && isPathStarted){
				Point tempA = pointsX.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsX.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==1 ){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.x);
				mpRight.start();
			}

			break;

		// Y: the arms 0 to 1 and 1 to 2, then 2 is passed over to 3 for the stem 3 to 4.
		case 24 : // For Y
			if(isDrawn && isPathStarted){
				Point tempA = pointsY.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsY.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				if(mLastPointIndex ==2 ){
					mLastPointIndex =mLastPointIndex+1;
				}
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex == 4){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.y);
				mpRight.start();
			}

			break;
		// Z: three strokes, each starting where the last ended.
		case 25 : // For Z
			if(isDrawn && isPathStarted){
				Point tempA = pointsZ.get(mLastPointIndex);
				mPath.moveTo(tempA.x, tempA.y);
				tempA = pointsZ.get(mLastPointIndex +1);
				mPath.lineTo(tempA.x, tempA.y);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mLastPointIndex =mLastPointIndex+1;
				isDrawn = false;
			}else{
				mpWrong.start();
			}
			isPathStarted = false;
			if(mLastPointIndex == 3){
				if (mpRight != null)
					mpRight.release();
				mpRight = MediaPlayer.create(getContext(), R.raw.z);
				mpRight.start();
			}

			break;

		}

	}

	/**
	 * True when (x, y) lies strictly inside the square of half-side TOUCH_TOLERANCE around
	 * points[p]. Example: with the point at (640, 120) and a tolerance of 60, x must be in (580,
	 * 700) and y in (60, 180). p equal to the list size returns false instead of reading past the
	 * end, so callers must keep p no larger than the size.
	 */
	private boolean checkPoint(float x, float y, int p, List<Point> points) {
		boolean result = false;
		if (p != points.size()) {
			Point checked = points.get(p);
			if(x > checked.x-TOUCH_TOLERANCE && x < checked.x+TOUCH_TOLERANCE &&
					y > checked.y-TOUCH_TOLERANCE && y < checked.y+TOUCH_TOLERANCE){
				result = true;
			}
		}
		return result;
	}


	/**
	 * The same box test around a previous finger position, with a fixed half-side of 50 pixels
	 * that is not scaled to the display.
	 */
	public boolean checkLastPoint(float x, float y,Point lastPoint) {

		boolean result = false;
		if(x > lastPoint.x-50 && x < lastPoint.x+50  &&
				y > lastPoint.y-50  && y < lastPoint.y+50){
			result = true;
		}
		return result;
	}

	/**
	 * Builds each letter's checkpoints on the 800x480 base layout, adds the list to
	 * all_alphabetCoordinates in alphabet order, then scales its points in place. Adding before
	 * scaling is fine because the outer list holds the same list object. This must run once per
	 * instance, since lastPoint and the bowl corner fields are scaled in place.
	 */
	public void initCoordinates(){

		lastPoint =scalePoint(lastPoint); //scale Point for different screen size

		pointsA.add(new Point(385, 69));
		pointsA.add(new Point(313, 260));
		pointsA.add(new Point(401, 69));
		pointsA.add(new Point(472, 260));
		pointsA.add(new Point(331, 211));
		pointsA.add(new Point(455, 211));
		all_alphabetCoordinates.add(pointsA);
		for(int i=0;i<pointsA.size();i++)
			pointsA.set(i, scalePoint(pointsA.get(i))); //scale Point for different screen size

		line1_B =scalePoint(line1_B);
		line2_B =scalePoint(line2_B);
		line3_B =scalePoint(line3_B);

		// The repeated (344, 80) marks the upper bowl starting where the stem did; touch_up moves
		// the index onto it after the stem.
		pointsB.add(new Point(344, 80));
		pointsB.add(new Point(344, 275));
		pointsB.add(new Point(344, 80));
		pointsB.add(new Point(344, 173));
		pointsB.add(new Point(344, 275));
		all_alphabetCoordinates.add(pointsB);
		for(int i=0;i<pointsB.size();i++)
			pointsB.set(i, scalePoint(pointsB.get(i))); //scale Point for different screen size

		pointsC.add(new Point(450, 100));
		pointsC.add(new Point(455, 270));
		all_alphabetCoordinates.add(pointsC);
		for(int i=0;i<pointsC.size();i++)
			pointsC.set(i, scalePoint(pointsC.get(i)));  //scale Point for different screen size

		line1_D =scalePoint(line1_D);
		line2_D =scalePoint(line2_D);

		pointsD.add(new Point(350, 80));
		pointsD.add(new Point(350, 275));
		pointsD.add(new Point(350, 80));
		pointsD.add(new Point(350, 275));
		all_alphabetCoordinates.add(pointsD);
		for(int i=0;i<pointsD.size();i++)
			pointsD.set(i, scalePoint(pointsD.get(i)));

		pointsE.add(new Point(363, 82));
		pointsE.add(new Point(363, 275));
		pointsE.add(new Point(363, 82));
		pointsE.add(new Point(450, 82));
		pointsE.add(new Point(362, 180));
		pointsE.add(new Point(450, 180));
		pointsE.add(new Point(362, 275));
		pointsE.add(new Point(450, 275));
		all_alphabetCoordinates.add(pointsE);
		for(int i=0;i<pointsE.size();i++)
			pointsE.set(i, scalePoint(pointsE.get(i)));

		pointsF.add(new Point(365, 87));
		pointsF.add(new Point(365, 279));
		pointsF.add(new Point(365, 87));
		pointsF.add(new Point(450, 87));
		pointsF.add(new Point(365, 180));
		pointsF.add(new Point(445, 180));
		all_alphabetCoordinates.add(pointsF);
		for(int i=0;i<pointsF.size();i++)
			pointsF.set(i, scalePoint(pointsF.get(i)));

		pointsG.add(new Point(450, 110));
		pointsG.add(new Point(460, 180));
		pointsG.add(new Point(405, 182));
		pointsG.add(new Point(462, 182));
		all_alphabetCoordinates.add(pointsG);
		for(int i=0;i<pointsG.size();i++)
			pointsG.set(i, scalePoint(pointsG.get(i)));

		pointsH.add(new Point(327, 75));
		pointsH.add(new Point(327, 270));
		pointsH.add(new Point(482, 75));
		pointsH.add(new Point(482, 273));
		pointsH.add(new Point(327, 173));
		pointsH.add(new Point(480, 173));
		all_alphabetCoordinates.add(pointsH);
		for(int i=0;i<pointsH.size();i++)
			pointsH.set(i, scalePoint(pointsH.get(i)));

		pointsI.add(new Point(392, 83));
		pointsI.add(new Point(392, 277));
		pointsI.add(new Point(365, 83));
		pointsI.add(new Point(420, 83));
		pointsI.add(new Point(365, 277));
		pointsI.add(new Point(420, 277));
		all_alphabetCoordinates.add(pointsI);
		for(int i=0;i<pointsI.size();i++)
			pointsI.set(i, scalePoint(pointsI.get(i)));

		pointsJ.add(new Point(395, 83));
		pointsJ.add(new Point(395, 250));
		pointsJ.add(new Point(310, 260));
		pointsJ.add(new Point(360, 85));
		pointsJ.add(new Point(430, 85));
		all_alphabetCoordinates.add(pointsJ);
		for(int i=0;i<pointsJ.size();i++)
			pointsJ.set(i, scalePoint(pointsJ.get(i)));

		pointsK.add(new Point(338, 83));
		pointsK.add(new Point(338, 277));
		pointsK.add(new Point(467, 83));
		pointsK.add(new Point(338, 205));
		pointsK.add(new Point(340, 145));
		pointsK.add(new Point(472, 277));
		all_alphabetCoordinates.add(pointsK);
		for(int i=0;i<pointsK.size();i++)
			pointsK.set(i, scalePoint(pointsK.get(i)));

		pointsL.add(new Point(368, 70));
		pointsL.add(new Point(368, 265));
		pointsL.add(new Point(450, 265));
		all_alphabetCoordinates.add(pointsL);
		for(int i=0;i<pointsL.size();i++)
			pointsL.set(i, scalePoint(pointsL.get(i)));

		pointsM.add(new Point(295, 80));
		pointsM.add(new Point(295, 270));
		pointsM.add(new Point(295, 80));
		pointsM.add(new Point(392, 240));
		pointsM.add(new Point(492, 80));
		pointsM.add(new Point(492, 270));
		all_alphabetCoordinates.add(pointsM);
		for(int i=0;i<pointsM.size();i++)
			pointsM.set(i, scalePoint(pointsM.get(i)));

		pointsN.add(new Point(325, 75));
		pointsN.add(new Point(325, 265));
		pointsN.add(new Point(325, 75));
		pointsN.add(new Point(475, 265));
		pointsN.add(new Point(475, 75));
		all_alphabetCoordinates.add(pointsN);
		for(int i=0;i<pointsN.size();i++)
			pointsN.set(i, scalePoint(pointsN.get(i)));

		// O and Q start and end their circle at the same checkpoint, base (400, 85).
		pointsO.add(new Point(400, 85));
		pointsO.add(new Point(400, 85));
		all_alphabetCoordinates.add(pointsO);
		for(int i=0;i<pointsO.size();i++)
			pointsO.set(i, scalePoint(pointsO.get(i)));  //scale Point for different screen size


		line1_P =scalePoint(line1_P);
		line2_P =scalePoint(line2_P);

		pointsP.add(new Point(340, 85));
		pointsP.add(new Point(340, 278));
		pointsP.add(new Point(340, 85));
		pointsP.add(new Point(340, 200));
		all_alphabetCoordinates.add(pointsP);
		for(int i=0;i<pointsP.size();i++)
			pointsP.set(i, scalePoint(pointsP.get(i)));


		pointsQ.add(new Point(400, 85));
		pointsQ.add(new Point(400, 85));
		pointsQ.add(new Point(408, 208));
		pointsQ.add(new Point(475, 275));
		all_alphabetCoordinates.add(pointsQ);
		for(int i=0;i<pointsQ.size();i++)
			pointsQ.set(i, scalePoint(pointsQ.get(i)));


		line1_R =scalePoint(line1_R);
		line2_R =scalePoint(line2_R);

		pointsR.add(new Point(348, 85));
		pointsR.add(new Point(348, 278));
		pointsR.add(new Point(348, 85));
		pointsR.add(new Point(348, 190));
		pointsR.add(new Point(395, 190));
		pointsR.add(new Point(468, 278));
		all_alphabetCoordinates.add(pointsR);
		for(int i=0;i<pointsR.size();i++)
			pointsR.set(i, scalePoint(pointsR.get(i)));

		// S's four checkpoints are the ends of its three consecutive strokes: upper arc, diagonal,
		// lower arc.
		pointsS.add(new Point(450, 100));
		pointsS.add(new Point(380, 165));
		pointsS.add(new Point(445, 195));
		pointsS.add(new Point(350, 265));
		all_alphabetCoordinates.add(pointsS);
		for(int i=0;i<pointsS.size();i++)
			pointsS.set(i, scalePoint(pointsS.get(i)));  //scale Point for different screen size

		pointsT.add(new Point(402, 83));
		pointsT.add(new Point(402, 277));
		pointsT.add(new Point(340, 83));
		pointsT.add(new Point(465, 83));
		all_alphabetCoordinates.add(pointsT);
		for(int i=0;i<pointsT.size();i++)
			pointsT.set(i, scalePoint(pointsT.get(i)));

		pointsU.add(new Point(331, 77));
		pointsU.add(new Point(331, 195));
		pointsU.add(new Point(480, 195));
		pointsU.add(new Point(480, 77));
		all_alphabetCoordinates.add(pointsU);
		for(int i=0;i<pointsU.size();i++)
			pointsU.set(i, scalePoint(pointsU.get(i)));

		pointsV.add(new Point(325, 80));
		pointsV.add(new Point(400, 270));
		pointsV.add(new Point(473, 80));
		all_alphabetCoordinates.add(pointsV);
		for(int i=0;i<pointsV.size();i++)
			pointsV.set(i, scalePoint(pointsV.get(i)));

		pointsW.add(new Point(280, 85));
		pointsW.add(new Point(320, 275));
		pointsW.add(new Point(335, 275));
		pointsW.add(new Point(400, 85));
		pointsW.add(new Point(405, 85));
		pointsW.add(new Point(465, 275));
		pointsW.add(new Point(480, 275));
		pointsW.add(new Point(525, 85));
		all_alphabetCoordinates.add(pointsW);
		for(int i=0;i<pointsW.size();i++)
			pointsW.set(i, scalePoint(pointsW.get(i)));

		pointsX.add(new Point(340, 75));
		pointsX.add(new Point(480, 270));
		pointsX.add(new Point(470, 75));
		pointsX.add(new Point(326, 270));
		all_alphabetCoordinates.add(pointsX);
		for(int i=0;i<pointsX.size();i++)
			pointsX.set(i, scalePoint(pointsX.get(i)));

		pointsY.add(new Point(334, 75));
		pointsY.add(new Point(401, 175));
		pointsY.add(new Point(470, 75));
		pointsY.add(new Point(401, 175));
		pointsY.add(new Point(401, 270));
		all_alphabetCoordinates.add(pointsY);
		for(int i=0;i<pointsY.size();i++)
			pointsY.set(i, scalePoint(pointsY.get(i)));

		pointsZ.add(new Point(332, 84));
		pointsZ.add(new Point(470, 84));
		pointsZ.add(new Point(332, 280));
		pointsZ.add(new Point(470, 280));
		all_alphabetCoordinates.add(pointsZ);
		for(int i=0;i<pointsZ.size();i++)
			pointsZ.set(i, scalePoint(pointsZ.get(i)));


	}

	/**
	 * Releases the canvas, the static bitmap and both players, and resets the shared stroke index.
	 * onDraw uses mCanvas and bitmap, so the view must not be drawn again after this call.
	 */
	public void  destroy(){

		mCanvas = null;
		if (bitmap != null) 
			bitmap.recycle();
		// Only a request for the runtime to collect the freed memory.
		System.gc();
		mLastPointIndex = 0;
		if(mpRight != null)
			mpRight.release();
		if(mpWrong != null)
			mpWrong.release();
	}


}
