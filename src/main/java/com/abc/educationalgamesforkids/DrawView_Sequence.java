/*
 * Runs a drag-and-drop letter sequence game: five boxes show a sequence with one letter left out,
 * and the player drags one of three pink options into the gap. The view itself handles touches.
 * touch_start, touch_move and touch_up update shared state (drag positions, the touched index,
 * wrongTouch and isGameFinished), and onDraw reads that state to place every letter on the next
 * redraw. initPoints must run before the first draw, because it creates blankPoint and the option
 * positions. The win dialog's buttons move the host SequenceActivity on to the next round and call
 * initPoints again.
 */
package com.abc.educationalgamesforkids;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

import java.util.ArrayList;
import java.util.List;

public class DrawView_Sequence extends View implements View.OnTouchListener  {
	
	/**
	 * Last finger position seen by touch_start or touch_move, so each move adds only the distance
	 * covered since the previous event.
	 */
	private float mLastTouchX;
	private float mLastTouchY;
	private float mPostX;
	private float mPostY;
	/**
	 * Text origin of the box whose letter matches the answer, refilled on every draw; touch_up
	 * measures the drop against this point.
	 */
	private Point blankPoint;
	/**
	 * Index (0-2) of the option last picked up by checkPoint; it selects which entry of midPoints
	 * follows the finger.
	 */
	private int lastTouchIndex;
	private Point lastTouchedPoint;
	private int cloudX, cloudY, imageX, imageY;
	private boolean isGameFinished;
	String answer;

	private int[] sounds = { R.raw.yupi, R.raw.thats_correct,
			R.raw.right, R.raw.perfect, R.raw.great, R.raw.excellent,
			R.raw.good_job, R.raw.nice, R.raw.keep_it_up, R.raw.good_thinking };

	Bitmap bitmap = null;
	Bitmap bitmapI = null;

	private int textSize = 110;
	private float baseHeight = 480;
	private float baseWidth = 800;
	private int textPaddingY = 0;
	private int textpaddingX = 0;
	private Paint textPaint = new Paint(
			Paint.ANTI_ALIAS_FLAG);
	
	/**
	 * midPoints holds where each option is drawn while dragged, midPoints1 holds each option's
	 * fixed home position, and answerPoints holds the text origin derived from midPoints; all
	 * three are filled in option order 0-2.
	 */
	List<Point> answerPoints = new ArrayList<Point>();
	List<Point> midPoints = new ArrayList<Point>();
	List<Point> midPoints1 = new ArrayList<Point>();
	List<String> answerOptions = new ArrayList<String>();
	List<String> questionOptions = new ArrayList<String>();

	int answerIndex = 0;

	/**
	 * Half-width of the square pick-up area around an option's home point (TOUCH_TOLERANCE) and
	 * around the blank (ANSWER_TOUCH_TOLERANCE), in base pixels, scaled once in the constructor.
	 */
	private int TOUCH_TOLERANCE = 40;
	private int ANSWER_TOUCH_TOLERANCE = 120;
	/**
	 * Offsets from a point to where its text baseline starts, so a letter is drawn roughly centred
	 * on the point; initPoints rescales them.
	 */
	private int diffX = 30;
	private int diffY = 30;
	
	private MediaPlayer mp = null;
	private MediaPlayer mpSound = null;
	private boolean isPathStarted = false;
	private boolean wrongTouch = false;
	private boolean isDialogShown = false;
	
	public int screenWidth;
	public int screenHeight;
	private float scaleWidth;
	private float scaleHeight;
	private float scale;
	Context mContext;
	
	Typeface tf;
	Typeface face;
	
	public DrawView_Sequence(Context context) {
		super(context);
	}
	
