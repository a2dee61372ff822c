/*
 * Home page: a header pager of slides above an endless news list. loadIndex clears both lists and
 * asks newsclientInit for the slides. That client's fillResult then calls loadMore, so the news
 * list is only requested once the header result has arrived. newsclient's fillResult appends the
 * rows, refreshes the adapter and hides the loading view. The cache flag affects only the first
 * header load of a view and is set back to true afterwards.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class IndexFragment extends ListFragment {

    private NewsClient newsclientInit;
    private List<Map<String, Object>> headerlist;
    private ListView lv;

    /**
     * False only through the one-argument constructor, and only for the next view creation, since
     * onCreateView sets it back to true.
     */
    boolean cache = true;// 参数
    
    public IndexFragment() {
    }

    public IndexFragment(boolean cache) {
        this.cache = cache;
    }

    /**
     * Both lists are emptied first so a reload does not keep old rows; the header list is then
     * replaced outright by the result list.
     */
    @Override
    protected void loadIndex(boolean cache) {
        showLoading(true);
        newslist.clear();
        headerlist.clear();
        // 加载头部幻灯图片。
        newsclientInit.load(0, 3, true, true, cache);
    }

    /**
     * The first argument is the current row count, which grows each time newsclient appends rows.
     */
    @Override
    protected void loadMore() {
        // 加载除幻灯图片以外的所有。
        newsclient.load(newslist.size(), INITITEM, true, false,
                true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.index, container, false);

        lv = (ListView) v.findViewById(R.id.listView1);

        View headerView = inflater.inflate(R.layout.list_header, null);
        final TextView headerTitle = (TextView) headerView
                .findViewById(R.id.txtTitle);
        lv.addHeaderView(headerView);

        newslist = new ArrayList<Map<String, Object>>();

        final ViewPager vp = (ViewPager) headerView.findViewById(R.id.viewPager);

        headerlist = new ArrayList<Map<String, Object>>();
        final CirclePageIndicator indicator = (CirclePageIndicator) v
                .findViewById(R.id.indicator);
        indicator.setFillColor(getResources().getColor(R.color.indicator_fill));
        indicator
                .setStrokeColor(getResources().getColor(R.color.indicator_storke));
        indicator.setPageColor(getResources().getColor(R.color.indicator_page));

        // 初始化适配器
        adapter = new NewsListAdapter(getActivity(), newslist, R.layout.list_item,
                from, to);
        // 设置
        lv.setAdapter(adapter);

        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // headerlist is the same list object handed to the pager adapter, so page
                // positions line up with slide entries.
                Map<String, Object> map = headerlist.get(position);
                headerTitle.setText(map.get("title").toString());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        lv.setOnItemClickListener(this); // 设置项目单击事件
        lv.setOnScrollListener(this); // 当列表项发生变化时触发事件
        lv.setOnCreateContextMenuListener(this); // 长时间点击事件监听

        // 上次加载的最后一个图片
        setLoadedItem(0);
        currentItem = 0;

        newsclientInit = new NewsClient(getActivity()) {
            @Override
            public void fillResult(List<Map<String, Object>> list, int next) {
                IndexFragment.this.loadMore();
                // Replacing the field instead of adding to it keeps headerlist aligned with the
                // adapter built just below.
                IndexFragment.this.headerlist = list;
                if (list.size() > 0) {
                    headerTitle.setText(list.get(0).get("title").toString());
                }
                HeaderImagePagerAdapter headerAdapter = new HeaderImagePagerAdapter(
                        IndexFragment.this, list);
                vp.setAdapter(headerAdapter);
                indicator.setViewPager(vp);
            }
        };
        newsclient = new NewsClient(getActivity()) {
            @Override
            public void fillResult(List<Map<String, Object>> list, int next) {
                for (int i = 0; i < list.size(); i++) {
                    IndexFragment.this.newslist.add(list.get(i));
                }
                IndexFragment.this.adapter.notifyDataSetChanged(); // 适配器数据变化执行
                IndexFragment.this.showLoading(false);

            }
        };
        // Runs only after both clients are assigned, since loadIndex and the header callback use
        // them.
        loadIndex(cache);
        cache = true;
        tracker.trackPageView("首页");
        return v;

    }

}
