/*
 * Renders the tree-node search results as rows with a name and an avatar, plus a checkbox when the
 * adapter is selectable. In selectable mode, the box's state is read back from
 * onSelectedClickListener.getSelectAll(), keyed by orgCode. Each toggle is reported to the
 * listener as an add or a remove, and tapping the row flips the box when it is enabled. The
 * selection therefore lives in the listener, and rows only mirror it.
 */
package cn.velvara.module.newHome.schedule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import cn.velvara.R;
import cn.velvara.module.newHome.schedule.bean.BeanSelectPeopleTreeNode;
import cn.velvara.module.newHome.schedule.widget.treeview.OnSelectedClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

public class SelectPeopleSearchAdapter extends BaseQuickAdapter<BeanSelectPeopleTreeNode, BaseViewHolder> {


    /**
     * Stays null until set. Without it, toggles are not reported and a row's checked state is not
     * restored from the selection.
     */
    private OnSelectedClickListener onSelectedClickListener = null;
    private boolean mSelectable = false;

    public SelectPeopleSearchAdapter(@LayoutRes int layoutResId, @Nullable List<BeanSelectPeopleTreeNode> data, boolean selectable) {
        super(layoutResId, data);
        this.mSelectable = selectable;
    }


    public OnSelectedClickListener getOnSelectedClickListener() {
        return onSelectedClickListener;
    }

    public void setOnSelectedClickListener(OnSelectedClickListener onSelectedClickListener) {
        this.onSelectedClickListener = onSelectedClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanSelectPeopleTreeNode item) {
        // Search rows never expand, so the open/close arrow is hidden and the logo and name are
        // always shown.
        helper.setGone(R.id.org_is_open_iv, false).setVisible(R.id.user_logo_imageview, true)
                .setText(R.id.org_name_tv, item.getOrgName()).setVisible(R.id.user_logo_imageview, true);
        AppCompatCheckBox itemCheck = helper.getView(R.id.checkBox);
        if (mSelectable) {
            itemCheck.setVisibility(View.VISIBLE);
            // A node with check == 1 gets a disabled box, which the row tap below also leaves
            // alone because it tests isEnabled.
            if (item.getCheck() == 1) {
                itemCheck.setEnabled(false);
            } else {
                itemCheck.setEnabled(true);
            }
            //监听checkBox的状态回调
            itemCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (onSelectedClickListener != null) {
                        if (isChecked) {
                            onSelectedClickListener.onAddSelected(item.getOrgCode(), item);
                        } else {
                            onSelectedClickListener.onRemoveSelected(item.getOrgCode());
                        }
                    }
                }
            });
            //添加对每项ItemView的点击事件, 当点击该项的ItemView时, 对该项的checkbox进行状态反转
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemCheck.isEnabled()) {
                        itemCheck.setChecked(!itemCheck.isChecked());
                    }
                }
            });
            // Checked exactly when getSelectAll has a non-null entry for this orgCode. If there is
            // no listener, the box keeps whatever state its recycled view had.
            if (onSelectedClickListener != null) {
                if (onSelectedClickListener.getSelectAll().get(item.getOrgCode()) != null) {

                    itemCheck.setChecked(true);
                } else {
                    itemCheck.setChecked(false);
                }
            }
        } else {
            itemCheck.setVisibility(View.GONE);
        }
        WordTextImageView userLogoImageView = helper.getView(R.id.user_logo_imageview);
        // Same avatar rule as the selected-people list: with a URL the word is cleared and the
        // image is loaded, otherwise the name is drawn as text.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            userLogoImageView.setShowCustomImage(false);
            userLogoImageView.setWord("");
            GlideUtils.loadUserHeadImage(item.getOrgName(), item.getAvatar(), userLogoImageView);
        } else {
            userLogoImageView.setWord(item.getOrgName());
            userLogoImageView.setShowCustomImage(true);
        }
    }
}
