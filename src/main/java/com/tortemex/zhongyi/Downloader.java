/*
 * Fetches a URL's bytes on a background AsyncTask and hands the result back on the main thread.
 * The result arrives either as UTF-8 text through the overridable onPostExecute/onPostFaild pair,
 * or as a bitmap placed into an ImageView. Both paths go through load, which keys a file in the
 * app cache directory by the URL's hash and returns that file when caching is asked for and the
 * file exists; otherwise it calls the static fetch and rewrites the file. fetch, also called
 * directly by WebClient, applies the SERVER_PROPERTY override and can POST a form. read drains any
 * stream into a byte array and closes it.
 */
package com.tortemex.zhongyi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载器：在后台取回一个地址的内容，再在主线程交给 onPostExecute；取不回时调用 onPostFaild。
 * 取回的内容按地址存在缓存目录里，cache 为真时先用存下的那份。同一个实例可以多次 execute。
 */
public class Downloader {

	private static final String TAG = "Downloader";

	/**
	 * 服务器设置：设了这个系统属性，所有地址的协议、主机和端口都换成它的值（如
	 * http://127.0.0.1:8080），路径不变；不设则按原地址访问。
	 */
	public static final String SERVER_PROPERTY = "zhongyi.server";

	/**
	 * Used by load for getCacheDir, so it must be non-null for as long as any task started here
	 * can run.
	 */
	protected Context context;

	public Downloader(Context context) {
		this.context = context;
	}

	/**
	 * AsyncTask 只能执行一次，所以每次都新建一个。
	 */
	public void execute(final String url, final boolean cache) {
		new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				// Any IOException from load, whether a cache read or a network failure, ends as
				// null, so the main-thread step below calls onPostFaild instead of delivering
				// text.
				try {
					return new String(load(url, cache), "UTF-8");
				} catch (IOException e) {
					Log.w(TAG, url, e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(String result) {
				// Runs on the main thread; for each execute a subclass gets either the text or the
				// failure call, not both.
				if (result == null) {
					onPostFaild();
				} else {
					Downloader.this.onPostExecute(result);
				}
			}
		}.execute();
	}

	protected void onPostExecute(String result) {
	}

	protected void onPostFaild() {
		Log.w(TAG, "连接服务器失败");
	}

	/**
	 * 图片到了才放进 view；取不到时 view 保持原样。
	 */
	public void Download(final ImageView view, final String url) {
		new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					byte[] data = load(url, true);
					// Images use the cached copy whenever one exists. decodeByteArray returns null
					// for bytes that are not an image, and like a failed load that leaves the view
					// unchanged.
					return BitmapFactory.decodeByteArray(data, 0, data.length);
				} catch (IOException e) {
					Log.w(TAG, url, e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null) {
					view.setImageBitmap(bitmap);
				}
			}
		}.execute();
	}

	private byte[] load(String url, boolean cache) throws IOException {
		// The file name is the hex form of the URL's hashCode, taken before fetch applies any
		// server override, so one stored copy serves a URL whichever server it came from.
		File file = new File(context.getCacheDir(), Integer.toHexString(url
				.hashCode()));
		// With cache false, or with no file yet, the network is always used.
		if (cache && file.exists()) {
			return read(new FileInputStream(file));
		}
		// If fetch throws, the old file is left as it was. On success the file is overwritten even
		// when cache is false, so a forced reload also updates what later cached calls return.
		byte[] data = fetch(url);
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(data);
		} finally {
			out.close();
		}
		return data;
	}

	static byte[] fetch(String url) throws IOException {
		return fetch(url, null);
	}

	/**
	 * form 不为 null 时，把它作为表单放在请求体里 POST 出去。
	 */
	static byte[] fetch(String url, String form) throws IOException {
		String server = System.getProperty(SERVER_PROPERTY);
		if (server != null) {
			url = url.replaceFirst("^[a-z]+://[^/]*",
					Matcher.quoteReplacement(server));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url)
				.openConnection();
		// Ten-second limits on connecting and on each read; a timeout surfaces as an IOException
		// like any other failure.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			if (form != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded");
				// The body must be written before getResponseCode, because asking for the code
				// sends the request and the output can no longer be written after that.
				conn.getOutputStream().write(form.getBytes("UTF-8"));
			}
			// Any status other than 200 is a failure whose message carries the URL and the code.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException(url + ": " + conn.getResponseCode());
			}
			return read(conn.getInputStream());
		} finally {
			// Disconnecting comes only after read has consumed and closed the response stream.
			conn.disconnect();
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			// Copies in 4096-byte chunks until read reports the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} finally {
			// Callers hand the stream over: both load's FileInputStream and the connection's
			// stream are closed here, even when reading fails.
			in.close();
		}
		return out.toByteArray();
	}

	/**
	 * 每个 JSON 对象变成一个以其键为键的 Map；值为 JSON null 的键不放进去。
	 */
	public static List<Map<String, Object>> convertToList(JSONArray arr)
			throws JSONException {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// Array order is kept. An element that is not an object makes getJSONObject throw
		// JSONException, which propagates to the caller.
		for (int i = 0; i < arr.length(); i++) {
			JSONObject jo = arr.getJSONObject(i);
			Map<String, Object> map = new HashMap<String, Object>();
			Iterator<String> keys = jo.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// Keys holding JSON null are left out, so map.get returns null for them just as it
				// does for keys that are absent.
				if (!jo.isNull(key)) {
					map.put(key, jo.get(key));
				}
			}
			list.add(map);
		}
		return list;
	}
}
