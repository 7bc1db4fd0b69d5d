/*
 * Stand-in for the Baidu navigation SDK (not served by any registry): a plain replacement
 * written from this app's callers only, so that the navigation screen runs. It is not the SDK.
 */
package com.baidu.navisdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.ui.routeguide.IBNavigatorListener;
import com.baidu.navisdk.ui.widget.RoutePlanObserver;
import com.baidu.navisdk.comapi.tts.IBNTTSPlayerListener;

/**
 * The navigator: its view with the wait progress, and the events it sends to the listeners.
 */
public class BaiduNaviManager {
	private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
	private ProgressDialog waitProgress;
	private IBNavigatorListener navigatorListener;
	private IBNTTSPlayerListener ttsPlayerListener;
	private RoutePlanObserver.IJumpToDownloadListener jumpToDownloadListener;

	public static BaiduNaviManager getInstance() {
		return INSTANCE;
	}

	/** The navigation view; the wait progress shows until navigation starts. */
	public View createNavigatorView(Activity activity) {
		TextView view = new TextView(activity);
		view.setGravity(Gravity.CENTER);
		view.setText("\u5bfc\u822a\u4e2d");
		waitProgress = ProgressDialog.show(activity, null, "\u6b63\u5728\u89c4\u5212\u8def\u7ebf...");
		return view;
	}

	public void setNavigatorListener(IBNavigatorListener listener) {
		navigatorListener = listener;
	}

	public void setTTSPlayerListener(IBNTTSPlayerListener listener) {
		ttsPlayerListener = listener;
	}

	public void setJumpToDownloadListener(RoutePlanObserver.IJumpToDownloadListener listener) {
		jumpToDownloadListener = listener;
	}

	/** The route is planned off the caller's turn: navigation starts on the main thread after. */
	public void startNavigation() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				navigatorListener.notifyStartNav();
			}
		});
	}

	public void dismissWaitProgressDialog() {
		if (waitProgress != null)
			waitProgress.dismiss();
	}

	/** A voice prompt of the navigator, spoken through the screen's player listener. */
	public int speak(String text) {
		return ttsPlayerListener.playTTSText(text, 0);
	}

	/** The navigator leaves its page: type 1 and 2 are the ends of navigation. */
	public void jumpPage(int type) {
		navigatorListener.onPageJump(type, null);
	}
}
