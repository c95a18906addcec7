/*
 * Shows one group's page and, when a broadcast id is passed, plays that broadcast inside it,
 * deciding what each viewer may see. onCreate reads the ids from the intent, and when groupId is
 * positive initGroup fetches the group; its success fills the header, builds the five-page pager
 * and calls checkRight, which shows the owner layout or asks the server through isMember.
 * Membership, a join (part, cipher) or a paid result each call successGroupInfo, which switches to
 * the member layout, then getBroad when broadId is positive. getBroad stores the broadcast in
 * live, startVideo applies its access level, and startPlay passes an address to the inherited
 * player. The fields association, live and isMember are set by these network callbacks and read
 * later by click handlers.
 */
package com.drarotra.broadcast.activity.broad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.umeng.socialize.UMShareAPI;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.LiveTelecast;
import com.drarotra.broadcast.databinding.ActivityGoBroadcastBinding;
import com.drarotra.broadcast.fragment.FollowFragment;
import com.drarotra.broadcast.fragment.LookChatFragment;
import com.drarotra.broadcast.fragment.MemberFragment;
import com.drarotra.broadcast.fragment.MoreSettingFragment;
import com.drarotra.broadcast.fragment.SearchLiveFragment;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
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

import org.xutils.common.util.DensityUtil;

/**
 * Playback calls such as restart, start, pause, stop and switchSurface, and the flags isFinish,
 * isPausePlayer and isOnlineBroad, are used here but declared in BasePlayerActivity.
 */
public class GoBroadcastActivity extends BasePlayerActivity<ActivityGoBroadcastBinding> {

    /**
     * Holds the five group pages; given its adapter only in initViewPager.
     */
    private ViewPager goBroadcastPager;
    private FrameLayout fiveFrame;

    /**
     * Created in onCreate by DataBindingUtil; most view updates below go through it.
     */
    ActivityGoBroadcastBinding binding;
    /**
     * Group id from the intent, 0 when absent; only a positive value starts initGroup, and it is
     * the key sent with every group request.
     */
    long groupId;
    /**
     * Broadcast details from getBroad or from a result with request code 1000; read by startPlay,
     * seePassword and the pay button, which all expect it to be set.
     */
    LiveTelecast live;

    private EaseChatFragment chatFragment;
    //    当前群详细信息
    Association association;
    LinearLayout bottom;
    FrameLayout GLViewContainer;
    boolean pauseFlag = false;
    LinearLayout video;
    LinearLayout audio;
    PopupDialog dashangPop;
    private ImageView dasahng;

    LinearLayout surface_view_container;
    PopupDialog popupDialog;

    /**
     * Set to true only by successGroupInfo; the close button restores the group info view only
     * while it is true.
     */
    boolean isMember = false;

    @Override
    protected void setContentLayout() {
        // onCreate inflates this layout itself through DataBindingUtil.
        layoutId = R.layout.activity_go_broadcast;
    }
    private long userId;

    BroadPopupBottom pop;
    SharePopBottom share;
    /**
     * Broadcast id from the intent; when positive, becoming a member loads it through getBroad,
     * and only when it is 0 does the group's own user get the owner layout in checkRight.
     */
    long broadId;

