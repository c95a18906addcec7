package com.drarotra.broadcast.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GroupNoticeActivity;
import com.drarotra.broadcast.activity.broad.NoticeAddActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Notice;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.view.HeadView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssociationTest {

    static HeadView head(Activity a) {
        return (HeadView) a.findViewById(R.id.headView);
    }

    static BaseBindingAdapter listAdapter(Activity a) {
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.pulltorefresh_list)).getRefreshableView();
        android.widget.ListAdapter adapter = list.getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (BaseBindingAdapter) adapter;
    }

    @Test
    public void ownerAddsAndDeletesANotice() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13100000001", "secret1");
        Intent it = new Intent().putExtra("groupId", me.getAssociationId());
        GroupNoticeActivity notices = Robolectric.buildActivity(GroupNoticeActivity.class, it).setup().get();
        notices.findViewById(R.id.add).performClick();
        Intent add = shadowOf(notices).getNextStartedActivity();
        NoticeAddActivity adding = Robolectric.buildActivity(NoticeAddActivity.class, add).setup().get();
        ((EditText) adding.findViewById(R.id.title)).setText("周会");
        ((EditText) adding.findViewById(R.id.content)).setText("周五开会");
        head(adding).getFunc_t().performClick();
        AppRun.waitUntil(adding::isFinishing);
        shadowOf(notices).receiveResult(add, Activity.RESULT_OK, new Intent());
        AppRun.waitUntil(() -> listAdapter(notices).getCount() == 1);
        Notice n = (Notice) listAdapter(notices).getList().get(0);
        assertEquals("周会", n.getTitle());
        head(notices).getFunc_t().performClick();
        n.setModify(true);
        head(notices).getFunc_t().performClick();
        AppRun.waitUntil(() -> listAdapter(notices).getCount() == 0);
    }
}
