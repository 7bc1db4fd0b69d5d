/*
 * Pages through the collections screen for user 1: shops load on start, ten to a page, and
 * products load only once their tab is chosen. Reaching the end of a list, by selection or by a
 * click on the footer, appends the next page. Users 2 and 3 give the empty hint and the service's
 * error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.cxzg.R;
import com.cxzg.activity.CollectionActivity;

public class CollectionActivityTest extends ShopTest {

	@Test
	public void scrollingToTheEndAppendsTheNextPageOfShops() throws Exception {
		CollectionActivity activity = Robolectric.setupActivity(CollectionActivity.class);
		await(() -> activity.shopAdapter != null);
		// The first request brings one page of 10 shops.
		assertEquals(10, activity.shopAdapter.getCount());
		// The last shop row; the footer after it is not selectable.
		activity.shopListView.setSelection(activity.shopListView.getCount() - 2);
		// Selecting the last shop row asks for the next page; its 5 shops make 15, and index 10 is
		// the first new one.
		await(() -> activity.shopAdapter.getCount() == 15);
		assertEquals("\u5e97\u94fa11", ((JSONObject) activity.shopAdapter.getItem(10)).getString("shopname"));
		// Products are not loaded while the shop tab is showing.
		assertNull(activity.productAdapter);
	}

	@Test
	public void productTabLoadsTheProductsAndTheirFooterTheNextPage() throws Exception {
		CollectionActivity activity = Robolectric.setupActivity(CollectionActivity.class);
		await(() -> activity.shopAdapter != null);
		activity.findViewById(R.id.productTab).performClick();
		await(() -> activity.productAdapter != null);
		// The tab click also moves the pager to page 1.
		assertEquals(1, CollectionActivity.getViewPager(activity).getCurrentItem());
		assertEquals(10, activity.productAdapter.getCount());
		// The footer sits at position 10, just after the ten product rows; clicking it appends 3
		// more, so index 12 is the last.
		activity.productListView.performItemClick(activity.footerView, 10, 10);
		await(() -> activity.productAdapter.getCount() == 13);
		assertEquals("\u4ea7\u54c113", ((JSONObject) activity.productAdapter.getItem(12)).getString("title"));
	}

	/**
	 * The user is set before setup so that the first load asks for that user; the hint replaces
	 * the shop list.
	 */
	static String hint(int user) throws Exception {
		AppUtils.user = new User(user);
		return hintIn(Robolectric.setupActivity(CollectionActivity.class).shopLayout);
	}

	@Test
	public void userWithNoCollectionsSeesTheHint() throws Exception {
		assertEquals("\u6682\u65e0\u4fe1\u606f", hint(2));
	}

	@Test
	public void refusedRequestShowsTheServiceError() throws Exception {
		assertEquals("\u7528\u6237\u4e0d\u5b58\u5728", hint(3));
	}
}
