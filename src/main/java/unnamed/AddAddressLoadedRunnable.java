/*
 * Hides the start-up spinner once the provinces are stored. It is passed to runOnUiThread because
 * views may change only on the main thread.
 */
package unnamed;

import android.view.View;

import com.cxzg.activity.AddAddressActivity;

/**
 * Runs on the main thread once the provinces are in AppUtils.areaList.
 */
public class AddAddressLoadedRunnable implements Runnable {
	final AddAddressActivity activity;

	public AddAddressLoadedRunnable(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.loadingProgress.setVisibility(View.INVISIBLE);
	}
}
