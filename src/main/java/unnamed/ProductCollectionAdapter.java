/*
 * Reuses the shop collection rows, but shows each JSON item's title field above its price field.
 */
package unnamed;

import java.util.List;

import android.content.Context;

/**
 * Rows of collected products: the title above the price.
 */
public class ProductCollectionAdapter extends ShopCollectionAdapter {

	public ProductCollectionAdapter(Context context, List list) {
		super(context, list, "title", "price");
	}
}
