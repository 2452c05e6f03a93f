package com.gallarel.xiaohuier.module.chat.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.modules.R;

/**
 * Plays a chat video full screen. The "url" extra is the video (a file:// path once downloaded),
 * "pic" its thumbnail, shown until playback starts. A tap on the close button or the end of the
 * video closes the screen.
 */
public class MesssageViewPlayerActivity extends AppCompatActivity {
    private VideoView mVideoView;
    private ImageView mThumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_video_player);
        mVideoView = findViewById(R.id.video_player_view);
        mThumb = findViewById(R.id.video_player_thumb);
        findViewById(R.id.video_player_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("url");
        String pic = getIntent().getStringExtra("pic");
        if (StringUtils.isNotBlank(pic)) {
            Glide.with(this).load(pic).into(mThumb);
        }
        if (StringUtils.isBlank(url)) {
            finish();
            return;
        }
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mThumb.setVisibility(View.GONE);
                mVideoView.start();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
