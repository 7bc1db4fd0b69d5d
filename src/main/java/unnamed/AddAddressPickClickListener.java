/*
 * Starts loading towns for the chosen city when the pick control is clicked. Empty city text gets
 * a prompt toast instead. With no network, -1 goes to the activity's handler.
 */
package unnamed;

import android.view.View;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressPickClickListener implements View.OnClickListener {
	final AddAddressActivity activity;

	public AddAddressPickClickListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Trimming first means text of only spaces counts as no city chosen.
		if (activity.cityText.getText().toString().trim().equals(""))
			AppUtils.showToast(activity.context, "\u8bf7\u5148\u9009\u62e9\u57ce\u5e02!");
		else {
			if (AppUtils.isNetworkAvailable(activity.context)) {
				// The chosen city's id is kept on cityView's tag.
				int cityId = Integer.parseInt(activity.cityView.getTag().toString());
				// The town spinner is shown before the load starts.
				activity.townProgress.setVisibility(View.VISIBLE);
				AddAddressActivity.loadTowns(activity, cityId);
			} else {
				activity.handler.sendEmptyMessage(-1);
			}
		}
	}
}
