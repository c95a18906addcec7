/*
 * Shows one image for viewing, and lets the caller delete it. Images from the server are handed to
 * ImageLoaderUtil as given. Local files are first measured by getZoomScale and then decoded at
 * that reduced sample size. The delete action returns result code 2000 or 2001, chosen by the
 * "type" extra, with the photo flag cleared and "who" echoed back. That way the caller knows which
 * image slot to empty. Leaving the screen always finishes the activity.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.view.HeadView;

import java.io.File;

/**
 * 查看原图Activity
 */
public class RealPhotoActivity extends BaseActivity {
    private int isDel = 1;
    private File imageFile = null;
    /**
     * getZoomScale keeps doubling the sample size until the decoded width is below 540 and the
     * decoded height is below 960.
     */
    private final int IMAGE_MAX_WIDTH = 540;// 图片最大显示宽度
    private final int IMAGE_MAX_HEIGHT = 960;// 图片最大显示高度
    private int type;
    private boolean headFlag;
    private boolean headIsPhoto;
    private boolean detailFlag;
    private boolean detailIsphoto;

    private int who;
    private boolean isServer;
    private HeadView headView;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_real_photo;
    }

    @Override
    protected void onCreate() {
        headView= (HeadView) findViewById(R.id.headView);
        mHeadView.setTitle("查看原图");
        // The "type" extra selects the delete result: 1 returns code 2000 with the head flags, and
        // 2 returns code 2001 with the detail flags. The default of -1, or any other value, makes
        // the delete button do nothing and leaves the activity open.
        type = getIntent().getIntExtra("type", -1);
        headFlag = getIntent().getBooleanExtra("headFlag", false);
        headIsPhoto = getIntent().getBooleanExtra("headIsPhoto", true);
        detailFlag = getIntent().getBooleanExtra("detailFlag", false);
        detailIsphoto = getIntent().getBooleanExtra("detailIsphoto", true);
        who = getIntent().getIntExtra("who", -1);
        isServer= getIntent().getBooleanExtra("server",false);

        // The handler marks the slot as changed (flag true) and no longer holding a photo (isPhoto
        // false). It passes "who" back unchanged so the caller can tell which item the image
        // belonged to.
        mHeadView.setFuncRightListener("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    Intent intent = new Intent();
                    headFlag = true;
                    headIsPhoto = false;
                    intent.putExtra("headFlag", headFlag);
                    intent.putExtra("headIsPhoto", headIsPhoto);
                    intent.putExtra("who", who);
                    setResult(2000, intent);//根据ResultCode不同判断是哪个回传传回来的图片
                    finish();
                } else if (type == 2) {
                    Intent intent = new Intent();
                    detailFlag = true;
                    detailIsphoto = false;
                    intent.putExtra("detailFlag", detailFlag);
                    intent.putExtra("detailIsphoto", detailIsphoto);
                    intent.putExtra("who", who);
                    setResult(2001, intent);//根据ResultCode不同判断是哪个回传传回来的图片
                    finish();
                }
            }
        });
        // Remote paths go straight to the image loader without any sampling. Only local files are
        // downscaled here.
        if (isServer){//服务器图片
            ImageView realImage = (ImageView) findViewById(R.id.real_image);
            // The caller must supply a String "path" extra. Depending on the "server" extra, it is
            // either a URL for the loader or a local file path.
            String path=(String)getIntent().getExtras().get("path");
            Log.e("---服务器图片检测---","----path----"+ path);
            ImageLoaderUtil.displayImage(path, realImage);
        }else{//本地图片
            ImageView realImage = (ImageView) findViewById(R.id.real_image);
            String path=(String)getIntent().getExtras().get("path");
           // The bounds are read first so that decodeFile allocates only the reduced bitmap. It
           // never holds the full-size image in memory.
           int scale= getZoomScale(path);//处理过后的压缩空间
            Log.e("oom scale","scale = "+scale);
            BitmapFactory.Options options =new BitmapFactory.Options();
            // inSampleSize is always a power of two here. For example, 4 decodes every fourth
            // pixel in each direction.
            options.inSampleSize = scale;
            realImage.setImageBitmap(BitmapFactory.decodeFile(path,options));
            Log.e("path","-----path------"+path);
        }
        Log.e("----", "---type= " + type + "  headFlag= " + headFlag + "  headIsPhoto =" + headIsPhoto + "  who=" + who+"  isServer="+isServer);
    }


    /**
     * Finishing in onPause means the viewer never resumes. Any other screen coming to the front
     * closes it without a result.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /*    按最大显示宽高计算图片的采样比例，只读取尺寸，不把图片装入内存 */
    private int getZoomScale(String imageFile) {
        int scale = 1;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;                     //通过这个bitmap获取图片的宽和高
        BitmapFactory.decodeFile(imageFile, options);
        while ((options.outWidth / scale) >= IMAGE_MAX_WIDTH ||
                (options.outHeight / scale) >= IMAGE_MAX_HEIGHT) {
            scale *= 2;//每次两倍递增
        }
        return scale;
    }
}
