/*
 * Runs a connect-the-dots game over ten fixed levels drawn by a DrawView_Dot. onCreate sets the
 * view up once in initVars, with sizes scaled from the screen width and letter labels, then fills
 * coordinates and loads level 0. Next and previous wrap cnt through 0..9, set the static
 * DrawView_Dot.letterStartCnt, clear the view and call loadGame, which passes in the level's
 * points and hidden picture. The view's stopActivity is called on back and on destroy.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import java.util.HashMap;

public class ConnectDotsActivity extends Activity 
{
	
	/**
	 * The level number, 0..9; it is both the key into coordinates and the index into pictures, so
	 * all three must cover the same ten levels.
	 */
	private int cnt=0;
	DrawView_Dot drawView;
	
	HashMap<Integer, Point[]> coordinates;
	ImageButton btnNext,btnPrevious;
	
	private String[] letters={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
	/**
	 * Ten pictures, one per level key 0..9 in coordinates.
	 */
	private int pictures[]={R.drawable.img_1,R.drawable.img_2,R.drawable.img_3,R.drawable.img_4,R.drawable.img_5,R.drawable.img_6,R.drawable.img_7,R.drawable.img_8,R.drawable.img_9,R.drawable.img_10};
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);  
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.dot_screen);
        
        btnNext=(ImageButton)findViewById(R.id.btnNext_dot);
        btnPrevious=(ImageButton)findViewById(R.id.btnPrev_dot);
        drawView = (DrawView_Dot) findViewById(R.id.drawview3);
        
        coordinates=new HashMap<Integer,Point[]>();
        
        initVars();
        
        initCoordinates();
        
        loadGame(cnt);
    
        btnNext.setOnClickListener(new OnClickListener() 
        {
        	@Override
			public void onClick(View v) 
			{
				
				// Levels 1..8 start their labels at cnt*2; for example level 3 gives 6. Level 9
				// has 26 points, one per letter, so it starts at 0, as does the wrap back to level
				// 0.
				cnt++;
				if(cnt>9){
					cnt = 0;
					DrawView_Dot.letterStartCnt=0;// for letters in dots
				}
				else if(cnt==9)
				{
					DrawView_Dot.letterStartCnt=0;// for letters in dots
				}
				else
				{
				DrawView_Dot.letterStartCnt=cnt*2;// for letters in dots
				}
				drawView.clearList();
				loadGame(cnt);
			}
		});
        
        btnPrevious.setOnClickListener(new OnClickListener() 
        {
			
			public void onClick(View v)
			{
				cnt--;
				// Level 9 is reached here only by wrapping from 0, so the 26-point level gets
				// offset 0 on this path too.
				if(cnt<0)
				{
					cnt = 9;
					DrawView_Dot.letterStartCnt=0;// for letters in dots
				}
				else
				{
				    DrawView_Dot.letterStartCnt=cnt*2;// for letters in dots
				}
				drawView.clearList();
				loadGame(cnt);
			}
		});
       
    }
 
    
    @SuppressWarnings("deprecation")
    public void initVars(){
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // The width is in pixels of the default display, taken before any layout pass.
        int width = display.getWidth();  // deprecated

        // dot text size and picture scale follow the screen width
        Float intercept = 25f;
        Float slope = -5f;
        Float screen_start = 480f;  // width
        Float screen_end = 800f;    // width
        // For a width of 800, new_scale_1 is 320/800 = 0.4, the text size is 25 - 2 = 23 and
        // new_scale is 0.66 + 320/950 ≈ 0.997. A width of 480 gives 25 and 0.66, and narrower
        // screens give larger text and a smaller scale.
        Float new_scale_1 = (width - screen_start)/screen_end;
        Float final_dot_text_size = intercept + (slope * new_scale_1);
        Float new_scale = 0.66f + ((width - screen_start) / 950f);

        drawView.setDotsBackgrounds(R.drawable.first, R.drawable.last);  // background images for first and last dots
        
        // resize dot text & Main Picture
        drawView.setScale(new_scale);
        // intValue truncates, so for example 23.8 becomes 23.
        drawView.setDotTextSize(final_dot_text_size.intValue());
        
        drawView.setDotsPadding(100, -22);
        drawView.setTextPadding(5, 30);
        drawView.setMainPictureCoordinates(180, 0);
        drawView.setDotTexts(letters);
     
        drawView.setColor(Color.WHITE); // line color
        drawView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Full-Dece-Sans-1.0.ttf"));
        drawView.setRandomStartPointActive(true);
    }
    
    /**
     * Point counts per level are 8, 8, 9, 6, 10, 9, 9, 9, 8 and 26, and each array's order is the
     * order passed to setDots. The trailing commas in levels 5 and 8 are legal Java and add no
     * element.
     */
    public void initCoordinates(){
    	
    	
    	coordinates.put(0, new Point[] {
                new Point(473, 37),
                new Point(518, 128),
                new Point(462, 194),
                new Point(442, 415),
                new Point(196, 415),
                new Point(161, 239),
                new Point(255, 37),
                new Point(350, 37)

        });
        
    	coordinates.put(1, new Point[] {
                new Point(475, 72),
                new Point(484, 232),
                new Point(463, 400),
                new Point(199, 400),
                new Point(118, 239),
                new Point(193, 194),
                new Point(176, 86),
                new Point(273, 21)

        });
        
        coordinates.put(2, new Point[] {
                new Point(442, 46),
                new Point(491, 158),
                new Point(566, 184),
                new Point(556, 344),
                new Point(90, 336),
                new Point(80, 201),
                new Point(171, 144),
                new Point(204, 42),
                new Point(350, 37)
        });
        
        coordinates.put(3, new Point[] {
                new Point(550, 82),
                new Point(545, 303),
                new Point(280, 365),
                new Point(80, 260),
                new Point(80, 93),
                new Point(364, 106)
               
        });
        
        coordinates.put(4, new Point[] {
                new Point(475, 30),
                new Point(475, 133),
                new Point(402, 201),
                new Point(223, 408),
                new Point(431, 408),
                new Point(440, 289),
                new Point(210, 277),
                new Point(251, 194),
                new Point(172, 30),
                new Point(169, 131)
        });
        
        coordinates.put(5, new Point[] {
                new Point(491, 25),
                new Point(475, 210),
                new Point(417, 312),
                new Point(403, 406),
                new Point(158, 406),
                new Point(178, 267),
                new Point(154, 152),
                new Point(291, 161),
                new Point(245, 18),
               
        });
        
        coordinates.put(6, new Point[] {
                new Point(399, 37),
                new Point(482, 140),
                new Point(199, 415),
                new Point(426, 415),
                new Point(421, 268),
                new Point(223, 37),
                new Point(249, 267),
                new Point(164, 190),
                new Point(167, 291)
        });

        coordinates.put(7, new Point[] {
                new Point(400, 36),
                new Point(504, 126),
                new Point(463, 208),
                new Point(514, 400),
                new Point(147, 285),
                new Point(295, 400),
                new Point(269, 50),
                new Point(148, 30),
                new Point(129, 121)
               
        });
        
        coordinates.put(8, new Point[] {
                new Point(475, 72),
                new Point(484, 232),
                new Point(463, 400),
                new Point(199, 400),
                new Point(273, 21),
                new Point(193, 194),
                new Point(176, 86),
                new Point(118, 239),
             
        });
        
        
        // 26 points, one for each letter A to Z, which is why this level always starts its labels
        // at 0.
        coordinates.put(9, new Point[] {
                new Point(405, 18),
                new Point(460, 55),
                new Point(430, 120),
                new Point(550, 170),
                new Point(550, 70),
                new Point(495, 295),
                new Point(570, 270),
                new Point(520, 230),
                new Point(560, 330),
                new Point(500, 360),
                new Point(415, 390),
                new Point(330, 400),
                new Point(380, 450),
                new Point(260, 400),
                new Point(315, 340),
                new Point(150, 320),
                new Point(220, 320),
                new Point(185, 410),
                new Point(100, 270),
                new Point(170, 120),
                new Point(110, 155),
                new Point(190, 180),
                new Point(130, 220),
                new Point(100, 50),
                new Point(240, 30),
                new Point(310, 20)
               
        });

    }
    
    	 
    /**
     * Every caller passes cnt as level, so the points and the picture always come from the same
     * level. A missing key would make HashMap.get return null for setDots.
     */
    public void loadGame(int level) 
    {
        drawView.setDots(coordinates.get(level)); // set coordinates
        drawView.setMainPicture(pictures[cnt]);
        drawView.scaleMainPicture(1.44f);
        drawView.setPictureVisible(false);

       }

    @Override
    	public void onBackPressed()
    	{
    		// stopActivity runs after super.onBackPressed has begun finishing, and the transition
    		// overrides the default exit animation.
    		super.onBackPressed();
    		drawView.stopActivity();
    		System.gc();
    		overridePendingTransition(R.anim.enter, R.anim.exit);
    		
    	}

    	/** Called when the activity is destroyed. */
        @Override
        protected void onDestroy() 
        {
        	// stopActivity also runs when the activity is destroyed for reasons other than back,
        	// so the view is stopped on every path out of the activity.
        	super.onDestroy();
        	drawView.stopActivity();
        	System.gc();
	    	
	    }
     
}
