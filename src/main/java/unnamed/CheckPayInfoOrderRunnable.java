package unnamed;

import com.cxzg.activity.CheckPayInfo;

import org.json.JSONException;

public class CheckPayInfoOrderRunnable implements Runnable {
	final CheckPayInfo activity;
	private final int pageIndex;
	private final int pageSize;

	public CheckPayInfoOrderRunnable(CheckPayInfo activity,int pageIndex,int pageSize) {
		this.activity = activity;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		// A JSONException is only printed. No request is sent and nothing is reported.
		try {
			ApiRequest request = ApiRequest.submitOrderRequest(pageIndex,pageSize, activity.order);
			new RequestTask(request, activity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
