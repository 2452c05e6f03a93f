/*
 * Builds the MyMessage shown while a message is still being sent. Builder is an inner class, so it
 * is created from a SnapMessage instance. Every setter writes into the same MyMessage and returns
 * the builder for chaining. setImage reads the local image path already on the message, so
 * setLocalImagePath must run before it. The media setters attach an IMImage, IMAudio or IMVideo
 * only when their flag is true.
 */
package com.gallarel.xiaohuier.module.chat.chatUtil;

import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.db.model.New.IMAudio;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.IMVideo;
import com.gallarel.xiaohuier.db.model.New.MyMessage;

/**
 * The local copy of a message being sent, shown in the chat list before the server has it.
 * It carries no sender, so the list draws it on the current user's side.
 */
public class SnapMessage {

    public class Builder {
        /**
         * One message per builder; create hands out this same instance, so setters called after
         * create still change it.
         */
        private final MyMessage message = new MyMessage();

        public Builder setCreatedAt(long createdAt) {
            message.setCreatedAt(createdAt);
            return this;
        }

        public Builder setId(long id) {
            message.setId(id);
            return this;
        }

        public Builder setLinkId(String linkId) {
            message.setLinkId(linkId);
            return this;
        }

        public Builder setContent(String content) {
            message.setText(content);
            return this;
        }

        /**
         * The uuid is what the server's echo of this message is matched by.
         */
        public Builder setUUid(String uuid) {
            message.setSendUniqueValue(uuid);
            return this;
        }

        public Builder setIsSystem(int isSystem) {
            message.setIsSystem(isSystem);
            return this;
        }

        public Builder setSendStatus(int sendStatus) {
            message.setSendStatus(sendStatus);
            return this;
        }

        public Builder setLocalImagePath(String localImagePath) {
            message.setLocalImagePath(localImagePath);
            return this;
        }

        public Builder setLocalFilePath(String localFilePath) {
            message.setLocalFilePath(localFilePath);
            return this;
        }

        public Builder setTpe(int type) {
            message.setType(type);
            return this;
        }

        public Builder setCustom(int custom) {
            message.setCustom(custom);
            return this;
        }

        public Builder setCustom_Data(String customData) {
            message.setCustomData(customData);
            return this;
        }

        /**
         * An image message shows its local file until the upload is done.
         */
        public Builder setImage(boolean hasImage) {
            // Without an earlier setLocalImagePath, or with a blank path, no IMImage is attached
            // even when hasImage is true.
            if (hasImage && StringUtils.isNotBlank(message.getLocalImagePath())) {
                IMImage image = new IMImage();
                image.setLocalFilePath(message.getLocalImagePath());
                message.setPictures(image);
            }
            return this;
        }

        /**
         * The voice path goes on the message itself, and the IMAudio carries only the duration.
         */
        public Builder setVoice(boolean hasVoice, String localVoicePath, int duration) {
            if (hasVoice) {
                message.setLocalVoicePath(localVoicePath);
                IMAudio audio = new IMAudio();
                audio.setDuration(duration);
                message.setAudio(audio);
            }
            return this;
        }

        /**
         * param is read only when hasLocation is true; the address is always copied in that case.
         */
        public Builder setLocation(boolean hasLocation, MessageParam param) {
            if (hasLocation) {
                message.setAddress(param.getAddress());
                // Coordinates are set only when both are non-blank, so with one missing neither is
                // set; a non-numeric value makes Double.parseDouble throw NumberFormatException.
                if (StringUtils.isNotBlank(param.getLat()) && StringUtils.isNotBlank(param.getLng())) {
                    message.setLat(Double.parseDouble(param.getLat()));
                    message.setLng(Double.parseDouble(param.getLng()));
                }
            }
            return this;
        }

        /**
         * The video path is stored both on the message and on the IMVideo.
         */
        public Builder setVideo(boolean hasVideo, String localVideoPath, long duration) {
            if (hasVideo) {
                message.setLocalVideoPath(localVideoPath);
                IMVideo video = new IMVideo();
                video.setLocalFilePath(localVideoPath);
                video.setDuration(duration);
                message.setVideo(video);
            }
            return this;
        }

        /**
         * Returns the built message itself, not a copy.
         */
        public MyMessage create() {
            return message;
        }
    }
}
