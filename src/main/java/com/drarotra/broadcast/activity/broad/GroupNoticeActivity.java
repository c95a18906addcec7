/*
 * Shows a group's notices as a paged list and lets the user add notices through NoticeAddActivity.
 * When the user's association id equals the group id, it also offers an edit mode for deleting
 * picked notices. Paging is driven by curPage: pull-down resets it to 0 and reloads, pull-up
 * increments it and appends, and a failed load steps it back. The header toggle shares modifyFlag
 * with the adapter's bindObj, which shows the selection box only while the flag is set; each
 * bean's modify flag records whether that notice is picked. Leaving edit mode calls delete, which
 * posts one request per picked notice and reloads from page 0 after each success.
 */
package com.drarotra.broadcast.activity.broad;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Notice;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemListNoticeBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupNoticeActivity extends BaseActivity {

    private PullToRefreshListView noticeListView;
    ImageView add;
    boolean modifyFlag = false;
    /**
     * Raw-typed adapter, so getList() returns an unchecked list that the code here treats as
     * List<Notice>.
     */
    private BaseBindingAdapter adapter;
    boolean isupdate = false;
    /**
     * Zero-based page index sent as "num"; it must match the pages the list already holds so that
     * appends land in order.
     */
    int curPage = 0;
    long groupId;


    @Override
    protected void setContentLayout() {
        layoutId = R.layout.common_head_list;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("群公告");
        noticeListView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
        add = (ImageView) findViewById(R.id.add);
        // Defaults to 0 when the extra is missing; the ownership check below compares it with the
        // user's association id.
        groupId = getIntent().getLongExtra("groupId", 0);
        // The edit toggle is offered only when a user is logged in and that user's association id
        // equals this group id.
        if (Application.getInstance().getUserInfo() != null
                && Application.getInstance().getUserInfo().getAssociationId() == groupId) {
            mHeadView.setFuncRightListener("编辑",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In edit mode the press ends editing and deletes picked notices;
                            // otherwise it enters edit mode. Both branches redraw because bindObj
                            // reads modifyFlag to show or hide the selection boxes.
                            if (modifyFlag) {
                                mHeadView.setFunc_t("编辑");
                                modifyFlag = false;
                                delete();
                                adapter.notifyDataSetChanged();
                            } else {
                                mHeadView.setFunc_t("删除");
                                modifyFlag = true;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
            add.setVisibility(View.GONE);
        }
        add.setVisibility(View.VISIBLE);
        // Clicks reach this activity's onClick override, which dispatches on the view id.
        add.setOnClickListener(this);
        noticeListView.setDividerPadding(5);
        initData();
    }


    /**
     * Walks the current list and posts a delete request for each notice whose modify flag is set;
     * a null list sends nothing. Each request completes on its own: a success clears the list,
     * resets to page 0 and reloads, and a failure only toasts the message.
     */
    private void delete() {
        isupdate = false;
        List<Notice> list = adapter.getList();
        if (list == null) {
            return;
        }
        for (Notice n : list) {
            if (n.isModify()) {
                Map<String, Object> map = new HashMap<>();
                // The notice is identified by its id alone; the group id is not sent.
                map.put("noticeId", n.getId());
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/deleteNotice", map,
                        new MyCallBack<CommonBeanBase<Notice>>() {
                            @Override
                            public void onSuccess(CommonBeanBase<Notice> result) {
                                if (adapter != null && adapter.getList() != null) {
                                    adapter.getList().clear();
                                    adapter.notifyDataSetChanged();
                                }
                                ToastUtils.showMessage(ctx, "删除成功");
                                curPage = 0;
                                refrush();
                            }

                            @Override
                            public void onError(String message) {
                                ToastUtils.showMessage(ctx, message);
                            }
                        });
            }
        }
    }

    /**
     * 初始化
     */
    private void initData() {
        // Mode.BOTH enables both gestures: pull-down reloads from the start and pull-up fetches
        // the next page.
        OwnUtils.initListView(noticeListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clearing before the request empties the screen at once; refrush then replaces
                // the list because curPage is 0.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 0;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page advances before the request; onError rolls it back, so a failed pull-up
                // asks for the same page again next time.
                curPage = curPage + 1;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Starts with a null list; the first successful refrush installs one with setList.
        adapter = new BaseBindingAdapter<Notice, ItemListNoticeBinding>(this, null, R.layout.item_list_notice) {

            @Override
            public void bindObj(final ItemListNoticeBinding binding, final Notice holderBean) {
                binding.setObj(holderBean);
                // The checkbox area shows only in select mode and is hidden outside it.
                if (modifyFlag) {
                    binding.select.setVisibility(View.VISIBLE);
                    if (holderBean.isModify())
                        binding.img.setImageResource(R.mipmap.xuanzhong);
                    else
                        binding.img.setImageResource(R.mipmap.weixuanzhong);
                } else {
                    binding.select.setVisibility(View.GONE);
                }
                // Tapping the box flips the bean's modify flag and swaps the image directly,
                // without a full redraw. The listener is attached on every bind, so it always
                // refers to the bean the row now shows.
                binding.select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holderBean.isModify()) {
                            holderBean.setModify(false);
                            binding.img.setImageResource(R.mipmap.weixuanzhong);
                        } else {
                            holderBean.setModify(true);
                            binding.img.setImageResource(R.mipmap.xuanzhong);
                        }
                    }
                });

            }
        };
        noticeListView.setAdapter(adapter);
        refrush();

    }


    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        // Example: the first pull-up after the initial load sends associationId = groupId and num
        // = 1.
        map.put("associationId", groupId);
        map.put("num", curPage);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getNoticeAll", map,
                new MyCallBack<CommonBeanBase<PagerModel<Notice>>>() {

                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Notice>> result) {
                        // The refresh indicator is stopped first in both callbacks, so the pull
                        // gesture is released whatever the outcome.
                        noticeListView.onRefreshComplete();
                        // A null result or null data leaves the list as it is.
                        if (result != null && result.getData() != null) {
                            PagerModel<Notice> model = result.getData();
                            List<Notice> list = model.getList();
                            // Page 0, or any page while no list is held, replaces the list; later
                            // pages append.
                            if (curPage == 0 || adapter.getList() == null) {
                                adapter.setList(list);
                            } else {
                                // Example: with 10 notices held and page 1 returning 8, the list
                                // grows to 18.
                                adapter.getList().addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        noticeListView.onRefreshComplete();
                        // Example: a failed load of page 2 sets curPage back to 1, so the next
                        // pull-up asks for page 2 again; page 0 stays 0.
                        if (curPage > 0) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(ctx, message);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add:
                // Request code 1000 is matched in onActivityResult to reload once a notice has
                // been added.
                startActivityForResult(new Intent(ctx, NoticeAddActivity.class).putExtra("groupId",groupId), 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1000 reloads: the list is cleared, the page is reset to 0 and
        // everything is fetched again, so the new notice appears.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            if (adapter != null && adapter.getList() != null) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            curPage = 0;
            refrush();
        }
    }
}
