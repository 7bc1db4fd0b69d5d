/*
 * Runs the navigation screen on the navigator classes from stubs/navisdk, whose BaiduNaviManager
 * is one shared instance holding the screen's listeners. The first test follows the whole run: the
 * route wait dialog, the start of navigation, one voice prompt, and the page jump that ends the
 * screen. The second test shows that another jump type leaves the screen open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import android.os.Looper;

import com.baidu.navisdk.BaiduNaviManager;
import com.baidu.navisdk.comapi.tts.BNTTSPlayer;
import com.cxzg.activity.BNavigatorActivity;

public class BNavigatorActivityTest extends ShopTest {

	@Test
	public void navigatorStartsSpeaksAndEndsTheScreen() {
		BNavigatorActivity activity = Robolectric.buildActivity(BNavigatorActivity.class).create().get();
		// create() alone has built the navigator view, and with it the wait dialog.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Idling runs the posted notifyStartNav, after which the screen has dismissed the dialog.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// The prompt reaches the screen's TTS listener, which passes it to BNTTSPlayer; the 0
		// returned and the recorded text show both steps.
		assertEquals(0, BaiduNaviManager.getInstance().speak("\u524d\u65b9\u53f3\u8f6c"));
		assertEquals("\u524d\u65b9\u53f3\u8f6c", BNTTSPlayer.getLastText());
		// Jump type 1 is one of the two types that end navigation, and the screen finishes on it.
		BaiduNaviManager.getInstance().jumpPage(1);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherPageJumpLeavesTheScreenOpen() {
		BNavigatorActivity activity = Robolectric.setupActivity(BNavigatorActivity.class);
		// Type 3 is neither 1 nor 2, so the screen must stay open.
		BaiduNaviManager.getInstance().jumpPage(3);
		assertFalse(activity.isFinishing());
	}
}
