/*
 * A drag-and-drop spelling quiz view. It draws a row of blank slots and, below it, the letters of
 * `spelling` as shuffled tiles; the user drags a tile onto a slot. Each touch event updates the
 * tile positions and then forces a redraw. A drop on the matching slot is stored in `rightIndexes`
 * and counted. When the count reaches `spellLength`, the word's sound plays, a result dialog
 * opens, and a random praise sound follows. Before the first draw, the caller must set `spelling`
 * and `spellLength`, allocate the three point arrays with that length, and call `randomLetters`.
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

import java.util.ArrayList;

public class DrawView_Quiz extends View implements View.OnTouchListener {
	/**
	 * Praise clips; one is picked at random after the word's own sound finishes.
	 */
	int[] sounds ={R.raw.thats_correct,R.raw.right,R.raw.perfect,R.raw.great,R.raw.excellent,R.raw.good_job,R.raw.nice,R.raw.keep_it_up,R.raw.good_thinking};
	Bitmap bitmap = null;
	Bitmap bitmapI = null;	
	/**
	 * Reference screen height. `scaleHeight` is `screenHeight / 480`, so on an 800 px tall screen
	 * it is about 1.667.
	 */
	private float baseHeight = 480f;
	private float scaleHeight;	
	/**
	 * Half-width of the square hit box around a tile's home centre, in pixels, before scaling by
	 * `scale`.
	 */
	private int TOUCH_TOLERANCE = 40;
	/**
	 * Half-width of the square hit box around a blank slot's top-left corner when a tile is
	 * dropped, before scaling.
	 */
	private int ANSWER_TOUCH_TOLERANCE = 50;	
	private int exY1 = 100;//blank places row
	private int exY2 = 220;//letters row
	private boolean isPathStarted = false;
	String spelling = null;
	int[] randomList;//shuffled letter indexes
	int spellLength;
	Point[] blankPoints = null;//blank letter places
	Point[] letterPoints = null;//centers of the letters to put on the blank places
	Point[] oldLetterPoints = null;//current positions of the dragged letters
	private float mLastTouchX = 0;
	private float mLastTouchY = 0;
	private float mPostX = 0;
	private float mPostY = 0;
	private int lastTouchIndex = 0;
	/**
	 * While true, `onDraw` records the slot positions and, if nothing is placed yet, the tile home
	 * positions. Picking up a tile sets it to false; a wrong drop sets it back to true.
	 */
	boolean first = true;
	ArrayList<Integer> similarIndexes;
	/**
	 * Counts correct drops and is compared with `spellLength` in `onDraw`.
	 */
	int onCompletionCnt = 0;
	ArrayList<Integer> rightIndexes = new ArrayList<Integer>();
	Context mContext;
	Typeface face;
	public int screenWidth;  
    public int screenHeight;
	private float scale;


	private MediaPlayer mp;
	private MediaPlayer mpSound;
	private MediaPlayer mpSuccess;
	private MediaPlayer mpWrong;
	public DrawView_Quiz(Context context) {		
		super(context);        
	}

	public DrawView_Quiz(Context context,AttributeSet as) {
		super(context,as);   
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();  
        screenHeight = display.getHeight(); 
        scaleHeight = this.getScaleFactor(this.baseHeight,screenHeight);
        
        // Width-based scale: 480 px wide gives 0.66, 1430 px gives 1.66. At 1.66,
        // `TOUCH_TOLERANCE` becomes 66.
        scale = 0.66f+((float)(screenWidth - 480)/950);
        
        TOUCH_TOLERANCE = (int) (TOUCH_TOLERANCE*scale);
        ANSWER_TOUCH_TOLERANCE = (int) (ANSWER_TOUCH_TOLERANCE*scale);

		mContext = context;
		face=Typeface.createFromAsset(mContext.getAssets(), "fonts/ashcanbb_bold.ttf");

		setOnTouchListener(this);      
		// The instruction clip starts as soon as the view is inflated.
		mp = MediaPlayer.create(getContext(), R.raw.drag_and_drop_the_letters);
		mp.start();
		// These empty players exist so the first `release()` in `onDraw` and in the completion
		// listener has an object to release.
		mpSound = new MediaPlayer();
		mpSuccess = new MediaPlayer();
		mpWrong = MediaPlayer.create(getContext(), R.raw.wrong);
		
		// This must run after `scaleHeight` is set. With a height of 800, `exY1` goes from 100 to
		// ceil(166.67), which is 167.
		exY1 = scalePointY(exY1);
		exY2 = scalePointY(exY2);
	}  

	@Override    
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);  

		// Example at 800x480: cloud 640x192, `startX` = 160/2.5 = 64, `startY` = 38, `w` = 83, `h`
		// = 96, `cloudTopMargin` = 48. At that height `exY1` stays 100, so the slot row is at y =
		// 186.
		int cloudWidth = (int)(0.8*screenWidth);
		int cloudHeight = (int)(0.4*screenHeight);
		int startX = (int)((screenWidth - cloudWidth)/2.5);
		int startY = (int)(0.08*screenHeight);
		int w =(int)(0.65*cloudWidth/5.0);
		int h = (int)((float)0.5*cloudHeight);
		int cloudTopMargin = (int)((cloudHeight - h)/2);

		// Slot i is drawn at `startX + w*i`. Its top-left corner is stored only while `first` is
		// true, and `checkTouchUp` uses it as the drop target.
		for (int i = 0; i < spellLength; i++) { 
			bitmap = scalePicture(mContext, R.drawable.transparent_letter_bg,w,h);
			canvas.drawBitmap(bitmap, startX + ((w)*i), startY + cloudTopMargin + exY1, null);   

			if (first) {  
				blankPoints[i] = new Point();
				blankPoints[i].x = startX + ((w)*(i)); 
				blankPoints[i].y = startY + cloudTopMargin + exY1;
			}    
		}   
		// Tile position i shows the letter `spelling[randomList[i]]`. Tiles already placed are
		// drawn on their slots; the dragged tile follows `oldLetterPoints`; every other tile stays
		// in the home row.
		for (int i = 0; i < spellLength; i++) { 
			if(!first) {
				if(this.rightIndexes.size() > 0)
				{
					// For a tile whose letter is already placed, all placed letters are redrawn at
					// their slot positions.
					if(rightIndexes.contains(randomList[i]))
					{
						for(int j=0;j < rightIndexes.size();j++)
						{
							String drawableName = "drawable/little_"+spelling.charAt(rightIndexes.get(j));
							bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
							canvas.drawBitmap(bitmapI, blankPoints[rightIndexes.get(j)].x, blankPoints[rightIndexes.get(j)].y, null);
						}
					}
					else
					{
						// The tile being dragged is drawn with its top-left at the position
						// `touch_move` last set.
						if (lastTouchIndex == i) { 
							String drawableName = "drawable/little_"+spelling.charAt(randomList[i]);
							bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
							canvas.drawBitmap(bitmapI, oldLetterPoints[i].x, oldLetterPoints[i].y, null);

						}  
						else{
							String drawableName = "drawable/little_"+spelling.charAt(randomList[i]);
							bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
							canvas.drawBitmap(bitmapI, startX + ((w)*i), startY + cloudTopMargin + exY2, null);
						}
					}
				}
				else
				{
					if (lastTouchIndex == i) { 
						String drawableName = "drawable/little_"+spelling.charAt(randomList[i]);
						bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
						canvas.drawBitmap(bitmapI, oldLetterPoints[i].x, oldLetterPoints[i].y, null);
					}  
					else{
						String drawableName = "drawable/little_"+spelling.charAt(randomList[i]);
						bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
						canvas.drawBitmap(bitmapI, startX + ((w)*i), startY + cloudTopMargin + exY2, null);
					}    
				}
			}else{
				// After a wrong drop (`first` is true), every unplaced tile, including the dragged
				// one, is drawn back in its home slot.
				if(this.rightIndexes.size() > 0)
				{ 
					if(rightIndexes.contains(randomList[i]))
					{
						for(int j=0;j < rightIndexes.size();j++)
						{
							String drawableName = "drawable/little_"+spelling.charAt(rightIndexes.get(j));
							bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
							canvas.drawBitmap(bitmapI, blankPoints[rightIndexes.get(j)].x, blankPoints[rightIndexes.get(j)].y, null);
						}
					}
					else
					{
						if (lastTouchIndex == i) { 
							String drawableName = "drawable/little_"+spelling.charAt(randomList[i]);
							bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
							canvas.drawBitmap(bitmapI, startX + ((w)*i), startY + cloudTopMargin + exY2, null);
						}  
						else{
							String drawableName = "drawable/little_"+spelling.charAt(randomList[i]);
							bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
							canvas.drawBitmap(bitmapI, startX + ((w)*i), startY + cloudTopMargin + exY2, null);
						}
					}
				}
				else
				{
					// Only on a fresh start with nothing placed are the tile centres
					// (`letterPoints`) and home corners (`oldLetterPoints`) recorded; `checkPoint`
					// hit-tests against these centres.
					String drawableName = "drawable/little_"+spelling.charAt(randomList[i]);
					bitmapI = scalePicture(mContext, mContext.getResources().getIdentifier(drawableName, "drawable", mContext.getPackageName()),w,h);
					letterPoints[i] = new Point();
					letterPoints[i].x = (startX + ((w)*i))+ (bitmapI.getWidth()/2);
					letterPoints[i].y = startY + cloudTopMargin + exY2 + (bitmapI.getHeight()/2); 
					oldLetterPoints[i] = new Point();
					oldLetterPoints[i].x = startX + ((w)*i);
					oldLetterPoints[i].y = startY + cloudTopMargin + exY2;
					canvas.drawBitmap(bitmapI, startX + ((w)*i), startY + cloudTopMargin + exY2, null);
				}	
			}	
		}  

		//check complete  
		if(onCompletionCnt==spellLength)
		{ 
			// The word's clip is looked up by name under `raw`, so each spelling needs a matching
			// raw resource.
			String soundName = "raw/"+spelling;
			mpSound.release();
			mpSound=MediaPlayer.create(getContext(), mContext.getResources().getIdentifier(soundName, "raw", mContext.getPackageName()));
		    mpSound.start();
		
			this.showDialog("Correct !");
			mpSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			    @Override
			    public void onCompletion(MediaPlayer mp) {
			    	// `r` is a random index from 0 to `sounds.length - 1`.
			    	int r = (int)(Math.random()*sounds.length);
			    	mpSuccess.release();
			    	mpSuccess = MediaPlayer.create(getContext(),sounds[r]);
			    	mpSuccess.start();
				}
			});
			// The count is reset so later redraws don't start the completion sequence again.
			onCompletionCnt=0;
		}
	}  

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();  
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN: 
			touch_start(x, y);
			invalidate(); 
			break;
		case MotionEvent.ACTION_MOVE:  
			touch_move(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touch_up(x, y);
			invalidate(); 
			break;
		}

		// Every event is consumed so this view keeps receiving the `MOVE` and `UP` events of a
		// gesture.
		return true;
	}

	private void touch_start(float x, float y) { 
		mLastTouchX =  x;
		mLastTouchY =  y;

		// A drag starts only when the press lands on an unplaced tile; `checkPoint` also selects
		// that tile.
		if(this.checkPoint(x, y))
		{
			isPathStarted = true;
		}
		else
		{
			isPathStarted = false;
		}
	}

	private void touch_move(float x, float y) {
		float dx;
		float dy;

		if(isPathStarted)
		{
			// The tile moves by the finger's change since the last event. From (100,200) to
			// (110,195), `dx` is 10 and `dy` is -5.
			dx = x - mLastTouchX;
			dy = y - mLastTouchY;

			mPostX = oldLetterPoints[lastTouchIndex].x + dx;
			mPostY = oldLetterPoints[lastTouchIndex].y + dy;

			oldLetterPoints[lastTouchIndex].x = (int)mPostX;
			oldLetterPoints[lastTouchIndex].y = (int)mPostY;

			mLastTouchX = x;
			mLastTouchY = y;  
		}
	}

	private void touch_up(float x, float y) { 
		if(isPathStarted)
		{
			// A correct drop counts toward completion. A wrong one plays the error clip and,
			// through `first`, sends the tiles home on the next draw.
			if(checkTouchUp(x, y))
			{
				first = false;
	    		onCompletionCnt++;
			}	  
			else   
			{
				first = true; 
				mpWrong.start();
			}
		}
	}   
	private boolean checkTouchUp (float x, float y) {
		// The finger position is tested against each slot's top-left corner. At scale 1 this is a
		// box 100 px wide, since the tolerance is 50 on each side. A tile is correct when its
		// letter index equals the slot index.
		for(int i=0;i < blankPoints.length;i++)
		{
			Point p = blankPoints[i]; 

			if((x > (p.x - ANSWER_TOUCH_TOLERANCE) && x < (p.x + ANSWER_TOUCH_TOLERANCE)) && (y > (p.y - ANSWER_TOUCH_TOLERANCE) && y < (p.y + ANSWER_TOUCH_TOLERANCE)))
			{ 
				// similarIndexes holds pairs of positions with equal letters. Only the first pair
				// is checked, so the tile from either position of that pair also counts as correct
				// on the other one's blank. Its own position is recorded as filled.
				if(similarIndexes.size() > 0)
				{
					if(randomList[lastTouchIndex] == i )
					{
						rightIndexes.add(i);
						return true;
					}
					else if(randomList[lastTouchIndex] == similarIndexes.get(0) && i == similarIndexes.get(1))
					{
						rightIndexes.add(similarIndexes.get(0));
						return true;
					}
					else if(randomList[lastTouchIndex] == similarIndexes.get(1) && i == similarIndexes.get(0))
					{
						rightIndexes.add(similarIndexes.get(1));
						return true;
					}
				}
				else
				{
					if(randomList[lastTouchIndex] == i)
					{	
						rightIndexes.add(i);
						return true;
					}
				}
		   }
		}
		return false;
	}

	private boolean checkPoint (float x, float y) {
		// The hit test uses the home centres, not where a tile was dragged, and the first matching
		// tile wins.
		for(int i=0;i < letterPoints.length;i++)
		{
			Point p = letterPoints[i]; 

			// A tile already placed on its blank can't be picked up again.
			if(!rightIndexes.contains(randomList[i]) && (x > (p.x - TOUCH_TOLERANCE) && x < (p.x + TOUCH_TOLERANCE)) && (y > (p.y - TOUCH_TOLERANCE) && y < (p.y + TOUCH_TOLERANCE)))
			{
				lastTouchIndex = i;
				first = false;

				// The tile's drawn top-left jumps to the touch point, and `touch_move` offsets it
				// from there.
				oldLetterPoints[i].x = (int)x;
				oldLetterPoints[i].y = (int)y;

				return true;
			}
		}

		return false;
	}
	
	public  float getScaleFactor(float baseSize,int screenSize)
	{
		// `screenSize*100` is an int divided by a float, so the result equals `screenSize /
		// baseSize`; 800 and 480 give about 1.667.
		float size = ( (screenSize*100)/baseSize)/100;
		return size;
	}
	
	public int scalePointY(int point)
	{
		float value = point*scaleHeight;
		// The result is rounded up, so a scaled point is never placed above its exact value.
		return (int) Math.ceil(value);
	}
	
	private Bitmap scalePicture(Context c,int resId,float w,float h) {
        
        Resources res = c.getResources();
        // Load just the Bitmap size from Resource
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The bounds-only decode fills just `opts`. The bitmap actually drawn comes from the full
        // decode below, scaled to ceil(w) by ceil(h) without filtering.
        opts.inJustDecodeBounds = true;
        opts.inSampleSize = 4;
        BitmapFactory.decodeResource(res, resId, opts);
        Bitmap scaledBitmap = BitmapFactory.decodeResource(res, resId);
        // Scale the full Bitmap to the requested size
        
        scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap,(int) Math.ceil(w), (int) Math.ceil(h), false);
        
        return scaledBitmap;
	}
	
	public void randomLetters()
	{
		// With a null spelling, nothing is built.
		if(spelling != null)
		{
			randomList = new int[spelling.length()];
			for(int i=0;i < spelling.length();i++)
			{
				randomList[i] = i;
			}

			// shuffle the letter order
			int lastRandom = 0;
			for(int i=0;i < randomList.length;i++)
			{ 
				// `r` lies in [i, length-1]; for length 4 and i = 1 it is 1, 2 or 3. A swap is
				// skipped whenever the value at `r` equals `lastRandom`, which stays 0.
				int r = i + (int) (Math.random() * (spelling.length()-i));
				if(lastRandom != randomList[r])
				{
					int temp = randomList[r];
					randomList[r] = randomList[i];
					randomList[i] = temp;
				}
			}

			// collect index pairs of repeated letters
			similarIndexes = new ArrayList<Integer>();
			// Every equal pair j < i is appended as j, then i. "apple" gives [1, 2].
			for(int i = 1; i < spelling.length(); i++)
			{ 
				for(int j = 0; j < i; j++)
				{
					if(spelling.charAt(j) == spelling.charAt(i))
					{
						similarIndexes.add(j);
						similarIndexes.add(i);
					}
				}
			}
		}
	}
	private void showDialog(String txtAnswer){
		// The dialog can't be cancelled with back, so one of its three buttons must close it.
		final Dialog dialog = new Dialog(mContext,R.style.ThemeWithCorners);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);
		dialog.setCancelable(false);

		TextView text =(TextView)dialog.findViewById(R.id.txtQuiz);
		text.setTypeface(face);
		text.setText(txtAnswer);  

		ImageButton nextButton = (ImageButton) dialog.findViewById(R.id.btnNext_puzzle);
		nextButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The view's context is cast to `QuizActivity`, so this view must be hosted there.
				// State is cleared before the next word is loaded.
				clearOnNavigation(); 
				((QuizActivity)getContext()).loadGame();
				invalidate();
				dialog.dismiss();

			}

		});
		ImageButton prevButton = (ImageButton) dialog.findViewById(R.id.btnPrev_puzzle);
		prevButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clearOnNavigation(); 
				((QuizActivity)getContext()).loadGame();
				invalidate();

				dialog.dismiss();

			}
		});

		ImageButton menuButton = (ImageButton) dialog.findViewById(R.id.btnExit);
		menuButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The menu button only closes the dialog; the finished word stays on screen.
				dialog.dismiss();
			}
		});


		dialog.show();
	}
	public void clearOnNavigation()
	{
		// Only the most recently scaled slot and tile bitmaps are recycled.
		if(bitmap != null)
		{
			bitmap.recycle();
		}
		if(bitmapI != null)
		{
			bitmapI.recycle();
		}
		// The point arrays are dropped, so the next word must allocate them again before `onDraw`
		// runs.
		if(blankPoints != null)
		{
			blankPoints = null;
		}
		if(letterPoints != null)
		{
			letterPoints = null;
		}
		if(oldLetterPoints != null)
		{
			oldLetterPoints = null;
		}
		mLastTouchX = 0;
		mLastTouchY = 0;
		mPostX = 0; 
		mPostY = 0;
		isPathStarted = false;
		first = true;
		if(rightIndexes.size() > 0)
		{
			rightIndexes.clear();
		}
		spelling = null;
		// `similarIndexes` is dereferenced here, so `randomLetters` must already have run with a
		// non-null spelling.
		if(similarIndexes.size() > 0)
		{
			similarIndexes.clear();
		}
		onCompletionCnt = 0;
		
	}
	/**
	 * Recycles the last bitmaps and releases all four players, so the view can't play sound
	 * afterward. It ends by requesting garbage collection.
	 */
	public void cleanAllData()
	{
		if(bitmap != null)
		{
			bitmap.recycle();
		}
		if(bitmapI != null)
		{
			bitmapI.recycle();
		}
		if(mpSound != null)
		{
			mpSound.release();
		}
		if(mp != null)
		{
			mp.release();
		}
		if(mpSuccess != null)
		{
			mpSuccess.release();
		}
		if(mpWrong != null)
		{
			mpWrong.release();
		} 
		 
		System.gc();
	}

}
