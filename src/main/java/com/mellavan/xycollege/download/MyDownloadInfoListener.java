/*
 * Callbacks the download manager sends about a course's download state. onProgress carries a
 * progress number, and onError carries an error type and a message.
 */
package com.mellavan.xycollege.download;

import com.mellavan.xycollege.db.model.CourseEntity;

public interface MyDownloadInfoListener {

    void onStart(CourseEntity course);

    void onPrepared(CourseEntity course);

    void onProgress(CourseEntity course, int progress);

    void onStop(CourseEntity course);

    void onWait(CourseEntity course);

    void onCompletion(CourseEntity course);

    void onError(CourseEntity course, int type, String error);

    void onDelete(CourseEntity course);


}
