/*
 * Drives paged loading of the shop collection list. Code 0 handles a loaded page: a zero count
 * shows a hint, page 1 builds the list view, adapter, footer and listeners, and later pages append
 * and refresh the adapter. Code 1 advances the page and requests again. Codes 2, 3 and -1 show the
 * bundle's error, a request-failure hint or a network toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cxzg.activity.CollectionActivity;

public class CollectionHandler extends Handler {
	final CollectionActivity activity;
	
    public CollectionHandler(CollectionActivity activity) {
    	this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 0:
            	// With a zero count, the return skips all the list setup below.
            	if(CollectionActivity.getShopCount(activity) == 0){
            		AppUtils.showHint(activity, activity.shopLayout, "\u6682\u65e0\u4fe1\u606f");
            		return ;
            	}

            	if(CollectionActivity.getShopPage(activity) == 1){
            		//第一次加载采取填充
	                activity.shopLayout.removeAllViews();
	                activity.shopLayout.addView(activity.shopListView); // 将所有店铺放入
	                CollectionActivity.loadShopList(activity);
	               	// The shop count is set from the size of the loaded shop list before the
	               	// adapter is built.
	               	CollectionActivity.setShopCount(activity, CollectionActivity.getShopList(activity).size());
	                activity.shopAdapter = new ShopCollectionAdapter(activity,CollectionActivity.getShopList(activity));
	                // The footer goes in before setAdapter, as older ListView versions reject
	                // footers added afterwards; false makes it an unselectable row.
	                activity.shopListView.addFooterView(activity.footerView, null, false);
	                activity.shopListView.setAdapter(activity.shopAdapter);
	                activity.shopListView.setOnScrollListener(activity);
	                activity.shopListView.setOnItemClickListener(activity);
	                // If the first page already holds every entry in AppUtils.shopCollections, say
	                // 8 of 8, the footer spinner and text are hidden.
	                if(CollectionActivity.getShopCount(activity) == AppUtils.shopCollections.size()){
	                	activity.footerProgress.setVisibility(View.INVISIBLE);
	            		activity.footerText.setVisibility(View.INVISIBLE);
	            	}
            	}else{
            		CollectionActivity.appendShops(activity);
               		activity.shopAdapter.notifyDataSetChanged();
               		// When the loaded count reaches the total the footer is hidden; otherwise its
               		// spinner shows with a loading text.
               		if(CollectionActivity.getLoadedShopCount(activity) == CollectionActivity.getShopCount(activity)){
               			activity.footerProgress.setVisibility(View.INVISIBLE);
	            		activity.footerText.setVisibility(View.INVISIBLE);
               		}else{
               			activity.footerProgress.setVisibility(View.VISIBLE);
	            		activity.footerText.setText("\u6570\u636e\u52a0\u8f7d\u4e2d...");
               		}
            	}
                break;

            case 1:
            	// The page is raised first, e.g. from 2 to 3, so a request built from getShopPage
            	// asks for the new page.
            	CollectionActivity.setShopPage(activity, CollectionActivity.getShopPage(activity)+1);
            	CollectionActivity.requestShops(activity);
                break;

            case 2:
            	String error = msg.getData().getString("error");
                AppUtils.showHint(activity, activity.shopLayout, error);
                break;
                
            case 3:
                AppUtils.showHint(activity, activity.shopLayout, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25!");
                break;

            case -1:
            	AppUtils.showToast(activity, "\u7f51\u7edc\u8fde\u63a5\u6545\u969c\uff01");
                break;
        }
    }
}
