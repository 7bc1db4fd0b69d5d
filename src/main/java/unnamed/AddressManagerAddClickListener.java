/*
 * Opens the add-address screen with request code 1 and the open animation. On a successful save,
 * AddAddressSaveHandler sets result code 1, which comes back to this manager for that request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cxzg.R;
import com.cxzg.activity.AddAddressActivity;
import com.cxzg.activity.AddressManagerActivity;

public class AddressManagerAddClickListener implements View.OnClickListener {
	final AddressManagerActivity activity;

	public AddressManagerAddClickListener(AddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.context, AddAddressActivity.class);
		activity.startActivityForResult(intent, 1);
		activity.overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
	}
}
