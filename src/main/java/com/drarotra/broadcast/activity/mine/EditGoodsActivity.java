/*
 * Screen for creating or editing a goods listing: a title, a price, a commission percentage, a
 * category, and up to five cover and five detail pictures, all sent in one upload. onCreate reads
 * the "type" extra to pick the endpoint and mode. When the "flag" extra is 0, it fills the picture
 * slots from the Good passed in the "good" extra. Tapping an add area records which section it
 * serves in AFlag/BFlag and opens a camera-or-gallery popup. onActivityResult puts the returned
 * image in that section's next slot and appends its File to headList or detaiList, and commitGoods
 * checks the fields and sends the map.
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

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityAddGoodsBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.PickPhoto;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Uri2FileUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.MyPopupBottom;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bound to the activity_add_goods layout; the binding receives this activity as its event handler
 * and, in edit mode, the loaded Good.
 */
public class EditGoodsActivity extends BaseActivity<ActivityAddGoodsBinding> {

    /**
     * la1 to la3 wrap the first three cover slots, and la4/la5 are the cover add areas that open
     * the picker; the lb fields mirror them for the detail pictures.
     */
    private LinearLayout la1;
    private LinearLayout la2;
    private LinearLayout la3;
    private LinearLayout la4;
    private LinearLayout la5;
    private LinearLayout lb1;
    private LinearLayout lb2;
    private LinearLayout lb3;
    private LinearLayout lb4;
    private LinearLayout lb5;
    /**
     * Each slot has an "F" view, hidden once the slot is filled, and a "T" view that then shows
     * the picture.
     */
    private ImageView aImageF1, aImageF2, aImageF3, aImageF4, aImageF5, aImageT1, aImageT2, aImageT3, aImageT4, aImageT5, bImageT1, bImageT2,
            bImageT3, bImageT4, bImageT5, bImageF1, bImageF2, bImageF3, bImageF4, bImageF5;
    private TextView save, percentView, typeView;
    private EditText titleView, priceView, priceView1;
    private Bitmap bitmap2, bitmap;
    /**
     * True only for "create"; commitGoods uses it to decide between sending the user and
     * association ids or the goodsId of the goods being edited.
     */
    private boolean addOrUpdeta = false;
    /**
     * Next cover slot to fill, starting at 1; a loaded Good with n cover pictures moves it to n +
     * 1.
     */
    private int aFlag = 1;
    /**
     * Next detail slot to fill, kept the same way as aFlag.
     */
    private int bFlag = 1;

