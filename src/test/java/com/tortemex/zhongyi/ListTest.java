/*
 * Exercises the list screens against the stub server: the home page with its slides header, five
 * pushed rows and footer, paging on scroll, refresh, tabs by kind, detail screens by parent kind,
 * and the long-press menu. Scrolling is simulated by calling onScroll and onScrollStateChanged
 * directly. Long presses are simulated by sending a context menu item through the activity. Both
 * let the ListFragment logic run without real touch input.
 */
package com.tortemex.zhongyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class ListTest extends AppTestCase {

	private static IndexFragment home(MainActivity main) {
		// The home page counts as loaded when newslist holds the five pushed rows.
		IndexFragment index = (IndexFragment) top(main);
		waitFor(() -> index.newslist.size() == 5);
		return index;
	}

	@Test
	public void homeShowsTheSlidesAndThePushedArticles() {
		MainActivity main = startApp();
		IndexFragment index = home(main);
		ListView list = (ListView) view(index, R.id.listView1);
		ViewPager slides = (ViewPager) list.findViewById(R.id.viewPager);
		// There are three slides, and the title under the pager follows the current slide.
		assertEquals(3, slides.getAdapter().getCount());
		assertEquals("枸杞羊肉汤", text(index, R.id.txtTitle));
		slides.setCurrentItem(1);
		idle();
		assertEquals("八段锦", text(index, R.id.txtTitle));
		// the pages left behind go: the current one and its neighbour stay
		slides.setCurrentItem(2, false);
		slides.setCurrentItem(0, false);
		idle();
		// ViewPager keeps one page on each side by default, so a jump to 2 and then to 0 leaves
		// only pages 0 and 1.
		assertEquals(2, slides.getChildCount());
		List<String> pushed = List.of("山药排骨汤", "五禽戏", "夫妻养生要点", "红枣桂圆粥",
				"头部按摩操");
		assertEquals(pushed, titles(index.newslist));
		// the list's footer is there
		assertEquals(1 + 5 + 1, list.getAdapter().getCount());

		// refresh fetches the index page again and shows the same
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		// loadIndex clears newslist before the request, so the list is empty right after the menu
		// tap.
		assertTrue(index.newslist.isEmpty());
		waitFor(() -> index.newslist.size() == 5);
		assertEquals(3, slides.getAdapter().getCount());
		assertEquals("枸杞羊肉汤", text(index, R.id.txtTitle));
		assertEquals(pushed, titles(index.newslist));
	}

	@Test
	public void scrollingToTheEndLoadsMoreAndCovers() {
		MainActivity main = startApp();
		IndexFragment index = home(main);
		ListView list = (ListView) view(index, R.id.listView1);
		// Example: with 7 positions, first 0 and 7 visible make currentItem 6, the footer. Going
		// idle then loads the next page from offset 5, and three more rows arrive.
		index.onScroll(list, 0, list.getCount(), list.getCount());
		index.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> index.newslist.size() == 8);
		// The idle scroll copied the first row's listcover into the bound emptycover key.
		assertEquals("/app/upload/c1.png", index.newslist.get(0).get("emptycover"));
		assertEquals(List.of("喝水也能减肥", "银耳莲子羹", "颈椎保健操"),
				titles(index.newslist.subList(5, 8)));

		// after a refresh only the first page is kept: the list's own client goes on from the
		// page that the refresh reached
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		// Refresh drops the second page; scrolling to the end again must add it back once, giving
		// 8 rows with the same last title.
		waitFor(() -> index.newslist.size() == 5);
		index.onScroll(list, 0, list.getCount(), list.getCount());
		index.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> index.newslist.size() == 8);
		assertEquals("颈椎保健操", index.newslist.get(7).get("title"));
	}

	@Test
	public void aStartThatReloadsEveryPageLeavesNoneToFetchTwice() {
		MainActivity main = startApp();
		IndexFragment index = home(main);
		// a refresh on the main screen keeps the first page, with the second to fetch next
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		waitFor(() -> index.newslist.size() == 5);
		// a like changes the server's data, so the next start fetches every page again
		longPressMenu(main, (ListView) view(index, R.id.listView1), 1,
				R.id.menu_like);
		// The like is confirmed by its toast once the request returns.
		waitFor(() -> "谢谢您的喜欢".equals(ShadowToast.getTextOfLatestToast()));

		// A second start of the app must still end with exactly 8 rows after one scroll to the
		// end, so no page is appended twice.
		IndexFragment again = home(startApp());
		ListView list = (ListView) view(again, R.id.listView1);
		again.onScroll(list, 0, list.getCount(), list.getCount());
		again.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Waiting for at least 8 and then asserting 8 catches any extra rows that a repeated page
		// would add.
		waitFor(() -> again.newslist.size() >= 8);
		assertEquals(8, again.newslist.size());
	}

	@Test
	public void tabsListTheirKind() {
		MainActivity main = startApp();
		// btn3 opens the exercises screen, whose tab row is lineNav.
		main.findViewById(R.id.btn3).performClick();
		ExercisesFragment exercises = waitForTop(main, ExercisesFragment.class);
		LinearLayout tabs = (LinearLayout) view(exercises, R.id.lineNav);
		tabs.getChildAt(1).performClick();
		waitFor(() -> titles(exercises.newslist).equals(List.of("头部按摩操")));
		tabs.getChildAt(0).performClick();
		waitFor(() -> titles(exercises.newslist).equals(List.of("八段锦", "五禽戏")));

		// refresh reloads the tab from the server, not from the kept rows
		new NewsDao(main).deleteAll();
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		// The local rows were deleted, so refilled rows after the refresh can only have come from
		// the server.
		assertTrue(exercises.newslist.isEmpty());
		waitFor(() -> titles(exercises.newslist).equals(List.of("八段锦", "五禽戏")));
	}

	@Test
	public void rowsOpenTheDetailOfTheirParentKind() {
		MainActivity main = startApp();
		IndexFragment index = home(main);
		ListView list = (ListView) view(index, R.id.listView1);
		// Rows 1 to 3 are the first three pushed articles; their parent kinds select the meal
		// detail, the exercise list and the plain article screens.
		Class<?>[] expected = { MealDetailFragment.class,
				ExercisesListFragment.class, DetailFragment.class };
		for (int row = 1; row <= 3; row++) {
			list.performItemClick(null, row, 0);
			assertEquals(expected[row - 1], waitForTop(main, DetailFragment.class)
					.getClass());
			// the screen has its article before it is left
			View loading = main.findViewById(R.id.incLoading);
			waitFor(() -> loading.getVisibility() != View.VISIBLE);
			main.getSupportFragmentManager().popBackStack();
			waitForTop(main, IndexFragment.class);
		}
		// neither the header nor the footer opens anything
		list.performItemClick(null, 0, 0);
		// Position 6 is the footer after the five rows; like the header at 0, its item is not a
		// Map.
		list.performItemClick(null, 6, 0);
		assertTrue(top(main) instanceof IndexFragment);
	}

	private static void longPressMenu(MainActivity main, ListView list,
			int position, int itemId) {
		// The target view must be a child of the list so that its parent is the ListView that
		// onContextItemSelected reads; subtracting the first visible position finds that child.
		ContextMenuInfo info = new AdapterContextMenuInfo(
				list.getChildAt(position - list.getFirstVisiblePosition()),
				position, 0);
		// Sending the item with the context menu feature makes the activity route it to the
		// fragments' onContextItemSelected.
		main.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(
				itemId) {
			@Override
			public ContextMenuInfo getMenuInfo() {
				return info;
			}
		});
		idle();
	}

	@Test
	@Config(qualifiers = "h1200dp") // every row on the screen
	public void longPressAddsFavouritesLikesAndShares() {
		MainActivity main = startApp();
		IndexFragment index = home(main);
		ListView list = (ListView) view(index, R.id.listView1);
		// 山药排骨汤 and 红枣桂圆粥 are recipes
		longPressMenu(main, list, 1, R.id.menu_addtofavrite);
		assertEquals("已加入收藏", ShadowToast.getTextOfLatestToast());
		// Rows 1 and 4 are the two recipes, so both go into the recipe favourites.
		longPressMenu(main, list, 4, R.id.menu_addtofavrite);

		// Row 2 is liked, and the like is confirmed by its toast.
		longPressMenu(main, list, 2, R.id.menu_like);
		waitFor(() -> "谢谢您的喜欢".equals(ShadowToast.getTextOfLatestToast()));

		// Row 3 shares the third pushed article.
		longPressMenu(main, list, 3, R.id.menu_share);
		assertTrue(sharedText(main).contains("《夫妻养生要点》"));

		main.findViewById(R.id.btn5).performClick();
		FavouriteFragment fav = waitForTop(main, FavouriteFragment.class);
		// Two recipes are counted, and no exercises.
		assertEquals("养生菜谱 ( 2 )", text(fav, R.id.txtMealCount));
		assertEquals("保健操 ( 0 )", text(fav, R.id.txtExercisesCount));
		view(fav, R.id.lineMeal).performClick();
		FavouriteListFragment favList = waitForTop(main, FavouriteListFragment.class);
		ListView rows = (ListView) view(favList, R.id.list);
		assertEquals("养生菜谱", text(favList, R.id.txt_nav_title));
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < rows.getCount(); i++) {
			shown.add(((Map<?, ?>) rows.getItemAtPosition(i)).get("title").toString());
		}
		// The recipe added second, from row 4, is listed first.
		assertEquals(List.of("红枣桂圆粥", "山药排骨汤"), shown);
		// refreshing the favourites does not reach for the server
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		assertTrue(top(main) instanceof FavouriteListFragment);
	}
}
