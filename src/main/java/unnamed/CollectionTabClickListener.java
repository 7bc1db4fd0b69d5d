/*
 * Switches the activity's ViewPager to the fixed index given at construction when clicked; a
 * listener built with 1 shows the second page.
 */
package unnamed;

import android.view.View;

import com.cxzg.activity.CollectionActivity;

public class CollectionTabClickListener implements View.OnClickListener {
	final CollectionActivity activity;
	private int position = 0;

	public CollectionTabClickListener(CollectionActivity activity,int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		CollectionActivity.getViewPager(activity).setCurrentItem(position);
	}
}
