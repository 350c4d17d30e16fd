/*
 * Runs a letter-tracing screen. A custom view shows a background image of one capital letter,
 * marks its stroke points as black rings, and lets the user trace each stroke in order with a
 * finger. Guide points and arc ovals are laid out on an 800 by 480 base grid and scaled to the
 * display once, at construction. A touch down must land near the current point (mLastPointIndex),
 * and moves draw a white preview line or a growing arc; a stroke that reaches its next point is
 * painted permanently into the shared bitmap through mCanvas. On lift the index advances to the
 * next stroke or a failure sound plays, and the letter's own sound plays when the index reaches
 * that letter's final value; letter changes arrive through static fields that onDraw reads and
 * clears, together with the prev/next flags of WriteLetterActivity.
 */
package com.abc.educationalgamesforkids;

import android.annotation.SuppressLint;
import android.content.Context;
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
 * The view is its own touch listener, so all gesture handling goes through onTouch. The current
 * point index, the tolerance, the bitmap and the letter positions are static, so every instance in
 * the process shares them.
 */
@SuppressLint("NewApi")
public class DrawView_Write extends View implements View.OnTouchListener {

	/**
	 * Guide points for each letter, in stroke order, first in base-grid coordinates and then
	 * scaled in place by initCoordinates. A stroke runs from the point at mLastPointIndex to the
	 * next one. Where the pen must lift and jump (for A, from the foot of the left leg back to the
	 * apex), the start point is listed again and touch_up skips the index over the end point so
	 * the next stroke starts there.
	 */
	List<Point> pointsA =new ArrayList<Point>();List<Point> pointsB =new ArrayList<Point>();
	List<Point> pointsC =new ArrayList<Point>();List<Point> pointsD =new ArrayList<Point>();
	List<Point> pointsE =new ArrayList<Point>();List<Point> pointsF =new ArrayList<Point>();
	List<Point> pointsG =new ArrayList<Point>();List<Point> pointsH =new ArrayList<Point>();
	List<Point> pointsI =new ArrayList<Point>();List<Point> pointsJ =new ArrayList<Point>();
	List<Point> pointsK =new ArrayList<Point>();List<Point> pointsL =new ArrayList<Point>();
	List<Point> pointsM =new ArrayList<Point>();List<Point> pointsN =new ArrayList<Point>();
	List<Point> pointsO =new ArrayList<Point>();List<Point> pointsP =new ArrayList<Point>();
	List<Point> pointsQ =new ArrayList<Point>();List<Point> pointsR =new ArrayList<Point>();
	List<Point> pointsS =new ArrayList<Point>();List<Point> pointsT =new ArrayList<Point>();
	List<Point> pointsU =new ArrayList<Point>();List<Point> pointsV =new ArrayList<Point>();
	List<Point> pointsW =new ArrayList<Point>();List<Point> pointsX =new ArrayList<Point>();
	List<Point> pointsY =new ArrayList<Point>();List<Point> pointsZ =new ArrayList<Point>();
	
	/**
	 * Receives the 26 lists in position order A to Z as initCoordinates adds them, so letterPos
	 * picks the list and mLastPointIndex the point in it; this order must match drawables and the
	 * case numbers in touch_move and touch_up.
	 */
	ArrayList<List<Point>> all_alphabetCoordinates=new ArrayList<List<Point>>();
	
	/**
	 * mLastPointIndex is the index of the point the next stroke must start from; it is reset to 0
	 * on each letter change and in destroy. TOUCH_TOLERANCE is the half width of the square hit
	 * box around a guide point, replaced by 60 times scale in the constructor.
	 */
	private static int mLastPointIndex=0;public static float TOUCH_TOLERANCE=60;
	/**
	 * letterPos is the letter currently being traced. requestedLetterPos is a pending letter
	 * request that onDraw consumes and then clears to 0. Because bitmap is static, the letter
	 * background is shared across instances, and destroy recycles it.
	 */
	static Bitmap bitmap;	public static int letterPos=0;
	public static int requestedLetterPos=0;	public static boolean first=true;

	/**
	 * One paint serves both strokes and guide dots: onDraw switches it to black for the dots and
	 * back to white at the end, so the touch handlers always paint white strokes of width 8.
	 */
	Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * mCanvas draws into the letter bitmap, so anything painted through it stays until another
	 * bitmap is loaded. mPath holds only the stroke being previewed and is rebuilt on each move
	 * and cleared on lift.
	 */
	Canvas mCanvas;	Path mPath=new Path();
	
	/**
	 * True only after a touch down that landed within tolerance of the current start point;
	 * touch_move does nothing while it is false, and touch_up treats a false value as a failed
	 * stroke.
	 */
	private boolean isPathStarted=false;
	/**
	 * Set once a move reaches the stroke's end point (for O and Q, once the circle preview has
	 * swept all the way round); touch_up reads it to choose between advancing the index and
	 * playing mpWrong, and clears it on success.
	 */
	private boolean isDrawn=false;

	Context mContext;
	/**
	 * Base grid that every hard-coded coordinate uses; points and ovals are scaled by the display
	 * size over these values.
	 */
	float baseHeight=480;float baseWidth=800;
	float scaleWidth,scaleHeight;int screenWidth;
	int screenHeight;float scale;
	/**
	 * Current arc sweep in degrees, grown by 3 on each move event while an arc is previewed.
	 * Android measures angles clockwise from 3 o'clock, so the positive value draws clockwise
	 * curves (B, D, J, P, R and the lower part of S) and the negative value counter-clockwise ones
	 * (C, G, O, Q, U and the upper part of S). touch_up resets them to 5 and -5, and onDraw resets
	 * them to 4 and -4 for some letter changes.
	 */
	float sweepAngleBDJPRS=4;
	float sweepAngleCGOQSU=-4;
	/**
	 * mp plays once at construction; mpWrong is created once and restarted on each failed stroke;
	 * mpRight is released and recreated for each finished letter, so one letter player is held at
	 * a time.
	 */
	private MediaPlayer mp,mpRight,mpWrong;
	/**
	 * Two-phase state for the bowl stroke of D. flagD1 true means the finger has not yet reached
	 * the top join point line1_D. After that, the arc is traced until flagD2 turns true, which
	 * means the arc is complete and only the closing line back to the stem remains. B, P and R use
	 * the same scheme below.
	 */
	private boolean flagD1=true;private boolean flagD2=false;
			
	private boolean flagB1=true;private boolean flagB2=false;
	private boolean flagP1=true;private boolean flagP2=false;
	private boolean flagR1=true;private boolean flagR2=false;
	/**
	 * Join points for the bowls of B, D, P and R, in base coordinates and scaled once in
	 * initCoordinates. line1 is the top of the stem where the bowl arc begins; line2 (and line3
	 * for the lower bowl of B) is where the closing line meets the stem. lastPoint holds the
	 * finger position from the previous move event and starts at the scaled top join.
	 */
	Point line1_B=new Point(590,70);Point line2_B=new Point(518,195);
	Point line3_B =new Point(518,335);	Point line1_D=new Point(590,70);
	Point line2_D=new Point(518,335);Point line1_P=new Point(590,70);
	Point line2_P=new Point(518,202);Point line1_R=new Point(590,70);
	Point line2_R=new Point(518,202);Point lastPoint=new Point(590,70);

	/**
	 * Background images in the same A to Z order as all_alphabetCoordinates, so one letter
	 * position indexes both.
	 */
	private int drawables[] = { R.drawable.trace_bg_a,R.drawable.trace_bg_b,R.drawable.trace_bg_c,R.drawable.trace_bg_d,
			R.drawable.trace_bg_e,R.drawable.trace_bg_f,R.drawable.trace_bg_g,R.drawable.trace_bg_h,R.drawable.trace_bg_i,
			R.drawable.trace_bg_j,R.drawable.trace_bg_k,R.drawable.trace_bg_l,R.drawable.trace_bg_m,R.drawable.trace_bg_n,
			R.drawable.trace_bg_o,R.drawable.trace_bg_p,R.drawable.trace_bg_q,R.drawable.trace_bg_r,R.drawable.trace_bg_s,
			R.drawable.trace_bg_t,R.drawable.trace_bg_u,R.drawable.trace_bg_v,R.drawable.trace_bg_w,	R.drawable.trace_bg_x,
			R.drawable.trace_bg_y,R.drawable.trace_bg_z,};	
	
	/**
	 * Returns screen divided by base, taken through a percentage. Example: screen 1280 and base
	 * 800 give 128000 / 800 = 160, then 160 / 100 = 1.6.
	 */
	public float getScaleFactor(float base,int screen)
	{
	    return  ((float) (screen * 100) / base)/100;
	}
    
    /**
     * Scales the point in place and returns the same object, rounding up. Because it changes its
     * argument, each point must be scaled exactly once; passing it again would scale it twice.
     * Example with scaleWidth 1.6 and scaleHeight 1.5: (575, 70) becomes (920, 105).
     */
    public Point scalePoint(Point p)
    {
    	p.set((int)Math.ceil(p.x*scaleWidth),(int)Math.ceil(p.y*scaleHeight));
    	return p;
    }
    
    /**
     * Scales one base-grid coordinate, rounding up; the arc cases use these to build their ovals
     * while drawing.
     */
    public int scalePointY(int y)
    {
    	return (int)Math.ceil(y*scaleHeight);
    }
    
