/*
 * Takes payment for one of several purchases: an existing order, a tip, extra live seats, joining
 * a group or watching a live. The payer can use WeChat, Alipay, or the account balance guarded by
 * a pay password. Intent extras read in onCreate fix the amount and the purchase kind, onClick
 * records the chosen method in selectItem, and invokePay routes to one pay* method that posts a
 * form to the server. handleResult then finishes at once for balance payments, hands server-signed
 * fields to the WeChat SDK, or runs an Alipay PayTask on a worker thread whose result returns
 * through mHandler. WeChat outcomes arrive later as a local broadcast caught by WXEntryReceiver,
 * and every success path ends in transfer().
 */
package com.drarotra.broadcast.activity.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.mine.BindTelActivity;
import com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PayBean;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityUserPayBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.password.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;
import org.xutils.common.util.MD5;

/**
 * 支付
 *
 */
public class UserPayActivity extends BaseActivity<ActivityUserPayBinding> {

	/**
	 * Tag in Message.what that lets mHandler recognise the Alipay result posted from the pay
	 * thread.
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * 1 means WeChat, 2 means Alipay, and any other value means balance (onClick sets 3); the
	 * default of 1 matches initButton(1) in onCreate.
	 */
	int selectItem = 1;

	/**
	 * money must hold an integer string, because onCreate and popWindow pass it to
	 * Integer.parseInt; a non-empty orderId takes priority over type when choosing the endpoint.
	 */
	private String money, orderId, type, groupId;

	String liveId;

	/**
	 * Created in onCreate and used both for the install and support checks in onClick and for
	 * sendReq in wxPay.
	 */
	private IWXAPI api;

	// 打赏
	public static final String PAY_DASHANG = "dashang";

	// 直播人数限制
	public static final String PAY_LIVENUM = "liveNum";

	// 社群入驻
	public static final String PAY_PARTGROUP = "partGroup";

	// 观看直播
	public static final String PAY_SEELIVE = "seeLive";

	/**
	 * Listens for the WeChat payment outcome, which is delivered as a local broadcast rather than
	 * as a callback.
	 */
	WXEntryReceiver receiver;

	@Override
	protected void setContentLayout() {
		layoutId = R.layout.activity_user_pay;
	}