	public DrawView_Sequence(Context c, AttributeSet attrs) {
		super(c, attrs);

		WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();

        screenWidth = disp.getWidth();
        screenHeight = disp.getHeight();
        
        // Scale factors compare the real display to an 800x480 base; on a 1280x720 display
        // scaleWidth is 1.6 and scaleHeight is 1.5.
        scaleWidth = getScaleFactor(baseWidth, screenWidth);
        scaleHeight = getScaleFactor(baseHeight, screenHeight);
        // scale grows by one for each 950 px of width above 480; at 1280 px wide it is 0.66 +
        // 800/950 ≈ 1.50, giving tolerances of 60 and 180.
        scale=0.66f+(((screenWidth-baseHeight)/950f) );
		TOUCH_TOLERANCE= (int) (TOUCH_TOLERANCE*scale);
		ANSWER_TOUCH_TOLERANCE=(int) (ANSWER_TOUCH_TOLERANCE*scale);
		
		
		mContext = c;
		tf=Typeface.createFromAsset(this.getContext().getAssets(), "fonts/PrintBold_TT.ttf");
		face=Typeface.createFromAsset(mContext.getAssets(), "fonts/ashcanbb_bold.ttf");

		textpaddingX = 28;
		textPaddingY = 110;
		// Shrinks text by 5 for each 800 px of width above 480 before scaling; at 1280 px wide,
		// 110 - 5 = 105, and 105 × 1.6 gives 168 below.
		textSize = Float.valueOf(textSize - (5 * ((screenWidth - baseHeight) / 800))).intValue();

		textpaddingX = (int) Math.ceil(textpaddingX * scaleWidth);
		// Vertical padding is scaled by the width factor too, so at 1280x720 it is ceil(110 × 1.6)
		// = 176.
		textPaddingY = (int) Math.ceil(textPaddingY * scaleWidth);
		textSize = (int) Math.ceil(textSize * scaleWidth);
				
		// we'll set our TouchListener to this View
		setOnTouchListener(this);
		
		textPaint.setStyle(Paint.Style.STROKE);
		textPaint.setTextSize(textSize);
		textPaint.setColor(Color.BLACK);
		
		textPaint.setTypeface(tf);
		
		bitmap = BitmapFactory.decodeStream(mContext.getResources().openRawResource(R.drawable.letters_order_bg));
		bitmapI = BitmapFactory.decodeStream(mContext.getResources().openRawResource(R.drawable.asked_bg));

		// create() returns a player that is already prepared, so start() can be called at once.
		mp = MediaPlayer.create(this.getContext(), R.raw.drag_and_drop_the_letter_into_the_box);
		mp.start();
		// Empty player, so that initPoints and cleanAllData always have one to release; each
		// correct drop replaces it.
		mpSound = new MediaPlayer();
	}
	
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	
		// answerOptions must hold an entry at answerIndex, and questionOptions at least five,
		// before the first draw.
		answer = answerOptions.get(answerIndex);

		// Background rectangle is 80% of the screen width, centred, and 40% of the height, 8% from
		// the top; at 1280x720 it is 1024x288 at (128, 57).
		int cloudWidth = (int) (0.8 * screenWidth);
		int cloudHeight = (int) (0.4 * screenHeight);
		int cloudLeftmargin = (screenWidth - cloudWidth) / 2;
		int cloudTopmargin = (int) (0.08 * screenHeight);
		cloudX = cloudLeftmargin;
		cloudY = cloudTopmargin;

		bitmap = scalePicture(mContext, R.drawable.letters_order_bg, cloudWidth,cloudHeight);
		canvas.drawBitmap(bitmap, cloudLeftmargin, cloudTopmargin, null);

