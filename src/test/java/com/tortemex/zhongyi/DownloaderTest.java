/*
 * Checks Downloader's caching and failure paths against the stub server. It covers a client
 * loading two pages with one Downloader, an article reopened from what was stored after the server
 * stops, and a missing file that ends in onPostFaild.
 */
package com.tortemex.zhongyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DownloaderTest extends AppTestCase {

	@Test
	public void oneDownloaderLoadsSeveralPagesAndKeepsWhatItFetched() {
		MainActivity main = startApp();
		final int[] rows = { -1 };
		// fillResult records only the row count, so the wait below sees the total once both pages
		// have arrived.
		NewsClient client = new NewsClient(main) {
			@Override
			public void fillResult(List<Map<String, Object>> list, int next) {
				rows[0] = list.size();
			}
		};
		// The first page has 10 articles: the client asks for the second with the same Downloader.
		client.load(0, 15, null, null, null, false);
		waitFor(() -> rows[0] == 15);

		IndexFragment index = (IndexFragment) top(main);
		ListView list = (ListView) view(index, R.id.listView1);
		list.performItemClick(null, 3, 0);
		DetailFragment detail = waitForTop(main, DetailFragment.class);
		waitFor(() -> text(detail, R.id.txtContent).length() > 0);
		view(detail, R.id.btn_back).performClick();
		waitForTop(main, IndexFragment.class);

		// With the server stopped, reopening the same row must still show the text fetched
		// earlier.
		server.stop();
		list.performItemClick(null, 3, 0);
		DetailFragment again = waitForTop(main, DetailFragment.class);
		assertTrue(again != detail);
		// The reopened article is a new fragment, so its text can only come from the copy stored
		// on the first visit.
		waitFor(() -> text(again, R.id.txtContent).equals("规律作息、适度运动是两性健康的基础。"));
		// Refreshing with the server gone fails quietly and keeps what is shown.
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		idle();
		assertEquals("规律作息、适度运动是两性健康的基础。", text(again, R.id.txtContent));
	}

	@Test
	public void failedFetchCallsOnPostFaild() {
		MainActivity main = startApp();
		final String[] outcome = { null };
		new Downloader(main) {
			@Override
			protected void onPostExecute(String result) {
				outcome[0] = "result";
			}

			@Override
			protected void onPostFaild() {
				outcome[0] = "failed";
			}
		}.execute(BaseFragment.SERVER + "/app/none.js", false);
		// Whichever hook runs sets outcome; the request is expected to fail, so the failure hook
		// must be the one that ran.
		waitFor(() -> outcome[0] != null);
		assertEquals("failed", outcome[0]);
	}
}
