/*
 * Dialog whose layout and clickable view ids are supplied by the caller. onCreate inflates the
 * layout, looks up optional title, content, description and name/company/position fields, then
 * hooks each listed id to the dialog. Clicks go through the dialog to the caller's listener. The
 * setters and getters work only after onCreate has run, because the fields are assigned there.
 */
package com.drarotra.broadcast.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.utils.Utils;

public class PopupDialog extends Dialog implements View.OnClickListener {

	int layout = 0;
	View.OnClickListener listener;
	int views[];

	private TextView title;
	private EditText content;
	private TextView desc;

	private EditText name;
	private EditText company;
	private EditText position;

	/**
	 * This constructor leaves layout at 0 and listener and views unset, so only the four-argument
	 * constructor gives onCreate a layout to show.
	 */
	public PopupDialog(final Context context) {
		super(context);
	}

	public PopupDialog(final Context context, int layout,
			View.OnClickListener listener, int[] views) {
		super(context, R.style.Dialog2);
		this.layout = layout;
		this.listener = listener;
		this.views = views;
	}

	@Override
	public void onClick(View v) {
		// Forwards every click from the registered ids to the caller's listener.
		listener.onClick(v);
	}

	public void initPop() {
		if (views != null && views.length > 0) {
			for (int i = 0; i < views.length; i++) {
				try {
					// An id missing from the layout makes findViewById return null; the catch logs
					// the error and moves on to the next id.
					this.findViewById(views[i]).setOnClickListener(this);
				} catch (Exception e) {
					Log.e("RUNTIME", "init error");
				}
			}
		}
	}

	public void setTitle(String str) {
		// Null or empty text, as judged by Utils.stringIsNull, leaves the title unchanged.
		if (!Utils.stringIsNull(str)) {
			title.setText(str);
		}
	}

	public String getContent() {
		return content.getText().toString();
	}

	/**
	 * Shows the editable content field and hides the description, so the dialog presents input
	 * instead of static text; setDesc does the reverse.
	 */
	public void setHint(String str) {
		if (!Utils.stringIsNull(str)) {
			content.setHint(str);
			desc.setVisibility(View.GONE);
			content.setVisibility(View.VISIBLE);
		}
	}

	public void setDesc(String str) {
		if (!Utils.stringIsNull(str)) {
			content.setVisibility(View.GONE);
			desc.setVisibility(View.VISIBLE);
			desc.setText(str);
		}
	}
	
	/**
	 * These getters assume the layout contains the matching EditText; otherwise the field is null
	 * and reading it throws.
	 */
	public String getName() {
		return name.getText().toString();
	}

	public String getCompany() {
		return company.getText().toString();
	}

	public String getPosition() {
		return position.getText().toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		title = (TextView) findViewById(R.id.title);
		content = (EditText) findViewById(R.id.content);
		desc = (TextView) findViewById(R.id.desc);
		
		name = (EditText) findViewById(R.id.name);
		company = (EditText) findViewById(R.id.company);
		position = (EditText) findViewById(R.id.position);
		initPop();
		// Touching outside the dialog dismisses it.
		this.setCanceledOnTouchOutside(true);
	}
}
