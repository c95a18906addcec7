/*
 * Activity for creating or editing a goods listing: the "type" extra picks the screen title and
 * which endpoint address is kept in adress, and the form collects a title, a price, a commission
 * percentage and a category. Cover ("head") and detail pictures come from the camera or the
 * gallery through a bottom popup. AFlag and BFlag record which gallery the popup was opened for,
 * and onActivityResult reads them to decide which FlexboxLayout and which File list receive the
 * new picture. commitGoods checks the fields and sends them, with the files, as one map to adress
 * through ApiManager. showGoodHeadInfo and showGoodDetailInfo bind a Good passed in the intent.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityEditGoods2Binding;
import com.drarotra.broadcast.utils.PickPhoto;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Uri2FileUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.HeadView;
import com.drarotra.broadcast.view.MyPopupBottom;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditGoodsActivity2 extends BaseActivity<ActivityEditGoods2Binding> {
    private static final String LOG_TAG = "EditGoodsActivity";
    private TextView save;
    private EditText titleView;
    private EditText priceView;
    private EditText priceView1;
    private TextView percentView;
    private TextView typeView;
    private LinearLayout persent;
    private LinearLayout goodType;
    /**
     * Commission chosen in the 0–100 picker. It is reset to 0 on cancel and sent as the string
     * value of "commission".
     */
    private int persentValue;
    /**
     * Category label from the second picker. It is set as soon as that dialog opens and emptied on
     * cancel.
     */
    private String typeValue;
    private String[] type1;
    MyPopupBottom pop;
    /**
     * True only when type is "create"; any other value, including a missing extra, leaves it
     * false, so commitGoods takes the goodsId branch.
     */
    private boolean addOrUpdeta=false;
    private int headState = 1;
    private int detailState = 1;
    /**
     * Suffix of the camera output file name. showPop and the 1002 result both build the name from
     * the current value, and the result handler increments it only after reading, so each shot
     * gets its own file: avatarImage.jpg0, then avatarImage.jpg1.
     */
    private int photoIndex = 0;
    /**
     * Insertion position for camera shots in the head layout. It grows by one per shot, so those
     * shots keep their capture order; gallery picks are inserted at 0 and do not move it.
     */
    private int headIndex = 0;
    private TextView photoCount;
    private TextView photoCountDetail;
    /**
     * Exactly one of AFlag and BFlag is set true before the popup opens. They keep their values
     * until the next add tap.
     */
    public boolean AFlag = false;
    public boolean BFlag = false;
    private Bitmap bitmap;
    private FlexboxLayout headFlexBoxLayout;

    private FlexboxLayout detailBoxLayout;

    /**
     * Files for the pictures added so far, in pick order. commitGoods sends them as head[i] and
     * detail[i], and a successful upload clears both lists.
     */
    private List<File> headList= new ArrayList<>();
    private List<File> detaiList= new ArrayList<>();
    private Bitmap bitmap2;
    private ImageView imageView2;
    private ImageView headAdd;
    private ImageView detailAdd;
    /**
     * Endpoint chosen in onCreate. It stays null when type is neither "create" nor "update".
     */
    String adress ;
    String type;
    /**
     * Int extra "flag", which defaults to -1 when absent.
     */
    private int flag;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_edit_goods2;
    }

    /**
     * Reads the intent extras first, because the title, addOrUpdeta and adress all depend on type.
     */
    @Override
    protected void onCreate() {
        binding.setEvents(this);
        type = getIntent().getStringExtra("type");//create,update;
        flag = getIntent().getIntExtra("flag",-1);
        if ("update".equals(type)){
            addOrUpdeta=false;
            adress = "http://203.0.113.1:8080/broadcast/rest/goods/v1/updateGoods";
        }else if ("create".equals(type)){
            addOrUpdeta=true;
            adress = "http://203.0.113.1:8080/broadcast/rest/goods/v1/addGoods";
        }

        // Any type other than "create" gets the edit title, even when the extra is missing.
        if ("create".equals(type)) {
            mHeadView.setTitle("发布商品");
        } else {
            mHeadView.setTitle("修改商品");
        }
        // initView must run before setOnclick, since the listeners are attached to the views it
        // looks up.
        initView();
        setOnclick();
        if(flag == 0){

        }
    }

    private void setOnclick() {
        save.setOnClickListener(this);
        persent.setOnClickListener(this);
        goodType.setOnClickListener(this);
        save.setOnClickListener(this);
        headAdd.setOnClickListener(this);
        detailAdd.setOnClickListener(this);
    }

    /**
     * Dispatches on view id after the base class has handled the click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_persent:
                showDialog2(1);
                break;
            case R.id.layout_type:
                showDialog2(2);
                break;
            case R.id.save: 	//需要一个发布动画,提交成功后关闭页面
                if (headList != null && headList.size()>0){

                }
                if (detaiList != null && detaiList.size()>0){

                }
                break;
            case R.id.head_image_add:
                // The pick is refused only when the layout holds exactly six children. Each
                // accepted picture adds one child in onActivityResult.
                if (headFlexBoxLayout.getChildCount() == 6) {
                    ToastUtils.showMessage(ctx, "最多设置5张图片");
                } else {
                    // Tells onActivityResult that the coming picture belongs to the cover gallery.
                    AFlag = true;
                    BFlag = false;
                    showPop();
                }
                break;
            case R.id.detail_image_add:
                if (detailBoxLayout.getChildCount() == 6) {
                    ToastUtils.showMessage(ctx, "最多设置5张图片");
                } else {
                    BFlag = true;
                    AFlag = false;
                    showPop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * flag 1 shows a commission picker and flag 2 a category picker. In both, the confirm button
     * copies the held value into its TextView and cancel resets the value.
     */
    private void showDialog2(final int flag) {
        AlertDialog.Builder builder;
        final AlertDialog alertDialog;
        if (flag == 1) {
            View layout = getLayoutInflater().inflate(R.layout.number_pick,null);
            final TextView confirm = (TextView) layout.findViewById(R.id.num_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            final NumberPicker numberPicker = (NumberPicker)layout.findViewById(R.id.number_picker);
            // Commission range is 0 to 100, starting at 0.
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(100);
            numberPicker.setValue(0);
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    ToastUtils.showMessage(ctx,""+newVal);
                    // The value is stored on every scroll. If the picker is never moved, confirm
                    // shows whatever persentValue already held, for example 0 at first or after a
                    // cancel.
                    persentValue = newVal;
                }
            });
            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    percentView.setText("" + persentValue);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    persentValue = 0;
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }else if(flag==2){
            View layout = getLayoutInflater().inflate(R.layout.number_pick,null);
            final NumberPicker numberPicker = (NumberPicker)layout.findViewById(R.id.number_picker);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(4);
            // A local array shadows the type1 field. Its five entries fill the picker range 0–4.
            final String[] type1 = new String[5];
            type1[0] = "保健";
            type1[1] = "服装";
            type1[2] = "餐饮";
            type1[3] = "酒店";
            type1[4] = "其他";
            // setMaxValue(type1.length - 1) gives 4 again, matching the five displayed labels.
            numberPicker.setDisplayedValues(type1);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(type1.length - 1);
            // The picker opens on index 2, and typeValue is set at once, so confirming without
            // scrolling yields type1[2].
            numberPicker.setValue(2);
            typeValue = type1[numberPicker.getValue()];
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    ToastUtils.showMessage(ctx,""+newVal);
                    // newVal is an index into type1. The picker range 0–4 keeps it in bounds.
                    typeValue = type1[newVal];
                }
            });
            builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    typeView.setText(typeValue);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancel empties typeValue but leaves the text already in typeView.
                    typeValue = "";
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }

    }

    private void initView() {
        save = (TextView)findViewById(R.id.save);	//需要一个发布按钮
        titleView = (EditText)findViewById(R.id.good_title);
        priceView1 = (EditText) findViewById(R.id.good_price);
        percentView = (TextView)findViewById(R.id.good_persent);
        typeView = (TextView)findViewById(R.id.good_type);
        persent = (LinearLayout) findViewById(R.id.layout_persent);
        goodType = (LinearLayout) findViewById(R.id.layout_type);
        photoCount = (TextView) findViewById(R.id.photo_count);
        photoCountDetail = (TextView) findViewById(R.id.photo_count_detail);
        headFlexBoxLayout = (FlexboxLayout) findViewById(R.id.head_photo__flexboxlayout_id);
        detailBoxLayout = (FlexboxLayout) findViewById(R.id.detail_photo__flexboxlayout_id);
        headAdd = (ImageView) findViewById(R.id.head_image_add);
        detailAdd = (ImageView) findViewById(R.id.detail_image_add);
    }

    /**
     * The popup is created once and reused. Its callback sends position 0 to the camera (request
     * 1002) and position 1 to the gallery picker (request 1001). A second call while it is showing
     * dismisses it.
     */
    private void showPop() {
        if (pop==null){
            pop = new MyPopupBottom(ctx);
            pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {
                    switch (position) {
                        case 0:
                            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes to external storage under a name ending in
                            // photoIndex; the 1002 branch rebuilds the same path to read the
                            // picture back.
                            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg" + photoIndex)));
                            startActivityForResult(takeIntent, 1002);
                            break;
                        case 1:
                            PickPhoto.pickPhoto(EditGoodsActivity2.this, 1001);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        if (pop.isShowing()){
            pop.dismiss();
        }else{
            // The popup is anchored at the bottom of the screen, for both the cover and the detail
            // galleries.
            pop.showAtLocation(findViewById(R.id.head_image_add), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Thumbnail side is 84 dp in pixels; for example, density 2.0 gives 168 px.
        float density = getResources().getDisplayMetrics().density;
        int size = (int)(density*84);
        // The switch runs only for RESULT_OK. The 2000 check below is separate and ignores
        // requestCode.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Takes the bitmap from the "data" extra and passes it to Utils.saveFile with 70.
                // Any exception ends in a toast.
                case 2002:
                    if (data != null) {
                        Bitmap photo = data.getParcelableExtra("data");
                        try {
                            Utils.saveFile(photo, 70);

                        } catch (Exception e) {
                            ToastUtils.showToast(this, "上传头像失败");
                        }
                    }
                    break;
                case 1001://相册
                    // The gallery URI is turned into a file path for the upload list, while the
                    // thumbnail is loaded straight from the URI.
                    Uri uri = data.getData();
                    final String path = Uri2FileUtils.getRealPathFromURIKK(this, uri);
                    final File file1 = new File(path);
                    Log.e(LOG_TAG,"------相册照片路径------"+path);
                    ImageView imageView = new ImageView(this);
                    imageView.setImageURI(uri);
                    float density2 = getResources().getDisplayMetrics().density;
                    int size2 = (int)(density2*84);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(size2, size2);
                    params.setMargins(4, 0, 4, 0);
                    // Cover picks go in at index 0, newest first. Tapping one opens
                    // RealPhotoActivity with its path, under request 1000.
                    if(AFlag){
                        headFlexBoxLayout.addView(imageView,0 ,params);
                        headList.add(file1);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivityForResult(new Intent(EditGoodsActivity2.this,RealPhotoActivity.class)
                                        .putExtra("path",path),1000);
                            }
                        });
                        ToastUtils.showMessage(ctx,"---headlist长度---" + headList.size());
                    }else if(BFlag){
                        // Detail picks also go in at index 0. No click handler is attached to
                        // them.
                        detailBoxLayout.addView(imageView,0 ,params);
                        detaiList.add(file1);
                        ToastUtils.showMessage(ctx,"---detaillist长度---" + detaiList.size());
                    }
                    break;
                case 1002://相机
                    Log.e(LOG_TAG,"-------相机问题检测-------");
                    // Same path as the camera output in showPop, built before photoIndex is
                    // incremented.
                    File temp = new File(Environment.getExternalStorageDirectory() + "/avatarImage.jpg"+ photoIndex);
                    String cameraPath =  Environment.getExternalStorageDirectory() + "/avatarImage.jpg"+ photoIndex;
                    bitmap2 = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/avatarImage.jpg"+ photoIndex);
                    // Only the thumbnail uses the compressed bitmap. The file that is added to the
                    // list is the camera file itself.
                    Bitmap compressBitmap2 = Utils.compressImage(bitmap2);
                    Log.e(LOG_TAG,"-------相机问题检测-------temp="+temp);
                    Log.e(LOG_TAG,"-------相机路径检测-------"+Environment.getExternalStorageDirectory() + "/avatarImage.jpg" + photoIndex);
                    photoIndex++;
                    imageView2 = new ImageView(this);
                    imageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            showDialog();

                        }
                    });
                    imageView2.setImageBitmap(compressBitmap2);
                    FlexboxLayout.LayoutParams params2 = new FlexboxLayout.LayoutParams(size, size);
                    imageView2.setMaxHeight(84);
                    imageView2.setMaxWidth(84);
                    params2.setMargins(4, 0, 4, 0);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Cover camera shots go in at headIndex, not at 0, so they keep capture order.
                    if(AFlag){
                        // 如果在空指针, 找图片路径有问题
                        headFlexBoxLayout.addView(imageView2 , headIndex , params2);
                        headIndex++;
                        headList.add(temp);
                        int index = headFlexBoxLayout.indexOfChild(imageView2);
                        Log.e("imageindex","-----index------" + index);
                        ToastUtils.showMessage(ctx,"---headlist长度---" + headList.size());
                    }else if(BFlag){
                        // Detail camera shots go in at index 0, newest first.
                        detailBoxLayout.addView(imageView2,0 , params2);
                        detaiList.add(temp);
                        ToastUtils.showMessage(ctx,"---detaillist长度---" + detaiList.size());
                    }
                    break;
                default:
                    break;
            }
        }
        if (resultCode == 2000) {
            // isDel is read from the extras of the intent that started this activity, not from
            // data.
            int isDel = getIntent().getExtras().getInt("isDel");

            if (isDel == 0) {
                Log.e("imageView2", "imageView2 = " + imageView2);
            }
        }
    }

    /**
     * Returns without a message when no user is stored. It checks the title, then the price, shows
     * the first failure as a toast, and requires at least one cover file before uploading.
     */
    private void commitGoods(){
        Map<String,Object> map = new HashMap<String ,Object>();
        User user = Application.getInstance().getUserInfo();
        if(user==null)return;
        if(Utils.stringIsNull(titleView.getText().toString())){
            ToastUtils.showMessage(ctx,"标题不能为空");
        }else if(Utils.stringIsNull(priceView1.getText().toString())){
            ToastUtils.showMessage(ctx,"价钱不能为空");
        } else {
            //添加
            if (addOrUpdeta) {
                map.put("userId",user.getUserId());
                map.put("associationId",user.getAssociationId());
            }else if(!addOrUpdeta){
                long goodsId = getIntent().getExtras().getLong("goodsId",-1) ;
                if(goodsId!=-1)map.put("goodsId",goodsId);
            }
            map.put("title",titleView.getText().toString());
            map.put("price",priceView1.getText().toString());
            map.put("commission",""+persentValue);
            map.put("type",typeValue);

            if(headList.size()==0){
                ToastUtils.showMessage(ctx,"请至少上传一张封面图片");
            }else{
                // Keys follow list order, so the first file picked becomes head[0], whatever its
                // place on screen.
                for (int i=0;i<headList.size();i++) {
                    File file = headList.get(i);
                    map.put("head["+i+"]", file);
                }
                for (int i=0;i<detaiList.size();i++) {
                    File file = detaiList.get(i);
                    map.put("detail["+i+"]", file);
                }
                // Posts the map to adress. On success both file lists are cleared, but the
                // thumbnails stay on screen.
                ApiManager.UpLoadFile(adress, map, new MyCallBack<CommonBeanBase<Good>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<Good> result) {
                        ToastUtils.showMessage(ctx,"发布成功");
                        headList.clear();
                        detaiList.clear();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showMessage(ctx,message);
                    }
                });

            }


        }
    }
    /**
     * Holds the Good read from the "good" extra. Both show methods overwrite it.
     */
    private Good good;
    TextView login_look_for;
    //修改商品信息时调用，获取传过来的数值
    private void showGoodHeadInfo(){
        // Expects a Good under the "good" extra. It is bound to the layout, and the size of its
        // head list goes into photoCount.
        good = (Good) getIntent().getExtras().get("good");
        List<String> list = good.getHead();
        binding.setGood(good);
        if(list!=null){
            photoCount.setText(""+list.size());
            if(list.size()>4){

            }
            if(list.size()>3){

            }
            if(list.size()>2){

            }
            if(list.size()>1){

            }
            if(list.size()>0){

            }
        }
    }

    /**
     * Same as showGoodHeadInfo, but for the detail pictures and photoCountDetail.
     */
    private void showGoodDetailInfo(){
        good = (Good) getIntent().getExtras().get("good");
        List<String> list = good.getDetail();
        binding.setGood(good);
        if(list!=null){
            photoCountDetail.setText(""+list.size());
            if(list.size()>4){

            }
            if(list.size()>3){

            }
            if(list.size()>2){

            }
            if(list.size()>1){

            }
            if(list.size()>0){

            }
        }
    }

    /**
     * Shows the activity_real_photo layout in a dialog with an empty title.
     */
    private void showDialog(){
        View layout = getLayoutInflater().inflate(R.layout.activity_real_photo,null);
        // This HeadView comes from the activity's own findViewById, so its title and right button
        // are set on the view already on this screen, not on the inflated layout.
        HeadView headView = (HeadView) findViewById(R.id.headView);
        headView.setTitle("查看原图");
        headView.setFuncRightListener("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ImageView realImage = (ImageView) layout.findViewById(R.id.real_image);
        new AlertDialog.Builder(this)
                .setTitle("")
                .setView(layout)
                .show();

    }
}
