/*
 * Opens a selection screen whose content is a BaseSimgpleSelectFragment. The two launchers put the
 * preselected positions, the strings, the single-choice flag and the title into the Intent under
 * the keys that fragment reads. They start the screen for a result from an activity or from a
 * fragment, so the result reaches that caller. getFragment passes the whole extras Bundle to the
 * fragment as its arguments. The fragment returns result code 1 with the chosen positions under
 * "selected".
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.velvara.project.base.BaseActivity;
import cn.velvara.ui.business.receivedocmanage.activity.BaseListActivity;

import java.io.Serializable;
import java.util.List;

public class OfficeDocumentSignSelectGSBZActivity extends BaseListActivity {

    public OfficeDocumentSignSelectGSBZActivity() {

    }

    public static void goToActivityForResult(BaseActivity activity, List<Integer> splitDate,
                                             List<String> list, String titleName,
                                             boolean isSingleChoose, int requestCode) {
        Intent intent = new Intent(activity, OfficeDocumentSignSelectGSBZActivity.class);
        // The casts require the lists to be Serializable, as ArrayList is; any other list type
        // throws ClassCastException.
        intent.putExtra("split", (Serializable) splitDate);
        intent.putExtra("list", (Serializable) list);
        //设置是否是单选 true：单选  false：多选
        intent.putExtra("isSingleChoose", isSingleChoose);
        //标题
        intent.putExtra("titleName", titleName);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goToActivityForResult(Fragment fragment, List<Integer> splitDate,
                                             List<String> list, String titleName,
                                             boolean isSingleChoose, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OfficeDocumentSignSelectGSBZActivity.class);
        intent.putExtra("split", (Serializable) splitDate);
        intent.putExtra("list", (Serializable) list);
        //设置是否是单选 true：单选  false：多选
        intent.putExtra("isSingleChoose", isSingleChoose);
        //标题
        intent.putExtra("titleName", titleName);
        // Started through the fragment so the result is delivered to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Fragment getFragment() {
        // 获取数据
        Bundle bundle = getIntent().getExtras();
        BaseSimgpleSelectFragment lastfragment = new BaseSimgpleSelectFragment();
        // getExtras returns null when the Intent has no extras; the fragment then falls back to
        // empty lists.
        lastfragment.setArguments(bundle);
        return lastfragment;
    }

    @Override
    public String getActivityTitle() {
        //标题
        String titleName = getIntent().getStringExtra("titleName");
        // A missing title shows as an empty string.
        return TextUtils.isEmpty(titleName) ? "" : titleName;
    }
}
