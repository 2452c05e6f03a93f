/*
 * loadImages fills mPaths from the media store once, in onCreate: pictures first, then videos if
 * the config asks for them, with each video's duration recorded in mDurations. Grid position i
 * shows entry i of mPaths. Each tap toggles that path in mSelected, refreshes the done button and
 * redraws every check mark. The done button turns mSelected into Boxing media, telling videos from
 * pictures only by whether their path is in mDurations.
 */
package com.gallarel.xiaohuier.module.homepage.ui.myselfModule;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.model.entity.impl.VideoMedia;
import com.bumptech.glide.Glide;
import com.gallarel.modules.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's photo picker that Boxing starts: a grid of the pictures on the device, newest first,
 * then, when Boxing's config asks for video, the device's videos, newest first.
 * Taps mark or unmark a picture or video; "完成" returns the marked ones, in the order marked, as
 * Boxing's result (videos as VideoMedia with their duration in milliseconds).
 */
public class MyPhotoActivity extends AppCompatActivity {
    /**
     * Pictures and videos share this one list, and grid positions index straight into it.
     */
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Holds the selection in the order it was marked. A path appears here at most once, because a
     * tap removes it when present and adds it otherwise.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    /** The videos' durations by path. */
    private final Map<String, String> mDurations = new HashMap<>();
    private TextView mDone;
    private PhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo);
        GridView grid = findViewById(R.id.my_photo_grid);
        mDone = findViewById(R.id.my_photo_done);
        findViewById(R.id.my_photo_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<BaseMedia> result = new ArrayList<>();
                for (String path : mSelected) {
                    // A path found in mDurations becomes a VideoMedia with that duration text;
                    // every other path becomes an ImageMedia.
                    result.add(mDurations.containsKey(path) ? new VideoMedia(path, mDurations.get(path)) : new ImageMedia(path));
                }
                Intent data = new Intent();
                data.putExtra(Boxing.EXTRA_RESULT, result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        loadImages();
        mAdapter = new PhotoAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = mPaths.get(position);
            // remove returns true when the path was already marked, which unmarks it; otherwise
            // the path is added at the end. Example: tapping A, then B, then A leaves [B].
            if (!mSelected.remove(path)) {
                mSelected.add(path);
            }
            updateDone();
            mAdapter.notifyDataSetChanged();
        });
        // Sets the starting state: nothing is marked, so the button is disabled and shows a count
        // of 0.
        updateDone();
    }

    private void loadImages() {
        // When the picture query returns no cursor, the video query is skipped as well and the
        // grid stays empty.
        if (!load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA)) {
            return;
        }
        // Without a config, or with one that does not ask for video, only pictures are listed.
        BoxingConfig config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config != null && config.isNeedVideo()) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION);
        }
    }

    /**
     * Adds the paths the store lists under uri, newest first; a second column is a video's duration.
     * Returns false when the store answers nothing.
     */
    private boolean load(Uri uri, String... columns) {
        Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return false;
        }
        // Column 0 is the file path, because each call puts the DATA column first. A second column
        // exists only in the video call, so only videos get a duration entry.
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            mPaths.add(path);
            if (columns.length > 1) {
                mDurations.put(path, cursor.getString(1));
            }
        }
        cursor.close();
        return true;
    }

    private void updateDone() {
        // The button is enabled only while something is marked, and its text is the string
        // resource formatted with the count.
        mDone.setEnabled(!mSelected.isEmpty());
        mDone.setText(getString(R.string.imscreens_done, mSelected.size()));
    }

    class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return mPaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, but the picture and check mark are set again on every call, so a
            // reused row never keeps the previous item's state.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_my_photo, parent, false);
            }
            String path = mPaths.get(position);
            Glide.with(MyPhotoActivity.this).load(path).into((ImageView) convertView.findViewById(R.id.my_photo_image));
            convertView.findViewById(R.id.my_photo_check).setVisibility(mSelected.contains(path) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
