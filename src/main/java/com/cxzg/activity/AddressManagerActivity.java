/*
 * Lists the signed-in user's saved addresses. onCreate loads them on a worker thread. onResult
 * turns the answer into Address objects and signals handler on the main thread, where
 * fillAddressList and showMessage can show them or a text in contentLayout. Returning from another
 * screen with request code 1 and result code 1 loads the list again.
 */
package com.cxzg.activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.cxzg.R;

import unnamed.Address;
import unnamed.AddressManagerAddClickListener;
import unnamed.AddressManagerBackClickListener;
import unnamed.AddressManagerHandler;
import unnamed.AddressManagerLoadRunnable;
import unnamed.AppUtils;
import unnamed.RequestTask;

/**
 * The signed-in user's delivery addresses, with a way to add one.
 */
public class AddressManagerActivity extends Activity implements RequestTask.Callback {
	public Context context;
	public AddressManagerHandler handler;
	public ViewGroup contentLayout;
	/**
	 * Made in code rather than taken from the layout.
	 */
	public ListView addressListView;
	public View addButton;
	/**
	 * Replaced whole by each successful answer; fillAddressList reads it.
	 */
	private List addressList = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_manager);
		context = this;
		handler = new AddressManagerHandler(this);
		contentLayout = (ViewGroup) findViewById(R.id.contentLayout);
		addressListView = new ListView(this);
		addButton = findViewById(R.id.addButton);
		addButton.setOnClickListener(new AddressManagerAddClickListener(this));
		findViewById(R.id.backButton).setOnClickListener(new AddressManagerBackClickListener(this));
		// 3 is the what sent when there is no network at start.
		load(3);
	}

	/** Loads the list, or sends noNetworkCode when there is no network. */
	private void load(int noNetworkCode) {
		if (AppUtils.isNetworkAvailable(context))
			new Thread(new AddressManagerLoadRunnable(this)).start();
		else
			handler.sendEmptyMessage(noNetworkCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other return leaves the list as it was. An offline reload sends -2 instead of 3.
		if (requestCode == 1 && resultCode == 1)
			load(-2);
	}

	/** Runs on the request's worker thread. */
	@Override
	public void onResult(int code, JSONObject json) {
		// A null answer sends -1, an error key sends what 2 with its text, and a list sends what 1
		// when empty or what 0 otherwise.
		if (json == null) {
			handler.sendEmptyMessage(-1);
		} else if (json.has("error")) {
			Message msg = handler.obtainMessage(2);
			msg.getData().putString("error", json.optString("error"));
			handler.sendMessage(msg);
		} else {
			List list = new ArrayList();
			JSONArray array = json.optJSONArray("list");
			for (int i = 0; array != null && i < array.length(); i++) {
				JSONObject item = array.optJSONObject(i);
				list.add(new Address(item.optInt("id"), item.optString("consignee"),
						item.optString("mobile"), item.optString("address")));
			}
			// Assigned before the message is sent, so the handler sees the new list when it runs.
			addressList = list;
			handler.sendEmptyMessage(list.isEmpty() ? 1 : 0);
		}
	}

	/**
	 * Builds one row map per address. The from keys and the to ids are matched by position, so the
	 * two arrays must stay in the same order. It calls setAdapter, so it belongs on the main
	 * thread.
	 */
	public static void fillAddressList(AddressManagerActivity activity) {
		List rows = new ArrayList();
		for (Object item : activity.addressList) {
			Address address = (Address) item;
			Map row = new HashMap();
			row.put("consignee", address.getConsignee());
			row.put("mobile", address.getMobile());
			row.put("address", address.getAddress());
			rows.add(row);
		}
		activity.addressListView.setAdapter(new SimpleAdapter(activity, rows,
				R.layout.address_item, new String[] { "consignee", "mobile", "address" },
				new int[] { R.id.consigneeText, R.id.mobileText, R.id.addressText }));
	}

	/**
	 * Replaces everything in contentLayout, the list included, with the text.
	 */
	public static void showMessage(AddressManagerActivity activity, String text) {
		AppUtils.showHint(activity, activity.contentLayout, text);
	}
}
