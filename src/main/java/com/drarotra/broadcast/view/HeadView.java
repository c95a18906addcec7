/*
 * Toolbar subclass that inflates common_head into itself and exposes its parts: back icon and left
 * text, centre title with optional image, right icon, right text button and bottom line. Each
 * setter shows its target view and attaches a listener, with an optional text or image where null
 * or 0 keeps the current one. The setGone methods hide a view again. Every constructor reaches the
 * three-argument one, which runs init, so the views are looked up before any setter runs.
 */
package com.drarotra.broadcast.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.utils.Utils;

public class HeadView extends Toolbar {

	public ImageView mBack;
	private TextView mTitle;
	private RelativeLayout layout;
	private ImageView mFunc;
	private TextView mFunc_t;
	private ImageView centerImage;
	private View commont_head_line;

	private TextView commont_head_back_title;
	private LinearLayout commont_head_center_layout;
	private LinearLayout commont_head_back_layout;
	
	private String themeColor = "";

	public HeadView(Context context) {
		this(context, null);
	}

	public HeadView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HeadView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * With attachToRoot true, inflate returns the toolbar itself, so view and this are the same
	 * root for every lookup below.
	 */
	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.common_head, this, true);
		layout = (RelativeLayout) view.findViewById(R.id.commont_head_layout);
		mTitle = (TextView) view.findViewById(R.id.commont_head_title);
		mFunc_t = (TextView) view.findViewById(R.id.commont_head_func_t);
		mBack = (ImageView) view.findViewById(R.id.commont_head_back);
		mFunc = (ImageView) view.findViewById(R.id.commont_head_func);
		commont_head_back_title = (TextView) view.findViewById(R.id.commont_head_back_title);
		commont_head_center_layout = (LinearLayout) view.findViewById(R.id.commont_head_center_layout);
		centerImage = (ImageView) view.findViewById(R.id.commont_head_center_image);
		commont_head_line = (View) findViewById(R.id.commont_head_line);
		commont_head_back_layout = (LinearLayout) view.findViewById(R.id.commont_head_back_layout);
	}
	
	public String getThemeColor(){
		return themeColor;
	}

	/**
	 * Hides the title only while it is visible; setTitle shows it again.
	 */
	public void setGoneTitle() {
		if (mTitle != null && mTitle.getVisibility() == VISIBLE)
			mTitle.setVisibility(GONE);
	}
	@Override
	public void setTitle(CharSequence title) {
		if (mTitle != null) {
			if (title != null) {
				mTitle.setText(title);
			}
			mTitle.setVisibility(View.VISIBLE);
		}
	}

	public void setTitleListener(View.OnClickListener l) {
		if (mTitle != null) {
			mTitle.setOnClickListener(l);
		}
	}

	public void setGoneBack() {
		if (mBack != null && mBack.getVisibility() == VISIBLE)
			mBack.setVisibility(GONE);
	}

	/**
	 * Passing 0 keeps the back icon's current image.
	 */
	public void setBackListener(View.OnClickListener l) {
		setBackListener(0, l);
	}


	/**
	 * Attaches to the whole back layout rather than the icon and finishes the given activity; it
	 * is a separate listener from the one setBackListener places on the icon.
	 */
	public void setBackFunc(final Activity ctx){
		commont_head_back_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ctx.finish();
			}
		});
	}

	
	public void setBackListener(int id, View.OnClickListener l) {
		if (mBack != null) {
			mBack.setVisibility(View.VISIBLE);
			mBack.setOnClickListener(l);
			if (id != 0)
				mBack.setImageResource(id);
		}
	}
	
	/**
	 * Swaps the back icon for a text label; INVISIBLE rather than GONE keeps the icon's space in
	 * the layout.
	 */
	public void setFuncLeftTitle(String title,View.OnClickListener listener){
		commont_head_back_title.setVisibility(View.VISIBLE);
		mBack.setVisibility(View.INVISIBLE);
		commont_head_back_title.setText(title);
		commont_head_back_title.setOnClickListener(listener);
	}
	

	public void setGoneFunc() {
		if (mFunc != null && mFunc.getVisibility() == VISIBLE)
			mFunc.setVisibility(GONE);
	}

	public void setFuncLeftListener(View.OnClickListener l) {
		setFuncLeftListener(0, l);
	}

	/**
	 * Same pattern as setBackListener for the right-hand icon: it is made visible, and id 0 keeps
	 * its image.
	 */
	public void setFuncLeftListener(int id, View.OnClickListener l) {
		if (mFunc != null) {
			mFunc.setVisibility(View.VISIBLE);
			mFunc.setOnClickListener(l);
			if (id != 0)
				mFunc.setImageResource(id);
		}
	}
	
	
	
	public void setGoneFuncT() {
		if (mFunc_t != null && mFunc_t.getVisibility() == VISIBLE)
			mFunc_t.setVisibility(GONE);
	}

	/**
	 * Null text keeps the current label.
	 */
	public void setFuncRightListener(String text, View.OnClickListener l) {
		if (mFunc_t != null) {
			mFunc_t.setVisibility(View.VISIBLE);
			mFunc_t.setOnClickListener(l);
			if (text != null)
				mFunc_t.setText(text);
		}
	}

	/**
	 * The red colour is applied only together with non-null text, and no other setter in this
	 * class resets it.
	 */
	public void setFuncTListenerWithRedColor(String text,View.OnClickListener l){
		if (mFunc_t != null) {
			mFunc_t.setVisibility(View.VISIBLE);
			mFunc_t.setOnClickListener(l);
			if (text != null){
				mFunc_t.setText(text);
				mFunc_t.setTextColor(Color.RED);
			}
		}
	}
	
	/**
	 * A non-zero id with a title shows that image beside the centre title.
	 */
	public void setCenterFuncTListener(String title,int id,View.OnClickListener l){
		// A null title attaches only the listener and leaves the title and image unchanged.
		if (mFunc_t != null) {
			commont_head_center_layout.setOnClickListener(l);
			if (title != null){
				this.setTitle(title);
				if(id != 0){
					centerImage.setImageResource(id);
				}
			}
		}
	}

	/**
	 * Id 0 clears any right-side drawable; bounds are set to the drawable's minimum size because
	 * setCompoundDrawables draws nothing without bounds.
	 */
	public void setRightFuncTListenerWithHead(String title, int id, View.OnClickListener l) {
		if (mFunc_t != null) {
			mFunc_t.setVisibility(View.VISIBLE);
			if (id != 0) {
				Drawable drawable = getResources().getDrawable(id);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				mFunc_t.setCompoundDrawables(null, null, drawable, null);
			} else {
				mFunc_t.setCompoundDrawables(null, null, null, null);
			}
			mFunc_t.setOnClickListener(l);

			// A title that Utils.stringIsNull accepts keeps the current text.
			if (!Utils.stringIsNull(title)) {
				mFunc_t.setText(title);
			}
		}

	}

	public TextView getFunc_t() {
		return mFunc_t;
	}

	public void setFunc_t(String text) {
		mFunc_t.setText(text);
	}

	public ImageView getBack() {
		return mBack;
	}

	public ImageView getFunc() {
		return mFunc;
	}


	/**
	 * INVISIBLE keeps the back icon's space, unlike setGoneBack, which removes it.
	 */
	public void noBack() {
		mBack.setVisibility(View.INVISIBLE);
	}

	/**
	 * color is a packed ARGB colour int, not a resource id.
	 */
	public void setBackGroud(int color){
		layout.setBackgroundColor(color);
	}
	
	public void disableLine(){
		commont_head_line.setVisibility(View.GONE);
	}
}
