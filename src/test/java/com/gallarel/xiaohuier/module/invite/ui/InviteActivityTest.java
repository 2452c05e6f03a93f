package com.gallarel.xiaohuier.module.invite.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.InviteSenderModel;
import com.gallarel.xiaohuier.db.model.New.MyInvite;
import com.gallarel.xiaohuier.module.ImTestSetup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 47 (invitations): stored invitations are listed, and only a pending one asks whether to join the company. */
@RunWith(AppTestRunner.class)
public class InviteActivityTest {

    @Before
    public void setUp() {
        ImTestSetup.startSignedIn("张三");
        invite(1, 1, "已加入星辰科技", 1_700_000_000_000d);
        invite(2, 0, "邀请你加入海川贸易", 1_700_000_100_000d);
    }

    private static void invite(long id, int state, String text, double date) {
        InviteSenderModel sender = new InviteSenderModel();
        sender.setId(100 + id);
        MyInvite invite = new MyInvite();
        invite.setId(id);
        invite.setInviteState(state);
        invite.setText(text);
        invite.setTitle("邀请");
        invite.setDate(date);
        invite.setCompanyId(500 + id);
        invite.setCompanyName(id == 2 ? "海川贸易" : "星辰科技");
        invite.setSender(sender);
        DbHandler.add(invite);
    }

    private static TextView content(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvItemContent);
    }

    @Test
    public void onlyAPendingInvitationAsksToJoin() {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ImTestSetup.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        int accepted = content(list, 0).getText().toString().startsWith("[已接受]") ? 0 : 1;
        assertEquals("[已接受]已加入星辰科技", content(list, accepted).getText().toString());

        list.findViewHolderForAdapterPosition(accepted).itemView.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        list.findViewHolderForAdapterPosition(1 - accepted).itemView.performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(ImTestSetup.showsText(ask.getWindow().getDecorView(), "是否加入公司海川贸易?"));
    }
}
