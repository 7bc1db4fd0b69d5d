/*
 * Handles the order-submission result on the pay-info screen. Code 0 hides the spinner, drops the
 * cart entry for a type-1 order and opens PayFragment with the order and the returned order_id.
 * Any other code toasts the "msg" text, drops the same entry and shows a dialog whose button
 * finishes the screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cxzg.R;
import com.cxzg.activity.CheckPayInfo;
import com.cxzg.activity.PayFragment;

public class CheckPayInfoHandler extends Handler {
	final CheckPayInfo activity;

	public CheckPayInfoHandler(CheckPayInfo activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String info = msg.getData().getString("msg");
		if (msg.what == 0) {
			// 订单确认成功
			String code = msg.getData().getString("order_id");
			activity.progress.setVisibility(View.INVISIBLE);
			// The removal uses cartIndex as stored on the activity, with no range check here.
			if (activity.order.getOrderType() == 1)
				AppUtils.cartList.remove(activity.cartIndex);

			Intent intent = new Intent(activity.context, PayFragment.class);
			intent.putExtra("order", activity.order);
			intent.putExtra("order_id", code);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
		} else {
			// 订单确认失败
			AppUtils.showToast(activity.context, info);
			activity.progress.setVisibility(View.INVISIBLE);

			// Removal only runs in range: with cartIndex 2 the cart needs at least 3 entries, and
			// a negative index skips it.
			if (activity.cartIndex >= 0 && AppUtils.cartList.size() >= activity.cartIndex + 1) {
				if (activity.order.getOrderType() == 1)
					AppUtils.cartList.remove(activity.cartIndex);
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
			builder.setTitle("\u6ce8\u610f\uff1a").setMessage(info + "!\u6b64\u8ba2\u5355\u65e0\u6548\uff0c\u5c06\u8fd4\u56de\u9996\u9875\uff01")
					.setPositiveButton("\u786e\u5b9a", new CheckPayInfoDialogListener(this));
			// Not cancelable, so back or an outside tap can't dismiss it and the button is the
			// only way out.
			builder.setCancelable(false);
			builder.create().show();

		}
	}
}
