/*
 * Runs a form for publishing a new good or editing an existing one. The form holds title, price,
 * commission percent, category, stock and origin, plus up to five cover photos and five detail
 * photos. onCreate reads the "type" extra, which picks the upload endpoint and, in update mode,
 * fills the photo slots from the passed Good. Photos come in through onActivityResult from the
 * gallery, the camera-and-crop path or the RealPhotoActivity viewer. Each source updates the same
 * per-slot fields (flag, IsPhoto, Temp) and the pCount/dCount counters. The save button turns that
 * state into a multipart map in commitGoods and posts it with ApiManager.UpLoadFile.
 */
package com.drarotra.broadcast.activity.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.flexbox.FlexboxLayout;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityEditGood4Binding;
import com.drarotra.broadcast.utils.GetRandom;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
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

/**
 * Cover slots are head1..head5 and detail slots are detail1..detail5, and the two groups keep
 * parallel state. A new photo goes to the lowest-numbered slot whose flag is open and which holds
 * no image yet. A deleted slot is hidden, not compacted, so the other slots keep their numbers.
 */
public class EditGoodActivity4 extends BaseActivity<ActivityEditGood4Binding> {

    /**
     * Tag for the gallery and camera log lines in onActivityResult.
     */
    private static final String LOG_TAG = "EditGoodsActivity3";
    private TextView save;
    private EditText titleView;
    private EditText priceView1, priceView;
    /**
     * Shadowed by the local array of the same name in showDialog2(2); the category wheel and its
     * listener read that local array, not this field.
     */
    private String[] type1;
    /**
     * Category last picked on the wheel. It reaches typeView only when the dialog is confirmed,
     * and commitGoods reads typeView's text, not this field.
     */
    private String typeValue;
    private TextView typeView;
    private TextView percentView;
    private LinearLayout goodType, persent;
    private EditText goodKucun;
    private TextView address;
    private TextView photoCount, photoCountDetail;
    private ImageView headAdd,//图片添加按钮
            detailAdd;//详情添加按钮

    private ImageView  head2, head3, head4, head5,
            detail2, detail3, detail4, detail5;
    private ImageView headClick, detailClick;
private ImageView head1, detail1;//用于存放默认图片或者自定义图片的imageview
    /**
     * Upload endpoint chosen in onCreate from the "type" extra; it stays null when that extra is
     * neither "update" nor "create".
     */
    String adress;//上传接口地址

    private FlexboxLayout headFlexBoxlayout, detailFlexBoxlayout;
    MyPopupBottom pop;
    /**
     * Filled from the "good" extra by the two show...Info methods in update mode only.
     */
    private Good good;
    private int flag;
    private ImageView imageView2;
    private Bitmap bitmap, bitmap2;
    private File f1, f2, f3, f4, f5, df1, df2, df3, df4, df5;
    /**
     * Set by the 1002 camera branch and read by the 2002 branch, which stores it as the chosen
     * slot's upload path for both cover and detail slots.
     */
    private String path2;//拍照得到的图片路径
    /**
     * Last value reported by the commission wheel. Cancel resets it to 0; confirm copies it into
     * percentView, which is what commitGoods sends.
     */
    private int persentValue;//分拥比例
    /**
     * Compared with "update" and "create" in onCreate, onClick and commitGoods. Any other value
     * shows the edit title, skips the slot prefill and builds no file entries at save time.
     */
    String type;//值为update或者create,用于区分商品的跟新与发布

    /**
     * Created fresh just before each camera launch. The 1002 branch rebuilds the same
     * external-storage path from it, so it must not change between launching the camera and
     * getting the result.
     */
    String photoName;//拍照得到的图片文件名
    /**
     * Read by commitGoods: true sends userId and associationId, false sends goodsId instead.
     */
    private boolean addOrUpdeta = false;//true 表示是添加，false表示修改
    /**
     * Filled from headTemp1..headTemp5 when save is pressed in create mode, and cleared only after
     * a successful upload. Files from a failed attempt therefore stay in it. That is why onClick
     * checks contains() before adding and the 2000 branch removes a deleted slot's file.
     */
    private List<File> headFileList = new ArrayList<File>();//提交封面参数集合
    /**
     * Same lifecycle as headFileList, for detail photos: built on save, cleared on success, pruned
     * by the 2001 branch.
     */
    private List<File> detailFileList = new ArrayList<File>();//提交详情参数集合
    private int i = 0;
    private int aFlag = 1;
    private int bFlag = 1;

    /**
     * Set by the two camera buttons just before showPop; onActivityResult reads them to route an
     * incoming gallery or crop result to cover slots (AFlag) or detail slots (BFlag). Either
     * button leaves exactly one of them true.
     */
    public boolean AFlag = false;
    public boolean BFlag = false;
    private List<File> headList = new ArrayList<File>();
    private List<File> detaiList = new ArrayList<File>();
     /**
      * headFlagN means slot N may take the next cover photo. Only slot 1 starts open. Filling slot
      * N opens slot N+1, and deleting slot N leaves its own flag true, so a freed slot is refilled
      * before any later one.
      */
     private boolean headFlag1 = true;
    private boolean headFlag2 = false;
    private boolean headFlag3 = false;
    private boolean headFlag4 = false;
    private boolean headFlag5 = false;

    /**
     * headNIsPhoto means slot N currently shows an image. A slot is chosen only when its flag is
     * true and this is false, so an occupied slot is never overwritten.
     */
    private boolean head1IsPhoto = false;//true表示第一张图片不是空
    private boolean head2IsPhoto = false;
    private boolean  head3IsPhoto = false;
    private boolean  head4IsPhoto = false;
    private boolean head5IsPhoto = false;
    /**
     * Fixed slot numbers passed to RealPhotoActivity as "who" and read back in the 2000 and 2001
     * branches to know which slot to clear.
     */
    private int whoHead1 = 1;
    private int whoHead2 = 2;
    private int whoHead3 = 3;
    private int whoHead4 = 4;
    private int whoHead5 = 5;
    private int whoDetail1 = 1;
    private int whoDetail2 = 2;
    private int whoDetail3 = 3;
    private int whoDetail4 = 4;
    private int whoDetail5 = 5;

    /**
     * Open-slot flags for detail photos, with the same opening rules as headFlag1..headFlag5.
     */
    private boolean detailFlag1 = true;
    private boolean detailFlag2 = false;
    private boolean detailFlag3 = false;
    private boolean detailFlag4 = false;
    private boolean detailFlag5 = false;


    /**
     * Occupancy flags for detail slots, checked together with detailFlag1..detailFlag5 in the
     * first-fit search.
     */
    private  boolean detail1Isphoto = false;
    private  boolean detail2Isphoto = false;
    private  boolean detail3Isphoto = false;
    private  boolean detail4Isphoto = false;
    private  boolean detail5Isphoto = false;

    /**
     * Upload state per cover slot. An empty string means the slot is empty and a local file path
     * means a newly chosen photo. In update mode, the letter a..e matching the slot's index means
     * the server image is kept. commitGoods maps these to "del", a File or no entry.
     */
    private String headTemp1 = "";
    private String headTemp2 = "";
    private String headTemp3 = "";
    private String headTemp4 = "";
    private String headTemp5 = "";

