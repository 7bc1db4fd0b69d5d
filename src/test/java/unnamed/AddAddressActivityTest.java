/*
 * Drives the add-address screen against the test shop server as user 1. Every test first waits for
 * the screen's initial load to finish, and only then clicks the region views in the order
 * province, city, town. The first test saves a full address and then reads the list directly from
 * the service. The other two check the refusals: a town picked too early, a save without a region,
 * and a region the service rejects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cxzg.R;
import com.cxzg.activity.AddAddressActivity;

public class AddAddressActivityTest extends ShopTest {
	JSONObject answer;

	/**
	 * performItemClick with a null view fires the list's item-click listener for that position, so
	 * a popup choice runs without the popup being drawn.
	 */
	static void pick(PopupWindow popup, int index) {
		ListView list = (ListView) popup.getContentView();
		list.performItemClick(null, index, index);
	}

	@Test
	public void addsAnAddressThatTheListThenHolds() throws Exception {
		AddAddressActivity activity = Robolectric.setupActivity(AddAddressActivity.class);
		// The loading progress turning invisible marks the end of the first load; popups opened
		// before that may have no rows.
		await(() -> activity.loadingProgress.getVisibility() == View.INVISIBLE);
		activity.areaText.performClick();
		pick(activity.areaPopup, 1);
		activity.cityView.performClick();
		// City choices arrive from the service through the main looper, so the popup exists only
		// after await has idled the looper; without this wait, pick would find it null.
		await(() -> activity.cityPopup != null && activity.cityPopup.isShowing());
		pick(activity.cityPopup, 1);
		activity.townView.performClick();
		await(() -> activity.townPopup != null && activity.townPopup.isShowing());
		pick(activity.townPopup, 0);
		// The three labels are joined here with single spaces, one for each level picked.
		assertEquals("\u5e7f\u4e1c \u6df1\u5733\u5e02 \u5357\u5c71\u533a", activity.areaText.getText()
				+ " " + activity.cityText.getText() + " " + activity.townText.getText());
		((EditText) activity.findViewById(R.id.consigneeEdit)).setText("\u738b\u4e94");
		((EditText) activity.findViewById(R.id.addressEdit)).setText("\u79d1\u6280\u8def3\u53f7");
		((EditText) activity.findViewById(R.id.mobileEdit)).setText("13800000003");
		activity.findViewById(R.id.saveButton).performClick();
		await(activity::isFinishing);
		assertEquals(1, shadowOf(activity).getResultCode());

		// RequestTask calls back before it returns, so answer is already set on the next line.
		// Index 2 is the new entry, because user 1 starts with two addresses, as
		// AddressManagerActivityTest shows.
		new RequestTask(ApiRequest.addressListRequest(1), (code, json) -> answer = json);
		JSONObject added = answer.getJSONArray("list").getJSONObject(2);
		assertEquals("\u738b\u4e94", added.getString("consignee"));
		// The stored address joins the region names without spaces, then adds one space and the
		// street.
		assertEquals("\u5e7f\u4e1c\u6df1\u5733\u5e02\u5357\u5c71\u533a \u79d1\u6280\u8def3\u53f7",
				added.getString("address"));
	}

	@Test
	public void districtRowBeforeACityIsChosenOnlyToasts() throws Exception {
		AddAddressActivity activity = Robolectric.setupActivity(AddAddressActivity.class);
		await(() -> activity.loadingProgress.getVisibility() == View.INVISIBLE);
		activity.townView.performClick();
		// The toast is checked with no await, so the refusal happens on the click itself, and
		// neither the town progress nor the town popup is created.
		assertEquals("\u8bf7\u5148\u9009\u62e9\u57ce\u5e02!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, activity.townProgress.getVisibility());
		assertTrue(activity.townPopup == null);
	}

	@Test
	public void incompleteSaveSendsNothingAndARefusedSaveShowsTheServiceError() throws Exception {
		AddAddressActivity activity = Robolectric.setupActivity(AddAddressActivity.class);
		await(() -> activity.loadingProgress.getVisibility() == View.INVISIBLE);
		((EditText) activity.findViewById(R.id.consigneeEdit)).setText("\u738b\u4e94");
		((EditText) activity.findViewById(R.id.addressEdit)).setText("\u79d1\u6280\u8def3\u53f7");
		((EditText) activity.findViewById(R.id.mobileEdit)).setText("13800000003");
		activity.findViewById(R.id.saveButton).performClick();
		// The three text fields are filled but no region is chosen: the toast and the
		// still-invisible save progress show the save stops before sending.
		assertEquals("\u8bf7\u586b\u5199\u5b8c\u6574\u4fe1\u606f!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, activity.saveProgress.getVisibility());

		// A district of another city than the one chosen.
		activity.areaText.setTag(2);
		// The save reads the chosen ids from these view tags, so setting the tags directly
		// replaces the popup picks.
		activity.cityView.setTag(22);
		activity.townView.setTag(211);
		activity.findViewById(R.id.saveButton).performClick();
		// This refusal comes back from the service, so the test must await its toast; the screen
		// stays open and saveProgress is hidden again.
		await(() -> "\u5730\u533a\u65e0\u6548".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.INVISIBLE, activity.saveProgress.getVisibility());
		assertFalse(activity.isFinishing());
	}
}
