/*
 * Shows a leader-selection screen for sending a received document to first-, second- or
 * third-level leaders. goToActivityForResult puts the level, the split list, the leader list and
 * the single-choice flag into the Intent and starts this screen for a result. getFragment passes
 * every extra on as the fragment's arguments and stores the level. getActivityTitle reads that
 * stored level, so until getFragment has run it still holds 0 and the title falls to the
 * third-level text.
 */
package cn.velvara.ui.business.receivedocmanage.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.velvara.project.base.BaseActivity;
import cn.velvara.ui.business.receivedocmanage.fragment.ReceiveDocSelecteLeaderFragment;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocDetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 呈报领导
 */

public class ReceiveDocSelectLeaderActivity extends BaseListActivity {



    /**
     * Leader level taken from the "no" extra; only 1 and 2 get their own titles.
     */
    private int no;

    public static void goToActivityForResult(BaseActivity activity,
                                             int no,
                                             List<Integer> split,
                                             List<ReceiveDocDetailEntity.ResultBean.PBListBean> list,
                                             boolean isSingleChoose, int requestCod) {
        Intent intent = new Intent(activity, ReceiveDocSelectLeaderActivity.class);
        intent.putExtra("no", no);
        // Both lists must be Serializable at runtime, such as an ArrayList, or this cast throws
        // ClassCastException.
        intent.putExtra("split", (Serializable) split);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("isSingleChoose", isSingleChoose);
        activity.startActivityForResult(intent, requestCod);
    }




    @Override
    protected Fragment getFragment() {
        Bundle bundle = getIntent().getExtras();
        // A missing "no" extra defaults to level 1.
        no = getIntent().getIntExtra("no", 1);
        ReceiveDocSelecteLeaderFragment fragment = new ReceiveDocSelecteLeaderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getActivityTitle() {
        // Any level other than 1 or 2, such as 0 or 4, gets the third-level title.
        if (1 == no) {
            return "呈报一级领导";
        } else if (2 == no) {
            return "呈报二级领导";
        } else {
            return "呈报三级领导";
        }
    }
}
