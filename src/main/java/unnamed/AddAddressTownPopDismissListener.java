/*
 * Receives the town popup's dismiss callback and takes no action on it.
 */
package unnamed;

import android.widget.PopupWindow;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressTownPopDismissListener implements
		PopupWindow.OnDismissListener {
	/**
	 * Stored but not read by the empty callback.
	 */
	final AddAddressActivity activity;

	public AddAddressTownPopDismissListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
	}
}
