/*
 * Closes the pay-info screen on click, setting the close animation right after finish so that it
 * applies to this exit.
 */
package unnamed;

import android.view.View;

import com.cxzg.R;
import com.cxzg.activity.CheckPayInfo;

public class CheckPayInfoCloseClickListener implements View.OnClickListener {
	final CheckPayInfo activity;

	public CheckPayInfoCloseClickListener(CheckPayInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
		activity.overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
	}
}
