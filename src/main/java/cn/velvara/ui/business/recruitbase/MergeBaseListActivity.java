/*
 * Provides an abstract screen skeleton. onCreate sets a fixed layout, looks up the title, image
 * and tab container views, and then asks the subclass for a title and a background resource
 * through two abstract hooks. After that, subclasses can change the title or image, or add content
 * by inflating layouts into the tab container.
 */
package cn.velvara.ui.business.recruitbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.util.ActivityStackControlUtil;

public abstract class MergeBaseListActivity extends BaseActivity {

    private FrameLayout fl_tab;
    private ImageView iv_fybx;
    private LayoutInflater inflater = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_base_list);
        ActivityStackControlUtil.add(this);
        initViews();
        initData();
    }

    /**
     * Must run after initViews, because it writes to the views found there. The hooks are called
     * during onCreate, so a subclass must be able to answer them before its own onCreate code
     * runs.
     */
    private void initData() {
        title.setText(getMergeTitle());
        iv_fybx.setBackgroundResource(getBackGroundResourc());
    }

    private void initViews() {
        title = (TextView) findViewById(R.id.tv_common_title);
        iv_fybx = (ImageView) findViewById(R.id.iv_fybx);
        fl_tab = (FrameLayout) findViewById(R.id.fl_tab);
        inflater = LayoutInflater.from(this);
    }

    public void setMergeTitle(String mergeTitle) {
        title.setText(mergeTitle);
    }

    public void setImageView(int ResourceId) {
        iv_fybx.setBackgroundResource(ResourceId);
    }

    /**
     * With attachToRoot set to true, the inflated layout is added as a child of fl_tab, so each
     * call adds another child and does not replace the earlier ones.
     */
    public void setModules(int ResourceId) {
        inflater.inflate(ResourceId, fl_tab, true);
    }

    /**
     * Both hooks are package-private, so only subclasses in this package can implement them.
     */
    abstract String getMergeTitle();

    abstract int getBackGroundResourc();

}
