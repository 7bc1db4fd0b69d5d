/*
 * Receives the city popup's dismiss callback and takes no action on it.
 */
package unnamed;

import android.widget.PopupWindow;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressCityPopDismissListener implements
		PopupWindow.OnDismissListener {
	/**
	 * Stored but not read by the empty callback.
	 */
	final AddAddressActivity activity;

	public AddAddressCityPopDismissListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
	}
}
