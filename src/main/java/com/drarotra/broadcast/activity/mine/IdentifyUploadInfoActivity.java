/*
 * Collects two verification photos, a business card or work badge and an ID card, and uploads them
 * for the logged-in user. Each photo button opens IdentifyUploadActivity with a type tag and any
 * earlier file path. onActivityResult keeps the returned File in companyPic or idcardPic. The
 * submit button needs both files before it shows a progress dialog and calls upload(). A
 * successful upload replaces the cached user and closes the screen.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityUserIdentifyUploadBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class IdentifyUploadInfoActivity extends BaseActivity<ActivityUserIdentifyUploadBinding> {
    private static final String LOG_TAG = "IdentifyUploadInfo";
    private String idCard,compary;
    /**
     * Absolute paths of the last picked files, passed back to the picker so it can show the
     * current photo; they stay null until a file has come back.
     */
    private String companyPicPath, idcardPicPath;
File companyPic=null,idcardPic=null;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_identify_upload;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("上传认证信息");
        binding.setEvents(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.company:
                // Before any file has returned the path is still null, so the picker gets a null
                // "file" extra.
                if (companyPic != null) {
                    companyPicPath = companyPic.getAbsolutePath();
                }
                startActivityForResult(new Intent(ctx, IdentifyUploadActivity.class)
                        .putExtra("type","company")
                        .putExtra("file",companyPicPath)
                        , 1000);
                break;
            case R.id.idcard:
                if(idcardPic!=null)
                {
                    idcardPicPath=idcardPic.getAbsolutePath();
                }
                startActivityForResult(new Intent(ctx, IdentifyUploadActivity.class)
                        .putExtra("type","idcard")
                        .putExtra("file",idcardPicPath)
                        , 1001);
                break;
            case R.id.oper:
                // When both photos are missing, only the ID card message is shown, because that
                // check comes first.
                if (companyPic != null && idcardPic != null)
                {
                    showDialog("上传中...");
                    upload();
                }else
                {
                    if(idcardPic==null)
                    {
                        ToastUtils.showMessage(ctx,"身份证照片不能为空");
                    }else if(companyPic==null)
                    {
                        ToastUtils.showMessage(ctx,"名片或者工牌照片不能为空");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The slot a file fills is chosen by the result code the picker sets, not by the request
        // code sent in onClick.
        if (resultCode == 1000) {
            idcardPic=  (File) data.getExtras().get("file");
        } else if (resultCode == 1001) {
            companyPic= (File) data.getExtras().get("file");
        }

        Log.e(LOG_TAG, "---companyPic= "+companyPic+"  idcardPic= "+idcardPic);
    }
    public  void upload() {
        // upload() is public, so it checks again for both files and shows a message instead of
        // sending when either is missing.
        if (companyPic != null && idcardPic != null) {
            // The id goes in as a long and the two images as File objects, under the field names
            // the certificate endpoint receives.
            Map<String, Object> map = new HashMap<>();
            long UserId;
            UserId = Application.getInstance().getUserInfo().getUserId();
           map.put("userId", UserId);
           map.put("materail", companyPic);
           map.put("idCard",idcardPic);
            Log.e(LOG_TAG, "userId=  "+ UserId+"  idCardImage= "+idCard+"  companyImage= "+companyPic);
            ApiManager.UpLoadFile("http://203.0.113.10:8080/broadcast/rest/user/v1/certificate",map,new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    // Both callbacks close the progress dialog opened in onClick, so it never
                    // stays on screen after the request ends.
                    dismissDialog();
                    // The server returns the updated User, which replaces the cached one so other
                    // screens see the new certification data.
                    Application.getInstance().updateUserInfo(result.getData());
                    ToastUtils.showMessage(ctx,"上传成功！");
                    finish();
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    ToastUtils.showMessage(ctx,message);
                }
            });
        }else
        {
            ToastUtils.showMessage(ctx,"请至少上传两张上传照片");
        }
    }

}
