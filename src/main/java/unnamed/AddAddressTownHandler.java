/*
 * Updates the add-address screen for town results. Code 0 hides the town spinner and opens the
 * town popup over townView, 1 hides it and shows a fixed toast, and -1 only toasts. Other codes
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressTownHandler extends Handler {
	final AddAddressActivity activity;

	public AddAddressTownHandler(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.townProgress.setVisibility(View.INVISIBLE);
			activity.townPop(activity.townView);
		} else if (msg.what == 1) {
			activity.townProgress.setVisibility(View.INVISIBLE);
			AppUtils.showToast(activity.context, "\u6682\u65e0\u4fe1\u606f!");
		} else if (msg.what == -1) {
			AppUtils.showToast(activity.context, "\u7f51\u7edc\u8fde\u63a5\u6545\u969c!");
		}
	}
}
