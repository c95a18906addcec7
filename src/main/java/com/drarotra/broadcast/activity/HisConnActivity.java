/*
 * Shows the same "TA的人脉" layout as HisConn, and also writes the caller's friendCount into the
 * count view. Tapping the find-connections area opens AssoConnActivity with the logged-in user's
 * id and flag 1.
 */
package com.drarotra.broadcast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.message.AssoConnActivity;

public class HisConnActivity extends BaseActivity {
  @Override
  protected void setContentLayout() {
  layoutId=R.layout.emptyview_his_conn;
  }

  @Override
  protected void onCreate() {
    mHeadView.setTitle("TA的人脉");
    LinearLayout findConnLayout=(LinearLayout)findViewById(R.id.find_conn_layout);
    TextView count=(TextView)findViewById(R.id.count);
    // Defaults to 0 when no "friendCount" extra is sent; the "" + below turns the int into text,
    // because setText(int) would treat 5 as a resource id.
    int friendCount = getIntent().getIntExtra("friendCount", 0);
    count.setText("" + friendCount);
    findConnLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(HisConnActivity.this, AssoConnActivity.class).putExtra("userId", Application.getInstance().getUserInfo().getUserId()).putExtra("flag", 1));
      }
    });
  }
}