    public int scalePointX(int x)
    {
    	return (int)Math.ceil(x*scaleWidth);
    }
    
	/**
	 * Only calls super. The scaling, bitmap, guide points and sounds are set up by the
	 * two-argument constructor, the one the framework calls when inflating the view from a layout.
	 */
	public DrawView_Write(Context context) {
		super(context);
	}

	public DrawView_Write(Context context,AttributeSet attres){
		super(context,attres);
		// Scaling is based on the full display size in pixels rather than on the view's own
		// bounds.
		Display d=((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenWidth=d.getWidth();
		screenHeight=d.getHeight();
		// The tolerance factor grows linearly with display width: 0.66 at 480 pixels and 1.66 at
		// 1430. Example: a width of 800 gives 0.66 + 320 / 950, about 1.0, so TOUCH_TOLERANCE
		// comes out near 60 pixels.
		scale=(0.66f)+(float)(screenWidth-480)/(float)(1430-480);
		// Width and height scale separately, so the base grid stretches to the display's aspect
		// ratio; a 1280 by 720 display gives factors 1.6 and 1.5.
		scaleWidth = this.getScaleFactor(baseWidth,screenWidth);
		scaleHeight = this.getScaleFactor(baseHeight,screenHeight);
		// TOUCH_TOLERANCE is static, so each new instance overwrites the value for all of them.
		// Registering this view as its own listener routes every touch to onTouch.
		TOUCH_TOLERANCE = 60 * scale;setFocusable(true);setFocusableInTouchMode(true);
		setOnTouchListener(this);mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(8);mPaint.setColor(Color.WHITE);
		// The bitmap is the decoded letter A image. The decoded copy must be mutable (the `true`
		// argument) because mCanvas paints accepted strokes into it.
		mContext = context;
		bitmap=BitmapFactory.decodeResource(getResources(),R.drawable.trace_bg_a).copy(Bitmap.Config.ARGB_8888, true);
		// Stretched to the whole display so that the image and the guide points, scaled by the
		// same factors, line up.
		bitmap=Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
		// initCoordinates must run after scaleWidth and scaleHeight are set, since it scales every
		// point with them.
		mCanvas=new Canvas(bitmap);initCoordinates();
		// mp plays as soon as the view is built; mpWrong is only prepared here.
		mp=MediaPlayer.create(getContext(), R.raw.trace);mp.start();
		mpWrong=MediaPlayer.create(getContext(), R.raw.wrong);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		// A letter change to B…Z arrives through requestedLetterPos. Index 0 (A) cannot be told
		// apart from "no request" here and is handled in the else branch.
		if(requestedLetterPos>0){
			// The background is reloaded only when the activity flagged a previous or next step;
			// otherwise letterPos changes but the current bitmap, with any strokes on it, stays.
			if(WriteLetterActivity.isPrev || WriteLetterActivity.isNext){
			bitmap=BitmapFactory.decodeResource(getResources(),drawables[requestedLetterPos]).copy(Bitmap.Config.ARGB_8888, true);
			bitmap=Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
			}
			// A new letter starts from its first point.
			mLastPointIndex=0;letterPos=requestedLetterPos;
			// Resets the bowl phases of B, D, P and R so state from an earlier attempt does not
			// carry over into the new letter.
			if(requestedLetterPos ==1)	{flagB1=true;flagB2=false;} //b
			if(requestedLetterPos==3){flagD1=true;flagD2=false;} //d
			else if(requestedLetterPos ==15){flagP1=true;flagP2=false;} //p
			else if(requestedLetterPos ==17){flagR1=true;flagR2=false;} //r
			// Positions 2, 4, 6, 14, 16, 18 and 20 are C, E, G, O, Q, S and U; their
			// counter-clockwise sweep restarts at -4.
			if(requestedLetterPos==2||requestedLetterPos==4||requestedLetterPos==6||requestedLetterPos==14||requestedLetterPos==16||requestedLetterPos==18||requestedLetterPos==20)
			{sweepAngleCGOQSU = -4;}
			// Positions 1, 3, 9, 15, 17 and 18 are B, D, J, P, R and S; their clockwise sweep
			// restarts at 4.
			if(requestedLetterPos==1||requestedLetterPos==3||requestedLetterPos==9||requestedLetterPos==15||requestedLetterPos==17||requestedLetterPos==18)
			{sweepAngleBDJPRS = 4;}							
			// Rebinds mCanvas to the newly decoded bitmap so committed strokes go into the image
			// being shown; clearing the prev/next flags keeps later passes from decoding again.
			mCanvas.setBitmap(bitmap);WriteLetterActivity.isPrev=false;
			WriteLetterActivity.isNext=false;invalidate();
		}else{	
			// With requestedLetterPos at 0, a prev/next flag loads letter A (drawables[0]).
			if(WriteLetterActivity.isPrev || WriteLetterActivity.isNext)
			{mLastPointIndex=0;letterPos=requestedLetterPos;	
			// requestedLetterPos is 0 here, so this decodes drawables[0].
			bitmap=BitmapFactory.decodeResource(getResources(),drawables[requestedLetterPos]).copy(Bitmap.Config.ARGB_8888, true);
			bitmap=Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
			WriteLetterActivity.isPrev=false;WriteLetterActivity.isNext=false;}
			// Rebinding on each pass keeps mCanvas pointed at whichever bitmap is current.
			mCanvas.setBitmap(bitmap);invalidate();
		}
		// Draws the background with its committed strokes first, then the white preview of the
		// stroke in progress on top of it.
		canvas.drawBitmap(bitmap, 0, 0, mPaint);canvas.drawPath(mPath, mPaint);
		mPaint.setColor(Color.BLACK);
		// Position 0 uses pointsA directly, which is the same list object as
		// all_alphabetCoordinates.get(0).
		if (letterPos >= 1) {
			for (Point p : all_alphabetCoordinates.get(letterPos)) {
				canvas.drawPoint(p.x, p.y, mPaint);
				// With the paint in stroke style, each guide point shows as a ring of radius 7
				// around a dot.
				canvas.drawCircle(p.x, p.y, 7, mPaint);
			}
		} else {
			for (Point p : pointsA) {
				canvas.drawPoint(p.x, p.y, mPaint);
				canvas.drawCircle(p.x, p.y, 7, mPaint);
			}
		}
		// Clears the request so the letter-change branch runs once per change.
		requestedLetterPos=0;
		mPaint.setColor(Color.WHITE);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {		
		 float x=event.getX();float y=event.getY();
		 // getAction is compared without masking, so multi-touch pointer actions match none of the
		 // cases and are ignored.
		 switch(event.getAction())
		 {
		    case MotionEvent.ACTION_DOWN: touch_start(x,y,letterPos);invalidate();break;
		    case MotionEvent.ACTION_MOVE: touch_move(x,y,letterPos);invalidate();break;
		    case MotionEvent.ACTION_UP: touch_up(x,y,letterPos);invalidate();break;
		 }			
		// Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
		return true;
	}

	/**
	 * Starts a stroke only if the finger lands within TOUCH_TOLERANCE of the point at
	 * mLastPointIndex. Example: for a scaled start point (920, 105) and tolerance 60, x must lie
	 * strictly between 860 and 980 and y strictly between 45 and 165.
	 */
	private void touch_start(float x,float y,int pos) 
	{
		if(checkPoint(x,y,mLastPointIndex,all_alphabetCoordinates.get(pos)))
		{
			// Clears any leftover preview so the stroke starts from an empty path.
			mPath.reset();			
			isPathStarted = true;
		}else{
			isPathStarted = false;
		}
	}

	/**
	 * Rebuilds the preview on every move: the path restarts at the current stroke's start point
	 * and runs either straight to the finger or along an arc whose sweep grows by 3 degrees per
	 * event, wherever the finger is. When the finger comes within tolerance of the stroke's end
	 * point, the exact segment or full arc is painted into the bitmap and isDrawn is set, leaving
	 * touch_up to advance the index. Further moves near the end point paint the same segment
	 * again.
	 */
	private void touch_move(float x,float y,int pos)
	{
		if(isPathStarted)
		{
			mPath.reset();
			// The ovals below are widened by this one base unit on the left, right and bottom.
			float radius=1;
			RectF oval=new RectF();
			switch(pos)
			{
				case 0: // A
					Point a = pointsA.get(mLastPointIndex);mPath.moveTo(a.x, a.y); // Move to the point where to start drawing the letter A
					// The straight-stroke pattern most letters use: snap to the next point once it
					// is reached, otherwise preview a line to the finger. When the current point
					// is a letter's last, checkPoint returns false and only the preview is drawn.
					if (checkPoint(x, y, mLastPointIndex + 1, pointsA)) {
						Point x1 = pointsA.get(mLastPointIndex + 1);
						// The segment goes into the bitmap at once and the preview is cleared, so
						// the stroke stays visible while the finger keeps moving.
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 1:
					Point b = pointsB.get(mLastPointIndex);mPath.moveTo(b.x, b.y);
					// Index 0 is the stem, traced as a straight line; indices 2 and 3 are the
					// upper and lower bowls, which start from the top and the middle of the stem.
					if(mLastPointIndex>0)//symbol
					{
						if(flagB1){
						// While flagB1 holds, the preview reaches the finger only when its x is
						// within tolerance of line1_B; once y is too, the line ends at line1_B and
						// the arc phase begins.
						if(x> (line1_B.x-TOUCH_TOLERANCE) && x< (line1_B.x+TOUCH_TOLERANCE) )   
						{	if(y> line1_B.y-TOUCH_TOLERANCE && y< (line1_B.y+TOUCH_TOLERANCE))
							{mPath.lineTo(line1_B.x,line1_B.y);flagB1=false;}
						else{mPath.lineTo(x, y);}
						}}if(!flagB1 && !flagB2)
						{
							// Lower bowl: the oval spans base x 499 to 671 and y 195 to 335; the
							// arc starts at 270 degrees, the top centre, and sweeps clockwise 180
							// degrees to the bottom centre.
							if(mLastPointIndex==3) //semicircle							
							{
								oval=new RectF((float)(scalePointX((int) (500 - radius))),scalePointY(195),scalePointX((int) (670 + radius)),scalePointY((int) (334+radius)));
								// Completes when the finger reaches pointsB[4], the foot of the
								// stem; the whole half circle is then painted and the closing
								// phase begins.
								if (checkPoint(x, y, mLastPointIndex + 1, pointsB)) {
									Point x1 = pointsB.get(mLastPointIndex + 1);
									// With forceMoveTo true the arc starts a new contour at its
									// own start rather than being joined by a line to the path's
									// previous point.
									mPath.arcTo(oval, 270, 180, true); mCanvas.drawPath(mPath, mPaint);
									mPath.reset(); flagB2=true;
								}else {
									// Until then the sweep grows by 3 per event and stops growing
									// past 180. Example: from a reset value of 5, the 59th move
									// event draws 179 degrees and the preview grows no further.
									if (sweepAngleBDJPRS <= 180) {
										mPath.arcTo(oval, 270, sweepAngleBDJPRS, true);sweepAngleBDJPRS += 3;
									}
								}
							}else{
								// Upper bowl: the oval spans base x 499 to 661 and y 70 to 196,
								// from the top of the stem to its middle.
								oval=new RectF((float)(scalePointX((int) (500 - radius))),scalePointY(70),scalePointX((int) (660 + radius)),scalePointY((int) (195+radius)));							
								// Tests the previous move position (lastPoint), not the current
								// one, against pointsB[3], the middle of the stem.
								if (checkPoint(lastPoint.x, lastPoint.y, mLastPointIndex+1, pointsB)) { 
									mPath.lineTo(line1_B.x,line1_B.y);mCanvas.drawPath(mPath, mPaint);
									Point x1 = pointsB.get(mLastPointIndex+1); 
									mPath.arcTo(oval, 270,180, true); mCanvas.drawPath(mPath, mPaint);
									mPath.reset(); flagB2=true;
								}else {
									mPath.lineTo(line1_B.x,line1_B.y);
									if(sweepAngleBDJPRS<=180){mPath.arcTo(oval, 270,sweepAngleBDJPRS, true);sweepAngleBDJPRS+=3;	}
								}
							}
						}
						// Updated after the checks above, so the next event compares against this
						// one.
						lastPoint=new Point((int)x, (int)y);
						// Closing phase: the finished arc is painted again, then a preview runs
						// from the arc's end near base x 590 to the finger until it reaches the
						// join on the stem, which paints the closing line and sets isDrawn.
						if(flagB2){
							Point t=pointsB.get(mLastPointIndex);mPath.moveTo(t.x, t.y);
							if(mLastPointIndex==3)//semicircle
							{
								mPath.arcTo(oval, 270,180, true); mCanvas.drawPath(mPath, mPaint);
								mPath.reset(); Point  t1=new Point(590,335);
								t1=scalePoint(t1);mPath.moveTo(t1.x, t1.y);
								if(x> (line3_B.x-TOUCH_TOLERANCE) && x< (line3_B.x+TOUCH_TOLERANCE) )   
								{	if(y> line3_B.y-TOUCH_TOLERANCE && y< (line3_B.y+TOUCH_TOLERANCE))
									{mPath.lineTo(line3_B.x,line3_B.y);mCanvas.drawPath(mPath, mPaint);flagB2=false;mPath.reset();isDrawn = true;}
								else{mPath.lineTo(x, y);}
								}
							}else{
								// The upper bowl closes from base (590, 195) to line2_B at the
								// middle of the stem.
								mPath.lineTo(line1_B.x,line1_B.y);
								mPath.arcTo(oval, 270,180, true); mCanvas.drawPath(mPath, mPaint);
								mPath.reset(); Point t1=new Point(590,195);
								t1=scalePoint(t1);mPath.moveTo(t1.x, t1.y);
								if(x> (line2_B.x-TOUCH_TOLERANCE) && x< (line2_B.x+TOUCH_TOLERANCE) )   
								{	if(y> line2_B.y-TOUCH_TOLERANCE && y< (line2_B.y+TOUCH_TOLERANCE))
									{mPath.lineTo(line2_B.x,line2_B.y);mCanvas.drawPath(mPath, mPaint);flagB2=false;mPath.reset();isDrawn = true;}
								else{mPath.lineTo(x, y);}
								}
							}
						}
					}else{
					// Stem: the ordinary straight stroke from pointsB[0] to pointsB[1].
					Point b1 = pointsB.get(mLastPointIndex);mPath.moveTo(b1.x, b1.y); // Move to the point where to start drawing the letter B
					if (checkPoint(x, y, mLastPointIndex + 1, pointsB)) {
						Point x1 = pointsB.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);
						mCanvas.drawPath(mPath, mPaint);mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}						
					}break;
				// C is one arc on an oval spanning base x 499 to 691 and y 70 to 336, starting at
				// 320 degrees (upper right) and sweeping counter-clockwise; reaching pointsC[1]
				// paints the full -285 degree arc. Example: from a reset of -5 the preview reaches
				// -284 on the 94th move event and grows no further.
				case 2:
					Point c = pointsC.get(mLastPointIndex);mPath.moveTo(c.x, c.y); 
					oval=new RectF((float)(scalePointX((int) (500 - radius))),scalePointY(70),scalePointX((int) (690 + radius)),scalePointY((int) (335+radius)));
					if (checkPoint(x, y, mLastPointIndex + 1, pointsC)) {
						mPath.arcTo(oval, 320, -285, true);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					}else {if (sweepAngleCGOQSU >= -285) {mPath.arcTo(oval, 320, sweepAngleCGOQSU, true);sweepAngleCGOQSU -= 3;}}break;
				case 3:
					Point d = pointsD.get(mLastPointIndex);mPath.moveTo(d.x, d.y);
					// Index 0 is the stem; touch_up then skips to index 2, the bowl, which uses
					// the two-phase scheme described at flagD1.
					if(mLastPointIndex==2)//symbol
					{
						// The D oval spans base x 485 to 687 and y 70 to 335, the full height of
						// the stem.
						oval=new RectF((float)(scalePointX((int) (486 - radius))),scalePointY(70),scalePointX((int) (686 + radius)),scalePointY((int) (334+radius)));
						if(flagD1){
						if(x> (line1_D.x-TOUCH_TOLERANCE) && x< (line1_D.x+TOUCH_TOLERANCE) )   
						{	if(y> line1_D.y-TOUCH_TOLERANCE && y< (line1_D.y+TOUCH_TOLERANCE))
							{mPath.lineTo(line1_D.x,line1_D.y);flagD1=false;}
						else{mPath.lineTo(x, y);}
						}}
						if(!flagD1 && !flagD2)
						{
						// Ends when the previous move position was at pointsD[3], the foot of the
						// stem.
						if (checkPoint(lastPoint.x, lastPoint.y, mLastPointIndex + 1, pointsD)) {
								mPath.lineTo(line1_D.x,line1_D.y);
								Point x1 = pointsD.get(mLastPointIndex + 1);mCanvas.drawPath(mPath, mPaint);
								mPath.arcTo(oval, 270, 180, true); mCanvas.drawPath(mPath, mPaint);
								mPath.reset(); flagD2=true;
							}else {
								// The arc grows only while the finger stays within 50 pixels of
								// its previous position; this distance is not scaled to the
								// display.
								if(checkLastPoint(x,  y,lastPoint)){mPath.lineTo(line1_D.x,line1_D.y);
									if(sweepAngleBDJPRS<=180){mPath.arcTo(oval, 270,sweepAngleBDJPRS, true);sweepAngleBDJPRS+=3;}
								}
							}
						}
						lastPoint=new Point((int)x, (int)y);
						// Closing phase: the arc is painted again and the closing line runs from
						// base (590, 335) to line2_D at the foot of the stem.
						if(flagD2){
							Point t=pointsD.get(mLastPointIndex);mPath.moveTo(t.x, t.y);
							mPath.lineTo(line1_D.x,line1_D.y);
							mPath.arcTo(oval, 270,180, true); mCanvas.drawPath(mPath, mPaint);
							mPath.reset(); Point  t1=new Point(590,335);
							t1=scalePoint(t1); mPath.moveTo(t1.x, t1.y);
							if(x> (line2_D.x-TOUCH_TOLERANCE) && x< (line2_D.x+TOUCH_TOLERANCE) )   
							{	if(y> line2_D.y-TOUCH_TOLERANCE && y< (line2_D.y+TOUCH_TOLERANCE))
								{mPath.lineTo(line2_D.x,line2_D.y);mCanvas.drawPath(mPath, mPaint);
								flagD2=false;mPath.reset();isDrawn = true;}
							else{mPath.lineTo(x, y);}
							}
						}
					}
					else{
					if (checkPoint(x, y, mLastPointIndex + 1, pointsD)) {
						Point x1 = pointsD.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}
					}break;
				case 4:
					Point e = pointsE.get(mLastPointIndex);mPath.moveTo(e.x, e.y); // Move to the point where to start drawing the letter E
					if (checkPoint(x, y, mLastPointIndex + 1, pointsE)) {
						Point x1 = pointsE.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);
						mCanvas.drawPath(mPath, mPaint);mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 5:
					Point f = pointsF.get(mLastPointIndex);
					mPath.moveTo(f.x, f.y); // Move to the point where to start drawing the letter F
					if (checkPoint(x, y, mLastPointIndex + 1, pointsF)) {
						Point x1 = pointsF.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 6:
					Point g = pointsG.get(mLastPointIndex);mPath.moveTo(g.x, g.y); // Move to the point where to start drawing the letter G
					// G: index 0 is an arc on an oval spanning base x 499 to 676 and y 70 to 331,
					// from 320 degrees counter-clockwise, painted in full at -314 once the finger
					// reaches pointsG[1]; touch_up then skips to index 2, the straight bar from
					// (600, 210) to (715, 210).
					if(mLastPointIndex==0)//semicircle
					{
						oval=new RectF((float)(scalePointX((int) (500 - radius))),scalePointY(70),scalePointX((int) (675 + radius)),scalePointY((int) (330+radius)));	
						if (checkPoint(x, y, mLastPointIndex + 1, pointsG)) {
							mPath.arcTo(oval, 320, -314, true);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						}else {if (sweepAngleCGOQSU >= -315) {mPath.arcTo(oval, 320, sweepAngleCGOQSU, true);sweepAngleCGOQSU -= 3;	}}
					}else{
						if (checkPoint(x, y, mLastPointIndex + 1, pointsG)) {
							Point x1 = pointsG.get(mLastPointIndex + 1);
							mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						} else {mPath.lineTo(x, y);}
					}break;
				case 7:
					Point h = pointsH.get(mLastPointIndex);mPath.moveTo(h.x, h.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsH)) {
						Point x1 = pointsH.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 8:
					Point i = pointsI.get(mLastPointIndex);mPath.moveTo(i.x, i.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsI)) {
						Point x1 = pointsI.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 9:
					Point j = pointsJ.get(mLastPointIndex);mPath.moveTo(j.x, j.y);
					// J: index 0 is the straight stem; index 1 is the hook, an arc from 0 degrees
					// (the right end of the oval's middle) sweeping clockwise 182 degrees through
					// the bottom, painted in full once the finger reaches pointsJ[2]. Index 3 is
					// the top bar.
					if(mLastPointIndex==1)//half circle
					{
						oval=new RectF((float)(scalePointX((int) (493 - radius))),scalePointY(250),scalePointX((int) (604 + radius)),scalePointY((int) (335+radius)));								
						if (checkPoint(x, y, mLastPointIndex + 1, pointsJ)) {
							mPath.arcTo(oval, 0,182, true);
							mCanvas.drawPath(mPath, mPaint);mPath.reset();isDrawn = true;
						}else{
							if (sweepAngleBDJPRS <= 182) {mPath.arcTo(oval, 0,sweepAngleBDJPRS, true);sweepAngleBDJPRS += 3;}
						}
					}else{
						if (checkPoint(x, y, mLastPointIndex + 1, pointsJ)) {
							Point x1 = pointsJ.get(mLastPointIndex + 1);
							mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						} else {mPath.lineTo(x, y);}
					}
					break;
				case 10:
					Point k = pointsK.get(mLastPointIndex);mPath.moveTo(k.x, k.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsK)) {
						Point x1 = pointsK.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);
						mCanvas.drawPath(mPath, mPaint);mPath.reset(); isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 11:
					Point l = pointsL.get(mLastPointIndex);mPath.moveTo(l.x, l.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsL)) {
						Point x1 = pointsL.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 12:
					Point m = pointsM.get(mLastPointIndex);mPath.moveTo(m.x, m.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsM)) {
						Point x1 = pointsM.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 13:
					Point n = pointsN.get(mLastPointIndex);mPath.moveTo(n.x, n.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsN)) {
						Point x1 = pointsN.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 14:	
					Point o = pointsO.get(mLastPointIndex);mPath.moveTo(o.x, o.y);
					oval=new RectF((float)(scalePointX((int) (485- radius))),scalePointY(70),scalePointX((int) (720+ radius)),scalePointY((int) (335+radius)));
					// O has no end-point check: the preview circle grows from 270 degrees (top)
					// counter-clockwise on each move, and the first move after it passes -359 sets
					// isDrawn; later moves paint the whole circle. Example: from -5, 119 moves
					// draw sweeps down to -359 before that happens.
					if (isDrawn)
					{mPath.arcTo(oval, 270,-359, true);mCanvas.drawPath(mPath, mPaint);
					mPath.reset();} else {
					if (sweepAngleCGOQSU >= -359){mPath.arcTo(oval, 270,sweepAngleCGOQSU, true);sweepAngleCGOQSU-=3;}
					else{isDrawn = true;}}break;
				case 15:
					Point p = pointsP.get(mLastPointIndex);mPath.moveTo(p.x, p.y);
					if(mLastPointIndex>0)//symbol
					{
						if(flagP1){
						if(x> (line1_P.x-TOUCH_TOLERANCE) && x< (line1_P.x+TOUCH_TOLERANCE) )   
						{	if(y> line1_P.y-TOUCH_TOLERANCE && y< (line1_P.y+TOUCH_TOLERANCE))
							{mPath.lineTo(line1_P.x,line1_P.y);flagP1=false;}
						else{mPath.lineTo(x, y);}
						}}
						if(!flagP1 && !flagP2)
						{
							//semicircle
							oval=new RectF((float)(scalePointX((int) (500 - radius))),scalePointY(70),scalePointX((int) (674 + radius)),scalePointY((int) (201+radius)));								
							// Like B's upper bowl, the arc ends when the previous move position
							// was at pointsP[3], the middle of the stem; the oval spans base y 70
							// to 202.
							if (checkPoint(lastPoint.x, lastPoint.y,mLastPointIndex+1, pointsP)) {
								mPath.lineTo(line1_P.x,line1_P.y);mCanvas.drawPath(mPath, mPaint);
								Point x1 = pointsP.get(mLastPointIndex+1);mPath.arcTo(oval, 270, 180,true);
								mCanvas.drawPath(mPath, mPaint);mPath.reset(); flagP2=true;
							} else {
								mPath.lineTo(line1_P.x,line1_P.y);
								if(sweepAngleBDJPRS<=180){mPath.arcTo(oval, 270,sweepAngleBDJPRS, true);sweepAngleBDJPRS+=3;	}
							}
						}
						lastPoint=new Point((int)x, (int)y);
						if(flagP2){
							Point t=pointsP.get(mLastPointIndex);mPath.moveTo(t.x, t.y);
							mPath.lineTo(line1_P.x,line1_P.y);
							mPath.arcTo(oval, 270,180, true); mCanvas.drawPath(mPath, mPaint);
							mPath.reset(); Point  t1=new Point(590,202);
							t1=scalePoint(t1);mPath.moveTo(t1.x, t1.y);
							if(x> (line2_P.x-TOUCH_TOLERANCE) && x< (line2_P.x+TOUCH_TOLERANCE) )   
							{	if(y> line2_P.y-TOUCH_TOLERANCE && y< (line2_P.y+TOUCH_TOLERANCE))
								{mPath.lineTo(line2_P.x,line2_P.y);mCanvas.drawPath(mPath, mPaint);flagP2=false;mPath.reset();isDrawn = true;}
							else{mPath.lineTo(x, y);}
							}
						}
					}
					else{
						if (checkPoint(x, y, mLastPointIndex + 1, pointsP)) {
							Point x1 = pointsP.get(mLastPointIndex + 1);
							mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						} else {mPath.lineTo(x, y);}
					}break;
				case 16:											
					Point q = pointsQ.get(mLastPointIndex);mPath.moveTo(q.x, q.y);
					if(mLastPointIndex==0)//circle
					{
						// Q: index 0 is a circle previewed like O on a slightly wider oval;
						// touch_up paints it and skips to index 2, the tail from (635, 285) to
						// (700, 335).
						oval=new RectF((float)(scalePointX((int) (480- radius))),scalePointY(70),scalePointX((int) (710+ radius)),scalePointY((int) (335+radius)));
						if (isDrawn)
						{mPath.arcTo(oval, 270,-359, true);mCanvas.drawPath(mPath, mPaint);mPath.reset();} 
						else {
						if (sweepAngleCGOQSU >= -359){mPath.arcTo(oval, 270,sweepAngleCGOQSU, true);sweepAngleCGOQSU-=3;}
						else{isDrawn = true;}}
					}else{
						if (checkPoint(x, y, mLastPointIndex + 1, pointsQ)) {
							Point x1 = pointsQ.get(mLastPointIndex + 1);
							mPath.lineTo(x1.x, x1.y);
							mCanvas.drawPath(mPath, mPaint);mPath.reset();isDrawn = true;
						} else {mPath.lineTo(x, y);} 
					}break;
				case 17:
					Point r = pointsR.get(mLastPointIndex);mPath.moveTo(r.x, r.y);
					// R: index 2 is the bowl, handled like P but with the arc stopping at 175
					// degrees; touch_up then skips to index 4, the leg from (600, 202) to (675,
					// 335).
					if(mLastPointIndex==2)//symbol
					{
						if(flagR1){
						if(x> (line1_R.x-TOUCH_TOLERANCE) && x< (line1_R.x+TOUCH_TOLERANCE) )   
						{	if(y> line1_R.y-TOUCH_TOLERANCE && y< (line1_R.y+TOUCH_TOLERANCE))
							{mPath.lineTo(line1_R.x,line1_R.y);flagR1=false;}
						else{mPath.lineTo(x, y);}
						}}
						if(!flagR1 && !flagR2)
						{
						oval=new RectF((float)(scalePointX((int) (489 - radius))),scalePointY(70),scalePointX((int) (664 + radius)),scalePointY((int) (201+radius)));								
						if (checkPoint(lastPoint.x, lastPoint.y, mLastPointIndex + 1, pointsR)) 
						{ mPath.lineTo(line1_R.x,line1_R.y);mCanvas.drawPath(mPath, mPaint);
						Point x1 = pointsR.get(mLastPointIndex + 1);mPath.arcTo(oval, 270,175, true);
						mCanvas.drawPath(mPath, mPaint); mPath.reset(); flagR2=true;
						} else {mPath.lineTo(line1_R.x,line1_R.y);
						if(sweepAngleBDJPRS<=175){mPath.arcTo(oval, 270,sweepAngleBDJPRS, true);sweepAngleBDJPRS+=3;}} }
						lastPoint=new Point((int)x, (int)y);
						if(flagR2){
							Point t=pointsR.get(mLastPointIndex);mPath.moveTo(t.x, t.y);
							mPath.lineTo(line1_R.x,line1_R.y);
							mPath.arcTo(oval, 270,175, true); mCanvas.drawPath(mPath, mPaint);
							mPath.reset(); Point  t1=new Point(590,202);
							t1=scalePoint(t1);mPath.moveTo(t1.x, t1.y);
							if(x> (line2_R.x-TOUCH_TOLERANCE) && x< (line2_R.x+TOUCH_TOLERANCE) )   
							{	if(y> line2_R.y-TOUCH_TOLERANCE && y< (line2_R.y+TOUCH_TOLERANCE))
								{mPath.lineTo(line2_R.x,line2_R.y);mCanvas.drawPath(mPath, mPaint);
								flagR2=false;mPath.reset();isDrawn = true;}
							else{mPath.lineTo(x, y);}
							}
						}
					}else{
						if (checkPoint(x, y, mLastPointIndex + 1, pointsR)) {
							Point x1 = pointsR.get(mLastPointIndex + 1);
							mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						} else {mPath.lineTo(x, y);}
					}break;
				case 18:
					Point s = pointsS.get(mLastPointIndex);mPath.moveTo(s.x, s.y); 
					// S has three strokes: an upper arc from 325 degrees sweeping
					// counter-clockwise to -190, a straight middle line from pointsS[1] to
					// pointsS[2], and a lower arc from 320 degrees sweeping clockwise to 192; each
					// arc is painted in full when the finger reaches the next point.
					if(mLastPointIndex==0)//first
					{
						oval=new RectF((float)(scalePointX((int) (533- radius))),scalePointY(68),scalePointX((int) (660+ radius)),scalePointY((int) (190+radius)));
						if (checkPoint(x, y, mLastPointIndex + 1, pointsS)) {
							mPath.arcTo(oval, 325,-190, true);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						}else{if (sweepAngleCGOQSU >= -190) {mPath.arcTo(oval, 325,sweepAngleCGOQSU, true);sweepAngleCGOQSU -= 3;	}}
					}
					else if(mLastPointIndex==1)//midline
					{						
						if (checkPoint(x, y, mLastPointIndex + 1, pointsS)) {
							Point x1 = pointsS.get(mLastPointIndex + 1);
							mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						}else{mPath.lineTo(x, y);}
					}
					else if(mLastPointIndex==2)//last
					{
						oval=new RectF((float)(scalePointX((int) (515- radius))),scalePointY(210),scalePointX((int) (658+ radius)),scalePointY((int) (333+radius)));
						if (checkPoint(x, y, mLastPointIndex + 1, pointsS)) {
							mPath.arcTo(oval, 320,192, true);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						}else{if (sweepAngleBDJPRS <= 192) {mPath.arcTo(oval, 320,sweepAngleBDJPRS, true);sweepAngleBDJPRS += 3;}}
					}break;
				case 19:
					Point t = pointsT.get(mLastPointIndex);mPath.moveTo(t.x, t.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsT)) {
						Point x1 = pointsT.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 20:
					Point u = pointsU.get(mLastPointIndex);mPath.moveTo(u.x, u.y);
					// U: the left stem, then at index 1 an arc from 182 degrees sweeping
					// counter-clockwise through the bottom to the right side, painted in full at
					// pointsU[2], then the right stem back up to the top.
					if(mLastPointIndex==1)//semicircle
					{
						oval=new RectF((float)(scalePointX((int) (511- radius))),scalePointY(200),scalePointX((int) (671+ radius)),scalePointY((int) (335+radius)));	
						if (checkPoint(x, y, mLastPointIndex + 1, pointsU)) {
							mPath.arcTo(oval, 182,-182, true);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						}else {if (sweepAngleCGOQSU >= -182) {mPath.arcTo(oval, 182,sweepAngleCGOQSU, true);sweepAngleCGOQSU -= 3;	}}
					}
					else{
						if (checkPoint(x, y, mLastPointIndex + 1, pointsU)) {
							Point x1 = pointsU.get(mLastPointIndex + 1);
							mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
							mPath.reset();isDrawn = true;
						} else {mPath.lineTo(x, y);}
					}break;
				case 21:
					Point v = pointsV.get(mLastPointIndex);mPath.moveTo(v.x, v.y); // Move to the point where to start drawing the letter V
					if (checkPoint(x, y, mLastPointIndex + 1, pointsV)) {
						Point x1 = pointsV.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 22:
					Point w = pointsW.get(mLastPointIndex);mPath.moveTo(w.x, w.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsW)) {
						Point x1 = pointsW.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
						mPath.reset(); isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 23:
					Point x0 = pointsX.get(mLastPointIndex); mPath.moveTo(x0.x, x0.y); 
					if (checkPoint(x, y, mLastPointIndex + 1, pointsX)) {
						Point x1 = pointsX.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 24:
					Point y0 = pointsY.get(mLastPointIndex); mPath.moveTo(y0.x, y0.y);
					if (checkPoint(x, y, mLastPointIndex + 1, pointsY)) {
						Point x1 = pointsY.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
				case 25:
					Point z0 =  pointsZ.get(mLastPointIndex); mPath.moveTo(z0.x, z0.y); // Move to the point where to start drawing the letter Z
					if (checkPoint(x, y, mLastPointIndex + 1, pointsZ)) {
						Point x1 = pointsZ.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);
						mCanvas.drawPath(mPath, mPaint);
						mPath.reset();isDrawn = true;
					} else {mPath.lineTo(x, y);}break;
			}
		}
	}

	/**
	 * Decides a stroke's outcome when the finger lifts. A stroke counts when it started on the
	 * right point (isPathStarted) and reached its end (isDrawn): straight strokes are painted once
	 * more exactly from point to point, and the index moves on, skipping the repeated start point
	 * where the letter needs a jump. Otherwise mpWrong plays. When the index equals the letter's
	 * final value, the previous mpRight is released and the letter's sound starts; this check runs
	 * on every lift, so the sound repeats while the index stays there.
	 */
	private void touch_up(float x,float y,int pos)
	{
		// Drops the preview, so an unfinished stroke disappears and only what was painted through
		// mCanvas remains.
		mPath.reset();	 
		switch(pos)
		{			
			case 0: // A
				if (isDrawn && isPathStarted) {
					Point d1 = pointsA.get(mLastPointIndex);
					mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsA.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					mPath.reset(); mLastPointIndex++;
					// A: index 0 to 1 is the left leg, then a jump to 2 (the apex again); 2 to 3
					// is the right leg, then a jump to 4; 4 to 5 is the crossbar, and index 5
					// finishes the letter.
					if(mLastPointIndex==1 ||mLastPointIndex==3 )
					{mLastPointIndex++;}isDrawn = false;			
				}else{mpWrong.start();}
				isPathStarted = false;	
				if(mLastPointIndex==5)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.a);mpRight.start();}
				break;
			case 1: // B
			 // For a bowl, success advances the index and clears both phase flags, so the lower
			 // bowl starts directly in its arc phase. In either outcome the sweep restarts at 5
			 // and lastPoint returns to the scaled top join, so a retry starts the arc over.
			 if (mLastPointIndex > 0 && isPathStarted)// check point
					{ if (isDrawn) { mLastPointIndex++;isDrawn = false;flagB1=false;flagB2=false;			
					 }else {mpWrong.start(); } sweepAngleBDJPRS=5;
						// A new Point is scaled here, so the value is not scaled twice.
						mPath.reset();lastPoint=new Point(590,70);lastPoint=scalePoint(lastPoint); 
						isPathStarted = false;
					} else if (isDrawn && isPathStarted && mLastPointIndex==0)
					{Point b1 = pointsB.get(mLastPointIndex);
					mPath.moveTo(b1.x, b1.y);Point x1 = pointsB.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					// Stem: index 0 to 1, then a jump to 2, the top of the stem where the upper
					// bowl starts; B finishes at 4 after both bowls.
					mPath.reset();mLastPointIndex++;if(mLastPointIndex==1){mLastPointIndex++;}
					isPathStarted = false;isDrawn = false;
					}else {mpWrong.start();}
					if(mLastPointIndex==4)
						{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.b);mpRight.start();}
				break;
			case 2: //C
				// C is a single arc, so index 1 finishes the letter; the sweep restarts at -5 for
				// the next attempt.
				if (isPathStarted) {
					if (isDrawn) { isDrawn = false;
					mLastPointIndex++;
					} else {mpWrong.start();	}sweepAngleCGOQSU=-5;mPath.reset();
				}
				isPathStarted = false;
				if(mLastPointIndex==1)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.c);mpRight.start();}
				break;
			case 3: // D
				// D: index 2 is the bowl, and success makes it 3, which finishes the letter;
				// otherwise this is the stem, 0 to 1 followed by a jump to 2.
				if(mLastPointIndex==2)//symbol
				{
					if (isPathStarted) {if (isDrawn) {isDrawn = false;mLastPointIndex++;
					}else {mpWrong.start();	}sweepAngleBDJPRS=5;mPath.reset();					
					lastPoint=new Point(590,70);
					lastPoint=scalePoint(lastPoint);}
					isPathStarted = false;
				}else{
					if (isDrawn && isPathStarted) {
						Point d1 = pointsD.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
						Point x1 = pointsD.get(mLastPointIndex + 1);
						mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
						mPath.reset(); mLastPointIndex++;
						if(mLastPointIndex==1){mLastPointIndex++;}isPathStarted = false;
						isDrawn = false;
					}else {mpWrong.start();}
				}
				if(mLastPointIndex==3)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.d);mpRight.start();}				
				break;
			case 4: // E 
				if (isDrawn && isPathStarted) {
					Point e1 = pointsE.get(mLastPointIndex);mPath.moveTo(e1.x, e1.y);
					Point x1 = pointsE.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
					mPath.reset();mLastPointIndex++;
					// E has four strokes: stem 0 to 1, top bar 2 to 3, middle bar 4 to 5 and
					// bottom bar 6 to 7. After each of the first three the index jumps over the
					// end point, landing on 2, 4 and 6, and it finally stops at 7.
					if(mLastPointIndex==1||mLastPointIndex==3||mLastPointIndex==5)
					{mLastPointIndex++;}isDrawn = false;
				}else {mpWrong.start();}
				if(mLastPointIndex==7)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.e);mpRight.start();}
				isPathStarted = false;
				break;
			case 5: // F
				if (isDrawn && isPathStarted) {
					Point f1 = pointsF.get(mLastPointIndex);mPath.moveTo(f1.x, f1.y);
					Point x1 = pointsF.get(mLastPointIndex + 1);mPath.lineTo(x1.x, x1.y);
					mCanvas.drawPath(mPath, mPaint); mPath.reset();
					// F: stem, top bar and middle bar, with jumps after the first two, ending at
					// 5.
					mLastPointIndex++;if(mLastPointIndex==1||mLastPointIndex==3)
					{mLastPointIndex++;}isDrawn = false;
				}else {mpWrong.start();	}if(mLastPointIndex==5)
				{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.f);mpRight.start();}
				isPathStarted = false;
				break;
			case 6: // G
				// G: a finished arc leaves index 0 and jumps past 1 to 2; the bar then ends at 3.
				if (mLastPointIndex==0 && isPathStarted) {sweepAngleCGOQSU = -5;mPath.reset();
				if (isDrawn) {mLastPointIndex++;
					if(mLastPointIndex==1){mLastPointIndex++;}isDrawn = false;
				} else {mpWrong.start();}} 
				else if (isDrawn && isPathStarted) {
					Point d1 = pointsG.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsG.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					mPath.reset();mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}
				isPathStarted = false;
				if(mLastPointIndex==3)
				{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.g);mpRight.start();}
				break;
			case 7: // H
				if (isDrawn && isPathStarted) {
					Point d1 = pointsH.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsH.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);
					mCanvas.drawPath(mPath, mPaint);mPath.reset();mLastPointIndex++;
					 // H: left stem, right stem and crossbar, with jumps between them, ending at
					 // 5.
					 if(mLastPointIndex==1||mLastPointIndex==3)
					{mLastPointIndex++;}isDrawn = false;
				} else {mpWrong.start();}if(mLastPointIndex==5)
				{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.h);mpRight.start();}
				isPathStarted = false;
				break;
			case 8: //I
				if (isDrawn && isPathStarted) {
					Point d1 = pointsI.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsI.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
					mPath.reset();mLastPointIndex++;
					 if(mLastPointIndex==1||mLastPointIndex==3)
					{mLastPointIndex++;}isDrawn = false;
				} else {mpWrong.start();}if(mLastPointIndex==5)
				{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.i);mpRight.start();}
				isPathStarted = false;
				break;
			case 9: // J
				// J: the stem advances from 0 to 1 without a jump because it ends where the hook
				// starts; the hook then jumps from 2 to 3, and the top bar ends at 4.
				if (mLastPointIndex==1 && isPathStarted) {sweepAngleBDJPRS = 5;mPath.reset();
				if (isDrawn) {mLastPointIndex++;
					if(mLastPointIndex==2){mLastPointIndex++;	}isDrawn = false;
				} else {mpWrong.start();}} 
				else if (isDrawn && isPathStarted) {
					Point d1 = pointsJ.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsJ.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					mPath.reset(); mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}				
					isPathStarted = false;
						if(mLastPointIndex==4)
						{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.j);mpRight.start();}
				break;
			case 10: // K 
				if (isDrawn && isPathStarted) {
					Point d1 = pointsK.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsK.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					mPath.reset();mLastPointIndex++;
					// K: the stem, then a jump to 2; the upper arm 2 to 3 and lower arm 3 to 4
					// meet at the same point on the stem, so they advance without jumps and end at
					// 4.
					if(mLastPointIndex==1){mLastPointIndex++;}isDrawn = false;
				} else {mpWrong.start();}
					if(mLastPointIndex==4)
						{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.k);mpRight.start();}
						isPathStarted = false;
				break;
			case 11: // L
				if (isDrawn && isPathStarted) {
					Point d1 = pointsL.get(mLastPointIndex);
					mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsL.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					mPath.reset(); mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;
				// L: stem and base share a corner point, so the index runs 0, 1, 2 with no jumps.
				if(mLastPointIndex==2)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.l);mpRight.start();}
				break;
			case 12: // M 
				if (isDrawn && isPathStarted) {
					Point d1 = pointsM.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsM.get(mLastPointIndex + 1);mPath.lineTo(x1.x, x1.y);
					mCanvas.drawPath(mPath, mPaint);mPath.reset(); 
					// M: the left stem, then a jump to 2; the three remaining strokes 2 to 3, 3 to
					// 4 and 4 to 5 join end to end, ending at 5.
					mLastPointIndex++;if(mLastPointIndex==1){mLastPointIndex++;}isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;
					if(mLastPointIndex==5)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.m);mpRight.start();}
				break;
			case 13: //	N
				if (isDrawn && isPathStarted) {
					Point d1 = pointsN.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsN.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					mPath.reset(); 	mLastPointIndex++;
					// N: stem, a jump to 2, then the diagonal and the right stem end at 4.
					if(mLastPointIndex==1){mLastPointIndex++;}isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;
					if(mLastPointIndex==4)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.n);mpRight.start();}
				break;
			case 14: // O	
				// O checks only isDrawn here; isDrawn can only become true during moves that
				// followed an accepted touch down. Index 1 finishes the letter.
				if (isDrawn) {isDrawn = false;mLastPointIndex++;} 
				else {mpWrong.start();} mPath.reset(); sweepAngleCGOQSU=-5;isPathStarted = false;
				if(mLastPointIndex==1)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.o);mpRight.start();}
				break;
			case 15: // p	
				if(mLastPointIndex>0 && isPathStarted)
				{if (isDrawn) { mLastPointIndex++;isDrawn = false;	} 
					else {mpWrong.start();	}sweepAngleBDJPRS=5;mPath.reset();
					lastPoint=new Point(590,70);lastPoint=scalePoint(lastPoint);}
				else if (isDrawn && isPathStarted)
				{Point b1 = pointsP.get(mLastPointIndex);
				mPath.moveTo(b1.x, b1.y);Point x1 = pointsP.get(mLastPointIndex + 1);
				mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
				mPath.reset();mLastPointIndex++;
				if(mLastPointIndex==1){mLastPointIndex++;}isDrawn = false;
				}else {mpWrong.start();}						
				isPathStarted = false;
					if(mLastPointIndex==3)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.p);mpRight.start();}
				break;
			case 16: // q
				// Q: the circle is painted here on an oval of base x 479 to 711 and y 70 to 336,
				// close to the preview's, and the index jumps from 0 to 2; the tail then ends at
				// 3.
				if(mLastPointIndex==0 && isPathStarted)
				{if (isDrawn) {isDrawn = false;RectF dr=new RectF();dr.set((float)(scalePointX(479)),scalePointY(70),scalePointX(711),scalePointY(336));
				mPath.arcTo(dr, 270,-359, true); mCanvas.drawPath(mPath, mPaint);
				mLastPointIndex++;if(mLastPointIndex==1){mLastPointIndex++;}
				}else {mpWrong.start();	}sweepAngleCGOQSU=-5;mPath.reset();}
				else if (isDrawn && isPathStarted) {
					Point d1 = pointsQ.get(mLastPointIndex);
					mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsQ.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y); mCanvas.drawPath(mPath, mPaint);
					mPath.reset(); mLastPointIndex++; isDrawn = false;
				} else {mpWrong.start();}					
					isPathStarted = false;
						if(mLastPointIndex==3)
						{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.q);mpRight.start();}
				break;
			case 17: // r 
			if(mLastPointIndex==2 && isPathStarted)
			{if (isDrawn) {isDrawn = false;mLastPointIndex++;
			if(mLastPointIndex==3){mLastPointIndex++;}
			} else {mpWrong.start();}sweepAngleBDJPRS=5;mPath.reset();
			lastPoint=new Point(590,70);lastPoint=scalePoint(lastPoint);}
			else if (isDrawn && isPathStarted) {
				Point d1 = pointsR.get(mLastPointIndex);
				mPath.moveTo(d1.x, d1.y);Point x1 = pointsR.get(mLastPointIndex + 1);
				mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
				mPath.reset();mLastPointIndex++;if(mLastPointIndex==1){mLastPointIndex++;}
				isDrawn = false;
			} else {mpWrong.start();	}isPathStarted = false;									
						if(mLastPointIndex==5)
						{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.r);mpRight.start();}
				break;
			case 18: // s
			// S: each of the three strokes advances by one, ending at 3; the two arc strokes also
			// reset their sweep.
			if(mLastPointIndex==0 && isPathStarted)
			{sweepAngleCGOQSU = -5;mPath.reset();
				if (isDrawn) {mLastPointIndex++;isDrawn = false;	
				}else {mpWrong.start();	}
			} else if(mLastPointIndex==1 && isPathStarted)
			{if (isDrawn) {
				Point d1 = pointsS.get(mLastPointIndex);
				mPath.moveTo(d1.x, d1.y);Point x1 = pointsS.get(mLastPointIndex + 1);
				mPath.lineTo(x1.x, x1.y);
				mCanvas.drawPath(mPath, mPaint);mPath.reset();mLastPointIndex++;isDrawn = false;
				}else {mpWrong.start();		}
			}
			else if(mLastPointIndex==2 && isPathStarted)
			{sweepAngleBDJPRS = 5;mPath.reset();if (isDrawn) {mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}
			}
			isPathStarted = false;
				if(mLastPointIndex==3)
				{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.s);mpRight.start();}								
				break;
			case 19: // t 
				if (isDrawn && isPathStarted) {
					Point d1 = pointsT.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsT.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);mPath.reset();
					// T: stem, a jump to 2, then the top bar ends at 3.
					mLastPointIndex++;if(mLastPointIndex==1){mLastPointIndex++;}
					isDrawn = false;
				}else {mpWrong.start();}isPathStarted = false;	
					if(mLastPointIndex==3)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.t);mpRight.start();}								
				break;
			case 20: // u
				// U: left stem, arc and right stem advance one step each, ending at 3; the arc
				// resets its sweep.
				if (mLastPointIndex == 1 && isPathStarted) {sweepAngleCGOQSU = -5;mPath.reset();
				if (isDrawn) {
					mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}
					} else if (isDrawn && isPathStarted) {
					Point d1 = pointsU.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsU.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);mPath.reset();
					mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;	
					if(mLastPointIndex==3)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.u);mpRight.start();}								
				break;
			case 21: // v
				if (isDrawn && isPathStarted) {
					Point d1 = pointsV.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsV.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);mPath.reset();
					// V: two strokes sharing the bottom point, ending at 2.
					mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;	
					if(mLastPointIndex==2)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.v);mpRight.start();}								
				break;
			case 22: // w
				if (isDrawn && isPathStarted) {
					Point d1 = pointsW.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsW.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);
					// W: four strokes end to end, ending at 4.
					mPath.reset();mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;
					if(mLastPointIndex==4)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.w);mpRight.start();}								
				break;
			case 23: // x
				if (isDrawn && isPathStarted) {
					Point d1 = pointsX.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsX.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);mPath.reset();					
					// X: the first diagonal, a jump to 2, then the second diagonal ends at 3.
					mLastPointIndex++;if(mLastPointIndex==1){mLastPointIndex++;	}isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;	
					if(mLastPointIndex==3)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.x);mpRight.start();}								
				break;
			case 24: // y
				if (isDrawn && isPathStarted) {
					Point d1 = pointsY.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsY.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);mPath.reset();
					// Y: the left arm 0 to 1 and the right arm 1 to 2 share the middle point, the
					// right arm traced from the middle upward; then a jump to 3, and the stem ends
					// at 4.
					mLastPointIndex++;if(mLastPointIndex==2){mLastPointIndex++;	}isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;	
					if(mLastPointIndex==4)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.y);mpRight.start();}								
				break;
			case 25: // z
				if (isDrawn && isPathStarted) {
					Point d1 = pointsZ.get(mLastPointIndex);mPath.moveTo(d1.x, d1.y);
					Point x1 = pointsZ.get(mLastPointIndex + 1);
					mPath.lineTo(x1.x, x1.y);mCanvas.drawPath(mPath, mPaint);mPath.reset();
					// Z: three strokes end to end, ending at 3.
					mLastPointIndex++;isDrawn = false;
				} else {mpWrong.start();}isPathStarted = false;	
					if(mLastPointIndex==3)
					{if(mpRight!=null)mpRight.release();mpRight=MediaPlayer.create(getContext(), R.raw.z);mpRight.start();}								
				break;
			}
	}

	/**
	 * True when the point at index in lineCoordinates lies strictly inside a square of half width
	 * TOUCH_TOLERANCE around the event position.
	 */
	private boolean checkPoint(float eventX, float eventY, int index,List<Point> lineCoordinates)
	{
		boolean flag = false;
		// An index equal to the list size, which happens when the current point is a letter's
		// last, returns false instead of reading past the end.
		if (index != lineCoordinates.size())
		{
			Point last_point = lineCoordinates.get(index);
			if (eventX > (last_point.x - TOUCH_TOLERANCE)	&& eventX < (last_point.x + TOUCH_TOLERANCE)) 
			{
				if (eventY > (last_point.y - TOUCH_TOLERANCE) && eventY < (last_point.y + TOUCH_TOLERANCE)) 
					flag =true;
			}
		}
		return flag;
	}
	
	/**
	 * Box test against a fixed 50 pixels, not scaled to the display; D uses it to tell whether the
	 * finger stayed close to its previous move position.
	 */
	public boolean checkLastPoint(float x,float y,Point p)
	{
		if(x<p.x+50 && x>p.x - 50 && y>p.y - 50 && y<p.y + 50)
		{return true;}return false;
	}
		
	/**
	 * Fills and scales the guide points and join points. It must run exactly once per instance and
	 * after the scale factors are set, because scalePoint changes the points in place.
	 */
	public void initCoordinates() 
	{
		int i;
		// lastPoint starts at the top bowl join, base (590, 70).
		lastPoint=scalePoint(lastPoint);
		//Point A
		 pointsA.add(new Point(575, 70));pointsA.add(new Point(485, 335));pointsA.add(new Point(575, 70));
		 pointsA.add(new Point(660, 335));pointsA.add(new Point(515, 240));pointsA.add(new Point(630, 240));
		 // Each list is added before its points are scaled; since the list object itself is
		 // shared, all_alphabetCoordinates returns the scaled points.
		 all_alphabetCoordinates.add(pointsA);
		 for (i = 0; i < pointsA.size(); i++) {pointsA.set(i,scalePoint(pointsA.get(i)));}			 
		//Point B
		 line1_B=scalePoint(line1_B);line2_B=scalePoint(line2_B);line3_B =scalePoint(line3_B);
		 pointsB.add(new Point(520, 70));pointsB.add(new Point(520, 335));pointsB.add(new Point(520, 70));
		 pointsB.add(new Point(520, 195));pointsB.add(new Point(520, 335));
		 all_alphabetCoordinates.add(pointsB);
		 for (i = 0; i < pointsB.size(); i++) {pointsB.set(i,scalePoint(pointsB.get(i)));}
		 
		//Point C
		 pointsC.add(new Point(670, 115));pointsC.add(new Point(675, 280));
		 all_alphabetCoordinates.add(pointsC);
		 for (i = 0; i < pointsC.size(); i++) 
		 {pointsC.set(i,scalePoint(pointsC.get(i)));}
		 
		//Point D
		 line1_D=scalePoint(line1_D);line2_D=scalePoint(line2_D);
		 // D's stem runs 0 to 1, and the bowl runs from the top of the stem (2) to its foot (3).
		 pointsD.add(new Point(518, 70));pointsD.add(new Point(518, 335));pointsD.add(new Point(518, 70));
		 pointsD.add(new Point(518, 335));
		 all_alphabetCoordinates.add(pointsD);
		 for (i = 0; i < pointsD.size(); i++)
		 {pointsD.set(i,scalePoint(pointsD.get(i)));}
		 
		//Point E
		 pointsE.add(new Point(520, 70));pointsE.add(new Point(520, 335));pointsE.add(new Point(520, 70)); 
		 pointsE.add(new Point(670, 70));pointsE.add(new Point(520, 200));pointsE.add(new Point(630, 200));  
		 pointsE.add(new Point(520, 335));pointsE.add(new Point(670, 335));
		 all_alphabetCoordinates.add(pointsE);
		 for (i = 0; i < pointsE.size(); i++) {pointsE.set(i,scalePoint(pointsE.get(i)));}
		 
		//Point F
		pointsF.add(new Point(520, 70));pointsF.add(new Point(520, 335));pointsF.add(new Point(520, 70));
		pointsF.add(new Point(670, 70));pointsF.add(new Point(520, 200));pointsF.add(new Point(640, 200));
		all_alphabetCoordinates.add(pointsF);
		for (i = 0; i < pointsF.size(); i++) {pointsF.set(i,scalePoint(pointsF.get(i)));}
		 
		//Point G
		 pointsG.add(new Point(655, 120));pointsG.add(new Point(670, 210));pointsG.add(new Point(600, 210));pointsG.add(new Point(715, 210));
		 all_alphabetCoordinates.add(pointsG);
		 for (i = 0; i < pointsG.size(); i++) {pointsG.set(i,scalePoint(pointsG.get(i)));}
		 
		//Point H
		 pointsH.add(new Point(518, 70));pointsH.add(new Point(518, 335));pointsH.add(new Point(670, 70));pointsH.add(new Point(670, 335));
		 pointsH.add(new Point(518, 200));pointsH.add(new Point(670, 200));
		 all_alphabetCoordinates.add(pointsH);
		 for (i = 0; i < pointsH.size(); i++) {pointsH.set(i,scalePoint(pointsH.get(i)));}
		 
		//Point I
		 pointsI.add(new Point(575, 70));pointsI.add(new Point(575, 335));pointsI.add(new Point(515, 70));pointsI.add(new Point(650, 70));
		 pointsI.add(new Point(515, 335));pointsI.add(new Point(650, 335));
		 all_alphabetCoordinates.add(pointsI);
		 for (i = 0; i < pointsI.size(); i++) {pointsI.set(i,scalePoint(pointsI.get(i)));}
		 
		//Point J
		 pointsJ.add(new Point(605, 70));pointsJ.add(new Point(605, 285));pointsJ.add(new Point(490, 285)); pointsJ.add(new Point(520, 70));
		 pointsJ.add(new Point(670, 70));
		 all_alphabetCoordinates.add(pointsJ);
		 for (i = 0; i < pointsJ.size(); i++) {pointsJ.set(i,scalePoint(pointsJ.get(i)));}
		 
		//Point K
		 pointsK.add(new Point(515, 70));pointsK.add(new Point(515, 335));pointsK.add(new Point(650, 70));
		 pointsK.add(new Point(515, 200));pointsK.add(new Point(650, 335));
		 all_alphabetCoordinates.add(pointsK);
		 for (i = 0; i < pointsK.size(); i++) {pointsK.set(i,scalePoint(pointsK.get(i)));}
		 
		//Point L
		 pointsL.add(new Point(520, 70));pointsL.add(new Point(520, 335));pointsL.add(new Point(640, 335));
		 all_alphabetCoordinates.add(pointsL);
		 for (i = 0; i < pointsL.size(); i++) {pointsL.set(i,scalePoint(pointsL.get(i)));}
		 
		//Point M
		 pointsM.add(new Point(520, 70));pointsM.add(new Point(520, 335));pointsM.add(new Point(520, 70));pointsM.add(new Point(610, 230));
		 pointsM.add(new Point(703, 70));pointsM.add(new Point(703, 335));
		 all_alphabetCoordinates.add(pointsM);
		 for (i = 0; i < pointsM.size(); i++) {pointsM.set(i,scalePoint(pointsM.get(i)));}
		 
		//Point N
		 pointsN.add(new Point(516, 70));pointsN.add(new Point(516, 335));pointsN.add(new Point(516, 70));
		 pointsN.add(new Point(675, 335));pointsN.add(new Point(675, 70));
		 all_alphabetCoordinates.add(pointsN);
		 for (i = 0; i < pointsN.size(); i++) {pointsN.set(i,scalePoint(pointsN.get(i)));}
		 
		//Point O
		 pointsO.add(new Point(600, 70));pointsO.add(new Point(600, 70));
		 all_alphabetCoordinates.add(pointsO);
		 for (i = 0; i < pointsO.size(); i++) {pointsO.set(i,scalePoint(pointsO.get(i)));}
		 
		//Point P
		 line1_P=scalePoint(line1_P);
		 line2_P=scalePoint(line2_P);
		 pointsP.add(new Point(520, 70));pointsP.add(new Point(520, 335));pointsP.add(new Point(520, 70));
		 pointsP.add(new Point(520, 202));
		 all_alphabetCoordinates.add(pointsP);
		 for (i = 0; i < pointsP.size(); i++) {pointsP.set(i,scalePoint(pointsP.get(i)));}
		 
		//Point Q
		 pointsQ.add(new Point(600, 70));pointsQ.add(new Point(600, 70));pointsQ.add(new Point(635, 285));pointsQ.add(new Point(700, 335));
		 all_alphabetCoordinates.add(pointsQ);
		 for (i = 0; i < pointsQ.size(); i++) {pointsQ.set(i,scalePoint(pointsQ.get(i)));}
		 
		//Point R
		 line1_R=scalePoint(line1_R);
		 line2_R=scalePoint(line2_R);
		 pointsR.add(new Point(518, 70));pointsR.add(new Point(518, 335));pointsR.add(new Point(518, 70));
		 pointsR.add(new Point(518, 202));pointsR.add(new Point(600, 202));pointsR.add(new Point(675, 335));
		 all_alphabetCoordinates.add(pointsR);
		 for (i = 0; i < pointsR.size(); i++) {pointsR.set(i,scalePoint(pointsR.get(i)));}
		 
		//Point S
		 pointsS.add(new Point(650, 100));pointsS.add(new Point(557, 178));pointsS.add(new Point(637, 226));pointsS.add(new Point(520, 300));
		 all_alphabetCoordinates.add(pointsS);
		 for (i = 0; i < pointsS.size(); i++) {pointsS.set(i,scalePoint(pointsS.get(i)));}
		 
		//Point T
		 pointsT.add(new Point(595, 70));pointsT.add(new Point(595, 335));pointsT.add(new Point(516, 70));
		 pointsT.add(new Point(675, 70));
		 all_alphabetCoordinates.add(pointsT);
		 for (i = 0; i < pointsT.size(); i++) {pointsT.set(i,scalePoint(pointsT.get(i)));}
		 
		//Point U
		 pointsU.add(new Point(510, 70));pointsU.add(new Point(510, 270));
		 pointsU.add(new Point(672, 270));pointsU.add(new Point(672, 70));
		 all_alphabetCoordinates.add(pointsU);
		 for (i = 0; i < pointsU.size(); i++) {pointsU.set(i,scalePoint(pointsU.get(i)));}
		 
		//Point V
		 pointsV.add(new Point(518, 70));pointsV.add(new Point(605, 335));pointsV.add(new Point(685, 70));
		 all_alphabetCoordinates.add(pointsV);
		 for (i = 0; i < pointsV.size(); i++) {pointsV.set(i,scalePoint(pointsV.get(i)));}
		 
		//Point W
		 pointsW.add(new Point(515, 70));pointsW.add(new Point(555, 335));pointsW.add(new Point(620, 195));
		 pointsW.add(new Point(685, 335));pointsW.add(new Point(730, 70));
		 all_alphabetCoordinates.add(pointsW);
		 for (i = 0; i < pointsW.size(); i++) {pointsW.set(i,scalePoint(pointsW.get(i)));}
		 
		//Point X
		 pointsX.add(new Point(518, 70));pointsX.add(new Point(680, 335));
		 pointsX.add(new Point(680, 70));pointsX.add(new Point(517, 335));
		 all_alphabetCoordinates.add(pointsX);
		 for (i = 0; i < pointsX.size(); i++) {pointsX.set(i,scalePoint(pointsX.get(i)));}
		 
		//Point Y
		 pointsY.add(new Point(520, 70));pointsY.add(new Point(599, 205));pointsY.add(new Point(680, 70));
		 pointsY.add(new Point(600, 205));pointsY.add(new Point(600, 335));
		 all_alphabetCoordinates.add(pointsY);
		 for (i = 0; i < pointsY.size(); i++) {pointsY.set(i,scalePoint(pointsY.get(i)));}
		 
		//Point Z
		 pointsZ.add(new Point(520, 70));pointsZ.add(new Point(684, 70));
		 pointsZ.add(new Point(520, 335));pointsZ.add(new Point(685, 335));
		 all_alphabetCoordinates.add(pointsZ);
		 for (i = 0; i < pointsZ.size(); i++) {pointsZ.set(i,scalePoint(pointsZ.get(i)));}
	}
	
	/**
	 * Frees the view's resources. The bitmap is static, so recycling it affects every instance
	 * that shares it; the point index is reset so a later view starts from the first stroke.
	 * System.gc only requests a collection.
	 */
	public void destroy(){
		mCanvas=null;
		if(bitmap!=null)
		bitmap.recycle();
		System.gc();
		mLastPointIndex=0;
		mp.release();
		if (mpRight != null) {
			mpRight.release();
		}
		if (mpWrong != null) {
			mpWrong.release();
		}
    }
}
