/*
 * Opens the questionnaire page by reusing DemandActivity, injecting a title and a url (the
 * questionnaire address plus the auth value) into its own intent.
 */
package cn.velvara.activity.settings;

import android.os.Bundle;

import cn.velvara.activity.demand.DemandActivity;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

/**
 * 问卷调查：在网页页面中打开问卷地址（带登录凭证）
 */
public class UserQuestionnaireActivity extends DemandActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are written before super.onCreate, so they are already present when the
        // inherited setup runs.
        getIntent().putExtra("title_str", "问卷调查");
        getIntent().putExtra("url", ReverseProxy.getInstance().USERQUESTIONNAIRE + StaticTag.getAuth());
        super.onCreate(savedInstanceState);
    }
}
