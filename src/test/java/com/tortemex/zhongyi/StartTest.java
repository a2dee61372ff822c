package com.tortemex.zhongyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestCase {

	@Test
	public void splashLoadsTipsAndOpensTheHomeScreen() {
		MainActivity main = startApp();
		assertTrue(top(main) instanceof IndexFragment);
		BaseFragment f = new BaseFragment();
		assertEquals(new HashSet<String>(Arrays.asList("饭后百步走，活到九十九",
				"早睡早起身体好", "每天一杯温开水")), new HashSet<String>(Arrays.asList(
				f.getTip(), f.getTip(), f.getTip())));
	}

	@Test
	public void withoutNetworkTheSplashSaysSoAndEnds() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		ZhongyiActivity splash = Robolectric.setupActivity(ZhongyiActivity.class);
		assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void whatTheSplashCannotHaveEndsItLikeAFailedConnection()
			throws Exception {
		HttpServer other = startOtherServer("<html></html>");
		ZhongyiActivity splash = Robolectric.setupActivity(ZhongyiActivity.class);
		waitFor(() -> splash.isFinishing());
		other.stop(0);
		assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());

		// a newer version is announced, but its notes can't be had
		ShadowToast.reset();
		File data = Files.createTempDirectory("data").toFile();
		Files.copy(new File("stubs/server/data/articles.tsv").toPath(), new File(
				data, "articles.tsv").toPath());
		server.stop();
		server = startServer(data, 2);
		ZhongyiActivity again = Robolectric.setupActivity(ZhongyiActivity.class);
		waitFor(() -> again.isFinishing());
		assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());

		// the update answer comes, but the tips' list page is not one
		ShadowToast.reset();
		other = startOtherServer(
				"{\"lastUpdate\":\"2012-06-01 00:00:00\",\"versionCode\":1}");
		ZhongyiActivity third = Robolectric.setupActivity(ZhongyiActivity.class);
		waitFor(() -> third.isFinishing());
		other.stop(0);
		assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newerVersionOffersTheUpdate() throws Exception {
		server.stop();
		server = startServer(2);
		for (int button : new int[] { DialogInterface.BUTTON_POSITIVE,
				DialogInterface.BUTTON_NEGATIVE }) {
			ZhongyiActivity splash = Robolectric
					.setupActivity(ZhongyiActivity.class);
			waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			String message = ((TextView) dialog.findViewById(android.R.id.message))
					.getText().toString();
			assertTrue(message, message.contains("保健操分步图解可左右翻页"));
			dialog.getButton(button).performClick();
			idle();
			runSplash(splash);
			if (button == DialogInterface.BUTTON_POSITIVE) {
				Intent download = shadowOf(splash).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, download.getAction());
				assertEquals("https://app.example/app/ZhongyiApp.apk", download
						.getDataString());
			}
			ShadowAlertDialog.reset();
		}
	}
}
