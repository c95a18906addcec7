/*
 * Lets the user pick friends and invite them into the association (community) passed in through
 * the intent. On creation it fetches the user's whole friend list in one request. It copies each
 * friend with a pinyin and first-letter key, sorts the copies, and hands them to
 * SortAdapterFriends together with this activity. getAdapterList stores the chosen friends in
 * myFriendList and shows up to five of their avatars. Tapping the invite view then sends one
 * invite request per stored friend through invateFriend; before anything is stored, myFriendList
 * is empty and the tap only shows the no-friends message.
 */
package com.drarotra.broadcast.activity.message;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.MyFriend;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.utils.sort.PinyinComparator;
import com.drarotra.broadcast.utils.sort.PinyinUtils;
import com.drarotra.broadcast.utils.sort.SortAdapterFriends;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
*  邀请好友 activity_invate_friend
* */
public class InvateFriendActivity extends BaseActivity {
    private ListView listView;
    /**
     * Read from the intent extras in onCreate; invateFriend refuses to send anything when it is
     * null.
     */
    private Association association;
    private ImageView imageView1, imageView2, imageView3, imageView4, imageView5;
    /**
     * Replaced wholesale by getAdapterList; the invite button loops over whatever this holds at
     * the moment it is tapped.
     */
    List<MyFriend> myFriendList = new ArrayList<>();
    /**
     * Only ever assigned here, set to zero when an empty list arrives; invateFriend works from its
     * own parameter of the same name.
     */
    long myId; //好友ID
    private TextView invateTv, invateTv1;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_invate_friend;
    }

    @Override
    protected void onCreate() {
        listView = (ListView) findViewById(R.id.listView);
        mHeadView.setTitle("邀请好友");
        // getExtras() and the "association" extra must both be present, and the extra must be an
        // Association, or the cast and the log line below fail.
        association = (Association) getIntent().getExtras().get("association");
        Log.e("association", association.getName() + "  --" + association.getGroup_id() + association.getGroupId());

        invateTv1 = (TextView) findViewById(R.id.invate);
        invateTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three stored friends this sends three separate addAssociationInvite
                // requests, one per friend_id.
                if (myFriendList.size() > 0) {
                    for (MyFriend myFriend : myFriendList) {
                        invateFriend(myFriend.getFriend_id());
                    }
                } else {
                    ToastUtils.showMessage(ctx, "暂无好友");
                }
            }
        });
        imageView1 = (ImageView) findViewById(R.id.image1);
        imageView2 = (ImageView) findViewById(R.id.image2);
        imageView3 = (ImageView) findViewById(R.id.image3);
        imageView4 = (ImageView) findViewById(R.id.image4);
        imageView5 = (ImageView) findViewById(R.id.image5);
        // Starts the asynchronous friend fetch; the list view is filled only when the response
        // arrives.
        getData();
    }

    SortAdapterFriends sortadapter;

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("num", 0);
        // num 0 with size 10000 asks for the whole friend list as a single page, so no paging is
        // done here.
        map.put("size", 10000);
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/connection/v1/getMyFriends", map, new MyCallBack<CommonBeanBase<PagerModel<MyFriend>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<MyFriend>> result) {
                // A null body or null data ends the callback quietly and leaves the list view as
                // it was.
                if (result == null || result.getData() == null) {
                    return;
                }
                PagerModel<MyFriend> model = result.getData();
                List<MyFriend> list = model.getList();

                if (list.size() == 0) {

                    // With no friends the list view is hidden rather than given an empty adapter.
                    listView.setVisibility(View.GONE);
                } else {

                    for (int i = 0; i < list.size(); i++) {
                        Log.e("人脉数据","----name-"+list.get(i).getNick_name()+
                                "  Company_position"+list.get(i).getCompany_position());
                    }

                    // Sorting is done on the copies built by getData2, which carry the pinyin and
                    // first-letter values set there.
                    List<MyFriend> data = getData2(list);
                    Collections.sort(data, new PinyinComparator());

                    // The adapter receives this activity as well as the sorted data.
                    sortadapter = new SortAdapterFriends(InvateFriendActivity.this, data,InvateFriendActivity.this);
                    listView.setAdapter(sortadapter);
                }


            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(InvateFriendActivity.this, message);
            }
        });
    }


    // 生成带拼音首字母的好友列表，用于排序
    private List<MyFriend> getData2(List<MyFriend> data){
        // Builds new MyFriend objects, copying only nick name, company position, friend id and
        // avatar path; no other fields of the input are carried over.
        List<MyFriend> listarray = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String pinyin = PinyinUtils.getPingYin(data.get(i).getNick_name());
            String Fpinyin;
            if (Utils.stringIsNull(pinyin)){
                Fpinyin = "";
            }else{
                // Takes the first character of the pinyin, upper-cased: "zhangsan" gives "Z".
                Fpinyin = pinyin.substring(0, 1).toUpperCase();
            }
            MyFriend person = new MyFriend();
            person.setNick_name(data.get(i).getNick_name());
            person.setPinYin(pinyin);
            person.setCompany_position(data.get(i).getCompany_position());
            person.setFriend_id(data.get(i).getFriend_id());
            person.setHead_portrait_path(data.get(i).getHead_portrait_path());

            // Anything outside A–Z is filed under "#". A pinyin starting with a digit, such as
            // "8hao", yields "8" and becomes "#", and so does the empty first letter set above.
            if (Fpinyin.matches("[A-Z]")) {
                person.setFirstPinYin(Fpinyin);
            } else {
                person.setFirstPinYin("#");
            }

            listarray.add(person);
        }
        return listarray;
    }


    // 接收已选好友列表，显示前五个头像
    public void getAdapterList(List<MyFriend> data) {
        // The incoming list is kept by reference, not copied.
        myFriendList = data;
        Log.e("myFriendListsize", "------size= " + myFriendList.size());
        for (MyFriend myFriend : myFriendList) {
            Log.e("friendName", "------friendName= " + myFriend.getNick_name());
            Log.e("friendid", "------friendID= " + myFriend.getFriend_id());
        }


        // An empty selection resets myId; a null list would already have failed on the size() call
        // in the log line above.
        if (myFriendList != null && myFriendList.size() == 0) {
            myId = 0;
        }

        // All five avatars are hidden first, so that shrinking the selection, say from five
        // friends to two, clears the slots no longer used; INVISIBLE keeps their layout space.
        imageView1.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        imageView3.setVisibility(View.INVISIBLE);
        imageView4.setVisibility(View.INVISIBLE);
        imageView5.setVisibility(View.INVISIBLE);


        // Each block fills one slot only when enough friends exist. With three friends, slots 1 to
        // 3 show avatars and slots 4 and 5 stay hidden. A missing avatar path falls back to the
        // default quntouxiang image.
        if (myFriendList.size() > 4) {
            imageView5.setVisibility(View.VISIBLE);
            if (!Utils.stringIsNull(myFriendList.get(4).getHead_portrait_path())) {
                ImageLoaderUtil.displayImage(myFriendList.get(4).getHead_portrait_path(), imageView5);
            } else {
                imageView5.setImageResource(R.mipmap.quntouxiang);
            }
        }
        if (myFriendList.size() > 3) {
            imageView4.setVisibility(View.VISIBLE);
            if (!Utils.stringIsNull(myFriendList.get(3).getHead_portrait_path())) {
                ImageLoaderUtil.displayImage(myFriendList.get(3).getHead_portrait_path(), imageView4);
            } else {
                imageView4.setImageResource(R.mipmap.quntouxiang);
            }
        }
        if (myFriendList.size() > 2) {
            imageView3.setVisibility(View.VISIBLE);
            if (!Utils.stringIsNull(myFriendList.get(2).getHead_portrait_path())) {
                ImageLoaderUtil.displayImage(myFriendList.get(2).getHead_portrait_path(), imageView3);
            } else {
                imageView3.setImageResource(R.mipmap.quntouxiang);
            }
        }
        if (myFriendList.size() > 1) {
            imageView2.setVisibility(View.VISIBLE);
            if (!Utils.stringIsNull(myFriendList.get(1).getHead_portrait_path())) {
                ImageLoaderUtil.displayImage(myFriendList.get(1).getHead_portrait_path(), imageView2);
            } else {
                imageView2.setImageResource(R.mipmap.quntouxiang);
            }
        }
        if (myFriendList.size() > 0) {
            imageView1.setVisibility(View.VISIBLE);
            if (!Utils.stringIsNull(myFriendList.get(0).getHead_portrait_path())) {
                ImageLoaderUtil.displayImage(myFriendList.get(0).getHead_portrait_path(), imageView1);
            } else {
                imageView1.setImageResource(R.mipmap.quntouxiang);
            }
        }
    }

    /**
     * Sends one invite for one friend id. Nothing is sent when the login check fails, the
     * association is missing, or the id is 0. The request carries the inviter's user id, the
     * friend id as myId, a fixed invitation message, and the association id and name.
     */
    public void invateFriend(long myId) {
        if (Utils.checkLogin(ctx)) {
            if (association == null) {
                ToastUtils.showMessage(ctx, "社群不存在");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            if (myId == 0) {
                ToastUtils.showMessage(ctx, "请选择好友");
            } else {
                map.put("myId", myId);
                map.put("message", "加入我的社群吧");
                map.put("associationId", association.getId());
                map.put("associationName", association.getName());
                ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/message/v1/addAssociationInvite", map, new MyCallBack<CommonBeanBase<User>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<User> result) {
                        ToastUtils.showMessage(ctx, "邀请成功");
                        // Each successful response shows the success message and closes the
                        // activity.
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showMessage(ctx, message);
                    }
                });
            }
        }
    }
}
