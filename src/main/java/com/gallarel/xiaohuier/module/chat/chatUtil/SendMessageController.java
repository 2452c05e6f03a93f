/*
 * Turns a MessageParam into the matching IM send request, uploads it with any files through
 * NetworkLayerApi, and reports the outcome to a SendMessageListener. The static create methods
 * build the requests. createRequest fills the fields shared by every kind except video, and
 * createPostVideoParams fills those itself. executeSendTask sets the instance's uuid tag and then
 * calls sendMessage, which picks one kind by field precedence; a video is compressed on disk first
 * and then sent. createSnapMessage separately builds a local MyMessage from the same param, with
 * send status 0 and no network call.
 */
package com.gallarel.xiaohuier.module.chat.chatUtil;

import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.im.api.domain.IMLocationMessageBody;
import com.gallarel.im.api.domain.IMPrivateMessageType;
import com.gallarel.im.api.domain.IMTextMessageBody;
import com.gallarel.im.api.domain.IMVideoMessageBody;
import com.gallarel.im.api.request.IMSendAudioMessageRequest;
import com.gallarel.im.api.request.IMSendFileMessageRequest;
import com.gallarel.im.api.request.IMSendImageMessageRequest;
import com.gallarel.im.api.request.IMSendLocationMessageRequest;
import com.gallarel.im.api.request.IMSendMessageRequest;
import com.gallarel.im.api.request.IMSendTextMessageRequest;
import com.gallarel.im.api.request.IMSendVideoMessageRequest;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commons.IMURLConstants;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.PrivateHelper;
import com.gallarel.xiaohuier.db.model.New.MyMessage;
import com.gallarel.xiaohuier.io.NetworkLayerApi;
import com.gallarel.xiaohuier.io.base.FileItem;
import com.gallarel.xiaohuier.module.chat.help.ChatVideoDownloadHelper;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mUuidTag is shared by every send made through one instance. Each send keeps the value it had
 * when the request started, and its error callback reports that one.
 */
public class SendMessageController {
    private static final String TAG = "SendMessageController";
    /**
     * Replaced on every createSnapMessage call; only the latest builder is kept.
     */
    private SnapMessage.Builder mSnapMessageBuilder;
    private String mUuidTag;

    /**
     * Builds the video request without createRequest. Mention users come from the param's user-id
     * set rather than mention_user. The body carries the duration, the fixed suffix mp4 and the
     * local video path, and the file itself goes separately as the upload list.
     */
    public static IMSendVideoMessageRequest createPostVideoParams(MessageParam messageParam) {
        IMSendVideoMessageRequest imSendVideoMessageRequest = new IMSendVideoMessageRequest();
        imSendVideoMessageRequest.setAppId("");
        imSendVideoMessageRequest.setLinkId(messageParam.getLinkId());
        // An empty set yields "" from getUserIds, and splitting that gives a one-element list
        // holding an empty string; {3, 7} gives ["3", "7"] or the reverse order.
        imSendVideoMessageRequest.setMentionUsers(Arrays.asList(messageParam.getUserIds().split(",")));
        // The company id comes from the mx.company_id preference, 0 when unset, turned into a
        // string.
        imSendVideoMessageRequest.setCompanyId(PreferencesUtils.getPreferenceValue(MessageApplication
                .getInstance()
                .getContext(), "mx.company_id", 0L) + "");
        imSendVideoMessageRequest.setSendUniqueValue(messageParam.getUuid());
        imSendVideoMessageRequest.setCustom(messageParam.getCustom() + "");
        imSendVideoMessageRequest.setCustomData(messageParam.getCustom_data());

        IMVideoMessageBody body  = new IMVideoMessageBody();
        body.setType(IMPrivateMessageType.VIDEO);
        // The long length is narrowed to int for the body's duration field.
        body.setDuration((int) messageParam.getVideo_length());
        body.setFileSuffix("mp4");
        body.setLocalFilePath(messageParam.getLoacalVideoPath());

        imSendVideoMessageRequest.setBody(body);

        return imSendVideoMessageRequest;
    }

