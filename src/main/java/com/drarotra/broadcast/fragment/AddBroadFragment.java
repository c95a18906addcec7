/*
 * Collects the settings for a new broadcast (title, introduction, cover picture, viewing scope
 * and, for a scheduled broadcast, a start time) and uploads them in one multipart request. The
 * "type" argument read in initView chooses between an immediate and a scheduled broadcast and
 * controls whether the time row is shown. Clicks are routed through onClick. The cover picture
 * comes from the camera (request 1002, then handed to Utils.startPhotoZoom), from the gallery
 * (1001), or from a bitmap delivered under 2002, and each stored picture lands in selectPic. The
 * scope comes back from SelectPersonActivity under 2000. broad() validates all of this, builds the
 * request map and, on success, either closes the screen or opens LiveActivity.
 */
package com.drarotra.broadcast.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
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

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.AddBroadActivity;
import com.drarotra.broadcast.activity.broad.LiveActivity;
import com.drarotra.broadcast.activity.broad.SelectPersonActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.LiveTelecast;
import com.drarotra.broadcast.databinding.BroadSettingBinding;
import com.drarotra.broadcast.utils.PickPhoto;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Uri2FileUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.MyPopupBottom;
import com.drarotra.broadcast.view.date.DateTimeSelectorDialogBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddBroadFragment extends BaseFragment implements View.OnClickListener {

    BroadSettingBinding binding;
    /**
     * Last string returned by the date picker; it is also written into showTime, and broad() reads
     * showTime rather than this field.
     */
    String content;
    int type = 0;//0=立即直播;1=预约直播
    /**
     * Sent to the server as "power" = selectType + 1, giving 1 to 4.
     */
    int selectType = 0;//0所有人可见;1仅限群成员;2密码;3付费
    /**
     * Password or price text returned by SelectPersonActivity together with selectType; its
     * meaning depends on selectType.
     */
    String value = "";
    /**
     * Cover image file; broad() refuses to submit while it is null.
     */
    File selectPic=null;
    private DateTimeSelectorDialogBuilder dialogBuilder;
    ImageView pic;
    MyPopupBottom pop;

    public ImageView getPic() {
        return pic;
    }

    private View rootView;

    @Override
    public View initView() {
        // Returning the cached view keeps the inflated layout and any typed text when the view is
        // recreated, and the arguments are read only on the first inflate.
        if (rootView != null) {
            return rootView;
        }
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced directly here.
        type = getArguments().getInt("type");
        rootView = View.inflate(getActivity(), R.layout.broad_setting, null);
        binding = DataBindingUtil.bind(rootView);


        binding.setEvents(this);
        // Only scheduled broadcasts (type 1) show the time selector row.
        if (type == 0)
            binding.time.setVisibility(View.GONE);
        else
            binding.time.setVisibility(View.VISIBLE);
        pic = rootView.findViewById(R.id.pic);
        return rootView;
    }

    /**
     * Checks run in a fixed order: login, then title, introduction and picture, then for a
     * scheduled broadcast the time; any failure shows a toast and returns before a request is
     * sent.
     */
    public void broad() {
        if(!Utils.checkLogin(getActivity()))
            return;
        if (Utils.stringIsNull(binding.title.getText().toString()) ||Utils.stringIsNull(binding.content.getText().toString())||selectPic==null) {
            ToastUtils.showMessage(getActivity(), "信息不能为空");
            return;
        }

        HashMap<String,Object> map=new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("title",binding.title.getText());
        // The server numbering is shifted by one: local 0 (immediate) is sent as 1, and local 1
        // (scheduled) as 2.
        if(type==0)
            map.put("type",1);
        else
        {
            map.put("type",2);
            if (Utils.stringIsNull(binding.showTime.getText().toString())) {
                ToastUtils.showMessage(getActivity(), "请设置直播时间");
                return;
            }
            String showTime=binding.showTime.getText().toString();
            // The pattern must match the picker's output. If the text does not parse, the
            // exception is caught, the past-time check is skipped, and the text is still sent as
            // "time".
            SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date selectDate=sdf.parse(showTime);
                // For example, with the clock at 14:30 a pick of 14:00 is rejected, while 15:00
                // passes.
                if(new Date().after(selectDate)){
                    ToastUtils.showMessage(getActivity(),"设置时间不能小于当前时间");
                    return;
                }
            }catch (Exception ex){
            }

            map.put("time",binding.showTime.getText().toString());
        }
        // The progress dialog is shown before the price is parsed, so the price-failure branch
        // below has to dismiss it itself.
        bact.showDialog(null);
        map.put("introduce",binding.content.getText());
        map.put("power",selectType+1);
        // A power of 3 (selectType 2) attaches the password; a power of 4 (selectType 3) attaches
        // the price converted to cents as a float, for example "12.5" giving 1250.0.
        if("3".equals((selectType+1)+""))
            map.put("password",value);
        else if("4".equals((selectType+1)+"")){
            try {
                float a=Float.parseFloat(value);
                map.put("money",a*100);
            }catch (Exception e){
                bact.dismissDialog();
                ToastUtils.showMessage(getActivity(),"输入金额有误");
            return;
            }

        }

        // The cover is put into the map as a File, which is why UpLoadFile is used instead of a
        // plain post.
        map.put("headImg",selectPic);
        ApiManager.UpLoadFile("http://203.0.113.1:8080/broadcast/rest/borad/v1/createBroad",map, new MyCallBack<CommonBeanBase<LiveTelecast>>() {
            @Override
            public void onSuccess(CommonBeanBase<LiveTelecast> model) {
                bact.dismissDialog();
                // A scheduled broadcast just closes the screen. An immediate one opens
                // LiveActivity with the returned LiveTelecast and its association id as "groupId".
                if(type==1) {
                    getActivity().finish();
                }else {
                    startActivity(new Intent(getActivity(), LiveActivity.class).putExtra("live",model.getData()).putExtra("groupId", model.getData().getAssociationId()).putExtra("from","broad"));
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String errmsg,String errorCode) {
                bact.dismissDialog();
                ToastUtils.showToast(getActivity(),errmsg);
            }
        });
    }
    String photoName;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right:
                //选择人员
                startActivityForResult(new Intent(getActivity(), SelectPersonActivity.class),2000);
                break;
            case R.id.select_time:
                // The picker is built once and reused; its listener copies each saved date into
                // content and into showTime.
                if (dialogBuilder == null) {
                    dialogBuilder = DateTimeSelectorDialogBuilder.getInstance(getActivity());
                    dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                        @Override
                        public void onSaveSelectedDate(String selectedDate) {
                            AddBroadFragment.this.content = selectedDate;
                            binding.showTime.setText(content);
                        }
                    });
                }
                dialogBuilder.show();
            break;
            case R.id.add_pic:
                hideSoftKeyboard();
                update();
                break;
            case R.id.submit:
               broad();
                break;
        }
    }
    /**
     * Toggles a bottom popup: option 0 takes a photo with the camera, and option 1 picks one from
     * the gallery.
     */
    private void update(){
        if (pop == null) {
            pop = new MyPopupBottom(getActivity());
            pop.setPopCallBack(new MyPopupBottom.PopCallBack() {
                @Override
                public void onClick(int position) {
                    switch (position){
                        case 0:
                            {
                            // 激活照相机。
                            //判断有没有权限;
                            //ContextCompat检查当前应用是否被授权了CAMERA权限.
                            int check = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                            //请求权限;
                            if(check != PackageManager.PERMISSION_GRANTED) {
                                // When a rationale should be shown, only a toast appears and no
                                // permission request is made. Otherwise request 1000 is sent, and
                                // its answer arrives in onRequestPermissionsResult.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                                    //提示用户需要开启这个权限;
                                    Toast.makeText(getActivity(), "您已禁止该权限，需要重新开启。", Toast.LENGTH_SHORT).show();
                                } else {
                                    //请求这个权限
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1000);
                                }
                            } else {
                                Intent takeIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                //将捕获的照片直接保存到扩展存储目录 应用程序:
                                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg")));
                                //告知和获取结果
                                startActivityForResult(takeIntent, 1002);
                            }
                            break;
                        }
                        case 1:
                            PickPhoto.pickPhoto(getActivity(), 1001);
                            break;
                    }
                }
            });

        }
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            pop.showAtLocation(binding.content, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The host activity must be an AddBroadActivity, or this cast throws.
            AddBroadActivity activity= (AddBroadActivity) getActivity();
            // Cancelled or failed results are ignored for every request code.
            if (resultCode == activity.RESULT_OK) {
                Uri uri;
                switch (requestCode) {
                    case 1001:

                        uri = data.getData();
                        // The gallery URI is resolved to a file path; an empty path leaves the
                        // previous picture in place.
                        String filePath = Uri2FileUtils.getRealPathFromURIKK(getContext(),uri);
                        if (!Utils.stringIsNull(filePath)) {
                            try {
                                selectPic=Utils.convertPathToFile(filePath);
                                binding.pic.setVisibility(View.VISIBLE);
                                binding.pic.setImageURI(uri);
                            } catch (Exception e) {
                                ToastUtils.showMessage(getContext(), "图片获取失败");
                            }
                        }
                        break;
                    //照相
                    case 1002:
                            // The captured photo is only handed to Utils.startPhotoZoom here;
                            // selectPic is not changed in this branch.
                            File temp = new File(Environment.getExternalStorageDirectory() +"/avatarImage.jpg");
                            Utils.startPhotoZoom(getActivity(), Uri.fromFile(temp));
                            Log.e("照相获得图片","-----照相获得图片" );
                        break;
                    case 2000://观看范围
                        // Scope codes 0 to 3 map to the four labels; any other code updates the
                        // fields but leaves the label unchanged.
                        selectType=Integer.valueOf(data.getIntExtra("type",0));
                        value=data.getStringExtra("value");
                        if(selectType==0)
                            binding.scope.setText("所有人可见");
                        else if(selectType==1)
                            binding.scope.setText("仅限群成员可见");
                        else if(selectType==2)
                            binding.scope.setText("密码观看");
                        else if(selectType==3)
                            binding.scope.setText("付费观看");
                    break;
                    case 2002:

                        if (data != null) {
                            try {
                                // Reads a bitmap from the "data" extra, shows it, and saves it
                                // through Utils.saveFile so that it becomes the uploaded cover.
                                Bitmap photo = data.getParcelableExtra("data");
                                binding.pic.setVisibility(View.VISIBLE);
                                binding.pic.setImageBitmap(photo);
                                selectPic=Utils.saveFile(photo,30);
                                    Log.e("裁剪获得图片","-----裁剪获得图片" );
                            } catch (Exception e) {
                                ToastUtils.showMessage(getContext(), "失败");
                            }
                        }
                        break;
                }
            }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1000:
                // When the camera is granted, the same capture intent is issued as in update(); a
                // denial does nothing.
                if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                    //调用照相机
                    Intent takeIntent= new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(Environment.getExternalStorageDirectory(),"avatarImage.jpg")));
                    //告知和获取结果
                    startActivityForResult(takeIntent,1002);
                }
                break;
        }
    }
}
