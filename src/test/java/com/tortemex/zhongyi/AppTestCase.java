package com.tortemex.zhongyi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app against the stubs content server, started on a free port for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		server = startServer(1);
	}

	protected ContentServer startServer(int versionCode) throws Exception {
		return startServer(new File("stubs/server/data"), versionCode);
	}

	/** Starts the stub content server on the given data and points the app at it. */
	protected ContentServer startServer(File data, int versionCode)
			throws Exception {
		ContentServer s = new ContentServer(data, 0, versionCode);
		pointAppAt(s.getPort());
		return s;
	}

	/** Points every address of the app at the server on this port. */
	protected static void pointAppAt(int port) {
		System.setProperty(Downloader.SERVER_PROPERTY, "http://127.0.0.1:" + port);
	}

	/** Starts a server that answers everything with the given text and points the app at it. */
	protected static HttpServer startOtherServer(String answer) throws IOException {
		HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1",
				0), 0);
		other.createContext("/", exchange -> {
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		other.start();
		pointAppAt(other.getAddress().getPort());
		return other;
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty(Downloader.SERVER_PROPERTY);
	}

	/** Runs the main looper until the condition holds, while the app's downloads run. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs the splash to its end and returns the activity that it started. */
	protected static Intent runSplash(ZhongyiActivity splash) {
		waitFor(() -> splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent()
				.getClassName());
		return next;
	}

	/** Starts the app from its launcher activity and returns the main screen's controller. */
	protected static ActivityController<MainActivity> startMain() {
		ZhongyiActivity splash = Robolectric.setupActivity(ZhongyiActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent next = runSplash(splash);
		ActivityController<MainActivity> main = Robolectric.buildActivity(
				MainActivity.class, next).setup();
		idle();
		return main;
	}

	/** Starts the app from its launcher activity and returns the main screen. */
	protected static MainActivity startApp() {
		return startMain().get();
	}

	/** The titles of a list's rows, in order. */
	protected static List<String> titles(List<Map<String, Object>> rows) {
		List<String> titles = new ArrayList<String>();
		for (Map<String, Object> row : rows) {
			titles.add(row.get("title").toString());
		}
		return titles;
	}

	/** The text that the share chooser, the last activity started, hands on. */
	protected static String sharedText(MainActivity main) {
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return share.getStringExtra(Intent.EXTRA_TEXT);
	}

	/** Runs what is due on the main looper, layout passes included. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** The screen shown in the main activity's fragment container. */
	protected static Fragment top(MainActivity main) {
		idle();
		return main.getSupportFragmentManager().findFragmentById(
				R.id.frameLayout1);
	}

	protected static View view(Fragment f, int id) {
		return f.getView().findViewById(id);
	}

	protected static String text(Fragment f, int id) {
		return ((TextView) view(f, id)).getText().toString();
	}

	/** Waits for the screen on top to be of the given class and returns it. */
	@SuppressWarnings("unchecked")
	protected static <T extends Fragment> T waitForTop(MainActivity main,
			Class<T> type) {
		waitFor(() -> type.isInstance(top(main)));
		return (T) top(main);
	}
}
