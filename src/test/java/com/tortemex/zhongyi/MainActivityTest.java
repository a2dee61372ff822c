package com.tortemex.zhongyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestCase {

	@Test
	public void navButtonsShowTheirScreens() {
		MainActivity main = startApp();
		int[] buttons = { R.id.btn2, R.id.btn3, R.id.btn4 };
		String[] firstTab = { "男人", "全身", "两性" };
		String[] firstArticle = { "山药排骨汤", "五禽戏", "夫妻养生要点" };
		for (int i = 0; i < buttons.length; i++) {
			SlidingDrawer drawer = (SlidingDrawer) main
					.findViewById(R.id.slidingdrawer);
			drawer.open();
			main.findViewById(buttons[i]).performClick();
			NavListFragment list = waitForTop(main, NavListFragment.class);
			assertTrue(!drawer.isOpened());
			LinearLayout tabs = (LinearLayout) view(list, R.id.lineNav);
			assertEquals(firstTab[i], ((TextView) tabs.getChildAt(0)).getText());
			String article = firstArticle[i];
			waitFor(() -> titles(list.newslist).contains(article));
		}
		assertTrue(top(main) instanceof CareFragment);

		main.findViewById(R.id.btn5).performClick();
		FavouriteFragment fav = waitForTop(main, FavouriteFragment.class);
		assertEquals("养生菜谱 ( 0 )", text(fav, R.id.txtMealCount));
		main.findViewById(R.id.btn1).performClick();
		waitForTop(main, IndexFragment.class);
		assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
	}

	/** Searches the word from the search bar and returns the titles it lists. */
	private static List<String> search(MainActivity main, String word) {
		((EditText) main.findViewById(R.id.txtSearch)).setText(word);
		main.findViewById(R.id.imgSearch).performClick();
		SearchFragment search = waitForTop(main, SearchFragment.class);
		waitFor(() -> search.adapter != null);
		return titles(search.newslist);
	}

	@Test
	public void searchListsTheMatchingArticles() {
		MainActivity main = startApp();
		assertEquals(List.of("颈椎保健操"), search(main, "颈部"));
		main.getSupportFragmentManager().popBackStack();
		waitForTop(main, IndexFragment.class);
	}

	@Test
	public void registrationThroughTheLoginScreen() throws Exception {
		MainActivity main = startApp();
		shadowOf(main).clickMenuItem(R.id.menu_login);
		LoginFragment login = waitForTop(main, LoginFragment.class);
		view(login, R.id.btn_register).performClick();
		RegisterFragment register = waitForTop(main, RegisterFragment.class);
		EditText name = (EditText) view(register, R.id.edt_userName);
		view(register, R.id.btn_login).performClick();
		assertEquals("帐号不能为空!", name.getError().toString());

		name.setText("zhang");
		((EditText) view(register, R.id.edt_email)).setText("zhang@example.com");
		((EditText) view(register, R.id.edt_passWord)).setText("abc123");
		((EditText) view(register, R.id.edt_isPassWord)).setText("abc123");
		view(register, R.id.btn_login).performClick();
		waitForTop(main, LoginFragment.class);
		assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());

		view(top(main), R.id.btn_register).performClick();
		RegisterFragment again = waitForTop(main, RegisterFragment.class);
		EditText name2 = (EditText) view(again, R.id.edt_userName);
		name2.setText("zhang");
		((EditText) view(again, R.id.edt_email)).setText("other@example.com");
		((EditText) view(again, R.id.edt_passWord)).setText("abc123");
		((EditText) view(again, R.id.edt_isPassWord)).setText("abc123");
		view(again, R.id.btn_login).performClick();
		waitFor(() -> name2.getError() != null);
		assertEquals("用户名已存在!", name2.getError().toString());

		// an answer that it does not know, or none, ends the wait and says so
		HttpServer other = startOtherServer("error");
		for (int i = 0; i < 2; i++) {
			ShadowToast.reset();
			view(again, R.id.btn_login).performClick();
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			waitFor(() -> "网络延迟!".equals(ShadowToast.getTextOfLatestToast()));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			other.stop(0);
		}
		pointAppAt(server.getPort());

		// the search bar works on the register screen too
		assertEquals(List.of("颈椎保健操"), search(main, "颈部"));
	}

	@Test
	public void screensComeBackWhenTheActivityIsRecreated() {
		ActivityController<MainActivity> controller = startMain();
		MainActivity main = controller.get();
		IndexFragment index = (IndexFragment) top(main);
		waitFor(() -> index.newslist.size() == 5);
		((ViewPager) view(index, R.id.viewPager)).getChildAt(1).performClick();
		ExercisesListFragment steps = waitForTop(main, ExercisesListFragment.class);
		ListView list = (ListView) view(steps, R.id.list);
		waitFor(() -> list.getAdapter() != null && list.getCount() == 3);
		list.performItemClick(null, 1, 0);
		waitForTop(main, ExercisesDetailsFragment2.class);
		main = controller.recreate().get();
		ExercisesDetailsFragment2 pager = waitForTop(main,
				ExercisesDetailsFragment2.class);
		assertEquals(1, ((ViewPager) view(pager, R.id.viewPager)).getCurrentItem());
		view(pager, R.id.btn_back).performClick();
		ExercisesListFragment back = waitForTop(main, ExercisesListFragment.class);
		assertEquals("全身", text(back, R.id.txt_nav_title));

		search(main, "羊肉");
		((ListView) view(top(main), R.id.listView1)).performItemClick(null, 0, 0);
		// the server's answers wait while it is held: the recipe comes after the recreation, for
		// a screen that is gone, then again for the new one
		synchronized (server) {
			main.getSupportFragmentManager().executePendingTransactions();
			main = controller.recreate().get();
		}
		MealDetailFragment meal = waitForTop(main, MealDetailFragment.class);
		waitFor(() -> text(meal, R.id.txtContent).startsWith("羊肉切块焯水"));
		main.getSupportFragmentManager().popBackStack();
		SearchFragment search = waitForTop(main, SearchFragment.class);
		waitFor(() -> titles(search.newslist).equals(List.of("枸杞羊肉汤")));

		main.findViewById(R.id.btn5).performClick();
		view(waitForTop(main, FavouriteFragment.class), R.id.lineMeal)
				.performClick();
		waitForTop(main, FavouriteListFragment.class);
		main = controller.recreate().get();
		assertEquals("养生菜谱", text(waitForTop(main, FavouriteListFragment.class),
				R.id.txt_nav_title));
	}

	@Test
	public void exitAsksThenFinishes() {
		MainActivity main = startApp();
		shadowOf(main).clickMenuItem(R.id.menu_exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出掌上中医吗？", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
	}
}
