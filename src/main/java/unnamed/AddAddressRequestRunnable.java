/*
 * Runs a RequestTask for one request with the activity as its callback, so the answer arrives in
 * AddAddressActivity.onResult. A new one is built for each call to request.
 */
package unnamed;

import com.cxzg.activity.AddAddressActivity;

/**
 * Sends one of the screen's requests (cities, districts, save) on a worker thread.
 */
public class AddAddressRequestRunnable implements Runnable {
	final AddAddressActivity activity;
	private final ApiRequest request;

	public AddAddressRequestRunnable(AddAddressActivity activity, ApiRequest request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public void run() {
		new RequestTask(request, activity);
	}
}
