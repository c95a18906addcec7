/*
 * Lets the user pick a city from a two-level province and city list parsed from the bundled
 * province_data.xml asset, and returns the chosen city's name to the caller as the "result" extra
 * with RESULT_OK. The asset is parsed in onCreate before the adapter is built, because the adapter
 * is created over provinceList. Each province row embeds its own city list, shown only while that
 * province's subOpen flag is set. Tapping a province's service view opens it and closes the
 * others.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.address.CityModel;
import com.drarotra.broadcast.bean.address.ProvinceModel;
import com.drarotra.broadcast.databinding.ItemSelectAreaCityBinding;
import com.drarotra.broadcast.databinding.ItemSelectAreaProvinceBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.XmlParserHandler;
import com.drarotra.broadcast.view.NestedListView;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SelectAreaActivity extends BaseActivity {
    private NestedListView fatherListview;
    private BaseBindingAdapter fatherAdapter;
    String cityName;
    private static final String LOG_TAG = "SelectAreaActivity";
    private List<ProvinceModel> provinceList;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_select_area;
    }

    @Override
    protected void onCreate() {
        // Parsing runs synchronously here and must finish before initFatherData reads
        // provinceList.
        initProvinceDatas();
        mHeadView.setTitle("选择区域");
        mHeadView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAreaActivity.this.finish();
            }
        });
        fatherListview = (NestedListView) findViewById(R.id.select_area_pulltorefresh_list_father);
        LayoutInflater li = LayoutInflater.from(this);
        View v1 = li.inflate(R.layout.item_select_area_province, null);
        initFatherData();
    }

    protected void initProvinceDatas() {
        showDialog(null);
        // Reset first; provinceList is assigned only after a complete parse, so any failure below
        // leaves it null.
        provinceList = null;
        AssetManager asset = getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            provinceList = handler.getDataList();
        } catch (Throwable e) {
            Log.e("error", e.getMessage());
            e.printStackTrace();
        } finally {
            // The dialog is closed whether parsing succeeded or threw.
            dismissDialog();
        }
    }

    private void initFatherData() {
        // Built over provinceList itself, so the subOpen changes made by the service listener show
        // up after notifyDataSetChanged.
        fatherAdapter = new BaseBindingAdapter<ProvinceModel, ItemSelectAreaProvinceBinding>(ctx, provinceList, R.layout.item_select_area_province) {

            @Override
            public void bindObj(ItemSelectAreaProvinceBinding binding, final ProvinceModel holderBean) {
                binding.setObj(holderBean);
                //控制二级列表打开、关闭
                if (holderBean.isSubOpen()) binding.sub.setVisibility(View.VISIBLE);
                else binding.sub.setVisibility(View.GONE);
                // A new city adapter is made on every bind of a province row and filled from that
                // province's city list.
                BaseBindingAdapter chileAdapter = new BaseBindingAdapter<CityModel, ItemSelectAreaCityBinding>(SelectAreaActivity.this.ctx, null, R.layout.item_select_area_city) {

                    @Override
                    public void bindObj(ItemSelectAreaCityBinding binding, CityModel holderBean1) {
                        binding.setObj(holderBean1);
                    }
                };
                //城市监听
                binding.selectAreaNestlistviewChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The city is read from the adapter of the tapped inner list, so the
                        // returned name belongs to the province this row was bound to.
                        CityModel cm = (CityModel) parent.getAdapter().getItem(position);
                        Intent it = new Intent();
                        it.putExtra("result", cm.getName());
                        setResult(RESULT_OK, it);
                        finish();
                    }
                });
                chileAdapter.setList(holderBean.getCityList());
                binding.selectAreaNestlistviewChild.setAdapter(chileAdapter);
                chileAdapter.notifyDataSetChanged();
                //服务点击
                binding.service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening never toggles, so tapping an open province keeps it open. Every
                        // province with a different name is closed, so after a tap only the
                        // provinces sharing this name stay open.
                        holderBean.setSubOpen(true);
                        if (provinceList != null && provinceList.size() > 0) {
                            for (ProvinceModel pm : provinceList) {
                                if (!pm.getName().equals(holderBean.getName()))
                                    pm.setSubOpen(false);
                            }
                            fatherAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        fatherListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the province row itself only shows its name in a toast; a choice is made
                // only through the city list.
                TextView name = (TextView) view.findViewById(R.id.select_province_name);
                ToastUtils.showMessage(ctx, "name= " + name.getText().toString());
            }
        });
        fatherListview.setAdapter(fatherAdapter);
    }
}
