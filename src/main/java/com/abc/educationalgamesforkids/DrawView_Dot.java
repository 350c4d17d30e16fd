/*
 * Implements a connect-the-dots screen as a custom view. The caller supplies dot coordinates,
 * labels, marker bitmaps and a finished picture; once dots are set, each frame paints the accepted
 * segments, the markers and the labels. The label pass also fills a map from sequence number to
 * dot centre until it holds one entry per dot, and touch handling accepts a tap only on the dot
 * numbered one past the last connected one. Each accepted tap adds a segment to a static list that
 * later frames redraw, and reaching the final number reveals the picture and plays a praise clip.
 * Coordinates, sizes and paddings are multiplied by scale when their setters run, so setScale must
 * come first; clearList resets a round and stopActivity tears everything down.
 */
package com.abc.educationalgamesforkids;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Most state is per instance, but the segment list, the last connected index and the label offset
 * are static, so every instance shares them and they must be reset through clearList or
 * stopActivity between rounds.
 */
public class DrawView_Dot extends View implements View.OnTouchListener {

	private Canvas mCanvas;
	/**
	 * Half the side of the square hit box around each dot centre, in pixels; constructors multiply
	 * it by scale, which is still 1 then, so it stays 60 and later setScale calls do not change
	 * it.
	 */
	public static float TOUCH_TOLERANCE = 60;
	private static List<Path> pathList = new ArrayList<Path>();
	/**
	 * Sequence number of the most recently connected dot; it starts at 0 because the start dot is
	 * key 0 and counts as already reached.
	 */
	private static int mLastPointIndex = 0;
	/**
	 * Offset into dotTexts: the start dot is labelled dotTexts[letterStartCnt] and the others take
	 * the following entries, so with 3 and four dots the labels come from indices 3 to 6.
	 */
	public static int letterStartCnt = 0;
	private Bitmap mainPicture;

	/**
	 * Index 0 is drawn on dots whose rotated order is at most dotCounter, index 1 on all others.
	 */
	private Bitmap[] dotBitmap;
	String[] dotTexts;

	Point[] dots;
	/* Diffrent sound resources */
	private int[] sounds = { R.raw.yupi, R.raw.thats_correct, R.raw.right,
			R.raw.perfect, R.raw.great, R.raw.excellent, R.raw.good_job,
			R.raw.nice, R.raw.keep_it_up, R.raw.good_thinking };

	/* dot lists */
	private HashMap<Integer, Point> pointList = new HashMap<Integer, Point>();
	/**
	 * Set while registering the dot labelled dotTexts[letterStartCnt], so that dot is stored under
	 * key 0 instead of the next running key.
	 */
	private boolean isStartDot = false;

	/* Path line color */
	private Paint lineColorPaint;
	private int strokWidth;
	/* text color */
	private Paint textPaint;

	/* variables */
	private boolean isPathStarted = false;
	/**
	 * Selects the praise clip from sounds; clearList advances it and wraps back to 0 after the
	 * tenth clip.
	 */
	private int soundIndex = 0;
	/**
	 * Running key for dots other than the start dot, giving them 1, 2, 3 in drawing order.
	 */
	private int index = 0;
	/**
	 * Applied once by each setter that takes coordinates or sizes; values already set are not
	 * rescaled when it changes.
	 */
	float scale = 1;
	Typeface typeface;

	float dotTextSize = 30;

	private int dotsPaddingX = 0;
	private int dotsPaddingY = 0;
	private int textPaddingX = 0;
	private int textPaddingY = 0;
	private int mainPictureX = 0;
	private int mainPictureY = 0;

	/**
	 * Rotation of the dot order; drawDots uses it to choose which dot gets the first marker and
	 * becomes the start dot.
	 */
	int gameOrder = 0;
	int previousTrueDot = 0;
	int startDot = 0;
	int endDot = 0;

	private boolean isRandomStartPointActive = false;

	int dotCounter = 0;

