/*
 * Binds address-book tree nodes into rows through BaseQuickAdapter, showing each node's name and
 * an avatar that is either a loaded image or a word drawn from the name. In selectable mode each
 * row gets a checkbox that is enabled for stored friends or temporary nodes. Its changes are
 * forwarded to the OnSelectedClickListener as add or remove calls, and its checked state is
 * restored from that listener's getSelectAll map, keyed by node id.
 */
package com.gallarel.xiaohuier.module.publicModule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.module.addressList.bean.TreeNode;
import com.gallarel.xiaohuier.module.friend.bean.FriendBean;
import com.gallarel.xiaohuier.module.publicModule.ui.SelectUsersActivity;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

/**
 * 通讯录列表Adapter
 */
public class PhoneBookListAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {

    private SelectUsersActivity.OnSelectedClickListener onSelectedClickListener = null;
    /**
     * Fixed at construction, this decides whether convert shows and wires up the checkbox.
     */
    private boolean mSelectable = false;

    public PhoneBookListAdapter(int layoutResId, List<TreeNode> data, boolean selectable) {
        super(layoutResId, data);
        this.mSelectable = selectable;
    }

    public SelectUsersActivity.OnSelectedClickListener getOnSelectedClickListener() {
        return onSelectedClickListener;
    }

    public void setOnSelectedClickListener(SelectUsersActivity.OnSelectedClickListener onSelectedClickListener) {
        this.onSelectedClickListener = onSelectedClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeNode item) {

        // The expand icon is hidden, so every row shows as a leaf item.
        helper.setGone(R.id.org_is_open_iv, false) // 是否有二级机构
                .setVisible(R.id.user_logo_imageview, true)
                .setText(R.id.org_name_tv, item.getName())
                .setVisible(R.id.user_logo_imageview, true);

        if (mSelectable) {
            final AppCompatCheckBox view = helper.getView(R.id.checkBox);
            view.setVisibility(View.VISIBLE);
            // The checkbox is enabled when a FriendBean with this id exists in the local database;
            // otherwise it follows the node's temporary flag.
            FriendBean friend = DbHandler.findById(FriendBean.class, item.getId());
            if (friend != null) {
                view.setEnabled(true);
            } else {
                view.setEnabled(item.isTemporary());
            }
            // A fresh listener is set on every bind, replacing the one from the row's previous
            // item, so callbacks always carry the current node's id and name.
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onSelectedClickListener != null) {
                        if (isChecked) {
                            onSelectedClickListener.onAddSelected(item.getId(), item.getName());
                        } else {
                            onSelectedClickListener.onRemoveSelected(item.getId());
                        }
                    }
                }
            });

            // Because the listener is attached first, setChecked below fires it whenever the box's
            // current state differs from the restored one.
            if (onSelectedClickListener != null) {
                long key = item.getId();
                // Any non-null value stored for this id counts as selected.
                if (onSelectedClickListener.getSelectAll().get(key) != null) {
                    view.setChecked(true);
                } else {
                    view.setChecked(false);
                }
            }
        }
        WordTextImageView iv = (WordTextImageView) helper.getView(R.id.user_logo_imageview);
        // With an avatar, the word is cleared and Glide loads the image; with none, the name is
        // drawn as the word instead.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            iv.setShowCustomImage(false);
            iv.setWord("");
            GlideUtils.loadUserHeadImage(item.getName(), item.getAvatar(), iv);
        } else {
            iv.setWord(item.getName());
            iv.setShowCustomImage(true);
        }
    }
}
