/*
 * Listens to Baidu navigation guidance events for the navigator screen. Only two callbacks act:
 * starting navigation dismisses the SDK's waiting dialog, and a page jump of type 1 or 2 finishes
 * the activity. GPS, location, NMEA, sensor, view-mode and yawing callbacks are empty.
 */
package unnamed;

import com.baidu.navisdk.BaiduNaviManager;
import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.SensorData;
import com.baidu.navisdk.ui.routeguide.IBNavigatorListener;
import com.cxzg.activity.BNavigatorActivity;

public class BNavigatorListener implements IBNavigatorListener {
	final BNavigatorActivity activity;

	public BNavigatorListener(BNavigatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void notifyGPSStatusData(int status) {
	}

	@Override
	public void notifyLoacteData(LocData locData) {
	}

	@Override
	public void notifyNmeaData(String nmea) {
	}

	@Override
	public void notifySensorData(SensorData sensorData) {
	}

	@Override
	public void notifyStartNav() {
		BaiduNaviManager.getInstance().dismissWaitProgressDialog();
	}

	@Override
	public void notifyViewModeChanged(int mode) {
	}

	@Override
	public void onPageJump(int jumpType, Object obj) {
		// Any other jump type leaves the screen open.
		if (1 == jumpType)
			activity.finish();
		else if (2 == jumpType)
			activity.finish();
	}

	@Override
	public void onYawingRequestStart() {
	}

	@Override
	public void onYawingRequestSuccess() {
	}
}
