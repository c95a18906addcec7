package com.drarotra.broadcast.activity.broad;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.drarotra.broadcast.R;

/**
 * Shows only the layout; no extras are read.
 */
public class Group2DCode extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_2dcode);
    }
}
