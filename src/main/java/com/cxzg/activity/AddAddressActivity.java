/*
 * Builds a new delivery address from three text fields and a chain of picks (province, then city,
 * then district), then saves it through the service. The ids of the chosen province, city and
 * district are read back from the tags of areaText, cityView and townView, and a null tag means
 * nothing is chosen at that level. Every request runs on its own thread and returns through
 * onResult. onResult sorts the answers by code into the shared lists in AppUtils and posts to
 * handler, townHandler or saveHandler, so that the views change on the main thread.
 */
package com.cxzg.activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cxzg.R;

import unnamed.AddAddressCityHandler;
import unnamed.AddAddressCityItemClickListener;
import unnamed.AddAddressCityPopDismissListener;
import unnamed.AddAddressCloseClickListener;
import unnamed.AddAddressLoadRunnable;
import unnamed.AddAddressLoadedRunnable;
import unnamed.AddAddressPickClickListener;
import unnamed.AddAddressRequestRunnable;
import unnamed.AddAddressSaveHandler;
import unnamed.AddAddressTownHandler;
import unnamed.AddAddressTownItemClickListener;
import unnamed.AddAddressTownPopDismissListener;
import unnamed.AddAddressTypeItemClickListener;
import unnamed.ApiRequest;
import unnamed.AppUtils;
import unnamed.AreaItem;
import unnamed.CityItem;
import unnamed.RequestTask;
import unnamed.TownItem;

/**
 * Adds an address: province, city and district from the service, then the consignee, the street
 * address and the mobile number.
 */