		// Five equal boxes fill 90% of the background width and are centred inside it; at 1280x720
		// each is 184x216 with a 52 px side margin and a 36 px top margin.
		int pictureWidth = (int) ((0.9 * cloudWidth) / 5);
		int pictureHeight = (int) (0.75 * cloudHeight);
		int mar = (cloudWidth - (pictureWidth * 5)) / 2;
		int marY = (cloudHeight - pictureHeight) / 2;
		for (int i = 0; i < 5; i++) {
			imageX = cloudLeftmargin + (i * pictureWidth) + mar;
			imageY = cloudTopmargin+ marY;
			bitmapI = scalePicture(mContext, R.drawable.asked_bg, pictureWidth, pictureHeight);
			canvas.drawBitmap(bitmapI, imageX, imageY, null);
			int textX = imageX;
			int textY = imageY;
			textX = textX + textpaddingX;
			textY = textY + textPaddingY;
			// The box whose letter equals the answer (ignoring case) stays blank, and its text
			// position becomes the drop target.
			if (questionOptions.get(i).equalsIgnoreCase(answer) != true) {
				canvas.drawText(questionOptions.get(i), textX, textY, textPaint);
			} else {
				blankPoint.set(textX, textY);
			}
			// Once the round is won, the answer is drawn into the blank. It is repeated for every
			// later box, because blankPoint may still be unset while the blank box has not been
			// reached yet.
			if (isGameFinished) {
				canvas.drawText(answer, blankPoint.x, blankPoint.y, textPaint);
			}
		}
		// Options are drawn in pink, and the paint is set back to black after the loop so the next
		// frame's sequence is drawn in black.
		textPaint.setColor(Color.rgb(252, 70, 147));
		for (int i = 0; i < 3; i++) {
			// When the game is finished, the dragged option is not drawn (the answer stands in the
			// blank) and the dialog is shown on the first such redraw only.
			if (isGameFinished == true && i == lastTouchIndex) {
				if (!isDialogShown) {
					isDialogShown = true;
					showDialog("Correct !");
				}
			} else {
				// After a wrong drop, every option goes back to its home position; otherwise only
				// the option being dragged follows midPoints.
				if (wrongTouch == true) {
					canvas.drawText(answerOptions.get(i),
							(midPoints1.get(i).x - diffX),
							(midPoints1.get(i).y + diffY), textPaint);
				} else {
					if (i == lastTouchIndex) {
						canvas.drawText(answerOptions.get(i), (midPoints.get(i).x - diffX),
								(midPoints.get(i).y + diffY), textPaint);
					} else {
						canvas.drawText(answerOptions.get(i), (midPoints1.get(i).x - diffX),
								(midPoints1.get(i).y + diffY), textPaint);
					}
				}
			}
		}
		textPaint.setColor(Color.BLACK);

	}
	
	/**
	 * Touches are ignored once the round is won. Returning true keeps the move and up events of a
	 * gesture coming to this view.
	 */
	@Override
	public boolean onTouch(View arg0, MotionEvent event) {

		// get the current coords of the touch event, casting
		// as int for more usability
		if (isGameFinished != true) {
			int eventX = (int) event.getX();
			int eventY = (int) event.getY();

			switch (event.getAction()) {

			// when user first touches the screen
			// we get x and y coords and start the path
			case MotionEvent.ACTION_DOWN:
				touch_start(eventX, eventY);
				invalidate();
				break;

			// touch drag
			case MotionEvent.ACTION_MOVE:
				touch_move(eventX, eventY);
				invalidate();
				break;

			// touch drop - just do things here after dropping

			case MotionEvent.ACTION_UP:
				touch_up(eventX, eventY);
				invalidate();
				break;
			}
		}

		return true;
	}
	
	/**
	 * Decodes the drawable at full size and stretches it to the requested size, rounded up; the
	 * parameter names hide the screen fields.
	 */
	private Bitmap scalePicture(Context context, int drawableRes, float screenWidth, float screenHeight){
	    Resources resources = context.getResources();
	    BitmapFactory.Options opts = new BitmapFactory.Options();
	    opts.inJustDecodeBounds = true;
		opts.inSampleSize = 4;
	    BitmapFactory.decodeResource(resources, drawableRes, opts);
	    return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, drawableRes), (int) Math.ceil(screenWidth), (int) Math.ceil(screenHeight), false);
	}
	
	/**
	 * screenVal × 100 is integer arithmetic, then divided by the float base; for example 1280 ×
	 * 100 / 800 = 160.0, and / 100 gives 1.6.
	 */
	public float getScaleFactor(float val, int screenVal){
		return (float)((screenVal*100/val)/100);
	}
	
	public Point scalePoint(Point point){
		// Changes the given point in place and returns that same object.
		point.set((int)Math.ceil(point.x*scaleWidth), (int)Math.ceil(point.y*scaleHeight));
		return point;
	}
	
	public int scalePointY(int y){
		return (int) Math.ceil(y*scaleHeight);
	}
	
	public int scalePointX(int x){
		return (int) Math.ceil(x*scaleWidth);
	}

 // when ACTION_DOWN start touch according to the x,y values
	private void touch_start(float x, float y) {
		mLastTouchX = x;
		mLastTouchY = y;
		// A drag starts only if the touch lands on an option's home area; a new pick-up also
		// clears the wrong-drop state, so the letters stop being drawn at home.
		if (checkPoint(x,y) == true){
			isPathStarted = true;
			wrongTouch = false;
		} else {
			isPathStarted = false;
		}
	}
	 
 // when ACTION_MOVE move the touched view

	private void touch_move(float x, float y) {
		if (isPathStarted == true) {
			float dx = x - mLastTouchX;
			float dy = y - mLastTouchY;
			
			// Moves the dragged option by the finger's change since the last event, keeping the
			// offset at which it was picked up.
			mPostX = (midPoints.get(lastTouchIndex).x) + dx;
			mPostY = (midPoints.get(lastTouchIndex).y) + dy;
			
			midPoints.get(lastTouchIndex).set((int)mPostX, (int)mPostY);
			
			mLastTouchX = x;
			mLastTouchY = y;
		}
	}

	
 // when ACTION_UP check whether the right letter was dropped on the blank
	private void touch_up(float x, float y) {
		if (isPathStarted == true) {
			// A drop wins only if the dragged option is the answer and the finger is lifted
			// strictly inside the square of ANSWER_TOUCH_TOLERANCE around the blank's text origin;
			// any other drop sets wrongTouch.
			if (lastTouchIndex == answerIndex){
				if (x > (blankPoint.x - ANSWER_TOUCH_TOLERANCE) && x < (blankPoint.x + ANSWER_TOUCH_TOLERANCE)) {
					if (y > (blankPoint.y - ANSWER_TOUCH_TOLERANCE) && y < (blankPoint.y + ANSWER_TOUCH_TOLERANCE)) {
						isGameFinished = true;
						wrongTouch = false;
						
						// Math.random() × 10 truncates to an index from 0 to 9, so one praise clip
						// is picked at random.
						int random = (int) (Math.random() * sounds.length);
				mpSound = MediaPlayer.create(this.getContext(),
						sounds[random]);
				mpSound.start();
					} else {
						wrongTouch = true;
					}
				} else {
					wrongTouch = true;
				}
			}else{
				wrongTouch = true;
			}
		}
	}
	
	 private boolean checkPoint(float x, float y){
			// The first option in index order whose open square contains the touch wins. Its drag
			// position jumps to the touch point, so the letter appears under the finger.
			for (int i = 0; i < midPoints1.size(); i++) {
				Point p = midPoints1.get(i);
				if ((x > (p.x-TOUCH_TOLERANCE)) && (x < (p.x+TOUCH_TOLERANCE))) {
					if((y > (p.y-TOUCH_TOLERANCE)) && (y < (p.y+TOUCH_TOLERANCE))){
						midPoints.get(i).set((int)x,(int)y);
						lastTouchIndex = i;
						lastTouchedPoint.set((int) x,(int) y);
						return true;
					}
				}
			}
			return false;
		}
	 
	 private void showDialog(String txtAnswer){
			// The dialog cannot be cancelled, so the player must close it with one of its three
			// buttons.
			final Dialog dialog = new Dialog(mContext,R.style.ThemeWithCorners);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom_dialog);
			dialog.setCancelable(false);
			TextView txt=(TextView) dialog.findViewById(R.id.txtQuiz);
			txt.setTypeface(face);
			txt.setText(txtAnswer);

			ImageButton btnNext = (ImageButton) dialog.findViewById(R.id.btnNext_puzzle);
			btnNext.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {				
					((SequenceActivity) getContext()).answerIndex++;
					if (((SequenceActivity) getContext()).answerIndex > 2) {
						((SequenceActivity) getContext()).answerIndex = 0;
						((SequenceActivity) getContext()).questionindex = 0;
					}

					// The reload runs on the UI thread. It reloads the activity's game data first,
					// then resets this view's positions, redraws and dismisses the dialog.
					Thread t = new Thread() {
						public void run() {
							try {
								synchronized (this) {
									((SequenceActivity) getContext())
											.runOnUiThread(new Runnable() {

												public void run()
												{
													((SequenceActivity) getContext())
															.loadGame();
													initPoints();
													invalidate();
													dialog.dismiss();
												}
											});
								}
							} catch (Exception es) {
								es.printStackTrace();
							}
						}
					};
					t.start();
				
				}
			});
			
			ImageButton btnPrev = (ImageButton) dialog.findViewById(R.id.btnPrev_puzzle);
			btnPrev.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					
					((SequenceActivity) getContext()).answerIndex++;
					if (((SequenceActivity) getContext()).answerIndex > 2) {
						((SequenceActivity) getContext()).answerIndex = 0;
						((SequenceActivity) getContext()).questionindex = 0;
					}
					
					((SequenceActivity) getContext()).loadGame();
					initPoints();
					invalidate();
					dialog.dismiss();
					
				}
			});
			
			
			// Only dismisses the dialog; isGameFinished stays true, so touches remain ignored
			// until a reload.
			ImageButton btnClose = (ImageButton) dialog.findViewById(R.id.btnExit);
			btnClose.setOnClickListener(new OnClickListener() {
				
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();	
			
			
	 }
	 
	 
		public void initPoints(){        
			 if(midPoints.size()>0){
				 midPoints.clear();
	        }
	        if(midPoints1.size()>0){
	        	midPoints1.clear();
	        }
	        if(answerPoints.size()>0){
	        	answerPoints.clear();
	        }
	        // Home points are given for the 800x480 base and scaled in place; on 1280x720, (400,
	        // 380) becomes (640, 570).
	        midPoints.add(new Point(400, 380));
			midPoints.add(new Point(520, 380));
			midPoints.add(new Point(640, 380));

			midPoints1.add(new Point(400, 380));
			midPoints1.add(new Point(520, 380));
			midPoints1.add(new Point(640, 380));

	       
	        for(int i=0; i<3; i++){
	        	midPoints.set(i,scalePoint(midPoints.get(i)));
	        	midPoints1.set(i,scalePoint(midPoints1.get(i)));
	        }
	        
	      // diffX and diffY are scaled from the 30 px base on every call, so they stay the same
	      // from round to round.
	      diffX= scalePointX(30);
	      // At 1280x720, diffX is ceil(30 × 1.6) = 48 and diffY is ceil(30 × 1.5) = 45.
	      diffY= scalePointY(30);
			for (int i = 0; i < 3; i++) {
				Point p = new Point();
				p.x = midPoints.get(i).x - diffX;
				p.y = midPoints.get(i).y + diffY;

				answerPoints.add(p);
			}             
			
			isGameFinished = false;
			isDialogShown = false;
			// A fresh blankPoint for the new round; onDraw fills it when it reaches the blank box.
			blankPoint = new Point();
			mLastTouchX = 0;
			mLastTouchY = 0;
			mPostX = 0;
			mPostY = 0;
			
			lastTouchedPoint = new Point();
			lastTouchIndex = 0;
			
			isPathStarted = false;
			wrongTouch = false;
			// Both bitmaps are decoded again on each draw, so recycling them here only frees the
			// previous round's copies.
			if(bitmap != null){
				bitmap.recycle();
			}
			if(bitmapI != null){
				bitmapI.recycle();
			}
			
			if(mpSound != null)
			mpSound.release();
		}  

		/**
		 * Releases both players and bitmaps, then clears and nulls the lists and the paint; after
		 * this call the view cannot draw again.
		 */
		public void cleanAllData()
		{
			if(bitmap != null){
				bitmap.recycle();
			}
			if(bitmapI != null){
				bitmapI.recycle();
			}
			
			if(mp!=null)
			mp.release();
			if(mpSound != null)
			mpSound.release();
			
			answerOptions.clear();
			answerOptions = null;
			answerPoints.clear();
			answerPoints=null;
			questionOptions.clear();
			questionOptions = null;
			
			midPoints.clear();
			midPoints1.clear();
			midPoints = null;
			midPoints1.clear();
			
			answer = null;
			isPathStarted = false;
			isGameFinished = false;
			textPaint=null;
			 Runtime.getRuntime().gc();
			 System.gc();
		}
		
}
