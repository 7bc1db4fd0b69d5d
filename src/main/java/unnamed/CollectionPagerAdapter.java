/*
 * Pages a fixed set of views given at construction, in their given order, so the count is the
 * number of views.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The collection screen's two pages, shops and products, as given.
 */
public class CollectionPagerAdapter extends PagerAdapter {
	final View[] pages;

	public CollectionPagerAdapter(View... pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Adds the stored view itself and returns it as the key, so isViewFromObject is a plain
		// identity test.
		container.addView(pages[position]);
		return pages[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view; it stays in pages and is added back when the pager asks for it
		// again.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
