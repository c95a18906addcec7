/*
 * Shows the details of one scheduled broadcast, chosen by the liveId intent extra, and lets a
 * member of its hosting association start it. onCreate reads liveId and calls getBroad, which
 * posts the user id and liveId and, on success, keeps the result in ltl, binds it to the layout,
 * writes the date, and may reveal the start button. The start button goes through onClick to
 * start, which posts the loaded broadcast's id and, on success, opens LiveActivity and closes this
 * screen. Errors from both requests are ignored, so the screen simply stays as it is.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.LiveTelecast;
import com.drarotra.broadcast.databinding.ActivityYugaoDetailBinding;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class YuGaoActivity extends BaseActivity<ActivityYugaoDetailBinding> {
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_yugao_detail;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        mHeadView.setTitle("直播预告");
        // A missing extra gives 0, which is still sent to the server as the liveId.
        liveId = getIntent().getLongExtra("liveId",0);
        getBroad();
    }
    /**
     * ltl stays null until the detail request succeeds; start and the click handler depend on it.
     */
    long liveId=0;
    LiveTelecast ltl;
    public void getBroad(){
        Map<String,Object> map = new HashMap<>();
        map.put("userId",Application.getInstance().getUserInfo().getUserId());
        map.put("liveId",liveId);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/detail", map, new MyCallBack<CommonBeanBase<LiveTelecast>>() {
            @Override
            public void onError(String err) {

            }

            @Override
            public void onSuccess(CommonBeanBase<LiveTelecast> commonBeanBase) {
                ltl = commonBeanBase.getData();
                if(ltl!=null){
                    binding.setObj(ltl);
                    try {
                        // Shows only the month and day, two digits each, with no year or time; any
                        // formatting exception is swallowed and leaves the time text as the
                        // binding set it.
                        binding.time.setText(new SimpleDateFormat("MM-dd").format(new Date(ltl.getLiveTime())));
                    } catch (Exception e) {
                    }
                    // only members of the hosting association may start the broadcast
                    if(Application.getInstance().getUserInfo()!=null&&Application.getInstance().getUserInfo().getAssociationId()==ltl.getAssociationId())
                        binding.start.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void start() {
        Map<String,Object> map = new HashMap<>();
        // Uses the id from the loaded broadcast rather than the liveId extra.
        map.put("liveId",ltl.getLiveTelecastId());
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/startBroad", map, new MyCallBack<CommonBeanBase<LiveTelecast>>() {
            @Override
            public void onError(String err, String status) {

            }

            @Override
            public void onSuccess(CommonBeanBase<LiveTelecast> commonBeanBase) {
                // Passes the broadcast returned by the start request, the hosting association id
                // as groupId, and "broad" as its origin; finish then removes this screen from the
                // back stack.
                startActivity(new Intent(ctx,LiveActivity.class).putExtra("live",commonBeanBase.getData()).putExtra("groupId",ltl.getAssociationId()).putExtra("from","broad"));
                finish();
            }
        });
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.start:
                // The guard is needed because start reads ltl, which is null until getBroad has
                // succeeded.
                if(ltl!=null)
                    start();
                break;
        }
    }
}
