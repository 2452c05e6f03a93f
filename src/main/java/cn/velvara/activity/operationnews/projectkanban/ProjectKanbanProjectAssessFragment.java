/*
 * Shows a project's assessment scores in fixed text views: three process-assessment lines, three
 * completion lines and a total. initView binds the views and titles the section. fillData writes
 * label-prefixed values into them and must run after initView.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectAssess;
import cn.velvara.activity.operationnews.widget.ProjectSubTitleView;
import cn.velvara.project.base.BaseFragment;

public class ProjectKanbanProjectAssessFragment extends BaseFragment {
    private ProjectSubTitleView subTitleViewProjectAssess;
    private TextView tvProcess1;
    private TextView tvProcess2;
    private TextView tvProcess3;
    private TextView tvEnd1;
    private TextView tvEnd2;
    private TextView tvEnd3;
    private TextView tvTotalScore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_kanban_project_assess;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvProcess1 = findViewById(R.id.tvProcess1);
        tvProcess2 = findViewById(R.id.tvProcess2);
        tvProcess3 = findViewById(R.id.tvProcess3);

        tvEnd1 = findViewById(R.id.tvEnd1);
        tvEnd2 = findViewById(R.id.tvEnd2);
        tvEnd3 = findViewById(R.id.tvEnd3);
        tvTotalScore = findViewById(R.id.tvTotalScore);
        initScaleContract();
    }


    //项目考核
    private void initScaleContract() {
        subTitleViewProjectAssess = findViewById(R.id.subTitleViewProjectAssess);
        subTitleViewProjectAssess.setSubTitleName("项目考核");
    }

    public void fillData(BeanProjectKanbanProjectAssess dataDetail) {
        // A null argument is ignored, and the views keep their previous text.
        if (dataDetail != null) {

            // Each line is a fixed label, a space and the value; a month count of 6 shows as
            // "考核月度数 6".
            tvProcess1.setText("考核月度数 " + dataDetail.getExaMonthCount());
            tvProcess2.setText("月度平均分 " + dataDetail.getExaAveScore());
            tvProcess3.setText("过程考核分 " + dataDetail.getProcessExaScore());


            // The month count is shown again in the completion group, so both groups open with the
            // same figure.
            tvEnd1.setText("考核月度数 " + dataDetail.getExaMonthCount());
            tvEnd2.setText("结项分 " + dataDetail.getProjEndScore());
            tvEnd3.setText("附加分 " + dataDetail.getAddInScore());

            // The total is set without a label prefix, unlike the six lines above.
            tvTotalScore.setText(dataDetail.getTotalScore());
        }
    }
}
