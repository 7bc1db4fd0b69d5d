/*
 * Maps result codes for the address list onto the manager screen. Code 0 puts the list view in the
 * content area, fills it and shows the add button. Code 1 shows the button and a message, 2 shows
 * the bundle's "error" text, and 3 shows a network message. Codes -1 and -2 only toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cxzg.activity.AddressManagerActivity;

public class AddressManagerHandler extends Handler {
	final AddressManagerActivity activity;

	public AddressManagerHandler(AddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// removeAllViews detaches the list view if it was added before, so addView below
			// doesn't throw for a child that already has a parent.
			activity.contentLayout.removeAllViews();
			activity.contentLayout.addView(activity.addressListView); // 将所有地址放入
			AddressManagerActivity.fillAddressList(activity);
			activity.addButton.setVisibility(View.VISIBLE);
			break;
		case 1:
			activity.addButton.setVisibility(View.VISIBLE);
			AddressManagerActivity.showMessage(activity, "\u6682\u65e0\u4fe1\u606f\uff01");
			break;
		case -1:
			AppUtils.showToast(activity.context, "\u8bf7\u6c42\u5931\u8d25\uff01");
			break;
		case -2:
			AppUtils.showToast(activity.context, "\u7f51\u7edc\u8fde\u63a5\u6545\u969c \uff01");
			break;
		case 2:
			String msgInfo = msg.getData().getString("error");
			AddressManagerActivity.showMessage(activity, msgInfo);
			break;
		case 3:
			AddressManagerActivity.showMessage(activity, "\u7f51\u7edc\u8fde\u63a5\u6545\u969c \uff01");
			break;
		}
	}
}
