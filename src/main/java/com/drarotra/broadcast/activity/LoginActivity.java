/*
 * Handles login by phone and password, or by WeChat through UMeng. Each path posts to the server,
 * stores the returned User in Application, connects to Hyphenate chat with con, and closes the
 * screen. con adds the user to the chat contact cache, logs in as "USER_" plus the id, and
 * attaches a connection listener. That listener clears the stored user when the account is
 * removed, and reopens this screen when the account logs in on another device. Registration and
 * password recovery open their own activities.
 */
package com.drarotra.broadcast.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityLoginBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;
import org.xutils.common.util.MD5;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

  private static final String LOG_TAG = "LoginActivity";
  private IWXAPI iwxApi;
  //环信监听
  public MyConnectionListener listner = new MyConnectionListener();

  @Override
  protected void setContentLayout() {
    layoutId = R.layout.activity_login;
  }

  @Override
  protected void onCreate() {
    binding.setEvents(this);
    // Hides the status bar for this screen.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    initView();
    initTextWatch();
    IntentFilter filter = new IntentFilter();
    filter.addAction("WX_LOGIN");
    iwxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    iwxApi.registerApp("YOUR_WX_APP_ID");
  }

  private void initView() {

  }

  private void initTextWatch() {
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        this.finish();
        break;
      case R.id.login_action:
        // Only emptiness is checked here; unlike ForgetActivity, phone length is not.
        if (Utils.stringIsNull(binding.name.getText().toString()) || Utils.stringIsNull(binding.pass.getText().toString())) {
          ToastUtils.showMessage(ctx, "电话和密码不能为空");
          return;
        }
        login();
        break;
      case R.id.login_register:
        startActivity(new Intent(ctx, RegisterActivity.class));
        break;
      case R.id.forget_password:
        startActivity(new Intent(ctx, ForgetActivity.class));
        break;


      case R.id.weixin_login:
        UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
          @Override
          public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Forwards the UMeng fields as they are; a missing key gives null, which is then
            // posted as that map value.
            loginWX(map.get("openid"), map.get("screen_name"), map.get("profile_image_url"));
          }

          @Override
          public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogUtil.e("errror ------ >  " + throwable.getMessage());

            ToastUtils.showMessage(ctx, "获取用户信息失败");
          }

          // Cancelling does nothing, so the login screen stays open.
          @Override
          public void onCancel(SHARE_MEDIA share_media, int i) {

          }
        });
        break;
    }
  }

  //微信登录
  public void loginWX(String openId, String nickName, String headImg) {
    Map<String, Object> map = new HashMap<>();
    map.put("wxNum", openId);
    map.put("nickName", nickName);
    map.put("head", headImg);
    ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/loginWX", map, new MyCallBack<CommonBeanBase<User>>() {
      @Override
      public void onSuccess(CommonBeanBase<User> result) {
        ToastUtils.showMessage(ctx, "登录成功");
        User user = result.getData();
        // The user is stored before con, which then reads the id, avatar and nickname from the
        // same object.
        Application.getInstance().updateUserInfo(user);
        con(user);
        finish();
      }

      @Override
      public void onError(String message) {
        ToastUtils.showMessage(ctx, message);
      }
    });
  }

  //连接环信
  public void con(User user) {
    // userId + "" turns the id into the string key used for the chat contact.
    Application.getInstance().addEaseUser(user.getUserId() + "", user.getHeadPortraitPath(), user.getNickName());
    // The chat account name is "USER_" plus the id, for example user 42 logs in as "USER_42",
    // always with the same fixed password.
    EMClient.getInstance().login("USER_" + user.getUserId(), "123456", new EMCallBack() {
      @Override
      public void onSuccess() {
        LogUtil.e("login success");
        // Conversations and groups load only after a successful chat login; on failure the error
        // is only logged and the app login already stored stays.
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().loadAllGroups();
      }

      @Override
      public void onProgress(int progress, String status) {

      }

      @Override
      public void onError(int code, String error) {
        LogUtil.i("login fail" + code + " ----- " + error);
      }
    });
    // The same listener instance is removed before it is added, so calling con more than once does
    // not leave it registered twice.
    EMClient.getInstance().removeConnectionListener(listner);
    EMClient.getInstance().addConnectionListener(listner);
  }

  //登录
  public void login() {
    Map<String, Object> map = new HashMap<>();
    map.put("tel", binding.name.getText().toString());
    // Uses the same upper-case MD5 as InputPasswordActivity, so passwords set there match here.
    map.put("password", MD5.md5(binding.pass.getText().toString()).toUpperCase());
    ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/login", map, new MyCallBack<CommonBeanBase<User>>() {
      @Override
      public void onSuccess(CommonBeanBase<User> result) {
        Application.getInstance().updateUserInfo(result.getData());
        con(result.getData());
        // The screen closes without a toast on this path, unlike the WeChat path.
        finish();
      }

      @Override
      public void onError(String message) {
        ToastUtils.showMessage(ctx, message);
      }
    });
  }

  /**
   * 点击屏幕，隐藏输入法面板
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Runs on touches that no child view takes, hiding the keyboard while keeping the base return
    // value.
    hideSoftKeyboard();
    return super.onTouchEvent(event);
  }

  /**
   * Set once the other-device handler has opened a new login screen; it is never reset, so later
   * disconnects on this instance show no second toast.
   */
  boolean goLogin = false;

  class MyConnectionListener implements EMConnectionListener {
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected(final int error) {
      // The handling runs on the UI thread, where the toast and startActivity calls are made.
      runOnUiThread(new Runnable() {

        @Override
        public void run() {
          // A removed account clears the stored user silently; any other error code, other than
          // another-device login, is ignored.
          if (error == EMError.USER_REMOVED) {
            // 显示帐号已经被移除
            Application.getInstance().updateUserInfo(null);
          } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            // 显示帐号在其他设备登录
            if (!goLogin) {
              Toast.makeText(ctx, "该帐号已在其他设备上登录", Toast.LENGTH_SHORT).show();
              // The stored user is cleared before a fresh LoginActivity opens, so the app is
              // logged out when the new screen appears.
              Application.getInstance().updateUserInfo(null);
              startActivity(new Intent(ctx, LoginActivity.class));
              goLogin = true;
            }
          }
        }
      });
    }
  }
}
