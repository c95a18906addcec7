/*
 * Lists the logged-in user's delivery addresses and lets the user add, edit, delete or mark one as
 * the default. Adding and editing open EditAddressActivity with request code 1000, and a RESULT_OK
 * reply reloads the list. Setting the default and deleting each clear the rows, post to the
 * server, and call frushData() to load the list again on success. When the screen is opened with a
 * "type" extra it also works as a picker: tapping a row's left area returns that Address to the
 * caller.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.address.Address;
import com.drarotra.broadcast.databinding.ActivityUserAddressBinding;
import com.drarotra.broadcast.databinding.ItemMyAddressBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAddressActivity extends BaseActivity<ActivityUserAddressBinding> {

    BaseBindingAdapter adpater;

    PullToRefreshListView product_gridView;

    /**
     * A non-empty value switches the rows into picker mode; without it the screen only manages
     * addresses.
     */
    private String type;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_address;
    }

    @Override
    protected void onCreate() {
        if (!Utils.checkLogin(this)) {
            ToastUtils.showMessage(ctx, "请登陆");
        } else {
            mHeadView.setTitle("管理收货地址");
            type = getIntent().getStringExtra("type");
            mHeadView.setFuncRightListener("新增", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(ctx, EditAddressActivity.class).putExtra("type", "create"), 1000);
                }
            });
            binding.setEvents(this);
            product_gridView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
            product_gridView.setDividerPadding(5);
            // An empty view is attached so that an empty list, e.g. during a reload or after a
            // failed one, shows the placeholder instead of a blank area.
            Utils.setEmptyView(this, product_gridView, null);
            initData();
            frushData();
        }
    }

    private void initData() {
        // Pull refresh is turned off, so these listeners are never used; the list changes only
        // through frushData().
        OwnUtils.initListView(product_gridView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

            }
        }, PullToRefreshBase.Mode.DISABLED, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        adpater = new BaseBindingAdapter<Address, ItemMyAddressBinding>(ctx, null, R.layout.item_my_address) {

            @Override
            public void bindObj(ItemMyAddressBinding binding, final Address holderBean) {
                // In picker mode the row's left area becomes visible and sends the bound address
                // back as the "address" extra with RESULT_OK.
                if (!Utils.stringIsNull(type)) {
                    binding.left.setVisibility(View.VISIBLE);
                    binding.left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it = new Intent();
                            it.putExtra("address", holderBean);
                            setResult(RESULT_OK, it);
                            finish();
                        }
                    });
                }
                binding.setObj(holderBean);
                // Only defaultAddress 1 gets the selected icon; any other value shows the
                // unselected one.
                if (holderBean.getDefaultAddress() == 1) {
                    binding.defaultImg.setImageResource(R.mipmap.xuanzhong_address);
                } else {
                    binding.defaultImg.setImageResource(R.mipmap.weixuanzhong_address);
                }
                binding.setdefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's id to setDefault().
                        setDefault(holderBean.getId());
                    }
                });
                binding.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(ctx, EditAddressActivity.class).putExtra("type", "update").putExtra("address", holderBean), 1000);
                    }
                });
                binding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(holderBean.getId());
                    }
                });
            }
        };
        product_gridView.setAdapter(adpater);
    }

    //设置默认地址
    private void setDefault(long addressId) {
        // The rows are cleared before the request, so the list stays empty when the request fails,
        // because only the success path reloads it.
        if (adpater != null && adpater.getList() != null) {
            adpater.getList().clear();
            adpater.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("addressId", addressId);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/setDefaultAddress", map, new MyCallBack<CommonListBeanBase<Address>>() {
            @Override
            public void onSuccess(CommonListBeanBase<Address> result) {
                frushData();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    //删除地址
    private void delete(long addressId) {
        // Same pattern as setDefault: clear the rows, post the delete, and reload only on success.
        if (adpater != null && adpater.getList() != null) {
            adpater.getList().clear();
            adpater.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/deleteAddress", map, new MyCallBack<CommonListBeanBase<Address>>() {
            @Override
            public void onSuccess(CommonListBeanBase<Address> result) {
                frushData();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /**
     * Reloads every address for the current user in one request; this list has no paging.
     */
    private void frushData() {
        if (adpater != null && adpater.getList() != null) {
            adpater.getList().clear();
            adpater.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/queryAddress", map, new MyCallBack<CommonListBeanBase<Address>>() {
            @Override
            public void onSuccess(CommonListBeanBase<Address> result) {
                // A null body or data leaves the list as cleared above, so the empty view shows.
                if (result == null || result.getData() == null) {
                    return;
                }
                List<Address> list = result.getData();
                adpater.setList(list);
                adpater.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Creating and editing both use request code 1000, so one check covers both; a cancelled
        // edit leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            frushData();
        }
    }
}
