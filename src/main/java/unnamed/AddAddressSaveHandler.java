/*
 * Reacts to the outcome of saving a new address. Code 0 toasts success, hides the save spinner,
 * returns result code 1 with an empty intent and closes with the close animation. Any other code
 * hides the spinner and toasts msg.obj as text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cxzg.R;
import com.cxzg.activity.AddAddressActivity;

public class AddAddressSaveHandler extends Handler {
	final AddAddressActivity activity;

	public AddAddressSaveHandler(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// String.valueOf turns a null obj into the text "null" rather than throwing.
		String info = String.valueOf(msg.obj);
		if (msg.what == 0) {
			AppUtils.showToast(activity.context, "\u5730\u5740\u6dfb\u52a0\u6210\u529f!");
			activity.saveProgress.setVisibility(View.INVISIBLE);
			Intent intent = new Intent();
			activity.setResult(1, intent);
			activity.finish();
			activity.overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
		} else {
			activity.saveProgress.setVisibility(View.INVISIBLE);
			AppUtils.showToast(activity.context, info);
		}
	}
}
