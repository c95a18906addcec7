/*
 * Lists a user's contacts, taken from the userId argument and sorted by the first letter of each
 * nickname's pinyin, with a search box and two tab headers. onStart loads the full list from the
 * server on every start. On success, getData2 copies each friend with its pinyin and initial,
 * PinyinComparator orders the copies, and a fresh SortAdapter replaces the list's adapter. A
 * search sends the typed key for the logged-in user and shows the results the same way. initView
 * must have run before a response arrives, since the callbacks write into listView and emptyView.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.MyFriend;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.utils.sort.PinyinComparator;
import com.drarotra.broadcast.utils.sort.PinyinUtils;
import com.drarotra.broadcast.utils.sort.SortAdapter;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的人脉的全部人脉
 */
public class MyConnFragment extends BaseFragment {

    /**
     * Built once; later initView calls return it unchanged.
     */
    private View rootView;
    /**
     * 总人脉
     */
    private TextView totalLayout1;
    /**
     * 电话
     */
    private TextView phone;
    private View phone_view;
    private View total_view;
    private SortAdapter sortadapter;
    private ListView myConnectionListView;
    private long userId;
    private LinearLayout layoutIndex;
    /**
     * 搜索框
     */
    private SearchEditText searchEditText;
    private boolean flag = false;
    private ListView listView;
    private LinearLayout emptyView;
    /**
     * Page number sent as num with each search request.
     */
    private int curPage = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the page reloads and re-sorts the whole list.
        getData();
    }

    @Override
    public View initView() {

        // Read before the cached-view check, so a new userId argument is picked up even when the
        // view is reused; getArguments must not be null here.
        userId = getArguments().getLong("userId", 0);
        if (rootView != null) {
            return rootView;
        } else {
            rootView = View.inflate(getActivity(), R.layout.fragment_my_conn2, null);
            listView = (ListView) rootView.findViewById(R.id.listView);
            searchEditText = (SearchEditText) rootView.findViewById(R.id.activity_association_search);
            searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // Returning true consumes the key event; any other editor action returns false
                    // and is left to default handling.
                    boolean b = true;
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Whatever the type argument holds, each branch runs the same search with
                        // the box's current text.
                        String type = getArguments().getString("type");
                        if ("1".equals(type)) {
                            searcchTotalConn(searchEditText.getText().toString());
                        } else {
                            searcchTotalConn(searchEditText.getText().toString());
                        }

                    } else if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                        String type = getArguments().getString("type");
                        if ("1".equals(type)) {
                            searcchTotalConn(searchEditText.getText().toString());
                        } else {
                            searcchTotalConn(searchEditText.getText().toString());
                        }
                    } else {
                        b = false;
                    }
                    return b;
                }
            });
            totalLayout1 = (TextView) rootView.findViewById(R.id.total);
            phone = (TextView) rootView.findViewById(R.id.phone);
            phone_view = rootView.findViewById(R.id.phone_view);
            total_view = rootView.findViewById(R.id.total_view);
            // The tab headers only restyle. The chosen tab turns white and shows its underline.
            // The other tab gets the tinted background, and its underline is set INVISIBLE rather
            // than GONE, so the row keeps its layout. No data is reloaded.
            totalLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    totalLayout1.setBackgroundColor(Color.parseColor("#ffffff"));
                    total_view.setVisibility(View.VISIBLE);
                    phone.setBackgroundColor(Color.parseColor("#30dfd9d9"));
                    phone_view.setVisibility(View.INVISIBLE);


                }
            });
            phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    phone.setBackgroundColor(Color.parseColor("#ffffff"));
                    phone_view.setVisibility(View.VISIBLE);
                    totalLayout1.setBackgroundColor(Color.parseColor("#30dfd9d9"));
                    total_view.setVisibility(View.INVISIBLE);
                }
            });

            emptyView = (LinearLayout) rootView.findViewById(R.id.empty_view);

            return rootView;
        }
    }

    /**
     * 获取全部人脉
     */
    private void getData() {
        // The list is asked for in one request (num 0, size 10000) and is sorted on the device
        // rather than paged.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("num", 0);
        map.put("size", 10000);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/connection/v1/getMyFriends", map, new MyCallBack<CommonBeanBase<PagerModel<MyFriend>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<MyFriend>> result) {
                // The response can arrive after the fragment has left its activity; returning here
                // avoids touching views or starting activities with no host.
                if (getActivity() == null) {
                    return;
                }
                if (result != null) {
                    if (result.getData() != null) {

                        PagerModel<MyFriend> model = result.getData();
                        List<MyFriend> list = model.getList();

                        // An empty list hides the ListView and shows the empty view instead.
                        if (list.size() == 0) {
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            Log.e("人脉数据", "----name-" + list.get(0).getNick_name() + "  Company_position" + list.get(0).getCompany_position());
                            listView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            // Sorts the copies made by getData2, which have the pinyin and the
                            // initial set.
                            List<MyFriend> data = getData2(list);
                            //这里是根据字母进行排序(首字母相同)
                            Collections.sort(data, new PinyinComparator());
                            sortadapter = new SortAdapter(getActivity(), data);
                            listView.setAdapter(sortadapter);

                            // The item is read from the adapter, so it follows the sorted order;
                            // the friend id is passed as userId, together with type 1.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    MyFriend myFriend = (MyFriend) parent.getItemAtPosition(position);
                                    getActivity().startActivity(new Intent(getActivity(), GrouperDetailActivity.class).putExtra("type", 1).putExtra("userId", myFriend.getFriend_id()));
                                }
                            });
                        }


                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(getActivity(), message);
            }
        });

    }


    //转化拼音的类
    private List<MyFriend> getData2(List<MyFriend> data) {

        // Builds new MyFriend objects instead of changing the inputs. Only the nickname, pinyin,
        // position, avatar path, friend id, company and initial are set on each copy.
        List<MyFriend> listarray = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {

            String pinyin = PinyinUtils.getPingYin(data.get(i).getNick_name());//传汉字返回汉字的拼音

            String Fpinyin;
            // Example: pinyin "zhangsan" gives the initial "Z". A pinyin that stringIsNull rejects
            // becomes "" with an empty initial.
            if (!Utils.stringIsNull(pinyin)) {
                Fpinyin = pinyin.substring(0, 1).toUpperCase();//截取首字母
            } else {
                pinyin = "";
                Fpinyin = pinyin.toUpperCase();
            }


            MyFriend person = new MyFriend();
            person.setNick_name(data.get(i).getNick_name());
            person.setPinYin(pinyin);
            person.setCompany_position(data.get(i).getCompany_position());
            person.setHead_portrait_path(data.get(i).getHead_portrait_path());
            person.setFriend_id(data.get(i).getFriend_id());
            person.setCompany(data.get(i).getCompany());

            // Only a single letter A to Z is kept as the initial. A digit, a symbol or an empty
            // string is grouped under "#"; for example, pinyin "3d" gives "3" and so "#".
            if (Fpinyin.matches("[A-Z]")) {
                person.setFirstPinYin(Fpinyin);
            } else {
                person.setFirstPinYin("#");
            }
            listarray.add(person);
        }

        return listarray;
    }


    /**
     * 搜索全部人脉
     */
    public void searcchTotalConn(String key) {

        Map<String, Object> map = new HashMap<>();

        // No request is sent when the fragment has no arguments.
        if (getArguments() != null) {

            // Uses the logged-in user's id from Application, not the userId argument that getData
            // uses.
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("key", key);
            map.put("num", curPage);
            map.put("size", 1000);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/connection/v1/searchFreinds", map, new MyCallBack<CommonBeanBase<PagerModel<MyFriend>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<MyFriend>> result) {
                    if (result != null) {
                        if (result.getData() != null) {
                            PagerModel<MyFriend> model = result.getData();
                            List<MyFriend> list = model.getList();
                            // Shows the list without checking its size, so an empty result gives
                            // an empty list rather than the empty view.
                            listView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                            List<MyFriend> data = getData2(list);
                            //这里是根据字母进行排序(首字母相同)
                            Collections.sort(data, new PinyinComparator());
                            // A new adapter is set each time, so the search results fully replace
                            // whatever list was shown before.
                            sortadapter = new SortAdapter(getActivity(), data);
                            listView.setAdapter(sortadapter);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(getActivity(), message);
                }
            });
        }
    }


}
