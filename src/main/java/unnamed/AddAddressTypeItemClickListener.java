/*
 * Handles a pick in the area popup. It dismisses the popup and shows the AreaItem's name. The id
 * is stored on areaText itself, unlike city and town, whose ids go on separate views.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressTypeItemClickListener implements AdapterView.OnItemClickListener {
	final AddAddressActivity activity;

	public AddAddressTypeItemClickListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		activity.areaPopup.dismiss();
		AreaItem item = (AreaItem) AppUtils.areaList.get(index);
		activity.areaText.setText(item.getName());
		activity.areaText.setTag(item.getId());
	}
}
