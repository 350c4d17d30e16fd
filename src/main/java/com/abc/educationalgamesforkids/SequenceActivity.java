/*
 * Sets up a landscape, full-screen letter-sequence round: it picks a random background and a
 * random letter, then fills the drawing view's answer list with that letter plus two other
 * distinct letters. It also fills the view's question list with five consecutive letters that
 * include the first one. The activity only writes the view's two lists and its answerIndex;
 * onCreate fills them before calling initPoints, and a back press calls cleanAllData on the view
 * before finishing.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class SequenceActivity extends Activity {
	
		
	DrawView_Sequence drawView;
	RelativeLayout sequenceLayout;
	
	int answerIndex=0,questionindex=0;
	boolean isTimerCreated=false;
	
	/**
	 * Both lists built in loadGame index this array, so positions 0 to 25 map to A to Z.
	 */
	private String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H",
	        "I", "J", "K", "L",
	        "M", "N", "O", "P", "Q", "R", "S", "T",
	        "U", "V", "W", "X", "Y", "Z" };
	
	private int[] background = {   R.drawable.beach1,
	        R.drawable.beach2, R.drawable.beach3};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.sequence_screen);
		
		sequenceLayout=(RelativeLayout)findViewById(R.id.layout_sequence);
		
		drawView = (DrawView_Sequence) findViewById(R.id.drawview4);
		
		loadGame();
		
		drawView.initPoints();
		
		
	}
	
	public void loadGame() {
		
		// set the main background
        int bg = (int) (Math.random() * background.length);
        sequenceLayout.setBackgroundResource(background[bg]);
		
		// The first letter drawn becomes answer option 0 and also anchors the question row through
		// questionindex.
		int randomIndex = (int)(Math.random() * letters.length);
		questionindex=randomIndex;
		
		// Both lists are emptied first so a reload does not append to the previous round's
		// letters.
		if(drawView.answerOptions.size()>0)
			drawView.answerOptions.clear();
		if(drawView.questionOptions.size()>0)
			drawView.questionOptions.clear();
		
		drawView.answerOptions.add(letters[randomIndex]);
		
		// Adds two more letters; a draw that repeats a letter already in the list steps i back so
		// the slot is retried, which keeps the three options distinct.
		for(int i=1;i<3;i++){
			if(i>0 && randomIndex!=(int)(Math.random() * letters.length)){
				randomIndex = (int)(Math.random() * letters.length);
				if(!drawView.answerOptions.contains(letters[randomIndex])){
					drawView.answerOptions.add(letters[randomIndex]);
					if(i==answerIndex)
						questionindex=randomIndex;
				}
				else{
					i--;
				}
			}
			else{
				i--;
			}
		}
		
		// Passes 0, the position of the anchoring letter in answerOptions.
		drawView.answerIndex=answerIndex;
		
		// The offset window slides left as the index grows so the five letters never run past Z:
		// index 3 gives D to H, and index 23 runs k from -4 to 0 and gives T to X.
		for(int j=0;j<1;j++){
			if(questionindex<=5 && questionindex>=0){
				for(int k=0;k<5;k++){
					drawView.questionOptions.add(letters[questionindex+k]);
				}
			}
			else if(questionindex>5 && questionindex<=10){
				for(int k=-1;k<4;k++){
					drawView.questionOptions.add(letters[questionindex+k]);
				}
			}
			else if(questionindex>10 && questionindex<=15){
				for(int k=-2;k<3;k++){
					drawView.questionOptions.add(letters[questionindex+k]);
				}
			}
			else if(questionindex>15 && questionindex<=20){
				for(int k=-3;k<2;k++){
					drawView.questionOptions.add(letters[questionindex+k]);
				}
			}
			else if(questionindex>20 && questionindex<=25){
				for(int k=-4;k<1;k++){
					drawView.questionOptions.add(letters[questionindex+k]);
				}
			}
			else{
				j--;
			}
		}
		
        
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		drawView.cleanAllData();
		finish();
		overridePendingTransition(R.anim.enter, R.anim.exit);
	}
}
