/*
 * Shows the detail screen for one good. onCreate reads the goodsId extra, looks up the indicator,
 * contact and address views, and calls getGoods, which posts the id through ApiManager. The
 * success callback stores the returned Good in the good field, then fills the title, the data
 * binding, the price, the header image pager and the detail image list. A page listener on the
 * header pager marks the current image with the indicator views when a good has two to five
 * images. share, the contact click and showPop all read good, and share and showPop return early
 * while it is still null.
 */
package com.drarotra.broadcast.activity.goods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.message.ChatActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.adapter.NetImgViewPagerAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.databinding.ActivityGoodsDetailBinding;
import com.drarotra.broadcast.databinding.ImagedetailDistinctBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.MyGoodsBottom;
import com.drarotra.broadcast.view.SharePopBottom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the generated ActivityGoodsDetailBinding as its binding, and declares the layout that
 * binding comes from in setContentLayout.
 */
public class GoodDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> {
    /**
     * goodsId comes from the launching intent; userId is copied from the loaded Good in the
     * success callback.
     */
    long userId, goodsId;
    /**
     * Adapter for the detail image list, rebuilt on every successful load.
     */
    BaseBindingAdapter imageAdapter;
    /**
     * Created on the first buy click and then reused, so every later click toggles the same popup.
     */
    MyGoodsBottom pop = null;
    /**
     * Null until getGoods succeeds; every click handler that reads it checks for null first.
     */
    Good good;
    /**
     * contact also serves as the anchor view for the share popup.
     */
    private TextView contact, address;

    private ImageView shareImage;

    @Override
    protected void setContentLayout() {
        // The base class inflates this layout id and exposes it as binding.
        layoutId = R.layout.activity_goods_detail;
    }

    /**
     * 分享
     */
    public void share(Good good) {
        // Share is refused until the detail request has filled good, although the popup content
        // below comes from the logged-in user, not from the good.
        if (good == null) {
            return;
        }
        // Link, nickname and portrait are read from the application's current user info, so
        // sharing needs a logged-in user.
        SharePopBottom share = new SharePopBottom(ctx, Application.getInstance().getUserInfo().getLink(), Application.getInstance().getUserInfo().getNickName(), Application.getInstance().getUserInfo().getHeadPortraitPath());
        share.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        if (share.isShowing()) {
            share.dismiss();
        } else {
            // Anchors on the contact view only to reach the window, then pins the popup to the
            // bottom centre of the screen.
            share.showAtLocation(contact, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onCreate() {
        // Makes this activity the binding's event target, so clicks declared in the layout reach
        // onClick below.
        binding.setEvents(this);
        // A missing extra gives 0, and the detail request is still sent with goodsId 0.
        goodsId = getIntent().getLongExtra("goodsId", 0l);
        shareImage = (ImageView) findViewById(R.id.share);

        // 轮播图片顶部标题的小圆点
        heiquan1 = (ImageView) findViewById(R.id.heiquan1);
        // The heiquanN and heiDianN views form one pair for each header image; for each page, the
        // pager listener shows one view of the pair and hides the other.
        heiquan2 = (ImageView) findViewById(R.id.heiquan2);
        heiquan3 = (ImageView) findViewById(R.id.heiquan3);
        heiDian1 = (ImageView) findViewById(R.id.heidian1);
        heiDia2 = (ImageView) findViewById(R.id.heidian2);
        heiDian3 = (ImageView) findViewById(R.id.heidian3);

        heiQuan41 = (ImageView)findViewById(R.id.heiquan4);
        heiQuan5 = (ImageView)findViewById(R.id.heiquan5);
        heiDian4 = (ImageView)findViewById(R.id.heidian4);
        heiDian5 = (ImageView)findViewById(R.id.heidian5);


        // Both must be looked up before getGoods, because share anchors on contact.
        contact = (TextView) findViewById(R.id.contact);
        address = (TextView) findViewById(R.id.address);


        // Only starts the request; good stays null until the callback runs.
        getGoods();

        // Reads the field at click time, so a click before the load finishes reaches share with
        // null and does nothing.
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(good);
            }
        });
    }

