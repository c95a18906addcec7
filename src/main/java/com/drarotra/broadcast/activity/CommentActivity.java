/*
 * Reads the target type and id from the intent, binds this activity as the layout's click handler,
 * and on submit checks login and non-empty text before posting. Only the "dynamic" type has a
 * request; any other type makes submit do nothing. Success toasts, sets RESULT_OK and closes;
 * failure shows the server message and keeps the screen open.
 */
package com.drarotra.broadcast.activity;

import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityCommentBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.Api;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes a comment. Extras: "type" (what is commented, "dynamic") and "id" (its id, long). A sent
 * comment ends the screen with RESULT_OK, so the caller reloads.
 */
public class CommentActivity extends BaseActivity<ActivityCommentBinding> {
    String type;
    long id;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_comment;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("评论");
        type = getIntent().getStringExtra("type");
        // A missing id extra defaults to 0, which is then sent as dynamicId unchanged.
        id = getIntent().getLongExtra("id", 0);
        binding.setEvents(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit:
                // When checkLogin returns false nothing is sent and the screen stays open.
                if (!Utils.checkLogin(ctx)) {
                    break;
                }
                if (Utils.stringIsNull(binding.content.getText().toString())) {
                    ToastUtils.showMessage(ctx, "评论内容不能为空");
                    break;
                }
                if ("dynamic".equals(type)) {
                    commentDynamic();
                }
                break;
        }
    }

    private void commentDynamic() {
        Map<String, Object> map = new HashMap<>();
        // The fields are read when the request is built, so the text sent is the one present at
        // tap time.
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("dynamicId", id);
        map.put("content", binding.content.getText().toString());
        ApiManager.Post(Api.DYNAMIC_COMMENT, map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "评论成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message) {
                // The callback's message is shown as is, and the typed text stays for another try.
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
