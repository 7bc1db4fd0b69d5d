/*
 * Builds the submit-order request from the stored user id, address id and the activity's order,
 * then starts a RequestTask. A JSON error while building is printed, and no request is made.
 */
package unnamed;

import com.cxzg.activity.CheckPayInfo;

import org.json.JSONException;

public class CheckPayInfoOrderRunnable implements Runnable {
	final CheckPayInfo activity;
	private final int uid;
	private final int aid;

	public CheckPayInfoOrderRunnable(CheckPayInfo activity,int uid,int aid) {
		this.activity = activity;
		this.uid = uid;
		this.aid = aid;
	}

	@Override
	public void run() {
		try {
			ApiRequest request = ApiRequest.submitOrderRequest(uid, aid, activity.order);
			new RequestTask(request, activity);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
