/*
 * On submit, stores the trimmed remark on the order, or a fixed default text when it is empty. It
 * then posts CheckPayInfoSubmitRunnable to a new Handler on the current thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.cxzg.activity.CheckPayInfo;

public class CheckPayInfoSubmitClickListener implements View.OnClickListener {
	final CheckPayInfo activity;

	public CheckPayInfoSubmitClickListener(CheckPayInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String remark = activity.remarkEdit.getText().toString().trim();
		if (null == remark || "".equals(remark)) {
			remark = "\u6682\u65e0\u7559\u8a00";
		}
		activity.order.setRemark(remark);
		Handler handler = new Handler();
		handler.post(new CheckPayInfoSubmitRunnable(this));
	}
}