	@Override
	protected void onCreate() {
		mHeadView.setTitle("支付");
		binding.setEvents(this);

		orderId = getIntent().getStringExtra("orderId");
		money = getIntent().getStringExtra("money");
		type = getIntent().getStringExtra("type");
		groupId = getIntent().getStringExtra("groupId");
		liveId = getIntent().getStringExtra("liveId");
		initButton(1);

		binding.setMoney(money + "");
		// Throws NumberFormatException, ending onCreate, if the money extra is missing or not an
		// integer.
		binding.money.setText("¥" + Utils.floatFormat(Integer.parseInt(money)));

		api = WXAPIFactory.createWXAPI(ctx, null);
		api.registerApp("YOUR_WECHAT_APP_ID");

		receiver = new WXEntryReceiver();
		// The action string must match the one the broadcast sender uses and the one checked in
		// WXEntryReceiver.
		LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver,
				new IntentFilter("BROADCAST_ACTION_WEIXIN_PAY"));

	}

	/**
	 * Sets all three icons to unselected and then marks one, so exactly one looks chosen; any
	 * value other than 1 or 2 marks the balance option.
	 */
	public void initButton(int which) {
		binding.cklButton.setImageResource(R.mipmap.weixuanzhong_pay);
		binding.weixinButton.setImageResource(R.mipmap.weixuanzhong_pay);
		binding.zhifubaoButton.setImageResource(R.mipmap.weixuanzhong_pay);

		switch (which) {
		case 1:
			binding.weixinButton.setImageResource(R.mipmap.xuanzhong_pay);
			break;
		case 2:
			binding.zhifubaoButton.setImageResource(R.mipmap.xuanzhong_pay);
			break;
		default:
			binding.cklButton.setImageResource(R.mipmap.xuanzhong_pay);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.pay:
			if (selectItem == 1) {
				// WeChat needs the app installed and able to handle the pay API; each break skips
				// invokePay and leaves the page open.
				if (!api.isWXAppInstalled()) {
					ToastUtils.showMessage(ctx, "没有安装微信");
					break;
				}
				if (!api.isWXAppSupportAPI()) {
					ToastUtils.showMessage(ctx, "当前版本不支持支付功能");
					break;
				}
				invokePay(1);
			} else if (selectItem == 2) {
				invokePay(2);
			} else {
				// A logged-in user with no pay password is sent to set one instead of paying; when
				// no user info is cached, the code goes on to invokePay(3).
				if (Application.getInstance().getUserInfo() != null && Utils.stringIsNull(Application.getInstance().getUserInfo().getPayPass())) {
					startActivity(new Intent(ctx, UpdatePayPasswordActivity.class));
				} else {
					invokePay(3);
				}
			}
			break;
		case R.id.weixin:
			selectItem = 1;
			initButton(selectItem);
			break;
		case R.id.zhifubao:
			selectItem = 2;
			initButton(selectItem);
			break;
		case R.id.ckl:
			selectItem = 3;
			initButton(selectItem);
			break;
		default:
			break;
		}
	}

	private TextView own_money;

	/**
	 * Shows the balance-payment dialog, which displays the amount, refreshes the balance line and
	 * submits as soon as the password grid is full.
	 */
	private void popWindow() {

		final Dialog myDialog = new Dialog(this, R.style.MyDialog);
		LayoutInflater factory = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) factory.inflate(R.layout.paymoney_dialog, null);
		myDialog.setContentView(layout);
		myDialog.setCanceledOnTouchOutside(false);

		android.view.WindowManager.LayoutParams params = myDialog.getWindow().getAttributes();
		Activity act = (Activity) this;
		WindowManager m = act.getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		// Example: on a display 1080 px wide the dialog is (int)(1080 * 0.9) = 972 px wide.
		params.width = (int) (d.getWidth() * 0.9); // 宽度为屏幕的0.9
		myDialog.getWindow().setAttributes(params);
		myDialog.show();

		ImageView close_button = (ImageView) layout.findViewById(R.id.close_button);
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});

		TextView order_amount = (TextView) layout.findViewById(R.id.order_amount);
		order_amount.setText(Utils.floatFormat(Integer.parseInt(money)) + "元");
		own_money = (TextView) layout.findViewById(R.id.own_money);

		// Must run after own_money is assigned, because its success callback writes the balance
		// into that view.
		getUserInfo();

		final GridPasswordView passView = (GridPasswordView) layout.findViewById(R.id.gpv_normal);
		passView.setFocusable(true);
		passView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {

			@Override
			public void onMaxLength(String psw) {

				// Balance payments always use type 0 and send the password as an upper-case MD5
				// hex string, with the same dispatch order as invokePay.
				if (!Utils.stringIsNull(orderId)) {
					payOrder(0, MD5.md5(passView.getPassWord()).toUpperCase());
				} else if (PAY_DASHANG.equals(type)) {
					payDashang(0, MD5.md5(passView.getPassWord()).toUpperCase());
				} else if (PAY_LIVENUM.equals(type)) {
					payLive(0, MD5.md5(passView.getPassWord()).toUpperCase());
				} else if (PAY_PARTGROUP.equals(type)) {
					payPartGroup(0, MD5.md5(passView.getPassWord()).toUpperCase());
				} else if (PAY_SEELIVE.equals(type)) {
					paySeeLive(0, MD5.md5(passView.getPassWord()).toUpperCase());
				}
				// The cached balance drops as soon as the request is sent, without waiting for the
				// response; for example, a balance of 100 with money "30" becomes 70.
				User user = Application.getInstance().getUserInfo();
				user.setBalance(Application.getInstance().getUserInfo().getBalance() - Float.parseFloat(money));
				Application.getInstance().updateUserInfo(user);

			}

			@Override
			public void onChanged(String psw) {
			}

		});
	}

	private void invokePay(final int type) {

		// Type 3 first requires a bound phone, and only then opens the password dialog, whose
		// input leads to a type 0 request; types 1 and 2 post directly with an empty password.
		if (type == 3) {
			if (Utils.stringIsNull(Application.getInstance().getUserInfo().getPhone())) {
				startActivity(new Intent(ctx, BindTelActivity.class));
			} else {
				popWindow();
			}
		} else {
			// the parameter shadows the field, so the payment kind is read from the field
			if (!Utils.stringIsNull(orderId)) {
				payOrder(type, "");
			} else if (PAY_DASHANG.equals(this.type)) {
				payDashang(type, "");
			} else if (PAY_LIVENUM.equals(this.type)) {
				payLive(type, "");
			} else if (PAY_PARTGROUP.equals(this.type)) {
				payPartGroup(type, "");
			} else if (PAY_SEELIVE.equals(this.type)) {
				paySeeLive(type, "");
			}
		}

	}

	// 观看直播
	private void paySeeLive(final int type, String password) {

		// Watching a live is identified by liveId and the current userId.
		Map<String, Object> map = new HashMap<>();
		map.put("liveId", liveId);
		map.put("userId", Application.getInstance().getUserInfo().getUserId());
		// Maps the UI choice to the server code: 1 (WeChat) is sent as payMethod 2, 2 (Alipay) as
		// 1, and 0 (balance) as 0; each pay* method below repeats this mapping.
		if (type == 1) {
			map.put("payMethod", 2);
		} else if (type == 2) {
			map.put("payMethod", 1);
		} else {
			map.put("payMethod", type);
		}

		// Only balance payments carry payPass; the other methods are authorised by the third-party
		// app instead.
		if (type == 0) {
			map.put("payPass", password);
		}

		ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/watchBuy", map, new MyCallBack<CommonBeanBase<PayBean>>() {
			@Override
			public void onSuccess(CommonBeanBase<PayBean> result) {
				if (result != null) {
					handleResult(type, result.getData());
				}

			}

			@Override
			public void onError(String code) {
				ToastUtils.showMessage(ctx, code);
			}
		});

	}

	private void payPartGroup(final int type, String password) {
		Map<String, Object> map = new HashMap<>();
		// Joining a group sends groupId as associationId together with the current userId.
		map.put("associationId", groupId);
		map.put("userId", Application.getInstance().getUserInfo().getUserId());
		if (type == 1) {
			map.put("payMethod", 2);
		} else if (type == 2) {
			map.put("payMethod", 1);
		} else {
			map.put("payMethod", type);
		}

		if (type == 0) {
			map.put("payPass", password);
		}

		ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/associationMember/v1/addAssociationByPay", map, new MyCallBack<CommonBeanBase<PayBean>>() {
			@Override
			public void onSuccess(CommonBeanBase<PayBean> result) {
				if (result != null) {
					handleResult(type, result.getData());
				}

			}

			@Override
			public void onError(String code) {
				ToastUtils.showMessage(ctx, code);
			}
		});
	}

	public void payLive(final int type, String password) {
		Map<String, Object> map = new HashMap<>();
		// Buying live seats sends associationId and money but no userId.
		map.put("associationId", groupId);
		map.put("money", money);
		if (type == 1) {
			map.put("payMethod", 2);
		} else if (type == 2) {
			map.put("payMethod", 1);
		} else {
			map.put("payMethod", type);
		}

		if (type == 0) {
			map.put("payPass", password);
		}

		ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/buyLiveNum", map, new MyCallBack<CommonBeanBase<PayBean>>() {
			@Override
			public void onSuccess(CommonBeanBase<PayBean> result) {
				if (result != null) {
					handleResult(type, result.getData());
				}

			}

			@Override
			public void onError(String code) {
				ToastUtils.showMessage(ctx, code);
			}
		});
	}

	public void payDashang(final int type, String password) {
		Map<String, Object> map = new HashMap<>();
		// A tip sends the payer's userId, the target associationId and the amount.
		map.put("userId", Application.getInstance().getUserInfo().getUserId());
		map.put("associationId", groupId);
		map.put("money", money);
		if (type == 1) {
			map.put("payMethod", 2);
		} else if (type == 2) {
			map.put("payMethod", 1);
		} else {
			map.put("payMethod", type);
		}

		if (type == 0) {
			map.put("payPass", password);
		}

		ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/playTour", map, new MyCallBack<CommonBeanBase<PayBean>>() {
			@Override
			public void onSuccess(CommonBeanBase<PayBean> result) {
				if (result != null) {
					handleResult(type, result.getData());
				}

			}

			@Override
			public void onError(String code) {
				ToastUtils.showMessage(ctx, code);
			}
		});
	}

	public void transfer() {
		ToastUtils.showMessage(ctx, "支付成功");
		// Joining a group and watching a live return RESULT_OK with result "ok" so the caller can
		// react; other kinds just close.
		if (PAY_PARTGROUP.equals(type) || PAY_SEELIVE.equals(type)) {
			Intent intent = new Intent();
			intent.putExtra("result", "ok");
			setResult(RESULT_OK, intent);
			finish();
		} else {
			finish();
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					transfer();
				} else if (TextUtils.equals(resultStatus, "8000")) {
					// A pending status only shows a toast and keeps the page open, with no
					// transfer().
					Toast.makeText(ctx, "支付结果确认中", Toast.LENGTH_SHORT).show();
				} else {
					// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					Toast.makeText(ctx, "支付失败", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * The type passed in is the original UI choice, not the mapped payMethod: 0 completes locally,
	 * 1 starts WeChat, and anything else is treated as Alipay using the server's payInfo string.
	 */
	private void handleResult(int type, PayBean bean) {
		if (type == 0) {
			transfer();
		} else if (type == 1) {
			wxPay(bean);
		} else {
			pay(bean.getPayInfo());
		}
	}

	// 订单支付
	public void payOrder(final int type, String password) {

		Map<String, Object> map = new HashMap<>();
		// An order payment sends only the orderId and method; the server already knows the order's
		// amount and owner.
		map.put("orderId", orderId);
		if (type == 1) {
			map.put("payMethod", 2);
		} else if (type == 2) {
			map.put("payMethod", 1);
		} else {
			map.put("payMethod", type);
		}

		if (type == 0) {
			map.put("payPass", password);
		}

		ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/order/v1/pay", map, new MyCallBack<CommonBeanBase<PayBean>>() {
			@Override
			public void onSuccess(CommonBeanBase<PayBean> result) {
				if (result != null) {
					if (result != null) {
						handleResult(type, result.getData());
					}
				}
			}

			@Override
			public void onError(String code) {
				ToastUtils.showMessage(ctx, code);
			}
		});

	}

	private void wxPay(PayBean obj) {

		// Every field comes from the server's signed response and is copied unchanged into the
		// PayReq below.
		Log.e("WXPAY", "--->>>" + obj.getAppid() + " - " + obj.getPartnerid() + " - " + obj.getPrepayid() + " - "
				+ obj.getNoncestr() + " - " + obj.getTimestamp() + " - " + obj.getPackageName() + " - "
				+ obj.getSign());
		try {

			PayReq request = new PayReq();
			request.appId = obj.getAppid();
			request.partnerId = obj.getPartnerid();
			request.prepayId = obj.getPrepayid();
			request.nonceStr = obj.getNoncestr();
			request.timeStamp = obj.getTimestamp();
			request.packageValue = obj.getPackageName();
			request.sign = obj.getSign();
			// sendReq only reports whether the request reached WeChat; the payment outcome arrives
			// later through WXEntryReceiver.
			boolean isOk = api.sendReq(request);
			Log.e("WXPAY", "" + isOk);
		} catch (Exception e) {
			LogUtil.e("异常：" + e.getMessage());
			Toast.makeText(this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}

	}

	public void pay(final String payInfo) {

		// PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and posts
		// the raw result string back to mHandler under SDK_PAY_FLAG.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask((Activity) ctx);
				String result = alipay.pay(payInfo, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}

	/**
	 * 得到账户信息
	 */
	public void getUserInfo() {

		Map<String, Object> map = new HashMap<>();
		// The current userId is sent both as userId and as myId.
		map.put("userId", Application.getInstance().getUserInfo().getUserId());
		if (Application.getInstance().getUserInfo() != null) {
			map.put("myId", Application.getInstance().getUserInfo().getUserId());
		}

		ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/getUserInfo", map, new MyCallBack<CommonBeanBase<User>>() {
			@Override
			public void onSuccess(CommonBeanBase<User> result) {
				User data = result.getData();
				Log.e("余额检测", "-------" + Application.getInstance().getUserInfo().getBalance());
				// Shows the cached balance cast to int before formatting, so a fraction is
				// dropped; for example, 70.5 is shown as the formatted value of 70.
				own_money.setText("余额:"
						+ Utils.floatFormat((int) Application.getInstance().getUserInfo().getBalance()));

			}

			@Override
			public void onError(String code) {
				ToastUtils.showMessage(ctx, code);
			}
		});

	}

	/**
	 * Maps the broadcast's status extra to an outcome: "success" runs transfer(), "cancel" shows a
	 * cancel toast, and any other value, null included, shows a failure toast.
	 */
	private class WXEntryReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("BROADCAST_ACTION_WEIXIN_PAY")) {
				String status = intent.getStringExtra("status");
				if ("success".equals(status)) {
					transfer();
				} else if ("cancel".equals(status)) {
					ToastUtils.showMessage(ctx, "取消支付");
				} else {
					ToastUtils.showMessage(ctx, "支付失败");
				}
			}
		}
	}

}
