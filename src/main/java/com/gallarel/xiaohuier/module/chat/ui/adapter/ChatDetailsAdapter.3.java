package com.gallarel.xiaohuier.module.chat.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gallarel.base.utils.DateUtils;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.IMSolitaire;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;
import com.mellavan.lib_common.utils.LogUtils;
import io.realm.RealmList;
import java.util.ArrayList;

/**
 * Every message type has left and right holder variants. Each holder carries an ivCheckBtn that is
 * shown only in multi-select mode.
 */
public class ChatDetailsAdapter extends BaseAdapter {
    private static final String TAG = ChatDetailsAdapter.class.getSimpleName();

    private CallBack mImageCallBack;
    private OnImgLongClickListener onImgLongClickListener;
    private String[] size;
    private Context mContext;
    //多选模式
    private boolean isMulitCheck = false;
    /**
     * Ids of the messages chosen in multi-select mode. Checkboxes are matched by id, not by list
     * position.
     */
    private ArrayList<Long> checkList = new ArrayList<>();

    //左attend
    class ViewHolderLeftLocation {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private ImageView ivLeftAttendIv;
        private TextView tvLeftContent;
        private ImageView ivCheckBtn;
    }

    //右attend
    class ViewHolderRightLocation {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvReadNumber;
        private ImageView ivRightAttendIv;
        private TextView tvRightContent;
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
    }

    //左接龙
    class ViewHolderLeftJieLong {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftTitle;
        private TextView tvJoinJieLong;
        private TextView tvLeftEndTime;
        private ImageView ivCheckBtn;
    }

    //右接龙
    class ViewHolderRightJieLong {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvReadNumber;
        private TextView tvRightTitle;
        private TextView tvJoinJieLong;
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
        private TextView tvRightEndTime;
    }

    //左消息集合
    class ViewHolderLeftMessageCollection {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftTitle;// 消息集合 标题
        private TextView tvMsgCollectionContent;// 消息集合 内容
        private ImageView ivCheckBtn;
    }

    //右消息集合
    class ViewHolderRightMessageCollection {
        private ImageView ivRightUserLogo;
        private TextView tvRightUserName;
        private TextView tvRightChattingTime;
        private TextView tvReadNumber;
        private TextView tvTitle;
        private TextView tvMsgCollectionContent;// 消息集合 内容
        private ImageView ivRightChatStatus;
        private ImageView ivCheckBtn;
    }

    //左链接
    class ViewHolderLeftLink {
        private ImageView ivLeftUserLogo;
        private TextView tvLeftUserName;
        private TextView tvLeftChattingTime;
        private TextView tvLeftTitle;
        private TextView tvLeftContent;
        private ImageView ivLeftLinkIv;
        private ImageView ivCheckBtn;
    }