    /**
     * Fills the fields shared by text, file, image, audio and location requests: link id,
     * mentions, company id, uuid as the send unique value, custom as a string, custom data, and
     * the sender id from the mx.userid preference (0 when unset). Mentions are joined with commas
     * and split back, so Long ids [12, 34] become the strings ["12", "34"].
     */
    public static void createRequest(IMSendMessageRequest request, MessageParam messageParam) {
        request.setAppId("0");
        request.setLinkId(messageParam.getLinkId());
        // the users mentioned with "@name" in the text (ChatDetailsActivity.sendMessage sets them)
        request.setMentionUsers(Arrays.asList(StringUtils.join(messageParam.getMention_user(), ",").split(",")));
        request.setCompanyId(PreferencesUtils.getPreferenceValue(MessageApplication
                .getInstance()
                .getContext(), "mx.company_id", 0L).toString());
        request.setSendUniqueValue(messageParam.getUuid());
        request.setCustom(messageParam.getCustom() + "");
        request.setCustomData(messageParam.getCustom_data());
        request.setSenderId(PreferencesUtils.getPreferenceValue(MessageApplication
                .getInstance()
                .getContext(), "mx.userid", 0L).toString());
    }

    /**
     * Adds a text body holding the param's content to the common fields.
     */
    public static IMSendTextMessageRequest createPostTextParams(MessageParam messageParam) {
        IMSendTextMessageRequest imSendTextMessageRequest = new IMSendTextMessageRequest();
        createRequest(imSendTextMessageRequest, messageParam);

        IMTextMessageBody body = new IMTextMessageBody();
        body.setText(messageParam.getContent());

        imSendTextMessageRequest.setBody(body);

        return imSendTextMessageRequest;
    }

    /**
     * File, image and audio requests get only the common fields and no body; their files reach the
     * server as the upload list that sendMessage passes to send.
     */
    public static IMSendFileMessageRequest createPostFileParams(MessageParam messageParam) {
        IMSendFileMessageRequest imSendFileMessageRequest = new IMSendFileMessageRequest();
        createRequest(imSendFileMessageRequest, messageParam);

        return imSendFileMessageRequest;
    }

    public static IMSendImageMessageRequest createPostImageParams(MessageParam messageParam) {
        IMSendImageMessageRequest imSendImageMessageRequest = new IMSendImageMessageRequest();
        createRequest(imSendImageMessageRequest, messageParam);

        return imSendImageMessageRequest;
    }

    public static IMSendAudioMessageRequest createPostAudioParams(MessageParam messageParam) {
        IMSendAudioMessageRequest imSendAudioMessageRequest = new IMSendAudioMessageRequest();
        createRequest(imSendAudioMessageRequest, messageParam);

        return  imSendAudioMessageRequest;
    }

    /**
     * Adds a location body with address, latitude and longitude, all passed through as strings.
     */
    public static IMSendLocationMessageRequest createLocationParams(MessageParam messageParam) {
        IMSendLocationMessageRequest messageRequest = new IMSendLocationMessageRequest();
        createRequest(messageRequest, messageParam);

        IMLocationMessageBody body = new IMLocationMessageBody();
        body.setAddress(messageParam.getAddress());
        body.setLat(messageParam.getLat());
        body.setLng(messageParam.getLng());

        messageRequest.setBody(body);

        return messageRequest;
    }

    /**
     * Sets the instance-wide tag to the param's uuid, or to the milliseconds since boot when the
     * uuid is null or empty, then sends. The fallback changes only the tag: the param keeps its
     * empty uuid, so the request's unique value stays empty while failed reports a value such as
     * "523104".
     */
    public void executeSendTask(MessageParam messageParam, final SendMessageListener sendMessageListener) {
        mUuidTag = messageParam.getUuid();

        if (mUuidTag == null) {
            mUuidTag = SystemClock.elapsedRealtime() + "";
        } else if (mUuidTag.length() == 0) {
            mUuidTag = SystemClock.elapsedRealtime() + "";
        }

        sendMessage(messageParam, sendMessageListener);
    }


