/*
 * Handles playback completion by seeking the player back to position zero, so its position is at
 * the start again.
 */
package unnamed;

import android.media.MediaPlayer;

import com.cxzg.activity.CaptureActivity;

public class CaptureCompletionListener implements
		MediaPlayer.OnCompletionListener {
	final CaptureActivity activity;

	public CaptureCompletionListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// Rewind to the start once playback has finished.
		player.seekTo(0);
	}
}
