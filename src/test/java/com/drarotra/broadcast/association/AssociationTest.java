package com.drarotra.broadcast.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.EditGroupActivity;
import com.drarotra.broadcast.activity.broad.EditGroupDataActivity;
import com.drarotra.broadcast.activity.broad.EditTypeActivity;
import com.drarotra.broadcast.activity.broad.GroupDataActivity;
import com.drarotra.broadcast.activity.broad.GroupManagerActivity;
import com.drarotra.broadcast.activity.broad.GroupMemberActivity;
import com.drarotra.broadcast.activity.broad.GroupMemberEditActivity;
import com.drarotra.broadcast.activity.broad.GroupNoticeActivity;
import com.drarotra.broadcast.activity.broad.NoticeAddActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.bean.Notice;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.view.HeadView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssociationTest {

    static HeadView head(Activity a) {
        return (HeadView) a.findViewById(R.id.headView);
    }

    static BaseBindingAdapter listAdapter(Activity a) {
        android.view.View v = a.findViewById(R.id.pulltorefresh_list);
        ListView list = v instanceof ListView ? (ListView) v : ((PullToRefreshListView) v).getRefreshableView();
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

    /** The row of the member with this user id, as the list shows it. */
    static android.view.View row(Activity a, long userId) {
        BaseBindingAdapter adapter = listAdapter(a);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((AssociationMember) adapter.getItem(i)).getUser_id() == userId) {
                return adapter.getView(i, null, new android.widget.FrameLayout(a));
            }
        }
        throw new AssertionError("no row for " + userId);
    }

    static String managers(long associationId) throws Exception {
        return AppRun.post("/broadcast/rest/associationMember/v1/getAssociationManager", "associationId=" + associationId);
    }

    @Test
    public void ownerSetsAndRemovesAManagerAndRemovesAMember() throws Exception {
        AppRun.startServer();
        User other = AppRun.logIn("13100000012", "secret2");
        User me = AppRun.logIn("13100000011", "secret1");
        long group = me.getAssociationId();
        AppRun.post("/broadcast/rest/associationMember/v1/addAssociationMember", "associationId=" + group + "&userId=" + other.getUserId());
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        AppRun.waitUntil(() -> listAdapter(members).getCount() == 2);
        head(members).getFunc_t().performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        GroupManagerActivity managerList = Robolectric.buildActivity(GroupManagerActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        managerList.findViewById(R.id.add).performClick();
        GroupMemberEditActivity adding = Robolectric.buildActivity(GroupMemberEditActivity.class,
                shadowOf(managerList).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> listAdapter(adding).getCount() == 2);
        row(adding, other.getUserId()).findViewById(R.id.delete).performClick();
        adding.findViewById(R.id.oper).performClick();
        AppRun.waitUntil(() -> managers(group).contains("\"user_id\":" + other.getUserId()));

        GroupManagerActivity removing = Robolectric.buildActivity(GroupManagerActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        AppRun.waitUntil(() -> listAdapter(removing).getCount() == 2);
        head(removing).getFunc_t().performClick();
        row(removing, other.getUserId()).findViewById(R.id.delete).performClick();
        head(removing).getFunc_t().performClick();
        assertTrue(removing.isFinishing());
        AppRun.waitUntil(() -> !managers(group).contains("\"user_id\":" + other.getUserId()));

        head(members).getFunc_t().performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_camera).performClick();
        GroupMemberEditActivity deleting = Robolectric.buildActivity(GroupMemberEditActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> listAdapter(deleting).getCount() == 2);
        row(deleting, other.getUserId()).findViewById(R.id.delete).performClick();
        deleting.findViewById(R.id.oper).performClick();
        AppRun.waitUntil(() -> AppRun.post("/broadcast/rest/association/v1/isAssociationMember",
                "associationId=" + group + "&userId=" + other.getUserId()).contains("不是社群成员"));
    }

    @Test
    public void ownerRenamesAndRetypesHisAssociation() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13100000021", "secret1");
        long group = me.getAssociationId();
        GroupDataActivity data = Robolectric.buildActivity(GroupDataActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(data.getWindow().getDecorView()).contains("13100000021的社群"));
        data.findViewById(R.id.activity_groupdata_edit_group_data_tv).performClick();
        EditGroupDataActivity edit = Robolectric.buildActivity(EditGroupDataActivity.class,
                shadowOf(data).getNextStartedActivity()).setup().get();

        edit.findViewById(R.id.name).performClick();
        Intent toName = shadowOf(edit).getNextStartedActivity();
        EditGroupActivity naming = Robolectric.buildActivity(EditGroupActivity.class, toName).setup().get();
        TextView text = (TextView) naming.findViewById(R.id.text);
        text.setText("读书会");
        ((EditText) text).append("一二三四五六七八九十一二三四五六七八九十");
        assertEquals("over 40 (a Chinese character counts 2): refused", "读书会", text.getText().toString());
        head(naming).getFunc_t().performClick();
        shadowOf(edit).receiveResult(toName, Activity.RESULT_OK, shadowOf(naming).getResultIntent());

        edit.findViewById(R.id.type).performClick();
        Intent toType = shadowOf(edit).getNextStartedActivity();
        EditTypeActivity typing = Robolectric.buildActivity(EditTypeActivity.class, toType).setup().get();
        typing.findViewById(R.id.service).performClick();
        ListView services = (ListView) typing.findViewById(R.id.service_listview);
        services.performItemClick(null, 3, 3);
        shadowOf(edit).receiveResult(toType, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        AppRun.waitUntil(() -> {
            String a = AppRun.post("/broadcast/rest/association/v1/getAssociationById", "id=" + group);
            return a.contains("\"name\":\"读书会\"") && a.contains("\"type\":\"读书\"");
        });
    }
}
