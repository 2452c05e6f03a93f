/*
 * Binds conversation groups to swipeable RecyclerView rows, each showing an avatar and a title,
 * with swipe actions to pin, unpin or delete. notifyDataChange replaces the list. onBindViewHolder
 * reads that list and sends taps on the swipe actions to the OnChatMessageItemAction set through
 * setOnMessageItemAction. A group's pinned state sets the row background and the pin action's
 * label, and the tag stored on that label tells the click handler which callback to call.
 */
package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarel.base.utils.DateUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;
import com.gallarel.xiaohuier.db.model.New.MyMessageGroup;
import com.gallarel.xiaohuier.module.chat.listener.OnChatMessageItemAction;
import com.gallarel.xiaohuier.util.GlideUtils;
import com.gallarel.xiaohuier.util.ViewUtils;
import com.gallarel.xiaohuier.widget.swipe.SwipeLayout;
import com.gallarel.xiaohuier.widget.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

public class ConversationListAdapter extends RecyclerSwipeAdapter<ConversationListAdapter.ChatGroupViewHolder> {
    /**
     * Set only by notifyDataChange. It can be null, and getItemCount treats null as zero rows.
     */
    private List<MyMessageGroup> mListModels;
    private OnChatMessageItemAction onMessageItemAction;

    @Override
    public ChatGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View swipeView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_group_item, viewGroup, false);
        return new ChatGroupViewHolder(swipeView);
    }

    /**
     * Returns null for a negative or too-large position instead of throwing.
     */
    public MyMessageGroup getDataAtPosition(int position) {
        if (mListModels.size() > position && position >= 0) {
            return mListModels.get(position);
        } else {
            return null;
        }
    }

    /**
     * A null list is stored without asking for a redraw.
     */
    public void notifyDataChange(List<MyMessageGroup> list) {
        mListModels = list;
        if (mListModels != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the MessageGroupNumber whose linkId equals object_id and returns its number, or 0
     * when there is no such row.
     */
    private int getDynamic_num(String object_id) {
        MessageGroupNumber dynamicModel = DbHandler.findById(MessageGroupNumber.class, "linkId", object_id);
        if (dynamicModel != null) {
            return dynamicModel.getNumber();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ChatGroupViewHolder holder, int position) {
        final MyMessageGroup messageGroup = mListModels.get(position);
        // Each branch sets the text, the tag and the background together, since holders are
        // recycled. The "cancle" or "top" tag is read back by the pin click handler.
        if (messageGroup.isTop()) {
            holder.mTopView.setText(R.string.is_cancle_top);
            holder.mTopView.setTag("cancle");
            holder.mBackGround.setBackgroundColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.top_color));
        } else {
            holder.mTopView.setText(R.string.is_top_flag);
            holder.mTopView.setTag("top");
            holder.mBackGround.setBackgroundColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.white));
        }

        // The push-ban icon and the count view are hidden on every bind. The subtitle and time are
        // filled in but then hidden at the end of this method.
        holder.mChatPushBan.setVisibility(View.GONE);

        GlideUtils.loadRoundImage(messageGroup.getAvatar(), R.mipmap.img_default_head, ViewUtils.dip2px(5), holder.iv_triangle);
        holder.mCountView.setVisibility(View.GONE);
        holder.mTitleView.setText(messageGroup.getTitle());
        holder.mSubTitleView.setText(messageGroup.getMessage());
        // The stored date is in seconds, so it is multiplied into milliseconds. The L keeps the
        // product a long: 1,700,000,000 s becomes 1,700,000,000,000 ms, which does not fit in an
        // int.
        holder.mTimeTextView.setText(DateUtils.getMessageFormatDate(messageGroup.getDate() * 1000L));
        // Closes the swiped row with animation before reporting the delete. With no listener set,
        // the tap does nothing and the row stays open.
        holder.mDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMessageItemAction != null) {
                    if (holder.mSwipeItemView != null) {
                        holder.mSwipeItemView.close(true);
                    }
                    onMessageItemAction.delete(messageGroup);
                }
            }
        });
        // The choice is made from the tag set at bind time, not from messageGroup.isTop() at tap
        // time.
        holder.mTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMessageItemAction != null) {
                    if ("cancle".equals(view.getTag())) {
                        onMessageItemAction.cancleTop(messageGroup);
                    } else {
                        onMessageItemAction.top(messageGroup);
                    }
                }
            }
        });
        holder.mSubTitleView.setVisibility(View.GONE);
        holder.mTimeTextView.setVisibility(View.GONE);
    }

    public void setOnMessageItemAction(OnChatMessageItemAction onMessageItemAction) {
        this.onMessageItemAction = onMessageItemAction;
    }

    @Override
    public int getItemCount() {
        if (mListModels == null) {
            return 0;
        }
        return mListModels.size();
    }

    /**
     * Every row uses the same swipe layout id, which the swipe base class uses to find the
     * SwipeLayout in each item.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Returns the live list that was passed to notifyDataChange, not a copy.
     */
    public List<MyMessageGroup> getSourceData() {
        return mListModels;
    }

    public class ChatGroupViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mBackGround;
        public ImageView mArrowView;
        public TextView mTitleView;
        public TextView mSubTitleView;
        public TextView mTimeTextView;
        public ImageView iv_triangle;
        public TextView mCountView;
        public TextView mTopView;
        public TextView mDeleteView;
        private ImageView mChatPushBan;
        public SwipeLayout mSwipeItemView;

        /**
         * The casts assume the chat_group_item layout uses these view types for these ids.
         */
        public ChatGroupViewHolder(View itemView) {
            super(itemView);
            mBackGround = (RelativeLayout) itemView.findViewById(R.id.backgound);
            mArrowView = (ImageView) itemView.findViewById(R.id.notif_iv_triangle);
            mTitleView = (TextView) itemView.findViewById(R.id.title);
            mSubTitleView = (TextView) itemView.findViewById(R.id.subtitle);
            mTimeTextView = (TextView) itemView.findViewById(R.id.time);
            iv_triangle = (ImageView) itemView.findViewById(R.id.home_message_logo);
            mCountView = (TextView) itemView.findViewById(R.id.count_tv);
            mTopView = (TextView) itemView.findViewById(R.id.top);
            mDeleteView = (TextView) itemView.findViewById(R.id.delete);
            mChatPushBan = (ImageView) itemView.findViewById(R.id.chat_push_ban);
            mSwipeItemView = (SwipeLayout) itemView.findViewById(R.id.swipe);
        }
    }
}
