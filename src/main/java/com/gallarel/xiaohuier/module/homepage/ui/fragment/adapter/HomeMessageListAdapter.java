/*
 * Each HomeMessageBean carries one of three payloads, and convert and getItemId test them in the
 * same order: chat group, then platform, then system message info. convert takes the title, last
 * message, unread count and avatar from whichever payload is present. It then fills the shared row
 * views and registers the content, top and delete children for clicks. Group unread counts come
 * from the MessageGroupNumber table, not from the bean.
 */
package com.gallarel.xiaohuier.module.homepage.ui.fragment.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.db.model.New.MyMessageInfo;
import com.gallarel.xiaohuier.db.model.New.MyPlatformsInfo;
import com.gallarel.xiaohuier.module.homepage.ui.fragment.HomeMessageBean;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.WordTextImageView;

import java.util.List;

/**
 * Rows of the IM tab: system message kinds (MyMessageInfo), chats (MyMessageGroup) and platforms
 * (MyPlatformsInfo). Each row shows its avatar, title, last message, time and unread count, and
 * has a pin and a delete action; taps on content, top and delete go to the fragment's item-child
 * listener.
 */
public class HomeMessageListAdapter extends BaseQuickAdapter<HomeMessageBean, BaseViewHolder> {

    public HomeMessageListAdapter(int layoutResId, @Nullable List<HomeMessageBean> data) {
        super(layoutResId, data);
    }

    /**
     * Ids stay with their row when the list is re-sorted, so recycled rows keep their views.
     */
    @Override
    public long getItemId(int position) {
        // Each kind's key carries a prefix, so equal raw ids of different kinds differ: a group
        // with linkId 7 hashes "group7" and a platform with id 7 hashes "platform7". Info rows are
        // keyed by their type, so two info beans of one type share an id. A bean with no payload
        // falls back to its position.
        HomeMessageBean bean = getData().get(position);
        if (bean.getMyMessageGroup() != null) {
            return ("group" + bean.getMyMessageGroup().getLinkId()).hashCode();
        }
        if (bean.getMyPlatformInfo() != null) {
            return ("platform" + bean.getMyPlatformInfo().getId()).hashCode();
        }
        if (bean.getMyMessageInfo() != null) {
            return ("info" + bean.getMyMessageInfo().getType()).hashCode();
        }
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMessageBean item) {
        WordTextImageView logo = helper.getView(R.id.home_message_logo);
        String title;
        String content;
        int unread;
        if (item.getMyMessageGroup() != null) {
            MyMessageGroup group = item.getMyMessageGroup();
            title = group.getTitle();
            content = group.getMessage();
            // A group with no MessageGroupNumber row counts as zero unread.
            MessageGroupNumber number = DbHandler.findById(MessageGroupNumber.class, "linkId", group.getLinkId());
            unread = number == null ? 0 : number.getNumber();
            // Multi-private groups get their avatar as a rounded image with 5dp corners and the
            // default head as placeholder. Other groups are drawn by loadUserHeadImage, which is
            // given the title as well.
            if (group.isMultiPrv()) {
                logo.setShowCustomImage(false);
                GlideUtils.loadRoundImage(group.getAvatar(), R.mipmap.img_default_head, ViewUtils.dip2px(5), logo);
            } else {
                GlideUtils.loadUserHeadImage(title, group.getAvatar(), logo);
            }
        } else if (item.getMyPlatformInfo() != null) {
            MyPlatformsInfo platform = item.getMyPlatformInfo();
            title = platform.getTitle();
            content = platform.getLatestMessage();
            unread = platform.getDynamicNum();
            logo.setShowCustomImage(false);
            GlideUtils.loadRoundImage(platform.getAvatar(), R.mipmap.img_default_head, ViewUtils.dip2px(5), logo);
        } else {
            // Reached when neither group nor platform is set, so the bean must carry a
            // MyMessageInfo here; its logo is a local resource id.
            MyMessageInfo info = item.getMyMessageInfo();
            title = info.getName();
            content = info.getMessage();
            unread = info.getNumber();
            logo.setShowCustomImage(false);
            logo.setImageResource(info.getLogo());
        }
        helper.setText(R.id.homepage_modle_title_tv, StringUtils.checkString(title))
                .setText(R.id.homepage_modle_content_tv, StringUtils.checkString(content))
                .setText(R.id.homepage_modle_time_tv, item.getTime() > 0 ? DateUtils.getMessageListDate((long) item.getTime()) : "")
                .setText(R.id.homepage_modle_unread_tv, unread > 99 ? "99+" : String.valueOf(unread))
                .setGone(R.id.homepage_modle_unread_tv, unread > 0)
                .setText(R.id.top, helper.itemView.getContext().getString(item.isTop() ? R.string.imscreens_untop : R.string.imscreens_top))
                .addOnClickListener(R.id.content)
                .addOnClickListener(R.id.top)
                .addOnClickListener(R.id.delete);
        // Pinned rows are marked through the row's selected state, and their top action reads as
        // untop.
        helper.itemView.setSelected(item.isTop());
    }
}
