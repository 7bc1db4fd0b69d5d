/*
 * Feeds a ListView from a list of JSONObjects and shows two string fields of each in the
 * platform's two-line row. The public constructor picks shopname and address, while same-package
 * subclasses pass other keys. The list is kept by reference, not copied, so changes to it appear
 * after the caller notifies the adapter.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of collected shops: the name above the address of each answer item.
 */
public class ShopCollectionAdapter extends BaseAdapter {
	final Context context;
	final List list;
	private final String titleKey;
	private final String detailKey;

	public ShopCollectionAdapter(Context context, List list) {
		this(context, list, "shopname", "address");
	}

	/**
	 * This constructor is package-private, so only classes in this package, such as
	 * ProductCollectionAdapter, can choose the keys.
	 */
	ShopCollectionAdapter(Context context, List list, String titleKey, String detailKey) {
		this.context = context;
		this.list = list;
		this.titleKey = titleKey;
		this.detailKey = detailKey;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is and only its two texts are reset, so a reused row
		// never keeps the texts of its old item.
		View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(
				android.R.layout.simple_list_item_2, parent, false);
		// Every element must be a JSONObject or this cast throws; optString gives an empty text
		// when a key is missing.
		JSONObject item = (JSONObject) list.get(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(item.optString(titleKey));
		((TextView) row.findViewById(android.R.id.text2)).setText(item.optString(detailKey));
		return row;
	}
}
