/*
 * Hosts every screen in frameLayout1 and reaches them in two ways. The five drawer buttons and the
 * first start go through showScreen, which empties the back stack and replaces the page. Search
 * and login go through open, which stacks the new page over the current one. The search button
 * reads txtSearch at tap time and builds a SearchFragment from it. The options menu handles exit,
 * with a confirmation dialog, and login, and leaves refresh to the pages; onCreateDialog supplies
 * the progress dialog whose id ZhongyiActivity defines.
 */
package com.tortemex.zhongyi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SlidingDrawer;
import android.widget.TextView;

/**
 * 主界面：搜索栏、放各个页面的 frameLayout1、加载提示和底部的导航抽屉。
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 重建时各页面在 super.onCreate 里建好，BaseFragment.onCreate 要在这里找到 incLoading，
		// 所以先放布局。
		setContentView(R.layout.main);
		super.onCreate(savedInstanceState);

		View.OnClickListener navListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Fragment f;
				// Any id not listed, which among the five buttons is btn1, gets the index page.
				switch (v.getId()) {
				case R.id.btn2:
					f = new MealFragment();
					break;
				case R.id.btn3:
					f = new ExercisesFragment();
					break;
				case R.id.btn4:
					f = new CareFragment();
					break;
				case R.id.btn5:
					f = new FavouriteFragment();
					break;
				default:
					f = new IndexFragment();
					break;
				}
				showScreen(f);
				((SlidingDrawer) findViewById(R.id.slidingdrawer)).close();
			}
		};
		int[] buttons = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5 };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(navListener);
		}

		findViewById(R.id.imgSearch).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						TextView txtSearch = (TextView) findViewById(R.id.txtSearch);
						open(new SearchFragment(txtSearch.getText().toString()));
					}
				});

		// After recreation the fragment manager has already restored the page in frameLayout1, so
		// the index page is added only on a first start.
		if (savedInstanceState == null) {
			showScreen(new IndexFragment());
		}
	}

	/**
	 * 导航：清空返回栈，用 f 替换当前页面。
	 */
	private void showScreen(Fragment f) {
		FragmentManager fm = getSupportFragmentManager();
		// Every entry is popped, so after drawer navigation back cannot return to earlier pages.
		fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		// The transaction is not added to the back stack, so the stack stays empty after any
		// drawer navigation.
		fm.beginTransaction().replace(R.id.frameLayout1, f).commit();
	}

	/**
	 * 像页面自己打开下一页那样打开 f，返回键回到当前页面。
	 */
	private void open(Fragment f) {
		Fragment current = getSupportFragmentManager().findFragmentById(
				R.id.frameLayout1);
		// Going through the current page's changeFragment makes search and login open the same way
		// as links inside pages do. With no BaseFragment on screen, a plain replace is stacked so
		// that back still returns.
		if (current instanceof BaseFragment) {
			((BaseFragment) current).changeFragment(f);
		} else {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frameLayout1, f).addToBackStack(null).commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.bottom, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_exit:
			new AlertDialog.Builder(this)
					.setTitle(R.string.dialog_title)
					.setMessage(R.string.exit_message)
					.setPositiveButton(R.string.confirm,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									finish();
								}
							}).setNegativeButton(R.string.cancel, null)
					.show();
			return true;
		case R.id.menu_login:
			open(new LoginFragment());
			return true;
		}
		// 刷新由当前页面处理
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only the progress dialog id is built here; other ids fall back to the framework.
		if (id == ZhongyiActivity.PROGRESS_DIALOG) {
			return new ProgressDialog(this);
		}
		return super.onCreateDialog(id);
	}
}
