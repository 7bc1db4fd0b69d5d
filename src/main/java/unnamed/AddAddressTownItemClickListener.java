/*
 * On a tap in the town popup, dismisses it, writes the town's name into townText and keeps its id
 * as townView's tag.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cxzg.activity.AddAddressActivity;

public class AddAddressTownItemClickListener implements AdapterView.OnItemClickListener {
	final AddAddressActivity activity;

	public AddAddressTownItemClickListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		activity.townPopup.dismiss();
		// The index is read straight from the shared AppUtils.townList.
		TownItem item = (TownItem) AppUtils.townList.get(index);
		activity.townText.setText(item.getName());
		activity.townView.setTag(item.getId());
	}
}
