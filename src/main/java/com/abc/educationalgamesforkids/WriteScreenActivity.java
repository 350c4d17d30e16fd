/*
 * Shows a full-screen landscape menu with two buttons drawn in a bundled asset font. One opens the
 * letter-tracing screen and the other opens the fill-color screen, each with the shared enter and
 * exit transition.
 */
package com.abc.educationalgamesforkids;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class WriteScreenActivity extends Activity {
	
	private Button btnLearnToWrite, btnFillColor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.write_screen);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		btnLearnToWrite = (Button) findViewById(R.id.btnLearnToWrite);
		btnFillColor = (Button) findViewById(R.id.btnFillColor);
		
		// Loads the font from the assets folder on each creation; a missing file makes this call
		// throw.
		Typeface face = Typeface.createFromAsset(getAssets(),
		"fonts/ashcanbb_bold.ttf");

		btnLearnToWrite.setTypeface(face);
		btnFillColor.setTypeface(face);
		
		btnLearnToWrite.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This menu is not finished, so it stays beneath the screen it opens.
				Intent learnToWriteIntent = new Intent(getApplicationContext(), WriteLetterActivity.class);
				startActivity(learnToWriteIntent);
				overridePendingTransition(R.anim.enter, R.anim.exit);
			}
		});
		
		btnFillColor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent fillColorIntent = new Intent(getApplicationContext(), FillColorActivity.class);
				startActivity(fillColorIntent);
				overridePendingTransition(R.anim.enter, R.anim.exit);
				
			}
		});
	}

}
