/*
 * Lets a user create a goods listing or edit an existing one (title, price, commission percentage,
 * category, stock, up to five cover photos and up to five detail photos) and send it with
 * ApiManager.UpLoadFile. The intent extra "type" picks the mode and endpoint in onCreate. onStart
 * looks up the views and, for an edit, fills the photo slots from the passed Good. Camera or
 * gallery photos are requested through showPop and arrive in onActivityResult, which puts each one
 * into the first open slot of the active group and stores its path in that slot's temp string;
 * results with codes 2000 and 2001 from the preview screen empty a slot. On save, commitGoods
 * checks the form and turns the temp strings into the request map.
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
import com.drarotra.broadcast.databinding.ActivityEditGoods3Binding;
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
 * Slot state is kept in separate fields per slot rather than in arrays. A change to slot handling
 * must therefore be made once per slot and once per group, and kept in step across the gallery,
 * camera, server-load and delete paths, which all read and write the same flags, temps and
 * counters.
 */
public class EditGoodsActivity3 extends BaseActivity<ActivityEditGoods3Binding> {
    private TextView save;
    private EditText titleView;
    private EditText priceView;
    private EditText priceView1;
    private TextView percentView;
    private TextView typeView;
    private LinearLayout persent;
    private LinearLayout goodType;
    private TextView goodKucun;
    /**
     * Commission value from the 0 to 100 picker. It keeps its value between dialog openings, only
     * a cancel resets it to 0, and only a confirm writes it to percentView.
     */
    private int persentValue;
    /**
     * Category label picked on the type wheel. It is copied to typeView only on confirm, and a
     * cancel empties it without clearing the label already shown.
     */
    private String typeValue;
    /**
     * True only when type is "create". commitGoods uses it to choose between sending userId and
     * associationId or sending goodsId. Because it starts false, any type other than "create"
     * takes the goodsId branch.
     */
    private boolean addOrUpdeta = false;
    /**
     * Files last added to headFileList for cover slots 1 to 5. The save handler checks them so
     * that a repeated save tap does not add a slot twice, and the delete results use them to take
     * a slot's file back out of the list.
     */
    private File f1;
    private File f2;
    private File f3;
    private File f4;
    private File f5;
    /**
     * Cover files for a create upload, in the order the save handler adds them. The list index
     * becomes the head[i] key, so if only slots 1 and 3 hold photos, slot 1 is sent as head[0] and
     * slot 3 as head[1].
     */
    private List<File> headFileList = new ArrayList<>();
    private Bitmap bitmap;
    private Bitmap bitmap2;
    private ImageView imageView2;
    private int i = 0;
    /**
     * Detail counterpart of headFileList, filled from detailTemp1 to detailTemp5 and sent as
     * detail[i] keys in list order.
     */
    private List<File> detailFileList = new ArrayList<>();
    private int aFlag = 1;
    private int bFlag = 1;
    /**
     * Decide which group receives the next camera or gallery result: AFlag for covers, BFlag for
     * details. The two add buttons set one and clear the other just before the popup opens; while
     * both are false, a returned photo is dropped.
     */
    public boolean AFlag = false;
    public boolean BFlag = false;
    /**
     * Full path of the most recent camera shot. The head slot clicks handled by onClick pass it as
     * "path", and the detail listeners added by the camera branch read it when tapped, not when
     * they are created.
     */
    private String path2;/*----相机照片路徑------*/
    private int flag;
    String type;
    private boolean goodInfoShown = false;
    private List<File> headList = new ArrayList<>();
    private List<File> detaiList = new ArrayList<>();
    private ImageView head1, head2, head3, head4, head5;
    private ImageView headAdd,detailAdd;
    /**
     * headFlagN true means slot N may receive a photo, and headNIsPhoto true means it holds one. A
     * result fills the lowest N whose flag is set and which holds no photo, and filling slot N
     * opens slot N+1. Only slot 1 is open at the start, so photos fill slots 1, 2, 3 in order.
     */
    private boolean headFlag1 = true, headFlag2 = false, headFlag3 = false,
            headFlag4 = false, headFlag5 = false;/*每次进入照片上传页面时候  第一个张照片的  位置有照片  则不加上传按钮，没照片  则加上传按钮*/
    /*
    	 * head1的图片是否为拍的照片或选的相册图片
    	 * */

    private boolean head1IsPhoto = false, head2IsPhoto = false, head3IsPhoto = false, head4IsPhoto = false,
            head5IsPhoto = false;
    /**
     * Fixed slot numbers sent as the "who" extra to RealPhotoActivity. A delete result carries
     * "who" back, and it chooses the slot to empty.
     */
    private int whoHead1 = 1, whoHead2 = 2, whoHead3 = 3, whoHead4 = 4, whoHead5 = 5;/*用于    商品封面   标识香传进的值   /  传回来的值  对应其相应的    位置*/
    private int whoDetail1 = 1, whoDetail2 = 2, whoDetail3 = 3, whoDetail4 = 4, whoDetail5 = 5;
    private ImageView headClick,detailClick;/*封面  新加的点击位置  以拍照和相册形式的上传*/
    private ImageView detail1,detail2,detail3,detail4,detail5;

    private TextView photoCount,photoCountDetail;


    /**
     * Same open and occupied flag scheme as the cover slots, for the five detail slots. Only
     * detailFlag1 starts open.
     */
    private boolean detailFlag1 = true, detailFlag2 = false, detailFlag3 = false,
            detailFlag4 = false, detailFlag5 = false,detail1Isphoto=false,detail2Isphoto=false,detail3Isphoto=false,
            detail4Isphoto=false,detail5Isphoto=false;

    /**
     * Source of each cover slot. An empty string means no image. The single letter for that slot
     * (a for slot 1 through e for slot 5) means the server image loaded in update mode is kept.
     * Any other value is a local file path to upload. Both the create and update branches of
     * commit read these.
     */
    private String headTemp1="",headTemp2="",headTemp3="",headTemp4="",headTemp5="";

    /**
     * Detail slot sources, encoded the same way as the head temps, with the same a to e letters
     * per slot.
     */
    private String detailTemp1="",detailTemp2="",detailTemp3="",detailTemp4="",detailTemp5="";

    /**
     * Counts of filled cover and detail slots, shown in photoCount and photoCountDetail. They go
     * up on each add and down on each delete. commitGoods refuses to send while pCount is 0.
     */
    int pCount=0,dCount=0;

