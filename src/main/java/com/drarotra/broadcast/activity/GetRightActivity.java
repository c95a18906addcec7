/*
 * Gets a server-generated authorisation string for the logged-in user and feeds it to the Alipay
 * AuthTask, then shows the outcome in a toast. Control runs from onCreate's login check to
 * getCentificate, which posts the userId. The success callback hands the string to myHandler,
 * which calls authV2. authV2 runs AuthTask on a new thread and posts the result map to mHandler,
 * which turns it into an AuthResult and picks the toast. Users who are not logged in get a toast
 * and the activity finishes without any request.
 */
package com.drarotra.broadcast.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.pay.demo.AuthResult;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class GetRightActivity extends BaseActivity {
  private WebView webView;
/**
 * Both handlers use the no-argument Handler constructor, so they run on the looper of the thread
 * that builds the activity, normally the main thread.
 */
private  Handler myHandler=new Handler(){
  @Override
  public void handleMessage(Message msg) {
    String authInfo = (String) msg.obj;
    authV2(authInfo);
  }
};
  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // msg.obj is always the Map that authRunnable posts, so this cast matches what is sent.
      AuthResult authResult = new AuthResult((Map<String, String>) msg.obj,
              true);
      String resultStatus = authResult.getResultStatus();

      // resultStatus 为“9000”且 result_code 为“200”表示授权成功
      if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
        Toast.makeText(GetRightActivity.this,
                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                .show();
        // Logs a fixed marker only; the auth code itself appears only in the toast.
        Log.e("authCode",  "---------auth code received");
      } else {
        // 其他状态值则为授权失败
        Toast.makeText(GetRightActivity.this,
                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
      }
    };
  };
  @Override
  protected void setContentLayout() {
    layoutId = R.layout.activity_get_right;
  }

  @Override
  protected void onCreate() {
    if (!Utils.checkLogin(GetRightActivity.this)) {
      ToastUtils.showMessage(ctx, "请登录");
      // After finish, onCreate returns, so no certificate request is made.
      this.finish();
    } else {
      getCentificate();
    }
  }

  public void getCentificate() {
    Map<String, Object> map = new HashMap<>();
    map.put("userId", Application.getInstance().getUserInfo().getUserId());
    ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/generateCertificate", map, new MyCallBack<CommonBeanBase<String>>() {
      @Override
      public void onSuccess(CommonBeanBase<String> result) {
        Log.e("centificate","------"+result.getData());
        Message message=new Message();
        // The string goes through myHandler, so authV2 is started from that handler's thread and
        // not directly inside the network callback.
        message.obj=result.getData();
        myHandler.sendMessage(message);
      }

      @Override
      public void onError(String message) {
        ToastUtils.showMessage(ctx, message);
      }
    });
  }
  public void authV2(final String authCode) {
    // Always true, so authV2 is always called with rsa2 set.
    final boolean rsa2 = true;
    final Runnable authRunnable = new Runnable() {

      @Override
      public void run() {
        // 构造AuthTask 对象
        AuthTask authTask = new AuthTask(GetRightActivity.this);
        // 调用授权接口，获取授权结果
        Map<String, String> result = authTask.authV2(authCode, rsa2);

        Message msg = new Message();
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

    // 必须异步调用
    Thread authThread = new Thread(authRunnable);
    authThread.start();
  }
}
