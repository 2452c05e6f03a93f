/*
 * Holds the relative endpoint paths the messaging client sends its requests to, as string
 * constants with no logic. Paths under private/ cover chat groups, sending and forwarding
 * messages, read state, temporary sessions, push settings and group invitations. Paths under
 * friend/ cover friend lists, search, QR codes and friend invitations, and the last three cover
 * the solitaire feature. Changing a value changes the path for every caller that reads that
 * constant.
 */
package com.gallarel.xiaohuier.commons;

/**
 * @className: IMURLConstants
 */
public class IMURLConstants {
    /**
     * The fields from here down to GET_MINE, and GET_FRIEND_DETAILS further down, are static but
     * not final. Any code can reassign them at run time, and every later reader then sees the new
     * path. The fields marked final cannot change.
     */
    public static String EXIT_CHAT_MESSAGE = "private/exitGroup";
    public static String REMOVE_CHAT_MESSAGE = "private/removeFromGroup";
    public static String GROUP_ADD_USER = "private/addToGroup";
    public static String GET_CHAT_MESSAGE_URL = "private/groupInfo";
    public static String  UPDATE_CHAT_GROUP = "private/updateGroupTitle";
    public static String CREATE_CHAT_MESSAGE = "private/createGroup";
    public static String FORWARD_MESSAGE_URL = "private/forwardMessage";
    public static String FORWARD_MESSAGE_COLLECTION_URL = "private/forwardMessageCollection";
    public static String SEND_AUDIO_URL = "private/sendAudio";
    public static String SEND_VIDEO_URL = "private/sendVideo";
    public static  String SEND_IMAGE_URL = "private/sendImage";
    public static  String   SEND_TEXT_URL= "private/sendTextMessage";
    public static  String  SEND_FILE_URL = "private/sendFile";
    public static  String  SEND_LOCATION_URL = "private/sendLbsAttach";
    public static String CHAT_SUBSCRIBE_URL="private/subscribeBySession";
    public static String CHANGE_GROUP_CHAT_MANAGER="private/transferManager";
    public static String DETAILS_LIST_URL="private/timeline";
    public static String GROUP_LIST_URL="private/list";
    public static String GET_ORGS="private/orgs";
    public static String REMOVE_CHAT_GROUP_URL="private/deleteMessagesByLinkId";
    public static String REMOVE_CHAT_MESSAGE_URL="private/deleteMessageByPostId";
    public static String GET_MINE="private/mine";
//    取消分享的点子
    public final static String REVOKE="private/revokeMessageByPostId";
    public final static String READ_MESSAGE="private/setPrivateReadWithUser";
    //私信消息详情  已读列表接口
    public final static String PRIVATE_READ_DETAIL="private/getPrivateReadDetail";
    /**
     * Friend-related paths use the friend/ prefix rather than private/, and that prefix returns at
     * GET_USER_IS_FRIEND and GET_INVITE_DYNAMIC.
     */
    public final static String DELETE_FRIEND="friend/deleteFriend";
    public final static String ACCESS_INVITE="friend/acceptInvitation";
    public final static String IGNORE_INVITE="friend/ignoreInvitation";
    public final static String SEARCH_USER_FRIEND="friend/search";
    public final static String QR_CODE="friend/qrCode";
    public final static String GET_USER_BY_CODE="friend/getUserByCode";
    public static String GET_FRIEND_DETAILS="friend/details";
    public final static String GET_FRIEND_LIST="friend/friendList";
    public final static String INVITE_LIST="friend/myInvitations";
    public final static String SEND_INVITE="friend/sendInvite";
    //**********************群聊功能***************************
    public static final String ENABLE_TEMP_SESSION  = "private/enableTempSession";
    /**
     * This path begins with a slash, unlike ENABLE_TEMP_SESSION above it; the three solitaire
     * paths at the end have the same form.
     */
    public static final String ENABLE_TEMP_GROUPCHAT  ="/private/enableGroupChat";
    public final static String GET_USER_IS_SESSION_ENABLEB="private/isTempSessionEnabled";
    public final static String GET_USER_IS_GROUPCHAT_ENABLEB="private/isGroupChatEnabled";
    public final static String GET_USER_IS_FRIEND="friend/isFriend";
    public final static String INCREMENTAL_DATA="private/getIncrementalData";
    public final static String PRIVATE_UNREADE_MESSAGE="private/getPrivateUnreadCounts";
    //删除友圈状态
    public final static String CLEAR_DYNAMIC="private/clearDynamic";
    //友圈动态未读
    public final static String GET_DYNAMIC="private/getDynamic";
    //申请记录
    public final static String GET_INVITE_DYNAMIC="friend/getDynamic";
    /**
     * Holds the same path as CLEAR_DYNAMIC, so both constants reach one endpoint, even though
     * GET_INVITE_DYNAMIC just above sits under friend/.
     */
    public final static String CLEAR_INVITE_DYNAMIC="private/clearDynamic";
    //无效的群聊信息
    public final static String INVALID_IM_MESSAGE="private/getInitData";
    //推送开关   打开
    public final static String PRIVATE_ENABLE_PUSH ="private/enablePush";
    //关闭
    public final static String PRIVATE_DISABLE_PUSH="private/disablePush";
    //请求入群
    public final static String INVITE_USER="private/inviteUser";
    //拒绝
    public final static String REFUSE_INVITE_USER="private/disagreeWithGroupInvitation";
    //同意
    public final static String AGREE_INVITE_USER="private/agreeWithGroupInvitation";
    //接受邀请列表
    public final static String GET_APPLY_LIST="private/getGroupInvitations";
    public final static String GET_PRIVATE_MESSAGE_FOR_POSTID="private/getSnsPostPrById";

    //接龙接口
    public final static String POST_LAUNCH_SOLITAIRE="/solitaire/createSolitaire";
    public final static String GET_SOLITAIRE_DETAILS="/solitaire/getSolitaireDetail";
    public final static String POST_SOLITAIRE_NEW_DATA="/solitaire/addSolitaire";
}
