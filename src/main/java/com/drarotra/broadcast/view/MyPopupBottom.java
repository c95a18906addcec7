/*
 * Generic two-option bottom popup built from item_popupwindows. The first button reports 0 and the
 * second reports 1 to an optional PopCallBack, while cancel reports nothing. Every tap dismisses
 * the popup before any callback runs.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;

import com.drarotra.broadcast.R;

public class MyPopupBottom extends BasePopupWindows implements OnClickListener {

	public MyPopupBottom(Context ctx) {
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

		View view = LayoutInflater.from(ctx).inflate(R.layout.item_popupwindows, null);
		item_popupwindows_camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
		item_popupwindows_camera.setVisibility(View.VISIBLE);
		line = view.findViewById(R.id.line);
		view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
		this.setContentView(view);
	}
	
	/**
	 * Removes the first option and its divider; it relies on init having already assigned these
	 * views.
	 */
	public void notUseCamera(){
		item_popupwindows_camera.setVisibility(View.GONE);
		line.setVisibility(View.GONE);
	}

	/**
	 * Holds one listener; while it is null, taps only close the popup.
	 */
	private PopCallBack back;
	public void setPopCallBack(PopCallBack back){
		this.back = back;
	}
	@Override
	public void onClick(View v) {
		// Dismiss comes before the callback, so a callback that opens another screen or popup does
		// so with this one already closed.
		dismiss();
		switch (v.getId()) {
		case R.id.item_popupwindows_camera:
			if(back != null){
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
