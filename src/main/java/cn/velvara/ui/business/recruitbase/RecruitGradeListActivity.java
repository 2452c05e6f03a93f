/*
 * Supplies a null title and a zero background resource to the base screen; its setMergeTitle
 * override only calls the base version.
 */
package cn.velvara.ui.business.recruitbase;

public class RecruitGradeListActivity extends MergeBaseListActivity {

    @Override
    public void setMergeTitle(String mergeTitle) {
        super.setMergeTitle(mergeTitle);
    }

    @Override
    String getMergeTitle() {
        return null;
    }

    @Override
    int getBackGroundResourc() {
        return 0;
    }

}
