/*
 * Checks the address list screen against the test shop server, using different users to choose the
 * server's answer. User 1 has two addresses, user 2 has none, and user 3 is refused. Adding an
 * address goes through a started activity whose result makes the list reload, and a missing
 * network gives its own hint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.cxzg.R;
import com.cxzg.activity.AddAddressActivity;
import com.cxzg.activity.AddressManagerActivity;

public class AddressManagerActivityTest extends ShopTest {

	static String consignee(AddressManagerActivity activity, int row) {
		// The adapter's items are Maps keyed by field name, unlike the JSONObject rows of the
		// collection adapters.
		return (String) ((Map) activity.addressListView.getAdapter().getItem(row)).get("consignee");
	}

	@Test
	public void showsTheUsersAddresses() throws Exception {
		AddressManagerActivity activity = Robolectric.setupActivity(AddressManagerActivity.class);
		await(() -> activity.addressListView.getAdapter() != null);
		assertEquals(2, activity.addressListView.getAdapter().getCount());
		assertEquals("\u5f20\u4e09", consignee(activity, 0));
		assertEquals("\u674e\u56db", consignee(activity, 1));
		assertEquals(View.VISIBLE, activity.addButton.getVisibility());

		activity.findViewById(R.id.backButton).performClick();
		// The back button leaves 4 in AppUtils.returnPage for whichever screen reads it next, and
		// then finishes with the close_exit animation.
		assertEquals(4, AppUtils.returnPage);
		assertTrue(activity.isFinishing());
		assertEquals(R.anim.close_exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void userWithNoneSeesTheEmptyMessage() throws Exception {
		// The user is set before setup so that the first load already asks for user 2; hintIn then
		// waits for the hint that replaces the list.
		AppUtils.user = new User(2);
		AddressManagerActivity activity = Robolectric.setupActivity(AddressManagerActivity.class);
		assertEquals("\u6682\u65e0\u4fe1\u606f\uff01", hintIn(activity.contentLayout));
	}

	@Test
	public void addedAddressReloadsTheList() throws Exception {
		AddressManagerActivity activity = Robolectric.setupActivity(AddressManagerActivity.class);
		await(() -> activity.addressListView.getAdapter() != null);
		activity.addButton.performClick();
		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(AddAddressActivity.class.getName(), started.getComponent().getClassName());
		// AddAddressActivity is only recorded, not run, so the new address is written straight to
		// the service before the result is delivered.
		new RequestTask(ApiRequest.addAddressRequest(1, 1, 11, 112, "\u8d75\u516d",
				"\u4e2d\u5173\u6751\u5927\u8857", "13800000004"), (code, json) -> { });
		// Result code 1 is the one AddAddressActivity sets after a save. Receiving it makes the
		// screen load again, and the new row appears as the third.
		shadowOf(activity).receiveResult(started, 1, new Intent());
		await(() -> activity.addressListView.getAdapter().getCount() == 3);
		assertEquals("\u8d75\u516d", consignee(activity, 2));
	}

	@Test
	public void refusedAndOfflineLoadsShowTheirMessage() throws Exception {
		// User 3 makes the service refuse, and the service's message becomes the hint.
		AppUtils.user = new User(3);
		assertEquals("\u7528\u6237\u4e0d\u5b58\u5728",
				hintIn(Robolectric.setupActivity(AddressManagerActivity.class).contentLayout));
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the next screen shows its offline message in the content layout.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals("\u7f51\u7edc\u8fde\u63a5\u6545\u969c \uff01",
				hintIn(Robolectric.setupActivity(AddressManagerActivity.class).contentLayout));
	}
}
