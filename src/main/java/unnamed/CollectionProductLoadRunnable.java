/*
 * Loads one page of the user's product collections on the thread that runs it, with
 * CollectionActivity as the callback so the answer arrives in its onResult.
 */
package unnamed;

import com.cxzg.activity.CollectionActivity;

public class CollectionProductLoadRunnable implements Runnable {
	final CollectionActivity activity;
	
	public CollectionProductLoadRunnable(CollectionActivity activity) {
    	this.activity = activity;
    }

	/**
	 * AppUtils.user must be set before this runs.
	 */
	@Override
	public void run() {
		// Requests product collections for the current product page, passing the user id as a
		// string.
		ApiRequest request = ApiRequest.productCollectListRequest(String.valueOf(AppUtils.user.getId()), CollectionActivity.getProductPage(activity));
		//加载产品
		new RequestTask(request,activity);
	}
}
