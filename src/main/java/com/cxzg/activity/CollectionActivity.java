/*
 * Shows collected shops and collected products as two pages of a ViewPager and loads each list
 * page by page. A refresh resets the visible tab to page 1 and starts a worker. onResult stores
 * the page in AppUtils, updates the count and the flags, and messages handler or productHandler on
 * the main thread, which use the static accessors to reset or extend the shown list. Reaching the
 * end of a list, or tapping the footer, asks for the next page, with at most one request at a time
 * per list.
 */
package com.cxzg.activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cxzg.R;

import unnamed.AppUtils;
import unnamed.CollectionCloseClickListener;
import unnamed.CollectionHandler;
import unnamed.CollectionLoadRunnable;
import unnamed.CollectionPagerAdapter;
import unnamed.CollectionProductHandler;
import unnamed.CollectionProductLoadRunnable;
import unnamed.CollectionRefreshRunnable;
import unnamed.CollectionTabClickListener;
import unnamed.ProductCollectionAdapter;
import unnamed.RequestTask;
import unnamed.ShopCollectionAdapter;

/**
 * The signed-in user's collected shops (page 0) and products (page 1), ten a page.
 */
public class CollectionActivity extends Activity implements RequestTask.Callback,
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
		ViewPager.OnPageChangeListener {
	/**
	 * Messages for the shop list; productHandler gets the same kinds for products.
	 */
	public CollectionHandler handler;
	public CollectionProductHandler productHandler;
	public ViewGroup shopLayout;
	public ViewGroup productLayout;
	public ListView shopListView;
	public ListView productListView;
	/**
	 * Inflated again on every refresh and held in one field for both lists.
	 */
	public View footerView;
	public View footerProgress;
	public TextView footerText;
	public ShopCollectionAdapter shopAdapter;
	public ProductCollectionAdapter productAdapter;
	private ViewPager viewPager;
	/**
	 * The count from the latest shop answer; getLoadedShopCount gives how many are held.
	 */
	private int shopCount;
	/**
	 * Starts at 1 and returns to 1 on each refresh; later pages are set through setShopPage.
	 */
	private int shopPage = 1;
	/**
	 * The shown shop entries. loadShopList replaces them with the latest page and appendShops adds
	 * to them.
	 */
	private List shopList = new ArrayList();
	private int productCount;
	private int productPage = 1;
	private List productList = new ArrayList();
	// Per list: a request is running, and the last page brought items.
	private volatile boolean shopLoading;
	private volatile boolean shopMore;
	private volatile boolean productLoading;
	private volatile boolean productMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collection);
		handler = new CollectionHandler(this);
		productHandler = new CollectionProductHandler(this);
		// The same layout is inflated twice so that each page has its own views.
		shopLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.collection_page, null);
		productLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.collection_page, null);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// The order here makes page 0 shops and page 1 products, matching the tab indexes 0 and 1.
		viewPager.setAdapter(new CollectionPagerAdapter(shopLayout, productLayout));
		viewPager.setOnPageChangeListener(this);
		findViewById(R.id.shopTab).setOnClickListener(new CollectionTabClickListener(this, 0));
		findViewById(R.id.productTab).setOnClickListener(new CollectionTabClickListener(this, 1));
		findViewById(R.id.closeButton).setOnClickListener(new CollectionCloseClickListener(this));
		// Posted rather than run at once, so the first load starts after onCreate returns.
		handler.post(new CollectionRefreshRunnable(this));
	}

	/** Loads the selected page from page 1, with a fresh list view and footer. */
	public static void refreshCollections(CollectionActivity activity) {
		activity.footerView = activity.getLayoutInflater().inflate(R.layout.collection_footer, null);
		activity.footerProgress = activity.footerView.findViewById(R.id.footerProgress);
		activity.footerText = (TextView) activity.footerView.findViewById(R.id.footerText);
		// Only the visible tab reloads; the other keeps its list and page number.
		if (activity.viewPager.getCurrentItem() == 0) {
			// A new ListView replaces the old one here.
			activity.shopListView = new ListView(activity);
			activity.shopPage = 1;
			requestShops(activity);
		} else {
			activity.productListView = new ListView(activity);
			activity.productPage = 1;
			requestProducts(activity);
		}
	}

	public static void requestShops(CollectionActivity activity) {
		// The flag is up before the worker starts, which clears it with its answer.
		activity.shopLoading = AppUtils.isNetworkAvailable(activity);
		// Without a network the flag stays down so a later loadMore can try again, and handler
		// gets what -1.
		if (activity.shopLoading)
			new Thread(new CollectionLoadRunnable(activity)).start();
		else
			activity.handler.sendEmptyMessage(-1);
	}

	public static void requestProducts(CollectionActivity activity) {
		// Same as requestShops for the product list, reporting offline to productHandler.
		activity.productLoading = AppUtils.isNetworkAvailable(activity);
		if (activity.productLoading)
			new Thread(new CollectionProductLoadRunnable(activity)).start();
		else
			activity.productHandler.sendEmptyMessage(-1);
	}

	/** Runs on the request's worker thread. */
	@Override
	public void onResult(int code, JSONObject json) {
		// A null answer gives an empty page and a count of 0.
		List page = new ArrayList();
		JSONArray array = json == null ? null : json.optJSONArray("list");
		for (int i = 0; array != null && i < array.length(); i++)
			page.add(array.optJSONObject(i));
		int count = json == null ? 0 : json.optInt("count");
		Handler target;
		// Code 18 marks a shop answer; every other code is taken as products.
		if (code == 18) {
			shopCount = count;
			AppUtils.shopCollections = page;
			// An empty page ends paging for that list. loadMore stays off until an answer brings
			// items again.
			shopMore = !page.isEmpty();
			// Cleared on the worker thread before the message goes out, so loadMore may ask again
			// once this answer is in.
			shopLoading = false;
			target = handler;
		} else {
			productCount = count;
			AppUtils.productCollections = page;
			productMore = !page.isEmpty();
			productLoading = false;
			target = productHandler;
		}
		// A null or error answer has already emptied the shared page and stopped paging above.
		if (json == null) {
			// what 3 means no answer, what 2 carries the text under error, and what 0 means a page
			// was stored.
			target.sendEmptyMessage(3);
		} else if (json.has("error")) {
			Message msg = target.obtainMessage(2);
			msg.getData().putString("error", json.optString("error"));
			target.sendMessage(msg);
		} else {
			target.sendEmptyMessage(0);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Fires once the last row is on screen: with 10 rows, first visible 6 and 4 visible gives
		// 10 >= 10. A list with no rows never pages.
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount)
			loadMore(view);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/** Only the product list's footer is selectable: a tap on it asks for the next page. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view == footerView)
			loadMore(parent);
	}

	/** Asks for the next page when the last page brought items and no request is running. */
	private void loadMore(View list) {
		// The flag is raised on the main thread before the message, so repeated scroll events at
		// the bottom send only one what 1.
		if (list == shopListView && shopMore && !shopLoading) {
			shopLoading = true;
			// loadMore itself starts no thread; the handler gets what 1.
			handler.sendEmptyMessage(1);
		} else if (list == productListView && productMore && !productLoading) {
			productLoading = true;
			productHandler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Each page change posts the same refresh runnable that onCreate posts.
		handler.post(new CollectionRefreshRunnable(this));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * These static accessors let the helper classes read and change the private paging state.
	 */
	public static ViewPager getViewPager(CollectionActivity activity) {
		return activity.viewPager;
	}

	public static int getShopCount(CollectionActivity activity) {
		return activity.shopCount;
	}

	public static void setShopCount(CollectionActivity activity, int count) {
		activity.shopCount = count;
	}

	public static int getShopPage(CollectionActivity activity) {
		return activity.shopPage;
	}

	public static void setShopPage(CollectionActivity activity, int page) {
		activity.shopPage = page;
	}

	/** The first page: the list shown starts as the answer's page. */
	public static void loadShopList(CollectionActivity activity) {
		// A copy, so appendShops grows this screen's list and not the shared page.
		activity.shopList = new ArrayList(AppUtils.shopCollections);
	}

	public static List getShopList(CollectionActivity activity) {
		return activity.shopList;
	}

	public static void appendShops(CollectionActivity activity) {
		// Adds the latest page at the end with no check for entries already held, so a page
		// appended twice is held twice.
		activity.shopList.addAll(AppUtils.shopCollections);
	}

	public static int getLoadedShopCount(CollectionActivity activity) {
		// The number held, as against getShopCount's reported total.
		return activity.shopList.size();
	}

	public static int getProductCount(CollectionActivity activity) {
		return activity.productCount;
	}

	public static void setProductCount(CollectionActivity activity, int count) {
		activity.productCount = count;
	}

	public static int getProductPage(CollectionActivity activity) {
		return activity.productPage;
	}

	public static void setProductPage(CollectionActivity activity, int page) {
		activity.productPage = page;
	}

	public static void loadProductList(CollectionActivity activity) {
		// A copy, as in loadShopList.
		activity.productList = new ArrayList(AppUtils.productCollections);
	}

	public static List getProductList(CollectionActivity activity) {
		return activity.productList;
	}

	public static void appendProducts(CollectionActivity activity) {
		// Adds the latest page at the end, as appendShops does.
		activity.productList.addAll(AppUtils.productCollections);
	}

	public static int getLoadedProductCount(CollectionActivity activity) {
		return activity.productList.size();
	}
}
