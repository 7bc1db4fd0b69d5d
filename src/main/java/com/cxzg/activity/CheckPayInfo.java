/*
 * Confirms one shop's order before submitting it. The order, its index in the cart and the chosen
 * address arrive in the starting intent, and onCreate shows them and wires the submit and close
 * buttons. The submit runs on its own thread. onResult hands the outcome to handler: what 0 with
 * order_id, or what 1 with an error text under msg.
 */
package com.cxzg.activity;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cxzg.R;

import unnamed.Address;
import unnamed.CartItem;
import unnamed.CheckPayInfoCloseClickListener;
import unnamed.CheckPayInfoHandler;
import unnamed.CheckPayInfoOrderRunnable;
import unnamed.CheckPayInfoSubmitClickListener;
import unnamed.Order;
import unnamed.RequestTask;

/**
 * Confirms one shop's order: its items, the delivery address and a remark, then submits it.
 */
public class CheckPayInfo extends Activity implements RequestTask.Callback {
	public Context context;
	public Order order;
	/** The order's index in AppUtils.cartList. */
	public int cartIndex;
	public Address selectedAddress;
	public View progress;
	public EditText remarkEdit;
	public CheckPayInfoHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_pay_info);
		context = this;
		handler = new CheckPayInfoHandler(this);
		order = (Order) getIntent().getSerializableExtra("order");
		// -1 when the intent carries no index.
		cartIndex = getIntent().getIntExtra("cartIndex", -1);
		// The intent must carry an address, since its fields are read straight away below.
		selectedAddress = (Address) getIntent().getSerializableExtra("address");
		showOrder(this, order);
		((TextView) findViewById(R.id.addressText)).setText(selectedAddress.getConsignee() + "  "
				+ selectedAddress.getMobile() + "\n" + selectedAddress.getAddress());
		progress = findViewById(R.id.progress);
		remarkEdit = (EditText) findViewById(R.id.remarkEdit);
		findViewById(R.id.submitButton).setOnClickListener(new CheckPayInfoSubmitClickListener(this));
		findViewById(R.id.closeButton).setOnClickListener(new CheckPayInfoCloseClickListener(this));
	}

	/** Shows the shop's name and a line for each item, with its price and number. */
	public static void showOrder(Activity activity, Order order) {
		((TextView) activity.findViewById(R.id.shopText)).setText(order.getShopName());
		// Lines are only added, never cleared, so calling this twice on one screen lists the items
		// twice.
		ViewGroup itemsLayout = (ViewGroup) activity.findViewById(R.id.itemsLayout);
		for (Object item : order.getCartItems()) {
			CartItem cartItem = (CartItem) item;
			TextView line = new TextView(activity);
			// An item priced 12.5 and ordered twice shows its title, then ¥12.5 x 2. This is the
			// unit price, not a line total.
			line.setText(cartItem.getTitle() + "  \u00a5" + cartItem.getPrice() + " x "
					+ cartItem.getNumber());
			itemsLayout.addView(line);
		}
	}

	/**
	 * Sends the order with the user id and the address id on a new thread; the answer comes back
	 * to onResult.
	 */
	public static void submitOrder(CheckPayInfo activity, int uid, int aid) throws JSONException {
		new Thread(new CheckPayInfoOrderRunnable(activity, uid, aid)).start();
	}

	/** Runs on the request's worker thread. */
	@Override
	public void onResult(int code, JSONObject json) {
		// Success means the answer has order_id. A null answer gets a fixed message instead of an
		// error text.
		boolean ordered = json != null && json.has("order_id");
		Message msg = handler.obtainMessage(ordered ? 0 : 1);
		if (ordered)
			msg.getData().putString("order_id", json.optString("order_id"));
		else
			msg.getData().putString("msg", json == null ? "\u8bf7\u6c42\u5931\u8d25" : json.optString("error"));
		handler.sendMessage(msg);
	}
}
