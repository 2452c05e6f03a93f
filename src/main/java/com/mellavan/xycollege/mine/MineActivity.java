/*
 * Screen that hosts a MineFragment: initView places a new fragment into flContainer with replace,
 * and goToActivity starts the screen from any context.
 */
package com.mellavan.xycollege.mine;

import android.content.Context;
import android.content.Intent;

import com.mellavan.xycollege.R;
import com.mellavan.xycollege.base.XYBaseActivity;

public class MineActivity extends XYBaseActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_mine;
    }

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        // Each initView call creates a fresh fragment, and replace removes whatever was in
        // flContainer before.
        MineFragment fragment = new MineFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }
}
