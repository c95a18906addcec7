/*
 * Shows a card-message menu for the logged-in user. It has four entries that each open a separate
 * card screen, and red badges that show counts for exchange requests, viewers and collectors.
 * onCreate requires a login, then binds the views and click handlers. onStart clears the user's
 * mpnum in the shared user info, saves it back, and redraws the badges from the counts stored
 * there. The badge views bound in initView must exist before showCount touches them.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;

//名片消息
public class CardMessageActivity extends BaseActivity implements View.OnClickListener {

    private static final String LOG_TAG = "CardMessageActivity";
    //上面的4个按钮
    private LinearLayout cardExchange;
    private LinearLayout scanCard;
    private LinearLayout collectionCard;
    private LinearLayout iCollection;

    //数字小红点；
    private FrameLayout exchangeLayout;
    private FrameLayout scanLayout;
    private FrameLayout collectMeLayout;
    //数字
    private TextView exchangeText;
    private TextView scanText;
    private TextView collectText;
    private Intent intent;

    @Override
    protected void setContentLayout() {
        // Sets the layout resource for this screen through the inherited layoutId field.
        layoutId = R.layout.activity_card_message;
    }

    @Override
    protected void onCreate() {

        // Without a login the screen shows a toast and closes. The return keeps initView and
        // initOnclick from running, so the view fields stay null.
        if(!Utils.checkLogin(this)){
            ToastUtils.showMessage(ctx,"请登录");
            finish();
            return;
        }

        mHeadView.setTitle("名片消息");
        // Logs the three stored counts at error level. These calls read getUserInfo() directly,
        // without the null check that showCount makes.
        Log.e(LOG_TAG,"exchangecount=  ----" + Application.getInstance().getUserInfo().getExchangeCount());
        Log.e(LOG_TAG,"scanCount=  ----" + Application.getInstance().getUserInfo().getScanCount());
        Log.e(LOG_TAG,"collectCount=  ----" + Application.getInstance().getUserInfo().getCollectMeCount());
        initView();
        initOnclick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, the user's mpnum is set to 0 and written back
        // through updateUserInfo before the badges are redrawn.
        User user = Application.getInstance().getUserInfo();
        user.setMpnum(0);
        Application.getInstance().updateUserInfo(user);
        showCount();
    }

    private void initView() {
        // Looks up the four entry rows, the three badge containers and their count texts. The "my
        // collection" row has no badge.
        cardExchange = (LinearLayout) findViewById(R.id.card_exchange_request);
        scanCard = (LinearLayout) findViewById(R.id.scan_mycard_person);
        collectionCard = (LinearLayout) findViewById(R.id.collection_mycard_person);
        iCollection = (LinearLayout) findViewById(R.id.i_collection);

        //小红点
        exchangeLayout = (FrameLayout) findViewById(R.id.exchange_frame_layout);
        scanLayout = (FrameLayout) findViewById(R.id.scan_frame_layout);
        collectMeLayout = (FrameLayout) findViewById(R.id.collect_mycard_framelayout);
        //显示数字
        exchangeText = (TextView) findViewById(R.id.exchange_text);
        scanText = (TextView) findViewById(R.id.scan_text);
        collectText = (TextView) findViewById(R.id.collect_text);
    }

    private void initOnclick() {
        cardExchange.setOnClickListener(this);
        scanCard.setOnClickListener(this);
        collectionCard.setOnClickListener(this);
        iCollection.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked row's id to the screen it opens. Only the four rows registered in
        // initOnclick use this handler, so one of the cases always sets intent before
        // startActivity.
        switch (v.getId()) {
            //名片交换请求
            case R.id.card_exchange_request:
                intent = new Intent(CardMessageActivity.this, CardExchangeActivity.class);
                break;
            //浏览者的名片
            case R.id.scan_mycard_person:
                intent = new Intent(CardMessageActivity.this, ScanCardActivity.class);
                break;
            //收藏者的名片
            case R.id.collection_mycard_person:
                intent = new Intent(CardMessageActivity.this, CollectionCardActivity.class);
                break;
            //我的收藏
            case R.id.i_collection:
                intent = new Intent(CardMessageActivity.this, ICollectionActivity.class);
                break;
        }
        if(intent != null){
            startActivity(intent);
        }
    }
    //获取小红点要显示的数字的数量；

    public void showCount() {
        // Each count gets two checks. Above zero shows the badge with the number as text; for
        // example, an exchange count of 3 shows the badge with "3". Exactly zero hides the badge.
        // A null user leaves all three badges as they were. A negative count matches neither
        // check, so its badge keeps its previous state.
        User user = Application.getInstance().getUserInfo();
        //获取小红点应该显示的数量和是否显示
        if (user != null && user.getExchangeCount() > 0) {
            exchangeLayout.setVisibility(View.VISIBLE);
            exchangeText.setText(user.getExchangeCount() + "");
        }
        if (user != null && user.getExchangeCount() == 0) {
            exchangeLayout.setVisibility(View.GONE);
            exchangeText.setText(user.getExchangeCount() + "");
        }
        if (user != null && user.getScanCount() > 0) {
            scanLayout.setVisibility(View.VISIBLE);
            scanText.setText(user.getScanCount() + "");
        }
        if (user != null && user.getScanCount() == 0) {
            scanLayout.setVisibility(View.GONE);
            scanText.setText(user.getScanCount() + "");
        }
        if (user != null && user.getCollectMeCount() > 0) {
            collectMeLayout.setVisibility(View.VISIBLE);
            collectText.setText(user.getCollectMeCount() + "");
        }
        if (user != null && user.getCollectMeCount() == 0) {
            collectMeLayout.setVisibility(View.GONE);
            collectText.setText(user.getCollectMeCount() + "");
        }
    }
}
