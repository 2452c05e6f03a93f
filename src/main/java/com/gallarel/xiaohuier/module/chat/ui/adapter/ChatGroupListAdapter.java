/*
 * Drives a swipeable list of chat groups from MyMessageGroup records supplied through
 * notifyDataChange. Each bind reads the row's unread count from the database by the group's linkId
 * and colours pinned rows. It also wires the swipe menu's pin and delete views to the
 * OnChatMessageItemAction listener, which must be set before those taps do anything.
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
import com.gallarel.xiaohuier.widget.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

public class ChatGroupListAdapter extends RecyclerSwipeAdapter<ChatGroupListAdapter.ChatGroupViewHolder> {
	/**
	 * Null until notifyDataChange supplies a list; getItemCount treats null as empty, but
	 * getDataAtPosition and onBindViewHolder use it directly.
	 */
	private List<MyMessageGroup> mListModels;
	private OnChatMessageItemAction onMessageItemAction;

	@Override
	public ChatGroupViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.chat_group_item, parent, false);
		return new ChatGroupViewHolder(view);
	}
	
	public MyMessageGroup getDataAtPosition(int position) {
		if (mListModels.size() > position
				&& position >= 0)
			return mListModels.get(position);
		else
			return null;
	}

	/**
	 * Takes the caller's list by reference, so later changes to it show at the next refresh; a
	 * null list is stored but requests no refresh.
	 */
	public void notifyDataChange(List<MyMessageGroup> mListModels) {
		this.mListModels = mListModels;
		if (mListModels != null)
			notifyDataSetChanged();
	}

	/**
	 * Looks up the MessageGroupNumber row whose linkId column matches and returns its count, or 0
	 * when no row exists; this query runs on every bind.
	 */
	private int getDynamic_num(String linkId) {
		MessageGroupNumber number = DbHandler.findById(MessageGroupNumber.class, "linkId", linkId);
		if (number != null) {
			return number.getNumber();
		}
		return 0;
	}

	@Override
	public void onBindViewHolder(ChatGroupViewHolder holder, int position) {
		final MyMessageGroup lChatGroupListModel = mListModels.get(position);
		// The pin view's click handler reads the tag written here to choose cancleTop or top, so
		// the text and the tag must be set together.
		if (lChatGroupListModel.isTop()) {
			holder.mTopView.setText(R.string.is_cancle_top);
			holder.mTopView.setTag("cancle");
			holder.mBackGround.setBackgroundColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.top_color));
		} else {
			holder.mTopView.setText(R.string.is_top_flag);
			holder.mTopView.setTag("top");
			holder.mBackGround.setBackgroundColor(MessageApplication.getInstance().getContext().getResources().getColor(R.color.white));
		}

		if (lChatGroupListModel.isDisablePush()) {
			holder.mChatPushBan.setVisibility(View.VISIBLE);
		} else {
			holder.mChatPushBan.setVisibility(View.GONE);
		}

		GlideUtils.loadRoundImage(lChatGroupListModel.getAvatar(), R.mipmap.img_default_head, ViewUtils.dip2px(4), holder.iv_triangle);

		// Counts below 1, including the 0 returned for a missing database row, hide the badge.
		int dynamic_num = getDynamic_num(lChatGroupListModel.getLinkId());
		if ( dynamic_num < 1) {
			holder.mCountView.setVisibility(View.GONE);
		} else {
			holder.mCountView.setVisibility(View.VISIBLE);
			holder.mCountView.setText(dynamic_num +"");
		}
		
		holder.mTitleView.setText(lChatGroupListModel.getTitle());
		holder.mSubTitleView.setText(lChatGroupListModel.getMessage());

		// getDate() is in seconds; multiplying by the long 1000L converts it to milliseconds in
		// long arithmetic, e.g. 1,700,000,000 becomes 1,700,000,000,000, which would overflow an
		// int.
		long messageTime = lChatGroupListModel.getDate() * 1000L;
		holder.mTimeTextView.setText(DateUtils.getMessageFormatDate(messageTime));
		holder.mDeleteView.setVisibility(View.GONE);
		// Both listeners are replaced on each bind and capture this row's model, so a recycled
		// holder acts on the item it currently shows.
		holder.mDeleteView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (onMessageItemAction != null) {
					onMessageItemAction.delete(lChatGroupListModel);
				}
			}
		});
		holder.mTopView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (onMessageItemAction != null) {
					if ("cancle".equals(v.getTag())) {
						onMessageItemAction.cancleTop(lChatGroupListModel);
					} else {
						onMessageItemAction.top(lChatGroupListModel);
					}
				}
			}
		});
	}
	
	public void setOnMessageItemAction(
			OnChatMessageItemAction onMessageItemAction) {
		this.onMessageItemAction = onMessageItemAction;
	}

	public class ChatGroupViewHolder extends RecyclerView.ViewHolder {
		public ImageView mArrowView;
		public TextView mTitleView;
		public TextView mSubTitleView;
		public TextView mTimeTextView;
		/**
		 * Holds the home_message_logo view, which receives the group avatar in onBindViewHolder.
		 */
		ImageView iv_triangle;
		public TextView mCountView;
		public TextView mTopView;
		public TextView mDeleteView;
		private ImageView mChatPushBan;
		public RelativeLayout mBackGround;
		public ChatGroupViewHolder(View itemView) {
			super(itemView);
			mBackGround = (RelativeLayout) itemView.findViewById(R.id.backgound);
			mArrowView = (ImageView) itemView
					.findViewById(R.id.notif_iv_triangle);
			mTitleView = (TextView) itemView.findViewById(R.id.title);
			mSubTitleView = (TextView) itemView.findViewById(R.id.subtitle);
			mTimeTextView = (TextView) itemView.findViewById(R.id.time);
			iv_triangle =  itemView.findViewById(R.id.home_message_logo);
			mCountView = (TextView) itemView.findViewById(R.id.count_tv);
			mTopView = (TextView) itemView.findViewById(R.id.top);
			mDeleteView = (TextView) itemView.findViewById(R.id.delete);
			mChatPushBan = (ImageView) itemView.findViewById(R.id.chat_push_ban);
		}
	}
	
	@Override
	public int getItemCount() {
		if (mListModels == null) {
			return 0;
		}
		return mListModels.size();
	}

	/**
	 * Every row uses the same swipe layout id.
	 */
	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.swipe;
	}
	
	/**
	 * Returns the adapter's own list reference rather than a copy, so edits through it change what
	 * the adapter shows once it is notified.
	 */
	public List<MyMessageGroup> getSourceData(){
		return mListModels;
	}

}
