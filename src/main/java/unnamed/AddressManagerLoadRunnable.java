/*
 * Requests the current user's address list by user id through a new RequestTask, so AppUtils.user
 * must be set first.
 */
package unnamed;

import com.cxzg.activity.AddressManagerActivity;

public class AddressManagerLoadRunnable implements Runnable {
	final AddressManagerActivity activity;

	public AddressManagerLoadRunnable(AddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiRequest request = ApiRequest.addressListRequest(AppUtils.user.getId());
		new RequestTask(request, activity);
	}
}