	/* Media players */
	private MediaPlayer mp = null;
	/**
	 * Holds the latest feedback clip; the previous one is released before each new one, so only
	 * one such player is held.
	 */
	private MediaPlayer mpSound = null;

	/* Flags */
	private boolean isDotsLoaded = false;
	private boolean isGameActive = true;
	private boolean isPictureVisible = false;
	private boolean isMainPictureLoaded = false;
	private boolean isDotsBgLoaded = false;
	private boolean isdotTextsLoaded = false;
	private boolean isDotTextColorsLoaded = true;

	/**
	 * Index in dots of the start dot, written by drawDots and read by drawTexts in the same frame,
	 * which is why onDraw draws dots before texts.
	 */
	private int startPoint = 0;

	private Context mContext;
	private int screenWidth;
	private int screenHeight;

	public DrawView_Dot(Context context) {
		super(context);
		mContext = context;

		/* Screen coordinates */
		Display disp = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int w = disp.getWidth();
		@SuppressWarnings("deprecation")
		int h = disp.getHeight();
		this.screenWidth = w;
		this.screenHeight = h;

		TOUCH_TOLERANCE *= scale;

		/* initializations */
		setFocusable(true);
		setFocusableInTouchMode(true);
		// Because onTouch returns true for every event, onTouchEvent is never reached for this
		// view.
		setOnTouchListener(this);

		/* Stroke width */
		strokWidth = getResources().getDimensionPixelOffset(
				R.dimen.dotStrokeWidth);

		textPaint = new Paint();

		/* Line color */
		lineColorPaint = new Paint();
		lineColorPaint.setAntiAlias(true);
		lineColorPaint.setDither(true);
		lineColorPaint.setColor(Color.rgb(252, 70, 147));
		lineColorPaint.setStrokeWidth(strokWidth);
		lineColorPaint.setStyle(Paint.Style.STROKE);
		lineColorPaint.setStrokeJoin(Paint.Join.ROUND);
		lineColorPaint.setStrokeCap(Paint.Cap.ROUND);
		// Blurs the stroke edges with radius 10, softening the connecting segments.
		lineColorPaint.setMaskFilter(new BlurMaskFilter(10,
				BlurMaskFilter.Blur.NORMAL));
	}

	public DrawView_Dot(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;

		/* Screen coordinates */
		Display disp = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int w = disp.getWidth();
		int h = disp.getHeight();
		this.screenWidth = w;
		this.screenHeight = h;

		TOUCH_TOLERANCE *= scale;

		/* initializations */
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnTouchListener(this);

		/* Stroke width */
		strokWidth = getResources().getDimensionPixelOffset(
				R.dimen.dotStrokeWidth);

		textPaint = new Paint();

		/* Line color */
		lineColorPaint = new Paint();
		lineColorPaint.setAntiAlias(true);
		lineColorPaint.setDither(true);
		lineColorPaint.setColor(Color.rgb(252, 70, 147));
		lineColorPaint.setStrokeWidth(strokWidth);
		lineColorPaint.setStyle(Paint.Style.STROKE);
		lineColorPaint.setStrokeJoin(Paint.Join.ROUND);
		lineColorPaint.setStrokeCap(Paint.Cap.ROUND);
		lineColorPaint.setMaskFilter(new BlurMaskFilter(10,
				BlurMaskFilter.Blur.NORMAL));

		// The prompt is played only when the view is inflated through this constructor.
		mp = MediaPlayer.create(getContext(),
				R.raw.connect_the_dots_to_see_the_image);
		// Kept in mp so clearList or stopActivity can stop and release it.
		mp.start();
	}

