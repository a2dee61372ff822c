/*
 * Base list screen that keeps article rows as maps in newslist, shows them through NewsListAdapter
 * with the from/to bindings, and requests pages from newsclient for currentKindID. The scroll
 * listener pair tracks the last visible position. Each time scrolling stops, it copies listcover
 * into the bound emptycover key for the rows up to that position, then asks for the next page once
 * the footer is reached. Item taps pick a detail screen by parentkindid, the context menu
 * favourites, likes or shares a row, and the refresh menu reloads from the first page without the
 * cache.
 */
package com.tortemex.zhongyi;

import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.Toast;

import java.util.List;
import java.util.Map;

/**
 * 文章列表的基类：行的映射、分页加载、停止滚动时加载封面、点击打开详情、长按菜单和刷新。
 */
public class ListFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	protected List<Map<String, Object>> newslist;

	protected NewsListAdapter adapter;

	// 封面放在 emptycover 下，滚动停下时才从 listcover 复制过来。
	protected String[] from = { "title", "description", "emptycover" };

	protected int[] to = { R.id.txtTitle, R.id.txtDescription, R.id.imgCover };

	protected NewsClient newsclient;

	protected int currentKindID;

	// 最后一个可见行
	protected int currentItem;

	// 已加载封面的最后一行
	protected int loadedItem;

	public void setLoadedItem(int loadedItem) {
		this.loadedItem = loadedItem;
	}

	/**
	 * Rows and the cover mark are cleared before the first page is requested, so the new page is
	 * not appended to old rows and covers are copied again from position 0. cache false forces a
	 * network fetch.
	 */
	protected void loadIndex(boolean cache) {
		showLoading(true);
		newslist.clear();
		setLoadedItem(0);
		newsclient.load(0, currentKindID, cache);
	}

	protected void loadMore() {
		// The offset is the number of rows already held; for example, with 5 rows loaded the
		// request starts at 5. Further pages use the cache whenever a copy exists.
		newsclient.load(newslist.size(), currentKindID, true);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first visible 0 with 7 visible positions gives 6. Header and footer positions
		// are included in the count.
		currentItem = firstVisibleItem + visibleItemCount - 1;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			// The range starts from the previous mark and includes it, so the last row handled
			// last time is handled again. Positions whose item is not a Map are skipped.
			for (int i = loadedItem; i <= currentItem; i++) {
				Object row = view.getItemAtPosition(i);
				if (row instanceof Map) {
					Map<String, Object> map = (Map<String, Object>) row;
					// Filling emptycover is what lets NewsListAdapter start the cover download
					// when notifyDataSetChanged redraws the rows.
					map.put("emptycover", map.get("listcover"));
				}
			}
			setLoadedItem(currentItem);
			adapter.notifyDataSetChanged();
			// 到了最后一行（列表的页脚）就加载下面的
			if (currentItem >= view.getCount() - 1) {
				// Example: with 7 positions (header, 5 rows, footer) the footer is position 6, so
				// a currentItem of 6 triggers loadMore.
				loadMore();
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object row = parent.getItemAtPosition(position);
		// Header and footer taps give items that are not maps and open nothing.
		if (row instanceof Map) {
			changeFragment(getDetailFragment((Map<String, Object>) row));
		}
	}

	/**
	 * 按父分类打开：1 菜谱，2 保健操，其余为普通文章。
	 */
	protected Fragment getDetailFragment(Map<String, Object> map) {
		// The value goes through toString before parsing, so it may be held as a number or as a
		// string. A missing key throws NullPointerException.
		switch (Integer.parseInt(map.get("parentkindid").toString())) {
		case 1:
			return new MealDetailFragment(map);
		case 2:
			return new ExercisesListFragment(map);
		default:
			return new DetailFragment(map);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		getActivity().getMenuInflater().inflate(R.menu.context, menu);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterContextMenuInfo info = (AdapterContextMenuInfo) item
				.getMenuInfo();
		// The long-pressed view's parent is the list itself, so the row is read from it at the
		// position in the menu info.
		Object row = ((AdapterView<?>) info.targetView.getParent())
				.getItemAtPosition(info.position);
		if (!(row instanceof Map)) {
			return false;
		}
		Map<String, Object> map = (Map<String, Object>) row;
		int newsid = Integer.parseInt(map.get("newsid").toString());
		switch (item.getItemId()) {
		case R.id.menu_addtofavrite:
			FavouriteDao fdao = new FavouriteDao(getActivity());
			// The favourite is stored locally and sent to the server only when the local store
			// does not already have it; the toast shows on every selection.
			if (!fdao.has(newsid)) {
				fdao.add(newsid);
				new WebClient().execute(FAVORITE_URL + newsid);
			}
			Toast.makeText(getActivity(), R.string.addfavourite,
					Toast.LENGTH_SHORT).show();
			return true;
		case R.id.menu_like:
			like(newsid);
			return true;
		case R.id.menu_share:
			DetailFragment.showShare(getActivity(), map.get("title").toString());
			return true;
		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// 收藏列表没有 newslist，不从服务器刷新。
		if (item.getItemId() == R.id.menu_refersh && newslist != null) {
			loadIndex(false);
		}
		// Returning false leaves the item open to other handlers as well.
		return false;
	}
}
