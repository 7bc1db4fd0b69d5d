/*
 * Runs after the submit click. It shows the progress spinner, then calls CheckPayInfo.submitOrder
 * with the current user id and the selected address id. A JSON error is only printed.
 */
package unnamed;

import android.view.View;

import com.cxzg.activity.CheckPayInfo;

import org.json.JSONException;

class CheckPayInfoSubmitRunnable implements Runnable {
    final CheckPayInfoSubmitClickListener listener;
    
    CheckPayInfoSubmitRunnable(CheckPayInfoSubmitClickListener listener) {
        this.listener = listener;
    }
    
    @Override
	public void run() {
		listener.activity.progress.setVisibility(View.VISIBLE);
		try {
			CheckPayInfo.submitOrder(listener.activity, AppUtils.user.getId(),
					listener.activity.selectedAddress.getId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
