/*
 * Offers a bottom sheet of four share targets and sends the held text and link through the share
 * library's ShareAction to the chosen SHARE_MEDIA, reporting the outcome in a toast. Both
 * constructors cast the context to Activity, so they need an Activity or they throw
 * ClassCastException. Callers can also skip the sheet and call shareWechatOrQQ, which picks the
 * target from flag.
 */
package com.drarotra.broadcast.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;
import com.drarotra.broadcast.R;

public class SharePopBottom extends BasePopupWindows implements View.OnClickListener {

    /**
     * Defaults to 0, which makes shareWechatOrQQ do nothing; only the five-argument constructor
     * sets it.
     */
    int flag = 0; // 1 微信朋友圈 2 qq
    long id;
    Activity act;
    String url;
    String text;
    String picture;
    int type;
    public SharePopBottom(Context ctx, String url, String text, String picture) {
        super(ctx);
        act = (Activity) ctx;
        this.url = url;
        this.text = text;
        this.picture = picture;
    }

    public SharePopBottom(Context ctx, String url, String text, String picture, int flag) {
        super(ctx);
        act = (Activity) ctx;
        this.url = url;
        this.text = text;
        this.picture = picture;
        this.flag = flag;
    }

    /**
     * Runs without showing the sheet: flag 1 sends to WEIXIN_CIRCLE and flag 2 to QQ, each through
     * share and then dismiss; any other value sends nothing.
     */
    public void shareWechatOrQQ() {
        if (flag == 1) {
            shareWechat();
        }
        if (flag == 2) {
            shareQQ();
        }
    }


    @Override
    protected void init() {
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.style_pop_anim);
        View view = LayoutInflater.from(ctx).inflate(R.layout.share_plateform, null);
        view.findViewById(R.id.cancel).setOnClickListener(this);

        view.findViewById(R.id.weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.weixin).setOnClickListener(this);
        view.findViewById(R.id.kongjian).setOnClickListener(this);
        view.findViewById(R.id.qq).setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Each row maps to one SHARE_MEDIA value, for example the weixin row to WEIXIN and the
        // kongjian row to QZONE; cancel and unknown ids only close the sheet.
        switch (v.getId()) {
            case R.id.weixin:
                share(SHARE_MEDIA.WEIXIN);
                dismiss();
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.weixin_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
                break;
            case R.id.kongjian:
                share(SHARE_MEDIA.QZONE);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one share from the text and url fields with umShareListener as the callback; the
     * parameter shadows the type field, which stays unchanged.
     */
    private void share(SHARE_MEDIA type) {
        new ShareAction(act).withText(text)
                .withTargetUrl(url)
                .setPlatform(type)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Reports each outcome in a toast naming the platform; on error it also logs the throwable's
     * message when one is given.
     */
    private UMShareListener umShareListener = new UMShareListener()
    {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform"+platform);
            Toast.makeText(ctx, platform + " 分享成功", Toast.LENGTH_SHORT).show();

        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ctx, platform + " 分享失败", Toast.LENGTH_SHORT).show();
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ctx, platform + " 分享已取消", Toast.LENGTH_SHORT).show();

        }
    };

    private void shareWechat() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
        dismiss();
    }

    private void shareQQ() {
        share(SHARE_MEDIA.QQ);
        dismiss();
    }

}
