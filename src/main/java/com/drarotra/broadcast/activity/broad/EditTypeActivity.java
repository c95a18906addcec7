/*
 * Lets the user pick a community category from three hard-coded lists of names and returns the
 * chosen name to the calling screen. onCreate builds all three lists at once. Tapping a list's
 * header shows or hides that list, and a flag per list tracks which state it is in. Tapping any
 * row in any list calls select, which sets the activity result and closes the screen.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.provide.Service;
import com.drarotra.broadcast.databinding.ActivityUpdateTypeBinding;
import com.drarotra.broadcast.databinding.ItemServiceItSpendBinding;

import java.util.ArrayList;

/**
 * 类描述：选择分类
 */
public class EditTypeActivity extends BaseActivity<ActivityUpdateTypeBinding> {
    /**
     * One adapter per list, each created once in its init method and attached to the matching
     * ListView.
     */
    private BaseBindingAdapter adapterForService, adapterForIt, adapterForSpend;
    private ImageView unChoice;//未选中
    private ImageView havaChoice;//已选中
    /**
     * These flags track whether each list is currently shown. Because they start false, the first
     * tap on a header always makes its list VISIBLE, whatever visibility the layout starts with.
     */
    private boolean serviceFlag = false;
    private boolean itFlag = false;
    private boolean spendFlag = false;
    private boolean choiceFlag = false;
    @Override
    protected void setContentLayout() {
        layoutId=R.layout.activity_update_type;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("选择社群分类");
        // Hands this activity to the layout binding as its events object, next to the onClick
        // override below.
        binding.setEvents(this);
        // The three init methods do not depend on each other, so their order only decides which
        // list is built first.
        initServiceData();
        initItData();
        initSpendData();
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then the header toggling below.
        super.onClick(v);
        // Each header toggles only its own list, so several lists can be open at the same time.
        switch (v.getId()) {
            case R.id.service:
                // Example: the flag is false, so the first tap sets VISIBLE and true. A second tap
                // sets GONE and false, which removes the list from the layout instead of just
                // hiding it.
                if (!serviceFlag) {
                    binding.serviceListview.setVisibility(View.VISIBLE);
                    serviceFlag = true;
                } else if (serviceFlag) {
                    binding.serviceListview.setVisibility(View.GONE);
                    serviceFlag = false;
                }

                break;
            case R.id.it:
                if (!itFlag) {
                    binding.itListview.setVisibility(View.VISIBLE);
                    itFlag = true;
                } else if (itFlag) {
                    binding.itListview.setVisibility(View.GONE);
                    itFlag = false;
                }

                break;
            case R.id.spend:
                if (!spendFlag) {
                    binding.spendListview.setVisibility(View.VISIBLE);
                    spendFlag = true;
                } else if (spendFlag) {
                    binding.spendListview.setVisibility(View.GONE);
                    spendFlag = false;
                }

                break;
        }
    }

