/*
 * Leaves the address manager with the close animation. It first stores 4 in the static
 * AppUtils.returnPage, so later code that reads that field sees 4.
 */
package unnamed;

import android.view.View;

import com.cxzg.R;
import com.cxzg.activity.AddressManagerActivity;

public class AddressManagerBackClickListener implements View.OnClickListener {
	final AddressManagerActivity activity;

	public AddressManagerBackClickListener(AddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AppUtils.returnPage = 4;
		activity.finish();
		activity.overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
	}
}
