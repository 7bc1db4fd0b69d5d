/*
 * On a tap in the city popup, closes it, shows the chosen city's name and stores its id as
 * cityView's tag for the town lookup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressCityItemClickListener implements AdapterView.OnItemClickListener {
	final AddAddressActivity activity;

	public AddAddressCityItemClickListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		activity.cityPopup.dismiss();
		// The tapped index is read straight from the shared AppUtils.cityList.
		CityItem item = (CityItem) AppUtils.cityList.get(index);
		activity.cityText.setText(item.getName());
		activity.cityView.setTag(item.getId());
	}
}
