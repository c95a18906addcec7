/*
 * Bottom confirmation popup with one action label and a cancel button. Callers read the public
 * flag after dismissal to learn whether the action was tapped; setOper resets the flag and
 * relabels the action before each showing.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.utils.Utils;

public class ExitPopBottom extends BasePopupWindows implements OnClickListener {

	public int flag = 0;//0:什么都没点，1:点了操作按钮
	public int type = 1;
	
	public ExitPopBottom(Context ctx){
		super(ctx);
		flag = 0;
	}
	
	/**
	 * Needs the oper view from init; a message that Utils.stringIsNull accepts restores the
	 * default 退出登陆 (log out) label.
	 */
	public void setOper(String message,int type){
		this.type = type;
		flag = 0;
		if(!Utils.stringIsNull(message)){
			oper.setText(message);
		}else{
			oper.setText("退出登陆");
		}
	}
	
	@Override
	protected void init() {
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(null);
		this.setAnimationStyle(R.style.style_pop_anim);

		View view = LayoutInflater.from(ctx).inflate(R.layout.exit_pop, null);
		oper = (TextView) view.findViewById(R.id.oper);
		oper.setOnClickListener(this);
		view.findViewById(R.id.cancel).setOnClickListener(this);

		this.setContentView(view);
	}

	TextView oper;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.oper:
			// Set before dismiss so code reacting to the dismissal already sees 1.
			flag = 1;
			dismiss();
			break;
		case R.id.cancel://取消
			dismiss();
			break;
		default:
			break;
		}
	}
}