	public DrawView_Dot(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;

		/* Screen coordinates */
		Display disp = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int w = disp.getWidth();
		int h = disp.getHeight();
		this.screenWidth = w;
		this.screenHeight = h;

		TOUCH_TOLERANCE *= scale;

		/* initializations */
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnTouchListener(this);

		/* Stroke width */
		strokWidth = getResources().getDimensionPixelOffset(
				R.dimen.dotStrokeWidth);

		/* Text paint */
		textPaint = new Paint();
		
		/* Line color */
		lineColorPaint = new Paint();
		lineColorPaint.setAntiAlias(true);
		lineColorPaint.setDither(true);
		lineColorPaint.setColor(Color.rgb(252, 70, 147));
		lineColorPaint.setStrokeWidth(strokWidth);
		lineColorPaint.setStyle(Paint.Style.STROKE);
		lineColorPaint.setStrokeJoin(Paint.Join.ROUND);
		lineColorPaint.setStrokeCap(Paint.Cap.ROUND);
		lineColorPaint.setMaskFilter(new BlurMaskFilter(10,
				BlurMaskFilter.Blur.NORMAL));

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mCanvas = canvas;
		// Segments, markers and labels need dots; the picture is drawn last so it covers them once
		// revealed.
		if (isDotsLoaded) {
			this.drawPaths();
			this.drawDots();
			this.drawTexts();
		}
		this.drawPicture();

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// Only press and lift are handled and moves are ignored, so a segment is made by pressing
		// and releasing on the next dot, not by dragging.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touch_start(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touch_up(x, y);
			invalidate();
			break;

		}
		return true;
	}

	private void touch_start(float x, float y) {
		// Remembers whether the press landed on the next dot; touch_up accepts a lift only if it
		// did.
		if (checkPoint(x, y, mLastPointIndex + 1)) {
			isPathStarted = true;
		} else {
			isPathStarted = false;
		}
	}

	private void touch_up(float x, float y) {
		// The segment runs between the centres stored in pointList, not between touch positions.
		if (checkPoint(x, y, mLastPointIndex + 1) && isPathStarted) {
			Path path = new Path();
			Point tmp = pointList.get(mLastPointIndex);
			path.moveTo(tmp.x, tmp.y);

			tmp = pointList.get(mLastPointIndex + 1);

			path.lineTo(tmp.x, tmp.y);

			pathList.add(path);
			mLastPointIndex++;
			isPathStarted = false;

			// With n registered dots the last key is n - 1; for five dots, starting at 0, the
			// fourth accepted tap raises the index to 4 and reveals the picture.
			if (mLastPointIndex == pointList.size() - 1) {
				// Activate picture
				isPictureVisible = true;
				playSound();
			}

		} else {
			// Any other lift, including one after a press elsewhere, plays the wrong-answer clip.
			if (mpSound != null)
				mpSound.release();
			mpSound = MediaPlayer
					.create(getContext(), R.raw.wrong);
			mpSound.start();
		}
	}

	private boolean checkPoint(float x, float y, int pos) {
		boolean check = false;
		
		// Asking for an index that is not registered always fails, which ends input once the
		// final dot is reached and ignores touches while the map is empty.
		if (pointList.containsKey(pos)) {
			Point a = pointList.get(pos);
			// Open square test: a dot at (200, 300) with tolerance 60 accepts (259, 241) but
			// rejects (260, 300), since the bounds are strict.
			if ((x > a.x - TOUCH_TOLERANCE) && (x < a.x + TOUCH_TOLERANCE)
					&& (y > a.y - TOUCH_TOLERANCE)
					&& (y < a.y + TOUCH_TOLERANCE)) {
				check = true;
			}
		} else {
			check = false;
		}
		return check;
	}

	private void drawPaths() {
		Path tmp;
		for (int i = 0; i < pathList.size(); i++) {
			tmp = pathList.get(i);
			mCanvas.drawPath(tmp, lineColorPaint);
		}

	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public Point[] getDots() {
		return dots;
	}

	public int getDotCounter() {
		return dotCounter;
	}

	public void setDotsBackgrounds(int dotLeftId, int dotRightId) {
		this.dotBitmap = new Bitmap[2];
		// Both markers are stretched to a nineteenth of the screen width and a twelfth of its
		// height, e.g. 68 by 60 on a 1280 by 720 screen; this must run before the first frame with
		// dots, because drawTexts reads dotBitmap[0] for the centres.
		dotBitmap[0] = scalePicture(mContext, dotLeftId, screenWidth / 19f,
				screenHeight / 12f);
		dotBitmap[1] = scalePicture(mContext, dotRightId, screenWidth / 19f,
				screenHeight / 12f);

		isDotsBgLoaded = true;
	}

	public void setDotTextSize(int dotTextSize) {
		this.dotTextSize = dotTextSize;
		// Rounds up after scaling, so 25 at scale 1.5 becomes 38.
		this.dotTextSize = (int) Math.ceil(this.dotTextSize * scale);
		this.textPaint.setTextSize(this.dotTextSize);
	}

	@SuppressWarnings("unused")
	private Bitmap scalePicture(Context mContext, int pictureId,
			float width_bitmap, float height_bitmap) {
		Bitmap bm;
		Resources res = mContext.getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inSampleSize = 4;
		BitmapFactory.decodeResource(res, pictureId, options);

		// The full decode is stretched to ceil(width) by ceil(height) without keeping its aspect
		// ratio.
		bm = Bitmap
				.createScaledBitmap(
						BitmapFactory.decodeResource(res, pictureId),
						(int) Math.ceil(width_bitmap),
						(int) Math.ceil(height_bitmap), false);

		return bm;
	}

	@SuppressWarnings("unused")
	private Bitmap scalePicture(Context mContext, int pictureId, float scale) {
		Bitmap bm;
		Resources res = mContext.getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, pictureId, options);
		// The target size is the resource's size from the bounds-only decode times scale, rounded
		// up.
		int width_bitmap = options.outWidth;
		int height_bitmap = options.outHeight;

		bm = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(res, pictureId),
				(int) Math.ceil(width_bitmap * scale),
				(int) Math.ceil(height_bitmap * scale), false);

		return bm;
	}

	@SuppressWarnings("unused")
	public static Bitmap scalePicture(Bitmap originalImage, float scale) {

		// Each side is rounded up: 200 by 150 at 0.75 gives 150 by 113.
		int width = originalImage.getWidth();
		int height = originalImage.getHeight();
		Bitmap bitmap = Bitmap.createScaledBitmap(originalImage,
				(int) Math.ceil(width * scale),
				(int) Math.ceil(height * scale), false);
		return bitmap;

	}

	public void setDotsPadding(int dotsPaddingX, int dotsPaddingY) {
		// Offset from each dot coordinate to its marker's top-left; drawTexts adds it plus half
		// the marker size to find the hit-test centre.
		this.dotsPaddingX = (int) Math.ceil(dotsPaddingX * scale);
		this.dotsPaddingY = (int) Math.ceil(dotsPaddingY * scale);
	}

	public void setTextPadding(int textPaddingX, int textPaddingY) {
		// Added on top of the dot padding when placing labels.
		this.textPaddingX = (int) Math.ceil(textPaddingX * scale);
		this.textPaddingY = (int) Math.ceil(textPaddingY * scale);
	}

	public void setMainPictureCoordinates(int x, int y) {
		this.mainPictureX = (int) Math.ceil(x * scale);
		this.mainPictureY = (int) Math.ceil(y * scale);
	}

	public void setDotTexts(String[] dotTexts) {
		this.dotTexts = dotTexts;
		isdotTextsLoaded = true;
	}

	public void setColor(int color) {
		// drawTexts sets black before every label, so a colour passed here is replaced at the next
		// frame.
		this.textPaint.setColor(color);
		this.textPaint.setAntiAlias(true);
		this.textPaint.setDither(true);
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
		this.textPaint.setTypeface(typeface);
	}

	public void setRandomStartPointActive(boolean isRandomStartPointActive) {

		if (dots != null && isRandomStartPointActive) {

			// Only takes effect when dots are already set; setDots repeats the choice if the flag
			// was set first.
			gameOrder = Math.abs(new Random().nextInt()) % dots.length;
			previousTrueDot = gameOrder;
			startDot = gameOrder;
			if (gameOrder - 1 >= 0) {

				endDot = gameOrder - 1;

			} else
				endDot = dots.length;

		}
		this.isRandomStartPointActive = isRandomStartPointActive;
	}

	public void setDots(Point[] dots) {
		dotCounter = 0;
		// Points are copied before scaling, so the caller's array keeps its values.
		this.dots = new Point[dots.length];

		isDotsLoaded = true;
		if (isRandomStartPointActive && dots != null) {
			gameOrder = new Random().nextInt(dots.length);
			startDot = gameOrder;

			// The dot before the start, cyclically: for five dots a start of 0 gives 4.
			endDot = (gameOrder + dots.length - 1) % dots.length;
		}
		for (int i = 0; i < dots.length; i++) {
			this.dots[i] = new Point(dots[i].x, dots[i].y);
			scalePoint(this.dots[i]);

		}
		isGameActive = true;

		// A new set of dots hides a picture revealed in the previous round.
		isPictureVisible = false;

	}

	private void scalePoint(Point dot) {
		dot.set((int) Math.ceil(dot.x * scale), (int) Math.ceil(dot.y * scale));
	}

	public void setMainPicture(int mainPictureId) {
		if (mainPicture != null) {
			// The old picture is freed before the new one is decoded.
			mainPicture.recycle();
			System.gc();
		}
		mainPicture = scalePicture(mContext, mainPictureId, scale);
		isMainPictureLoaded = true;
	}

	public void scaleMainPicture(float scale) {
		// Scales the current bitmap, so calls compound: 0.5 twice halves each side twice.
		if (isMainPictureLoaded)
			mainPicture = scalePicture(mainPicture, scale);
	}

	public void setPictureVisible(boolean isPictureVisible) {
		this.isPictureVisible = isPictureVisible;
		invalidate();
	}

	private int getRealOrder(int order, int _size) {
		// Wraps orders from -_size upward into 0 to _size - 1, e.g. -1 with 5 gives 4 and 5 with 5
		// gives 0.
		return ((order) + (_size)) % (_size);
	}

	private void drawDots() {
		int k = letterStartCnt+1;
		for (int i = 0; i < dots.length; i++, k++) {

			// With five dots, letterStartCnt 0 and dotCounter 0, k runs 1 to 5; gameOrder 0 gives
			// rotated orders 1, 2, 3, 4, 0, so only dot 4 passes, while gameOrder 2 gives 4, 0, 1,
			// 2, 3 and picks dot 1.
			if (getRealOrder(k - gameOrder, dots.length) <= dotCounter) {

				if (isDotsBgLoaded) {

					drawDots(mCanvas, 0, i);
					
					// The last passing index is kept, which with dotCounter 0 is the one dot whose
					// rotated order is 0.
					startPoint = i;

				}
			} else {
				if (isDotsBgLoaded)
					drawDots(mCanvas, 1, i);
			}
		}
	}

	private void drawDots(Canvas mCanvas, int bitmapId, int index) {

		mCanvas.drawBitmap(dotBitmap[bitmapId],
				this.dots[index].x + dotsPaddingX, this.dots[index].y
						+ dotsPaddingY, null);

	}

	private void drawTexts() {
		int j = letterStartCnt+1;
		for (int i = 0; i < dots.length; i++) {
			// j advances only for non-start dots: with startPoint 1 of five, dots 0, 2, 3, 4 get
			// entries 1 to 4.
			if (i == startPoint)
				drawTexts(mCanvas, 0, startPoint,letterStartCnt);
			else {
				drawTexts(mCanvas, 0, i,j);
				j++;
			}
		}
	}

	private void drawTexts(Canvas mCanvas, int bitmapId, int pos, int k) {

		if (isdotTextsLoaded) {
			if (isDotTextColorsLoaded) {
				setColor(Color.BLACK);
			}
			String s = dotTexts[pos];
			// The entry at the dot's own position decides: one with exactly two characters leaves
			// that dot without a label or hit point, while the drawn text comes from entry k.
			if(s.length()!=2){
			mCanvas.drawText(dotTexts[k], this.dots[pos].x + dotsPaddingX
					+ textPaddingX, this.dots[pos].y + dotsPaddingY
					+ textPaddingY, textPaint);

			// Once the map holds one point per dot, later frames only draw.
			if (pointList.size() != dots.length) {
				if(k==letterStartCnt){
					isStartDot=true;
				}
				Point dotPoint = new Point();
				
				// The hit point is the marker centre, using the first marker's size for every dot.
				dotPoint.x = this.dots[pos].x + dotsPaddingX
						+ (dotBitmap[0].getWidth() / 2);
				dotPoint.y = this.dots[pos].y + dotsPaddingY
						+ (dotBitmap[0].getHeight() / 2);
				// Key 0 is treated as already reached; the keys 1, 2, ... given in drawing order
				// become the order the child must tap.
				if(isStartDot){
					pointList.put(0,dotPoint);
					isStartDot=false;
				}else{
					index++;
				pointList.put(index, dotPoint);
				}
			}
			}
		}

	}
	private void drawPicture() {
		if (isMainPictureLoaded && isPictureVisible) {
			drawMainPicture(mCanvas);
		}
	}

	private void drawMainPicture(Canvas mCanvas) {
		mCanvas.drawBitmap(mainPicture, mainPictureX, mainPictureY, null);
	}

	private void playSound() {
		if (mpSound != null)
			mpSound.release();
		// Each round, advanced by clearList, plays the next of the ten praise clips.
		mpSound = MediaPlayer.create(getContext(), sounds[soundIndex]);
		mpSound.start();
	}

	@SuppressWarnings("unused")
	private void drawCoords() {
		// Show coords for debug
		if (pointList.size() != 0) {
			int j = 10;
			// Prints each registered x in a column at x 100, 20 pixels apart from y 10, relying on
			// keys 0 to size - 1 as drawTexts assigns them.
			for (int i = 0; i < pointList.size(); i++) {
				mCanvas.drawText(
						Integer.toString(pointList.get(i).x),
						100, j, textPaint);
				j += 20;
			}
		}

	}

	/**
	 * Prepares another round: hit points, segments and keys reset so the next frame re-registers
	 * dots, and the praise clip moves on; dots and the picture are kept, and setDots hides the
	 * picture.
	 */
	public void clearList() {
		if (pointList.size() != 0)
			pointList.clear();
		
		isStartDot=false;
		soundIndex++;
		startPoint=0;
		if (soundIndex > 9)
			soundIndex = 0;
		mLastPointIndex = 0;
		if (pathList.size() != 0)
			pathList.clear();
		if (mp != null) {
			mp.reset();
			mp.release();
			mp = null;
		}
		if (mpSound != null) {
			mpSound.reset();
			mpSound.release();
			mpSound = null;
		}
		index = 0;
	}

	/**
	 * Beyond clearList's resets, frees the picture, drops the dots so onDraw skips markers and
	 * labels, restarts the praise cycle and zeroes the static label offset.
	 */
	public void stopActivity() {
		isDotsLoaded = false;
		isGameActive = false;
		if (mainPicture != null)
			mainPicture.recycle();
		dots = null;
		mLastPointIndex = 0;
		isStartDot=false;
		if (pointList.size() != 0)
			pointList.clear();
		if (pathList.size() != 0)
			pathList.clear();
		
		soundIndex = 0;
		index = 0;
		letterStartCnt = 0;
		startPoint = 0;
		if (mp != null) {
			mp.reset();
			mp.release();
			mp = null;
		}
		if (mpSound != null) {
			mpSound.reset();
			mpSound.release();
			mpSound = null;
		}
		System.gc();

	}
}
