/*
 * Performs one blocking form POST and hands back its JSON answer. The request's name-value pairs
 * are URL-encoded into the body, and the reply is read to the end and parsed. Everything runs
 * inside the constructor on the caller's thread, so the callback has fired before new returns; the
 * tests rely on this when they read the answer on the next line.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Does one request on the calling thread: POSTs the request's params to its url, parses the body
 * as a JSONObject and hands it to the callback, or null when the request or the parsing failed.
 */
public class RequestTask {

	public interface Callback {
		void onResult(int code, JSONObject json);
	}

	public RequestTask(ApiRequest request, Callback callback) {
		JSONObject json = null;
		try {
			StringBuilder body = new StringBuilder();
			for (Object param : request.params) {
				NameValuePair pair = (NameValuePair) param;
				if (body.length() > 0)
					body.append('&');
				// Both parts are encoded as UTF-8 form text; a null value becomes the text null
				// through String.valueOf. For example, name a with value "x y" gives a=x+y.
				body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// HttpURLConnection throws here for an error status such as 404 or 500, so those
			// replies also land in the catch and leave json null.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
				bytes.write(buffer, 0, n);
			in.close();
			// A body that is not a single JSON object throws JSONException, which also ends with a
			// null answer.
			json = new JSONObject(bytes.toString("UTF-8"));
		} catch (Exception e) {
			AppUtils.log("request " + request.code + " failed: " + e);
		}
		// This is reached after success and after any failure, so the callback always runs exactly
		// once, with the request's code.
		callback.onResult(request.code, json);
	}
}
