/*
 * Lets the user take or pick one verification photo, an ID card or a company image according to
 * the "type" extra, shows it and returns the chosen File to the caller. onCreate shows any image
 * already named by the "file" extra and reveals the matching section. The oper button toggles a
 * bottom popup whose first entry starts the camera after a CAMERA permission check and whose
 * second opens the gallery. onActivityResult decodes the returned image, displays it and sets
 * result code 1000 for idcard or 1001 for company, with the File under "file". The camera path
 * always uses avatarImage.jpg in the external storage root.
 */
package com.drarotra.broadcast.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityUserIdentifyUploadDetailBinding;
import com.drarotra.broadcast.utils.PickPhoto;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Uri2FileUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.view.MyPopupBottom;

import java.io.File;

public class IdentifyUploadActivity extends BaseActivity<ActivityUserIdentifyUploadDetailBinding> {

    MyPopupBottom pop;
    private ImageView cardImage;
    private ImageView companyImage;
    private Bitmap bitmap;
    private Bitmap bitmap2;
    private SharedPreferences.Editor editor;
    private String filePath;
    String type, file;
    private SharedPreferences sf;
    private static final String LOG_TAG = "IdentifyUploadActivity";
    /**
     * path and temp record a gallery pick and a camera shot made on this screen; the back handler
     * checks both.
     */
    private String path;
    private String path2;
    private File temp;
    private String photoName;
    File tempFile;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_identify_upload_detail;
    }

    @Override
    protected void onCreate() {
        cardImage = (ImageView) findViewById(R.id.idcard_image);
        companyImage = (ImageView) findViewById(R.id.company_image);
        // type is expected to be "idcard" or "company"; for other values the company section is
        // shown, but onActivityResult neither displays nor reports an image.
        type = getIntent().getStringExtra("type");
        filePath = getIntent().getStringExtra("file");

        if ("company".equals(type)) {
            // Redisplays an earlier choice; BitmapFactory.decodeFile returns null for an
            // unreadable file, which leaves the view empty.
            if (!Utils.stringIsNull(filePath)) {
                Bitmap bit = BitmapFactory.decodeFile(filePath);
                companyImage.setImageBitmap(bit);
            }
        } else if ("idcard".equals(type)) {
            if (!Utils.stringIsNull(filePath)) {
                Bitmap bit = BitmapFactory.decodeFile(filePath);
                cardImage.setImageBitmap(bit);
            }
        }

        mHeadView.setTitle("上传照片");
        mHeadView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back sets RESULT_OK only when nothing was picked or shot here; otherwise the
                // 1000 or 1001 result set in onActivityResult is kept and delivered by finish().
                if (temp == null && path == null) {
                    Intent it = new Intent();
                    it.putExtra("file", file);
                    setResult(RESULT_OK, it);
                }
                finish();
            }
        });
        binding.setEvents(this);
        if ("idcard".equals(type)) {
            binding.idcard.setVisibility(View.VISIBLE);
        } else {
            binding.company.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.oper:
                showPop();
                break;
        }
    }

    private void showPop() {
        // The popup and its callback are created once and reused by later taps.
        if (pop == null) {
            pop = new MyPopupBottom(ctx);
            pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {
                    switch (position) {
                        case 0: //相机
                            // Without permission, either only a toast is shown, when a rationale
                            // is due, or permission is requested with code 1000, and the camera
                            // then starts from onRequestPermissionsResult once granted.
                            if (ContextCompat.checkSelfPermission(IdentifyUploadActivity.this, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {//未开启摄像头权限
                                // 如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
                                if (ActivityCompat.shouldShowRequestPermissionRationale(IdentifyUploadActivity.this, Manifest.permission.CAMERA)) {
                                    Toast.makeText(IdentifyUploadActivity.this, "您已禁止该权限，需要重新开启。", Toast.LENGTH_SHORT).show();
                                } else {
                                    ActivityCompat.requestPermissions(IdentifyUploadActivity.this, new String[]{Manifest.permission.CAMERA}, 1000);
                                }
                            } else {  //有摄像头权限
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The camera writes the full-size photo to this file rather than
                                // returning it in the Intent, which is why the 1002 branch reads
                                // it from the same path.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg")));
                                startActivityForResult(intent, 1002);
                            }
                            break;
                        case 1: //相册
                            PickPhoto.pickPhoto(IdentifyUploadActivity.this, 1001);
                            break;

                    }
                }
            });
        }
        // A second tap on oper hides the open popup.
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAtLocation(findViewById(R.id.oper), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, keeping the previous image and result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002://相机
                    Log.e(LOG_TAG, "-------相机问题检测-------");

                    temp = new File(Environment.getExternalStorageDirectory() + "/avatarImage.jpg");
                    path2 = Environment.getExternalStorageDirectory() + "/avatarImage.jpg";
                    // Decoded at full size from the file the camera wrote; temp and path2 both
                    // name it.
                    bitmap2 = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/avatarImage.jpg");
                    if ("idcard".equals(type)) {
                        cardImage.setImageBitmap(bitmap2);
                        Intent it=new Intent();
                        it.putExtra("file",temp);
                        // Result codes 1000 and 1001 instead of RESULT_OK tell the caller which
                        // photo the "file" extra, a Serializable File, holds.
                        setResult(1000, it);
                    } else if ("company".equals(type)) {
                        companyImage.setImageBitmap(bitmap2);
                        Intent it=new Intent();
                        it.putExtra("file",temp);
                        setResult(1001, it);
                    }
                    Log.e(LOG_TAG, "-------相机问题检测-------temp=" + temp);
                    Log.e(LOG_TAG, "-------相机路径检测-------" + Environment.getExternalStorageDirectory() + "/avatarImage.jpg");

                    break;
                case 1001: //相册
                    // The gallery returns a content Uri; Uri2FileUtils turns it into a file path
                    // so it can be decoded and passed back as a File.
                    Uri uri = data.getData();
                    path = Uri2FileUtils.getRealPathFromURIKK(this, uri);
                    File file = new File(path);
                    Log.e(LOG_TAG, "------相册照片路径------" + path);
                    bitmap = BitmapFactory.decodeFile(path);
                    if ("idcard".equals(type)) {
                        cardImage.setImageBitmap(bitmap);
                        Intent it = new Intent();
                        it.putExtra("file", file);
                        setResult(1000, it);
                    } else if ("company".equals(type)) {
                        companyImage.setImageBitmap(bitmap);
                        Intent it = new Intent();
                        it.putExtra("file", file);
                        setResult(1001, it);
                    }
                    break;
                case 2002:
                    //拍照
                    if (data != null) {
                        // Reads a Bitmap from the "data" extra and saves it at quality 70 through
                        // Utils.saveFile, showing a toast if saving throws.
                        Bitmap extras = data.getParcelableExtra("data");
                        try {
                            Utils.saveFile(extras, 70);
                        } catch (Exception e) {
                            ToastUtils.showToast(this, "上传头像失败");
                        }
                    }

                    break;
            }
        }
    }

    private void identity() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1000 matches the requestPermissions call in showPop; on grant the camera starts
        // with the same output file, while a denial or an empty result does nothing.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Same file that the 1002 result reads back
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg")));
                startActivityForResult(intent, 1002);
            }
        }
    }
}
