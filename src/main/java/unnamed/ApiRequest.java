/*
 * Builds descriptors for calls to a remote web service, with one static factory per operation.
 * Each factory starts from a fixed endpoint that ends in "?". It fills an ArrayList with
 * BasicNameValuePair entries in a set order, which is almost always an "act" name plus a "cli_id"
 * of "363". It then wraps the endpoint, the list and an int code in a new ApiRequest. Nothing is
 * sent from here: the object only carries data for the code that performs the call, and the
 * factories share no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one request in three package-private, non-final fields that same-package code reads
 * directly. No accessors exist here.
 */
public class ApiRequest {
	/**
	 * Starts at -1 and is overwritten by the only constructor, so every instance built here
	 * carries the code its factory passed in. The code is also the only field that separates
	 * requests whose pairs are identical, such as the two product category factories.
	 */
	int code = -1;
	/**
	 * The constructor replaces this as well. In every factory here it is an endpoint ending in "?"
	 * with no query pairs inside it; the pairs travel separately in params.
	 */
	String url = "";
	/**
	 * A raw List of BasicNameValuePair. Because the factories use an ArrayList, entries keep the
	 * order in which each factory adds them.
	 */
	List params;

	/**
	 * Stores the given list itself rather than a copy, so any later change the caller makes to it
	 * is visible through this request. A null list is not checked.
	 */
	public ApiRequest(int code, String url, List params) {
		super();
		this.code = code;
		this.url = url;
		this.params = params;
	}

