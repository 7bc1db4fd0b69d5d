/*
 * Shows the navigation manager's navigator view as this screen's content and attaches this
 * screen's navigator, speech and download listeners before starting navigation.
 */
package com.cxzg.activity;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.navisdk.BaiduNaviManager;

import unnamed.BNavigatorDownloadListener;
import unnamed.BNavigatorListener;
import unnamed.BNavigatorTtsListener;

/**
 * The navigation screen: the navigator's view, with this screen's three listeners handed to it.
 */
public class BNavigatorActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaiduNaviManager manager = BaiduNaviManager.getInstance();
		setContentView(manager.createNavigatorView(this));
		manager.setNavigatorListener(new BNavigatorListener(this));
		manager.setTTSPlayerListener(new BNavigatorTtsListener(this));
		manager.setJumpToDownloadListener(new BNavigatorDownloadListener(this));
		// Started only after the listeners are set, so they are in place for its first events.
		manager.startNavigation();
	}
}
