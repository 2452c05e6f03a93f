// Stand-in for Pgyer (com.pgyersdk.update.PgyUpdateManager): the update check. There is no Pgyer server:
// the check finds no new version, and answers on the main thread.
package com.pgyersdk.update;

import android.os.Handler;
import android.os.Looper;

public class PgyUpdateManager {
    private final UpdateManagerListener listener;

    private PgyUpdateManager(Builder builder) {
        listener = builder.listener;
    }

    private void check() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoUpdateAvailable();
                }
            }
        });
    }

    public static class Builder {
        private UpdateManagerListener listener;

        /**
         * This stub ignores these three flags; Pgyer uses them for a forced update, retrying a
         * failed download and deleting old apks.
         */
        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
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
