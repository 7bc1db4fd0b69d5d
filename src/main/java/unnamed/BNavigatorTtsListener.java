/*
 * Forwards the navigation SDK's text-to-speech state and play calls to the static BNTTSPlayer,
 * returning its values unchanged. The phone-calling and hang-up callbacks do nothing.
 */
package unnamed;

import com.baidu.navisdk.comapi.tts.BNTTSPlayer;
import com.baidu.navisdk.comapi.tts.IBNTTSPlayerListener;
import com.cxzg.activity.BNavigatorActivity;

public class BNavigatorTtsListener implements IBNTTSPlayerListener {
	final BNavigatorActivity activity;

	public BNavigatorTtsListener(BNavigatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getTTSState() {
		return BNTTSPlayer.getTTSState();
	}

	@Override
	public void phoneCalling() {
	}

	@Override
	public void phoneHangUp() {
	}

	@Override
	public int playTTSText(String text, int mode) {
		return BNTTSPlayer.playTTSText(text, mode);
	}
}
