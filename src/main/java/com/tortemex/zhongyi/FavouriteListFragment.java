/*
 * Lists the favourites of one parent kind under that kind's name, using FavouriteDao rows in
 * newest-first order. The kind id travels in the arguments bundle, so onCreateView reads it back
 * from there and not from the field. Each row gets its listcover copied into emptycover before
 * display, and the scroll handler repeats that copy for rows between the last handled position and
 * the current one.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class FavouriteListFragment extends ListFragment {
    /**
     * Overwritten from the arguments in onCreateView; the value set by the constructor is not read
     * before that.
     */
    private int parentkindid;

    /**
     * 系统重建页面时用；parentkindid 在 onCreateView 里从 arguments 取回。
     */
    public FavouriteListFragment() {
    }

    public FavouriteListFragment(int parentkindid) {
        super();
        this.parentkindid = parentkindid;
        Bundle args = new Bundle();
        args.putInt("parentkindid", parentkindid);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        parentkindid = getArguments().getInt("parentkindid");
        View v = inflater.inflate(R.layout.list_fav, container, false);
        TextView txtNavTitle = (TextView) v.findViewById(R.id.txt_nav_title);
        Button btnBack = (Button) v.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });

        final ListView lv = (ListView) v.findViewById(R.id.list);

        FavouriteDao fdao = new FavouriteDao(getActivity());
        KindDao kdao = new KindDao(getActivity());
        String kindname = kdao.getKindNameByKindID(parentkindid);
        txtNavTitle.setText(kindname);

        List<Map<String, Object>> list = fdao
                .getFavouriteNewsByParentKindID(parentkindid);

        // With no favourites, no adapter or listeners are attached, so the list shows nothing and
        // taps and scrolls do nothing.
        if (list == null || list.size() <= 0) {
        } else {
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> map = list.get(i);
                map.put("emptycover", map.get("listcover"));
            }
            // 初始化适配器
            adapter = new NewsListAdapter(getActivity(), list, R.layout.list_item,
                    from, to);

            lv.setAdapter(adapter);
            lv.setOnItemClickListener(this); // 设置项目单击事件
            lv.setOnScrollListener(this); // 当列表项发生变化时触发事件
            lv.setOnCreateContextMenuListener(this); // 长时间点击事件监听
        }

        return v;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Walks down from currentItem to just above loadedItem: with loadedItem 3 and
                // currentItem 7, rows 7, 6, 5 and 4 are updated, and nothing happens when
                // currentItem is not above loadedItem.
                for (int i = currentItem; i > loadedItem; i--) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = (Map<String, Object>) view
                            .getItemAtPosition(i);
                    map.put("emptycover", map.get("listcover"));
                }
                // Recording currentItem as loaded means the next idle pass only touches rows above
                // it.
                setLoadedItem(currentItem);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

}
