/*
 * Shows keyword search results as a list. onCreateView resets the list state and builds a
 * Downloader whose result handler parses the reply and fills the adapter. It then calls loadIndex,
 * which starts that Downloader with the keyword URL-encoded into the query.
 */
package com.tortemex.zhongyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends ListFragment{   
	private Downloader downloader; 
	private String keyword ;

	public SearchFragment(){
		
	}
	public SearchFragment(String keyword){
		this.keyword = keyword;
		// 系统重建页面时用空构造器，keyword 在 onCreateView 里从 arguments 取回
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		setArguments(args);
	}
  @Override  
  protected void  loadMore(){
	  
  }
  @Override  
  protected void  loadIndex(boolean cache){
	  showLoading(true);
	  downloader.execute("http://203.0.113.74//app/mobileclient/AjaxKeyWordSearch.ashx" +"?keyword="+URLEncoder.encode(keyword),false);
  }
  @Override  
  public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){  
      keyword = getArguments().getString("keyword");
      View v= inflater.inflate(R.layout.index, container, false);
       
      final ListView lv = (ListView)v.findViewById(R.id.listView1);      
      newslist=new ArrayList<Map<String,Object>>();        
      lv.setOnItemClickListener(this);
      lv.setOnScrollListener(this);
      setLoadedItem(0);
      currentItem=0;
 
      
     // Must be assigned before loadIndex below, which calls execute on it.
     downloader = new Downloader(this.getActivity()){
    	  @Override
    	  protected void onPostExecute(String result){
    		  JSONObject json;
    		  try {
    			  // If the reply is not valid JSON or lacks list, newslist keeps the empty list
    			  // made above, so the loop does nothing and an empty list is shown.
    			  json = new JSONObject(result);
    		      JSONArray arr = json.getJSONArray("list");
    	          newslist = Downloader.convertToList(arr); 
    	          
    		      
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}    		
    		for (int i=0; i < newslist.size();++i ){
        		Map<String,Object> map =  newslist.get(i);
        		// Every item gets emptycover copied from listcover before the adapter is built
        		// from the list.
        		map.put("emptycover",  map.get("listcover"));
        		
        	}
          adapter = new  NewsListAdapter(this.context, newslist, R.layout.list_item,  
                  from, to);
          
          lv.setAdapter(adapter);
          showLoading(false);
    	  }
      };
      loadIndex(false);
      return v;  
  }  
  
    
}
