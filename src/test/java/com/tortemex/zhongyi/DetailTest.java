/*
 * Drives the detail screens end to end against the stub server. It covers a recipe opened from the
 * home slides and from the recipes list, an exercise list opening its step pager, and an article
 * with comments, favourites and sharing. Each test starts the app and waits for the home page to
 * hold its five pushed rows. It then taps through views and menus, running the main looper until
 * downloads land.
 */
package com.tortemex.zhongyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTestCase {

	private static ViewPager slides(MainActivity main) {
		// The home list is ready once newslist holds the five pushed rows; the slides pager is
		// looked up only after that.
		IndexFragment index = (IndexFragment) top(main);
		waitFor(() -> index.newslist.size() == 5);
		return (ViewPager) view(index, R.id.viewPager);
	}

	@Test
	public void recipeShowsItsPictureCountsAndTakesALike() {
		MainActivity main = startApp();
		// The first slide is a recipe, so a MealDetailFragment opens.
		slides(main).getChildAt(0).performClick();
		MealDetailFragment meal = waitForTop(main, MealDetailFragment.class);
		waitFor(() -> text(meal, R.id.txtContent).startsWith("羊肉切块焯水"));
		assertEquals("男人", text(meal, R.id.txt_nav_title));
		assertEquals("0", text(meal, R.id.txtLike));
		assertEquals("0", text(meal, R.id.txtFav));
		ImageView picture = (ImageView) view(meal, R.id.imgCover);
		waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

		// The like is posted first; the refresh then reloads the detail, and the like count going
		// from 0 to 1 shows that the like reached the server.
		view(meal, R.id.btnLike).performClick();
		waitFor(() -> "谢谢您的喜欢".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		waitFor(() -> text(meal, R.id.txtLike).equals("1"));

		// from the recipes list too
		main.findViewById(R.id.btn2).performClick();
		MealFragment recipes = waitForTop(main, MealFragment.class);
		waitFor(() -> recipes.newslist.size() == 2);
		((ListView) view(recipes, R.id.list)).performItemClick(null, 1, 0);
		MealDetailFragment other = waitForTop(main, MealDetailFragment.class);
		waitFor(() -> text(other, R.id.txtContent).startsWith("排骨焯水后"));
	}

	@Test
	public void exerciseStepsOpenThePagerOnTheTappedStep() {
		MainActivity main = startApp();
		slides(main).getChildAt(1).performClick();
		ExercisesListFragment steps = waitForTop(main, ExercisesListFragment.class);
		ListView list = (ListView) view(steps, R.id.list);
		waitFor(() -> list.getAdapter() != null && list.getCount() == 3);
		// Tapping the second step opens the pager on index 1, and the share text names that step.
		list.performItemClick(null, 1, 0);
		ExercisesDetailsFragment2 pager = waitForTop(main,
				ExercisesDetailsFragment2.class);
		ViewPager vp = (ViewPager) view(pager, R.id.viewPager);
		assertEquals(1, vp.getCurrentItem());
		view(pager, R.id.btn_shared).performClick();
		assertTrue(sharedText(main).endsWith("《左右开弓似射雕》"));

		// Moving right reaches the third step, index 2.
		vp.arrowScroll(View.FOCUS_RIGHT);
		idle();
		assertEquals(2, vp.getCurrentItem());
		// A jump to 0 and back to 2 leaves two pages attached, the current one and its neighbour,
		// and one of them must show the third step's title.
		vp.setCurrentItem(0, false);
		vp.setCurrentItem(2, false);
		idle();
		assertEquals(2, vp.getChildCount());
		boolean shown = false;
		for (int i = 0; i < vp.getChildCount(); i++) {
			View page = vp.getChildAt(i);
			shown |= ((TextView) page.findViewById(R.id.txtTitle)).getText()
					.toString().equals("调理脾胃须单举");
		}
		assertTrue(shown);
		view(pager, R.id.btn_back).performClick();
		waitForTop(main, ExercisesListFragment.class);
	}

	private static DetailFragment openArticle(MainActivity main) {
		slides(main);
		((ListView) view(top(main), R.id.listView1)).performItemClick(null, 3, 0);
		DetailFragment article = waitForTop(main, DetailFragment.class);
		waitFor(() -> text(article, R.id.txtContent).length() > 0);
		return article;
	}

	@Test
	public void articleShowsItselfAndTakesComments() {
		MainActivity main = startApp();
		DetailFragment article = openArticle(main);
		assertEquals("两性", text(article, R.id.txt_nav_title));
		assertEquals("夫妻养生要点", text(article, R.id.txtTitle));
		assertEquals("规律作息、适度运动是两性健康的基础。", text(article, R.id.txtContent));
		assertEquals("2012-05-18 09:00", text(article, R.id.txtPublishTime));
		assertEquals("掌上中医编辑部", text(article, R.id.txtSource));

		// The comment box starts hidden, and the comment button reveals it.
		View box = view(article, R.id.lineAddComment);
		assertEquals(View.GONE, box.getVisibility());
		view(article, R.id.btnComment).performClick();
		assertEquals(View.VISIBLE, box.getVisibility());
		EditText comment = (EditText) view(article, R.id.txtComment);
		// The ampersand checks that the comment comes through the urlencoded form body intact, as
		// the reply read back later shows.
		comment.setText("很有用 & 实用");
		view(article, R.id.btnSubmit).performClick();
		assertEquals("评论已提交", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, box.getVisibility());
		// A submitted comment hides the box and clears the field.
		assertEquals("", comment.getText().toString());
		comment.setText("谢谢");
		// Enter down and up together must send only one comment, which makes two toasts so far.
		comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_ENTER));
		comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
				KeyEvent.KEYCODE_ENTER));
		// one press of Enter sends one comment
		assertEquals(2, ShadowToast.shownToastCount());

		ListView replies = (ListView) view(article, R.id.listComment);
		// No replies are shown before the refresh.
		assertEquals(0, replies.getCount());
		// the comments were sent before the refresh, one task after another
		shadowOf(main).clickMenuItem(R.id.menu_refersh);
		// Replies come back in the order they were sent.
		waitFor(() -> replies.getCount() == 2);
		assertEquals("很有用 & 实用", ((Map<?, ?>) replies.getItemAtPosition(0))
				.get("reply"));
		assertEquals("谢谢", ((Map<?, ?>) replies.getItemAtPosition(1)).get("reply"));

		// Back returns to the home page.
		view(article, R.id.btn_back).performClick();
		waitForTop(main, IndexFragment.class);
	}

	@Test
	public void articleFavouriteTogglesAndShares() {
		MainActivity main = startApp();
		DetailFragment article = openArticle(main);
		View favourite = view(article, R.id.btn_favorite);
		// Three taps toggle the favourite on, off and on again, so the article ends up among the
		// favourites.
		favourite.performClick();
		assertEquals("已加入收藏", ShadowToast.getTextOfLatestToast());
		favourite.performClick();
		assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
		favourite.performClick();

		view(article, R.id.btn_shared).performClick();
		assertTrue(sharedText(main).endsWith("《夫妻养生要点》"));

		// The favourites screen counts the article on its txtCareCount line and none on
		// txtMealCount.
		main.findViewById(R.id.btn5).performClick();
		FavouriteFragment fav = waitForTop(main, FavouriteFragment.class);
		assertEquals("养生小知识 ( 1 )", text(fav, R.id.txtCareCount));
		assertEquals("养生菜谱 ( 0 )", text(fav, R.id.txtMealCount));
	}
}
