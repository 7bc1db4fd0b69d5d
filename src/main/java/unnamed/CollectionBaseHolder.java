/*
 * Keeps a reference to the collection activity for helper code built on BaseHelper.
 */
package unnamed;

import com.cxzg.activity.CollectionActivity;

public class CollectionBaseHolder extends BaseHelper {
	final CollectionActivity activity;

	public CollectionBaseHolder(CollectionActivity activity){
		this.activity = activity;
	}

}