    /**
     * Same three-state encoding as headTemp1..headTemp5, for detail slots.
     */
    private String detailTemp1 = "";
    private String detailTemp2 = "";
    private String detailTemp3 = "";
    private String detailTemp4 = "";
    private String detailTemp5 = "";
    /**
     * Count of filled slots shown in photoCount and photoCountDetail. Each fill adds one and each
     * viewer deletion subtracts one; update mode starts from the server list size. commitGoods
     * refuses to submit while pCount is 0.
     */
    int pCount = 0;
    int dCount = 0;
    TextView login_look_for;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_edit_good4;
    }

    @Override
    protected void onCreate() {
        // Binds layout events to this activity before any view lookups below.
        binding.setEvents(this);
        type = getIntent().getStringExtra("type");
        flag = getIntent().getIntExtra("flag", -1);
        // The endpoint and addOrUpdeta are set together here; commitGoods depends on both matching
        // the same mode.
        if ("update".equals(type)) {
            addOrUpdeta = false;
            adress = "http://203.0.113.1:8080/broadcast/rest/goods/v1/updateGoods";
        } else if ("create".equals(type)) {
            addOrUpdeta = true;
            adress = "http://203.0.113.1:8080/broadcast/rest/goods/v1/addGoods";
        }
        // Only "create" gets the publish title, so a missing or unknown type shows the edit title.
        if ("create".equals(type)) {//新增商品
            mHeadView.setTitle("发布商品");
        } else {//修改商品
            mHeadView.setTitle("修改商品");
        }
        // initView must run before setOnclick, because setOnclick registers listeners on the views
        // that initView looks up; in the other order those fields would still be null.
        initView();
        setOnclick();

        // Prefill runs after setOnclick on purpose: the per-slot listeners it installs on slots
        // holding server images replace the generic ones registered just before.
        if ("update".equals(type)) {

            showGoodHeadInfo();
            showGoodDetailInfo();
        }

    }

    /**
     * Routes clicks from the commission and category rows, save, all ten slots and both camera
     * buttons to onClick.
     */
    private void setOnclick() {
        save.setOnClickListener(this);
        persent.setOnClickListener(this);
        goodType.setOnClickListener(this);
        save.setOnClickListener(this);
        head1.setOnClickListener(this);
        head2.setOnClickListener(this);
        head3.setOnClickListener(this);
        head4.setOnClickListener(this);
        head5.setOnClickListener(this);
        headClick.setOnClickListener(this);

        detail1.setOnClickListener(this);
        detail2.setOnClickListener(this);
        detail3.setOnClickListener(this);
        detail4.setOnClickListener(this);
        detail5.setOnClickListener(this);
        detailClick.setOnClickListener(this);

        // The two FlexboxLayout containers that hold the cover and detail slot images.
        headFlexBoxlayout = (FlexboxLayout) findViewById(R.id.head_photo__flexboxlayout_id);
        detailFlexBoxlayout = (FlexboxLayout) findViewById(R.id.detail_photo__flexboxlayout_id);

    }

    /**
     * Central dispatcher for this activity's clicks. Rows open picker dialogs, save submits, slots
     * open the photo viewer and camera buttons open the source popup.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_persent://输入分拥比例
                showDialog2(1);
                break;
            case R.id.layout_type://选择商品
                showDialog2(2);

                break;
            case R.id.save:// 保存
                // Only create mode builds the upload lists here; update mode goes straight to
                // commitGoods, which builds its entries from the Temp fields.
                if ("create".equals(type)) {
                    // On the first save f1 is null, so the list cannot contain it and a File for
                    // headTemp1 is added. After a failed upload f1 is already in the list and is
                    // not added again; File equality compares paths.
                    if (!Utils.stringIsNull(headTemp1)&&!headFileList.contains(f1)) {
                        f1 = new File(headTemp1);
                        headFileList.add(f1);
                    }
                    if (!Utils.stringIsNull(headTemp2)&&!headFileList.contains(f2)) {
                        f2 = new File(headTemp2);
                        headFileList.add(f2);
                    }
                    if (!Utils.stringIsNull(headTemp3)&&!headFileList.contains(f3)) {
                        f3 = new File(headTemp3);
                        headFileList.add(f3);
                    }
                    if (!Utils.stringIsNull(headTemp4)&&!headFileList.contains(f4)) {
                        f4 = new File(headTemp4);
                        headFileList.add(f4);
                    }
                    if (!Utils.stringIsNull(headTemp5)&&!headFileList.contains(f5)) {
                        f5 = new File(headTemp5);
                        headFileList.add(f5);
                    }

                    // This cover check runs before commitGoods, so in create mode a missing cover
                    // is reported even when the text fields are still empty.
                    if (headFileList.size()==0) {
                        ToastUtils.showMessage(ctx,"必须上传一张封面！");
                        return;
                    }

                    // Detail photos are optional; an empty detailFileList still lets the save
                    // continue.
                    if (!Utils.stringIsNull(detailTemp1)&&!detailFileList.contains(df1)) {
                        df1 = new File(detailTemp1);
                        detailFileList.add(df1);
                    }
                    if (!Utils.stringIsNull(detailTemp2)&&!detailFileList.contains(df2)) {
                        df2 = new File(detailTemp2);
                        detailFileList.add(df2);
                    }
                    if (!Utils.stringIsNull(detailTemp3)&&!detailFileList.contains(df3)) {
                        df3 = new File(detailTemp3);
                        detailFileList.add(df3);
                    }
                    if (!Utils.stringIsNull(detailTemp4)&&!detailFileList.contains(df4)) {
                        df4 = new File(detailTemp4);
                        detailFileList.add(df4);
                    }
                    if (!Utils.stringIsNull(detailTemp5)&&!detailFileList.contains(df5)) {
                        df5 = new File(detailTemp5);
                        detailFileList.add(df5);
                    }
                }

                // Validation of the text fields and the user login happens inside commitGoods.
                commitGoods();//执行发布商品的接口
                break;
            // Opens the viewer on cover slot 1 with its current path and flags. A deletion comes
            // back with resultCode 2000 and who=1.
            case R.id.a_flexbox_1://head1:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", headTemp1)
                        .putExtra("headFlag",headFlag1)
                        .putExtra("headIsPhoto",head1IsPhoto)
                        .putExtra("who",whoHead1)
                        .putExtra("type",1),1000);//封面
                break;
            case R.id.a_flexbox_2://head2:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", headTemp2)
                        .putExtra("headFlag",headFlag2)
                        .putExtra("headIsPhoto",head2IsPhoto)
                        .putExtra("who",whoHead2)
                        .putExtra("type",1),1000);//封面
                break;
            case R.id.a_flexbox_3://head3:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", headTemp3)
                        .putExtra("headFlag",headFlag3)
                        .putExtra("headIsPhoto",head3IsPhoto)
                        .putExtra("who",whoHead3)
                        .putExtra("type",1),1000);//封面
                break;
            case R.id.a_flexbox_4://head4:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", headTemp4)
                        .putExtra("headFlag",headFlag4)
                        .putExtra("headIsPhoto",head4IsPhoto)
                        .putExtra("who",whoHead4)
                        .putExtra("type",1),1000);//封面
                break;
            case R.id.a_flexbox_5://head5:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", headTemp5)
                        .putExtra("headFlag",headFlag5)
                        .putExtra("headIsPhoto",head5IsPhoto)
                        .putExtra("who",whoHead5)
                        .putExtra("type",1),1000);//封面
                break;
            // Marks the next photo as a cover before showing the camera/gallery popup.
            case R.id.a_flexbox_click:
                AFlag = true;
                BFlag = false;
                showPop();
                break;
            // Opens the viewer on detail slot 1. A deletion comes back with resultCode 2001 and
            // who=1.
            case R.id.b_flexbox_1://detail1:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", detailTemp1)
                        .putExtra("detailFlag",detailFlag1)
                        .putExtra("detailIsphoto",detail1Isphoto)
                        .putExtra("who",whoDetail1)
                        .putExtra("type",2),1001);//详情
                break;
            case R.id.b_flexbox_2://detail2:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", detailTemp2)
                        .putExtra("detailFlag",detailFlag2)
                        .putExtra("detailIsphoto",detail2Isphoto)
                        .putExtra("who",whoDetail2)
                        .putExtra("type",2),1001);//详情
                break;
            case R.id.b_flexbox_3://detail3:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", detailTemp3)
                        .putExtra("detailFlag",detailFlag3)
                        .putExtra("detailIsphoto",detail3Isphoto)
                        .putExtra("who",whoDetail3)
                        .putExtra("type",2),1001);//详情
                break;
            case R.id.b_flexbox_4://detail4:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", detailTemp4)
                        .putExtra("detailFlag",detailFlag4)
                        .putExtra("detailIsphoto",detail4Isphoto)
                        .putExtra("who",whoDetail4)
                        .putExtra("type",2),1001);//详情
                break;
            case R.id.b_flexbox_5://detail5:
                startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                        .putExtra("path", detailTemp5)
                        .putExtra("detailFlag",detailFlag5)
                        .putExtra("detailIsphoto",detail5Isphoto)
                        .putExtra("who",whoDetail5)
                        .putExtra("type",2),1001);//详情
                break;
            // Marks the next photo as a detail image before showing the same popup used for
            // covers.
            case R.id.b_flexbox_click:
                BFlag = true;
                AFlag = false;
                showPop();

                break;

        }
    }

    /**
     * flag 1 shows the commission wheel and flag 2 the category wheel; any other value shows
     * nothing.
     */
    private void showDialog2(int flag) {
        if (flag == 1) {
            View layout = getLayoutInflater().inflate(R.layout.number_pick, null);
            TextView confirm = (TextView) layout.findViewById(R.id.num_confirm);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Commission range is 0 to 100 and the wheel opens at 0.
            NumberPicker numberPicker = (NumberPicker) layout.findViewById(R.id.number_picker);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(100);
            numberPicker.setValue(0);
            // persentValue follows every wheel turn, so confirming takes the last value turned to.
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    persentValue = newVal;
                }
            });
            // Confirm writes persentValue into percentView, whose text commitGoods sends as
            // commission. Cancel resets only persentValue and leaves the displayed text as it was.
            new AlertDialog.Builder(this).setView(layout).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    percentView.setText(persentValue + "");
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    persentValue = 0;
                }
            }).create().show();
        } else if (flag == 2) {
            // Reuses the number_pick layout, but shows category names instead of numbers.
            View layout = getLayoutInflater().inflate(R.layout.number_pick, null);

            NumberPicker numberPicker = (NumberPicker) layout.findViewById(R.id.number_picker);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(4);
            // This local array is what the wheel and the listener below index into.
            String[] type1 = {"保健", "服装", "餐饮", "酒店", "其他"};
            numberPicker.setDisplayedValues(type1);
            // The range is pinned to 0..type1.length-1 so that every index newVal maps to an entry
            // and type1[newVal] stays in bounds.
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(type1.length - 1);
            // Opens with index 2 selected, and typeValue with it; turning the wheel changes it.
            numberPicker.setValue(2);//默认为餐饮
            typeValue = type1[2];
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Example: turning the wheel to index 0 sets typeValue to type1[0].
                    typeValue = type1[newVal];
                }
            });
            // Confirm copies typeValue into typeView. Cancel clears typeValue but leaves typeView
            // unchanged, so an earlier choice survives.
            new AlertDialog.Builder(this).setView(layout).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    typeView.setText(typeValue);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    typeValue = "";
                }
            }).create().show();
        }

    }


    /**
     * Looks up the form fields and the ten slot images; setOnclick and the rest of the class rely
     * on these fields being non-null.
     */
    private void initView() {
        save = (TextView)findViewById( R.id.save);

        titleView = (EditText) findViewById(R.id.good_title);

        priceView1 = (EditText) findViewById(R.id.good_price);
        // The price text set up here is later parsed with Float.valueOf in commitGoods.
        Utils.setPricePoint(priceView1);

        percentView = (TextView) findViewById(R.id.good_persent);
        typeView = (TextView) findViewById(R.id.good_type);

        persent = (LinearLayout) findViewById(R.id.layout_persent);//分拥比例
        goodType = (LinearLayout) findViewById(R.id.layout_type);//商品类型

        goodKucun = (EditText) findViewById(R.id.good_kucun);//库存
        address = (TextView) findViewById(R.id.address);


        // The origin picker answers with resultCode 3000. onActivityResult checks that code
        // regardless of the request code, so sharing 1000 with the cover viewer does not clash.
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(EditGoodActivity4.this, AddressActivity.class)
                        .putExtra("flag", 1), 1000);
            }
        });

        photoCount = (TextView) findViewById(R.id.photo_count);
        photoCountDetail = (TextView) findViewById(R.id.photo_count_detail);

        // Add buttons for each group, looked up but given no listener in this class.
        headAdd = (ImageView) findViewById(R.id.head_image_add);
        detailAdd = (ImageView) findViewById(R.id.detail_image_add);
        // IDs a_flexbox_1..5 and b_flexbox_1..5 are the same IDs matched in onClick.
        head1 = (ImageView) findViewById(R.id.a_flexbox_1);
        head2 = (ImageView) findViewById(R.id.a_flexbox_2);
        head3 = (ImageView) findViewById(R.id.a_flexbox_3);
        head4 = (ImageView) findViewById(R.id.a_flexbox_4);
        head5 = (ImageView) findViewById(R.id.a_flexbox_5);
        headClick = (ImageView) findViewById(R.id.a_flexbox_click);

        detail1 = (ImageView) findViewById(R.id.b_flexbox_1);
        detail2 = (ImageView) findViewById(R.id.b_flexbox_2);
        detail3 = (ImageView) findViewById(R.id.b_flexbox_3);
        detail4 = (ImageView) findViewById(R.id.b_flexbox_4);
        detail5 = (ImageView) findViewById(R.id.b_flexbox_5);
        detailClick = (ImageView) findViewById(R.id.b_flexbox_click);

    }

    /**
     * One popup is created on first use and reused for both groups. Which group gets the photo is
     * decided later in onActivityResult by AFlag and BFlag, not by the popup.
     */
    private void showPop() {

        if (pop == null) {

            pop = new MyPopupBottom(ctx);
            pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {


                    switch (position) {

                        case 0://拍照

                            // Camera capture is only started when CAMERA is already granted;
                            // otherwise a request or a toast happens and this tap takes no photo.
                            if (ContextCompat.checkSelfPermission(EditGoodActivity4.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                //先判断有没有权限 ，没有就在这里进行权限的申请
                                if (ActivityCompat.shouldShowRequestPermissionRationale(EditGoodActivity4.this,
                                        Manifest.permission.CAMERA)) {

                                    Toast.makeText(EditGoodActivity4.this, "您已禁止该权限，需要重新开启。", Toast.LENGTH_SHORT).show();
                                } else {

                                    //这里就是直接进行权限的申请
                                    ActivityCompat.requestPermissions(EditGoodActivity4.this,
                                            new String[]{Manifest.permission.CAMERA}, 1000);

                                }
                            } else {

                                //已经获取到摄像头权限，直接拍照
                                Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // A new name for each capture, so an earlier photo file is not
                                // overwritten.
                                photoName = GetRandom.createRandom(false, 8);


                                // With EXTRA_OUTPUT the camera writes the full image to this file
                                // and does not return it in the result intent. The 1002 branch
                                // therefore reads the file from photoName.
                                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), photoName)));
                                startActivityForResult(takeIntent, 1002);
                            }


                            break;
                        case 1://相册夹
                            // The picked image comes back as RESULT_OK under request code 1001.
                            PickPhoto.pickPhoto(EditGoodActivity4.this, 1001);
                            break;


                    }
                }
            });
        }
        // Tapping a camera button while the popup is open closes it instead. It is anchored to the
        // cover camera button even for detail photos.
        if (pop.isShowing())
            pop.dismiss();
        else
            pop.showAtLocation(findViewById(R.id.a_flexbox_click), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//a_flexbox_click是相机的控件
    }

    /**
     * Results with RESULT_OK go through the requestCode switch: 1001 gallery, 1002 camera, 2002
     * crop. Result codes 2000 and 2001 (viewer deletions) and 3000 (origin) are checked afterwards
     * whatever the request code was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        float density = getResources().getDisplayMetrics().density;
        int i = (int) (84 * density);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 1001://相册选取照片
                    // The URI is only used for display; the real file path is what gets stored and
                    // uploaded.
                    Uri uri = data.getData();
                    String path = Uri2FileUtils.getRealPathFromURIKK(this, uri);
                    File file = new File(path);
                    Log.e(LOG_TAG,"------相册照片路径------"+path);

                    // First fit, for example: with slots 1 and 2 filled, flags 1-3 are open, so
                    // slot 3 receives the photo and opens flag 4. If slot 1 had been deleted, slot
                    // 1 would be chosen first.
                    if (AFlag) {
                        // & on two booleans gives the same result as && here, because both
                        // operands are plain field reads.
                        if (headFlag1&!head1IsPhoto) {//空闲一个位置可以使用
                        head1.setImageURI(uri);
                            head1.setVisibility(View.VISIBLE);//直接显示图片
                            headFlag2 = true;
                            head1IsPhoto = true;
                            headTemp1 = path;
                            pCount+=1;
                            photoCount.setText(""+pCount);
                            // This break leaves the whole switch, so one picked photo fills at
                            // most one slot.
                            break;
                        }
                        if (headFlag2&!head2IsPhoto) {//空闲一个位置可以使用
                            head2.setImageURI(uri);
                            head2.setVisibility(View.VISIBLE);//直接显示图片
                            headFlag3 = true;
                            head2IsPhoto = true;
                            headTemp2 = path;
                            pCount+=1;
                            photoCount.setText(""+pCount);
                            break;
                        }
                        if (headFlag3&!head3IsPhoto) {//空闲一个位置可以使用
                            head3.setImageURI(uri);
                            head3.setVisibility(View.VISIBLE);//直接显示图片
                            headFlag4 = true;
                            head3IsPhoto = true;
                            headTemp3 = path;
                            pCount+=1;
                            photoCount.setText(""+pCount);
                            break;
                        }
                        if (headFlag4&!head4IsPhoto)
                        {
                            head4.setImageURI(uri);
                            head4.setVisibility(View.VISIBLE);//直接显示图片
                            headFlag5 = true;
                            head4IsPhoto = true;
                            headTemp4 = path;
                            pCount+=1;
                            photoCount.setText(""+pCount);
                            break;
                        }
                        if (headFlag5&!head5IsPhoto)
                        {
                            head5.setImageURI(uri);
                            head5.setVisibility(View.VISIBLE);//直接显示图片
                            aFlag = 6;
                            head5IsPhoto = true;
                            headTemp5 = path;
                            pCount+=1;
                            photoCount.setText(""+pCount);
                            break;
                        }
                        // Reached when all five cover slots are occupied: the photo is dropped and
                        // no count changes.
                        break;

                    } else if (BFlag) {
                        if (detailFlag1&!detail1Isphoto) {//空闲一个位置可以使用
                            detail1.setImageURI(uri);
                            detail1.setVisibility(View.VISIBLE);//直接显示图片
                            detailFlag2 = true;
                            detail1Isphoto = true;
                            detailTemp1 = path;
                            dCount+=1;
                            photoCountDetail.setText(""+dCount);
                            break;
                        }
                        if (detailFlag2&!detail2Isphoto) {//空闲一个位置可以使用
                            detail2.setImageURI(uri);
                            detail2.setVisibility(View.VISIBLE);//直接显示图片
                            detailFlag3 = true;
                            detail2Isphoto = true;
                            detailTemp2 = path;
                            dCount+=1;
                            photoCountDetail.setText(""+dCount);
                            break;
                        }
                        if (detailFlag3&!detail3Isphoto) {//空闲一个位置可以使用
                            detail3.setImageURI(uri);
                            detail3.setVisibility(View.VISIBLE);//直接显示图片
                            detailFlag4 = true;
                            detail3Isphoto = true;
                            detailTemp3 = path;
                            dCount+=1;
                            photoCountDetail.setText(""+dCount);
                            break;
                        }
                        if (detailFlag4&!detail4Isphoto) {//空闲一个位置可以使用
                            detail4.setImageURI(uri);
                            detail4.setVisibility(View.VISIBLE);//直接显示图片
                            detailFlag5 = true;
                            detail4Isphoto = true;
                            detailTemp4 = path;
                            dCount+=1;
                            photoCountDetail.setText(""+dCount);
                            break;
                        }
                        if (detailFlag5&!detail5Isphoto) {//空闲一个位置可以使用
                            detail5.setImageURI(uri);
                            detail5.setVisibility(View.VISIBLE);//直接显示图片
                            detail5Isphoto = true;
                            detailTemp5 = path;
                            dCount+=1;
                            photoCountDetail.setText(""+dCount);
                            break;
                        }



                        break;
                    }
                    // A gallery result that arrives with neither AFlag nor BFlag set is ignored.
                    break;
                // Rebuilds the capture path from photoName and keeps it in path2 for the crop
                // branch. The same Uri is passed to startPhotoZoom as both source and output.
                case 1002://相机问题
                    Log.e(LOG_TAG,"-------相机问题检测-------");
                    File temp = new File(Environment.getExternalStorageDirectory() + "/" + photoName);
                    path2 = Environment.getExternalStorageDirectory() + "/" + photoName;
                    Uri uri1 = Uri.fromFile(temp);
                    Utils.startPhotoZoom(this, uri1, uri1);

                    Log.e(LOG_TAG,"-------相机问题检测-------temp="+temp);
                    Log.e(LOG_TAG,"-------相机路径检测-------"+Environment.getExternalStorageDirectory() + "/" + photoName);
                    break;
                // With a null intent nothing happens. Cover slots decode the file at path2 for
                // display, while detail slots show the "data" bitmap from the extras. Both record
                // path2 as the upload path.
                case 2002://剪切拍照选取的图片
                    if (data != null) {
                        Bitmap photo = data.getParcelableExtra("data");
                        // Same first-fit search and slot state changes as the gallery branch, with
                        // path2 in place of the gallery path.
                        if (AFlag) {
                            if (headFlag1&!head1IsPhoto) {//空闲一个位置可以使用
                                headTemp1 = path2;
                                Bitmap bitmap = BitmapFactory.decodeFile(headTemp1);
                                head1.setImageBitmap(bitmap);
                                head1.setVisibility(View.VISIBLE);//直接显示图片
                                headFlag2 = true;
                                head1IsPhoto = true;
                                pCount+=1;
                                photoCount.setText(""+pCount);
                                break;
                            }
                            if (headFlag2&!head2IsPhoto) {//空闲一个位置可以使用
                                headTemp2 = path2;
                                Bitmap bitmap = BitmapFactory.decodeFile(headTemp2);
                                head2.setImageBitmap(bitmap);
                                head2.setVisibility(View.VISIBLE);//直接显示图片
                                headFlag3 = true;
                                head2IsPhoto = true;
                                pCount+=1;
                                photoCount.setText(""+pCount);
                                break;
                            }
                            if (headFlag3&!head3IsPhoto) {//空闲一个位置可以使用
                                headTemp3 = path2;
                                Bitmap bitmap = BitmapFactory.decodeFile(headTemp3);
                                head3.setImageBitmap(bitmap);
                                head3.setVisibility(View.VISIBLE);//直接显示图片
                                headFlag4 = true;
                                head3IsPhoto = true;
                                pCount+=1;
                                photoCount.setText(""+pCount);
                                break;
                            }
                            if (headFlag4&!head4IsPhoto) {//空闲一个位置可以使用
                                headTemp4 = path2;
                                Bitmap bitmap = BitmapFactory.decodeFile(headTemp4);
                                head4.setImageBitmap(bitmap);
                                head4.setVisibility(View.VISIBLE);//直接显示图片
                                headFlag5 = true;
                                head4IsPhoto = true;
                                pCount+=1;
                                photoCount.setText(""+pCount);
                                break;
                            }
                            if (headFlag5&!head5IsPhoto) {//空闲一个位置可以使用
                                headTemp5 = path2;
                                Bitmap bitmap = BitmapFactory.decodeFile(headTemp5);
                                head5.setImageBitmap(bitmap);
                                head5.setVisibility(View.VISIBLE);//直接显示图片
                                head5IsPhoto = true;
                                pCount+=1;
                                photoCount.setText(""+pCount);
                                break;
                            }
                            break;

                        } else if (BFlag) {
                            // The detail slots take the bitmap from the result intent, while the
                            // stored path still points at the file at path2.
                            if (detailFlag1&!detail1Isphoto) {//空闲一个位置可以使用
                                detail1.setImageBitmap(photo);
                                detail1.setVisibility(View.VISIBLE);//直接显示图片
                                detailFlag2 = true;
                                detail1Isphoto = true;
                                detailTemp1 = path2;
                                dCount+=1;
                                photoCountDetail.setText(""+dCount);
                                break;
                            }
                            if (detailFlag2&!detail2Isphoto) {//空闲一个位置可以使用
                                detail2.setImageBitmap(photo);
                                detail2.setVisibility(View.VISIBLE);//直接显示图片
                                detailFlag3 = true;
                                detail2Isphoto = true;
                                detailTemp2 = path2;
                                dCount+=1;
                                photoCountDetail.setText(""+dCount);
                                break;
                            }
                            if (detailFlag3&!detail3Isphoto) {//空闲一个位置可以使用
                                detail3.setImageBitmap(photo);
                                detail3.setVisibility(View.VISIBLE);//直接显示图片
                                detailFlag4 = true;
                                detail3Isphoto = true;
                                detailTemp3 = path2;
                                dCount+=1;
                                photoCountDetail.setText(""+dCount);
                                break;
                            }
                            if (detailFlag4&!detail4Isphoto) {//空闲一个位置可以使用
                                detail4.setImageBitmap(photo);
                                detail4.setVisibility(View.VISIBLE);//直接显示图片
                                detailFlag5 = true;
                                detail4Isphoto = true;
                                detailTemp4 = path2;
                                dCount+=1;
                                photoCountDetail.setText(""+dCount);
                                break;
                            }
                            if (detailFlag5&!detail5Isphoto) {//空闲一个位置可以使用
                                detail5.setImageBitmap(photo);
                                detail5.setVisibility(View.VISIBLE);//直接显示图片
                                detail5Isphoto = true;
                                detailTemp5 = path2;
                                dCount+=1;
                                photoCountDetail.setText(""+dCount);
                                break;
                            }

                        }
                    }
                    break;
            }
        }


        // Cover deletion reported by RealPhotoActivity. The defaults (false, true, -2) mean that a
        // result without these extras fails the test below and changes nothing.
        if(resultCode==2000) {
            boolean headFlag= data.getBooleanExtra("headFlag", false);
            boolean headIsPhoto = data.getBooleanExtra("headIsPhoto",true);
            int who = data.getIntExtra("who",-2);

            Log.e("----activity3","headFlag= "+headFlag+"  headIsPhoto ="+headIsPhoto+"  who="+who);
            // Only the pair headIsPhoto=false and headFlag=true counts as a deletion; who picks
            // the slot, and a value outside 1..5 matches no branch.
            if (!headIsPhoto &headFlag) {
                if (who==1) {
                    // This replaces the server-image listener from showGoodHeadInfo, which passed
                    // the server URL and "server" true. The new one reads headTemp1 and the flags
                    // when clicked, so after the slot is refilled the viewer gets the new local
                    // path.
                    head1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", headTemp1)
                                    .putExtra("headFlag",headFlag1)
                                    .putExtra("headIsPhoto",head1IsPhoto)
                                    .putExtra("who",whoHead1)
                                    .putExtra("type",1),1000);//封面
                        }
                    });
                    head1.setVisibility(View.GONE);
                    // The slot's flag stays open so that the next photo refills this slot before
                    // any later one.
                    headFlag1 = true;
                    head1IsPhoto = false;
                    pCount-=1;
                    photoCount.setText(""+pCount);
                    Log.e("----activity3  in----","headFlag= "+headFlag+"  headIsPhoto ="+headIsPhoto+"  who="+who);

                    // headFileList survives failed saves, so the deleted photo's file must be
                    // dropped here too or it would still be uploaded on the next save.
                    if (headFileList.contains(f1))
                    {
                        headFileList.remove(f1);
                    }
                    // An empty Temp value makes an update-mode commit send "del" for head[0].
                    headTemp1 = "";
                }else if (who==2) {
                    head2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", headTemp2)
                                    .putExtra("headFlag",headFlag2)
                                    .putExtra("headIsPhoto",head2IsPhoto)
                                    .putExtra("who",whoHead2)
                                    .putExtra("type",1),1000);//封面
                        }
                    });
                    head2.setVisibility(View.GONE);
                    headFlag2 = true;
                    head2IsPhoto = false;
                    pCount-=1;
                    photoCount.setText(""+pCount);
                    // Removing f2 only matters once a save has already put it in the list; before
                    // that the contains check is false.
                    if (headFileList.contains(f2))
                    {
                        headFileList.remove(f2);
                    }
                    headTemp2 = "";
                }else if (who==3) {
                    head3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", headTemp3)
                                    .putExtra("headFlag",headFlag3)
                                    .putExtra("headIsPhoto",head3IsPhoto)
                                    .putExtra("who",whoHead3)
                                    .putExtra("type",1),1000);//封面
                        }
                    });
                    head3.setVisibility(View.GONE);
                    headFlag3= true;
                    head3IsPhoto = false;
                    pCount-=1;
                    photoCount.setText(""+pCount);
                    if (headFileList.contains(f3))
                    {
                        headFileList.remove(f3);
                    }
                    headTemp3 = "";
                }else if (who==4) {
                    head4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", headTemp4)
                                    .putExtra("headFlag",headFlag4)
                                    .putExtra("headIsPhoto",head4IsPhoto)
                                    .putExtra("who",whoHead4)
                                    .putExtra("type",1),1000);//封面
                        }
                    });
                    head4.setVisibility(View.GONE);
                    headFlag4= true;
                    head4IsPhoto = false;
                    pCount-=1;
                    photoCount.setText(""+pCount);
                    if (headFileList.contains(f4))
                    {
                        headFileList.remove(f4);
                    }
                    headTemp4 = "";
                }else if (who==5) {
                    head5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", headTemp5)
                                    .putExtra("headFlag",headFlag5)
                                    .putExtra("headIsPhoto",head5IsPhoto)
                                    .putExtra("who",whoHead5)
                                    .putExtra("type",1),1000);//封面
                        }
                    });
                    head5.setVisibility(View.GONE);
                    headFlag5= true;
                    head5IsPhoto = false;
                    pCount-=1;
                    photoCount.setText(""+pCount);
                    if (headFileList.contains(f5))
                    {
                        headFileList.remove(f5);
                    }
                    headTemp5 = "";
                }
            }
        }

        // Detail counterpart of the 2000 branch, with the same defaults and the same deletion
        // condition.
        if(resultCode==2001){
            boolean detailFlag= data.getBooleanExtra("detailFlag", false);
            boolean detailIsphoto = data.getBooleanExtra("detailIsphoto",true);
            int who = data.getIntExtra("who",-2);
            if (!detailIsphoto&detailFlag) {
                if (who==1) {
                    // Replaces any server-image listener so the viewer later gets detailTemp1 as
                    // it is when clicked.
                    detail1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", detailTemp1)
                                    .putExtra("detailFlag",detailFlag1)
                                    .putExtra("detailIsphoto",detail1Isphoto)
                                    .putExtra("who",whoDetail1)
                                    .putExtra("type",2),1001);//详情
                        }
                    });
                    detail1.setVisibility(View.GONE);
                    detailFlag1 = true;
                    detail1Isphoto = false;
                    dCount-=1;
                    photoCountDetail.setText(""+dCount);
                    // Keeps detailFileList in step with the visible slots across failed saves, so
                    // a deleted detail photo is not uploaded.
                    if (detailFileList.contains(df1))
                    {
                        detailFileList.remove(df1);
                    }
                    detailTemp1 = "";
                }else if (who==2) {
                    detail2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", detailTemp2)
                                    .putExtra("detailFlag",detailFlag2)
                                    .putExtra("detailIsphoto",detail2Isphoto)
                                    .putExtra("who",whoDetail2)
                                    .putExtra("type",2),1001);//详情
                        }
                    });
                    detail2.setVisibility(View.GONE);
                    detailFlag2 = true;
                    detail2Isphoto = false;
                    dCount-=1;
                    photoCountDetail.setText(""+dCount);
                    if (detailFileList.contains(df2))
                    {
                        detailFileList.remove(df2);
                    }
                    detailTemp2 = "";
                }else if (who==3) {
                    detail3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", detailTemp3)
                                    .putExtra("detailFlag",detailFlag3)
                                    .putExtra("detailIsphoto",detail3Isphoto)
                                    .putExtra("who",whoDetail3)
                                    .putExtra("type",2),1001);//详情
                        }
                    });
                    detail3.setVisibility(View.GONE);
                    detailFlag3 = true;
                    detail3Isphoto = false;
                    dCount-=1;
                    photoCountDetail.setText(""+dCount);
                    if (detailFileList.contains(df3))
                    {
                        detailFileList.remove(df3);
                    }
                    detailTemp3 = "";
                }else if (who==4) {
                    detail4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", detailTemp4)
                                    .putExtra("detailFlag",detailFlag4)
                                    .putExtra("detailIsphoto",detail4Isphoto)
                                    .putExtra("who",whoDetail4)
                                    .putExtra("type",2),1001);//详情
                        }
                    });
                    detail4.setVisibility(View.GONE);
                    detailFlag4 = true;
                    detail4Isphoto = false;
                    dCount-=1;
                    photoCountDetail.setText(""+dCount);
                    if (detailFileList.contains(df4))
                    {
                        detailFileList.remove(df4);
                    }
                    detailTemp4 = "";
                }else if (who==5) {
                    detail5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                    .putExtra("path", detailTemp5)
                                    .putExtra("detailFlag",detailFlag5)
                                    .putExtra("detailIsphoto",detail5Isphoto)
                                    .putExtra("who",whoDetail5)
                                    .putExtra("type",2),1001);//详情
                        }
                    });
                    detail5.setVisibility(View.GONE);
                    detailFlag5 = true;
                    detail5Isphoto = false;
                    dCount-=1;
                    photoCountDetail.setText(""+dCount);
                    if (detailFileList.contains(df5))
                    {
                        detailFileList.remove(df5);
                    }
                    detailTemp5 = "";
                }
            }
        }

        // Origin chosen in AddressActivity. For example, province P and city C show "P-C",
        // province P with an empty city shows "P", and an empty province leaves the text
        // unchanged.
        if (resultCode == 3000) {
            String proviceName = data.getStringExtra("proviceName");
            String cityName = data.getStringExtra("cityName");
            if (!Utils.stringIsNull(proviceName) && !Utils.stringIsNull(cityName)) {
                address.setText(data.getStringExtra("proviceName") + "-" + data.getStringExtra("cityName"));
            }
            if (!Utils.stringIsNull(proviceName) && Utils.stringIsNull(cityName)) {
                address.setText(data.getStringExtra("proviceName"));
            }


        }
    }


    /**
     * 发布商品或者编辑提交商品信息
     */
    private void commitGoods() {
        // Validation runs in field order and stops at the first empty field with a toast. Nothing
        // is sent if there is no logged-in user.
        Map<String, Object> map = new HashMap<>();

        // Without a logged-in user the method returns without a message and nothing is sent.
        User user = Application.getInstance().getUserInfo();
        if (user != null) {
            if (Utils.stringIsNull(titleView.getText().toString())) {
                ToastUtils.showMessage(ctx, "标题不能为空");
            } else if (Utils.stringIsNull(priceView1.getText().toString())) {
                ToastUtils.showMessage(ctx, "价钱不能为空");
            } else if (Utils.stringIsNull(percentView.getText().toString())) {
                ToastUtils.showMessage(ctx, "分拥比例不能为空");
            } else if (Utils.stringIsNull(typeView.getText().toString())) {
                ToastUtils.showMessage(ctx, "商品类型不能为空");
            } else if (Utils.stringIsNull(goodKucun.getText().toString())) {
                ToastUtils.showMessage(ctx, "库存不能为空");
            } else if (Utils.stringIsNull(address.getText().toString())) {
                ToastUtils.showMessage(ctx, "产地不能为空");
            } else if (pCount == 0) {
                ToastUtils.showMessage(ctx, "请至少上传一张封面");
            } else {
                // Create mode identifies the owner by user and association. Update mode identifies
                // the good by the "goodsId" extra, which is omitted when absent (default -1).
                if (addOrUpdeta) {
                    map.put("userId", user.getUserId());
                    map.put("associationId", user.getAssociationId());
                } else if (!addOrUpdeta) {//修改商品需要goodsId
                    long goodsId = getIntent().getExtras().getLong("goodsId", -1l);

                    if (goodsId != -1) {
                        map.put("goodsId", goodsId);

                    }
                }

                map.put("title", titleView.getText().toString());
                // The price is sent in the smallest currency unit. For example "19.99" parses to
                // about 1998.99997 after multiplying by 100; Math.round gives 1999, where
                // truncating would give 1998.
                float fPrice = Float.valueOf(priceView1.getText().toString());
                String price = String.valueOf(Math.round(fPrice * 100));//单位：分
                map.put("price", price);
                // Commission and category are sent as the displayed text, not as persentValue or
                // typeValue.
                map.put("commission", percentView.getText().toString());
                map.put("type", typeView.getText().toString());
                map.put("num", goodKucun.getText().toString());
                map.put("address", address.getText().toString());


                // Keys are numbered in list order, not by slot. For example, covers in slots 1 and
                // 3 are sent as head[0] and head[1].
                if ("create".equals(type)) {//新增商品
                    if (headFileList.size() == 0) {
                        ToastUtils.showMessage(ctx, "请至少上传一张封面图片");
                        return;
                    } else {
                        File file;
                        for (int i = 0; i < headFileList.size(); i++) {
                            file = headFileList.get(i);
                            map.put("head[" + i + "]", file);
                        }
                        if (detailFileList.size() > 0) {
                            for (int i = 0; i < detailFileList.size(); i++) {
                                file = detailFileList.get(i);
                                map.put("detail[" + i + "]", file);
                            }
                        }
                    }
                }

                // 修改商品：空位置提交"del"，新选的本地图片提交文件，"a"~"e"表示沿用服务器上的原图
                if ("update".equals(type)) {

                    // Example: the server had three covers (a, b, c) and the user deleted slot 2,
                    // then picked a photo, which first fit puts back in slot 2. The map then gets
                    // a File at head[1] and "del" at head[3] and head[4], with no entry for
                    // head[0] or head[2].
                    if (Utils.stringIsNull(headTemp1)) {
                        map.put("head[" + 0 + "]", "del");
                    }
                    if (Utils.stringIsNull(headTemp2)) {
                        map.put("head[" + 1 + "]", "del");
                    }
                    if (Utils.stringIsNull(headTemp3)) {
                        map.put("head[" + 2 + "]", "del");
                    }
                    if (Utils.stringIsNull(headTemp4)) {
                        map.put("head[" + 3 + "]", "del");
                    }
                    if (Utils.stringIsNull(headTemp5)) {
                        map.put("head[" + 4 + "]", "del");
                    }

                    // Each marker letter is only recognised at its own index ("a" at 0, "b" at 1,
                    // and so on). Any other non-empty value is treated as a local file path and
                    // overwrites a "del" put above.
                    if (!"a".equals(headTemp1) & !Utils.stringIsNull(headTemp1)) {
                        File fh = new File(headTemp1);
                        map.put("head[" + 0 + "]", fh);
                    }
                    if (!"b".equals(headTemp2) & !Utils.stringIsNull(headTemp2)) {
                        File fh = new File(headTemp2);
                        map.put("head[" + 1 + "]", fh);
                    }
                    if (!"c".equals(headTemp3) & !Utils.stringIsNull(headTemp3)) {
                        File fh = new File(headTemp3);
                        map.put("head[" + 2 + "]", fh);
                    }
                    if (!"d".equals(headTemp4) & !Utils.stringIsNull(headTemp4)) {
                        File fh = new File(headTemp4);
                        map.put("head[" + 3 + "]", fh);
                    }
                    if (!"e".equals(headTemp5) & !Utils.stringIsNull(headTemp5)) {
                        File fh = new File(headTemp5);
                        map.put("head[" + 4 + "]", fh);
                    }

                    // Detail entries follow the same three-state mapping as covers, at indexes
                    // 0..4.
                    if (Utils.stringIsNull(detailTemp1)) {
                        map.put("detail[" + 0 + "]", "del");
                    }
                    if (Utils.stringIsNull(detailTemp2)) {
                        map.put("detail[" + 1 + "]", "del");
                    }
                    if (Utils.stringIsNull(detailTemp3)) {
                        map.put("detail[" + 2 + "]", "del");
                    }
                    if (Utils.stringIsNull(detailTemp4)) {
                        map.put("detail[" + 3 + "]", "del");
                    }
                    if (Utils.stringIsNull(detailTemp5)) {
                        map.put("detail[" + 4 + "]", "del");
                    }

                    if (!"a".equals(detailTemp1) & !Utils.stringIsNull(detailTemp1)) {
                        File fh = new File(detailTemp1);
                        map.put("detail[" + 0 + "]", fh);
                    }
                    if (!"b".equals(detailTemp2) & !Utils.stringIsNull(detailTemp2)) {
                        File fh = new File(detailTemp2);
                        map.put("detail[" + 1 + "]", fh);
                    }
                    if (!"c".equals(detailTemp3) & !Utils.stringIsNull(detailTemp3)) {
                        File fh = new File(detailTemp3);
                        map.put("detail[" + 2 + "]", fh);
                    }
                    if (!"d".equals(detailTemp4) & !Utils.stringIsNull(detailTemp4)) {
                        File fh = new File(detailTemp4);
                        map.put("detail[" + 3 + "]", fh);
                    }
                    if (!"e".equals(detailTemp5) & !Utils.stringIsNull(detailTemp5)) {
                        File fh = new File(detailTemp5);
                        map.put("detail[" + 4 + "]", fh);
                    }

                }
                // The progress dialog is dismissed in both callbacks below.
                showDialog("发布中...");
                ApiManager.UpLoadFile(adress, map, new MyCallBack<CommonBeanBase<Good>>() {

                    @Override
                    public void onSuccess(CommonBeanBase<Good> result) {
                        dismissDialog();
                        ToastUtils.showMessage(ctx, "发布成功");
                        headFileList.clear();
                        detailFileList.clear();
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        ToastUtils.showMessage(ctx, message);
                    }
                });

            }
        }

    }

    /**
     * 显示商品的头部详情，包括封面信息
     */
    private void showGoodHeadInfo(){
        // The "good" extra must be present and a Good. binding.setGood fills the bound fields, and
        // the price field is then overwritten with the formatted value.
        good = (Good)getIntent().getExtras().get("good");
        final List<String> list = good.getHead();
        binding.setGood(good);
        binding.goodPrice.setText(Utils.floatFormat(good.getGoodsPrice()));
        // A null head list counts as zero covers.
        pCount = list != null ? list.size() : 0;
        photoCount.setText(pCount+"");

        // Slots are filled from 5 down to 1. Each one has its own size check, so the order does
        // not change the result: for a list of 3, slots 1-3 fill, flags 2-4 open, and the next
        // photo goes to slot 4.
        if (list != null) {
            if (list.size() > 4) {
                ImageLoaderUtil.displayImage(list.get(4), head5);
                head5.setVisibility(View.VISIBLE);//直接显示图片
                head5IsPhoto = true;
                headTemp5 = "e";
                // The listener captures the server URL from list and marks the request as
                // "server"; after a deletion the 2000 branch replaces it with a local-path
                // listener.
                head5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(4))
                                .putExtra("headFlag",headFlag5)
                                .putExtra("headIsPhoto",head5IsPhoto)
                                .putExtra("who",whoHead5)
                                .putExtra("type",1)
                                .putExtra("server",true),1000);//封面
                    }
                });

            }
            if (list.size() > 3) {
                ImageLoaderUtil.displayImage(list.get(3), head4);
                head4.setVisibility(View.VISIBLE);//直接显示图片
                // Filling slot 4 opens slot 5, so a list of exactly four covers leaves slot 5
                // ready for the next photo.
                headFlag5 = true;
                head4IsPhoto = true;
                headTemp4 = "d";
                head4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(3))
                                .putExtra("headFlag",headFlag4)
                                .putExtra("headIsPhoto",head4IsPhoto)
                                .putExtra("who",whoHead4)
                                .putExtra("type",1)
                                .putExtra("server",true),1000);//封面
                    }
                });
            }
            if (list.size() > 2) {
                ImageLoaderUtil.displayImage(list.get(2), head3);
                head3.setVisibility(View.VISIBLE);//直接显示图片
                headFlag4 = true;
                head3IsPhoto = true;
                headTemp3 = "c";
                head3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(2))
                                .putExtra("headFlag",headFlag3)
                                .putExtra("headIsPhoto",head3IsPhoto)
                                .putExtra("who",whoHead3)
                                .putExtra("type",1)
                                .putExtra("server",true),1000);//封面
                    }
                });
            }
            if (list.size()>1){
            ImageLoaderUtil.displayImage(list.get(1), head2);
            head2.setVisibility(View.VISIBLE);//直接显示图片

            headFlag3 = true;
            head2IsPhoto = true;
            headTemp2 = "b";
            head2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                            .putExtra("path", list.get(1))
                            .putExtra("headFlag",headFlag2)
                            .putExtra("headIsPhoto",head2IsPhoto)
                            .putExtra("who",whoHead2)
                            .putExtra("type",1)
                            .putExtra("server",true),1000);//封面
                }
            });
            }
            if (list.size()>0){
            ImageLoaderUtil.displayImage(list.get(0), head1);
            head1.setVisibility(View.VISIBLE);//直接显示图片
            // Slot 1's flag is already open by default, so filling it only needs to open slot 2.
            headFlag2 = true;
            head1IsPhoto = true;
                // Letter a marks index 0 as an unchanged server image; commitGoods adds no entry
                // for head[0] while it stays "a".
                headTemp1 = "a";
                head1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(0))
                                .putExtra("headFlag",headFlag1)
                                .putExtra("headIsPhoto",head1IsPhoto)
                                .putExtra("who",whoHead1)
                                .putExtra("type",1)
                                .putExtra("server",true),1000);//封面
                    }
                });
            }
        }
    }

    /**
     * 显示商品的详情信息
     */
    private void showGoodDetailInfo(){
        // Reads the same "good" extra again and binds it again; the detail list may be null, which
        // counts as zero.
        good = (Good)getIntent().getExtras().get("good");
        List<String> list = good.getDetail();

        dCount = list != null ? list.size() : 0;
        binding.setGood(good);
        photoCountDetail.setText(dCount+"");

        if (list!=null) {
            // Same top-down fill as the cover slots: each filled detail slot gets its letter and
            // opens the next slot's flag.
            if (list.size() > 4) {
                ImageLoaderUtil.displayImage(list.get(4), detail5);
                detail5.setVisibility(View.VISIBLE);//直接显示图片

                detail5Isphoto = true;
                detailTemp5 = "e";
                // Passes the server URL and "server" true; the 2001 branch swaps this listener for
                // a local-path one after a deletion.
                detail5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(4))
                                .putExtra("detailFlag",detailFlag5)
                                .putExtra("detailIsphoto",detail5Isphoto)
                                .putExtra("who",whoDetail5)
                                .putExtra("type",2)
                                .putExtra("server",true),1001);//详情
                    }
                });
            }
            if (list.size() > 3) {
                ImageLoaderUtil.displayImage(list.get(3), detail4);
                detail4.setVisibility(View.VISIBLE);//直接显示图片
                detail4Isphoto = true;
                detailTemp4 = "d";
                detailFlag5 = true;
                detail4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(3))
                                .putExtra("detailFlag",detailFlag4)
                                .putExtra("detailIsphoto",detail4Isphoto)
                                .putExtra("who",whoDetail4)
                                .putExtra("type",2)
                                .putExtra("server",true),1001);//详情
                    }
                });
            }
            if (list.size() > 2) {
                ImageLoaderUtil.displayImage(list.get(2), detail3);
                detail3.setVisibility(View.VISIBLE);//直接显示图片
                detail3Isphoto = true;
                detailTemp3 = "c";
                detailFlag4 = true;
                detail3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(2))
                                .putExtra("detailFlag",detailFlag3)
                                .putExtra("detailIsphoto",detail3Isphoto)
                                .putExtra("who",whoDetail3)
                                .putExtra("type",2)
                                .putExtra("server",true),1001);//详情
                    }
                });
            }
            if (list.size() > 1) {
                ImageLoaderUtil.displayImage(list.get(1), detail2);
                detail2.setVisibility(View.VISIBLE);//直接显示图片
                detail2Isphoto = true;
                detailTemp2 = "b";
                detailFlag3 = true;

                detail2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(1))
                                .putExtra("detailFlag",detailFlag2)
                                .putExtra("detailIsphoto",detail2Isphoto)
                                .putExtra("who",whoDetail2)
                                .putExtra("type",2)
                                .putExtra("server",true),1001);//详情
                    }
                });
            }
            if (list.size() > 0) {
                ImageLoaderUtil.displayImage(list.get(0), detail1);
                detail1.setVisibility(View.VISIBLE);//直接显示图片
                detail1Isphoto = true;
                detailTemp1 = "a";
                detailFlag2 = true;

                // This listener uses request code 1000. A deletion is still handled by the 2001
                // branch, because onActivityResult checks that result code without looking at the
                // request code.
                detail1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodActivity4.this, RealPhotoActivity.class)
                                .putExtra("path", list.get(0))
                                .putExtra("detailFlag",detailFlag1)
                                .putExtra("detailIsphoto",detail1Isphoto)
                                .putExtra("who",whoDetail1)
                                .putExtra("type",2)
                                .putExtra("server",true),1000);//详情
                    }
                });
            }
        }

    }
    /**
     * Inflates the photo-viewer layout into an AlertDialog. The title and the right-hand button
     * are set on the HeadView of the activity's own content, because findViewById here is called
     * on the activity, not on the inflated layout.
     */
    private void showDialog() {

        View layout = getLayoutInflater().inflate(R.layout.activity_real_photo,null);
        HeadView headView = (HeadView)findViewById(R.id.headView);
        headView.setTitle("查看原图");
        // The right-hand button's listener has an empty body, so pressing it has no effect.
        headView.setFuncRightListener("删除",new View.OnClickListener(){

            @Override
            public void onClick(View v) {
            }
        });
        // Looked up in the inflated layout that the dialog shows; this local shadows the
        // imageView2 field.
        ImageView imageView2 = (ImageView) layout.findViewById(R.id.real_image);
        new AlertDialog.Builder(this)
                .setTitle("")
                .setView(layout)
                .show();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1000 is the camera request from showPop. Permission results come through this
        // callback, separate from the activity results that also use 1000.
        switch (requestCode) {
            case 1000:
                // An empty grantResults (interrupted request) or a denial starts no capture.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // Same capture setup as in showPop: a fresh photoName, the full image written
                    // to external storage, and the result handled by the 1002 branch.
                    photoName = GetRandom.createRandom(false, 8);


                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), photoName)));
                    startActivityForResult(takeIntent, 1002);
                }
                break;

            default:
                break;
        }
    }
}
