/*
 * Hosts two switchable sections, communities and connections, each with a two-page pager and a tab
 * row whose highlight follows that pager. onCreate first requires a login, then takes the user id
 * and an optional section flag from the intent, binds views in initView, registers clicks in
 * initOnclick, and only then attaches pager listeners and adapters. The adapters read the userId
 * and flag fields whenever they build a page fragment, so those fields must be set before the
 * pagers get adapters. Taps on the header texts swap the visible section, and taps on the tab
 * layouts move the matching pager.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.fragment.AssociationFragment;
import com.drarotra.broadcast.fragment.BaseFragment;
import com.drarotra.broadcast.fragment.MyConnFragment;
import com.drarotra.broadcast.fragment.TotalConnFragment;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.view.SearchEditText;

public class AssoConnActivity extends BaseActivity implements View.OnClickListener {
    private ImageView addButton;//添加人脉或者社群添加
    private TextView association;//社群
    private LinearLayout assoLinealayout;//社群lineaLayout布局
    private RelativeLayout myAssociationLayout;//我的社群
    private TextView myAssociation;//我的社群
    private View myAssociationLine;//我的社群下面的横线
    private RelativeLayout totalAssociationlayout;//全部社群
    private TextView totalAssociation;//全部社群
    private View totalAssociationLine;//全部社群下面的横线
    private ViewPager associationPager;//社群的frame中显示的viewpager
    private SearchEditText associationSearch;//搜索框

    private TextView connection;//人脉
    private LinearLayout connLinealayout;//人脉的lineaLayout
    private RelativeLayout myConnectionLayout;//我的人脉
    private TextView myConnection;//我的人脉
    private View myConnectionLine;//我的人脉下面的横线
    private RelativeLayout totalConnectionLayout;//全部人脉
    private TextView totalConnection;//全部人脉
    private View totalConnectionLine;//全部人脉下面的横线
    private ViewPager connectionPager;//人脉的frame中显示的viewpager
    private SearchEditText connectionSearch;//搜索框

    /**
     * Back control; a click on it finishes the activity.
     */
    FrameLayout left;

    /**
     * User whose data the page fragments load. It starts as the logged-in user and is replaced by
     * the intent's "userId" extra, which gives 0 when the extras lack that key.
     */
    private long userId;
    /**
     * Section selector: 0 shows communities and 1 shows connections. Any other value leaves both
     * sections as the layout declares them. It is also forwarded to every page fragment.
     */
    private int flag;

    /**
     * Created once in onCreate and attached to their pagers. They read userId and flag at the
     * moment a page fragment is built.
     */
    private AdapterForAsso adapterForAsso;
    private AdapterForConn adapterForConn;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_association_connection;
    }

    @Override
    protected void onCreate() {
        // Without a login, the login screen opens and this activity finishes before any view is
        // bound, so none of the view fields are set on that path.
        if (!Utils.checkLogin(this)) {
            Intent intent = new Intent(AssoConnActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();

        } else {
            userId = Application.getInstance().getUserInfo().getUserId();

            //如果是从其他页面传递过来的话，就取传递过来的userid和flag
            if (getIntent().getExtras() != null) {
                userId = getIntent().getExtras().getLong("userId", 0);
                flag = getIntent().getExtras().getInt("flag", -1);

            }
            Log.e("AssoConnActivity", "-----associationactovity-----userId = " + userId);
            initView();
            initOnclick();
            // flag keeps its default 0 when there are no extras, so the community section is shown
            // by default. A value of -1 or any other number skips both branches.
            if (flag == 0) {
                association.setAlpha(1f);
                connection.setAlpha(0.6f);
                assoLinealayout.setVisibility(View.VISIBLE);
                connLinealayout.setVisibility(View.GONE);
            } else if (flag == 1) {
                connection.setAlpha(1f);
                association.setAlpha(0.6f);
                connLinealayout.setVisibility(View.VISIBLE);
                assoLinealayout.setVisibility(View.GONE);
            }
            //设置viewpager适配器并且设置监听器
            adapterForAsso = new AdapterForAsso(getSupportFragmentManager());
            // The tab state is driven by onPageScrolled. Each callback resets both tabs to the
            // plain color and hides both lines, then highlights the tab at position, the index of
            // the leftmost page shown. Position 0 marks "my" and anything else marks "total",
            // matching the adapter's two pages.
            associationPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    myAssociation.setTextColor(Color.parseColor("#333333"));
                    totalAssociation.setTextColor(Color.parseColor("#333333"));
                    myAssociationLine.setVisibility(View.GONE);
                    totalAssociationLine.setVisibility(View.GONE);
                    if (position == 0) {
                        myAssociation.setTextColor(Color.parseColor("#FEA118"));
                        myAssociationLine.setVisibility(View.VISIBLE);
                    } else {
                        totalAssociation.setTextColor(Color.parseColor("#FEA118"));
                        totalAssociationLine.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Both adapters use the activity's support FragmentManager. FragmentPagerAdapter keeps
            // each fragment it creates and calls getItem only for a page it does not already hold.
            associationPager.setAdapter(adapterForAsso);


            adapterForConn = new AdapterForConn(getSupportFragmentManager());
            // Same scheme as the community pager, applied to the connection tabs.
            connectionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    myConnection.setTextColor(Color.parseColor("#333333"));
                    totalConnection.setTextColor(Color.parseColor("#333333"));
                    myConnectionLine.setVisibility(View.GONE);
                    totalConnectionLine.setVisibility(View.GONE);

                    if (position == 0) {
                        myConnection.setTextColor(Color.parseColor("#FEA118"));
                        myConnectionLine.setVisibility(View.VISIBLE);
                    } else {
                        totalConnection.setTextColor(Color.parseColor("#FEA118"));
                        totalConnectionLine.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            connectionPager.setAdapter(adapterForConn);

            hideSoftKeyboard();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Binds every widget field by id. It must run before initOnclick and before the pager setup in
     * onCreate, because both dereference these fields. The casts require each id in the layout to
     * be the matching widget type.
     */
    private void initView() {
        addButton = (ImageView) findViewById(R.id.add_button);
        //社群
        association = (TextView) findViewById(R.id.association_connection_first);
        assoLinealayout = (LinearLayout) findViewById(R.id.activity_association_conn_upassociation);
        myAssociationLayout = (RelativeLayout) findViewById(R.id.association_my_association_layout);
        myAssociation = (TextView) findViewById(R.id.activity_association_conn_my_association);
        myAssociationLine = findViewById(R.id.activity_association_conn_myassociation_line);
        totalAssociationlayout = (RelativeLayout) findViewById(R.id.association_total_association_layout);
        totalAssociation = (TextView) findViewById(R.id.activity_association_conn_totalassociation);
        totalAssociationLine = findViewById(R.id.activity_association_conn_totalassociation_line);
        associationPager = (ViewPager) findViewById(R.id.activity_association_conn_assciation_pager);
        //人脉
        connLinealayout = (LinearLayout) findViewById(R.id.activity_association_connection_upconnection);
        connection = (TextView) findViewById(R.id.association_connection_second);
        myConnectionLayout = (RelativeLayout) findViewById(R.id.activity_connection_myconnection_layout);
        myConnection = (TextView) findViewById(R.id.activity_connection_myconnection);
        myConnectionLine = findViewById(R.id.activity_connection_myconnection_line);
        totalConnectionLayout = (RelativeLayout) findViewById(R.id.activity_connection_totalconnection_layout);
        totalConnection = (TextView) findViewById(R.id.activity_connection_totalconnection);
        totalConnectionLine = findViewById(R.id.activity_connection_totalconnection_line);
        connectionPager = (ViewPager) findViewById(R.id.activity_connection_connection_pager);

        //退出按钮
        left = (FrameLayout) findViewById(R.id.left);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * Only these eight views reach onClick: the two section headers, the four tab layouts, the add
     * button and the back control.
     */
    private void initOnclick() {
        association.setOnClickListener(this);
        myAssociationLayout.setOnClickListener(this);
        totalAssociationlayout.setOnClickListener(this);
        connection.setOnClickListener(this);
        myConnectionLayout.setOnClickListener(this);
        totalConnectionLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.add_button:
                //跳转到添加社群的页面
                Intent intent = new Intent(AssoConnActivity.this, AddActivity.class);
                startActivity(intent);
                break;
            case R.id.association_connection_first:
                //点击社群这个字进行跳转
                association.setAlpha(1f);
                connection.setAlpha(0.6f);
                assoLinealayout.setVisibility(View.VISIBLE);
                connLinealayout.setVisibility(View.GONE);

                break;
            case R.id.association_connection_second:
                //点击人脉这个字进行跳转
                connection.setAlpha(1f);
                association.setAlpha(0.6f);
                connLinealayout.setVisibility(View.VISIBLE);
                assoLinealayout.setVisibility(View.GONE);
                break;
            case R.id.association_my_association_layout:
                //点击我的社群跳转到我的社群界面
                associationPager.setCurrentItem(0);
                break;
            case R.id.association_total_association_layout:
                //点击全部社群跳转到全部社群界面
                associationPager.setCurrentItem(1);
                break;
            case R.id.activity_connection_myconnection_layout:
                //点击我的人脉跳转到我的人脉界面
                connectionPager.setCurrentItem(0);
                break;
            case R.id.activity_connection_totalconnection_layout:
                //点击全部人脉跳转到全部人脉的界面
                connectionPager.setCurrentItem(1);
                break;
            default:
                break;
        }

    }

    /**
     * Builds both community pages from one fragment class, told apart by the "type" argument,
     * which is the position as a string (page 1 gets "1"). userId and flag are copied from the
     * activity fields at build time, with flag stored as a long.
     */
    class AdapterForAsso extends FragmentPagerAdapter {
        public AdapterForAsso(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            AssociationFragment f = new AssociationFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("userId", userId);
            bundle.putLong("flag", flag);
            bundle.putString("type", position + "");
            f.setArguments(bundle);
            return f;
        }

        /**
         * 没有下面的方法就不显示
         *
         * @return
         */
        @Override
        public int getCount() {
            // Two pages, matching the position 0 and 1 cases in the tab listener and in onClick.
            return 2;
        }
    }

    /**
     * Each page here is a different fragment class: position 0 gives MyConnFragment and any other
     * position gives TotalConnFragment. Both receive the same userId and flag arguments, with no
     * "type" key.
     */
    class AdapterForConn extends FragmentPagerAdapter {
        public AdapterForConn(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment baseFragment;
            if (position==0){
                MyConnFragment myConnFragment=new MyConnFragment();
                baseFragment=myConnFragment;
                Bundle bundle = new Bundle();
                bundle.putLong("userId", userId);
                bundle.putLong("flag", flag);
                baseFragment.setArguments(bundle);
            }else {
                TotalConnFragment totalConnFragment = new TotalConnFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("userId", userId);
                bundle.putLong("flag",flag);
                totalConnFragment.setArguments(bundle);
                baseFragment = totalConnFragment;
            }

            return baseFragment;
        }

        /**
         * 没有下面的方法就不显示
         *
         * @return
         */
        @Override
        public int getCount() {
            // getItem therefore only receives positions 0 and 1.
            return 2;
        }
    }


}
