/*
 * Builds a full-width, content-high bottom popup from item_broad_popupwindows with the shared
 * slide animation and routes all three buttons to onClick. onClick closes the popup and, for the
 * first two buttons only, forwards a choice code to the registered PopCallBack. notUseCamera
 * depends on the views that init looks up.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import com.drarotra.broadcast.R;

/**
 * Bottom popup of the live screen with pause, end and cancel buttons; reports the choice through
 * PopCallBack.
 */
public class BroadPopupBottom extends BasePopupWindows implements OnClickListener {

	public BroadPopupBottom(Context ctx) {
		super(ctx);
	}

	Button item_popupwindows_camera;
	View line;
	@Override
	protected void init() {
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(null);
		this.setAnimationStyle(R.style.style_pop_anim);

		View view = LayoutInflater.from(ctx).inflate(R.layout.item_broad_popupwindows, null);
		item_popupwindows_camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
		item_popupwindows_camera.setVisibility(View.VISIBLE);
		line = view.findViewById(R.id.line);
		view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
		this.setContentView(view);
	}
	
	/**
	 * Hides the first button and its divider, so the 0 choice can no longer be sent.
	 */
	public void notUseCamera(){
		item_popupwindows_camera.setVisibility(View.GONE);
		line.setVisibility(View.GONE);
	}

	/**
	 * One listener slot; each setPopCallBack call replaces the previous listener.
	 */
	private PopCallBack back;
	public void setPopCallBack(PopCallBack back){
		this.back = back;
	}
	@Override
	public void onClick(View v) {
		// Dismissing before the switch lets the cancel button, which falls to default, close the
		// popup without a case of its own.
		dismiss();
		switch (v.getId()) {
		case R.id.item_popupwindows_camera:
			if(back != null){
				// 0 means pause and 1 means end; with no callback set the tap only closes the
				// popup.
				back.onClick(0);
			}
			break;
		case R.id.item_popupwindows_Photo:
			if(back != null){
				back.onClick(1);
			}
			break;
		default:
			break;
		}
	}
	
	public interface PopCallBack{
		public void onClick(int choice);
		
	}
}
