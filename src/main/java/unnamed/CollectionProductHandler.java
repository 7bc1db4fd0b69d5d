/*
 * Drives paged loading of the product collection list, in the same way as the shop handler. Code 0
 * handles a loaded page: a zero count shows a hint, page 1 builds the list, and later pages
 * append. Code 1 advances the page and requests more. The end of the list is shown by changing the
 * footer text instead of hiding it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cxzg.activity.CollectionActivity;

public class CollectionProductHandler extends Handler {
	final CollectionActivity activity;
	
	public CollectionProductHandler(CollectionActivity activity) {
    	this.activity = activity;
    }
	
	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 0:
            	// With a zero count, the return skips all the list setup below.
            	if(CollectionActivity.getProductCount(activity) == 0){
            		AppUtils.showHint(activity, activity.productLayout, "\u6682\u65e0\u4fe1\u606f");
            		return ;
            	}
            	if(CollectionActivity.getProductPage(activity) == 1){
            		//第一次加载采取填充
	                activity.productLayout.removeAllViews();
	                activity.productLayout.addView(activity.productListView); // 将所有产品放入
	                CollectionActivity.loadProductList(activity);
	                // The product count is set from the size of the loaded product list before the
	                // adapter is built.
	                CollectionActivity.setProductCount(activity, CollectionActivity.getProductList(activity).size());
	                activity.productAdapter = new ProductCollectionAdapter(activity,CollectionActivity.getProductList(activity));
	                // Added before setAdapter, as older ListView versions require. The
	                // one-argument form leaves the footer selectable, unlike the shop list's
	                // footer, which is added as unselectable.
	                activity.productListView.addFooterView(activity.footerView);
	                activity.productListView.setAdapter(activity.productAdapter);
	                activity.productListView.setOnScrollListener(activity);
	                activity.productListView.setOnItemClickListener(activity);
	                // If the first page already holds every entry in AppUtils.productCollections,
	                // say 5 of 5, the spinner is hidden and the footer shows a fixed end text.
	                if(CollectionActivity.getProductCount(activity) ==  AppUtils.productCollections.size()){
	                	activity.footerProgress.setVisibility(View.INVISIBLE);
	            		activity.footerText.setText("\u6240\u6709\u7684\u4ea7\u54c1\u90fd\u5728\u8fd9\u91cc\uff01");
	            	}
            	}else{
            		CollectionActivity.appendProducts(activity);
            		activity.productAdapter.notifyDataSetChanged();
               		// When the loaded count reaches the total, the spinner is hidden and the end
               		// text is set; otherwise the spinner shows with a loading text.
               		if(CollectionActivity.getLoadedProductCount(activity) == CollectionActivity.getProductCount(activity)){
               			activity.footerProgress.setVisibility(View.INVISIBLE);
	            		activity.footerText.setText("\u6240\u6709\u4ea7\u54c1\u90fd\u5728\u8fd9\u91cc\uff01");
               		}else{
               			activity.footerProgress.setVisibility(View.VISIBLE);
	            		activity.footerText.setText("\u6570\u636e\u52a0\u8f7d\u4e2d...");
               		}
            	}
                break;

            case 1:
            	// The page is raised first, e.g. from 1 to 2, so a request made from the product
            	// page asks for the next page.
            	CollectionActivity.setProductPage(activity, CollectionActivity.getProductPage(activity) + 1);
            	CollectionActivity.requestProducts(activity);
                break;

            case 2:
            	String error = msg.getData().getString("error");
                AppUtils.showHint(activity, activity.productLayout, error);
                break;
                
            case 3:
                AppUtils.showHint(activity, activity.productLayout, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25!");
                break;

            case -1:
            	AppUtils.showToast(activity, "\u7f51\u7edc\u8fde\u63a5\u6545\u969c\uff01");
                break;
        }
    }
}
