/*
 * When run, builds the province request and hands it, with the activity, to a new RequestTask that
 * nothing keeps a reference to.
 */
package unnamed;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressLoadRunnable implements Runnable {
	final AddAddressActivity activity;

	public AddAddressLoadRunnable(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiRequest request = ApiRequest.provinceTypeRequest();
		new RequestTask(request, activity);
	}
}
