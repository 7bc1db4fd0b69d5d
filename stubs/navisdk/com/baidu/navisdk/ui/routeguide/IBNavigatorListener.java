/*
 * Stand-in for the Baidu navigation SDK (not served by any registry): a plain replacement
 * written from this app's callers only, so that the navigation screen runs. It is not the SDK.
 */
package com.baidu.navisdk.ui.routeguide;

import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.SensorData;

public interface IBNavigatorListener {
	void notifyGPSStatusData(int status);

	void notifyLoacteData(LocData locData);

	void notifyNmeaData(String nmea);

	void notifySensorData(SensorData sensorData);

	void notifyStartNav();

	void notifyViewModeChanged(int mode);

	void onPageJump(int jumpType, Object obj);

	void onYawingRequestStart();

	void onYawingRequestSuccess();
}
