/*
 * Shows one association's broadcast list by hosting a SearchLiveFragment in R.id.container and
 * passing the caller's groupId on as the fragment's argument.
 */
package com.drarotra.broadcast.activity.broad;

import android.os.Bundle;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.fragment.SearchLiveFragment;

/**
 * The broadcasts of one association, in a SearchLiveFragment. Extra "groupId" (long), handed on
 * to the fragment.
 */
public class SearchLivelActivity extends BaseActivity {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_search_live;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("直播");
        SearchLiveFragment fragment = new SearchLiveFragment();
        Bundle args = new Bundle();
        // A missing extra becomes 0, and the fragment receives that 0 unchanged.
        args.putLong("groupId", getIntent().getLongExtra("groupId", 0));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }
}
