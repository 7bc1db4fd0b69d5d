/*
 * Submits a checkout against the test shop server and follows it into payment. open puts one order
 * for seller 2 at cart index 0 and passes it to the screen with a delivery address id. Address 1
 * is accepted: the service records the order, the cart is emptied, and PayFragment shows the id.
 * Address 99 is refused, so nothing is recorded and the screen ends through its dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.cxzg.R;
import com.cxzg.activity.CheckPayInfo;
import com.cxzg.activity.PayFragment;

public class CheckPayInfoTest extends ShopTest {

	/** Opens the screen for a two-item cart order delivered to the given address. */
	static CheckPayInfo open(int addressId) {
		ArrayList items = new ArrayList();
		items.add(new CartItem(3, "\u4ea7\u54c13", "p3.png", 3.5, 2, 7));
		items.add(new CartItem(4, "\u4ea7\u54c14", "p4.png", 4.0, 1, 0));
		Order order = new Order(2, "\u5e97\u94fa2", 1, items);
		// A fresh cart makes index 0 this order, which the success test expects to be removed.
		AppUtils.cartList = new ArrayList();
		AppUtils.cartList.add(order);
		Intent intent = new Intent().putExtra("order", order).putExtra("cartIndex", 0)
				.putExtra("address", new Address(addressId, "\u5f20\u4e09", "13800000001", ""));
		return Robolectric.buildActivity(CheckPayInfo.class, intent).setup().get();
	}

	@Test
	public void submittedOrderOpensPayFragmentWithItsId() throws Exception {
		CheckPayInfo activity = open(1);
		// The remark becomes the order's pay message, which arrives at the service as paymsg.
		activity.remarkEdit.setText("\u8bf7\u5c3d\u5feb\u53d1\u8d27");
		activity.findViewById(R.id.submitButton).performClick();
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);

		JSONObject placed = server.orders().get(0);
		assertEquals("\u8bf7\u5c3d\u5feb\u53d1\u8d27", placed.getString("paymsg"));
		assertEquals(2, placed.getJSONArray("items").length());
		// A placed order is taken out of AppUtils.cartList, leaving it empty.
		assertEquals(0, AppUtils.cartList.size());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PayFragment.class.getName(), started.getComponent().getClassName());
		PayFragment pay = Robolectric.buildActivity(PayFragment.class, started).setup().get();
		// PayFragment, started with the same intent, shows the order id that the service assigned.
		assertEquals(placed.getString("order_id"),
				((TextView) pay.findViewById(R.id.orderIdText)).getText().toString());
		assertEquals("\u5e97\u94fa2", ((TextView) pay.findViewById(R.id.shopText)).getText().toString());
	}

	@Test
	public void refusedOrderShowsTheDialogWhoseButtonFinishes() throws Exception {
		// Address id 99 is unknown to the test shop server, so the order is refused.
		CheckPayInfo activity = open(99);
		activity.findViewById(R.id.submitButton).performClick();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("\u6536\u8d27\u5730\u5740\u65e0\u6548", ShadowToast.getTextOfLatestToast());
		// A refused order is never stored by the service.
		assertTrue(server.orders().isEmpty());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(activity::isFinishing);
	}
}
