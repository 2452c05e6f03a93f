/*
 * Starts a single-page screen and places a ProjectKanbanSaleContractTermFragment into its
 * container. goToActivity stores the project id in the intent, and onCreate passes all intent
 * extras through as the fragment's arguments.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;

/**
 * 销售合同的合同条款：单页，页面收到全部 intent extras（含项目 id）
 */
public class ProjectKanbanSaleContractTermActivity extends BaseActivity {

    /**
     * extra 的 key 须为 "intent_key_projectId"，与页面读取的参数一致
     */
    public static void goToActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectKanbanSaleContractTermActivity.class);
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_kanban_single_detail);
        // 重建后由 FragmentManager 恢复页面，不再添加
        if (savedInstanceState == null) {
            ProjectKanbanSaleContractTermFragment fragment = new ProjectKanbanSaleContractTermFragment();
            // The entire extras bundle is forwarded, which is null if the intent carried no
            // extras.
            fragment.setArguments(getIntent().getExtras());
            // The add is committed without waiting, so the fragment is attached after onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, fragment).commit();
        }
    }

    @Override
    public String titleName() {
        // Supplies the fixed page title through the base class's titleName hook.
        return "合同条款";
    }
}
