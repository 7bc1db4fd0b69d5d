/*
 * Shows the order id and the order's shop and items, both passed in the starting intent, through
 * CheckPayInfo.showOrder. This layout therefore needs the shopText and itemsLayout ids.
 */
package com.cxzg.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.cxzg.R;

import unnamed.Order;

/**
 * Shows the id of the order just submitted and what it holds.
 */
public class PayFragment extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay);
		((TextView) findViewById(R.id.orderIdText)).setText(getIntent().getStringExtra("order_id"));
		CheckPayInfo.showOrder(this, (Order) getIntent().getSerializableExtra("order"));
	}
}
