/*
 * Shows community messages in a three-page pager of system, invite and audit messages, with tab
 * highlights tied to the pager, and offers a clear-all action. The page fragments report back
 * through the public setFlag and setList methods, which store per-page flags and the system and
 * invite lists that the clear button checks. Clearing goes through a confirmation dialog and then
 * a POST request, and on success the activity closes. Each start also resets the stored user's
 * sqnum to 0.
 */
package com.drarotra.broadcast.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.AssoMsgFragment;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.dialog.PopupDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssoMsgActivity extends BaseActivity {


    private ViewPager assMsgPager;
    private TextView systemMassage;
    private TextView invateMassage;
    private TextView auditMessage;
    private View sysMsgLine;
    private View invMsgLine;
    private View auditMsgLine;
    /**
     * Per-page flags written by setFlag for pages 0, 1 and 2; tempFlag mirrors whichever was set
     * last.
     */
    boolean firstFlag;
    boolean secondFlag;
    boolean tempFlag;

    boolean thirdFlag;
    AssoMsgAdapter assoMsgAdapter = null;
    /**
     * popuwindow
     */
    PopupDialog popupDialog;

    /**
     * 设置每个页面的标志位，以便在fragment中加载数据的时候进行判断
     *
     * @param i
     * @param type
     */
    public void setFlag(int i, boolean type) {
        // Only indices 0 to 2 are recorded, and any other i changes nothing, tempFlag included.
        // For example, setFlag(1, true) sets secondFlag and tempFlag to true and leaves firstFlag
        // unchanged.
        if (i == 0) {
            firstFlag = type;
            tempFlag = firstFlag;
        } else if (i == 1) {
            secondFlag = type;
            tempFlag = secondFlag;
        } else if (i == 2) {
            thirdFlag = type;
            tempFlag = thirdFlag;
        }
    }

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_asso_msg;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not only the first. The changed user is written back through the
        // Application so the stored count is 0 as well.
        User user = Application.getInstance().getUserInfo();
        if (user != null) {
            user.setSqnum(0);
            Application.getInstance().updateUserInfo(user);
        }
    }

    @Override
    protected void onCreate() {
        // Without a login the activity only shows a toast and finishes, so the header and pager
        // are never set up.
        if (!Utils.checkLogin(this)) {
            ToastUtils.showMessage(ctx, "请登录");
            finish();
        } else {

            mHeadView.setTitle("社群消息");
            mHeadView.setFuncRightListener("清空", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "暂无数据" toast appears only when both lists have been reported and both
                    // are empty. If either list is still null, for example because its page has
                    // not called setList, the confirmation dialog opens instead. The audit page's
                    // contents are not checked.
                    if (sysList != null && invateList != null && sysList.size() == 0 && invateList.size() == 0) {
                        ToastUtils.showMessage(ctx, "暂无数据");
                    } else {
                        showPop();
                    }
                }
            });
            initView();
            initOnclick();
            assoMsgAdapter = new AssoMsgAdapter(getSupportFragmentManager());
            assMsgPager.setAdapter(assoMsgAdapter);
            // Each scroll callback resets all three tabs, then marks the one at position 0, 1 or
            // 2.
            assMsgPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    systemMassage.setTextColor(Color.parseColor("#333333"));
                    invateMassage.setTextColor(Color.parseColor("#333333"));
                    auditMessage.setTextColor(Color.parseColor("#333333"));
                    sysMsgLine.setVisibility(View.GONE);
                    invMsgLine.setVisibility(View.GONE);
                    auditMsgLine.setVisibility(View.GONE);
                    if (position == 0) {
                        systemMassage.setTextColor(Color.parseColor("#FEA118"));
                        sysMsgLine.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        invateMassage.setTextColor(Color.parseColor("#FEA118"));
                        invMsgLine.setVisibility(View.VISIBLE);
                    } else if (position == 2) {
                        auditMessage.setTextColor(Color.parseColor("#FEA118"));
                        auditMsgLine.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageSelected(int position) {


                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        }


    }

    /**
     * The dialog is built on first use and reused afterwards. One listener handles both buttons,
     * and "ok" dismisses the dialog before starting the request.
     */
    private void showPop() {
        if (popupDialog == null) {
            popupDialog = new PopupDialog(this, R.layout.makesure_message_activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            popupDialog.dismiss();
                            break;
                        case R.id.ok:
                            popupDialog.dismiss();
                            cleanMessage();
                            break;
                        default:
                            break;
                    }
                }
            }, new int[]{R.id.cancel, R.id.ok});
        }
        popupDialog.show();
    }

    /**
     * 将消息清除
     */
    private void cleanMessage() {
        // Does nothing when no user info is stored. On success a toast shows and the activity
        // finishes; on error only the message shows and the activity stays open.
        if (Application.getInstance().getUserInfo() != null) {
            Map<String, Object> args = new HashMap<>();
            args.put("userId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/message/v1/cleanMessage ",
                    args, new MyCallBack<CommonBeanBase<String>>() {
                        @Override
                        public void onSuccess(CommonBeanBase<String> result) {
                            ToastUtils.showMessage(ctx, "清除成功");
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtils.showMessage(ctx, message);
                        }
                    });
        }
    }

    private void initView() {
        assMsgPager = (ViewPager) findViewById(R.id.activity_ass_msg_viewPager);
        systemMassage = (TextView) findViewById(R.id.system_massage);
        invateMassage = (TextView) findViewById(R.id.invite_message);
        auditMessage = (TextView) findViewById(R.id.audit_message);

        sysMsgLine = findViewById(R.id.system_massage_line);
        invMsgLine = findViewById(R.id.invite_message_line);
        auditMsgLine = findViewById(R.id.audit_message_line);
    }

    /**
     * Passing this compiles because the base class supplies View.OnClickListener. The taps then
     * reach onClick below.
     */
    private void initOnclick() {
        systemMassage.setOnClickListener(this);
        invateMassage.setOnClickListener(this);
        auditMessage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Tab indices 0, 1 and 2 match the pager positions, and the highlight follows through
        // onPageScrolled.
        switch (v.getId()) {
            case R.id.system_massage:
                assMsgPager.setCurrentItem(0);
                break;
            case R.id.invite_message:
                assMsgPager.setCurrentItem(1);
                break;
            case R.id.audit_message:
                assMsgPager.setCurrentItem(2);
                break;
            default:
                break;

        }

    }

    /**
     * Filled by the fragments through setList. Both stay null until reported, which the clear
     * button treats as having data.
     */
    List sysList;
    List invateList;

    /**
     * 获取系统消息和邀请消息的集合
     *
     * @param sysLisyt
     * @param flag
     */
    public void setList(List sysLisyt, int flag) {
        // flag 0 stores the system list and 1 the invite list; other values are ignored. The list
        // passed in must not be null, because its size is logged at once.
        if (flag == 0) {
            sysList = sysLisyt;
            Log.e("syslist长度", "-------" + sysList.size());
        } else if (flag == 1) {
            invateList = sysLisyt;
            Log.e("invateList长度", "-------" + invateList.size());
        }
    }


    /**
     * Every page is the same fragment class, told apart by an "index" argument equal to its
     * position, 0 to 2.
     */
    class AssoMsgAdapter extends FragmentPagerAdapter {

        public AssoMsgAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            AssoMsgFragment amf = new AssoMsgFragment();
            Bundle b = new Bundle();
            b.putInt("index", arg0);
            amf.setArguments(b);
            return amf;
        }

        @Override
        public int getCount() {
            // Three pages, one per tab.
            return 3;
        }
    }
}
