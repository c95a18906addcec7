/*
 * Hosts the bottom-tab shell, where four fragments share one container and are created lazily,
 * then shown or hidden instead of replaced, and a centre button opens the broadcast screen. On
 * creation it first scans stored IM conversations and registers a message listener that raises the
 * stored user's counters. It then builds the tabs and, when a user with a positive id is stored,
 * logs that user in to the IM server. A successful login loads conversations and groups and
 * attaches a connection listener; its disconnect handler clears the stored user and can open the
 * login screen once. Each tab click hides every existing fragment in one transaction and then
 * shows or adds the chosen one in a second.
 */
package com.drarotra.broadcast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.mine.BindTelActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.DiscoveryFragment;
import com.drarotra.broadcast.fragment.HomeFragment;
import com.drarotra.broadcast.fragment.MessageFragment;
import com.drarotra.broadcast.fragment.MineFragment;
import com.drarotra.broadcast.utils.Utils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * These fragments stay null until their tab is first chosen; selectStyle uses null to decide
     * between add and show, and goneFragment skips null ones.
     */
    private HomeFragment home;
    private MessageFragment message;
    private DiscoveryFragment discovery;
    private MineFragment mine;

    private RadioButton doujinBtn, cosBtn, photoBtn, cvBtn,homeBtn;

    /**
     * A single shared instance, so the remove-then-add in the login callback leaves exactly one
     * registration of it.
     */
    public MyConnectionListener listner = new MyConnectionListener();//登录到IM的监听
    /**
     * Set once the other-device disconnect has opened the login screen and never reset here, so
     * later such disconnects on this activity do not open it again.
     */
    boolean goLogin = false; //是否因为帐号在其他设备登录而跳转登录页面
    private ImageView center_img;//中间按钮
    /**
     * Kept so onDestroy can unregister the listener added in initHead; stays null if initHead
     * failed before adding it.
     */
    private EMMessageListener msgListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction mftr = getSupportFragmentManager().beginTransaction();//支持v4包fragment用法
        setContentView(R.layout.activity_main);
        // initHead runs before setContentView's views are looked up because it touches only IM and
        // Application state.
        initHead();
        initView();
        setOnclick();
        // Any missing link, or a user id of 0 or less, skips IM login. The IM account name is the
        // user id prefixed with USER_, e.g. id 42 gives USER_42, and that name is registered with
        // avatar and nickname before logging in.
        if (Application.getInstance() != null && Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getUserId() > 0) {
            //自动登录到IM服务器
            Application.getInstance().addEaseUser("USER_"+Application.getInstance().getUserInfo().getUserId(), Application.getInstance().getUserInfo().getHeadPortraitPath(), Application.getInstance().getUserInfo().getNickName());
            // Login is asynchronous, so the callbacks below run later and onCreate does not wait
            // for them.
            EMClient.getInstance().login("USER_"+Application.getInstance().getUserInfo().getUserId(), "123456", new EMCallBack() {
                @Override
                public void onSuccess() {
                    LogUtil.e("login success");
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().removeConnectionListener(listner);//先移除，避免重复添加监听
                    EMClient.getInstance().addConnectionListener(listner);//监听与聊天服务器的连接

                }

                @Override
                public void onProgress(int i, String s) {

                }

                @Override
                public void onError(int i, String s) {
                    // A failed login is only logged; there is no retry, and the connection
                    // listener is not attached in that case.
                    LogUtil.i("login fail" + i + " ----- " + s);
                }
            });
        }
    }



    @Override
    protected void onDestroy() {
        // Unregisters the message listener so the IM client stops calling into a destroyed
        // activity; the connection listener is not removed here.
        if (msgListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        }
        super.onDestroy();
    }

    /**
     * Registers each stored one-to-one and group conversation with Application, then installs the
     * message listener. Any exception is swallowed, in which case the listener may not be
     * installed and msgListener stays null.
     */
    private void initHead() {
        try {
            Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
            if (map != null && map.keySet() != null) {

                Iterator<String> iterator = map.keySet().iterator();
                String userName;
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        userName = iterator.next();
                        EMConversation conversation = map.get(userName);
                        if (conversation == null) {
                            continue;
                        }
                        // One-to-one chats go to fromUser, group chats go to addGroupUser with no
                        // avatar or name, and other conversation types are ignored.
                        if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                            Application.getInstance().fromUser(conversation.getUserName());
                            continue;
                        } else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                            Application.getInstance().addGroupUser(conversation.getUserName(), null, null);
                            continue;
                        }
                    }
                }
                // The listener is only added when the conversation map is non-null, so a null map
                // also leaves msgListener null.
                EMClient.getInstance().chatManager().addMessageListener(msgListener = new EMMessageListener() {
                    @Override
                    public void onMessageReceived(List<EMMessage> list) {
                        // Each message's "type" attribute drives counters on the stored user:
                        // types 1 to 3 add to mpnum plus one of the exchange, scan or collect-me
                        // counts, and types 4 to 6 add only to sqnum. For example, a batch with
                        // types 1, 2 and 5 raises mpnum by 2, exchangeCount and scanCount by 1
                        // each, and sqnum by 1.
                        if(Application.getInstance().getUserInfo()!=null){
                            User u=Application.getInstance().getUserInfo();
                            for(EMMessage msg :list){
                                try {
                                    // If reading the attribute throws, the catch below skips only
                                    // that message and the rest of the batch is still counted.
                                    String type=msg.getStringAttribute("type");
                                    if("1".equals(type)||"2".equals(type)||"3".equals(type)){
                                        u.setMpnum(u.getMpnum()+1);
                                        if("1".equals(type)){
                                            u.setExchangeCount(u.getExchangeCount()+1);
                                        }else if("2".equals(type)){
                                            u.setScanCount(u.getScanCount()+1);
                                        }else if("3".equals(type)){
                                            u.setCollectMeCount(u.getCollectMeCount()+1);
                                        }
                                    }else if("4".equals(type)||"5".equals(type)||"6".equals(type)){
                                        u.setSqnum(u.getSqnum()+1);
                                        if("4".equals(type)){

                                        }
                                    }else if("1".equals(type)){

                                    }
                                } catch (Exception e) {
                                }
                            }
                            // The updated user is saved once per batch, after every message has
                            // been counted.
                            Application.getInstance().updateUserInfo(u);
                        }
                    }

                    @Override
                    public void onCmdMessageReceived(List<EMMessage> messageList) {

                    }

                    @Override
                    public void onMessageReadAckReceived(List<EMMessage> messages) {

                    }

                    @Override
                    public void onMessageDeliveryAckReceived(List<EMMessage> message) {

                    }

                    @Override
                    public void onMessageChanged(EMMessage message, Object change) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    private void initView() {
        doujinBtn = (RadioButton) findViewById(R.id.tab_same);
        cosBtn = (RadioButton) findViewById(R.id.tab_cos);
        homeBtn = (RadioButton) findViewById(R.id.tab_home_bg);
        photoBtn = (RadioButton) findViewById(R.id.tab_photo);
        cvBtn = (RadioButton) findViewById(R.id.tab_cv);
        center_img=(ImageView)findViewById(R.id.center_img);
        // Opens on the first tab, which adds home to the container and highlights its button.
        selectStyle(R.id.tab_same);//默认
    }

    private void setOnclick() {
        doujinBtn.setOnClickListener(this);
        cosBtn.setOnClickListener(this);
        homeBtn.setOnClickListener(this);
        photoBtn.setOnClickListener(this);
        cvBtn.setOnClickListener(this);
        center_img.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The centre button needs a logged-in user, as decided by Utils.checkLogin. A user without
        // a phone number is sent to bind one first; otherwise the user's association id is passed
        // as groupId to the broadcast screen.
        if(v.getId()==R.id.center_img){
            if(Utils.checkLogin(this)){
                if(Utils.stringIsNull(Application.getInstance().getUserInfo().getPhone())){
                    startActivity(new Intent(ctx,BindTelActivity.class));
                }else{
                    long id=Application.getInstance().getUserInfo().getAssociationId();
                    startActivity(new Intent(this,GoBroadcastActivity.class).putExtra("groupId",id));
                }
            }
        }else{
            // Hiding is committed as its own transaction before selectStyle builds the show or add
            // transaction.
            goneFragment();
            selectStyle(v.getId());
        }
    }

    public void getRight(String type) {

    }

    /**
     * Maps a tab button id to its text highlight and fragment. A null fragment is created and
     * added to the shared container, and an existing one is shown. An unlisted id changes nothing,
     * though an empty transaction is still committed.
     */
    private void selectStyle(int index) {
        FragmentTransaction mftr = getSupportFragmentManager().beginTransaction();//支持v4包fragment用法
        switch (index) {//选中或者不选中后图标样式改变
            case R.id.tab_same:
                update(0);
                if (home == null) {
                    home = new HomeFragment();
                    mftr.add(R.id.FrameAct_FragmentGroup, home);
                } else {
                    mftr.show(home);
                }
                break;
            case R.id.tab_cos:
                update(1);
                if (message == null) {
                    message = new MessageFragment();
                    mftr.add(R.id.FrameAct_FragmentGroup, message);
                } else {
                    mftr.show(message);
                }
                break;
            case R.id.tab_photo:
                update(2);
                if (discovery == null) {
                    discovery = new DiscoveryFragment();
                    mftr.add(R.id.FrameAct_FragmentGroup, discovery);

                } else {
                    mftr.show(discovery);
                }
                break;
            case R.id.tab_cv:
                update(3);
                if (mine == null) {
                    mine = new MineFragment();
                    mftr.add(R.id.FrameAct_FragmentGroup, mine);
                } else {
                    mftr.show(mine);
                }
                break;

        }
        mftr.commit();
    }

    /**
     * Resets the four tab texts to the unselected colour, then highlights index i, from 0 for the
     * first tab to 3 for the last. Any other value leaves all four unselected, and homeBtn is
     * never recoloured here.
     */
    private void update(int i) {//选中或者不选中后文字颜色的改变
        cvBtn.setTextColor(Color.parseColor("#999999"));
        photoBtn.setTextColor(Color.parseColor("#999999"));
        cosBtn.setTextColor(Color.parseColor("#999999"));
        doujinBtn.setTextColor(Color.parseColor("#999999"));
        if (i == 0) {
            doujinBtn.setTextColor(Color.parseColor("#fea018"));
        } else if (i == 1) {
            cosBtn.setTextColor(Color.parseColor("#fea018"));
        } else if (i == 2) {
            photoBtn.setTextColor(Color.parseColor("#fea018"));
        } else if (i == 3) {
            cvBtn.setTextColor(Color.parseColor("#fea018"));
        }
    }

    private void goneFragment() {//选中其它fragment前隐藏已有的fragment
        FragmentTransaction mftr = getSupportFragmentManager().beginTransaction();
        if (message != null) {
            mftr.hide(message);
        }
        if (home != null) {
            mftr.hide(home);
        }
        if (discovery != null) {
            mftr.hide(discovery);
        }
        if (mine != null) {
            mftr.hide(mine);
        }
        mftr.commit();
    }

    /**
     * Only disconnects are handled. The work is posted with runOnUiThread because it shows a toast
     * and starts an activity.
     */
    class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // A removed account only clears the stored user. A login on another device
                    // also shows a warning, clears the user and opens the login screen, at most
                    // once per activity because of goLogin. Other error codes are ignored.
                    if (error == EMError.USER_REMOVED) {
                        Application.getInstance().updateUserInfo(null);
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE && !goLogin) {
                        Toast.makeText(ctx, "该帐号已在其他设备上登录", Toast.LENGTH_SHORT).show();
                        Application.getInstance().updateUserInfo(null);
                        startActivity(new Intent(ctx, LoginActivity.class));
                        goLogin = true;
                    }
                }

            });
        }
    }

}