	public static ApiRequest adRequest() {
		// Nothing is ever appended to the StringBuffer, so toString returns exactly the literal
		// text. This factory uses its own endpoint and sends "pingtai" of "android" instead of an
		// "act" name.
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/admin-ad/image.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("cid", "363"));
		params.add(new BasicNameValuePair("pingtai", "android"));
		return new ApiRequest(1234, sb.toString(), params);

	}

	/**
	 * Asks for categories filtered by an int pid, which String.valueOf turns into decimal text: 12
	 * becomes "12".
	 */
	public static ApiRequest categoryRequest(int pid) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "_cate"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("pid", String.valueOf(pid)));
		return new ApiRequest(44, sb.toString(), params);

	}

	/**
	 * Lists products filtered by sid, one page per call. The page value is passed through
	 * unchanged, so the numbering base is whatever the server expects.
	 */
	public static ApiRequest productListRequest(int sid, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "product_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(22, sb.toString(),
				params);

	}

	/**
	 * Filters the order list of uid by type and status. All four ints go out as decimal text in
	 * the order user_id, type, status, page.
	 */
	public static ApiRequest orderListRequest(int uid, int type, int status,
			int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "order_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		params.add(new BasicNameValuePair("type", String.valueOf(type)));
		params.add(new BasicNameValuePair("status", String.valueOf(status)));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(41, sb.toString(),
				params);
	}

	/**
	 * Updates address aid. area_id is sent under the key "district_id", and "zipcode" is always
	 * sent empty. Anyone renaming arguments must keep these server-side keys unchanged.
	 */
	public static ApiRequest editAddressRequest(int uid, int aid,
			int province_id, int city_id, int area_id, String consignee,
			String address, String mobile) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "edit_address"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		params.add(new BasicNameValuePair("address_id", String.valueOf(aid)));
		params.add(new BasicNameValuePair("province_id", String
				.valueOf(province_id)));
		params.add(new BasicNameValuePair("city_id", String.valueOf(city_id)));
		params.add(new BasicNameValuePair("district_id", String
				.valueOf(area_id)));
		params.add(new BasicNameValuePair("consignee", consignee));
		params.add(new BasicNameValuePair("address", address));
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("zipcode", ""));

		return new ApiRequest(38, sb.toString(),
				params);

	}

	/**
	 * Sends the same fields as editAddressRequest except "address_id", with the same district_id
	 * key and empty zipcode. Only the act name and code 36 differ.
	 */
	public static ApiRequest addAddressRequest(int uid, int province_id,
			int city_id, int area_id, String consignee, String address,
			String mobile) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "add_address"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		params.add(new BasicNameValuePair("province_id", String
				.valueOf(province_id)));
		params.add(new BasicNameValuePair("city_id", String.valueOf(city_id)));
		params.add(new BasicNameValuePair("district_id", String
				.valueOf(area_id)));
		params.add(new BasicNameValuePair("consignee", consignee));
		params.add(new BasicNameValuePair("address", address));
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("zipcode", ""));
		return new ApiRequest(36, sb.toString(),
				params);
	}

	/**
	 * Places an order. The pay message goes out as its own pair, and every cart item becomes a
	 * JSON object inside one array, which is sent as the string value of "info_json".
	 * JSONObject.put can throw JSONException, hence the throws clause; if it throws, no request is
	 * returned.
	 */
	public static ApiRequest submitOrderRequest(int uid, int aid, Order order)
			throws JSONException {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "xiadan"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		params.add(new BasicNameValuePair("address_id", String.valueOf(aid)));
		params.add(new BasicNameValuePair("paymsg", order.getPayMessage()));
		JSONArray cartItemArray = new JSONArray();
		// The size is read once, but getCartItems() is called again for every item, so the list
		// must not shrink while the loop runs. An empty cart gives the text "[]".
		int count = order.getCartItems().size();
		for (int i = 0; i < count; i++) {
			// The cast assumes every element is a CartItem; an element of any other type fails
			// with ClassCastException.
			CartItem cartItem = (CartItem) order.getCartItems().get(i);
			JSONObject cartItemJSONModel = new JSONObject();
			cartItemJSONModel.put("logo", cartItem.getLogo());
			cartItemJSONModel.put("number", cartItem.getNumber());
			cartItemJSONModel.put("pid", cartItem.getProductId());
			cartItemJSONModel.put("price", cartItem.getPrice());
			// seller_id and shopname come from the order, not from the item, so each object
			// repeats them. Two items give two objects with the same seller_id and shopname but
			// their own pid, number, price, title, logo and attribute_id.
			cartItemJSONModel.put("seller_id", order.getSellerId());
			cartItemJSONModel.put("shopname", order.getShopName());
			cartItemJSONModel.put("title", cartItem.getTitle());
			cartItemJSONModel.put("attribute_id",cartItem.getAttributeId());
			cartItemArray.put(cartItemJSONModel);
		}
		// Serialized only after the loop, so the string holds every item in cart order.
		params.add(new BasicNameValuePair("info_json", cartItemArray
				.toString()));
		return new ApiRequest(40, sb.toString(),
				params);

	}

	/**
	 * Filters by both cityid and pid, with caller-chosen orderby text. It uses code 4, which
	 * separates it from the other product list factories that share act "product_list".
	 */
	public static ApiRequest cityProductListRequest(int cityid, int pid,
			String orderBy, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "product_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("city_id", String.valueOf(cityid)));
		params.add(new BasicNameValuePair("pid", String.valueOf(pid)));
		params.add(new BasicNameValuePair("orderby", orderBy));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(4,
				sb.toString(), params);

	}

	/**
	 * Sends contact details for sid under the keys "lxr", "email" and "mobile". The String
	 * arguments are used as given, and a null one still becomes a pair whose value is null.
	 */
	public static ApiRequest shopContactEditRequest(int sid, String contact,
			String email, String mobile) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_lx_edit"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		params.add(new BasicNameValuePair("lxr", contact));
		params.add(new BasicNameValuePair("email", email));
		params.add(new BasicNameValuePair("mobile", mobile));
		return new ApiRequest(2345,
				sb.toString(), params);

	}

	/**
	 * With a null shopInfo, only "act" and "cli_id" are sent, so the request still builds but
	 * carries no shop fields. Otherwise ten fields follow, read through the getters in a fixed
	 * order.
	 */
	public static ApiRequest shopEditRequest(ShopInfo shopInfo) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_edit"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		if (shopInfo != null) {
			params.add(new BasicNameValuePair("sid", String.valueOf(shopInfo.getShopId())));
			params.add(new BasicNameValuePair("shopname", shopInfo.getShopName()));
			// The AppUtils.log calls do not touch params; removing them leaves the request's
			// contents unchanged.
			AppUtils.log("getShopname:"+shopInfo.getShopName());
			params.add(new BasicNameValuePair("province_id", String.valueOf(shopInfo.getProvinceId())));
			params.add(new BasicNameValuePair("city_id", String.valueOf(shopInfo.getCityId())));
			params.add(new BasicNameValuePair("area_id", String.valueOf(shopInfo.getAreaId())));
			AppUtils.log("ddd==Hangye_id:"+shopInfo.getIndustryId());
			// The industry id goes under "hangye_id" here, whereas registerRequest and
			// leaveMessageRequest send a "hangye" key.
			params.add(new BasicNameValuePair("hangye_id", String.valueOf(shopInfo.getIndustryId())));
			params.add(new BasicNameValuePair("fanwei", shopInfo.getBusinessScope()));
			params.add(new BasicNameValuePair("address", shopInfo.getAddress()));
			AppUtils.log("getAddress:"+shopInfo.getAddress());
			params.add(new BasicNameValuePair("description", shopInfo.getDescription()));
		}
		return new ApiRequest(43,
				sb.toString(), params);

	}

	/**
	 * Shares act "mobyz" with sendResetSmsRequest. Only the "type" value ("2" here, "1" there) and
	 * the code (5555 versus 20) tell the two apart.
	 */
	public static ApiRequest sendRegisterSmsRequest(String mobile) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "mobyz"));
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("type", "2"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		return new ApiRequest(5555,
				sb.toString(), params);
	}

	public static ApiRequest orderbyProductListRequest(String orderBy, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "product_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("orderby", orderBy));
		// Fixes "eachpage" at "3", so every page requests three products in the given order.
		params.add(new BasicNameValuePair("eachpage", "3"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(1,
				sb.toString(), params);
	}

	/**
	 * Built on the https form of the endpoint, as are registerRequest and forgetPasswordRequest.
	 * Username and password are added exactly as passed.
	 */
	public static ApiRequest loginRequest(String username, String password) {
		StringBuffer sb = new StringBuffer("https://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "login"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("username", username));
		params.add(new BasicNameValuePair("password", password));
		return new ApiRequest(21, sb.toString(), params);
	}

	/**
	 * Takes mobile first but adds it after username and password, so the argument order differs
	 * from the pair order. Calls must pass mobile, username, password, hangye in that order.
	 */
	public static ApiRequest registerRequest(String mobile, String username,
			String password, String hangye) {
		StringBuffer sb = new StringBuffer("https://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "reg"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("username", username));
		params.add(new BasicNameValuePair("password", password));
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("hangye", hangye));
		return new ApiRequest(19, sb.toString(), params);
	}

	/**
	 * As in shopEditRequest, a null messageInfo yields a request with only "act" and "cli_id".
	 * Otherwise five fields are read through its getters.
	 */
	public static ApiRequest leaveMessageRequest(MessageInfo messageInfo) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "leave_message"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		if (messageInfo != null) {
			params.add(new BasicNameValuePair("username", messageInfo.getUsername()));
			params.add(new BasicNameValuePair("hangye", messageInfo.getIndustry()));
			params.add(new BasicNameValuePair("mobile",messageInfo.getMobile()));
			params.add(new BasicNameValuePair("email", messageInfo.getEmail()));
			params.add(new BasicNameValuePair("content", messageInfo.getContent()));
		}
		return new ApiRequest(45, sb.toString(),
				params);
	}

	/**
	 * Uses the same act as provinceTypeRequest, which also sends "type" of "1" and uses code 33
	 * instead of 2.
	 */
	public static ApiRequest provinceRequest() {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "province"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		return new ApiRequest(2, sb.toString(), params);
	}

	/**
	 * Always sends "orderby" of "3". The other shop list factories let the caller choose the order
	 * or leave it out.
	 */
	public static ApiRequest shopListRequest(int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("orderby", "3"));
		return new ApiRequest(8, sb.toString(),
				params);
	}

	/**
	 * Sends the int id under "sid". newsPageRequest and newsByArticleRequest share the act but
	 * send no filter or an "aid" filter instead.
	 */
	public static ApiRequest newsRequest(int id, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "news"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("sid", String.valueOf(id)));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(23, sb.toString(),
				params);
	}

	/**
	 * Sends three strings under "wuliu", "wuliucode" and "wuliu_code". The last two keys differ
	 * only by an underscore: wuliucode goes under "wuliucode", and wuliuNumber goes under
	 * "wuliu_code".
	 */
	public static ApiRequest orderTransportRequest(int orderid, String wuliu,
			String wuliucode, String wuliuNumber) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "order_transport"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("order_id", String.valueOf(orderid)));
		params.add(new BasicNameValuePair("wuliu", wuliu));
		params.add(new BasicNameValuePair("wuliucode", wuliucode));
		params.add(new BasicNameValuePair("wuliu_code", wuliuNumber));
		return new ApiRequest(48, sb.toString(),
				params);
	}

	/**
	 * Sends "type" of "1" with code 20; sendRegisterSmsRequest is the same shape with "2" and
	 * 5555.
	 */
	public static ApiRequest sendResetSmsRequest(String mobile) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "mobyz"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("type", "1"));
		return new ApiRequest(20, sb.toString(),
				params);
	}

	/**
	 * Searches products by keyword text as given. A null keyword still becomes a pair, because
	 * BasicNameValuePair only rejects a null name.
	 */
	public static ApiRequest keywordProductListRequest(String keyword, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "product_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("keyword", keyword));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(26,
				sb.toString(), params);
	}

	/**
	 * Both arguments are already strings, so user_id is not converted here, and the whole photo
	 * payload travels as the single "photo_stream" value.
	 */
	public static ApiRequest uploadImageRequest(String uid, String fileStream) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "upload_img"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", uid));
		params.add(new BasicNameValuePair("photo_stream", fileStream));
		return new ApiRequest(30, sb.toString(),
				params);
	}

	/**
	 * Sends exactly the same pairs as productCategoriesRequest; only code 3 versus 5 separates
	 * their results.
	 */
	public static ApiRequest productCategoryTreeRequest() {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "products_cate"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		return new ApiRequest(3,
				sb.toString(), params);
	}

	/**
	 * Shares code 9 with newsByArticleRequest, so anything that dispatches on the code alone
	 * handles both the same way.
	 */
	public static ApiRequest newsPageRequest(int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "news"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(9, sb.toString(),
				params);
	}

	/**
	 * Adds "aid" after "page" but is otherwise identical to newsPageRequest, including code 9.
	 */
	public static ApiRequest newsByArticleRequest(int aid, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "news"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("aid", String.valueOf(aid)));
		return new ApiRequest(9, sb.toString(),
				params);
	}

	/**
	 * Uses a separate endpoint and sends no "cli_id". order_id is a String here, unlike the int
	 * order ids in the other order factories.
	 */
	public static ApiRequest payRequest(String order_id) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/index_363.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "pay"));
		params.add(new BasicNameValuePair("order_id", order_id));
		return new ApiRequest(7007, sb.toString(), params);
	}

	/**
	 * Sends city_id, which arrives as a String, unchanged. cityProductListRequest, by contrast,
	 * converts an int cityid.
	 */
	public static ApiRequest cityProductPageRequest(String city_id, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "product_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("city_id", city_id));
		return new ApiRequest(7,
				sb.toString(), params);
	}

	/**
	 * Sends the mobile argument under "user_id" and adds no "cli_id", unlike most factories here.
	 */
	public static ApiRequest forgetPasswordRequest(String mobile, String password) {
		StringBuffer sb = new StringBuffer("https://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "forget_pwd"));
		params.add(new BasicNameValuePair("user_id", mobile));
		params.add(new BasicNameValuePair("password", password));

		return new ApiRequest(31, sb.toString(),
				params);
	}

	/**
	 * Takes no arguments, so the pair list is the same on every call.
	 */
	public static ApiRequest provinceCityRequest() {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "province_city"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		return new ApiRequest(6, sb.toString(),
				params);
	}

	/**
	 * Looks up a single sid with code 24.
	 */
	public static ApiRequest shopDetailsRequest(int sid) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_details"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		return new ApiRequest(24, sb.toString(),
				params);
	}

	/**
	 * Pairs uid with a product id sent under "pid". shopCollectRequest has the same shape, with
	 * "sid" and act "sCollect".
	 */
	public static ApiRequest productCollectRequest(int uid, int id) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "pCollect"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		params.add(new BasicNameValuePair("pid", String.valueOf(id)));
		return new ApiRequest(28,
				sb.toString(), params);

	}

	/**
	 * pid is a String here and is passed through as given, whereas categoryRequest takes an int
	 * pid.
	 */
	public static ApiRequest pidProductListRequest(String pid, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "product_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("pid", pid));
		return new ApiRequest(11,
				sb.toString(), params);
	}

	public static ApiRequest productCategoriesRequest() {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "products_cate"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		return new ApiRequest(5,
				sb.toString(), params);
	}

	/**
	 * Sends the item id under the plain key "id".
	 */
	public static ApiRequest itemDetailsRequest(int id) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "item_details"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("id", String.valueOf(id)));
		return new ApiRequest(27, sb.toString(),
				params);
	}

	public static ApiRequest shopCollectRequest(int uid, int sid) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "sCollect"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		params.add(new BasicNameValuePair("sid", String.valueOf(sid)));
		return new ApiRequest(29,
				sb.toString(), params);
	}

	/**
	 * Uses the same keys as orderbyProductListRequest but without "eachpage", and code 12 instead
	 * of 1.
	 */
	public static ApiRequest orderedProductListRequest(String type, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "product_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("orderby", type));
		return new ApiRequest(12,
				sb.toString(), params);
	}

	public static ApiRequest newsCategoriesRequest() {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "news_cate"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		return new ApiRequest(10,
				sb.toString(), params);
	}

	/**
	 * Lists addresses for uid under act "address_in"; addressInfoRequest fetches a single address
	 * by its id instead.
	 */
	public static ApiRequest addressListRequest(int uid) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "address_in"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		return new ApiRequest(32, sb.toString(),
				params);
	}

	/**
	 * Needs both the user id and the address id. Adding "user_id" before "cli_id" only changes the
	 * list order.
	 */
	public static ApiRequest deleteAddressRequest(int uid, int aid) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "del_address"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("address_id", String.valueOf(aid)));
		return new ApiRequest(37, sb.toString(),
				params);
	}

	/**
	 * Filters the shop list by a String city_id. shopListByPidRequest, keywordShopListRequest and
	 * orderedShopListRequest follow the same pattern, each with one different filter key and its
	 * own code.
	 */
	public static ApiRequest shopListByCityRequest(String city_id, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("city_id", city_id));
		return new ApiRequest(13,
				sb.toString(), params);

	}

	public static ApiRequest provinceTypeRequest() {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "province"));
		params.add(new BasicNameValuePair("type", "1"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		return new ApiRequest(33, sb.toString(),
				params);
	}

	/**
	 * Sends one int filter, province_id. areaRequest has the same shape and takes city_id instead.
	 */
	public static ApiRequest cityRequest(int province_id) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "city"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("province_id", String
				.valueOf(province_id)));
		return new ApiRequest(34, sb.toString(), params);
	}

	/**
	 * Sends the status int as given; nothing here checks which values are allowed.
	 */
	public static ApiRequest orderCloseRequest(int orderId, int status) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "order_close"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		params.add(new BasicNameValuePair("status", String.valueOf(status)));
		return new ApiRequest(46, sb.toString(),
				params);
	}

	public static ApiRequest shopListByPidRequest(String pid, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("pid", pid));
		return new ApiRequest(14, sb.toString(),
				params);
	}

	public static ApiRequest areaRequest(int city_id) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "area"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("city_id", String.valueOf(city_id)));
		return new ApiRequest(35, sb.toString(), params);
	}

	/**
	 * Passes the order type as text under "orderby" with code 15, the shop-list counterpart of
	 * orderedProductListRequest.
	 */
	public static ApiRequest orderedShopListRequest(String type, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("orderby", type));
		return new ApiRequest(15,
				sb.toString(), params);
	}

	public static ApiRequest addressInfoRequest(int addressId) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "address_info"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("address_id", String
				.valueOf(addressId)));
		return new ApiRequest(39, sb.toString(),
				params);
	}

	public static ApiRequest keywordShopListRequest(String keyword, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "shop_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("keyword", keyword));
		return new ApiRequest(25,
				sb.toString(), params);
	}

	/**
	 * Filters this list only by user_id and sends no page.
	 */
	public static ApiRequest creditListRequest(int uid) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "xin_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", String.valueOf(uid)));
		return new ApiRequest(42, sb.toString(),
				params);
	}

	/**
	 * uid is a String here, while most factories take an int uid.
	 */
	public static ApiRequest shopCollectListRequest(String uid, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "sCollect_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("user_id", uid));
		return new ApiRequest(18, sb
				.toString(), params);
	}

	/**
	 * Sends the int order id as decimal text under "order_id", the same as orderSuccessRequest and
	 * logisticsRequest.
	 */
	public static ApiRequest orderDetailsRequest(int orderId) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "order_details"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params
				.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		return new ApiRequest(47, sb.toString(),
				params);
	}

	/**
	 * Sends "user_id" before "page", the reverse of shopCollectListRequest; only list order
	 * differs.
	 */
	public static ApiRequest productCollectListRequest(String uid, int page) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "pCollect_list"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("user_id", uid));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		return new ApiRequest(17, sb
				.toString(), params);

	}

	public static ApiRequest orderSuccessRequest(int orderid) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "order_success"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("order_id", String.valueOf(orderid)));
		return new ApiRequest(49, sb.toString(),
				params);
	}

	/**
	 * Uses act "wuliu" with the same "order_id" key as the other single-order factories, under
	 * code 50.
	 */
	public static ApiRequest logisticsRequest(int orderId) {
		StringBuffer sb = new StringBuffer("http://www.shop.example/platform/webservices/v1.0/ios_index_1000_new.php?");
		List params = new ArrayList();
		params.add(new BasicNameValuePair("act", "wuliu"));
		params.add(new BasicNameValuePair("cli_id", "363"));
		params.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
		return new ApiRequest(50, sb.toString(), params);
	}
}
