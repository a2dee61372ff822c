/*
 * Runs the splash screen: it checks connectivity and fetches a small JSON file holding the last
 * data update date and the newest version code. From these it decides whether news may come from
 * cache and whether to offer an update. Every successful path reaches loadTip, which loads news
 * titles as tips, then opens MainActivity and finishes. Failures go to connnectFaild, which shows
 * a toast and finishes. mills, cache and settings are set in onCreate and read later by the
 * callbacks.
 */
package com.tortemex.zhongyi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.text.ParseException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhongyiActivity extends Activity {
	private static final String LAST_FETCH_TIME = "LastFetchTime";
	private static final String README = "http://app.example/app/ReadMe.txt";
	private static final String DOWNLOAD_URL= "https://app.example/app/ZhongyiApp.apk";
	public static final int PROGRESS_DIALOG = 1;
	/**
	 * Stays null if the stored string fails to parse; equals then returns false, so cache stays
	 * false.
	 */
	private Date lastFetchTime;	
	private boolean cache;
	private SharedPreferences settings;
	private GoogleAnalyticsTracker tracker; 
	/**
	 * Start time in milliseconds, used for the minimum splash delay and for the startup-time
	 * event.
	 */
	private long mills;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        tracker = GoogleAnalyticsTracker.getInstance();
        tracker.startNewSession(getResources().getString(R.string.ga_api_key), this);
        mills = System.currentTimeMillis();
        
        ConnectivityManager cm =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo =cm.getActiveNetworkInfo();
        Boolean available = networkInfo != null && networkInfo.isAvailable();
		
		if(!available){
			connnectFaild();
		} else {
					
			settings =getPreferences(MODE_PRIVATE);
			// With nothing stored, a fixed early date is used, so the first comparison below does
			// not match and cache is false.
			String strLastFetch = settings.getString(LAST_FETCH_TIME,
					BaseFragment.dateFormat.format(new Date(0,0,1)));
			try {
				lastFetchTime = BaseFragment.dateFormat.parse(strLastFetch);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Downloader dl = new Downloader(this) {
				@Override
				protected void onPostExecute(String result){					
					Date lastdate = null;
					int newVersionCode = 0;
					try {
						JSONObject jo = new JSONObject(result);
						// A reply with lastUpdate but no versionCode keeps lastdate and leaves
						// newVersionCode at 0, so no update is offered.
						lastdate = BaseFragment.dateFormat.parse(jo
								.getString("lastUpdate"));
						newVersionCode = jo.getInt("versionCode");
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (ParseException e) {
						e.printStackTrace();
					}
					if (lastdate != null){
						//数据没有更新use cache
						cache = (lastdate != null && lastdate.equals(lastFetchTime));						
						settings.edit().putString(LAST_FETCH_TIME, BaseFragment.dateFormat.format(lastdate)).commit();
					}
					else {
						connnectFaild();
						return;
					}
					
					int currentVersionCode = getVersionCode(ZhongyiActivity.this);
					// getVersionCode returns 0 when the package lookup fails, so any positive
					// server code then triggers the update prompt.
					if (newVersionCode > currentVersionCode){
						new Downloader(ZhongyiActivity.this){
							@Override
							protected void onPostExecute(String result){
								// Carriage returns are stripped so only newline characters
								// separate the lines of the dialog message.
								String s =result.replaceAll("\r", "");
								AlertDialog alertDialog = new AlertDialog.Builder(ZhongyiActivity.this)
								.setNegativeButton(R.string.cancel,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
												loadTip();
											}
										})
								.setTitle(R.string.update_title)
								.setPositiveButton(R.string.update,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
												// Both buttons go on to loadTip, so startup
												// continues whether or not the download page is
												// opened.
												downloadNewVersion();
												loadTip();
											}
										}).setMessage(s).create();
								alertDialog.show();
							}
							@Override
							protected void onPostFaild(){
								super.onPostFaild();
								connnectFaild();
							}
						}.execute(README,false);
					}else
						loadTip();	
				}
				@Override
				protected void onPostFaild(){
					super.onPostFaild();
					connnectFaild();
				}
			};
			dl.execute("http://203.0.113.74//app/apparticle/date/lastupdate.js", false);
		}
			
	}
	
	private void downloadNewVersion(){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DOWNLOAD_URL));
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		tracker.stopSession();
	}

	@Override
	protected void onStop() {
		super.onStop();
		tracker.dispatch();
	}

	private void loadTip() {		
		final List<String> tips = new LinkedList<String>();
		NewsClient newsclient = new NewsClient(this){		
			@Override
			public void fillResult(final List<Map<String,Object>> list, int next){
				for (int i=0; i < list.size();++i ){
					Map<String,Object> item = list.get(i);
					tips.add(item.get("title").toString());
				}
				String[] res = tips.toArray(new String[tips.size()]);
				BaseFragment.setTips(res);
	
				final Intent intent = new Intent(getApplication(),
						MainActivity.class);
				// The splash lasts at least 500 ms: after 320 ms elapsed, delay is 180; after 900
				// ms it is -400 and is clamped to 0.
				long delay = System.currentTimeMillis() - mills;
				delay = 500 - delay;
				delay = delay < 0 ? 0 :delay;
				// Startup time is sent in whole seconds, for example 1400 ms rounds to 1.
				tracker.trackEvent(
						"Clicks",
						"Button",
						"启动时间",
						(int) Math.round((System.currentTimeMillis() - mills) / 1000.0));
				new Handler().postDelayed(
						new Runnable() {
							public void run() {
								
								startActivity(intent);
								finish();
							}
						}, delay);
			}
			@Override
			public void onFaild(){
				connnectFaild();
			}
		};		
		// Passes the cache flag decided from the server's update date.
		newsclient.load(0, 21, cache);
	}

	public   void  connnectFaild(){
		Toast.makeText(this, "连接服务器失败", Toast.LENGTH_SHORT)
		.show();
		// finish closes the activity, so a failed startup ends on the toast.
		finish();	
	}
	public static int getVersionCode(Context context) { 
		int versionCode =0;  
		try {  
			versionCode = context.getPackageManager().getPackageInfo(  
					context.getPackageName(), 0).versionCode;  }      
			catch (PackageManager.NameNotFoundException e) {  
				e.printStackTrace();  
			}  
		return versionCode;  
		}  
	
}
