/*
 * Creates a group notice: the right header button checks that title and content are both filled
 * in, then posts them with the group id and the logged-in user's id. On success it returns
 * RESULT_OK and closes, so the opener can refresh; on failure it shows the server message and
 * keeps the input.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Notice;
import com.drarotra.broadcast.databinding.ActivityNoticeAddBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class NoticeAddActivity extends BaseActivity<ActivityNoticeAddBinding> {

    long groupId;


    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_notice_add;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("新增群公告");
        binding.setEvents(this);
        // Defaults to 0 when the opener passes no group id.
        groupId = getIntent().getLongExtra("groupId", 0);

        mHeadView.setFuncRightListener("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty before anything is sent; otherwise a message is
                // shown and the screen stays.
                if (Utils.stringIsNull(binding.title.getText().toString()) || Utils.stringIsNull(binding.content.getText().toString())) {
                    ToastUtils.showMessage(ctx, "信息不能为空");
                } else
                    save();
            }
        });

    }

    public void save(){
        Map<String, Object>map = new HashMap<>();
        map.put("associationId",groupId);
        // Needs a logged-in user; the user id is read without a null check.
        map.put("userId",Application.getInstance().getUserInfo().getUserId());
        map.put("title",binding.title.getText().toString());

        map.put("content",binding.content.getText().toString());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/addNotice", map,new MyCallBack<CommonBeanBase<Notice>>() {
            @Override
            public void onSuccess(CommonBeanBase<Notice> t) {
                Intent it = new Intent();
                // The result intent carries no data; RESULT_OK alone tells the caller a notice was
                // added.
                setResult(RESULT_OK,it);
                finish();
            }

            @Override
            public void onError(String paramString) {
                ToastUtils.showMessage(ctx, paramString);
            }
        });
    }
}
