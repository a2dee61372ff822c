/*
 * Sends one uncached request through Downloader.fetch on a background AsyncTask, so the server
 * override applies there too, and decodes the answer as UTF-8 before calling the main-thread
 * hooks.
 */
package com.tortemex.zhongyi;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

/**
 * 向服务器发一个请求，在主线程把它的回答交给 onPostExecute；不缓存，取不回时调用 onPostFaild。
 * 带 form 时表单放在请求体里 POST，不进地址。
 */
public class WebClient {

	private static final String TAG = "WebClient";

	public void execute(final String url) {
		execute(url, null);
	}

	public void execute(final String url, final String form) {
		// A new AsyncTask for each call lets one WebClient send several requests.
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				try {
					return new String(Downloader.fetch(url, form), "UTF-8");
				} catch (IOException e) {
					Log.w(TAG, url, e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(String result) {
				if (result == null) {
					onPostFaild();
				} else {
					WebClient.this.onPostExecute(result);
				}
			}
		}.execute();
	}

	protected void onPostExecute(String result) {
	}

	protected void onPostFaild() {
		Log.w(TAG, "连接服务器失败");
	}
}
