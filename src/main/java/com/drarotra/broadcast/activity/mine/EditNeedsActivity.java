/*
 * Lets the user pick categories from three fixed lists (services, IT and spending) and posts those
 * picks with a free-text description to the server as a business-card field. onCreate finds the
 * views, fills each list and sets up the save button in the head view. Tapping a category header
 * shows or hides its list. Tapping a row adds its name to that category's selection list, or
 * removes it if already there. Save joins all picks into sb, then sendNeed checks login and the
 * description, posts the data, stores the returned user and closes the screen.
 */
package com.drarotra.broadcast.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.provide.Service;
import com.drarotra.broadcast.databinding.ActivityUpdateNeedsBinding;
import com.drarotra.broadcast.databinding.ItemServiceItSpendBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.NestedListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditNeedsActivity extends BaseActivity<ActivityUpdateNeedsBinding> {

    private static final String LOG_TAG = "EditNeedsActivity";
    //服务
    private NestedListView serviceListview;
    //it
    private NestedListView itListview;
    //花销
    private NestedListView spendListview;
    //适配器
    private BaseBindingAdapter adapterForService;
    private BaseBindingAdapter adapterForIt;
    private BaseBindingAdapter adapterForSpend;
    //集合
    private List<String> serviceList = new ArrayList<>();
    /**
     * With serviceList, these hold the names picked in each category, in tap order. A name is
     * added only when absent and removed when present, so no list holds the same name twice.
     */
    private List<String> itList = new ArrayList<>();
    private List<String> spendList = new ArrayList<>();
    /**
     * Reassigned on every row tap to the two icons of the row just tapped, in whichever of the
     * three lists it was.
     */
    private ImageView unChoice;
    private ImageView havaChoice;
    /**
     * Each flag is true while its list view is VISIBLE. The first header click shows the list, and
     * each later click flips it.
     */
    private boolean serviceFlag = false;
    private boolean itFlag = false;
    private boolean spendFlag = false;
    private boolean choiceFlag = false;
    /**
     * Holds the comma-joined picks from the most recent save. sendNeed reads it after the save
     * listener rebuilds it.
     */
    private StringBuilder sb = new StringBuilder();
    private EditText needDescView;
    /**
     * Holds the "type" extra. sendNeed sends type 3 for "sell" and 4 for "need", and adds no type
     * for any other value.
     */
    private String flag;
    /**
     * Looks up the same view id, R.id.need_desc, as needDescView. sendNeed reads the text from
     * this field.
     */
    private EditText needDesc;

    @Override
    protected void setContentLayout() {
        // Records which layout resource this screen uses.
        layoutId = R.layout.activity_update_needs;
    }

    @Override
    protected void onCreate() {
        // Hands this activity to the binding as its event handler. onClick below handles the
        // service, it and spend ids.
        binding.setEvents(this);
        mHeadView.setTitle("供应资源");
        mHeadView.setFunc_t("保存");
        // The starting intent must carry extras. getExtras() returns null when there are none, and
        // the chained getString call would then throw.
        flag = getIntent().getExtras().getString("type");
        // Must run before the three init methods, because they attach adapters and listeners to
        // the list views it looks up.
        initView();
        initServiceData();
        initItData();
        initSpendData();

        needDesc = (EditText) findViewById(R.id.need_desc);

        // Save button: collects the current picks into sb, then sends them.
        mHeadView.setFuncRightListener(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rebuild the selection text on every save, the categories split by commas
                sb.setLength(0);
                if (serviceList.size() > 0) {
                    for (String str : serviceList) {
                        Log.e(LOG_TAG, str);
                        // A comma goes before an item only when sb already has text, so the first
                        // item has no leading comma. For example, service picks [a] and spend
                        // picks [b, c] give "a,b,c".
                        sb.append(sb.length() > 0 ? "," : "").append(str);
                    }
                }
                if (itList.size() > 0) {
                    for (String str : itList) {
                        Log.e(LOG_TAG, str);
                        sb.append(sb.length() > 0 ? "," : "").append(str);
                    }
                }

                if (spendList.size() > 0) {
                    for (String str : spendList) {
                        Log.e(LOG_TAG, str);
                        sb.append(sb.length() > 0 ? "," : "").append(str);
                    }
                }
                Log.e(LOG_TAG, "---sb----" + sb.toString());
                // Called only after sb is rebuilt, so the posted value matches the picks at the
                // moment of the tap.
                sendNeed();
            }
        });
    }

    private void initView() {
        serviceListview = (NestedListView) findViewById(R.id.service_listview);
        itListview = (NestedListView) findViewById(R.id.it_listview);
        spendListview = (NestedListView) findViewById(R.id.spend_listview);

        needDescView = (EditText) findViewById(R.id.need_desc);

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this switch then acts only on the three category
        // header ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.service:
                if (serviceFlag == false) {
                    serviceListview.setVisibility(View.VISIBLE);
                    serviceFlag = true;
                } else if (serviceFlag == true) {
                    serviceListview.setVisibility(View.GONE);
                    serviceFlag = false;
                }
                break;
            case R.id.it:
                if (itFlag == false) {
                    itListview.setVisibility(View.VISIBLE);
                    itFlag = true;
                } else if (itFlag == true) {
                    itListview.setVisibility(View.GONE);
                    itFlag = false;
                }
                break;
            case R.id.spend:
                if (spendFlag == false) {
                    spendListview.setVisibility(View.VISIBLE);
                    spendFlag = true;
                } else if (spendFlag == true) {
                    spendListview.setVisibility(View.GONE);
                    spendFlag = false;
                }
                break;
        }
    }

    //初始化数据
    private void initServiceData() {
        // Ten fixed entries, each with only a name set. The list order is the display order.
        List<Service> listSer = new ArrayList<Service>();
        Service serv3 = new Service();
        serv3.setName("酒店");
        Service serv4 = new Service();
        serv4.setName("餐饮");
        Service serv5 = new Service();
        serv5.setName("美容/美发/美体SPA");
        Service serv6 = new Service();
        serv6.setName("摄影/婚庆");
        Service serv7 = new Service();
        serv7.setName("电影院/旅行社");
        Service serv8 = new Service();
        serv8.setName("休闲/娱乐/健身");
        Service serv9 = new Service();
        serv9.setName("家政/安保服务");
        Service serv10 = new Service();
        serv10.setName("图书馆/展览馆");
        Service serv = new Service();
        serv.setName("汽车4s店/维修/配饰");
        Service serv1 = new Service();
        serv1.setName("其他");

        listSer.add(serv3);
        listSer.add(serv4);
        listSer.add(serv5);
        listSer.add(serv6);
        listSer.add(serv7);
        listSer.add(serv8);
        listSer.add(serv9);
        listSer.add(serv10);
        listSer.add(serv);
        listSer.add(serv1);

        // Each row is bound by passing its Service to the item layout's setObj, so the row's name
        // TextView shows that name.
        adapterForService = new BaseBindingAdapter<Service, ItemServiceItSpendBinding>(this, listSer, R.layout.item_service_it_spend) {
            @Override
            public void bindObj(ItemServiceItSpendBinding binding, Service obj) {
                binding.setObj(obj);
            }

        };
        serviceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's displayed name is the selection key. Whether serviceList contains it
                // decides between adding and showing the checked icon, or removing and showing the
                // unchecked one.
                unChoice = (ImageView) view.findViewById(R.id.un_choice);
                havaChoice = (ImageView) view.findViewById(R.id.hava_choice);
                TextView tv = (TextView) view.findViewById(R.id.name);
                if (serviceList.contains(tv.getText().toString()) == false) {
                    unChoice.setVisibility(View.GONE);
                    havaChoice.setVisibility(View.VISIBLE);
                    serviceList.add(tv.getText().toString());
                } else if (serviceList.contains(tv.getText().toString()) == true) {
                    havaChoice.setVisibility(View.GONE);
                    unChoice.setVisibility(View.VISIBLE);
                    serviceList.remove(tv.getText().toString());
                }

            }
        });


        // Set after the click listener, but both are in place before any tap can happen.
        serviceListview.setAdapter(adapterForService);
    }


    private void initItData() {
        // Eight fixed entries. Unlike the other two lists, the adapter here is built with ctx
        // rather than this.
        List<Service> listIT = new ArrayList<Service>();
        Service serv3 = new Service();
        serv3.setName("计算机软件");
        Service serv4 = new Service();
        serv4.setName("计算机硬件");
        Service serv5 = new Service();
        serv5.setName("IT服务");
        Service serv6 = new Service();
        serv6.setName("互联网");
        Service serv7 = new Service();
        serv7.setName("电子商务");
        Service serv8 = new Service();
        serv8.setName("游戏");
        Service serv9 = new Service();
        serv9.setName("通信/通讯");
        Service serv10 = new Service();
        serv10.setName("电子/半导体");


        listIT.add(serv3);
        listIT.add(serv4);
        listIT.add(serv5);
        listIT.add(serv6);
        listIT.add(serv7);
        listIT.add(serv8);
        listIT.add(serv9);
        listIT.add(serv10);


        adapterForIt = new BaseBindingAdapter<Service, ItemServiceItSpendBinding>(ctx, listIT, R.layout.item_service_it_spend) {
            @Override
            public void bindObj(ItemServiceItSpendBinding binding, Service obj) {
                binding.setObj(obj);
            }

        };

        itListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                unChoice = (ImageView) view.findViewById(R.id.un_choice);
                havaChoice = (ImageView) view.findViewById(R.id.hava_choice);
                TextView tv = (TextView) view.findViewById(R.id.name);
                if (itList.contains(tv.getText().toString()) == false) {
                    unChoice.setVisibility(View.GONE);
                    havaChoice.setVisibility(View.VISIBLE);
                    itList.add(tv.getText().toString());
                } else if (itList.contains(tv.getText().toString()) == true) {
                    havaChoice.setVisibility(View.GONE);
                    unChoice.setVisibility(View.VISIBLE);
                    itList.remove(tv.getText().toString());
                }
            }
        });
        itListview.setAdapter(adapterForIt);
    }


    private void initSpendData() {
        // Twelve fixed entries. The name "其他" also appears in the service list, but each category
        // keeps its own list, so it can be picked in both and then appears twice in sb.
        List<Service> listSpend = new ArrayList<Service>();
        Service serv3 = new Service();
        serv3.setName("日用品/化妆品");
        Service serv4 = new Service();
        serv4.setName("食品/饮料");
        Service serv5 = new Service();
        serv5.setName("服装/纺织/鞋帽");
        Service serv6 = new Service();
        serv6.setName("家电/数码产品");
        Service serv7 = new Service();
        serv7.setName("奢侈品/珠宝");
        Service serv8 = new Service();
        serv8.setName("家具/家居");
        Service serv9 = new Service();
        serv9.setName("酒/茶叶");
        Service serv10 = new Service();
        serv10.setName("烟草品");
        Service serv11 = new Service();
        serv11.setName("办公用品");
        Service serv12 = new Service();
        serv12.setName("鲜花/花艺/假花");
        Service serv13 = new Service();
        serv13.setName("母婴用品");
        Service serv14 = new Service();
        serv14.setName("其他");


        listSpend.add(serv3);
        listSpend.add(serv4);
        listSpend.add(serv5);
        listSpend.add(serv6);
        listSpend.add(serv7);
        listSpend.add(serv8);
        listSpend.add(serv9);
        listSpend.add(serv10);
        listSpend.add(serv11);
        listSpend.add(serv12);
        listSpend.add(serv13);
        listSpend.add(serv14);


        adapterForSpend = new BaseBindingAdapter<Service, ItemServiceItSpendBinding>(this, listSpend, R.layout.item_service_it_spend) {
            @Override
            public void bindObj(ItemServiceItSpendBinding binding, Service obj) {
                binding.setObj(obj);
            }

        };

        spendListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                unChoice = (ImageView) view.findViewById(R.id.un_choice);
                havaChoice = (ImageView) view.findViewById(R.id.hava_choice);
                TextView tv = (TextView) view.findViewById(R.id.name);
                if (spendList.contains(tv.getText().toString()) == false) {
                    unChoice.setVisibility(View.GONE);
                    havaChoice.setVisibility(View.VISIBLE);
                    spendList.add(tv.getText().toString());
                } else if (spendList.contains(tv.getText().toString()) == true) {
                    havaChoice.setVisibility(View.GONE);
                    unChoice.setVisibility(View.VISIBLE);
                    spendList.remove(tv.getText().toString());
                }
            }
        });
        spendListview.setAdapter(adapterForSpend);
    }

    //发送信息到服务器
    private void sendNeed() {
        // Without a login, only a toast is shown and nothing is sent.
        if (Utils.checkLogin(this)) {
            // The description is required. Category picks are not, since an empty sb still lets
            // the post go ahead.
            if (Utils.stringIsNull(needDesc.getText().toString()))
                ToastUtils.showMessage(ctx, "请填入信息");
            else {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Application.getInstance().getUserInfo().getUserId());
                // Compares flag with equals, so flag must be non-null here.
                if (flag.equals("sell"))
                    map.put("type", 3);
                else if (flag.equals("need"))
                    map.put("type", 4);
                // The description comes first, then the picks. For example, description "abc" with
                // picks "x,y" gives "abc,x,y". With no picks it gives "abc," with a trailing
                // comma.
                map.put("value", needDesc.getText().toString() + "," + sb.toString());
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updateBusinessCard", map, new MyCallBack<CommonBeanBase<User>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<User> result) {
                        // user is read before updateUserInfo stores the returned data, so the
                        // logged fields come from that earlier reference.
                        Application app = Application.getInstance();
                        User user = app.getUserInfo();
                        app.updateUserInfo(result.getData());
                        ToastUtils.showMessage(ctx, "保存成功");
                        Log.e(LOG_TAG, "------SP数据监测------" + user.getNickName() + user.getAddress() + "  " + user.getArea());
                        // The screen closes only on success. On error, the message is shown and
                        // the user stays on the form with their picks intact.
                        finish();

                    }

                    @Override
                    public void onError(String message) {
                        // Shows the server or network message as given.
                        ToastUtils.showMessage(ctx, message);

                    }
                });
            }
        } else {
            ToastUtils.showMessage(ctx, "请先登录");
        }
    }
}
