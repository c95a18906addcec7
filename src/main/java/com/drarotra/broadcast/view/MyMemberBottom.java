/*
 * init builds a full-width, content-high popup from item_popuptype with the slide animation and
 * routes all three buttons to onClick. setPopCallBack supplies the listener that receives choice
 * codes. notUseCamera can remove the first option once init has looked up its views.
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
 * Bottom popup for the member screen with delete-members, set-managers and cancel buttons, built
 * like the other bottom popups.
 */
public class MyMemberBottom extends BasePopupWindows implements OnClickListener {

	public MyMemberBottom(Context ctx) {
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

		View view = LayoutInflater.from(ctx).inflate(R.layout.item_popuptype, null);
		item_popupwindows_camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
		// Forced visible on each init; within this class only notUseCamera hides it.
		item_popupwindows_camera.setVisibility(View.VISIBLE);
		line = view.findViewById(R.id.line);
		view.findViewById(R.id.item_popupwindows_camera).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(this);
		view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(this);
		this.setContentView(view);
	}
	
	/**
	 * Hiding the first button also removes the delete path, so the callback then only ever
	 * receives 1.
	 */
	public void notUseCamera(){
		item_popupwindows_camera.setVisibility(View.GONE);
		line.setVisibility(View.GONE);
	}

	/**
	 * Single listener slot: a later setPopCallBack replaces the earlier one, and null stops all
	 * reporting.
	 */
	private PopCallBack back;
	public void setPopCallBack(PopCallBack back){
		this.back = back;
	}
	@Override
	public void onClick(View v) {
		// Dismisses first, so every button closes the popup; only delete (0) and managers (1)
		// reach the callback.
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
