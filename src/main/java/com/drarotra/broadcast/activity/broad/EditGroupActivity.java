/*
 * Single-field text editor. It pre-fills the "text" extra, caps input at 40 weighted units and,
 * when save is pressed in the header, returns the text as the "result" extra with RESULT_OK;
 * EditGroupDataActivity uses it for both the group name and the introduction.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityAddGoodsBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;

public class EditGroupActivity extends BaseActivity<ActivityAddGoodsBinding> {
    private TextView text;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_update_single;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("群名称");
        mHeadView.setFuncRightListener("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is refused for empty text, so callers never receive a blank result from
                // this screen.
                if (Utils.stringIsNull(text.getText().toString())) {
                    ToastUtils.showMessage(ctx, "内容不能为空");
                } else {
                    Intent it = new Intent();
                    it.putExtra("result", text.getText().toString());
                    setResult(RESULT_OK, it);
                    finish();
                }

            }
        });
        text = (TextView) findViewById(R.id.text);
        text.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The check adds the weighted length of the whole current text to that of the
                // whole insertion; returning "" drops the insertion, and null accepts it
                // unchanged. With 39 units already typed, one more CJK character (2 units) is
                // rejected.
                if (getTextLength(dest.toString()) + getTextLength(source.toString()) > 40d) {
                    ToastUtils.showMessage(ctx, "超过字数限制");
                    return "";
                }
                return null;
            }
        }});
        String value = getIntent().getStringExtra("text");
        if(!Utils.stringIsNull(value)){
            text.setText(value);
        }
    }

    /**
     * Counts characters above 0xFF as 2 units and all others as 1, so "ab中" measures 4; an empty
     * string gives 0.
     */
    public static double getTextLength(String text) {
        double length = 0;

        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0xFF) {
                length += 2;
            } else {
                length++;
            }
        }
        return length;
    }
}
