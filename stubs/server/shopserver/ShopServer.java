/*
 * Stand-in for the shop's web service, which cannot be reached from here: a small working
 * replacement that keeps its data in memory and does the work of each action ("act") that the
 * app sends. The app keeps its URLs; start() sets the JVM's proxy setting (http.proxyHost and
 * http.proxyPort) to this server on 127.0.0.1, which answers the absolute-URI requests.
 */
package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ShopServer implements HttpHandler {
	private static final int PAGE_SIZE = 10;
	private final HttpServer http;
	/** Region id to {parent id, name}; provinces have parent 0. */
	private final Map<Integer, Object[]> regions = new LinkedHashMap<>();
	/** User id to that user's addresses, shop collections and product collections. */
	private final Map<Integer, Map<String, List<JSONObject>>> users = new HashMap<>();
	private final List<JSONObject> orders = new ArrayList<>();
	private int nextAddressId = 1;

	private ShopServer() throws Exception {
		// Only these nine regions and two users (ids 1 and 2) exist in this stub, and they are
		// seeded afresh on each start, so any other province, city, district or user_id is refused
		// here even where the shop's real service might hold it.
		region(1, 0, "\u5317\u4eac");
		region(11, 1, "\u5317\u4eac\u5e02");
		region(111, 11, "\u671d\u9633\u533a");
		region(112, 11, "\u6d77\u6dc0\u533a");
		region(2, 0, "\u5e7f\u4e1c");
		region(21, 2, "\u5e7f\u5dde\u5e02");
		region(211, 21, "\u5929\u6cb3\u533a");
		region(22, 2, "\u6df1\u5733\u5e02");
		region(221, 22, "\u5357\u5c71\u533a");
		for (int user = 1; user <= 2; user++) {
			Map<String, List<JSONObject>> data = new HashMap<>();
			data.put("address", new ArrayList<>());
			data.put("sCollect_list", new ArrayList<>());
			data.put("pCollect_list", new ArrayList<>());
			users.put(user, data);
		}
		addAddress(1, 1, 11, 111, "\u5f20\u4e09", "\u5efa\u56fd\u8def1\u53f7", "13800000001");
		addAddress(1, 2, 21, 211, "\u674e\u56db", "\u5929\u6cb3\u8def2\u53f7", "13800000002");
		for (int i = 1; i <= 15; i++)
			users.get(1).get("sCollect_list").add(new JSONObject().put("sid", i)
					.put("shopname", "\u5e97\u94fa" + i).put("address", "\u5efa\u56fd\u8def" + i + "\u53f7"));
		for (int i = 1; i <= 13; i++)
			users.get(1).get("pCollect_list").add(new JSONObject().put("pid", i)
					.put("title", "\u4ea7\u54c1" + i).put("price", i + ".00"));
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this);
		http.start();
	}

	/** Starts a server with fresh data and points the JVM's HTTP proxy setting at it. */
	public static ShopServer start() throws Exception {
		ShopServer server = new ShopServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	/** The orders placed so far, as stored. */
	public synchronized List<JSONObject> orders() {
		return new ArrayList<>(orders);
	}

	private void region(int id, int parent, String name) {
		regions.put(id, new Object[] { parent, name });
	}

	private int parent(int id) {
		Object[] region = regions.get(id);
		return region == null ? -1 : (Integer) region[0];
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		JSONObject answer;
		try {
			answer = answer(params(exchange));
		} catch (IllegalArgumentException e) {
			answer = new JSONObject(Map.of("error", e.getMessage()));
		} catch (Exception e) {
			answer = new JSONObject(Map.of("error", String.valueOf(e)));
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The form fields of the body and the query string. */
	private static Map<String, String> params(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		in.transferTo(bytes);
		String form = bytes.toString(StandardCharsets.UTF_8);
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null && !query.isEmpty())
			form = query + "&" + form;
		Map<String, String> params = new HashMap<>();
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return params;
	}

	private JSONObject answer(Map<String, String> p) throws Exception {
		String act = String.valueOf(p.get("act"));
		switch (act) {
		case "province":
			return regionList(0);
		case "city":
			if (parent(number(p, "province_id")) != 0)
				throw new IllegalArgumentException("\u7701\u4efd\u4e0d\u5b58\u5728");
			return regionList(number(p, "province_id"));
		case "area":
			if (parent(parent(number(p, "city_id"))) != 0)
				throw new IllegalArgumentException("\u57ce\u5e02\u4e0d\u5b58\u5728");
			return regionList(number(p, "city_id"));
		case "add_address":
			int province = number(p, "province_id"), city = number(p, "city_id");
			int district = number(p, "district_id");
			if (parent(province) != 0 || parent(city) != province || parent(district) != city)
				throw new IllegalArgumentException("\u5730\u533a\u65e0\u6548");
			return new JSONObject().put("address_id", addAddress(user(p), province, city, district,
					text(p, "consignee"), text(p, "address"), text(p, "mobile")));
		case "address_in":
			return new JSONObject().put("list", new JSONArray(data(p, "address")));
		case "xiadan":
			return order(p);
		case "sCollect_list":
		case "pCollect_list":
			List<JSONObject> all = data(p, act);
			int from = Math.min(all.size(), (Math.max(1, number(p, "page")) - 1) * PAGE_SIZE);
			return new JSONObject().put("count", all.size())
					.put("list", new JSONArray(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
		default:
			throw new IllegalArgumentException("\u672a\u77e5\u64cd\u4f5c: " + act);
		}
	}

	private JSONObject regionList(int parent) throws Exception {
		JSONArray list = new JSONArray();
		for (Map.Entry<Integer, Object[]> region : regions.entrySet())
			if (region.getValue()[0].equals(parent))
				list.put(new JSONObject().put("id", region.getKey()).put("name", region.getValue()[1]));
		return new JSONObject().put("list", list);
	}

	private int addAddress(int user, int province, int city, int district, String consignee,
			String address, String mobile) throws Exception {
		int id = nextAddressId++;
		String full = regions.get(province)[1] + "" + regions.get(city)[1] + regions.get(district)[1]
				+ " " + address;
		users.get(user).get("address").add(new JSONObject().put("id", id)
				.put("consignee", consignee).put("mobile", mobile).put("address", full));
		return id;
	}

	private JSONObject order(Map<String, String> p) throws Exception {
		int address = number(p, "address_id");
		boolean own = false;
		for (JSONObject item : data(p, "address"))
			own |= item.getInt("id") == address;
		if (!own)
			throw new IllegalArgumentException("\u6536\u8d27\u5730\u5740\u65e0\u6548");
		JSONArray items = new JSONArray(text(p, "info_json"));
		if (items.length() == 0)
			throw new IllegalArgumentException("\u8ba2\u5355\u6ca1\u6709\u5546\u54c1");
		String orderId = String.valueOf(100001 + orders.size());
		orders.add(new JSONObject().put("order_id", orderId).put("user_id", user(p))
				.put("address_id", address).put("paymsg", p.getOrDefault("paymsg", ""))
				.put("items", items));
		return new JSONObject().put("order_id", orderId);
	}

	/** One of the requesting user's lists. */
	private List<JSONObject> data(Map<String, String> p, String name) {
		return users.get(user(p)).get(name);
	}

	private int user(Map<String, String> p) {
		int user = number(p, "user_id");
		if (!users.containsKey(user))
			throw new IllegalArgumentException("\u7528\u6237\u4e0d\u5b58\u5728");
		return user;
	}

	private static String text(Map<String, String> p, String name) {
		String value = p.get(name);
		if (value == null || value.trim().isEmpty())
			throw new IllegalArgumentException("\u7f3a\u5c11" + name);
		return value.trim();
	}

	private static int number(Map<String, String> p, String name) {
		try {
			return Integer.parseInt(text(p, name));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(name + "\u65e0\u6548");
		}
	}
}
