package com.gallarel.xiaohuier.util.emlji.emoji;

/**
 * Told which emoji or sticker the user picked in an EmotionLayout.
 */
public interface IEmotionSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath);
}
