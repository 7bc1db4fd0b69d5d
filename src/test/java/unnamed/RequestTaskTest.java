/*
 * Sends real requests to the test shop server through RequestTask. The tests check the code and
 * answer passed to the callback, the null answer when the server is down, and how the login and
 * register requests are built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.http.NameValuePair;
import org.json.JSONObject;
import org.junit.Test;

public class RequestTaskTest extends ShopTest {
	int code;
	JSONObject answer;

	@Test
	public void requestReachesTheServiceAndItsAnswerTheCallback() throws Exception {
		new RequestTask(ApiRequest.cityRequest(2), (code, json) -> {
			this.code = code;
			answer = json;
		});
		// cityRequest gives its answer the code 34, and the callback receives that same code.
		assertEquals(34, code);
		// Province 2 has two cities on the test server.
		assertEquals(2, answer.getJSONArray("list").length());
		assertEquals("\u6df1\u5733\u5e02", answer.getJSONArray("list").getJSONObject(1).getString("name"));
	}

	@Test
	public void failedRequestGivesNull() {
		// With the server stopped, the connection fails inside RequestTask.
		server.stop();
		// Setting answer to a non-null value first proves that the callback ran and wrote null.
		answer = new JSONObject();
		new RequestTask(ApiRequest.provinceTypeRequest(), (code, json) -> answer = json);
		assertNull(answer);
	}

	@Test
	public void credentialsGoOverHttpsUnderTheirOwnNames() {
		ApiRequest register = ApiRequest.registerRequest("13800000009", "alice", "secret", "1");
		assertTrue(ApiRequest.loginRequest("alice", "secret").url.startsWith("https://"));
		assertTrue(register.url.startsWith("https://"));
		// registerRequest puts the name at index 2 and the phone at index 4 of its params,
		// whatever their order in the call.
		assertEquals("alice", ((NameValuePair) register.params.get(2)).getValue());
		assertEquals("13800000009", ((NameValuePair) register.params.get(4)).getValue());
	}
}
