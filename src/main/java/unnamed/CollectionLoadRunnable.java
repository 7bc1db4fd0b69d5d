/*
 * Requests one page of the user's shop collections, passing the user id as text and the activity's
 * current shop page, through a new RequestTask.
 */
package unnamed;

import com.cxzg.activity.CollectionActivity;

public class CollectionLoadRunnable implements Runnable {
	final CollectionActivity activity;

	public CollectionLoadRunnable(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ApiRequest request = ApiRequest.shopCollectListRequest(
				String.valueOf(AppUtils.user.getId()), CollectionActivity.getShopPage(activity));
		// 加载店铺
		new RequestTask(request, activity);
	}
}
