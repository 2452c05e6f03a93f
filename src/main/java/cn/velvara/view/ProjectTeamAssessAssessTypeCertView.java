/*
 * Inflates a fixed layout into this LinearLayout and keeps the returned root; initView binds no
 * children, so the view offers no data setters or listeners.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.velvara.R;

/**
 * 项目评估类课题论证
 */
public class ProjectTeamAssessAssessTypeCertView extends LinearLayout {
    private View view;

    public ProjectTeamAssessAssessTypeCertView(Context context) {
        this(context,null);
    }

    public ProjectTeamAssessAssessTypeCertView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProjectTeamAssessAssessTypeCertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        // All three constructors end here, so inflation happens exactly once per instance.
        view = inflate(context, R.layout.common_project_team_assess_assess_type_cert,this);
        initView();
    }

    private void initView() {

    }
}