    /**
     * Set by the add areas' clicks to mark which section the next camera or gallery result belongs
     * to; AFlag is checked first in onActivityResult.
     */
    public boolean AFlag = false;
    public boolean BFlag = false;
    /**
     * Commission from the 0 to 100 picker; it stays 0 until a value is picked and goes back to 0
     * when that dialog is cancelled.
     */
    private int persentValue;
    private String[] type1;
    /**
     * Category label chosen in the type dialog; it stays null until that dialog has been opened.
     */
    private String typeValue;
    private static final String LOG_TAG = "EditGoodsActivity";
    /**
     * Local files picked in this session, kept in the order they were added; pictures loaded from
     * an existing Good are not in these lists.
     */
    private List<File> headList = new ArrayList<>();
    private List<File> detaiList = new ArrayList<>();
    String adress;
    private LinearLayout persent, goodType;
    private TextView photoCount, photoCountDetail;
    /**
     * Copy of the "flag" extra, -1 when absent; only 0 makes onCreate show the Good's existing
     * pictures.
     */
    private int flag;
    /**
     * Assigned only by showGoodHeadInfo/showGoodDetailInfo, so it stays null when creating, and
     * commitGoods then numbers new pictures from 0.
     */
    private Good good;
    MyPopupBottom pop;
    TextView login_look_for;
    String type;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_add_goods;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);


        // "update" and "create" choose the endpoint and addOrUpdeta; any other value leaves adress
        // unset and addOrUpdeta false.
        type = getIntent().getStringExtra("type");
        flag = getIntent().getIntExtra("flag", -1);

        if ("update".equals(type)) {
            addOrUpdeta = false;
            adress = "http://203.0.113.10:8080/broadcast/rest/goods/v1/updateGoods";
        } else if ("create".equals(type)) {
            addOrUpdeta = true;
            adress = "http://203.0.113.10:8080/broadcast/rest/goods/v1/addGoods";        // 创建商品
        }
        if ("create".equals(type))
            mHeadView.setTitle("发布商品");
        else
            mHeadView.setTitle("修改商品");


        // Views must be looked up before setOnclick attaches listeners to them and before the show
        // methods change their visibility.
        initView();
        setOnclick();

        // Both calls read the same "good" extra; the head call runs first, so a Good is bound
        // before the detail slots are filled.
        if (flag == 0) {
            showGoodHeadInfo();
            showGoodDetailInfo();
        }

    }


    private void setOnclick() {
        // All of these are routed through onClick below, which tells them apart by view id.
        la4.setOnClickListener(this);
        la5.setOnClickListener(this);
        lb4.setOnClickListener(this);
        lb5.setOnClickListener(this);
        save.setOnClickListener(this);
        persent.setOnClickListener(this);
        goodType.setOnClickListener(this);

        save.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cover add areas set AFlag and detail add areas set BFlag; the order against showPop does
        // not matter because the flags are only read when the picked image comes back.
        switch (v.getId()) {
            case R.id.layout_a_click1:
                showPop();
                AFlag = true;
                BFlag = false;
                break;

            case R.id.layout_a_click2:
                AFlag = true;
                BFlag = false;
                showPop();
                break;

            case R.id.layout_b_click1:
                AFlag = false;
                BFlag = true;
                showPop();

                break;
            case R.id.layout_b_click2:
                AFlag = false;
                BFlag = true;
                showPop();

                break;
            // showDialog2(1) opens the commission picker and showDialog2(2) opens the category
            // picker.
            case R.id.layout_persent:
                showDialog2(1);
                break;
            case R.id.layout_type:
                showDialog2(2);
                break;
            // Checks and the upload itself are done in commitGoods, which stops early with a
            // message when fields are missing.
            case R.id.save:
                if (headList != null && headList.size() > 0) {

                }
                if (detaiList != null && detaiList.size() > 0) {

                }
                commitGoods();
                break;
        }
    }

    /**
     * Builds a new dialog on every call, so each opening starts from the picker's initial value
     * and not the last chosen one.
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
            NumberPicker numberPicker = (NumberPicker) layout.findViewById(R.id.number_picker);
            //设置最小值
            numberPicker.setMinValue(0);
            //设置最大值
            numberPicker.setMaxValue(100);
            //设置初始值
            numberPicker.setValue(0);

            //响应事件
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    ToastUtils.showMessage(ctx, newVal + "");
                    persentValue = newVal;

                }
            });


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            // Confirm copies persentValue into the label; cancel resets the field but leaves the
            // label showing the last confirmed value.
            builder.setPositiveButton("确认", new AlertDialog.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    percentView.setText(persentValue + "");
                }
            })
                    .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            persentValue=0;

                        }
                    });


            builder.create().show();
        } else if (flag == 2) {
            View layout = getLayoutInflater().inflate(R.layout.number_pick, null);


            NumberPicker numberPicker = (NumberPicker) layout.findViewById(R.id.number_picker);
            //设置最小值
            numberPicker.setMinValue(0);
            //设置最大值
            numberPicker.setMaxValue(4);

            // The wheel shows these five labels over the indexes 0 to 4, and the listener maps an
            // index back to its label, for example 1 to the second entry.
            String[] type = {"保健", "服装", "餐饮", "酒店", "其他"};
            numberPicker.setDisplayedValues(type);
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(type.length - 1);
            // Starts on index 2, and typeValue is set at once so that confirming without scrolling
            // still selects that third entry.
            numberPicker.setValue(2);
            typeValue = type[numberPicker.getValue()];

            //响应事件
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    ToastUtils.showMessage(ctx, newVal + "");
                    typeValue = type[newVal];

                }
            });


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(layout);
            builder.setPositiveButton("确认", new AlertDialog.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    typeView.setText(typeValue);
                }
            }).setNegativeButton("取消", new AlertDialog.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    typeValue = "";
                }
            });
            builder.create().show();
        }


    }


    private void initView() {

        la1 = (LinearLayout) findViewById(R.id.layout_a_1);
        la2 = (LinearLayout) findViewById(R.id.layout_a_2);
        la3 = (LinearLayout) findViewById(R.id.layout_a_3);
        la4 = (LinearLayout) findViewById(R.id.layout_a_click1);
        la5 = (LinearLayout) findViewById(R.id.layout_a_click2);

        lb1 = (LinearLayout) findViewById(R.id.layout_b_1);
        lb2 = (LinearLayout) findViewById(R.id.layout_b_2);
        lb3 = (LinearLayout) findViewById(R.id.layout_b_3);
        lb4 = (LinearLayout) findViewById(R.id.layout_b_click1);
        lb5 = (LinearLayout) findViewById(R.id.layout_b_click2);

        aImageF1 = (ImageView) findViewById(R.id.image_a_false_1);
        aImageF2 = (ImageView) findViewById(R.id.image_a_false_2);
        aImageF3 = (ImageView) findViewById(R.id.image_a_false_3);
        aImageF4 = (ImageView) findViewById(R.id.image_a_false_4);
        aImageF5 = (ImageView) findViewById(R.id.image_a_false_5);
        aImageT1 = (ImageView) findViewById(R.id.image_a_true_1);
        aImageT2 = (ImageView) findViewById(R.id.image_a_true_2);
        aImageT3 = (ImageView) findViewById(R.id.image_a_true_3);
        aImageT4 = (ImageView) findViewById(R.id.image_a_true_4);
        aImageT5 = (ImageView) findViewById(R.id.image_a_true_5);
        bImageT1 = (ImageView) findViewById(R.id.image_b_true_1);
        bImageT2 = (ImageView) findViewById(R.id.image_b_true_2);
        bImageT3 = (ImageView) findViewById(R.id.image_b_true_3);
        bImageT4 = (ImageView) findViewById(R.id.image_b_true_4);
        bImageT5 = (ImageView) findViewById(R.id.image_b_true_5);
        bImageF1 = (ImageView) findViewById(R.id.image_b_false_1);
        bImageF2 = (ImageView) findViewById(R.id.image_b_false_2);
        bImageF3 = (ImageView) findViewById(R.id.image_b_false_3);
        bImageF4 = (ImageView) findViewById(R.id.image_b_false_4);
        bImageF5 = (ImageView) findViewById(R.id.image_b_false_5);

        save = (TextView) findViewById(R.id.save);
        titleView = (EditText) findViewById(R.id.good_title);
        priceView1 = (EditText) findViewById(R.id.good_price);
        percentView = (TextView) findViewById(R.id.good_persent);
        typeView = (TextView) findViewById(R.id.good_type);
        persent = (LinearLayout) findViewById(R.id.layout_persent);
        goodType = (LinearLayout) findViewById(R.id.layout_type);
        photoCount = (TextView) findViewById(R.id.photo_count);
        photoCountDetail = (TextView) findViewById(R.id.photo_count_detail);

    }

    /**
     * The popup and its callback are created only once; later calls reuse it, so the callback
     * chooses the request code and the target section comes from the flags at result time.
     */
    private void showPop() {
        if (pop == null) {
            pop = new MyPopupBottom(ctx);
            pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {
                    switch (position) {
                        case 0:
                            // Position 0 opens the camera and writes its photo to a fixed file in
                            // external storage; the 1002 result branch reads and then renames that
                            // same file.
                            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 指定调用相机拍照后照片的储存路径
                            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg")));
                            startActivityForResult(takeIntent, 1002);
                            break;

                        case 1:
                            // Position 1 opens the gallery with request code 1001, which is
                            // handled by the first case in onActivityResult.
                            PickPhoto.pickPhoto(EditGoodsActivity.this, 1001);
                            break;

                    }
                }
            });
        }
        // A second tap on an add area while the popup is open closes it instead of opening it
        // again.
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAtLocation(findViewById(R.id.layout_b_click2),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or gallery, are ignored and
        // leave the slots and lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 1001:
                    Uri uri = data.getData();
                    // Turns the gallery content Uri into a file path, so the picture can be listed
                    // as a File for the multipart upload while the preview still loads from the
                    // Uri.
                    String path = Uri2FileUtils.getRealPathFromURIKK(this, uri);
                    File file = new File(path);
                    Log.e(LOG_TAG, "------相册照片路径------" + path);
                    if (!Utils.stringIsNull(path)) {
                    }
                    if (AFlag) {
                        // Fills slot aFlag and then moves it on by one; with two cover pictures
                        // already shown, aFlag is 3, so this picture goes to slot 3 and the count
                        // reads "3".
                        if (aFlag == 1) {
                            aImageF1.setVisibility(View.GONE);
                            aImageT1.setVisibility(View.VISIBLE);
                            aImageT1.setImageURI(uri);
                            la1.setVisibility(View.VISIBLE);
                            photoCount.setText("1");
                            headList.add(file);
                            aFlag = 2;
                        } else if (aFlag == 2) {
                            aImageF2.setVisibility(View.GONE);
                            aImageT2.setVisibility(View.VISIBLE);
                            aImageT2.setImageURI(uri);
                            la2.setVisibility(View.VISIBLE);
                            photoCount.setText("2");
                            headList.add(file);
                            aFlag = 3;
                        } else if (aFlag == 3) {
                            aImageF3.setVisibility(View.GONE);
                            aImageT3.setVisibility(View.VISIBLE);
                            aImageT3.setImageURI(uri);
                            headList.add(file);
                            la3.setVisibility(View.VISIBLE);
                            photoCount.setText("3");
                            aFlag = 4;
                        } else if (aFlag == 4) {
                            aImageF4.setVisibility(View.GONE);
                            aImageT4.setVisibility(View.VISIBLE);
                            aImageT4.setImageURI(uri);
                            // Filling slot 4 also shows la5, the second add area, so a fifth
                            // picture can be picked.
                            la4.setVisibility(View.VISIBLE);
                            la5.setVisibility(View.VISIBLE);
                            photoCount.setText("4");
                            headList.add(file);
                            aFlag = 5;
                        } else if (aFlag == 5) {
                            aImageF5.setVisibility(View.GONE);
                            aImageT5.setVisibility(View.VISIBLE);
                            aImageT5.setImageURI(uri);
                            headList.add(file);
                            la5.setVisibility(View.VISIBLE);
                            photoCount.setText("5");
                        }
                    } else if (BFlag) {
                        // Same slot order as the cover branch, applied to the detail views,
                        // detaiList and bFlag.
                        if (bFlag == 1) {
                            bImageF1.setVisibility(View.GONE);
                            bImageT1.setVisibility(View.VISIBLE);
                            bImageT1.setImageURI(uri);
                            lb1.setVisibility(View.VISIBLE);
                            detaiList.add(file);
                            photoCountDetail.setText("1");
                            bFlag = 2;
                        } else if (bFlag == 2) {
                            bImageF2.setVisibility(View.GONE);
                            bImageT2.setVisibility(View.VISIBLE);
                            bImageT2.setImageURI(uri);
                            lb2.setVisibility(View.VISIBLE);
                            detaiList.add(file);
                            photoCountDetail.setText("2");
                            bFlag = 3;
                        } else if (bFlag == 3) {
                            bImageF3.setVisibility(View.GONE);
                            bImageT3.setVisibility(View.VISIBLE);
                            bImageT3.setImageURI(uri);
                            lb3.setVisibility(View.VISIBLE);
                            detaiList.add(file);
                            photoCountDetail.setText("3");
                            bFlag = 4;
                        } else if (bFlag == 4) {
                            bImageF4.setVisibility(View.GONE);
                            bImageT4.setVisibility(View.VISIBLE);
                            bImageT4.setImageURI(uri);
                            lb4.setVisibility(View.VISIBLE);
                            detaiList.add(file);
                            bFlag = 5;
                            photoCountDetail.setText("4");
                            lb5.setVisibility(View.VISIBLE);
                        } else if (bFlag == 5) {
                            bImageF5.setVisibility(View.GONE);
                            bImageT5.setVisibility(View.VISIBLE);
                            bImageT5.setImageURI(uri);
                            detaiList.add(file);
                            lb5.setVisibility(View.VISIBLE);
                            photoCountDetail.setText("5");
                        }

                    }

                    break;

                case 1002:
                    Log.e(LOG_TAG, "-------相机问题检测-------");
                    // temp, s and the decoded bitmap all point to the fixed file the camera intent
                    // wrote to.
                    File temp = new File(Environment.getExternalStorageDirectory()
                            + "/avatarImage.jpg");
                    String s = (Environment.getExternalStorageDirectory()
                            + "/avatarImage.jpg");
                    bitmap2 = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
                            + "/avatarImage.jpg");
                    // The slot preview shows the bitmap returned by Utils.compressImage, while the
                    // list receives the file on disk.
                    Bitmap compressBitmap2 = Utils.compressImage(bitmap2);
                    // Each capture writes to the same name, so the file is moved to a name with a
                    // timestamp; this keeps listed photos from being overwritten by the next
                    // capture. If the rename fails, temp keeps the fixed path.
                    File renamed = new File(Environment.getExternalStorageDirectory(),
                            "avatarImage_" + System.currentTimeMillis() + ".jpg");
                    if (temp.renameTo(renamed))
                        temp = renamed;
                    Log.e(LOG_TAG, "-------相机问题检测-------temp=" + temp);
                    Log.e(LOG_TAG, "-------相机路径检测-------"
                            + Environment.getExternalStorageDirectory()
                            + "/avatarImage.jpg");
                    // Slot filling matches the gallery branch, except that previews come from the
                    // compressed bitmap and the count labels are not updated here.
                    if (AFlag) {
                        if (aFlag == 1) {
                            aImageF1.setVisibility(View.GONE);
                            aImageT1.setVisibility(View.VISIBLE);
                            aImageT1.setImageBitmap(compressBitmap2);
                            la1.setVisibility(View.VISIBLE);
                            headList.add(temp);
                            aFlag = 2;
                        } else if (aFlag == 2) {
                            aImageF2.setVisibility(View.GONE);
                            aImageT2.setVisibility(View.VISIBLE);
                            aImageT2.setImageBitmap(compressBitmap2);
                            headList.add(temp);
                            la2.setVisibility(View.VISIBLE);
                            aFlag = 3;
                        } else if (aFlag == 3) {
                            aImageF3.setVisibility(View.GONE);
                            aImageT3.setVisibility(View.VISIBLE);
                            aImageT3.setImageBitmap(compressBitmap2);
                            headList.add(temp);
                            la3.setVisibility(View.VISIBLE);
                            aFlag = 4;
                        } else if (aFlag == 4) {
                            aImageF4.setVisibility(View.GONE);
                            aImageT4.setVisibility(View.VISIBLE);
                            aImageT4.setImageBitmap(compressBitmap2);
                            la4.setVisibility(View.VISIBLE);
                            headList.add(temp);
                            la5.setVisibility(View.VISIBLE);
                            aFlag = 5;
                        } else if (aFlag == 5) {
                            aImageF5.setVisibility(View.GONE);
                            aImageT5.setVisibility(View.VISIBLE);
                            aImageT5.setImageBitmap(compressBitmap2);
                            headList.add(temp);
                            la5.setVisibility(View.VISIBLE);
                        }
                    } else if (BFlag) {
                        if (bFlag == 1) {
                            bImageF1.setVisibility(View.GONE);
                            bImageT1.setVisibility(View.VISIBLE);
                            bImageT1.setImageBitmap(compressBitmap2);
                            lb1.setVisibility(View.VISIBLE);
                            detaiList.add(temp);
                            bFlag = 2;
                        } else if (bFlag == 2) {
                            bImageF2.setVisibility(View.GONE);
                            bImageT2.setVisibility(View.VISIBLE);
                            detaiList.add(temp);
                            bImageT2.setImageBitmap(compressBitmap2);
                            lb2.setVisibility(View.VISIBLE);
                            bFlag = 3;
                        } else if (bFlag == 3) {
                            bImageF3.setVisibility(View.GONE);
                            bImageT3.setVisibility(View.VISIBLE);
                            bImageT3.setImageBitmap(compressBitmap2);
                            detaiList.add(temp);
                            lb3.setVisibility(View.VISIBLE);
                            bFlag = 4;
                        } else if (bFlag == 4) {
                            bImageF4.setVisibility(View.GONE);
                            bImageT4.setVisibility(View.VISIBLE);
                            bImageT4.setImageBitmap(compressBitmap2);
                            lb4.setVisibility(View.VISIBLE);
                            detaiList.add(temp);
                            bFlag = 5;
                            lb5.setVisibility(View.VISIBLE);
                        } else if (bFlag == 5) {
                            bImageF5.setVisibility(View.GONE);
                            bImageT5.setVisibility(View.VISIBLE);
                            bImageT5.setImageBitmap(compressBitmap2);
                            detaiList.add(temp);
                            lb5.setVisibility(View.VISIBLE);
                        }
                    }

                    break;

                // Saves the bitmap carried in the "data" extra through Utils.saveFile at quality
                // 70 and shows a failure toast if the save throws.
                case 2002:
                    if (data != null) {
                        Bitmap bt = data.getParcelableExtra("data");
                        try {
                            Utils.saveFile(bt, 70);
                        } catch (Exception e) {
                            ToastUtils.showToast(this, "上传头像失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void commitGoods() {
        // The map is passed to ApiManager.UpLoadFile, which receives plain values and File entries
        // under field names in the same map.
        Map<String, Object> map = new HashMap<>();

        User user = Application.getInstance().getUserInfo();
        // Nothing is sent, and no message is shown, when no user is stored in the Application.
        if (user == null)
            return;
        // Title is checked before price, so only the first missing field is reported.
        if (Utils.stringIsNull(titleView.getText().toString())) {
            ToastUtils.showMessage(ctx, "标题不能为空");
        } else if (Utils.stringIsNull(priceView1.getText().toString())) {
            ToastUtils.showMessage(ctx, "价钱不能为空");
        } else {
            if (addOrUpdeta) {
                map.put("userId", user.getUserId());
                map.put("associationId", user.getAssociationId());

            } else if (!addOrUpdeta) {
                // In edit mode the goods id comes from the "goodsId" long extra, and -1 means
                // absent, so the field is left out.
                long id = getIntent().getExtras().getLong("goodsId", -1);
                if (id != -1)
                    map.put("goodsId", id);
            }
            map.put("title", titleView.getText().toString());
            map.put("price", priceView1.getText().toString());
            // Commission goes out as the decimal string of persentValue, for example "0" when the
            // picker was never confirmed.
            map.put("commission", persentValue + "");
            map.put("type", typeValue);
            // new pictures go after the ones the goods already has on the server
            int heads = good != null && good.getHead() != null ? good.getHead().size() : 0;
            int details = good != null && good.getDetail() != null ? good.getDetail().size() : 0;
            // At least one cover picture is needed in total; for example, editing a Good that
            // already has two covers and no new ones still passes.
            if (headList.size() == 0 && heads == 0)
                ToastUtils.showMessage(ctx, "请至少上传一张封面图片");
            else {
                // With two covers already on the Good and two new files, the new files are sent as
                // head[2] and head[3].
                for (int i = 0; i < headList.size(); i++) {
                    File file = headList.get(i);
                    map.put("head[" + (heads + i) + "]", file);
                }
                for (int i = 0; i < detaiList.size(); i++) {
                    File file = detaiList.get(i);
                    map.put("detail[" + (details + i) + "]", file);
                }
                // The request goes to the endpoint chosen in onCreate, with one callback for both
                // create and update.
                ApiManager.UpLoadFile(adress,
                        map, new MyCallBack<CommonBeanBase<Good>>() {
                            @Override
                            public void onSuccess(CommonBeanBase<Good> result) {
                                ToastUtils.showMessage(ctx, "发布成功");
                                // The lists are emptied only on success, so a later save does not
                                // send the same files again; the filled slots and aFlag/bFlag stay
                                // as they are.
                                headList.clear();
                                detaiList.clear();
                            }

                            @Override
                            public void onError(String message) {
                                // On failure the lists keep their files, so saving again resends
                                // them.
                                ToastUtils.showMessage(ctx, message);
                            }
                        });
            }

        }
    }


    private void showGoodHeadInfo() {
        // Reads the Good from the intent extras; this requires the "good" extra to be present
        // whenever flag is 0.
        good = (Good) getIntent().getExtras().get("good");
        List<String> list = good.getHead();
        // Hands the Good to the data-binding layout, which is where its non-picture fields are
        // shown.
        binding.setGood(good);

        if (list != null) {
            photoCount.setText(list.size() + "");
            // With three server pictures, aFlag becomes 4, so the first picture picked next fills
            // slot 4 and the count then reads "4".
            aFlag = list.size() + 1;
            // Checks run from slot 5 down to slot 1, and each one is independent, so a list of n
            // pictures fills every slot from 1 to n.
            if (list.size() > 4) {
                aImageF5.setVisibility(View.GONE);
                aImageT5.setVisibility(View.VISIBLE);
                // ImageLoaderUtil loads the server picture from its string entry in the Good's
                // head list into the slot.
                ImageLoaderUtil.displayImage(list.get(4), aImageT5);
                la5.setVisibility(View.VISIBLE);
            }
            if (list.size() > 3) {
                aImageF4.setVisibility(View.GONE);
                aImageT4.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(3), aImageT4);
                la4.setVisibility(View.VISIBLE);
            }
            if (list.size() > 2) {
                aImageF3.setVisibility(View.GONE);
                aImageT3.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(2), aImageT3);
                la3.setVisibility(View.VISIBLE);
            }
            if (list.size() > 1) {
                aImageF2.setVisibility(View.GONE);
                aImageT2.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(1), aImageT2);
                la2.setVisibility(View.VISIBLE);

            }
            if (list.size() > 0) {
                aImageF1.setVisibility(View.GONE);
                aImageT1.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(0), aImageT1);
                la1.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Mirrors showGoodHeadInfo for the detail section: it reads the same extra again, sets bFlag
     * to the detail count plus one and fills the detail slots from the Good's detail list.
     */
    private void showGoodDetailInfo() {
        good = (Good) getIntent().getExtras().get("good");
        List<String> list = good.getDetail();
        binding.setGood(good);

        if (list != null) {
            photoCountDetail.setText(list.size() + "");
            bFlag = list.size() + 1;
            // Example: a detail list of two entries fills only slots 1 and 2, the count reads "2"
            // and bFlag becomes 3.
            if (list.size() > 4) {
                bImageF5.setVisibility(View.GONE);
                bImageT5.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(4), bImageT5);
                lb5.setVisibility(View.VISIBLE);
            }
            if (list.size() > 3) {
                bImageF4.setVisibility(View.GONE);
                bImageT4.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(3), bImageT4);
                lb4.setVisibility(View.VISIBLE);
            }
            if (list.size() > 2) {
                bImageF3.setVisibility(View.GONE);
                bImageT3.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(2), bImageT3);
                lb3.setVisibility(View.VISIBLE);
            }
            if (list.size() > 1) {
                bImageF2.setVisibility(View.GONE);
                bImageT2.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(1), bImageT2);
                lb2.setVisibility(View.VISIBLE);

            }
            if (list.size() > 0) {
                bImageF1.setVisibility(View.GONE);
                bImageT1.setVisibility(View.VISIBLE);
                ImageLoaderUtil.displayImage(list.get(0), bImageT1);
                lb1.setVisibility(View.VISIBLE);
            }
        }

    }

}
