/*
 * Wrap-content popup with name, company and position fields plus save, more and skip controls.
 * Save posts the three field values with the current user's id through ApiManager. On success the
 * returned user is stored in Application and the popup closes; on error the message is toasted and
 * the popup stays open. More sets flag to 1 before closing and skip closes with flag left at 0, so
 * callers inspect flag after dismissal.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class FirstPopBottom extends BasePopupWindows implements OnClickListener {

	public int flag = 0;//0:什么都没点，1:点了更多
	public int type = 1;

	public FirstPopBottom(Context ctx){
		super(ctx);
		flag = 0;
	}

	@Override
	protected void init() {
		this.setWidth(LayoutParams.WRAP_CONTENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(null);

		View view = LayoutInflater.from(ctx).inflate(R.layout.first_pop, null);
		save = (TextView) view.findViewById(R.id.save);
		more = (TextView) view.findViewById(R.id.more);
		skip = (RelativeLayout) view.findViewById(R.id.skip_layout);
		name = (EditText) view.findViewById(R.id.name);
		company = (EditText) view.findViewById(R.id.company);
		position = (EditText) view.findViewById(R.id.position);

		save.setOnClickListener(this);
		more.setOnClickListener(this);
		skip.setOnClickListener(this);
		this.setContentView(view);
	}

	TextView save;
	TextView more;
	private RelativeLayout skip;
	private EditText name;
	private EditText company;
	private EditText position;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.save://保存
				// No dismiss here; the popup closes only from the success callback.
				updataUserInfo();
				break;
			case R.id.more:
				flag = 1;
				dismiss();
				break;
			case R.id.skip_layout://直接退出
				dismiss();
				break;
			default:
				break;
		}
	}

	private void updataUserInfo() {
		// Field texts are sent exactly as typed, including empty ones, with no checks before
		// posting.
		Map<String, Object> map = new HashMap<>();
		map.put("userId", (Application.getInstance().getUserInfo().getUserId()));
		map.put("nickName", (name.getText().toString()));
		map.put("company", (company.getText().toString()));
		map.put("position", (position.getText().toString()));
		ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updateRegist", map,
				new MyCallBack<CommonBeanBase<User>>() {

					@Override
					public void onSuccess(CommonBeanBase<User> result) {
						// Stores the server's returned user in Application before closing the
						// popup.
						Application.getInstance().updateUserInfo(result.getData());
						FirstPopBottom.this.dismiss();
					}

					@Override
					public void onError(String message) {
						// The popup stays open after an error, so the user can edit the fields and
						// save again.
						ToastUtils.showMessage(FirstPopBottom.this.ctx, message);
					}
				});
	}
}
