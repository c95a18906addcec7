/*
 * Pictures are picked one at a time from the album under request code 1001; each returned URI is
 * turned into a file path, kept as a File for upload, and shown as a square thumbnail inserted
 * before the add button. The header's right button publishes: after the login and content checks
 * it sends the text and files as one upload behind a dialog. On success it also broadcasts
 * UPDATE_DYNAMIC locally so open lists can refresh, then finishes.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityAddDynamicBinding;
import com.drarotra.broadcast.utils.PickPhoto;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Uri2FileUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.Api;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布动态: a text and up to nine pictures from the album, sent as "pic[i]" files. No extras; a
 * published dynamic ends the screen with RESULT_OK, so the caller reloads its list.
 */
public class AddDynamicActivity extends BaseActivity<ActivityAddDynamicBinding> {
    /**
     * Checked before the picker opens, so a tenth picture is refused with a toast instead of being
     * picked and dropped.
     */
    private static final int MAX_PICS = 9;

    /**
     * Holds the picked files in pick order; that order gives the pic[i] indexes.
     */
    private final List<File> pics = new ArrayList<>();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_add_dynamic;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("发布动态");
        mHeadView.setFuncRightListener("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        binding.setEvents(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_pic:
                if (pics.size() >= MAX_PICS) {
                    ToastUtils.showMessage(ctx, "最多添加9张图片");
                    break;
                }
                PickPhoto.pickPhoto(this, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result for another request code is ignored.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            Uri uri = data.getData();
            String filePath = Uri2FileUtils.getRealPathFromURIKK(ctx, uri);
            // When no path is found the picture is neither kept nor shown.
            if (Utils.stringIsNull(filePath)) {
                ToastUtils.showMessage(ctx, "图片获取失败");
                return;
            }
            pics.add(Utils.convertPathToFile(filePath));
            ImageView image = new ImageView(ctx);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageURI(uri);
            // Thumbnails take the add button's width as both width and height, so they match it.
            int size = binding.addPic.getLayoutParams().width;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = 10;
            // Pictures line up before the add button, which stays last.
            binding.pics.addView(image, binding.pics.getChildCount() - 1, params);
        }
    }

    private void publish() {
        if (!Utils.checkLogin(ctx)) {
            return;
        }
        // Either text or at least one picture is enough; only both empty is refused.
        if (Utils.stringIsNull(binding.content.getText().toString()) && pics.isEmpty()) {
            ToastUtils.showMessage(ctx, "动态内容不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("content", binding.content.getText().toString());
        // Keys are pic[0], pic[1] and so on, so three pictures give pic[0] to pic[2].
        for (int i = 0; i < pics.size(); i++) {
            map.put("pic[" + i + "]", pics.get(i));
        }
        // The dialog cannot be cancelled by the user; both callbacks dismiss it.
        showDialog("发布中...");
        ApiManager.UpLoadFile(Api.INNERT_DYNAMIC, map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                dismissDialog();
                ToastUtils.showMessage(ctx, "发布成功");
                setResult(RESULT_OK);
                // setResult serves a caller waiting for a result; the local broadcast reaches
                // receivers registered for UPDATE_DYNAMIC elsewhere.
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("UPDATE_DYNAMIC"));
                finish();
            }

            @Override
            public void onError(String message) {
                // On failure the picked pictures and text stay, so publishing can be retried.
                dismissDialog();
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