    PopupDialog goNumPop;


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onCreate() {
        // needBind is cleared before the base onCreate, and the layout is inflated a few lines
        // below with DataBindingUtil.
        needBind = false;
        super.onCreate();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.color_333333));
        }
        // The binding becomes the content view and receives this activity as its events object.
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setEvents(this);

        // Missing extras give 0, which turns off group loading for groupId and broadcast loading
        // for broadId.
        groupId = getIntent().getLongExtra("groupId", 0);
        broadId = getIntent().getLongExtra("broadId", 0);
        userId = getIntent().getLongExtra("userId", 0);

        goBroadcastPager = (ViewPager) findViewById(R.id.my_viewPager);
        fiveFrame = (FrameLayout) findViewById(R.id.five_framelayout);
        bottom = (LinearLayout) findViewById(R.id.bottom);

        GLViewContainer = (FrameLayout) findViewById(R.id.GLViewContainer);
        video = (LinearLayout) findViewById(R.id.video);
        audio = (LinearLayout) findViewById(R.id.audio);
        dasahng = (ImageView) findViewById(R.id.dashang);
        // Tipping needs a login: when Utils.checkLogin returns false the popup is not shown.
        dasahng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.checkLogin(GoBroadcastActivity.this)) {
                    return;
                }

                popDashang();
            }
        });
        surface_view_container = (LinearLayout) findViewById(R.id.surface_view_container);


        video.setOnClickListener(this);
        audio.setOnClickListener(this);
        binding.first.setOnClickListener(this);
        binding.second.setOnClickListener(this);
        binding.third.setOnClickListener(this);
        binding.four.setOnClickListener(this);
        binding.five.setOnClickListener(this);
        fiveFrame.setOnClickListener(this);
        // The close control is always visible; its click has an effect only for members.
        binding.close.setVisibility(View.VISIBLE);
        // Without a positive group id nothing is fetched, so the pager is never built and
        // association stays null.
        if (groupId > 0)
            initGroup();
    }


    /**
     * Chooses the first layout once the group is known: owner view, a server membership check, or
     * the guest join view.
     */
    private void checkRight() {
        // The owner case needs a logged-in user whose associationId is non-zero and equal to
        // groupId, with no broadcast id; any other logged-in user goes to isMember.
        if (Application.getInstance().getUserInfo() != null) {
            //            如果当前用户已登录
            if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getAssociationId() != 0 && groupId == Application.getInstance().getUserInfo().getAssociationId() && broadId == 0) {
                //            该群为该用户所在的群
                binding.groupInfo.setVisibility(View.VISIBLE);
                // Owner layout: group info, bottom bar and start-broadcast control visible, player
                // container hidden, owner menu shown in place of the left controls.
                bottom.setVisibility(View.VISIBLE);
                binding.broad.setVisibility(View.VISIBLE);
                GLViewContainer.setVisibility(View.GONE);
                binding.ownerMore.setVisibility(View.VISIBLE);
                binding.leftOper.setVisibility(View.GONE);
            } else {
//            判断归属
                isMember();
            }
        } else {
//            未登录
            binding.notMemberTop.setVisibility(View.VISIBLE);
            // Guest layout: the not-member views and join button replace the pager; pressing join
            // then leads to LoginActivity.
            binding.notMemberPager.setVisibility(View.VISIBLE);
            binding.myViewPager.setVisibility(View.GONE);
            binding.bottom.setVisibility(View.VISIBLE);
            binding.addGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base onClick runs first; only the ids below are handled here.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.close:
                // Stops playback and goes back to the group info view, only for members; for
                // everyone else the click changes nothing.
                if (isMember) {
                    stop();
                    binding.ownerMore.setVisibility(View.VISIBLE);
                    binding.leftOper.setVisibility(View.GONE);
                    GLViewContainer.setVisibility(View.GONE);
                    binding.oper.setVisibility(View.GONE);
                    binding.groupInfo.setVisibility(View.VISIBLE);
                    if (association != null) {
                        binding.groupName.setText(association.getName());
                        binding.groupIntroduce.setText(association.getIntroduce());
                    }
                    // A new listener is set on each close; the group's owner (association userId
                    // equal to the logged-in userId) goes to GroupSettingActivity, everyone else
                    // to GroupDataActivity.
                    binding.groupInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (association != null && Application.getInstance().getUserInfo() != null && association.getUserId() == Application.getInstance().getUserInfo().getUserId()) {
                                startActivity(new Intent(ctx, GroupSettingActivity.class).putExtra("groupId", groupId));
                            } else {
                                startActivity(new Intent(ctx, GroupDataActivity.class).putExtra("groupId", groupId));
                            }
                        }
                    });
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.transfer:
                share();
                break;
            case R.id.pay:
                // Request code 10001 marks a paid live; onActivityResult starts playback when the
                // result extra is "ok". Amount and live id are sent as strings.
                startActivityForResult(new Intent(ctx, UserPayActivity.class).putExtra("type", "seeLive").putExtra("money", live.getPayNum() + "").putExtra("liveId", live.getLiveTelecastId() + ""), 10001);
                break;
            case R.id.password_see:
                // An empty password shows a toast and stops; otherwise seePassword asks the
                // server.
                if (Utils.stringIsNull(binding.password.getText().toString())) {
                    ToastUtils.showMessage(ctx, "请输入密码");
                    return;
                }
                seePassword(binding.password.getText().toString());
                break;
            // Play and replay share one handler: after playback finished it starts over, otherwise
            // it toggles pause and shows the overlay only while paused.
            case R.id.bofang:
            case R.id.replay:
//                从头播放
                if (isFinish) {
                    binding.bofangLayout.setVisibility(View.GONE);
                    startPlay();
                    return;
                }
                if (isPausePlayer) {
//                    点击播放
                    binding.replayIcon.setImageResource(R.mipmap.icon_bofang);
                    isPausePlayer = false;
                    binding.bofangLayout.setVisibility(View.GONE);
                    start();
                } else {
//                    点击暂停
                    binding.replayIcon.setImageResource(R.mipmap.icon_zanting);
                    isPausePlayer = true;
                    binding.bofangLayout.setVisibility(View.VISIBLE);
                    pause();
                }
                break;
            case R.id.more:
                getpop();
                break;
            case R.id.big:
                // Switching surfaces is ignored once playback has finished.
                if (!isFinish) {
                    switchSurface();
                }
                break;

            // The tabs select pager pages 0 to 4; the fifth tab is clicked through its frame.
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
            case R.id.add_group:
//                如果是普通群直接入群,如第三方验证入群提示,第三方密钥入群,收费入群
                if (Application.getInstance().getUserInfo() == null) {
                    // Joining needs a login; this screen is closed after opening the login page.
                    startActivity(new Intent(ctx, LoginActivity.class));
                    finish();
                    return;
                }

                // association is null until initGroup succeeds.
                if (association == null) {
                    ToastUtils.showMessage(ctx, "数据异常");
                    return;
                }

                // partRight picks the join path: 1 joins at once, 2 asks for review text, 3 asks
                // for a secret phrase, any other value opens the paid dialog as type 6.
                if (association.getPartRight() == 1) {
                    part();
                } else if (association.getPartRight() == 2) {
                    showPop(2);
                } else if (association.getPartRight() == 3) {
                    showPop(3);
                } else {
                    showPop(6);
                }
                break;

            case R.id.video:
                // Going live needs a login; checkPremission then asks the server whether this user
                // may broadcast.
                if (Application.getInstance().getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                    return;
                }

                checkPremission();
                break;
            case R.id.audio:
                // Audio only shows a coming-soon toast.
                ToastUtils.showToast(ctx, "敬请期待");
                break;
            // These ids come from the LivePopupFilter menu, which has this activity as its
            // listener, so filter has been created by getpop before they can arrive.
            case R.id.fenxiang:
                share();
                filter.dismiss();
                break;
            case R.id.yaoqinghaoyou:
                // Inviting friends only closes the menu.
                filter.dismiss();
                break;
            case R.id.qunguanli:
                startActivity(new Intent(this, GroupSettingActivity.class).putExtra("groupId", groupId));
                filter.dismiss();
                break;
            case R.id.zhibohao:
                startActivity(new Intent(this, GroupMoneyActivity.class).putExtra("groupId", groupId));
                filter.dismiss();
                break;
        }


    }

    @Override
    public void finishPlay() {
        ToastUtils.showMessage(ctx, "播放已完成");
        binding.bofangLayout.setVisibility(View.VISIBLE);
    }

    private void showNum() {
        // Built once and reused; ok opens GroupMoneyActivity for this group without closing the
        // dialog.
        if (goNumPop == null) {
            goNumPop = new PopupDialog(this, R.layout.makesure_message_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            goNumPop.dismiss();
                            break;
                        case R.id.ok:
                            startActivity(new Intent(GoBroadcastActivity.this, GroupMoneyActivity.class).putExtra("groupId", groupId));
                            break;
                    }
                }
            }, new int[]{R.id.cancel, R.id.ok});
        }

        goNumPop.show();


    }


    private void showPop(final int type) {
        // The dialog and its click handler are built on the first call only, so the handler keeps
        // the type passed then; later calls reuse them and only change the title, hint or
        // description below.
        if (popupDialog == null) {
            popupDialog = new PopupDialog(this, R.layout.input_pop_info, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            popupDialog.dismiss();
                            break;
                        case R.id.ok:
                            String content = popupDialog.getContent();
                            // Type 6 needs no input: it opens payment with request code 10000, and
                            // the price is cast to long before becoming a string, so a fraction is
                            // dropped (9.9 is sent as "9").
                            if (type == 6) {
//                                收费入群
                                startActivityForResult(new Intent(ctx, UserPayActivity.class).putExtra("type", "partGroup").putExtra("money", (long) association.getPrice() + "").putExtra("groupId", association.getId() + ""), 10000);
                                popupDialog.dismiss();
                                return;
                            }
                            // Other types reject empty input and leave the dialog open for another
                            // try.
                            if (Utils.stringIsNull(content)) {
                                ToastUtils.showMessage(ctx, "信息不能为空");
                                return;
                            }

                            // Closed before the request, so a server error appears as a toast
                            // after the dialog is gone.
                            popupDialog.dismiss();

                            if (type == 2) {
//                                审核
                                validate(content);
                            } else if (type == 3) {
//                            密钥入群
                                cipher(content);
                            } else if (type == 4) {
//                        密码播放
                                seePassword(content);
                            }

                            break;
                    }
                }
            }, new int[]{R.id.cancel, R.id.ok});
        }

        // Shown first, then titled; type 6 gets a price description instead of a hint.
        popupDialog.show();

        if (type == 2) {
            popupDialog.setTitle("请输入审核信息");
            popupDialog.setHint("请输入审核信息");
        } else if (type == 3) {
            popupDialog.setTitle("请输入暗号");
            popupDialog.setHint("请输入暗号");
        } else if (type == 4) {
            popupDialog.setTitle("密码播放");
            popupDialog.setHint("请输入播放密码");
        } else if (type == 6) {
            popupDialog.setTitle("请付费入群");
            popupDialog.setDesc("加入该群需要付款" + association.getPrice() + "元");
        }
    }

    private void cipher(String info) {
        // Secret-phrase join; on success the member layout is applied and, with a broadcast id,
        // that broadcast is loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("cipher", info);
        // inviteUserId goes as the string "0" here and in validate, and as the int 0 in part.
        map.put("inviteUserId", "0");
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/addAssociationMemberByCipher", map, new MyCallBack<CommonBeanBase<Object>>() {
            @Override
            public void onSuccess(CommonBeanBase<Object> result) {
                ToastUtils.showMessage(ctx, "验证通过,加入成功");
                successGroupInfo();
                // Player height 230 dp; dip2px scales by screen density, so at density 2 it is
                // about 460 px.
                binding.GLViewContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT, DensityUtil.dip2px(230)));
                if (broadId > 0)
                    getBroad(broadId);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void validate(String info) {
        // Review join only submits the request; no member layout is applied on success.
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("vaildateInfo", info);
        map.put("inviteUserId", "0");
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/addAssociationMemberByVaildate", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "申请成功,等待管理员审核");

            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void part() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        // Open join: success follows the same steps as cipher.
        map.put("inviteUserId", 0);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/addAssociationMember", map, new MyCallBack<CommonBeanBase<Object>>() {
            @Override
            public void onSuccess(CommonBeanBase<Object> result) {
                ToastUtils.showMessage(ctx, "加入成功");
                successGroupInfo();
                binding.GLViewContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT, DensityUtil.dip2px(230)));
                if (broadId > 0)
                    getBroad(broadId);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /**
     * Created by the first getpop and reused afterwards.
     */
    LivePopupFilter filter = null;

    private void getpop() {
        if (filter == null) {
            filter = new LivePopupFilter(this);
            filter.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            filter.setListener(this);
        }

        // Drops the menu right below the more button, with no offset.
        filter.showAsDropDown(findViewById(R.id.more), 0, 0);

    }

    private void initGroup() {
        // Fetches the group by id; success is the only path that sets association.
        Map<String, Object> map = new HashMap<>();
        map.put("id", groupId);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getAssociationById", map,
                new MyCallBack<CommonBeanBase<Association>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<Association> result) {
                        association = result.getData();
                        // An empty name or introduction is shown as a placeholder text.
                        if (!Utils.stringIsNull(association.getName())) {
                            binding.groupName.setText(association.getName());
                        } else {
                            binding.groupName.setText("未填写");
                        }
                        if (!Utils.stringIsNull(association.getIntroduce())) {
                            binding.groupIntroduce.setText(association.getIntroduce());
                        } else {
                            binding.groupIntroduce.setText("未填写");
                        }
                        // Built after association is set so the chat page can read the group's
                        // chat id, name and image; on error it is built without them.
                        initViewPager();
                        // Registers the group with the Application under its chat group id: with a
                        // placeholder name when the name is empty, otherwise only when the chat
                        // group id is not empty.
                        if (Utils.stringIsNull(association.getName())) {
                            Application.getInstance().addGroupUser(association.getGroupId(), "未填写", association.getHeadImage());
                        } else if (!Utils.stringIsNull(association.getGroupId())) {
                            Application.getInstance().addGroupUser(association.getGroupId(), association.getName(), association.getHeadImage());
                        }
                        // Layout decisions run only after the group has loaded.
                        checkRight();
                    }

                    @Override
                    public void onError(String message) {
                        initViewPager();
                        ToastUtils.showMessage(ctx, message);
                    }
                });


    }

    private void isMember() {
        // Without a login the guest join layout is shown and the server is not asked.
        if (Application.getInstance().getUserInfo() == null) {
            binding.bottom.setVisibility(View.VISIBLE);
            binding.addGroup.setVisibility(View.VISIBLE);
            binding.broad.setVisibility(View.GONE);
            binding.notMemberPager.setVisibility(View.VISIBLE);
            binding.notMemberTop.setVisibility(View.VISIBLE);
            binding.myViewPager.setVisibility(View.GONE);
        } else {
            Map<String, Object> map = new HashMap<>();

            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("associationId", groupId);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/isAssociationMember", map, new MyCallBack<CommonBeanBase<String>>() {
                @Override
                public void onSuccess(CommonBeanBase<String> result) {
                    // Any success counts as membership; the member layout is applied before
                    // deciding whether to load a broadcast.
                    successGroupInfo();
                    if (broadId > 0) {
                        getBroad(broadId);
                    } else {
                        // Without a broadcast id the member sees group info with player and watch
                        // area hidden.
                        GLViewContainer.setVisibility(View.GONE);
                        binding.watchLayout.setVisibility(View.GONE);
                        binding.leftOper.setVisibility(View.GONE);
                        binding.groupInfo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String message) {
                    // Any error is taken as not a member and shows the join layout.
                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.addGroup.setVisibility(View.VISIBLE);
                    binding.notMemberPager.setVisibility(View.VISIBLE);
                    binding.notMemberTop.setVisibility(View.VISIBLE);
                    binding.broad.setVisibility(View.GONE);
                    binding.myViewPager.setVisibility(View.GONE);
                }
            });

        }

    }

    /**
     * Sends the password for the current live; success applies the member layout and starts
     * playback.
     */
    private void seePassword(String pass) {
        Map<String, Object> map = new HashMap<>();

        map.put("liveId", live.getLiveTelecastId());
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("password", pass);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/watchPass", map, new MyCallBack<CommonBeanBase<Object>>() {
            @Override
            public void onSuccess(CommonBeanBase<Object> result) {
                successGroupInfo();
                startPlay();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    public void getBroad(long bid) {
        // Clears overlays left by earlier access checks before new details arrive.
        binding.bofangLayout.setVisibility(View.GONE);
        binding.groupInfo.setVisibility(View.GONE);
        binding.payBroad.setVisibility(View.GONE);
        binding.inputPassword.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("liveId", bid);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/detail", map, new MyCallBack<CommonBeanBase<LiveTelecast>>() {
            @Override
            public void onSuccess(CommonBeanBase<LiveTelecast> result) {
                // When data is null the screen stays as cleared above.
                live = result.getData();
                if (live != null) {

                    // Status 1 together with type 2 opens YuGaoActivity for this live id and
                    // finishes this screen; any other combination goes through startVideo.
                    if (live.getStatus() == 1 && live.getType() == 2) {
                        if (!Utils.stringIsNull(live.getCoverPicPath())) {
                            ImageLoaderUtil.displayImage(live.getCoverPicPath(), binding.yugaoBack);
                        }
                        binding.groupInfo.setVisibility(View.GONE);
                        binding.yugao.setVisibility(View.VISIBLE);
                        binding.yugaoTitle.setText(live.getLiveTelecastTitle());
                        // liveTime is read as epoch milliseconds and printed as month-day
                        // hour:minute, so 5 March at 14:30 local time gives "03-05 14:30".
                        binding.yugaoShijian.setText("时间: " + new SimpleDateFormat("MM-dd HH:mm").format(new Date(live.getLiveTime())));
                        binding.yugaoJieshao.setText("介绍: " + live.getIntroduce());
                        binding.bofangLayout.setVisibility(View.GONE);
                        startActivity(new Intent(ctx, YuGaoActivity.class).putExtra("liveId", bid));
                        finish();
                    } else {
                        binding.yugao.setVisibility(View.GONE);
                        startVideo(result.getData());
                    }
                }

            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, "加载数据异常,请稍后再试");
            }
        });

    }

    public void startPlay() {
        // The status 1, type 2 case does nothing here.
        if (live.getStatus() == 1 && live.getType() == 2) {

        } else {

            // Status 2 plays liveAddress with isOnlineBroad set and a 230 dp player; any other
            // status plays showAddress with a 200 dp player and the oper controls shown.
            if (live.getStatus() == 2) {
                isOnlineBroad = true;
                restart(live.getLiveAddress());
                binding.GLViewContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT, DensityUtil.dip2px(230)));
            } else {
                isOnlineBroad = false;
                binding.GLViewContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup
                        .LayoutParams.MATCH_PARENT, DensityUtil.dip2px(200)));
                binding.oper.setVisibility(View.VISIBLE);
                restart(live.getShowAddress());
            }
        }
    }

    public void startVideo(LiveTelecast telecast) {
        // Stored before the checks so startPlay and the pay button read this object.
        live = telecast;
        if (telecast != null) {
            if (!Utils.stringIsNull(telecast.getCoverPicPath())) {
                ImageLoaderUtil.displayImage(telecast.getCoverPicPath(), binding.videoBack);
            }
            // livePower 0 and 1 play for everyone; 3 and 4 let the broadcast's own user play at
            // once; any other value only shows the cover.
            if (telecast.getLivePower() == 0 || telecast.getLivePower() == 1) {
                successGroupInfo();
                startPlay();
            } else if (telecast.getLivePower() == 3) {
//                密码播放
                if (telecast.getUserId() == Application.getInstance().getUserInfo().getUserId()) {
                    successGroupInfo();
                    startPlay();
                } else {
                    binding.inputPassword.setVisibility(View.VISIBLE);
                    binding.bofangLayout.setVisibility(View.GONE);
                }
            } else if (telecast.getLivePower() == 4) {
//                付费播放
                if (telecast.getUserId() == Application.getInstance().getUserInfo().getUserId()) {
                    startPlay();
                } else {
                    // With watchFlag set playback starts; otherwise the pay panel shows the price.
                    // This branch does not call successGroupInfo, unlike levels 0, 1 and 3.
                    if (telecast.isWatchFlag()) {
                        startPlay();
                    } else {
                        binding.payBroad.setVisibility(View.VISIBLE);
                        binding.payMoney.setText("¥ " + Utils.floatFormat(live.getPayNum()));
                        binding.bofangLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private void initViewPager() {
        // A fresh adapter each call; initGroup calls this once per load.
        GoBroadcastAdapter adapter = new GoBroadcastAdapter(getSupportFragmentManager());
        // Tab styling runs in onPageScrolled, where position is the leftmost visible page, so it
        // follows a drag as well as a selection; onPageSelected stays empty.
        goBroadcastPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Each scroll resets every tab to grey, hides all underlines and the tip button,
                // then marks the tab for position.
                dasahng.setVisibility(View.GONE);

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
                    binding.bottom.setVisibility(View.GONE);
                    dasahng.setVisibility(View.VISIBLE);
                    // On page 0 the bottom bar comes back only for the group's own user, by the
                    // same associationId test as checkRight.
                    if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getAssociationId() != 0 && groupId == Application.getInstance().getUserInfo().getAssociationId()) {
                        bottom.setVisibility(View.VISIBLE);
                        binding.broad.setVisibility(View.VISIBLE);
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
                    // The fifth tab is an image: page 3 sets the normal icon and page 4 the
                    // clicked icon.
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
        // The listener is in place before the adapter is set.
        goBroadcastPager.setAdapter(adapter);
    }

    /**
     * Member layout: hides password, pay and group info overlays, shows player and watch area, and
     * replaces the guest header and join bar with the pager. Nothing resets isMember afterwards.
     */
    private void successGroupInfo() {
        isMember = true;
        binding.inputPassword.setVisibility(View.GONE);
        binding.payBroad.setVisibility(View.GONE);
        binding.groupInfo.setVisibility(View.GONE);
        GLViewContainer.setVisibility(View.VISIBLE);
        binding.bofangLayout.setVisibility(View.GONE);
        binding.watchLayout.setVisibility(View.VISIBLE);
        binding.ownerMore.setVisibility(View.GONE);
        binding.leftOper.setVisibility(View.VISIBLE);

        binding.bottom.setVisibility(View.GONE);
        binding.notMemberTop.setVisibility(View.GONE);
        binding.notMemberPager.setVisibility(View.GONE);
        binding.myViewPager.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result except request code 1000 is passed to UMShareAPI for its share callbacks.
        if (requestCode != 1000) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

        // Only RESULT_OK is handled: 1000 replaces live with the returned broadcast, 10000 is the
        // paid join from showPop, 10001 the paid live from the pay button; the last two act only
        // when the result extra is "ok".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                live = (LiveTelecast) data.getSerializableExtra("live");
            } else if (requestCode == 10000) {
                // A paid join follows the same steps as a successful part or cipher.
                String ok = data.getStringExtra("result");
                if ("ok".equals(ok)) {
                    successGroupInfo();
                    binding.GLViewContainer.setLayoutParams(new RelativeLayout.LayoutParams
                            (ViewGroup
                                    .LayoutParams.MATCH_PARENT, DensityUtil.dip2px(230)));
                    if (broadId > 0)
                        getBroad(broadId);
                }
            } else if (requestCode == 10001) {
                String ok = data.getStringExtra("result");
                if ("ok".equals(ok)) {
                    successGroupInfo();
                    startPlay();
                }
            }
        }
    }


    /**
     * Five pages in fixed order: live search, group chat, LookChatFragment, members and more
     * settings.
     */
    class GoBroadcastAdapter extends FragmentPagerAdapter {

        public GoBroadcastAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment yet exists for a position,
            // so the arguments are fixed when each page is first made.
            Fragment ment;
            if (position == 0) {
                ment = new SearchLiveFragment();
                // Making page 0 also shows the tip button.
                dasahng.setVisibility(View.VISIBLE);
                Bundle bundle = new Bundle();
                // groupId is read again from the intent, 0 when absent, matching the field.
                bundle.putLong("groupId", getIntent().getLongExtra("groupId", 0));
                bundle.putString("type", "broad");
                ment.setArguments(bundle);
            } else if (position == 1) {
                Bundle args = new Bundle();
                // Chat type 2 with the group's chat id as userId; group fields are added only when
                // association exists, sender fields only when a user is logged in.
                args.putInt("chatType", 2);

                args.putString("from", "broad");
                if (association != null) {
                    args.putString("userId", association.getGroupId());
                    args.putString("groupName", association.getName());
                    args.putString("groupHead", association.getHeadImage());
                }
                if (Application.getInstance().getUserInfo() != null) {
                    args.putString("fromUserName", Application.getInstance()
                            .getUserInfo().getNickName());
                    args.putString("fromUserHead", Application.getInstance()
                            .getUserInfo().getHeadPortraitPath());
                }
                // Kept in chatFragment as well as returned.
                chatFragment = new EaseChatFragment();
                chatFragment.setArguments(args);
                ment = chatFragment;

            } else if (position == 2) {
                ment = new LookChatFragment();
            } else if (position == 3) {
                ment = new MemberFragment();
            } else if (position == 4) {
                ment = new MoreSettingFragment();
            } else {
                // Not reached while getCount returns 5.
                ment = new FollowFragment();
            }
            return ment;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * Built once; ok opens UserPayActivity with the typed amount as money and the group id, or
     * shows a toast while association is still null.
     */
    public void popDashang() {
        if (dashangPop == null) {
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
                            startActivity(new Intent(ctx, UserPayActivity.class).putExtra("type", "dashang").putExtra("groupId", association.getId() + "").putExtra("money", dashangPop.getContent()));
                            dashangPop.dismiss();
                            break;
                    }
                }
            }, new int[]{R.id.guanbi, R.id.ok});
        }
        dashangPop.show();
    }


    public void share() {
        if (association != null) {
            // Built anew each call from the group's link, name and head image, then shown at the
            // bottom centre over the bottom bar; with no group nothing happens.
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

    /**
     * Lets the pages read the loaded group; null until initGroup succeeds.
     */
    public Association getAssociation() {
        return association;
    }

    //    检查开播权限
    private void checkPremission() {
        // Success opens AddBroadActivity and closes this screen.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/checkPremission", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                startActivity(new Intent(GoBroadcastActivity.this, AddBroadActivity.class));
                finish();
            }

            @Override
            public void onError(String message, String status) {
                // An error with status "2000" opens the showNum dialog; any other error shows the
                // server message.
                if ("2000".equals(status)) {
                    showNum();
                } else {
                    ToastUtils.showMessage(ctx, message);
                }
            }
        });
    }
}
