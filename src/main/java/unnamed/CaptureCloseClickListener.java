/*
 * Closes the capture screen on click without setting a custom transition.
 */
package unnamed;

import android.view.View;

import com.cxzg.activity.CaptureActivity;

public class CaptureCloseClickListener implements View.OnClickListener {
	final CaptureActivity activity;

	public CaptureCloseClickListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
