/*
 * Sets up the scan layout's close button and loads a beep sound whose end is reported to a
 * completion listener. The player is released when the screen is destroyed.
 */
package com.cxzg.activity;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.cxzg.R;

import unnamed.CaptureCloseClickListener;
import unnamed.CaptureCompletionListener;

/**
 * The scan screen: its close button and the beep that a scan plays.
 */
public class CaptureActivity extends Activity {
	public Context context;
	public MediaPlayer beepPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		context = this;
		findViewById(R.id.closeButton).setOnClickListener(new CaptureCloseClickListener(this));
		beepPlayer = MediaPlayer.create(this, R.raw.beep);
		beepPlayer.setOnCompletionListener(new CaptureCompletionListener(this));
	}

	@Override
	protected void onDestroy() {
		// Released before super.onDestroy, so the player must not be used after this point.
		beepPlayer.release();
		super.onDestroy();
	}
}
