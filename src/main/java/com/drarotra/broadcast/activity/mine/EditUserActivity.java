/*
 * Lets a logged-in user edit their profile card. onCreate binds the cached user from Application
 * and shows the avatar. onStart refreshes the text rows from that cache each time the screen
 * becomes visible. Row taps open separate editor screens, distinguished by a "type" extra. The
 * avatar row instead opens a bottom popup offering camera or gallery. Their results flow through
 * onActivityResult into upLoadHead, which uploads the file, writes the returned avatar path back
 * into the cached user and broadcasts the change.
 */
package com.drarotra.broadcast.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityEditUserBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.PickPhoto;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Uri2FileUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.MyPopupBottom;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EditUserActivity extends BaseActivity<ActivityEditUserBinding> {

    /**
     * Text rows looked up by initView and filled in onStart. They must be assigned before onStart
     * reads them, which holds because onCreate calls initView first.
     */
    private TextView name, tel, company, position, signature, resource, needResource, account, location, detailLocation;
    /**
     * Avatar source popup, created on first use by updateHead and reused afterwards so the
     * callback is registered only once.
     */
    MyPopupBottom pop;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_edit_user;
    }

    @Override
    protected void onCreate() {
        // If no one is logged in, the activity shows a message and finishes without binding or
        // looking up any views.
        if (!Utils.checkLogin(this)) {
            ToastUtils.showMessage(ctx, "请先登录");
            finish();
        } else {
            binding.setEvents(this);
            mHeadView.setTitle("编辑名片");
            initView();
            // The cached user may be null here, in which case the bundled default avatar is shown
            // and no object is bound.
            User self_user = Application.getInstance().getUserInfo();
            if (self_user != null) {
                binding.setObj(self_user);
                if (!Utils.stringIsNull(self_user.getHeadPortraitPath()))
                    ImageLoaderUtil.displayImage(self_user.getHeadPortraitPath(), binding.head);
                else
                    binding.head.setImageResource(R.mipmap.gerentouxiang);
            } else
                binding.head.setImageResource(R.mipmap.gerentouxiang);

        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each profile row is routed to its editor screen. EditUserInfoActivity and
        // EditNeedsActivity are reused for several fields, and the "type" extra selects which
        // field they edit.
        switch (v.getId()) {
            case R.id.user_head:
                updateHead();
                break;
            //个人信息
            case R.id.user_name:
                startActivity(new Intent(ctx, EditUserInfoActivity.class).putExtra("type", "name"));
                break;
            case R.id.user_tel:
                startActivity(new Intent(ctx, UpdateTel.class));
                break;
            case R.id.user_company:
                startActivity(new Intent(ctx, EditUserInfoActivity.class).putExtra("type", "company"));
                break;
            case R.id.user_position:
                startActivity(new Intent(ctx, EditUserInfoActivity.class).putExtra("type", "position"));
                break;
            //企业信息
            case R.id.company_sig:
                startActivity(new Intent(ctx, EditUserInfoActivity.class).putExtra("type", "sig"));
                break;
            case R.id.company_sell:
                startActivity(new Intent(ctx, EditNeedsActivity.class).putExtra("type", "sell"));
                break;
            case R.id.company_need:
                startActivity(new Intent(ctx, EditNeedsActivity.class).putExtra("type", "need"));
                break;
            //其余信息
            case R.id.user_location:
                startActivity(new Intent(ctx, AddressActivity.class));
                break;
            case R.id.detail_location:
                startActivity(new Intent(ctx, EditUserInfoActivity.class).putExtra("type", "detail_location"));
                break;
            case R.id.user_account:
                startActivity(new Intent(ctx, EditUserInfoActivity.class).putExtra("type", "user_account"));
                break;
        }

    }

    private void updateHead() {
        // The popup is built lazily. A second tap on the avatar while the popup is open dismisses
        // it instead of showing it again.
        if (pop == null) {
            pop = new MyPopupBottom(ctx);

            pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {
                    // Position 0 launches the camera with request code 1002 and position 1
                    // launches the gallery picker with 1001. Any other position is ignored.
                    switch (position) {
                        case 0:
                            Intent takeIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes its full-size image to avatarImage.jpg in external
                            // storage. The 1002 branch of onActivityResult rebuilds that same path
                            // to read it back.
                            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                            "avatarImage.jpg")));
                            startActivityForResult(takeIntent, 1002);
                            break;
                        case 1:
                            PickPhoto.pickPhoto(EditUserActivity.this, 1001);
                            break;
                    }
                }
            });
        }
        if (pop.isShowing()) {
            pop.dismiss();
        } else
            pop.showAtLocation(findViewById(R.id.user_head), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped silently, so no upload starts and no dialog is
        // shown.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The crop result carries the image as a Bitmap in the "data" extra rather than as
                // a file. It is saved to a file through Utils.saveFile before uploading, and any
                // exception during save or upload setup only produces a failure toast.
                case 2002:// 调用系统裁剪完成返回
                    if (data != null) {
                        Bitmap bitmap = data.getParcelableExtra("data");
                        try {
                            File f = Utils.saveFile(bitmap, 70);
                            showDialog("上传中...");
                            upLoadHead(f);
                        } catch (Exception e) {
                            ToastUtils.showMessage(this, "上传头像失败");
                        }
                    }
                    break;
                case 1001:
                    // The picked content Uri is resolved to a filesystem path. An empty path skips
                    // the upload without telling the user.
                    Uri uri = data.getData();
                    String path = Uri2FileUtils.getRealPathFromURIKK(this, uri);
                    if (!Utils.stringIsNull(path)) {
                        showDialog("上传中...");
                        upLoadHead(new File(path));
                    }
                    break;
                case 1002:
                    // The camera step does not upload directly. It passes the saved photo to
                    // Utils.startPhotoZoom for cropping, so the upload happens later from a
                    // separate result branch.
                    File temp = new File(Environment.getExternalStorageDirectory() + "/avatarImage.jpg");
                    Utils.startPhotoZoom(EditUserActivity.this, Uri.fromFile(temp));// 用已经保存到SDcard上的原图进行裁剪
                    break;

            }
        }
    }

    /**
     * Sends the user id and image file as one upload request. Both callbacks dismiss the progress
     * dialog that callers open before calling this method. It reads the cached user's id, so a
     * cached user must exist.
     */
    public void upLoadHead(File file) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("headImg", file);
        ApiManager.UpLoadFile("http://203.0.113.10:8080/broadcast/rest/user/v1/updatePersonHead", map, new MyCallBack<CommonBeanBase<User>>() {
            @Override
            public void onSuccess(CommonBeanBase<User> result) {

                User user = Application.getInstance().getUserInfo();
                // On success, the server-returned path is both displayed and stored on the cached
                // user. Persisting it through updateUserInfo keeps later reads of the cache
                // consistent.
                ImageLoaderUtil.displayImage(result.getData().getHeadPortraitPath(), binding.head);
                user.setHeadPortraitPath(result.getData().getHeadPortraitPath());
                Application.getInstance().updateUserInfo(user);
                // The broadcast lets other screens registered for this action reload the user
                // after the avatar change.
                update();
                dismissDialog();
                ToastUtils.showMessage(ctx, "修改成功");
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showMessage(ctx, message);

            }
        });
    }

    /**
     * Sends a local, in-process broadcast with the action "USER_UPDATE_STATUS" and no extras.
     * Receivers must reload user data themselves.
     */
    public void update() {
        Intent i = new Intent();
        i.setAction("USER_UPDATE_STATUS");
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(i);
    }

    /**
     * Looks up the text rows by id. The location row uses the id detai.
     */
    private void initView() {
        name = (TextView) findViewById(R.id.show_name);
        tel = (TextView) findViewById(R.id.tel);
        company = (TextView) findViewById(R.id.company);
        position = (TextView) findViewById(R.id.position);
        signature = (TextView) findViewById(R.id.signature);
        resource = (TextView) findViewById(R.id.resource);
        needResource = (TextView) findViewById(R.id.need);
        location = (TextView) findViewById(R.id.location);
        detailLocation = (TextView) findViewById(R.id.detai);
        account = (TextView) findViewById(R.id.account);

    }

    /**
     * Runs on every return to this screen, not just at creation. This is how values changed in the
     * child editor screens appear here, provided those screens update the cached user.
     */
    @Override
    protected void onStart() {
        super.onStart();
        User user = Application.getInstance().getUserInfo();
        name.setText(user.getNickName());
        tel.setText(user.getPhone());
        company.setText(user.getCompany());
        position.setText(user.getCompanyPosition());
        location.setText(user.getArea());
        detailLocation.setText(user.getAddress());
        account.setText(user.getEmail());
        signature.setText(user.getEnterpriseCulture());
        resource.setText(user.getSupply());
        needResource.setText(user.getDemand());
    }

}