    /**
     * Sends {goodsId: goodsId} and fills the whole screen from the reply; the result is used only
     * in onSuccess, and onError only shows the message.
     */
    public void getGoods() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("goodsId", goodsId);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/goods/v1/goodsDetail", map, new MyCallBack<CommonBeanBase<Good>>() {
            @Override
            public void onSuccess(CommonBeanBase<Good> result) {

                good = result.getData();
                // These steps call getData() without a check, so they expect the reply to carry a
                // Good.
                mHeadView.setTitle(result.getData().getGoodsName());
                binding.setObj(result.getData());
                // The price is set again after binding.setObj, so this text formatted by
                // Utils.floatFormat is the one that shows.
                binding.price.setText(Utils.floatFormat(good.getGoodsPrice()));
                userId = good.getUserId();

                // Starts with a single placeholder image, so the pager is not empty when the good
                // has no head images.
                headImgList = new ArrayList<ImageView>();
                headImgList.add(createImage());
                topAdapter = new NetImgViewPagerAdapter(headImgList);
                good = result.getData();
                // Only with at least one head image is the placeholder cleared and replaced by one
                // view for each image.
                if (good != null && good.getHead() != null && good.getHead().size() > 0) {
                    Log.e("图片数量检测", "----" + good.getHead().size());
                    headImgList.clear();
                    List<String> path = new ArrayList<>();
                    for (int i = 0; i < result.getData().getHead().size(); i++) {
                        // Each page is a blank ImageView that fills the pager and stretches its
                        // image (FIT_XY); the image path goes to the adapter through setUris.
                        final ImageView imageview = new ImageView(ctx);
                        // -1 is MATCH_PARENT for both width and height.
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageview.setLayoutParams(params);
                        headImgList.add(imageview);
                        // Queued once for each loop pass; every run depends only on the image
                        // count, so all runs set the same visibilities.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                            // Shows the first view of each pair beyond the first and the second
                            // view of the first pair, marking page 0; with 5 images all five pairs
                            // are set.
                            if(good.getHead().size() ==5){
                                heiQuan5.setVisibility(View.VISIBLE);
                                heiQuan41.setVisibility(View.VISIBLE);
                                heiquan3.setVisibility(View.VISIBLE);
                                heiquan2.setVisibility(View.VISIBLE);
                                heiquan1.setVisibility(View.GONE);
                                heiDian1.setVisibility(View.VISIBLE);
                            }else if(good.getHead().size() == 4){
                                heiQuan41.setVisibility(View.VISIBLE);
                                heiquan3.setVisibility(View.VISIBLE);
                                heiquan2.setVisibility(View.VISIBLE);
                                heiquan1.setVisibility(View.GONE);
                                heiDian1.setVisibility(View.VISIBLE);
                            }else if(good.getHead().size() == 3){
                                heiquan3.setVisibility(View.VISIBLE);
                                heiquan2.setVisibility(View.VISIBLE);
                                heiquan1.setVisibility(View.GONE);
                                heiDian1.setVisibility(View.VISIBLE);
                            }else if(good.getHead().size()== 2){
                                heiquan2.setVisibility(View.VISIBLE);
                                heiquan1.setVisibility(View.GONE);
                                heiDian1.setVisibility(View.VISIBLE);
                            }else if(good.getHead().size() ==1){

                            }
                            }
                        });
                        // Paths are collected in image order, so page i of the pager shows head
                        // entry i.
                        path.add(result.getData().getHead()
                                .get(i).toString());

                    }
                    // Hands the collected paths to the adapter together with the views built
                    // above.
                    topAdapter.setUris(path);
                }

                // Set even when the placeholder is the only page, so the pager is never left
                // without an adapter.
                binding.header.setAdapter(topAdapter);
                //xml中小圆点的切换
                binding.header.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // Fires again and again during a swipe; position is the leftmost page in view,
                    // so when moving forward the marker changes only once the next page has
                    // settled, and when moving back it changes as soon as the swipe starts.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.e("position", "---" + position);
                        // The listener can fire after good has been replaced, so it checks again
                        // before reading the image count.
                        if (good == null || good.getHead() == null) {
                            return;
                        }

                        // Each size block resets every pair it covers. For 3 images at position 1:
                        // heiquan1 visible, heiDian1 gone, heiquan2 gone, heiDia2 visible,
                        // heiquan3 visible, heiDian3 gone.
                        if(good.getHead().size() ==2){

                            if(position == 0){
                                heiDian1.setVisibility(View.VISIBLE);
                                heiquan2.setVisibility(View.VISIBLE);
                                heiquan1.setVisibility(View.GONE);
                                heiDia2.setVisibility(View.GONE);
                            }else if(position ==1){
                                heiDian1.setVisibility(View.GONE);
                                heiquan2.setVisibility(View.GONE);
                                heiquan1.setVisibility(View.VISIBLE);
                                heiDia2.setVisibility(View.VISIBLE);
                            }
                        }
                        if(good.getHead().size() ==3){

                            if(position == 0){
                                heiquan1.setVisibility(View.GONE);
                                heiDian1.setVisibility(View.VISIBLE);
                                heiquan2.setVisibility(View.VISIBLE);
                                heiDia2.setVisibility(View.GONE);
                                heiquan3.setVisibility(View.VISIBLE);
                                heiDian3.setVisibility(View.GONE);
                            }else if(position ==1){
                                heiquan1.setVisibility(View.VISIBLE);
                                heiDian1.setVisibility(View.GONE);
                                heiquan2.setVisibility(View.GONE);
                                heiDia2.setVisibility(View.VISIBLE);
                                heiquan3.setVisibility(View.VISIBLE);
                                heiDian3.setVisibility(View.GONE);
                            }else if(position ==2){
                                heiquan1.setVisibility(View.VISIBLE);
                                heiDian1.setVisibility(View.GONE);
                                heiquan2.setVisibility(View.VISIBLE);
                                heiDia2.setVisibility(View.GONE);
                                heiquan3.setVisibility(View.GONE);
                                heiDian3.setVisibility(View.VISIBLE);
                            }
                        }
                    // Same pattern over four pairs; the fourth pair is heiQuan41 and heiDian4.
                    if(good.getHead().size() ==4){
                        if(position == 0){
                            heiquan1.setVisibility(View.GONE);
                            heiDian1.setVisibility(View.VISIBLE);
                            heiquan2.setVisibility(View.VISIBLE);
                            heiDia2.setVisibility(View.GONE);
                            heiquan3.setVisibility(View.VISIBLE);
                            heiDian3.setVisibility(View.GONE);
                            heiQuan41.setVisibility(View.VISIBLE);
                            heiDian4.setVisibility(View.GONE);
                        }else if(position ==1){
                            heiquan1.setVisibility(View.VISIBLE);
                            heiDian1.setVisibility(View.GONE);
                            heiquan2.setVisibility(View.GONE);
                            heiDia2.setVisibility(View.VISIBLE);
                            heiquan3.setVisibility(View.VISIBLE);
                            heiDian3.setVisibility(View.GONE);
                            heiQuan41.setVisibility(View.VISIBLE);
                            heiDian4.setVisibility(View.GONE);
                        }else if(position ==2){
                            heiquan1.setVisibility(View.VISIBLE);
                            heiDian1.setVisibility(View.GONE);
                            heiquan2.setVisibility(View.VISIBLE);
                            heiDia2.setVisibility(View.GONE);
                            heiquan3.setVisibility(View.GONE);
                            heiDian3.setVisibility(View.VISIBLE);
                            heiQuan41.setVisibility(View.VISIBLE);
                            heiDian4.setVisibility(View.GONE);
                        }else  if(position == 3){
                            heiquan1.setVisibility(View.VISIBLE);
                            heiDian1.setVisibility(View.GONE);
                            heiquan2.setVisibility(View.VISIBLE);
                            heiDia2.setVisibility(View.GONE);
                            heiquan3.setVisibility(View.VISIBLE);
                            heiDian3.setVisibility(View.GONE);
                            heiQuan41.setVisibility(View.GONE);
                            heiDian4.setVisibility(View.VISIBLE);
                        }

                    }
                    // Five pairs. At position k only pair k shows its heiDian view (heiDia2 for
                    // the second pair), and all other pairs show their heiquan view.
                    if(good.getHead().size() ==5) {
                        if(position == 0){
                            heiquan1.setVisibility(View.GONE);
                            heiDian1.setVisibility(View.VISIBLE);
                            heiquan2.setVisibility(View.VISIBLE);
                            heiDia2.setVisibility(View.GONE);
                            heiquan3.setVisibility(View.VISIBLE);
                            heiDian3.setVisibility(View.GONE);
                            heiQuan41.setVisibility(View.VISIBLE);
                            heiDian4.setVisibility(View.GONE);
                            heiQuan5.setVisibility(View.VISIBLE);
                            heiDian5.setVisibility(View.GONE);
                        }else  if(position == 1){
                            heiquan1.setVisibility(View.VISIBLE);
                            heiDian1.setVisibility(View.GONE);
                            heiquan2.setVisibility(View.GONE);
                            heiDia2.setVisibility(View.VISIBLE);
                            heiquan3.setVisibility(View.VISIBLE);
                            heiDian3.setVisibility(View.GONE);
                            heiQuan41.setVisibility(View.VISIBLE);
                            heiDian4.setVisibility(View.GONE);
                            heiQuan5.setVisibility(View.VISIBLE);
                            heiDian5.setVisibility(View.GONE);
                        }else if(position ==2){
                            heiquan1.setVisibility(View.VISIBLE);
                            heiDian1.setVisibility(View.GONE);
                            heiquan2.setVisibility(View.VISIBLE);
                            heiDia2.setVisibility(View.GONE);
                            heiquan3.setVisibility(View.GONE);
                            heiDian3.setVisibility(View.VISIBLE);
                            heiQuan41.setVisibility(View.VISIBLE);
                            heiDian4.setVisibility(View.GONE);
                            heiQuan5.setVisibility(View.VISIBLE);
                            heiDian5.setVisibility(View.GONE);
                        }else  if(position == 3){
                            heiquan1.setVisibility(View.VISIBLE);
                            heiDian1.setVisibility(View.GONE);
                            heiquan2.setVisibility(View.VISIBLE);
                            heiDia2.setVisibility(View.GONE);
                            heiquan3.setVisibility(View.VISIBLE);
                            heiDian3.setVisibility(View.GONE);
                            heiQuan41.setVisibility(View.GONE);
                            heiDian4.setVisibility(View.VISIBLE);
                            heiQuan5.setVisibility(View.VISIBLE);
                            heiDian5.setVisibility(View.GONE);
                        }else if(position ==4){
                            heiquan1.setVisibility(View.VISIBLE);
                            heiDian1.setVisibility(View.GONE);
                            heiquan2.setVisibility(View.VISIBLE);
                            heiDia2.setVisibility(View.GONE);
                            heiquan3.setVisibility(View.VISIBLE);
                            heiDian3.setVisibility(View.GONE);
                            heiQuan41.setVisibility(View.VISIBLE);
                            heiDian4.setVisibility(View.GONE);
                            heiQuan5.setVisibility(View.GONE);
                            heiDian5.setVisibility(View.VISIBLE);
                        }
                    }
                    }

                    // Page changes are handled only through onPageScrolled; this callback and the
                    // next do nothing.
                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Refreshes the pager after setUris so the adapter's current views and paths are
                // shown.
                topAdapter.notifyDataSetChanged();

                // 解析多张图片
                final List<String> details = result.getData().getDetail();
                // The detail list is made visible only when there are images; otherwise its
                // visibility stays as the layout sets it.
                if (details!=null&& details.size()>0) {
                    binding.detail.setVisibility(View.VISIBLE);
                }
                // Built even when details is null or empty. Each row binds one URL string to the
                // imagedetail_distinct item layout.
                imageAdapter = new BaseBindingAdapter<String, ImagedetailDistinctBinding>(ctx, details, R.layout.imagedetail_distinct) {
                    @Override
                    public void bindObj(ImagedetailDistinctBinding binding, String goodsDetailImg) {
                        binding.setUrl(goodsDetailImg);
                    }
                };
                binding.detail.setAdapter(imageAdapter);

                imageAdapter.notifyDataSetChanged();

                // Stops the detail list from taking focus, so the scroll position comes from the
                // smoothScrollTo call that follows.
                binding.detail.setFocusable(false);
                binding.detailScrollView.smoothScrollTo(0, 20);
            }

            @Override
            public void onError(String message) {
                // Shows the error as a toast and leaves good and the screen unchanged.
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /**
     * Placeholder page with a local image resource, used when the good has no head images.
     */
    private ImageView createImage() {
        ImageView image = new ImageView(ctx);
        image.setImageResource(R.mipmap.login_back);
        return image;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; then only the contact and buy ids are
        // handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.contact:
                // Opens chat with the publisher. The id is sent as the string "USER_" plus the
                // publisher's userId, so 42 becomes "USER_42", together with the nickname.
                if (good != null && good.getPublishUser() != null)
                    startActivity(new Intent(ctx, ChatActivity.class).putExtra("userId", "USER_" + good.getPublishUser().getUserId())
                            .putExtra("nickname", good.getPublishUser().getNickName()));
                break;
            case R.id.buy:
                // Buy does nothing until good is loaded, because showPop returns early.
                showPop();
                break;
        }
    }

    private void showPop() {
        if (good == null) {
            return;
        }
        // Created lazily, so the popup exists only after the first buy click.
        if (pop == null) {
            pop = new MyGoodsBottom(ctx);
        }
        // Gives the reused popup the current good before every show or dismiss.
        pop.setGoods(good);
        // Toggles: a second click while the popup is open closes it.
        if (pop.isShowing()) {
            pop.dismiss();
        } else {
            // Anchored on the view with id bottom and pinned to the bottom centre of the screen.
            pop.showAtLocation(findViewById(R.id.bottom), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Created anew in every success callback and attached to binding.header there.
     */
    private NetImgViewPagerAdapter topAdapter;
    /**
     * Holds the pager's page views: the single placeholder, or one blank view for each head image.
     */
    private ArrayList<ImageView> headImgList;
    // header更换小图标

    private ImageView heiquan1, heiquan2, heiquan3;
    /**
     * heiDia2 belongs to the second pair, heiDian1 to the first and heiDian3 to the third.
     */
    private ImageView heiDia2, heiDian1, heiDian3;

    /**
     * heiQuan41 and heiDian4 form the fourth pair, heiQuan5 and heiDian5 the fifth.
     */
    private ImageView heiQuan41,heiQuan5,heiDian4,heiDian5;
}
