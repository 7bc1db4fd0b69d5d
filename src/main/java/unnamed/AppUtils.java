/*
 * Holds helpers for toasts, hints, the network check and logging, plus static state the screens
 * share: the signed-in user, the area lists, the cart and the collection pages. The screens'
 * onResult methods replace the lists whole on worker threads, and the lists are read on the main
 * thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Helpers and the state that the screens share.
 */
public class AppUtils {
	/**
	 * Null until set; screens that read its id assume a signed-in user.
	 */
	public static User user;
	public static int returnPage;
	/**
	 * Replaced by each answer, so each holds only the latest response for its level.
	 */
	public static List areaList = new ArrayList();
	public static List cityList = new ArrayList();
	public static List townList = new ArrayList();
	/** The cart: one Order per shop. */
	public static List cartList = new ArrayList();
	/**
	 * Hold only the latest page of each collection list; CollectionActivity copies or appends
	 * them.
	 */
	public static List shopCollections = new ArrayList();
	public static List productCollections = new ArrayList();

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** Replaces the layout's views with one TextView that shows the text. */
	public static void showHint(Activity activity, ViewGroup layout, String text) {
		TextView hint = new TextView(activity);
		hint.setText(text);
		hint.setGravity(Gravity.CENTER);
		layout.removeAllViews();
		layout.addView(hint, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager counts as offline, as does a network that is present but
		// not connected.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void log(String text) {
		Log.d("cxzg", text);
	}
}
