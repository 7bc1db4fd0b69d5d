package unnamed;

import android.view.View;

import com.cxzg.activity.CheckPayInfo;

public class CheckPayInfoCloseClickListener implements View.OnClickListener {
	final CheckPayInfo activity;

	public CheckPayInfoCloseClickListener(CheckPayInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Finishes without a result, using the same transition pair as the other close listeners.
		activity.finish();
		activity.overridePendingTransition(2130968576, 2130968577);
	}
}
