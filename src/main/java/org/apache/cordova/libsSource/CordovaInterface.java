package org.apache.cordova.libsSource;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;

/**
 * The Cordova activity abstraction that plugins can use to interact with the
 * activity.
 */
public interface CordovaInterface {
    /**
     * Starts an activity with the given Intent on behalf of the given plugin.
     */
    void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

    /**
     * Set the plugin to be called back when an activity started for a result completes.
     *
     * @param plugin the plugin to forward the activity result to.
     */
    void setActivityResultCallback(CordovaPlugin plugin);

    /**
     * Returns the Activity associated with the interface.
     */
    AppCompatActivity getActivity();

    /**
     * Asks for one permission on behalf of plugin; requestCode identifies this request when the
     * answer comes back.
     */
    void requestPermission(CordovaPlugin plugin, int requestCode, String permission);

    /**
     * Same as requestPermission, for several permissions under one requestCode.
     */
    void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permission);

    /**
     * Reports whether the permission is currently held.
     */
    boolean hasPermission(String permission);

    /**
     * Called when a message is sent to plugin.
     *
     * @param id		The message id
     * @param data		The message data
     * @return			Object or null
     */
    Object onMessage(String id, Object data);

    /**
     * Returns a shared thread pool that can be used for background tasks.
     */
    ExecutorService getThreadPool();

}
