/*
 * When run, delegates to CollectionActivity.refreshCollections for its activity.
 */
package unnamed;

import com.cxzg.activity.CollectionActivity;

public class CollectionRefreshRunnable implements Runnable {
	final CollectionActivity activity;

	public CollectionRefreshRunnable(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CollectionActivity.refreshCollections(activity);
	}
}