    /**
     * Outside multi-select the check button is always hidden. Inside it, the button's state is
     * only changed when the message and its sender are non-null; otherwise the view is left as it
     * was.
     */
    private void initCheckBtn(final ImageView ivCheckBtn, MyMessage pChatMessageModel, int position) {
        if (isMulitCheck) {
            // This is the current user's id from preferences, defaulting to 0L. It is compared
            // with the sender id to find the user's own messages.
            long senderId = (long) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "mx.userid", 0L);
            if (pChatMessageModel != null && pChatMessageModel.getSender() != null) {
                // 自己发送且未发送成功的消息不可选
                if (pChatMessageModel.getSender().getId() == senderId && pChatMessageModel.getSendStatus() != 1) {
                    ivCheckBtn.setVisibility(View.GONE);
                } else {
                    //显示对号按钮
                    ivCheckBtn.setVisibility(View.VISIBLE);
                    // The selected state is restored from checkList by message id, so it survives
                    // row reuse while scrolling.
                    if (checkList.contains(pChatMessageModel.getId())) {
                        ivCheckBtn.setSelected(true);
                    } else {
                        ivCheckBtn.setSelected(false);
                    }
                }
            }
        } else {
            ivCheckBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks on the check button do nothing unless multi-select mode is on. They toggle by message
     * id.
     */
    private void setClickCheckBtn(ImageView ivCheckBtn, MyMessage msg, int position) {
        ivCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(msg.getId());
                }
            }
        });
    }


    //设置左位置
    private void setLeftLocation(ViewHolderLeftLocation pViewHolderLeft, final MyMessage pChatMessageModel, final int position) {
        pViewHolderLeft.tvLeftContent.setText(pChatMessageModel.getAddress());
        ((ViewGroup) pViewHolderLeft.tvLeftContent.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.locatioinClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderLeft.tvLeftContent.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            // Returning true consumes the long press, so the click listener on the same view does
            // not also fire. In multi-select mode the long press is swallowed without a callback.
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
        // The preview is loaded only when a location image exists. getPreviewImage() is
        // dereferenced without a check, so a location image must carry a preview.
        if (pChatMessageModel.getLocationImage() != null) {
            String path = toPath(pChatMessageModel.getLocationImage().getPreviewImage().getRemoteFilePath());
            Glide.with(mContext)
                    .load(path)
                    .into(pViewHolderLeft.ivLeftAttendIv);
        }
    }

    //设置右位置
    private void setRightLocation(ViewHolderRightLocation pViewHolderRight, final MyMessage pChatMessageModel, final int position) {
        pViewHolderRight.tvRightContent.setText(pChatMessageModel.getAddress());
        ((ViewGroup) pViewHolderRight.tvRightContent.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.locatioinClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderRight.tvRightContent.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
        if (pChatMessageModel.getLocationImage() != null) {
            String path = toPath(pChatMessageModel.getLocationImage().getPreviewImage().getRemoteFilePath());
            Glide.with(mContext)
                    .load(path)
                    .into(pViewHolderRight.ivRightAttendIv);
        }
    }

    //设置左接龙
    private void setLeftJieLong(ViewHolderLeftJieLong pViewHolderLeft, final MyMessage pChatMessageModel, final int position) {
        String customData = pChatMessageModel.getCustomData();
        if (StringUtils.isNotBlank(customData)) {
            IMSolitaire jielong = JSONObject.parseObject(customData, IMSolitaire.class);
            // The title is shown to the creator, to everyone when release_way is 0, and to users
            // in the preset range. Anyone else only sees a placeholder saying a limited-range
            // solitaire was published. The checks run in that order, so the creator always sees
            // the real content.
            String content = jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "") ?
                    "#" + jielong.getContent() : jielong.getRelease_way() == 0 ?
                    "#" + jielong.getContent() : jielong.isInPreset() ?
                    "#" + jielong.getContent() : "#" + "发布了一个限定范围的接龙信息";

            pViewHolderLeft.tvLeftTitle.setText(content);

            // A blank end time becomes 0, which means no deadline. A non-blank value must be a
            // millisecond count, because Long.parseLong throws NumberFormatException on anything
            // that is not a plain number.
            long endPublicTime = StringUtils.isBlank(jielong.getEndTime()) ? 0 : Long.parseLong(jielong.getEndTime());
            if (endPublicTime > 0) {
                String date = DateUtils.format(endPublicTime, "yyyy-MM-dd HH:mm");
                pViewHolderLeft.tvLeftEndTime.setText("截止时间: " + date);
                //自己发布的接龙 可见,公开的接龙可见
                if (jielong.getRelease_way() == 0) {
                    pViewHolderLeft.tvLeftEndTime.setVisibility(View.VISIBLE);
                } else if (jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                    pViewHolderLeft.tvLeftEndTime.setVisibility(View.VISIBLE);
                } else {
                    pViewHolderLeft.tvLeftEndTime.setVisibility(View.GONE);
                }
            } else {
                // The text is cleared as well as hidden, so a reused row does not keep the
                // previous message's deadline.
                pViewHolderLeft.tvLeftEndTime.setVisibility(View.GONE);
                pViewHolderLeft.tvLeftEndTime.setText("");
            }

            // The join button uses the same audience as the title: public, in preset, or creator.
            // Its background is gray once the current time reaches the deadline. With no deadline
            // (0), it always keeps the active gradient.
            if (jielong.getRelease_way() == 0 || jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                pViewHolderLeft.tvJoinJieLong.setVisibility(View.VISIBLE);
                long curTime = System.currentTimeMillis();
                if (endPublicTime > 0) {
                    if (curTime < endPublicTime) {
                        pViewHolderLeft.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                    } else {
                        pViewHolderLeft.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_gray_shape);
                    }
                } else {
                    pViewHolderLeft.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                }
            } else {
                pViewHolderLeft.tvJoinJieLong.setVisibility(View.GONE);
            }
        }

        // This is bound outside the customData check, so the join button reacts even when the
        // custom data is blank. In multi-select mode it toggles the selection instead of opening
        // the solitaire.
        pViewHolderLeft.tvJoinJieLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.jielongClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    //设置右接龙
    private void setRightJieLong(ViewHolderRightJieLong pViewHolderRight, final MyMessage pChatMessageModel, final int position) {
        String customData = pChatMessageModel.getCustomData();
        if (StringUtils.isNotBlank(customData)) {
            IMSolitaire jielong = JSONObject.parseObject(customData, IMSolitaire.class);
            String content = jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "") ?
                    "#" + jielong.getContent() : jielong.getRelease_way() == 0 ?
                    "#" + jielong.getContent() : jielong.isInPreset() ?
                    "#" + jielong.getContent() : "#" + "发布了一个限定范围的接龙信息";

            pViewHolderRight.tvRightTitle.setText(content);
            long endPublicTime = StringUtils.isBlank(jielong.getEndTime()) ? 0 : Long.parseLong(jielong.getEndTime());
            if (endPublicTime > 0) {
                String date = DateUtils.format(endPublicTime, "yyyy-MM-dd HH:mm");
                pViewHolderRight.tvRightEndTime.setText("截止时间: " + date);
                //自己发布的接龙 可见,公开的接龙可见
                if (jielong.getRelease_way() == 0) {
                    pViewHolderRight.tvRightEndTime.setVisibility(View.VISIBLE);
                } else if (jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                    pViewHolderRight.tvRightEndTime.setVisibility(View.VISIBLE);
                } else {
                    pViewHolderRight.tvRightEndTime.setVisibility(View.GONE);
                }
            } else {
                pViewHolderRight.tvRightEndTime.setVisibility(View.GONE);
                pViewHolderRight.tvRightEndTime.setText("");
            }

            if (jielong.getRelease_way() == 0 || jielong.isInPreset() || jielong.getCreateUserId().equals(GlobalVariableUtils.getUserId() + "")) {
                pViewHolderRight.tvJoinJieLong.setVisibility(View.VISIBLE);
                long curTime = System.currentTimeMillis();
                if (endPublicTime > 0) {
                    if (curTime < endPublicTime) {
                        pViewHolderRight.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                    } else {
                        pViewHolderRight.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_gray_shape);
                    }
                } else {
                    pViewHolderRight.tvJoinJieLong.setBackgroundResource(R.drawable.meeting_gradient_bg_shape);
                }
            } else {
                pViewHolderRight.tvJoinJieLong.setVisibility(View.GONE);
            }
        }

        pViewHolderRight.tvJoinJieLong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.jielongClick(pChatMessageModel);
                    }
                }
            }
        });
        ((ViewGroup) pViewHolderRight.tvRightTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    /**
     * This builds the collection bubble. The title comes from msg.getText(), and the body is a
     * preview built from the nested messages. A null nested list gives an empty body.
     */
    private void setLeftMsgCollection(ViewHolderLeftMessageCollection pViewHolderLeft, final MyMessage msg, final int position) {
        RealmList<MyMessage> collectionMsgList = msg.getCollectionMsgList();
        StringBuilder msgContent = new StringBuilder();
        if (collectionMsgList != null) {
            LogUtils.e(TAG, "collectionMsgList.size ===  " + collectionMsgList.size());
            // The preview holds at most the first 4 entries, one per line, with no trailing
            // newline. For example, 10 collected messages give 4 lines joined by 3 "\n". The name
            // prefix comes from msg's sender, so every line gets the same prefix, or none when
            // that sender is null.
            int size = Math.min(collectionMsgList.size(), 4);
            LogUtils.e(TAG, "size size ===  " + size);
            for (int i = 0; i < size; i++) {
                MyMessage myMessage = collectionMsgList.get(i);
                MyUser sender = msg.getSender();
                if (sender != null) {
                    msgContent.append(sender.getName());
                    msgContent.append(":");
                }
                msgContent.append(myMessage.getText());
                if (i < size - 1) {
                    msgContent.append("\n");
                }
            }

        }
        pViewHolderLeft.tvLeftTitle.setText(msg.getText());
        pViewHolderLeft.tvMsgCollectionContent.setText(msgContent.toString());

        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(msg.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.onMsgCollectionClick(msg);
                    }
                }
            }
        });

        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    /**
     * This mirrors setLeftMsgCollection for the right-side holder, with the same 4-line cap and
     * click handling.
     */
    private void setRightMsgCollection(ViewHolderRightMessageCollection pViewHolderRight, final MyMessage msg, final int position) {
        RealmList<MyMessage> collectionMsgList = msg.getCollectionMsgList();
        StringBuilder msgContent = new StringBuilder();
        if (collectionMsgList != null) {
            LogUtils.e(TAG, "collectionMsgList.size ===  " + collectionMsgList.size());
            // This uses the same cap of 4 as the left side; the two should be changed together.
            int size = Math.min(collectionMsgList.size(), 4);
            LogUtils.e(TAG, "size size ===  " + size);

            for (int i = 0; i < size; i++) {
                MyMessage myMessage = collectionMsgList.get(i);
                MyUser sender = msg.getSender();
                if (sender != null) {
                    msgContent.append(sender.getName());
                    msgContent.append(":");
                }
                msgContent.append(myMessage.getText());
                if (i < size - 1) {
                    msgContent.append("\n");
                }
            }
        }
        pViewHolderRight.tvTitle.setText(msg.getText());
        pViewHolderRight.tvMsgCollectionContent.setText(msgContent.toString());

        ((ViewGroup) pViewHolderRight.tvTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(msg.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.onMsgCollectionClick(msg);
                    }
                }
            }
        });

        ((ViewGroup) pViewHolderRight.tvTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
    }

    /**
     * This binds a link row. A click opens the link through the callback unless multi-select mode
     * is on.
     */
    private void setLeftLink(ViewHolderLeftLink pViewHolderLeft, final MyMessage pChatMessageModel, final int position) {
        String customData = pChatMessageModel.getCustomData();
        String linkContent = "";
        String linkTitle = "";

        // Title and content are read from the custom JSON. Missing keys leave them as empty
        // strings, and when custom data is blank both stay empty.
        if (StringUtils.isNotBlank(customData)) {
            JSONObject jsonData = JSONObject.parseObject(customData);
            if (jsonData.containsKey("title")) {
                linkTitle = jsonData.getString("title");
            }
            if (jsonData.containsKey("content")) {
                linkContent = jsonData.getString("content");
            }
            // 无内容时以标题作为内容
            if (StringUtils.isBlank(linkContent)) {
                linkContent = linkTitle;
            }
        }

        pViewHolderLeft.tvLeftTitle.setText(linkTitle);
        pViewHolderLeft.tvLeftContent.setText(linkContent);
        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulitCheck) {
                    // 当多选状态下的时候
                    onPositionSelected(pChatMessageModel.getId());
                } else {
                    if (mImageCallBack != null && !isMulitCheck) {
                        mImageCallBack.linkClick(pChatMessageModel);
                    }
                }
            }
        });

        ((ViewGroup) pViewHolderLeft.tvLeftTitle.getParent()).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onImgLongClickListener != null && !isMulitCheck) {
                    onImgLongClickListener.onClick(position, view);
                }
                return true;
            }
        });
        // Only the first picture is used as the link thumbnail. Any further pictures are ignored
        // here.
        if (CollectionUtils.isNotEmpty(pChatMessageModel.getPictures())) {
            RealmList realmList = pChatMessageModel.getPictures();
            IMImage image = (IMImage) realmList.get(0);
            Glide.with(mContext)
                    .load(image.getPreviewImage().getRemoteFilePath())
                    .into(pViewHolderLeft.ivLeftLinkIv);

        }
    }
}