    /**
     * 发送 IM 消息
     * @param message
     */
    private void send(String url, IMSendMessageRequest message, List<FileItem> list, final SendMessageListener sendMessageListener) {
        final String uuidTag = mUuidTag;
        // Hands the request, url and upload list to NetworkLayerApi. A non-null reply is converted
        // with PrivateHelper.messageWithDictionary and passed to DbHandler.add before success
        // runs; a null reply reaches neither callback.
        NetworkLayerApi.sendChatMessage(
                message,
                url,
                list,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.d("发送消息响应:", "" + response);
                        if (response != null) {
                            MyMessage messageInfo = PrivateHelper.messageWithDictionary(response);
                            DbHandler.add(messageInfo);

                            if (sendMessageListener != null) {
                                sendMessageListener.success(messageInfo);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The Volley error itself is not passed on; the listener gets only the
                        // tag.
                        if (sendMessageListener != null) {
                            sendMessageListener.failed(uuidTag);
                        }
                    }
                }
        );
    }

    /**
     * 其他请求
     */
    private void send(String url, Map<String, Object> postParams, FileItem sendFile, List<FileItem> list, final SendMessageListener sendMessageListener) {
        final String uuidTag = mUuidTag;
        // Map-based variant with the same callbacks. sendMessage does not reach it.
        NetworkLayerApi.sendChatMessage(
                postParams,
                url,
                sendFile,
                list,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            MyMessage messageInfo = PrivateHelper.messageWithDictionary(response);
                            DbHandler.add(messageInfo);

                            if (sendMessageListener != null) {
                                sendMessageListener.success(messageInfo);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (sendMessageListener != null) {
                            sendMessageListener.failed(uuidTag);
                        }
                    }
                }
        );
    }

    /**
     * Builds a local MyMessage from the param without any network call. It holds the created time
     * in seconds, send status 0, a not-system flag, and the param's link, content, uuid, type and
     * custom fields. The image, voice, location and video parts follow the caller's flags,
     * together with the matching local paths and lengths.
     */
    public MyMessage createSnapMessage (MessageParam messageParam, boolean hasImage, boolean hasFile, boolean hasLocation,
                                      boolean hasVideo, boolean hasVoice) {
        Logger.d("临时信息:", messageParam.toString() + "");

        // The id is the clock's millisecond string without its first six digits and its last
        // digit: for the 13-digit value 1234567890123, the substring from index 6 to 12 is
        // "789012", parsed as 789012.
        mSnapMessageBuilder = new SnapMessage().new Builder()
                .setCreatedAt(System.currentTimeMillis() / 1000)
                .setId(Integer.parseInt(("" + System.currentTimeMillis()).substring(6, (System.currentTimeMillis() + "").length() - 1)))
                .setLinkId(messageParam.getLinkId())
                .setContent(messageParam.getContent())
                .setUUid(messageParam.getUuid())
                .setIsSystem(0)
                .setSendStatus(0)
                .setLocalImagePath(messageParam.getLocalImagePath())
                .setLocalFilePath(messageParam.getLoacalFilePath())
                .setTpe(messageParam.getType())
                .setCustom(messageParam.getCustom())
                .setCustom_Data(messageParam.getCustom_data())
                .setImage(hasImage)
                .setVoice(hasVoice, messageParam.getLocalVoicePath(), messageParam.getVoiceFileLength())
                .setLocation(hasLocation, messageParam)
                .setVideo(hasVideo, messageParam.getLoacalVideoPath(), messageParam.getVideo_length());
        return mSnapMessageBuilder.create();
    }


    /**
     * Chooses exactly one kind by precedence: video file, voice file, local file path, both
     * coordinates, then image when the file list is non-empty, else text. For example, a param
     * with both a video file and coordinates is sent as video.
     */
    public void sendMessage(final MessageParam messageParam, final SendMessageListener sendMessageListener) {
        final Map<String, Object> postParameters = new HashMap<>();

        // The request is built before compression, so the compressed upload and the fallback
        // upload share it.
        if (messageParam.getVideoFile() != null) {//视频
            final IMSendVideoMessageRequest imSendVideoMessageRequest = createPostVideoParams(messageParam);
            try{
                // Makes sure the compression folder exists before paths inside it are handed to
                // the compressor.
                FileUtils.createOrExistsDir(FileUtils.getInstance().BASE_VIDEO_COMPRESS_DIR());
                final long currentTimeMiles = System.currentTimeMillis();
                // Both outputs share one timestamp, e.g. 1234567890123.mp4 and 1234567890123.png
                // in the compression folder; the .png path is passed as the image argument.
                final String videoDestFilePath = FileUtils.getInstance().BASE_VIDEO_COMPRESS_DIR() + currentTimeMiles + ".mp4";
                final String image = FileUtils.getInstance().BASE_VIDEO_COMPRESS_DIR() + currentTimeMiles + ".png";

                //视频压缩
                ChatVideoDownloadHelper.videoCompress(messageParam.getLoacalVideoPath(), videoDestFilePath, image, new MyVideoCompressListener() {
                    @Override
                    public void onSuccess() {
                        //压缩完成后的文件
                        if (FileUtils.checkFileIsExist(videoDestFilePath)) {
                            File file = new File(videoDestFilePath);
                            final List<FileItem> list = new ArrayList<>();
                            FileItem fileItem = new FileItem(FileUtils.getFileByPath(videoDestFilePath));
                            list.add(fileItem);
                            messageParam.setFiles(list);
                            send(URLConstants.getUrl(IMURLConstants.SEND_VIDEO_URL)
                                    , imSendVideoMessageRequest, list, sendMessageListener);
                        }
                    }

                    @Override
                    public void onFail() {
                        // Compression failed, so the original videoFile is uploaded unchanged with
                        // the same request.
                        send(URLConstants.getUrl(IMURLConstants.SEND_VIDEO_URL)
                                , imSendVideoMessageRequest, Arrays.asList(messageParam.getVideoFile()), sendMessageListener);
                    }
                });

            }catch (Exception e){
                // Any exception while preparing the folder or starting compression also falls back
                // to uploading the original videoFile.
                e.printStackTrace();
                send(URLConstants.getUrl(IMURLConstants.SEND_VIDEO_URL)
                        , imSendVideoMessageRequest, Arrays.asList(messageParam.getVideoFile()), sendMessageListener);
            }
        } else if (messageParam.getVoiceFile() != null) {//语音
            postParameters.put("sound_length", messageParam.getVoiceFileLength());
            // Voice is uploaded as a one-item list holding voiceFile, with the common fields only.
            send(URLConstants.getUrl(IMURLConstants.SEND_AUDIO_URL), createPostAudioParams(messageParam),
                    Arrays.asList(messageParam.getVoiceFile()), sendMessageListener);
        } else if (messageParam.getLoacalFilePath() != null) {//文件
            // Chosen whenever loacalFilePath is non-null, but the upload comes from getFiles, so
            // the caller must also add the file through addFile or addFiles.
            IMSendFileMessageRequest imSendFileMessageRequest = createPostFileParams(messageParam);
            send(URLConstants.getUrl(IMURLConstants.SEND_FILE_URL), imSendFileMessageRequest, messageParam.getFiles(), sendMessageListener);
        } else if (messageParam.getLat() != null && messageParam.getLng() != null) {//位置
            IMSendLocationMessageRequest request = createLocationParams(messageParam);
            send(URLConstants.getUrl(IMURLConstants.SEND_LOCATION_URL), request, messageParam.getFiles(), sendMessageListener);
        } else {
            postParameters.put("message", messageParam.getContent());
            // Any queued files turn the message into an image message sent to the image endpoint.
            if (!CollectionUtils.isEmpty(messageParam.getFiles())) {//图片加文字
                IMSendImageMessageRequest request = createPostImageParams(messageParam);
                send(URLConstants.getUrl(IMURLConstants.SEND_IMAGE_URL), request, messageParam.getFiles(), sendMessageListener);
            } else {//文字
                IMSendTextMessageRequest imSendTextMessageRequest = createPostTextParams(messageParam);
                // Plain text has nothing to upload, so the list is null.
                send(URLConstants.getUrl(IMURLConstants.SEND_TEXT_URL), imSendTextMessageRequest, null, sendMessageListener);
            }
        }
    }
}