    /**
     * The Good passed in the intent for an edit. It is read again on each load call and handed to
     * the layout binding.
     */
    private Good good;

    private FlexboxLayout headFlexBoxlayout;
    private FlexboxLayout detailFlexBoxlayout;

    private static final String LOG_TAG="EditGoodsActivity3";
    /**
     * Random file name for the pending camera shot. The camera result carries no path, so the 1002
     * branch rebuilds the path from this field.
     */
    String photoName;
    TextView login_look_for;

    MyPopupBottom pop;

    private String[] type1;

    /**
     * Upload endpoint chosen in onCreate from type. It stays null when type is neither "create"
     * nor "update".
     */
    String adress;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_edit_goods3;
    }
    @Override
    protected void onCreate() {
        binding.setEvents(this);
        // type controls the endpoint, the title, the save path and whether server images are
        // loaded, so every branch that follows compares against these two exact strings.
        type = getIntent().getStringExtra("type");/*传进来的  create / update  标识*/
        flag = getIntent().getIntExtra("flag", -1);
        // Edit mode uses the update endpoint and the goodsId parameter. Create mode uses the add
        // endpoint and the user ids.
        if ("update".equals(type)) {
            addOrUpdeta = false;/*false  走修改接口   true 走上传接口*/
            adress="http://203.0.113.10:8080/broadcast/rest/goods/v1/updateGoods";
        }else if ("create".equals(type)) {
            addOrUpdeta = true;
            adress="http://203.0.113.10:8080/broadcast/rest/goods/v1/addGoods";
        }
        // Any type other than "create", including a missing extra, gets the edit title.
        if ("create".equals(type)) {
            mHeadView.setTitle("发布商品");
        } else {
            mHeadView.setTitle("修改商品");
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // These calls run on every start, so the view fields and the activity-level click
        // listeners are set up again each time the activity comes back to the foreground. Any
        // per-slot listener attached earlier is replaced by this.onClick.
        initView();
        setOnclick();
        // In update mode the server images are loaded on the first start only. This writes the "a"
        // to "e" markers into the temps and sets the counters to the server list sizes.
        if ("update".equals(type) && !goodInfoShown) {
            // The guard is set before loading, so that a later start in the same instance keeps
            // the user's additions and deletions instead of loading the server images over them
            // again.
            goodInfoShown = true;
            showGoodHeadInfo();
            showGoodDetailInfo();
        }
    }

    private void setOnclick() {
        // Every listener here goes to this activity's onClick, which tells the views apart by id.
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

        // The two flexbox containers are looked up here, after the listeners, and are not used
        // elsewhere in this code.
        headFlexBoxlayout= (FlexboxLayout) findViewById(R.id.head_photo__flexboxlayout_id);
        detailFlexBoxlayout=(FlexboxLayout) findViewById(R.id.detail_photo__flexboxlayout_id);
            }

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
            case R.id.save:
                // In create mode the file lists are built from the temp strings just before
                // submitting. In update mode commitGoods reads the temps directly.
                if ("create".equals(type)) {

                    // On the first tap f1 is still null, so contains is false, a File for
                    // headTemp1 is made and added. If the upload then fails and the user taps save
                    // again, the list already holds f1, so the slot is not added a second time.
                    if (!Utils.stringIsNull(headTemp1) && !headFileList.contains(f1)) {
                        f1 = new File(headTemp1);
                        headFileList.add(f1);
                    }
                    if (!Utils.stringIsNull(headTemp2)&& !headFileList.contains(f2)) {
                        f2 = new File(headTemp2);
                        headFileList.add(f2);
                    }
                    if (!Utils.stringIsNull(headTemp3)&& !headFileList.contains(f3)) {
                        f3 = new File(headTemp3);
                        headFileList.add(f3);
                    }
                    if (!Utils.stringIsNull(headTemp4)&& !headFileList.contains(f4)) {
                        f4 = new File(headTemp4);
                        headFileList.add(f4);
                    }
                    if (!Utils.stringIsNull(headTemp5)&& !headFileList.contains(f5)) {
                        f5 = new File(headTemp5);
                        headFileList.add(f5);
                    }
                    // Shows the number of collected cover files as a toast before validation.
                    if (headFileList!=null&&headFileList.size()>0){
                        ToastUtils.showMessage(ctx, "-----headFileList-----" + headFileList.size());
                    }
                    // Breaking out here skips commitGoods, so a create without any cover never
                    // reaches the network call.
                    if (headFileList.size()==0){
                        ToastUtils.showMessage(ctx,"必须上传一张封面！");
                        break;
                    }

                    // Detail images are optional. Empty temps are skipped and the rest are added
                    // in slot order, with the same duplicate check through df1 to df5.
                    if (!Utils.stringIsNull(detailTemp1)&&!detailFileList.contains(df1)) {
                        df1 = new File(detailTemp1);
                        detailFileList.add(df1);
                    }
                    if (!Utils.stringIsNull(detailTemp2)&& !detailFileList.contains(df2)) {
                        df2 = new File(detailTemp2);
                        detailFileList.add(df2);
                    }
                    if (!Utils.stringIsNull(detailTemp3)&& !detailFileList.contains(df3)) {
                        df3 = new File(detailTemp3);
                        detailFileList.add(df3);
                    }
                    if (!Utils.stringIsNull(detailTemp4)&& !detailFileList.contains(df4)) {
                        df4 = new File(detailTemp4);
                        detailFileList.add(df4);
                    }
                    if (!Utils.stringIsNull(detailTemp5)&& !detailFileList.contains(df5)) {
                        df5 = new File(detailTemp5);
                        detailFileList.add(df5);
                    }

                }
                commitGoods();
                break;
            case R.id.a_flexbox_1:/*封面照片1*/
                // Head taps that reach onClick send path2, the latest camera path, whatever the
                // slot, along with that slot's flags and fixed who number. Request code 1000 lets
                // a delete come back as result 2000.
                startActivityForResult(new Intent(this, RealPhotoActivity.class).putExtra("path", path2)
                        .putExtra("headFlag", headFlag1).putExtra("headIsPhoto", head1IsPhoto).putExtra("who", whoHead1)
                        .putExtra("type", 1),1000);
                break;
            case R.id.a_flexbox_2:/*封面照片2*/
                startActivityForResult(new Intent(this, RealPhotoActivity.class).putExtra("path", path2)
                        .putExtra("headFlag", headFlag2).putExtra("headIsPhoto", head2IsPhoto).putExtra("who", whoHead2)
                        .putExtra("type", 1),1000);
                break;
            case R.id.a_flexbox_3:/*封面照片3*/
                startActivityForResult(new Intent(this, RealPhotoActivity.class).putExtra("path", path2)
                        .putExtra("headFlag", headFlag3).putExtra("headIsPhoto", head3IsPhoto).putExtra("who", whoHead3)
                        .putExtra("type", 1),1000);
                break;
            case R.id.a_flexbox_4:/*封面照片4*/
                startActivityForResult(new Intent(this, RealPhotoActivity.class).putExtra("path", path2)
                        .putExtra("headFlag", headFlag4).putExtra("headIsPhoto", head4IsPhoto).putExtra("who", whoHead4)
                        .putExtra("type", 1),1000);
                break;
            case R.id.a_flexbox_5:/*封面照片5*/

                startActivityForResult(new Intent(this, RealPhotoActivity.class).putExtra("path", path2)
                        .putExtra("headFlag", headFlag5).putExtra("headIsPhoto", head5IsPhoto).putExtra("who", whoHead5)
                        .putExtra("type", 1),1000);
                break;
            // Marks the cover group as the target before the popup opens, so that the result lands
            // in a head slot.
            case R.id.a_flexbox_click:
                AFlag = true;
                BFlag = false;
                showPop();
                break;
            // Marks the detail group as the target, the mirror of the cover add button.
            case R.id.b_flexbox_click:
                BFlag = true;
                AFlag = false;
                showPop();
                break;
        }
    }
    /**
     * Opens one of two wheel dialogs that share the number_pick layout. 1 picks the commission
     * percentage, 2 picks the category; any other value does nothing.
     */
    private void showDialog2(int flag) {
        if (flag == 1) {

            View layout = getLayoutInflater().inflate(R.layout.number_pick, null);
            TextView confirm = (TextView) layout.findViewById(R.id.num_confirm);
            // The confirm view inside the layout has an empty handler; the dialog's own positive
            // button does the work.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            NumberPicker numberPicker = (NumberPicker) layout.findViewById(R.id.number_picker);
            // The wheel starts at 0 every time, but persentValue keeps its earlier value.
            // Confirming without turning the wheel therefore writes whatever persentValue holds,
            // which is 0 on first use or after a cancel.
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(100);
            numberPicker.setValue(0);

            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    ToastUtils.showMessage(ctx, "" + newVal);
                    // Each wheel move is stored at once, so the value confirmed is the last
                    // position reached before confirm.
                    persentValue = newVal;
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Only the text is updated here. commitGoods later reads the commission from
                    // percentView, not from persentValue.
                    percentView.setText("" + persentValue);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Resets the stored value but leaves percentView as it was, so an earlier
                    // confirmed percentage stays in the form.
                    persentValue = 0;

                }
            });
            builder.create().show();
        }else if (flag == 2) {
            View layout = getLayoutInflater().inflate(R.layout.number_pick, null);

            NumberPicker numberPicker = (NumberPicker) layout.findViewById(R.id.number_picker);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(4);
            // This local array, not the field of the same name, feeds both the wheel labels and
            // the listener below. The displayed values must have exactly max - min + 1 entries,
            // which the next two lines enforce by resetting the range to 0 through length - 1.
            final String[] type1 = new String[]{"保健", "服装", "餐饮", "酒店", "其他"};
            numberPicker.setDisplayedValues(type1);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(type1.length - 1);
            // The wheel opens on index 2, and typeValue starts with what it shows.
            numberPicker.setValue(2);
            typeValue = type1[numberPicker.getValue()];

            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    ToastUtils.showMessage(ctx, "" + newVal);
                    // The index from the wheel maps straight into the same array, so index 4 gives
                    // the last label.
                    typeValue = type1[newVal];
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // commitGoods sends typeView's text, so the label, not the wheel index, is
                    // what gets uploaded.
                    typeView.setText(typeValue);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Clears the pending label but keeps the text already in typeView.
                    typeValue = "";

                }
            });
            builder.create().show();
        }
    }

    /**
     * Only priceView1 is bound to the price input, and commitGoods reads the price from it. The
     * two add-image views are looked up here but not used elsewhere in this code.
     */
    private void initView() {
        save = (TextView) findViewById(R.id.save);
        titleView = (EditText) findViewById(R.id.good_title);
        priceView1 = (EditText) findViewById(R.id.good_price);
        percentView = (TextView) findViewById(R.id.good_persent);
        typeView = (TextView) findViewById(R.id.good_type);
        persent = (LinearLayout) findViewById(R.id.layout_persent);
        goodType = (LinearLayout) findViewById(R.id.layout_type);
        goodKucun = (TextView) findViewById(R.id.good_kucun);
        photoCount= (TextView) findViewById(R.id.photo_count);
        photoCountDetail = (TextView) findViewById(R.id.photo_count_detail);
        headAdd= (ImageView) findViewById(R.id.head_image_add);
        detailAdd= (ImageView) findViewById(R.id.detail_image_add);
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
    private void showPop() {
            // The popup and its callback are created once and reused. The callback reads AFlag and
            // BFlag only when a result arrives, so one popup serves both groups.
            if (pop == null) {
                pop = new MyPopupBottom(ctx);
                pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 0:/*相机拍照*/
                                // EXTRA_OUTPUT makes the camera app write the full image to the
                                // given file, so the result intent does not need to carry the
                                // image.
                                Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The name is saved in the photoName field because the 1002 result
                                // must rebuild this exact path.
                                photoName=GetRandom.createRandom( false,6);
                                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(),photoName )));

                               startActivityForResult(takeIntent,1002);
                                break;
                            case 1:/*选择图库图片*/
                                // Gallery picks return with request code 1001 and are read from
                                // the result intent's data URI.
                                PickPhoto.pickPhoto(EditGoodsActivity3.this, 1001);
                                break;
                        }
                    }
                });
            }
            // Each tap toggles the popup, closing it if it is already showing.
            if (pop.isShowing()) {
                pop.dismiss();
            } else {
                // The popup opens at the bottom centre of the window, using the cover add button
                // as the anchor view.
                pop.showAtLocation(findViewById(R.id.a_flexbox_click), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0, 0);
            }

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            float scale = getResources().getDisplayMetrics().density;
            int dp = (int) (28.0f * 3 * scale);/*照片大小*/
        // -1 is Activity.RESULT_OK. Cancelled pickers fall through to the delete checks below,
        // which ignore them.
        if (resultCode == -1) {
            switch (requestCode) {

                case 1001:/*从图库中选择返回的照片*/
                    final Uri uri = data.getData();
                    // Turns the gallery URI into a file system path. That path is what the temp
                    // string stores and what later becomes the uploaded File.
                    final String path = Uri2FileUtils.getRealPathFromURIKK(EditGoodsActivity3.this, uri);
                    File f = new File(path);
                    Log.e(LOG_TAG,"------相册照片路径------"+path);
                    // The same open-slot search runs in each group. For example, with slots 1 and
                    // 2 filled and slot 1 then deleted, headFlag1 is true and head1IsPhoto is
                    // false, so the next pick goes back into slot 1.
                    if (AFlag) {
                        if (headFlag1 & !head1IsPhoto) {/*添加第一张图      &  被占位,则显示图片，并设置点击监听*/
                            head1.setImageURI(uri);

                            head1.setVisibility(View.VISIBLE);
                            headFlag2 = true;
                            head1IsPhoto = true;
                            // Storing a real path marks the slot as a local file. In update mode
                            // this replaces the server image for index 0 at commit.
                            headTemp1 = path;
                            pCount++;
                            photoCount.setText("" + pCount);

                            // The listener captures this pick's final path, so a later tap
                            // previews this slot's own image. It also reads the slot's flags at
                            // tap time, so the preview gets the current state.
                            head1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("headFlag", headFlag1).putExtra("headIsPhoto", head1IsPhoto).putExtra("who", whoHead1)
                                            .putExtra("type", 1), 1000);
                                }
                            });

                        } else if (headFlag2 & !head2IsPhoto) {
                            head2.setImageURI(uri);

                            head2.setVisibility(View.VISIBLE);
                            headFlag3 = true;
                            head2IsPhoto = true;
                            headTemp2 = path;
                            pCount++;
                            photoCount.setText("" + pCount);
                            head2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("headFlag", headFlag2).putExtra("headIsPhoto", head2IsPhoto).putExtra("who", whoHead2)
                                            .putExtra("type", 1), 1000);
                                }
                            });
                        } else if (headFlag3 & !head3IsPhoto) {
                            head3.setImageURI(uri);

                            head3.setVisibility(View.VISIBLE);
                            headFlag4 = true;
                            head3IsPhoto = true;
                            headTemp3 = path;
                            pCount++;
                            photoCount.setText("" + pCount);
                            head3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    // Shows a fixed toast on tap before opening the preview.
                                    ToastUtils.showMessage(ctx, "我被点击了");
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("headFlag", headFlag3).putExtra("headIsPhoto", head3IsPhoto).putExtra("who", whoHead3)
                                            .putExtra("type", 1), 1000);
                                }
                            });
                        } else if (headFlag4 & !head4IsPhoto) {
                            head4.setImageURI(uri);

                            head4.setVisibility(View.VISIBLE);
                            headFlag5 = true;
                            head4IsPhoto = true;
                            headTemp4 = path;
                            pCount++;
                            photoCount.setText("" + pCount);
                            head4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("headFlag", headFlag4).putExtra("headIsPhoto", head4IsPhoto).putExtra("who", whoHead4)
                                            .putExtra("type", 1), 1000);
                                }
                            });
                        } else if (headFlag5 & !head5IsPhoto) {

                            // Filling slot 5 opens no further slot. Once all five cover slots hold
                            // photos no branch matches, and another pick is dropped without a
                            // message.
                            head5.setImageURI(uri);

                            head5.setVisibility(View.VISIBLE);
                            aFlag = 6;
                            head5IsPhoto = true;
                            headTemp5 = path;
                            pCount++;
                            photoCount.setText("" + pCount);
                            head5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("headFlag", headFlag5).putExtra("headIsPhoto", head5IsPhoto).putExtra("who", whoHead5)
                                            .putExtra("type", 1), 1000);
                                }
                            });
                        }
                    } else if (BFlag) {
                        // Detail previews use type 2 and request code 1001, and send detailFlag
                        // and detailIsphoto so that a 2001 result can name the slot to empty.
                        if (detailFlag1 & !detail1Isphoto) {
                            detail1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("detailFlag", detailFlag1).putExtra("detailIsphoto", detail1Isphoto).putExtra("who", whoDetail1)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                            detail1.setImageURI(uri);
                            detail1.setVisibility(View.VISIBLE);
                            detailFlag2 = true;
                            detail1Isphoto = true;
                            detailTemp1 = path;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                        } else if (detailFlag2 & !detail2Isphoto) {
                            detail2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("detailFlag", detailFlag2).putExtra("detailIsphoto", detail2Isphoto).putExtra("who", whoDetail2)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                            detail2.setImageURI(uri);
                            detail2.setVisibility(View.VISIBLE);
                            detailFlag3 = true;
                            detail2Isphoto = true;
                            detailTemp2 = path;

                            dCount++;
                            photoCountDetail.setText("" + dCount);
                        } else if (detailFlag3 & !detail3Isphoto) {
                            detail3.setImageURI(uri);
                            detail3.setVisibility(View.VISIBLE);
                            detailFlag4 = true;
                            detail3Isphoto = true;
                            detailTemp3 = path;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            detail3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("detailFlag", detailFlag3).putExtra("detailIsphoto", detail3Isphoto).putExtra("who", whoDetail3)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        } else if (detailFlag4 & !detail4Isphoto) {
                            detail4.setImageURI(uri);
                            detail4.setVisibility(View.VISIBLE);
                            detailFlag5 = true;
                            detail4Isphoto = true;
                            detailTemp4 = path;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            detail4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("detailFlag", detailFlag4).putExtra("detailIsphoto", detail4Isphoto).putExtra("who", whoDetail4)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        } else if (detailFlag5 & !detail5Isphoto) {
                            detail5.setImageURI(uri);
                            detail5.setVisibility(View.VISIBLE);
                            detail5Isphoto = true;
                            detailTemp5 = path;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            detail5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path)
                                            .putExtra("detailFlag", detailFlag5).putExtra("detailIsphoto", detail5Isphoto).putExtra("who", whoDetail5)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        }
                    }
                    break;
                case 1002:/*相机返回的照片*/
                    Log.e(LOG_TAG, "-------相机问题检测-------");
                    // Rebuilds the camera output path from photoName. It has to match the file
                    // handed to EXTRA_OUTPUT when the camera was opened.
                    File temp = new File(Environment.getExternalStorageDirectory() + "/" + photoName);
                    path2=Environment.getExternalStorageDirectory()+"/"+photoName;
                    bitmap2 = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() +"/"+ photoName);
                   // Only the preview bitmap goes through Utils.compressImage. The upload later
                   // reads the file at path2 from disk, not this bitmap.
                   Bitmap  bitmapatemp2=  Utils.compressImage(bitmap2);
                    Log.e(LOG_TAG, "-------相机问题检测-------temp="+temp);
                    Log.e(LOG_TAG, "-------相机路径检测-------"+Environment.getExternalStorageDirectory()+"/"+photoName);
                    // Same slot search as the gallery branch. Cover slots filled here keep the
                    // listener from setOnclick, which sends path2 when tapped.
                    if (AFlag) {
                        if (headFlag1 & !head1IsPhoto) {/*添加第一张图      &  被占位,则显示图片，并设置点击监听*/
                            head1.setImageBitmap(bitmapatemp2);

                            head1.setVisibility(View.VISIBLE);
                            headFlag2 = true;
                            head1IsPhoto = true;
                            headTemp1 = path2;
                            pCount++;
                            photoCount.setText("" + pCount);

                        } else if (headFlag2 & !head2IsPhoto) {

                            head2.setImageBitmap(bitmapatemp2);

                            head2.setVisibility(View.VISIBLE);
                            headFlag3 = true;
                            head2IsPhoto = true;
                            headTemp2 = path2;
                            pCount++;
                            photoCount.setText("" + pCount);
                        } else if (headFlag3 & !head3IsPhoto) {

                            head3.setImageBitmap(bitmapatemp2);

                            head3.setVisibility(View.VISIBLE);
                            headFlag4 = true;
                            head3IsPhoto = true;
                            headTemp3 = path2;
                            pCount++;
                            photoCount.setText("" + pCount);
                        } else if (headFlag4 & !head4IsPhoto) {

                            head4.setImageBitmap(bitmapatemp2);

                            head4.setVisibility(View.VISIBLE);
                            headFlag5 = true;
                            head4IsPhoto = true;
                            headTemp4 = path2;
                            pCount++;
                            photoCount.setText("" + pCount);
                        } else if (headFlag5 & !head5IsPhoto) {

                            head5.setImageBitmap(bitmapatemp2);

                            head5.setVisibility(View.VISIBLE);
                            head5IsPhoto = true;
                            headTemp5 = path2;
                            pCount++;
                            photoCount.setText("" + pCount);
                        }
                    } else if (
                            BFlag) {
                        if (detailFlag1 & !detail1Isphoto) {

                            detail1.setImageBitmap(bitmapatemp2);
                            detail1.setVisibility(View.VISIBLE);
                            detailFlag2 = true;
                            detail1Isphoto = true;
                            detailTemp1 = path2;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            // This listener reads the path2 field when tapped, so it sends the
                            // path of the latest camera shot at that moment.
                            detail1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",path2)
                                            .putExtra("detailFlag", detailFlag1).putExtra("detailIsphoto", detail1Isphoto).putExtra("who", whoDetail1)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        } else if (detailFlag2 & !detail2Isphoto) {

                            detail2.setImageBitmap(bitmapatemp2);
                            detail2.setVisibility(View.VISIBLE);
                            detailFlag3 = true;
                            detail2Isphoto = true;
                            detailTemp2 = path2;

                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            detail2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",path2)
                                            .putExtra("detailFlag", detailFlag2).putExtra("detailIsphoto", detail2Isphoto).putExtra("who", whoDetail2)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        } else if (detailFlag3 & !detail3Isphoto) {

                            detail3.setImageBitmap(bitmapatemp2);
                            detail3.setVisibility(View.VISIBLE);
                            detailFlag4 = true;
                            detail3Isphoto = true;
                            detailTemp3 = path2;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            detail3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",path2)
                                            .putExtra("detailFlag", detailFlag3).putExtra("detailIsphoto", detail3Isphoto).putExtra("who", whoDetail3)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        } else if (detailFlag4 & !detail4Isphoto) {
                            detail4.setImageBitmap(bitmapatemp2);
                            detail4.setVisibility(View.VISIBLE);
                            detailFlag5 = true;
                            detail4Isphoto = true;
                            detailTemp4 = path2;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            detail4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",path2)
                                            .putExtra("detailFlag", detailFlag4).putExtra("detailIsphoto", detail4Isphoto).putExtra("who", whoDetail4)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        } else if (detailFlag5 & !detail5Isphoto) {
                            detail5.setImageBitmap(bitmapatemp2);
                            detail5.setVisibility(View.VISIBLE);
                            detail5Isphoto = true;
                            detailTemp5 = path2;
                            dCount++;
                            photoCountDetail.setText("" + dCount);
                            detail5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*跳转至临时的    新的预览页面*/
                                    startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path", path2)
                                            .putExtra("detailFlag", detailFlag5).putExtra("detailIsphoto", detail5Isphoto).putExtra("who", whoDetail5)
                                            .putExtra("type", 2), 1001);
                                }
                            });
                        }
                    }
                    break;
                // Hands the "data" bitmap extra to Utils.saveFile. Any exception from it only
                // shows a toast.
                case 2002:
                    if (data != null) {
                        Bitmap photo = (Bitmap) data.getParcelableExtra("data");
                        try {
                            Utils.saveFile(photo, 70);
                        } catch (Exception e) {
                            ToastUtils.showToast(this, "上传头像失败");
                        }
                    }
                    break;
            }

        }
        if (resultCode == 2000) {/*  删除封面上的  某张   R返回的值  */
            // The defaults, false for the flag and true for is-photo, make a result without these
            // extras fail the check below, so nothing is removed.
            boolean headFlag = data.getBooleanExtra("headFlag", false);
            boolean headIsPhoto = data.getBooleanExtra("headIsPhoto", true);
            int who = data.getIntExtra("who", -2);
            Log.e("----activity3", "headFlag= "+headFlag+"  headIsPhoto ="+headIsPhoto+"  who="+who);

            // A slot is emptied only when the preview reports it open and not holding a photo. who
            // then picks the slot, and a who outside 1 to 5, including the default -2, changes
            // nothing.
            if (!headIsPhoto & headFlag) {
                if (who == 1) {
                    head1.setVisibility(View.GONE);
                    // The emptied slot becomes open again and sits below any higher open slot, so
                    // it is the next one filled.
                    headFlag1 = true;
                    head1IsPhoto = false;
                    pCount--;
                    photoCount.setText("" + pCount);
                    Log.e("----activity3  in----", "headFlag= "+headFlag+"  headIsPhoto ="+headIsPhoto+"  who="+who);
                    if (headFileList.contains(f1)) {/*图片文件的一处*/
                        headFileList.remove(f1);
                    }
                    // An empty temp makes commit skip this slot in create mode and send "del" for
                    // its index in update mode.
                    headTemp1 = "";

                } else if (who == 2) {
                    head2.setVisibility(View.GONE);
                    headFlag2 = true;
                    head2IsPhoto = false;
                    pCount--;
                    photoCount.setText("" + pCount);
                    if (headFileList.contains(f2)) {/*图片文件的一处*/
                        headFileList.remove(f2);
                    }
                    headTemp2 = "";
                } else if (who == 3) {
                    head3.setVisibility(View.GONE);
                    headFlag3 = true;
                    head3IsPhoto = false;
                    pCount--;
                    photoCount.setText("" + pCount);
                    if (headFileList.contains(f3)) {/*图片文件的一处*/
                        headFileList.remove(f3);
                    }
                    headTemp3 = "";
                } else if (who == 4) {
                    head4.setVisibility(View.GONE);
                    headFlag4 = true;
                    head4IsPhoto = false;
                    pCount--;
                    photoCount.setText("" + pCount);
                    if (headFileList.contains(f4)) {/*图片文件的一处*/
                        headFileList.remove(f4);
                    }
                    headTemp4 = "";
                } else if (who == 5) {
                    head5.setVisibility(View.GONE);
                    headFlag5 = true;
                    head5IsPhoto = false;
                    pCount--;
                    photoCount.setText("" + pCount);
                    if (headFileList.contains(f5)) {/*图片文件的一处*/
                        headFileList.remove(f5);
                    }
                    headTemp5 = "";
                }
            }
        }

        if (resultCode == 2001) {/*  删除详情上的  某张   R返回的值  */
            // Same defaults and same slot-emptying rules as the cover branch, applied to the
            // detail slots, detailFileList and detailTemp1 to detailTemp5.
            boolean detailFlag = data.getBooleanExtra("detailFlag", false);
            boolean detailIsphoto = data.getBooleanExtra("detailIsphoto", true);
            int who = data.getIntExtra("who", -2);
            if (!detailIsphoto & detailFlag) {
                if (who == 1) {
                    detail1.setVisibility(View.GONE);
                    detailFlag1 = true;
                    detail1Isphoto = false;
                    dCount--;
                    photoCountDetail.setText("" + dCount);

                    if (detailFileList.contains(df1)) {/*图片文件的一处*/
                        detailFileList.remove(df1);
                    }
                    // Clearing the temp is what makes an update send "del" for this detail index.
                    detailTemp1 = "";

                } else if (who == 2) {
                    detail2.setVisibility(View.GONE);
                    detailFlag2 = true;
                    detail2Isphoto = false;
                    dCount--;
                    photoCountDetail.setText("" + dCount);
                    if (detailFileList.contains(df2)) {/*图片文件的一处*/
                        detailFileList.remove(df2);
                    }
                    detailTemp2 = "";
                } else if (who == 3) {
                    detail3.setVisibility(View.GONE);
                    detailFlag3 = true;
                    detail3Isphoto = false;
                    dCount--;
                    photoCountDetail.setText("" + dCount);
                    if (detailFileList.contains(df3)) {/*图片文件的一处*/
                        detailFileList.remove(df3);
                    }
                    detailTemp3 = "";
                } else if (who == 4) {
                    detail4.setVisibility(View.GONE);
                    detailFlag4 = true;
                    detail4Isphoto = false;
                    dCount--;
                    photoCountDetail.setText("" + dCount);
                    if (detailFileList.contains(df4)) {/*图片文件的一处*/
                        detailFileList.remove(df4);
                    }
                    detailTemp4 = "";

                } else if (who == 5) {
                    detail5.setVisibility(View.GONE);
                    detailFlag5 = true;
                    detail5Isphoto = false;
                    dCount--;
                    photoCountDetail.setText("" + dCount);
                    if (detailFileList.contains(df5)) {/*图片文件的一处*/
                        detailFileList.remove(df5);
                    }
                    detailTemp5 = "";
                }
            }
        }
    }
    /**
     * Files last added to detailFileList for detail slots 1 to 5, used like f1 to f5 for the
     * duplicate check and for removal.
     */
    private File df1;
    private File df2;
    private File df3;
    private File df4;
    private File df5;
    /**
     * Checks the form, builds the parameter map and uploads it. The checks run in form order and
     * stop at the first failure with a toast. Create mode sends the collected file lists; update
     * mode derives per-index "del" markers and replacement files from the temp strings. The list
     * and screen are cleared only on success.
     */
    private void commitGoods() {
        Map<String, Object> map = new HashMap<>();
        User user = Application.getInstance().getUserInfo();
        // Without a logged-in user it returns without any message or request.
        if (user == null) {
            return;
        }

        // Only emptiness is checked here. The price, commission and stock go into the map as the
        // raw text typed or picked.
        if (Utils.stringIsNull(titleView.getText().toString())) {
            ToastUtils.showMessage(ctx, "标题不能为空");
            return;
        }
        if (Utils.stringIsNull(priceView1.getText().toString())) {
            ToastUtils.showMessage(ctx, "价钱不能为空");
            return;
        }
        if (Utils.stringIsNull(percentView.getText().toString())) {
            ToastUtils.showMessage(ctx, "分拥比例不能为空");
            return;
        }
        if (Utils.stringIsNull(typeView.getText().toString())) {
            ToastUtils.showMessage(ctx, "商品类型不能为空");
            return;
        }
        if (Utils.stringIsNull(goodKucun.getText().toString())) {
            ToastUtils.showMessage(ctx, "库存不能为空");
            return;
        }
        // This cover requirement applies to both modes. An edit whose server covers were all
        // deleted and not replaced is stopped here.
        if (pCount == 0) {
            ToastUtils.showMessage(ctx, "请至少上传一张封面");
            return;
        }
        if (addOrUpdeta) {/*上传商品时候的参数*/
            map.put("userId", user.getUserId());
            map.put("associationId", user.getAssociationId());
        } else if (!addOrUpdeta) {/*修改商品时候的参数*/
            // goodsId is read from the intent extras and is only added when present. With the
            // default of -1 the map carries no id at all.
            long goodsId = getIntent().getExtras().getLong("goodsId",-1);
        if (goodsId!=-1){
            map.put("goodsId", goodsId);
        }

        }
        map.put("title", titleView.getText().toString());
        map.put("price", priceView1.getText().toString());
        map.put("commission", percentView.getText().toString());
        map.put("type", typeView.getText().toString());
        map.put("num", goodKucun.getText().toString());

        if ("create".equals(type)) {
            if (headFileList.size() == 0) {
                ToastUtils.showMessage(ctx, "请至少上传一张封面图片");
                return;
            }

            // Keys are numbered from 0 in list order, so three covers become head[0], head[1] and
            // head[2], whatever slots they came from.
            for (int i = 0; i < headFileList.size(); i++) {
                File file = headFileList.get(i);
                map.put("head[" + i + "]", file);
            }
            if (detailFileList.size() > 0) {
                for (int i = 0; i < detailFileList.size(); i++) {
                    File file = detailFileList.get(i);
                    map.put("detail[" + i + "]", file);
                }
            }
        }

        if ("update".equals(type)) {
            // First every empty slot gets a "del" entry for its index. The checks below then
            // overwrite the same key with a File when the slot holds a local path.
            if (Utils.stringIsNull(headTemp1)) {
                map.put("head[0]", "del");
            }
            if (Utils.stringIsNull(headTemp2)) {
                map.put("head[1]", "del");
            }
            if (Utils.stringIsNull(headTemp3)) {
                map.put("head[2]", "del");
            }
            if (Utils.stringIsNull(headTemp4)) {
                map.put("head[3]", "del");
            }
            if (Utils.stringIsNull(headTemp5)) {
                map.put("head[4]", "del");
            }

            // A slot keeps its server image only when its temp is still its own letter, in which
            // case no head key is sent for it. For example, with headTemp1 "a", headTemp2 "" and
            // headTemp3 a local path, the map gets no head[0], "del" for head[1] and a File for
            // head[2].
            if (!"a".equals(headTemp1) & !Utils.stringIsNull(headTemp1)) {
                File fh= new File(headTemp1);
                map.put("head[0]", fh);
            }
            if (!"b".equals(headTemp2) & !Utils.stringIsNull(headTemp2)) {
                File fh= new File(headTemp2);
                map.put("head[1]", fh);
            }
            if (!"c".equals(headTemp3) & !Utils.stringIsNull(headTemp3)) {
                File fh= new File(headTemp3);
                map.put("head[2]", fh);
            }
            if (!"d".equals(headTemp4) & !Utils.stringIsNull(headTemp4)) {
                File fh= new File(headTemp4);
                map.put("head[3]", fh);
            }
            if (!"e".equals(headTemp5) & !Utils.stringIsNull(headTemp5)) {
                File fh= new File(headTemp5);
                map.put("head[4]", fh);
            }
            // Detail slots follow the same two steps as the covers: "del" for each empty temp,
            // then a File for each local path.
            if (Utils.stringIsNull(detailTemp1)) {
                map.put("detail[0]", "del");
            }
            if (Utils.stringIsNull(detailTemp2)) {
                map.put("detail[1]", "del");
            }
            if (Utils.stringIsNull(detailTemp3)) {
                map.put("detail[2]", "del");
            }
            if (Utils.stringIsNull(detailTemp4)) {
                map.put("detail[3]", "del");
            }
            if (Utils.stringIsNull(detailTemp5)) {
                map.put("detail[4]", "del");
            }

            // Server detail markers are left out of the map, the same way as the cover markers.
            if (!"a".equals(detailTemp1) & !Utils.stringIsNull(detailTemp1)) {
                File fh= new File(detailTemp1);
                map.put("detail[0]", fh);
            }
            if (!"b".equals(detailTemp2) & !Utils.stringIsNull(detailTemp2)) {
                File fh= new File(detailTemp2);
                map.put("detail[1]", fh);
            }
            if (!"c".equals(detailTemp3) & !Utils.stringIsNull(detailTemp3)) {
                File fh= new File(detailTemp3);
                map.put("detail[2]", fh);
            }
            if (!"d".equals(detailTemp4) & !Utils.stringIsNull(detailTemp4)) {
                File fh= new File(detailTemp4);
                map.put("detail[3]", fh);
            }
            if (!"e".equals(detailTemp5) & !Utils.stringIsNull(detailTemp5)) {
                File fh= new File(detailTemp5);
                map.put("detail[4]", fh);
            }
        }

        // A progress dialog covers the request. Both callbacks dismiss it, so it does not stay on
        // screen after either result.
        showDialog("发布中...");
        ApiManager.UpLoadFile(adress, map, new MyCallBack<CommonBeanBase<Good>>() {
            @Override
            public void onSuccess(CommonBeanBase<Good> result) {
                dismissDialog();
                ToastUtils.showMessage(ctx, "发布成功");
                // The lists are cleared before finish. On error they are kept, and the duplicate
                // checks in the save handler then stop a retry from adding the same files again.
                headFileList.clear();
                detailFileList.clear();
                finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open with all slots and fields intact, so the user
                // can retry. The server's message is shown as is.
                dismissDialog();
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void showGoodHeadInfo() {/*展示商品封面*/
        // Reads the Good from the intent extras and binds it to the layout, which is the only step
        // that fills the text fields for an edit. It then marks up to five cover slots as holding
        // server images.
        good = (Good) getIntent().getExtras().get("good");
        final List<String> list = good.getHead();/*data 传进来的值*/
        binding.setGood(good);

        // The counter is taken from the server list size, so later adds and deletes count from
        // there. For example, three server covers give pCount 3, and one delete brings it to 2.
        pCount = list != null ? list.size() : 0;
        photoCount.setText(""+pCount);
        if (list != null) {
            // Slots are filled from the highest index down, and each filled slot opens the next
            // one. For a list of three, slots 1 to 3 show images, headFlag2 to headFlag4 become
            // true, and the first new photo goes into slot 4.
            if (list.size() > 4) {
                ImageLoaderUtil.displayImage(list.get(4), head5);
                head5.setVisibility(View.VISIBLE);
                head5IsPhoto=true;
                // The letter marker lets commitGoods tell a kept server image from a replaced or
                // deleted one. It must be "e" for slot 5 because commit compares each slot with
                // its own letter.
                headTemp5="e";
                // Server previews send the image URL as path and add "server" true. Request code
                // 1000 lets a delete come back through the 2000 branch.
                head5.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(4))
                                .putExtra("headFlag", headFlag5).putExtra("headIsPhoto", head5IsPhoto).putExtra("who", whoHead5)
                                .putExtra("type", 1).putExtra("server",true), 1000);
                    }
                });
            }
            if (list.size() > 3) {
                ImageLoaderUtil.displayImage(list.get(3), head4);
                head4.setVisibility(View.VISIBLE);
                headFlag5=true;
                head4IsPhoto=true;
                headTemp4="d";
                head4.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(3))
                                .putExtra("headFlag", headFlag4).putExtra("headIsPhoto", head4IsPhoto).putExtra("who", whoHead4)
                                .putExtra("type", 1).putExtra("server",true), 1000);
                    }
                });
            }
            if (list.size() > 2) {
                ImageLoaderUtil.displayImage(list.get(2), head3);
                head3.setVisibility(View.VISIBLE);
                headFlag4=true;
                head3IsPhoto=true;
                headTemp3="c";
                head3.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(2))
                                .putExtra("headFlag", headFlag3).putExtra("headIsPhoto", head3IsPhoto).putExtra("who", whoHead3)
                                .putExtra("type", 1).putExtra("server",true), 1000);
                    }
                });
            }
            if (list.size() > 1) {
                ImageLoaderUtil.displayImage(list.get(1), head2);
                head2.setVisibility(View.VISIBLE);
                headFlag3=true;
                head2IsPhoto=true;
                headTemp2="b";
                head2.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(1))
                                .putExtra("headFlag", headFlag2).putExtra("headIsPhoto", head2IsPhoto).putExtra("who", whoHead2)
                                .putExtra("type", 1).putExtra("server",true), 1000);
                    }
                });
            }
            if (list.size() > 0) {
                ImageLoaderUtil.displayImage(list.get(0), head1);
                head1.setVisibility(View.VISIBLE);
                headFlag2 = true;
                head1IsPhoto=true;
                // Slot 1 is open from the start, so only headFlag2 needs to be set here.
                headTemp1="a";
                head1.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(0))
                                .putExtra("headFlag", headFlag1).putExtra("headIsPhoto", head1IsPhoto).putExtra("who", whoHead1)
                                .putExtra("type", 1).putExtra("server",true), 1000);
                    }
                });
            }
        }
    }

    private void showGoodDetailInfo() {/*展示商品详情*/
        // Reloads the Good from the intent and binds it again, then loads up to five detail URLs
        // the same way as the covers.
        good = (Good) getIntent().getExtras().get("good");
        final List<String> list = good.getDetail();/*data 传进来的值*/
        // dCount starts at the server list size and only affects the detail count shown.
        dCount = list != null ? list.size() : 0;
        binding.setGood(good);
        photoCountDetail.setText(""+dCount);
        if (list != null) {
            // Detail slots are also filled from the highest index down, each opening the next slot
            // and getting letter markers a to e, so commitGoods treats kept server details the
            // same way as kept covers.
            if (list.size() > 4) {
                ImageLoaderUtil.displayImage(list.get(4),detail5);
                   detail5.setVisibility(View.VISIBLE);
                detail5Isphoto=true;
                detailTemp5="e";
                detail5.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(4))
                                .putExtra("detailFlag", detailFlag5).putExtra("detailIsphoto", detail5Isphoto).putExtra("who", whoDetail5)
                                .putExtra("type", 2).putExtra("server",true), 1001);
                    }
                });
            }
            if (list.size() > 3) {
                ImageLoaderUtil.displayImage(list.get(3),detail4);
                detail4.setVisibility(View.VISIBLE);
                detail4Isphoto=true;
                detailTemp4="d";
                detailFlag5=true;
                detail4.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(3))
                                .putExtra("detailFlag", detailFlag4).putExtra("detailIsphoto", detail4Isphoto).putExtra("who", whoDetail4)
                                .putExtra("type", 2).putExtra("server",true), 1001);
                    }
                });
            }
            if (list.size() > 2) {
                ImageLoaderUtil.displayImage(list.get(2),detail3);
                detail3.setVisibility(View.VISIBLE);
                detail3Isphoto=true;
                detailTemp3="c";
                detailFlag4=true;
                detail3.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(2))
                                .putExtra("detailFlag", detailFlag3).putExtra("detailIsphoto", detail3Isphoto).putExtra("who", whoDetail3)
                                .putExtra("type", 2).putExtra("server",true), 1001);
                    }
                });
            }
            if (list.size() > 1) {
                ImageLoaderUtil.displayImage(list.get(1),detail2);
                detail2.setVisibility(View.VISIBLE);
                detail2Isphoto=true;
                detailTemp2="b";
                detailFlag3=true;
                detail2.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(1))
                                .putExtra("detailFlag", detailFlag2).putExtra("detailIsphoto", detail2Isphoto).putExtra("who", whoDetail2)
                                .putExtra("type", 2).putExtra("server",true), 1001);
                    }
                });
            }
            if (list.size() > 0) {
                ImageLoaderUtil.displayImage(list.get(0),detail1);
                detail1.setVisibility(View.VISIBLE);
                detail1Isphoto=true;
                detailTemp1="a";
                detailFlag2 = true;
                detail1.setOnClickListener(new View.OnClickListener() {/*点开  大图预览*/
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(EditGoodsActivity3.this, RealPhotoActivity.class).putExtra("path",list.get(0))
                                .putExtra("detailFlag", detailFlag1).putExtra("detailIsphoto", detail1Isphoto).putExtra("who", whoDetail1)
                                .putExtra("type", 2).putExtra("server",true), 1000);
                    }
                });
            }
        }
    }
    /**
     * Inflates the photo viewer layout and shows it in an untitled dialog. The title and the
     * "delete" action are set on the HeadView found in this activity's own layout, not in the
     * inflated view, and the delete handler is empty.
     */
    private void showDialog() {
        View layout = getLayoutInflater().inflate(R.layout.activity_real_photo, null);

        HeadView headView = (HeadView) findViewById(R.id.headView);
        headView.setTitle("查看原图");
        headView.setFuncRightListener("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ImageView view = (ImageView) layout.findViewById(R.id.real_image);
        new AlertDialog.Builder(this).setTitle("").setView(layout).show();
    }
}
