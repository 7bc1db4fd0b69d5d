/*
 * Plays the capture screen's beep under Robolectric's media player shadow, then closes the screen.
 * The test first gives the beep resource a known length, so that playback can finish within the
 * time the looper is advanced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.os.Looper;

import com.cxzg.R;
import com.cxzg.activity.CaptureActivity;

public class CaptureActivityTest extends ShopTest {

	@Test
	public void beepIsBackAtTheStartAfterPlayingAndCloseFinishes() {
		// ShadowMediaPlayer refuses data sources it has no info for, so the beep URI is registered
		// with a 100 ms length and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.cxzg/"
				+ R.raw.beep), new ShadowMediaPlayer.MediaInfo(100, 0));
		CaptureActivity activity = Robolectric.setupActivity(CaptureActivity.class);
		activity.beepPlayer.start();
		// Advancing 150 ms goes past the 100 ms length, so playback completes; position 0 then
		// shows the player was wound back to the start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		assertEquals(0, activity.beepPlayer.getCurrentPosition());
		assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(activity.beepPlayer).getState());

		activity.findViewById(R.id.closeButton).performClick();
		assertTrue(activity.isFinishing());
	}
}
