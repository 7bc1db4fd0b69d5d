/*
 * A JUnit method used as a launcher: ShopTest starts a fresh server and signs in user 1, then the
 * -Dscreen property picks the activity to open, with addresses as the default. The order screen
 * gets a two-item cart order and user 1's first address, and the capture screen gets its beep
 * registered. After setup, the launcher waits until no progress bar is visible, then prints every
 * visible text depth-first and the latest toast.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cxzg.R;
import com.cxzg.activity.AddAddressActivity;
import com.cxzg.activity.AddressManagerActivity;
import com.cxzg.activity.BNavigatorActivity;
import com.cxzg.activity.CaptureActivity;
import com.cxzg.activity.CheckPayInfo;
import com.cxzg.activity.CollectionActivity;

/**
 * The start, not a test: starts the shop service replacement, signs in user 1, opens the screen
 * named by -Dscreen (addresses, add-address, collections, order, navigation, capture), waits for
 * its load and prints the texts that it shows.
 */
public class Launch extends ShopTest {

	@Test
	public void launch() throws Exception {
		String screen = System.getProperty("screen", "addresses");
		Intent intent = new Intent();
		Class<? extends Activity> type;
		switch (screen) {
		case "add-address":
			type = AddAddressActivity.class;
			break;
		case "collections":
			type = CollectionActivity.class;
			break;
		// CheckPayInfo needs an order, its cart index and an address; the address is read
		// synchronously from the service, so its id is one the service accepts.
		case "order":
			type = CheckPayInfo.class;
			ArrayList items = new ArrayList();
			items.add(new CartItem(1, "\u4ea7\u54c11", "logo1.png", 1.0, 2, 0));
			items.add(new CartItem(2, "\u4ea7\u54c12", "logo2.png", 2.0, 1, 0));
			Order order = new Order(1, "\u5e97\u94fa1", 1, items);
			AppUtils.cartList.add(order);
			JSONObject[] answer = new JSONObject[1];
			new RequestTask(ApiRequest.addressListRequest(1), (code, json) -> answer[0] = json);
			JSONObject first = answer[0].getJSONArray("list").getJSONObject(0);
			intent.putExtra("order", order).putExtra("cartIndex", AppUtils.cartList.size() - 1)
					.putExtra("address", new Address(first.getInt("id"), first.getString("consignee"),
							first.getString("mobile"), first.getString("address")));
			break;
		case "navigation":
			// cartIndex is the last index, because the order was just appended to the list.
			type = BNavigatorActivity.class;
			break;
		case "capture":
			type = CaptureActivity.class;
			// Without this registration, the shadow media player would reject the beep resource.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.cxzg/"
					+ R.raw.beep), new ShadowMediaPlayer.MediaInfo(100, 0));
			break;
		default:
			type = AddressManagerActivity.class;
		}
		// setClass gives the empty intent its component, so the same intent serves every case.
		Activity activity = Robolectric.buildActivity(type, intent.setClass(
				org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get();
		View root = activity.getWindow().getDecorView();
		// Loading counts as over once no ProgressBar is visible on screen; await gives up and
		// throws after 10 seconds.
		await(() -> !loading(root));
		System.out.println("== " + type.getSimpleName() + " (user " + AppUtils.user.getId() + ")");
		print(root);
		if (ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}

	/**
	 * A depth-first search that stops at the first ProgressBar shown on screen; a hidden or fully
	 * clipped one does not count.
	 */
	private static boolean loading(View view) {
		if (view instanceof ProgressBar && onScreen(view))
			return true;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (loading(((ViewGroup) view).getChildAt(i)))
					return true;
		return false;
	}

	private static boolean onScreen(View view) {
		// isShown needs the view and all its ancestors to be visible, and getGlobalVisibleRect is
		// false when no part of the view is on screen.
		return view.isShown() && view.getGlobalVisibleRect(new Rect());
	}

	/**
	 * A visible TextView prints its text, or its hint in brackets when the text is empty; children
	 * print after their parent, in child order.
	 */
	private static void print(View view) {
		if (view instanceof TextView && onScreen(view)) {
			TextView text = (TextView) view;
			if (text.getText().length() > 0)
				System.out.println(text.getText());
			else if (text.getHint() != null)
				System.out.println("[" + text.getHint() + "]");
		}
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
