/*
 * Shows the activity_livenumber layout and does no setup of its own.
 */
package com.drarotra.broadcast.activity;

import com.drarotra.broadcast.R;

public class LiveNumberPageActivity extends BaseActivity {
  @Override
  protected void setContentLayout() {
   layoutId=R.layout.activity_livenumber;
  }

  @Override
  protected void onCreate() {
  }
}
