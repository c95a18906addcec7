/*
 * Edits a group's head image, name, introduction, type and address, starting from the Association
 * passed in the "association" extra. Clicks open EditGroupActivity for the name (10000) and
 * introduction (10001), EditTypeActivity for the type (10002), a place dialog for the address, and
 * a popup to take or pick a photo. onActivityResult turns each returned value into an update()
 * call carrying only that field. On success, update() stores the group's name and head through
 * Application.addGroupUser and redisplays the head image.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityEditGroupdataBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.PickPhoto;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Uri2FileUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.MyPopupBottom;
import com.drarotra.broadcast.view.dialog.PopupPlaceDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EditGroupDataActivity extends BaseActivity<ActivityEditGroupdataBinding> {

    /**
     * Photo-source popup, created on first use and reused afterwards.
     */
    MyPopupBottom pop;
    private Association association;
    /**
     * Address picker dialog, created once by updateAddress() and reused on later taps.
     */
    PopupPlaceDialog popupDialog;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_edit_groupdata;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("修改群信息");
        // The extra must be present, because onCreate and every click handler dereference
        // association with no check.
        association = (Association) getIntent().getSerializableExtra("association");
        binding.setEvents(this);
        binding.setObj(association);
        // A group with no head image path shows the bundled default picture instead of loading
        // one.
        if (Utils.stringIsNull(association.getHeadImg())) {
            binding.headImg.setImageResource(R.mipmap.quntouxiang);
        } else {
            ImageLoaderUtil.displayImage(association.getHeadImg(), binding.headImg);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.name://群名称
                startActivityForResult(new Intent(ctx, EditGroupActivity.class)
                        .putExtra("text", association.getName()), 10000);
                break;
            case R.id.head: //修改头像
                updateHead();
                break;
            case R.id.type://群类型
                startActivityForResult(new Intent(ctx, EditTypeActivity.class)
                        .putExtra("text", association.getType()), 10002);
                break;
            case R.id.location:// 群位置
                updateAddress();
                break;
            case R.id.introduce://群简介
                startActivityForResult(new Intent(ctx, EditGroupActivity.class)
                        .putExtra("text", association.getIntroduce()), 10001);
                break;
        }
    }

    private void updateAddress() {
        if(popupDialog == null){
            popupDialog = new PopupPlaceDialog(this);
            popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only a dialog closed with sure set updates the label and uploads the
                    // address; cancelling leaves both alone.
                    if(popupDialog.sure)
                    {
                        binding.groupAddress.setText(popupDialog.result);
                        update(null,null,null,null, popupDialog.result);
                    }
                }
            });
        }
        popupDialog.show();
    }

    private void updateHead() {
        if (pop == null) {
            pop = new MyPopupBottom(ctx);
            pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {
                    switch (position) {
                        case 0://拍照
                            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes to avatarImage.jpg at the external storage root,
                            // the same path the 1002 branch reads back.
                            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg")));
                            startActivityForResult(takeIntent, 1002);
                            break;
                        case 1://相册
                            PickPhoto.pickPhoto(EditGroupDataActivity.this, 1001);
                            break;
                    }
                }
            });
        }
        // Tapping the head while the popup is open closes it instead of showing it again.
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAtLocation(findViewById(R.id.introduce), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of any editor sends nothing to
        // the server.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001://相册回调
                    Uri uri = data.getData();
                    String path = Uri2FileUtils.getRealPathFromURIKK(this, uri);
                    // An upload happens only when the picked Uri resolves to a real file path.
                    if (!Utils.stringIsNull(path)) {
                        update(new File(path),null,null,null, null);
                    }
                    break;
                case 1002://拍照回调
                    File temp = new File(Environment.getExternalStorageDirectory() + "/avatarImage.jpg");
                    // The captured photo is passed to Utils.startPhotoZoom for cropping rather
                    // than uploaded directly.
                    Utils.startPhotoZoom(this, Uri.fromFile(temp));// 裁剪图片
                    break;
                case 2002:
                    if (data != null) {
                        // The bitmap is read from the "data" extra, saved to a file with the
                        // argument 70, and uploaded as the new head image.
                        Bitmap parcelableExtra = (Bitmap) data.getParcelableExtra("data");
                        try {
                            File file = Utils.saveFile(parcelableExtra, 70);
                            update(file, null, null, null,  null);
                        } catch (Exception e) {
                            ToastUtils.showMessage(this, "上传头像失败");
                        }
                    }
                    break;
                case 10000:
                    // The editors return their value in the "result" extra; the label is updated
                    // before the server call, so it shows the new text even if the request fails.
                    String result = data.getStringExtra("result");
                    binding.groupName.setText(result);
                    update(null,result,null,null, null);
                    break;
                case 10001:
                    String result1 = data.getStringExtra("result");
                    binding.groupIntroduce.setText(result1);
                    update(null,null,result1,null, null);
                    break;
                case 10002:
                    String result2 = data.getStringExtra("result");
                    binding.groupType.setText(result2);
                    update(null,null,null,result2, null);
                    break;

            }
        }
    }

    public void update(File file, String name, String introduce, String type, String address) {
        Map<String, Object> map = new HashMap<>();
        // A logged-in user is required, because getUserInfo() is dereferenced with no check.
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("id", association.getId());
        // Only non-null or non-empty arguments become request fields, so each call changes just
        // the field it was given, alongside userId and id.
        if (file != null) {
            map.put("headImg", file);
        }
        if (!Utils.stringIsNull(name)) {
            map.put("name", name);
        }
        if (!Utils.stringIsNull(introduce)) {
            map.put("introduce", introduce);
        }
        if (!Utils.stringIsNull(type)) {
            map.put("type", type);
        }
        if (!Utils.stringIsNull(address)) {
            map.put("address", address);
        }
        // UpLoadFile is used because the map may hold a File under headImg.
        ApiManager.UpLoadFile("http://203.0.113.10:8080/broadcast/rest/association/v1/updateInfo", map, new MyCallBack<CommonBeanBase<Association>>() {
            @Override
            public void onSuccess(CommonBeanBase<Association> result) {
                String headImage = result.getData().getHeadImg();
                // The returned group id, name and head image are passed to
                // Application.addGroupUser, and the head image shown here is reloaded from the
                // server's value.
                Application.getInstance().addGroupUser(result.getData().getGroupId(), result.getData().getName(), headImage);
                ToastUtils.showMessage(ctx, "修改成功");
                ImageLoaderUtil.displayImage(headImage, binding.headImg);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