public class AddAddressActivity extends Activity implements RequestTask.Callback,
		View.OnClickListener {
	/**
	 * The activity itself, used for the network checks and toasts.
	 */
	public Context context;
	/** City results, and the errors of every load. */
	public Handler handler;
	/**
	 * Gets the district results.
	 */
	public Handler townHandler;
	/**
	 * Gets the outcome of the save.
	 */
	public Handler saveHandler;
	/**
	 * Shown while the provinces load. It is hidden on the main thread once they arrive, or at once
	 * when there is no network.
	 */
	public View loadingProgress;
	public View cityProgress;
	public View townProgress;
	public View saveProgress;
	public TextView areaText;
	public View cityView;
	public TextView cityText;
	public View townView;
	public TextView townText;
	/**
	 * Each popup is built afresh whenever it opens, so these fields hold the last one shown.
	 */
	public PopupWindow areaPopup;
	public PopupWindow cityPopup;
	public PopupWindow townPopup;
	private EditText consigneeEdit;
	private EditText addressEdit;
	private EditText mobileEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_address);
		context = this;
		handler = new AddAddressCityHandler(this);
		townHandler = new AddAddressTownHandler(this);
		saveHandler = new AddAddressSaveHandler(this);
		loadingProgress = findViewById(R.id.loadingProgress);
		cityProgress = findViewById(R.id.cityProgress);
		townProgress = findViewById(R.id.townProgress);
		saveProgress = findViewById(R.id.saveProgress);
		areaText = (TextView) findViewById(R.id.areaText);
		cityView = findViewById(R.id.cityView);
		cityText = (TextView) findViewById(R.id.cityText);
		townView = findViewById(R.id.townView);
		townText = (TextView) findViewById(R.id.townText);
		consigneeEdit = (EditText) findViewById(R.id.consigneeEdit);
		addressEdit = (EditText) findViewById(R.id.addressEdit);
		mobileEdit = (EditText) findViewById(R.id.mobileEdit);
		// areaText and cityView go to onClick. The district row has its own listener. Any other
		// view routed to onClick counts as the save button.
		areaText.setOnClickListener(this);
		cityView.setOnClickListener(this);
		townView.setOnClickListener(new AddAddressPickClickListener(this));
		findViewById(R.id.saveButton).setOnClickListener(this);
		findViewById(R.id.closeButton).setOnClickListener(new AddAddressCloseClickListener(this));
		// Only the provinces load at start; cities and districts wait for the pick above them.
		if (AppUtils.isNetworkAvailable(context)) {
			new Thread(new AddAddressLoadRunnable(this)).start();
		} else {
			// With no network the spinner goes away and handler gets what -1, the same message
			// every offline path in this class sends.
			loadingProgress.setVisibility(View.INVISIBLE);
			handler.sendEmptyMessage(-1);
		}
	}

	@Override
	public void onClick(View view) {
		if (view == areaText) {
			// The popup lists whatever AppUtils.areaList holds when it opens, which is empty if
			// the start-up load has not finished.
			areaPopup = popup(AppUtils.areaList, new AddAddressTypeItemClickListener(this));
			areaPopup.showAsDropDown(areaText);
		} else if (view == cityView) {
			// A city request needs the province id, so without one the user gets a toast and
			// nothing is sent.
			if (areaText.getTag() == null)
				AppUtils.showToast(context, "\u8bf7\u5148\u9009\u62e9\u7701\u4efd!");
			else if (AppUtils.isNetworkAvailable(context)) {
				// The spinner stays up until the answer reaches handler, where onResult sends what
				// 0, or what 1 for an empty city list.
				cityProgress.setVisibility(View.VISIBLE);
				request(this, ApiRequest.cityRequest((Integer) areaText.getTag()));
			} else {
				handler.sendEmptyMessage(-1);
			}
		} else {
			// Only the save button reaches this branch, since areaText and cityView are tested
			// first.
			save();
		}
	}

	/**
	 * Checks that the fields and ids are complete, then sends the address with the signed-in
	 * user's id. onResult treats code 36 as this answer.
	 */
	private void save() {
		String consignee = consigneeEdit.getText().toString().trim();
		String address = addressEdit.getText().toString().trim();
		String mobile = mobileEdit.getText().toString().trim();
		// The fields are trimmed first, so input of only spaces counts as empty.
		if (consignee.equals("") || address.equals("") || mobile.equals("")
				|| areaText.getTag() == null || cityView.getTag() == null
				|| townView.getTag() == null) {
			AppUtils.showToast(context, "\u8bf7\u586b\u5199\u5b8c\u6574\u4fe1\u606f!");
		} else if (AppUtils.isNetworkAvailable(context)) {
			saveProgress.setVisibility(View.VISIBLE);
			// AppUtils.user must be non-null here, since its id is read without a check.
			request(this, ApiRequest.addAddressRequest(AppUtils.user.getId(),
					(Integer) areaText.getTag(), (Integer) cityView.getTag(),
					(Integer) townView.getTag(), consignee, address, mobile));
		} else {
			// Offline saving reports through handler, not saveHandler, with what -1.
			handler.sendEmptyMessage(-1);
		}
	}

	/**
	 * Asks for the districts of cityId on a worker thread. The answer ends in the last branch of
	 * onResult, which fills AppUtils.townList and messages townHandler.
	 */
	public static void loadTowns(AddAddressActivity activity, int cityId) {
		request(activity, ApiRequest.areaRequest(cityId));
	}

	/**
	 * Each call starts a new thread. Two quick taps therefore send two requests, and whichever
	 * answer arrives last overwrites the shared list.
	 */
	private static void request(AddAddressActivity activity, ApiRequest request) {
		new Thread(new AddAddressRequestRunnable(activity, request)).start();
	}

	/**
	 * Opens the city drop-down under anchor from AppUtils.cityList, so it shows only what the last
	 * city answer stored.
	 */
	public void cityPop(View anchor) {
		cityPopup = popup(AppUtils.cityList, new AddAddressCityItemClickListener(this));
		cityPopup.setOnDismissListener(new AddAddressCityPopDismissListener(this));
		cityPopup.showAsDropDown(anchor);
	}

	public void townPop(View anchor) {
		townPopup = popup(AppUtils.townList, new AddAddressTownItemClickListener(this));
		townPopup.setOnDismissListener(new AddAddressTownPopDismissListener(this));
		townPopup.showAsDropDown(anchor);
	}

	/** A drop-down that lists the items' names in the list's own order. */
	private PopupWindow popup(List items, AdapterView.OnItemClickListener listener) {
		// Every item is cast to AreaItem, so the list may hold only AreaItem or its subclasses
		// such as CityItem; anything else throws ClassCastException.
		List names = new ArrayList();
		for (Object item : items)
			names.add(((AreaItem) item).getName());
		ListView list = new ListView(this);
		// Row i shows the name of item i, so a click's position indexes the same list.
		list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(listener);
		// The last argument makes the popup focusable, so it takes the touches and the back key
		// while it is open.
		PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background is set because older Android versions dismiss a popup on an outside touch
		// only when it has one.
		popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		return popup;
	}

	/** Runs on the request's worker thread. */
	@Override
	public void onResult(int code, JSONObject json) {
		// Code 36 is the save answer. Success is the presence of address_id and sends what 0;
		// anything else sends what 1. errorText goes along as obj either way.
		if (code == 36) {
			boolean saved = json != null && json.has("address_id");
			saveHandler.sendMessage(saveHandler.obtainMessage(saved ? 0 : 1, errorText(json)));
			return;
		}
		// A null answer or an error key goes to handler as what 2 with the text under error, even
		// for district answers, which otherwise use townHandler.
		if (json == null || json.has("error")) {
			Message msg = handler.obtainMessage(2);
			msg.getData().putString("error", errorText(json));
			handler.sendMessage(msg);
			return;
		}
		// Each entry becomes an AreaItem for code 33, a CityItem for 34 and a TownItem for any
		// other code.
		List list = new ArrayList();
		JSONArray array = json.optJSONArray("list");
		// A missing list key yields an empty list rather than an error.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			int id = item.optInt("id");
			String name = item.optString("name");
			list.add(code == 33 ? new AreaItem(id, name)
					: code == 34 ? new CityItem(id, name) : new TownItem(id, name));
		}
		// The shared lists are replaced, not appended, so each holds only the latest answer for
		// its level.
		if (code == 33) {
			AppUtils.areaList = list;
			// Provinces send no handler message; the main thread only hides the start-up spinner.
			runOnUiThread(new AddAddressLoadedRunnable(this));
		} else if (code == 34) {
			AppUtils.cityList = list;
			// what 1 marks an empty city list and what 0 a filled one; townHandler gets the same
			// pair.
			handler.sendEmptyMessage(list.isEmpty() ? 1 : 0);
		} else {
			AppUtils.townList = list;
			townHandler.sendEmptyMessage(list.isEmpty() ? 1 : 0);
		}
	}

	/**
	 * Gives a fixed message when there is no answer, else the answer's error text.
	 */
	private static String errorText(JSONObject json) {
		return json == null ? "\u8bf7\u6c42\u5931\u8d25!" : json.optString("error");
	}
}
