/*
 * Gives every test a new ShopServer and user 1 before it runs, and stops the server after. await
 * is the way tests wait for answers: it idles the main looper, where results from worker threads
 * arrive, until a condition holds or 10 seconds pass. hintIn uses it to read the message that a
 * screen puts in place of its content.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import shopserver.ShopServer;

/** Runs each test against a fresh shop service replacement, signed in as user 1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
	ShopServer server;

	@Before
	public void startServer() throws Exception {
		// A new server per test means orders and addresses added in one test never reach another.
		server = ShopServer.start();
		// Tests that need another user replace it before they create their activity.
		AppUtils.user = new User(1);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The text of the hint that replaced the layout's views, once it is there. */
	static String hintIn(ViewGroup layout) throws InterruptedException {
		// The hint is the layout's first child once it becomes a TextView, so this waits until the
		// swap has happened.
		await(() -> layout.getChildAt(0) instanceof TextView);
		return ((TextView) layout.getChildAt(0)).getText().toString();
	}

	/** Runs the main looper until the workers' messages have made the condition true. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (true) {
			// idle runs every message already queued on the main looper, including results posted
			// by worker threads.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("condition not met in time");
			// The short sleep gives worker threads time to post before the next idle.
			Thread.sleep(20);
		}
	}
}
