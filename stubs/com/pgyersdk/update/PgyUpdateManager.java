// Stand-in for Pgyer (com.pgyersdk.update.PgyUpdateManager): the update check. There is no Pgyer server:
// the check finds no new version unless one was published with setPublishedVersion (tests), and answers
// on the main thread.
package com.pgyersdk.update;

import android.os.Handler;
import android.os.Looper;

import com.pgyersdk.update.javabean.AppBean;

public class PgyUpdateManager {
    private static AppBean publishedVersion;

    private final UpdateManagerListener listener;

    private PgyUpdateManager(Builder builder) {
        listener = builder.listener;
    }

    /** Stand-in only: the version the check will find (null: none). */
    public static void setPublishedVersion(AppBean appBean) {
        publishedVersion = appBean;
    }

    private void check() {
        final AppBean found = publishedVersion;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (found == null) {
                    listener.onNoUpdateAvailable();
                } else {
                    listener.onUpdateAvailable(found);
                }
            }
        });
    }

    public static class Builder {
        private boolean forced;
        private boolean userCanRetry = true;
        private boolean deleteHistoryApk = true;
        private UpdateManagerListener listener;

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            this.userCanRetry = userCanRetry;
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            this.deleteHistoryApk = deleteHistoryApk;
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.listener = listener;
            return this;
        }

        public void register() {
            new PgyUpdateManager(this).check();
        }
    }
}
