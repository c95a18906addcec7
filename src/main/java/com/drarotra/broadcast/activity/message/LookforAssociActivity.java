/*
 * Lists associations (communities) in three modes tracked by cur. Mode 1 shows the server's
 * recommendations, mode 2 shows keyword search results, and mode 3 shows results filtered by the
 * address and type chosen in SelectAssoActivity. Each fetch posts num as the page index plus a
 * page size, and hands the returned list to the shared adapter. Every edit of the search box
 * switches between modes 2 and 1, returning from the filter screen switches to mode 3, and pulling
 * up advances num and repeats the current mode's request. Tapping a row opens GoBroadcastActivity
 * with that association's id as groupId.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityLookforAssociBinding;
import com.drarotra.broadcast.databinding.ItemLookforAssociationBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.HeadView;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *   查询、搜索社群
 */
public class LookforAssociActivity extends BaseActivity<ActivityLookforAssociBinding> {
    /**
     * Hold the most recent response page and its list; each successful fetch overwrites both.
     */
    private PagerModel<Association> pagerModel;
    private PullToRefreshListView findAssoLisiview;
    List<Association> associationList;
    BaseBindingAdapter adapter;
    /**
     * Search keyword, taken from the search box on every non-empty edit and on each search action.
     */
    private String key;

    /**
     * num is the page index sent to every endpoint; size is the page size used for recommendations
     * and keyword search.
     */
    private int num = 0;
    private int size = 10;
    private HeadView mHeadView;
    private SearchEditText searchEditText;
    /**
     * Current mode: 1 recommend, 2 keyword search, 3 filter. onPullUpToRefresh uses it to pick
     * which request to repeat.
     */
    int cur = 1;
    /**
     * Filter values returned by SelectAssoActivity; both stay null until the filter screen answers
     * with RESULT_OK.
     */
    String type = null;
    String address = null;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_lookfor_associ;
    }

    @Override
    protected void onCreate() {
        mHeadView = (HeadView) findViewById(R.id.headView);
        findAssoLisiview = (PullToRefreshListView) findViewById(R.id.lookfor_association_pulltorefresh_list);

        searchEditText = (SearchEditText) findViewById(R.id.search_text);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit fires a request. Non-empty text sets the key and searches (mode 2),
                // while clearing the box returns to recommendations (mode 1); num is not reset
                // here.
                if (!Utils.stringIsNull(s.toString())) {
                    key = s.toString();
                    cur = 2;
                    getSearchAssociation();
                } else { //为空时
                    cur = 1;
                    getRecommendAssociation();
                }
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key clears the shown rows before searching, so old results
                // are not left on screen; cur is left unchanged.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (adapter != null && adapter.getList() != null) {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                    }
                    key = searchEditText.getText().toString();
                    getSearchAssociation();
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    if (adapter != null && adapter.getList() != null) {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                    }
                    key = searchEditText.getText().toString();
                    getSearchAssociation();
                    return true;
                }
                return false;
            }
        });

        if (mHeadView != null) {
            mHeadView.setTitle("发现社群");
            mHeadView.setFunc_t("筛选");
            // The right header button opens SelectAssoActivity with request code 1000, which
            // onActivityResult matches.
            mHeadView.setFuncRightListener(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转选择社群界面
                    startActivityForResult(new Intent(LookforAssociActivity.this, SelectAssoActivity.class), 1000);
                }
            });
        }
        // initData must run before the first fetch, because every success callback calls
        // adapter.setList and the adapter is created there.
        initData();
        getRecommendAssociation();
        cur = 1;
    }

    private void initData() {

        OwnUtils.initListView(findAssoLisiview, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Pull-down empties the list, shows the progress dialog and restarts at page 0,
                // but only mode 1 issues a new request.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                showDialog("");
                num = 0;
                if (cur == 1) {
                    getRecommendAssociation();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up moves to the next page, so num 0 becomes 1, and repeats the current
                // mode's request with it.
                num = num + 1;
                if (cur == 1) { //推荐页面
                    getRecommendAssociation();
                } else if (cur == 2) { //关键词搜索
                    getSearchAssociation();
                } else { //筛选
                    getSelectAssociation();
                }
            }
        }, PullToRefreshBase.Mode.DISABLED, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the list view's own adapter at the given position, and
                // its id is sent as groupId.
                Association ass = (Association) parent.getAdapter().getItem(position);
                startActivity(new Intent(ctx, GoBroadcastActivity.class).putExtra("groupId", ass.getId()));
            }
        });
        adapter = new BaseBindingAdapter<Association, ItemLookforAssociationBinding>(this, null, R.layout.item_lookfor_association) {
            @Override
            public void bindObj(ItemLookforAssociationBinding bind, Association association) {
                bind.setObj(association);
                // A row whose association is null or has no head image path gets the default
                // quntouxiang image.
                if (association != null && !Utils.stringIsNull(association.getHead_img())) {
                    ImageLoaderUtil.displayImage(association.getHead_img(), bind.head);
                } else {
                    bind.head.setImageResource(R.mipmap.quntouxiang);
                }
            }
        };
        findAssoLisiview.setAdapter(adapter);
    }

    // 推荐社群列表
    public void getRecommendAssociation() {

        User user = Application.getInstance().getUserInfo();
        // Needs a logged-in user, though only num and size are sent; without a user a login prompt
        // appears and nothing is requested.
        if (user != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("num", num);
            map.put("size", size);
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/association/v1/getRecommendAssociation", map, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                    // The dialog shown by pull-down is dismissed on both success and error.
                    dismissDialog();
                    pagerModel = result.getData();
                    associationList = pagerModel.getList();
                    // Each response page is handed to adapter.setList, and then the list view is
                    // told to redraw.
                    adapter.setList(associationList);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    ToastUtils.showMessage(ctx, "请求失败");
                }
            });
        } else {
            ToastUtils.showMessage(ctx, "请登录");
        }
    }


    // 关键字搜索社群
    public void getSearchAssociation() {
        Map<String, Object> map = new HashMap<>();
        // Sends the current key with the same num and size paging as the recommendations.
        map.put("key", key);
        map.put("num", num);
        map.put("size", size);
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/association/v1/searchAssociation", map, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                pagerModel = result.getData();
                associationList = pagerModel.getList();
                adapter.setList(associationList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, "请求失败");
            }
        });
    }

//          筛选社群
//          参数address,type,num,size
//          address  地址
//          type     行业

    private void getSelectAssociation() {
        // On the first page the shown rows are cleared before the request, so the previous mode's
        // results disappear at once.
        if (num == 0) {
            if (adapter != null && adapter.getList() != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("address", address);
        map.put("type", type);
        map.put("num", num);
        // The filter asks for up to 2000 items per page instead of using size.
        map.put("size", 2000);
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/association/v1/screenAssociation", map, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                pagerModel = result.getData();
                associationList = pagerModel.getList();
                adapter.setList(associationList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1000 applies the filter; a cancelled filter screen
        // keeps the current list and mode.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Logs the previous type and address, because the new values are read just after this
            // line.
            Log.e("lookforassociat", "type " + type + "  address" + address);
            type = data.getStringExtra("type");
            address = data.getStringExtra("address");
            // Resetting num makes getSelectAssociation clear the list and start at page 0; cur
            // then becomes 3, so later pull-ups continue the filter.
            num = 0;
            getSelectAssociation();
            cur = 3;

        }
    }
}
