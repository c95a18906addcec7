/*
 * Shows centred toasts: a short one with an icon placed before the message, and a long text-only
 * one.
 */
package com.drarotra.broadcast.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ToastUtil {
	
	/**
	 * description:显示带图片的吐司
	 * @param context
	 * @param msg
	 * @param toast_icon
	 */
	public static void showPicToast(Context context, String msg, int toast_icon) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// The default toast view is cast to a LinearLayout. Inserting at index 0 puts the icon
		// ahead of the message text.
		LinearLayout toastView = (LinearLayout) toast.getView();
		ImageView imageCodeProject = new ImageView(context);
		imageCodeProject.setImageResource(toast_icon);
		toastView.addView(imageCodeProject, 0);
		toast.show();
	}

	/**
	 * description:显示长时间吐司
	 * @param context
	 * @param msg
	 */
	public static void showCenterTextToast(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
