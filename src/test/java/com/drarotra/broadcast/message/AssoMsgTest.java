package com.drarotra.broadcast.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.message.AssoMsgActivity;
import com.drarotra.broadcast.activity.message.InvateFriendActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.AssoMsgFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AssoMsgTest {

    @Test
    public void invitationIsSentListedAndAccepted() throws Exception {
        AppRun.startServer();
        long me = AppRun.logIn("13120000022", "secret22").getUserId();
        User inviter = AppRun.logIn("13120000021", "secret21");
        AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + me + "&otherId=" + inviter.getUserId());
        String swap = AppRun.post("/broadcast/rest/message/v1/getSwapList", "userId=" + inviter.getUserId());
        AppRun.post("/broadcast/rest/message/v1/checkSwap", "state=1&swapId=" + swap.replaceAll(".*\"id\":(\\d+).*", "$1"));

        // the inviter picks his friend and invites him into his association
        Association association = new Association();
        association.setId(inviter.getAssociationId());
        association.setName("13120000021的社群");
        InvateFriendActivity invite = Robolectric.buildActivity(InvateFriendActivity.class,
                new Intent().putExtra("association", association)).setup().get();
        ListView friends = (ListView) invite.findViewById(R.id.listView);
        AppRun.waitUntil(() -> friends.getAdapter() != null);
        friends.getAdapter().getView(0, null, friends).performClick();
        invite.findViewById(R.id.invate).performClick();
        AppRun.waitUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));

        AppRun.logIn("13120000022", "secret22");

        AssoMsgActivity messages = Robolectric.buildActivity(AssoMsgActivity.class).setup().get();
        messages.findViewById(R.id.invite_message).performClick();
        AppRun.waitUntil(() -> row(messages) != null);
        View row = row(messages);
        assertTrue(AppRun.texts(row).toString(), AppRun.texts(row).contains("邀请你加入社群13120000021的社群"));
        TextView oper = (TextView) row.findViewById(R.id.oper);
        assertEquals("同意", oper.getText().toString());
        oper.performClick();
        assertEquals(GoBroadcastActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        AppRun.waitUntil(() -> AppRun.post("/broadcast/rest/association/v1/isAssociationMember",
                "userId=" + me + "&associationId=" + inviter.getAssociationId()).contains("\"data\":\"1\"")
                && row(messages) != null
                && "已同意".equals(((TextView) row(messages).findViewById(R.id.oper)).getText().toString()));
    }

    /** The first row of the invitations page, once it holds one. */
    private static View row(AssoMsgActivity messages) {
        for (Fragment fragment : messages.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssoMsgFragment && fragment.getArguments().getInt("index") == 1 && fragment.getView() != null) {
                ListView list = ((PullToRefreshListView) fragment.getView().findViewById(R.id.msg_asso_pulltorefresh_list)).getRefreshableView();
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                return list.getChildAt(list.getHeaderViewsCount());
            }
        }
        return null;
    }
}
