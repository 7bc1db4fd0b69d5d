/*
 * Turns result codes posted for the add-address screen into UI changes. Code 0 hides the city
 * spinner and opens the city popup anchored on townView, 1 hides that spinner and shows a fixed
 * toast, and -1 only toasts. Code 2 reads an error text from the "error" key of the message bundle
 * and hides one spinner. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressCityHandler extends Handler {
	final AddAddressActivity activity;

	public AddAddressCityHandler(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.cityProgress.setVisibility(View.INVISIBLE);
			activity.cityPop(activity.townView);
		} else if (msg.what == 1) {
			activity.cityProgress.setVisibility(View.INVISIBLE);
			AppUtils.showToast(activity.context, "\u6682\u65e0\u4fe1\u606f!");
		} else if (msg.what == -1) {
			// This branch leaves every spinner as it is.
			AppUtils.showToast(activity.context, "\u7f51\u7edc\u8fde\u63a5\u6545\u969c!");
		}else if(msg.what == 2){
			String msgInfo = msg.getData().getString("error");
			// The checks run in this order and only the first visible spinner is hidden, so if two
			// are showing, the later one stays up.
			if(activity.loadingProgress.getVisibility() == View.VISIBLE){
				activity.loadingProgress.setVisibility(View.INVISIBLE);
			}else if(activity.cityProgress.getVisibility() == View.VISIBLE){
				activity.cityProgress.setVisibility(View.INVISIBLE);
			}else if(activity.townProgress.getVisibility() == View.VISIBLE){
				activity.townProgress.setVisibility(View.INVISIBLE);
			}else if(activity.saveProgress.getVisibility() == View.VISIBLE){
				activity.saveProgress.setVisibility(View.INVISIBLE);
			}
			AppUtils.showToast(activity.context, msgInfo);
		}
	}
}