    /**
     * The only path that returns a value: the name goes under the key "result" with RESULT_OK, and
     * finish() closes the screen. If the user leaves any other way, setResult is never called, so
     * the caller gets Android's default cancelled result.
     */
    public void select(String result){
        Intent it = new Intent();
        it.putExtra("result", result);
        setResult(RESULT_OK, it);
        finish();
    }
    /**
     * Builds the first list of 12 entries. The first entry is "全部" ('all'), as in the other two
     * lists, and the name is the only field set on each Service.
     */
    private void initServiceData() {
        ArrayList<Service> list = new ArrayList<>();
        Service service1 = new Service();
        service1.setName("全部");
        Service service2 = new Service();
        service2.setName("宗族");
        Service service3 = new Service();
        service3.setName("理财");
        Service service4 = new Service();
        service4.setName("读书");
        Service service5 = new Service();
        service5.setName("收藏");
        Service service6 = new Service();
        service6.setName("汽车");
        Service service7 = new Service();
        service7.setName("科技数码");
        Service service8 = new Service();
        service8.setName("健康养生");
        Service service9 = new Service();
        service9.setName("旅游摄影");
        Service service10 = new Service();
        service10.setName("时尚");
        Service service11 = new Service();
        service11.setName("家庭");
        Service service12 = new Service();
        service12.setName("其他");
        list.add(service1);
        list.add(service2);
        list.add(service3);
        list.add(service4);
        list.add(service5);
        list.add(service6);
        list.add(service7);
        list.add(service8);
        list.add(service9);
        list.add(service10);
        list.add(service11);
        list.add(service12);
        // All three lists share this row layout. bindObj only hands the Service to the row
        // binding, which displays it.
        adapterForService = new BaseBindingAdapter<Service, ItemServiceItSpendBinding>(this, list, R.layout.item_service_it_spend) {
            @Override
            public void bindObj(ItemServiceItSpendBinding binding, Service obj) {
                binding.setObj(obj);
            }
        };
        // The clicked row is read back from the adapter by position, so the returned name is
        // exactly the displayed one. The order of the add calls above is the display order.
        binding.serviceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Service service = (Service) parent.getAdapter().getItem(position);
                select(service.getName());
            }
        });
        binding.serviceListview.setAdapter(adapterForService);
    }

    /**
     * The second list, with 8 entries, handled the same way as the first.
     */
    private void initItData() {
        ArrayList<Service> list = new ArrayList<>();
        Service service1 = new Service();
        service1.setName("全部");
        Service service2 = new Service();
        service2.setName("新能源");
        Service service3 = new Service();
        service3.setName("互联网");
        Service service4 = new Service();
        service4.setName("金融");
        Service service5 = new Service();
        service5.setName("制造加工");
        Service service6 = new Service();
        service6.setName("贸易物流");
        Service service7 = new Service();
        service7.setName("建筑地产");
        Service service8 = new Service();
        service8.setName("其他");
        list.add(service1);
        list.add(service2);
        list.add(service3);
        list.add(service4);
        list.add(service5);
        list.add(service6);
        list.add(service7);
        list.add(service8);
        // Unlike the other two lists, this adapter gets ctx as its context instead of this.
        adapterForIt = new BaseBindingAdapter<Service, ItemServiceItSpendBinding>(ctx, list, R.layout.item_service_it_spend) {
            @Override
            public void bindObj(ItemServiceItSpendBinding binding, Service obj) {
                binding.setObj(obj);
            }
        };
        binding.itListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Service service = (Service) parent.getAdapter().getItem(position);
                select(service.getName());
            }
        });
        binding.itListview.setAdapter(adapterForIt);
    }

    /**
     * The third list, with 11 entries.
     */
    private void initSpendData() {
        ArrayList<Service> list = new ArrayList<>();
        Service service1 = new Service();
        service1.setName("全部");
        Service service2 = new Service();
        service2.setName("总裁");
        Service service3 = new Service();
        service3.setName("经理人");
        Service service4 = new Service();
        service4.setName("投资人");
        Service service5 = new Service();
        service5.setName("创业者");
        Service service6 = new Service();
        service6.setName("营销");
        Service service7 = new Service();
        service7.setName("财务");
        Service service8 = new Service();
        service8.setName("工程师");
        Service service9 = new Service();
        service9.setName("运营");
        Service service10 = new Service();
        service10.setName("人力资源");
        Service service12 = new Service();
        service12.setName("其他");
        list.add(service1);
        list.add(service2);
        list.add(service3);
        list.add(service4);
        list.add(service5);
        list.add(service6);
        list.add(service7);
        list.add(service8);
        list.add(service9);
        list.add(service10);
        list.add(service12);
        adapterForSpend = new BaseBindingAdapter<Service, ItemServiceItSpendBinding>(this, list, R.layout.item_service_it_spend) {
            @Override
            public void bindObj(ItemServiceItSpendBinding binding, Service obj) {
                binding.setObj(obj);
            }
        };
        binding.spendListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Service service = (Service) parent.getAdapter().getItem(position);
                select(service.getName());
            }
        });
        binding.spendListview.setAdapter(adapterForSpend);
    }
}
