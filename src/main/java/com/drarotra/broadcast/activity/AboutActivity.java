/*
 * Reads this app's version name from the package manager and shows it under the title;
 * BaseActivity inflates the layout chosen in setContentLayout before onCreate runs.
 */
package com.drarotra.broadcast.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.drarotra.broadcast.R;

/**
 * 关于我们: the app's name and installed version, opened from the settings screen.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_about;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("关于我们");
        TextView version = (TextView) findViewById(R.id.version);
        try {
            version.setText("版本号 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leaves the label blank instead of showing a bare prefix.
            version.setText("");
        }
    }
}
