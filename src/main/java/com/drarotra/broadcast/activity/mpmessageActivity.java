/*
 * Displays the layout with three message rows and a back image. Once the views are looked up, all
 * four register this activity as their click listener, and clicks reach onClick's switch on the
 * view id.
 */
package com.drarotra.broadcast.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarotra.broadcast.R;

public class mpmessageActivity extends BaseActivity{
	private LinearLayout mpmsg_one;
	private LinearLayout mpmsg_two;
	private LinearLayout mpmsg_three;
	private ImageView back;
	@Override
	protected void setContentLayout() {
		layoutId=R.layout.activity_mpmsg;
	}

	@Override
	protected void onCreate() {
		initview();
	}

	/**
	 * Every view is looked up by id in the layout set through layoutId, and all four share this
	 * activity as click listener.
	 */
	private void initview() {
		mpmsg_one=(LinearLayout)findViewById(R.id.mpmsg_one);
		mpmsg_two=(LinearLayout)findViewById(R.id.mpmsg_two);
		mpmsg_three=(LinearLayout)findViewById(R.id.mpmsg_three);
		back=(ImageView)findViewById(R.id.mpmsg_back);
		back.setOnClickListener(this);
		mpmsg_one.setOnClickListener(this);
		mpmsg_two.setOnClickListener(this);
		mpmsg_three.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		default:
			break;
		}
	}

}
