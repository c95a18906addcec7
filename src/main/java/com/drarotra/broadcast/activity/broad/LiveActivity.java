/*
 * Runs a group's live-broadcast screen: it reads the group and optional broadcast from the
 * launching intent, prepares the streaming panel, and loads the group record before it builds a
 * five-tab pager. The broadcaster passes a permission check, sets up a broadcast in a child
 * activity, then starts, pauses or ends the push stream through a bottom popup. A java.util.Timer
 * ticks each second on its own thread and hands each tick to a main-thread Handler, which updates
 * the elapsed-time labels while recording. Ending stops the stream, tells the server, and opens
 * the finish screen.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.umeng.socialize.UMShareAPI;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.LiveTelecast;
import com.drarotra.broadcast.databinding.ActivityGoLiveBinding;
import com.drarotra.broadcast.fragment.FollowFragment;
import com.drarotra.broadcast.fragment.LookChatFragment;
import com.drarotra.broadcast.fragment.MemberFragment;
import com.drarotra.broadcast.fragment.MoreSettingFragment;
import com.drarotra.broadcast.fragment.SearchLiveFragment;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.BroadPopupBottom;
import com.drarotra.broadcast.view.SharePopBottom;
import com.drarotra.broadcast.view.dialog.LivePopupFilter;
import com.drarotra.broadcast.view.dialog.PopupDialog;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LiveActivity extends BaseLiveActivity<ActivityGoLiveBinding> {

    /**
     * Both ids fall back to 0 when the launching intent lacks the extra.
     */
    long groupId;
    long broadId;

    /**
     * Comes from the intent at start and is replaced by the one AddBroadActivity returns; its push
     * address and id drive startBoard, the pay button and stopServer.
     */
    LiveTelecast live;

    BroadPopupBottom pop;

    private ViewPager goBroadcastPager;
    private EaseChatFragment chatFragment;

    private FrameLayout fiveFrame;
    LinearLayout bottom;
    LinearLayout video;
    LinearLayout audio;
    ActivityGoLiveBinding binding;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_go_live;
    }

    LinearLayout group_info;
    LinearLayout surface_view_container;

    @Override
    public void onCreate() {
        needBind = false;
        // The view is bound here by hand with DataBindingUtil, and needBind is cleared just
        // before; later code uses this binding field.
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setEvents(this);
        groupId = getIntent().getLongExtra("groupId", 0);
        broadId = getIntent().getLongExtra("broadId", 0);

        goBroadcastPager = (ViewPager) findViewById(R.id.my_viewPager);
        fiveFrame = (FrameLayout) findViewById(R.id.five_framelayout);

        bottom = (LinearLayout) findViewById(R.id.bottom);
        video = (LinearLayout) findViewById(R.id.video);
        audio = (LinearLayout) findViewById(R.id.audio);
        group_info = (LinearLayout) findViewById(R.id.group_info);
        surface_view_container = (LinearLayout) findViewById(R.id.surface_view_container);

        video.setOnClickListener(this);
        audio.setOnClickListener(this);
        binding.first.setOnClickListener(this);
        binding.second.setOnClickListener(this);
        binding.third.setOnClickListener(this);
        binding.four.setOnClickListener(this);
        binding.five.setOnClickListener(this);
        fiveFrame.setOnClickListener(this);
        // startInitBroad runs before live is read from the intent, so it must not depend on live.
        startInitBroad();

        live = (LiveTelecast) getIntent().getSerializableExtra("live");
        // The pager is built only after the group request answers, so the chat tab can receive the
        // group's id, name and head image.
        initGroup();
    }

    /**
     * UI toggle states: sound starts on and the back camera starts active; each click flips the
     * flag, then swaps the icon or camera.
     */
    boolean voiceOn = true;
    boolean isBack = true;

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the cases below add this screen's handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.transfer:
                share();
                break;
            case R.id.pay:
                startActivityForResult(new Intent(ctx, UserPayActivity.class)
                                .putExtra("type", "seeLive")
                                .putExtra("money", live.getPayNum()+"")
                                .putExtra("liveId", live.getLiveTelecastId()+""),
                        10001);
                break;
            case R.id.voice:
                if (voiceOn) {
                    voiceOn = false;
                    binding.voice.setImageResource(R.mipmap.yinliang_guan);
                    closeVoice();
                } else {
                    voiceOn = true;
                    binding.voice.setImageResource(R.mipmap.yinliang);
                    startVoice();
                }
                break;
            case R.id.fangda://变大
                // Zooming the preview only makes sense while recording, which the inherited
                // isRecording flag reports.
                if (isRecording) {
                    bigRecord();
                }
                break;
            case R.id.more:
                getpop();
                break;
            case R.id.first:
                goBroadcastPager.setCurrentItem(0);
                break;
            case R.id.second:
                goBroadcastPager.setCurrentItem(1);
                break;
            case R.id.third:
                goBroadcastPager.setCurrentItem(2);
                break;
            case R.id.four:
                goBroadcastPager.setCurrentItem(3);
                break;
            case R.id.five_framelayout:
                goBroadcastPager.setCurrentItem(4);
                break;
            case R.id.video:
                // Without a logged-in user this screen is closed in favour of login, because
                // checkPremission reads the user id unconditionally.
                if (Application.getInstance().getUserInfo() == null){
                    startActivity(new Intent(this,LoginActivity.class));
                    finish();
                }else {
                    checkPremission();
                }
                break;
            case R.id.audio:
                ToastUtils.showToast(ctx, "敬请期待");
                break;
            case R.id.broad_title_img:
                startBoard();
                break;
            case R.id.stop:
            // Both stop buttons open the same pause/end popup, and only while recording.
            case R.id.stop_bak:
                if (isRecording) {
                    popExit();
                }
                break;
            case R.id.change:
                if (isBack) {
                    isBack = false;
                    front();
                } else {
                    isBack = true;
                    back();
                }
                break;
            case R.id.small_record://小屏
                smallRecord();
                break;
            // These three ids belong to the more-options popup, which has this activity as its
            // listener, so each closes that popup after acting.
            case R.id.fenxiang:
                share();
                filter.dismiss();
                break;
            case R.id.yaoqinghaoyou:
                filter.dismiss();
                break;
            case R.id.qunguanli:
                startActivity(new Intent(this, GroupSettingActivity.class).putExtra("groupId", groupId));
                filter.dismiss();
                break;
        }
    }

    SharePopBottom share;

    /**
     * The popup is built once and reused, and each later call toggles it between shown and
     * dismissed.
     */
    private void popExit() {
        if (pop == null) {
            pop = new BroadPopupBottom(ctx);
            pop.setPopCallBack(new BroadPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {
                    switch (position) {
                        case 0://暂停直播

                            // Pausing stops the recorder but leaves the timer running; ticks do
                            // nothing while not recording, so the seconds count resumes from where
                            // it stopped when startBoard is clicked again.
                            pauseFlag = true;
                            binding.broadTitleImg.setImageResource(R.mipmap.kaishi);
                            binding.zhiboDesc.setText("点击上面开始直播");
                            stopRecord();
                            break;
                        case 1: //结束直播

                            pauseFlag = false;
                            binding.startBroad.setVisibility(View.GONE);
                            binding.groupInfo.setVisibility(View.VISIBLE);
                            // A cancelled java.util.Timer cannot schedule again, so ending is
                            // final for this activity instance; the server is told before the
                            // local recorder stops, then the finish screen takes the group id.
                            timer.cancel();
                            stopServer();
                            stopRecord();
                            startActivity(new Intent(ctx, BroadFinishActivity.class).putExtra("groupId", groupId));
                            finish();
                            break;
                    }
                }
            });
        }

        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAtLocation(findViewById(R.id.container), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    boolean pauseFlag = false;
    /**
     * Elapsed recording seconds, counted only on ticks that arrive while recording; nothing here
     * resets it.
     */
    int second = 0;

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    Timer timer = new Timer();
    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views, while the TimerTask itself runs on the timer's background thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    if (isRecording) {
                        second++;
                        // 16h offset so the elapsed time formats from 00:00:00 in UTC+8
                        long data = 57600000 + second * 1000;
                        Date date = new Date(data);
                        binding.calTime.setText(sdf.format(date));
                        binding.calTimeBak.setText(sdf.format(date));
                    }

                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Only posts a what=1 message, leaving all view work to the handler.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * A TimerTask may be scheduled only once, so this guard keeps repeat starts, such as resuming
     * after a pause, from scheduling the same task again.
     */
    boolean timerInit = false;

    @Override
    protected void onDestroy() {
        // Stops further ticks and drops any queued ones so no tick updates the views of a
        // destroyed activity.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void startBoard() {
        if (!timerInit) {
            // The first tick comes one second after the first start, then one per second.
            timer.schedule(task, 1000, 1000);
            timerInit = true;
        }

        binding.broadTitleImg.setImageResource(R.mipmap.zhibozhong);
        binding.zhiboDesc.setText("正在直播录制中...");
        // live must be set by now; its push address is the stream target for the inherited
        // startBroad.
        startBroad(live.getPushAddress());
    }

    LivePopupFilter filter = null;

    /**
     * Shown when the permission check fails with status 2000; the dialog is built once, and its
     * confirm button opens the group payment screen without dismissing it.
     */
    private void showNum() {
        if (goNumPop == null)
            goNumPop = new PopupDialog(this, R.layout.makesure_message_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel://取消
                            goNumPop.dismiss();
                            break;
                        case R.id.ok:
                            startActivity(new Intent(LiveActivity.this, GroupMoneyActivity.class).putExtra("groupId", groupId));
                            break;
                    }
                }
            }, new int[]{R.id.cancel, R.id.ok});
        goNumPop.show();
    }

    PopupDialog goNumPop;

    /**
     * Reports the end of the broadcast with the live id and the current user id; it does nothing
     * when no broadcast was loaded and needs a logged-in user. A successful reply needs no action,
     * and failures only show a message.
     */
    private void stopServer() {
        if (live != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveId", live.getLiveTelecastId());
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/stopBroad", map, new MyCallBack<CommonBeanBase<Object>>() {
                @Override
                public void onSuccess(CommonBeanBase<Object> paramT) {

                }

                @Override
                public void onError(String paramString) {
                    ToastUtils.showMessage(ctx, paramString);
                }
            });
        }
    }

    Association association;

    /**
     * The more-options popup is built once with the group record held at that moment and is
     * anchored under the more button on every call.
     */
    private void getpop() {
        if (filter == null) {
            filter = new LivePopupFilter(this, association);
            filter.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {

                }
            });
            filter.setListener(this);
        }
        filter.showAsDropDown(findViewById(R.id.more), 0, 0);
    }

    PopupDialog dashangPop;

    /**
     * Loads the group by groupId and fills its name and introduction, then builds the pager either
     * way so the tabs appear even if the request fails.
     */
    private void initGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getAssociationById", map, new MyCallBack<CommonBeanBase<Association>>() {
            @Override
            public void onSuccess(CommonBeanBase<Association> paramT) {
                association = paramT.getData();
                binding.groupName.setText(association.getName());
                binding.groupIntroduce.setText(association.getIntroduce());
                initViewPager();

                // Registers the group's display data with the application, with a placeholder name
                // when the server name is blank.
                if (Utils.stringIsNull(association.getName())) {
                    Application.getInstance().addGroupUser(association.getGroupId(), "未填写", association.getHeadImage());

                } else {
                    Application.getInstance().addGroupUser(association.getGroupId(), association.getName(), association.getHeadImage());

                }
            }

            @Override
            public void onError(String paramString) {
                initViewPager();
                ToastUtils.showMessage(ctx, paramString);
            }
        });
    }

    private void initViewPager() {

        final GoBroadcastAdapter mAdapter = new GoBroadcastAdapter(getSupportFragmentManager());

        // Tab styling is redone on every scroll callback rather than on selection: all tabs are
        // reset to grey and unmarked, then the page in position is highlighted.
        goBroadcastPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //初始化字体颜色
                binding.first.setTextColor(Color.parseColor("#333333"));
                binding.second.setTextColor(Color.parseColor("#333333"));
                binding.third.setTextColor(Color.parseColor("#333333"));
                binding.four.setTextColor(Color.parseColor("#333333"));
                binding.firstLine.setVisibility(View.GONE);
                binding.secondLine.setVisibility(View.GONE);
                binding.thirdLine.setVisibility(View.GONE);
                binding.fourLine.setVisibility(View.GONE);
                binding.fiveLine.setVisibility(View.GONE);
                if (position == 0) {
                    binding.first.setTextColor(Color.parseColor("#FEA118"));
                    binding.firstLine.setVisibility(View.VISIBLE);
                    // The bottom bar is hidden on every page and shown on the first only to a user
                    // whose nonzero association id equals this groupId, which reveals the
                    // broadcast controls to that group's owner.
                    binding.bottom.setVisibility(View.GONE);
                    if (Application.getInstance().getUserInfo() != null) {
                        if (Application.getInstance().getUserInfo().getAssociationId() != 0 && groupId == Application.getInstance().getUserInfo().getAssociationId()) {
                            bottom.setVisibility(View.VISIBLE);
                            binding.broad.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (position == 1) {
                    binding.second.setTextColor(Color.parseColor("#FEA118"));
                    binding.secondLine.setVisibility(View.VISIBLE);
                    binding.bottom.setVisibility(View.GONE);
                } else if (position == 2) {
                    binding.third.setTextColor(Color.parseColor("#FEA118"));
                    binding.thirdLine.setVisibility(View.VISIBLE);
                    binding.bottom.setVisibility(View.GONE);
                } else if (position == 3) {
                    binding.four.setTextColor(Color.parseColor("#FEA118"));
                    binding.fourLine.setVisibility(View.VISIBLE);
                    // The fifth tab is an image rather than text, so its icon is swapped back to
                    // the plain version here and to the highlighted version on page 4.
                    binding.five.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gengduo));
                    binding.bottom.setVisibility(View.GONE);
                } else if (position == 4) {
                    binding.five.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.click_gengduo));
                    binding.fiveLine.setVisibility(View.VISIBLE);
                    binding.bottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        goBroadcastPager.setAdapter(mAdapter);
    }

    /**
     * FragmentPagerAdapter calls getItem only when a page's fragment is not already held by the
     * fragment manager, so each page is usually built once; getCount fixes the pager at pages 0–4.
     */
    class GoBroadcastAdapter extends FragmentPagerAdapter {
        public GoBroadcastAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                fragment = new SearchLiveFragment();
                Bundle data = new Bundle();
                // groupId is read again from the intent, which gives the same value as the field.
                data.putLong("groupId", getIntent().getLongExtra("groupId", 0));
                data.putString("type", "broad");
                fragment.setArguments(data);

            }
            //聊天
            else if (position == 1) {
                Bundle args = new Bundle();
                // Group chat arguments; group fields are added only when the group record has
                // loaded, and sender fields only when a user is logged in.
                args.putInt("chatType", 2);
                args.putString("from", "broad");
                if (association != null) {
                    args.putString("userId", association.getGroup_id());
                    args.putString("groupName", association.getName());
                    args.putString("groupHead", association.getHeadImage());
                }
                if (Application.getInstance().getUserInfo() != null) {
                    args.putString("fromUserName", Application.getInstance().getUserInfo().getNickName());
                    args.putString("fromUserHead", Application.getInstance().getUserInfo().getHeadPortraitPath());
                }
                chatFragment = new EaseChatFragment();
                chatFragment.setArguments(args);
                fragment = chatFragment;

            }
            //看单
            else if (position == 2) {
                fragment = new LookChatFragment();
            }
            //成员
            else if (position == 3) {
                fragment = new MemberFragment();
            }
            //更多
            else if (position == 4) {
                fragment = new MoreSettingFragment();
            } else {
                fragment = new FollowFragment();
            }
            return fragment;
        }


        @Override
        public int getCount() {
            return 5;
        }

    }

    /**
     * Shows the start-broadcast panel in place of the group info and prepares the inherited
     * streaming setup; it runs at creation and again when a new broadcast returns from
     * AddBroadActivity.
     */
    private void startInitBroad() {
        group_info.setVisibility(View.GONE);
        binding.startBroad.setVisibility(View.VISIBLE);

        initBroad();
    }

    public void share() {
        // Sharing needs the group's link, name and image, so nothing happens before the group has
        // loaded.
        if (association != null) {
            share = new SharePopBottom(ctx, association.getLink(), association.getName(), association.getHeadImage());
            share.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {

                }
            });
            if (share.isShowing()) {
                share.dismiss();
            } else {
                share.showAtLocation(binding.bottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than the broadcast setup (request 1000) go to the share SDK, including the
        // pay request 10001.
        if (requestCode != 1000) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // A successful setup returns the new broadcast, which replaces live before the
            // streaming panel is prepared again.
            live = (LiveTelecast) data.getSerializableExtra("live");
            startInitBroad();
        }
    }

    /**
     * Tip dialog, built once; confirming needs the group record and sends its id with the entered
     * amount to the payment screen as a "dashang" payment.
     */
    public void popDashang() {
        if (dashangPop == null)
            dashangPop = new PopupDialog(this, R.layout.makesure_message_dashang, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.guanbi:
                            dashangPop.dismiss();
                            break;
                        case R.id.ok:
                            if (association == null) {
                                ToastUtils.showMessage(ctx, "网络异常,请稍后再试");
                                break;
                            }
                            startActivity(new Intent(ctx, UserPayActivity.class)
                                    .putExtra("type", "dashang")
                                    .putExtra("groupId", "" + association.getId())
                                    .putExtra("money", dashangPop.getContent()));
                            dashangPop.dismiss();
                            break;
                    }
                }
            }, new int[]{R.id.guanbi, R.id.ok});
        dashangPop.show();
    }

    /**
     * Asks the server whether the logged-in user may broadcast; the caller has already ensured
     * that user exists.
     */
    private void checkPremission() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/checkPremission", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> paramT) {
                // Allowed users set up the broadcast in AddBroadActivity, whose result arrives in
                // onActivityResult under request 1000.
                startActivityForResult(new Intent(LiveActivity.this, AddBroadActivity.class), 1000);
            }

            @Override
            public void onError(String paramString, String status) {
                // Status 2000 leads to the payment prompt; any other error only shows the server's
                // message.
                if ("2000".equals(status)) {
                    showNum();
                } else {
                    ToastUtils.showMessage(ctx, paramString);
                }
            }
        });
    }

}
