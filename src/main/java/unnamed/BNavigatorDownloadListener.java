/*
 * Receives the Baidu navigation SDK's prompt to jump to the offline data download and ignores it.
 */
package unnamed;

import com.baidu.navisdk.ui.widget.RoutePlanObserver;
import com.cxzg.activity.BNavigatorActivity;

public class BNavigatorDownloadListener implements
		RoutePlanObserver.IJumpToDownloadListener {
	final BNavigatorActivity activity;

	public BNavigatorDownloadListener(BNavigatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onJumpToDownloadOfflineData() {
	}
}
