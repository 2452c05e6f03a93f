// Stand-in for Android-skin-support (skin.support) SkinCompatManager: keeps the chosen skin name.
// The build-in strategy takes a skin's resources from the app itself, so there is no skin package to load here.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import skin.support.app.SkinLayoutInflater;

public class SkinCompatManager {

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static final String PREFS = "meta-data", KEY_SKIN_NAME = "skin-name", KEY_STRATEGY = "skin-strategy";
    private static volatile SkinCompatManager instance;

    private final Context context;

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) instance = new SkinCompatManager(application);
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    /** No skin package re-colours views in this stand-in, so the inflaters are not kept. */
    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        return this;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Loads the skin saved last time (none: the default theme). */
    public void loadSkin() {
        SharedPreferences prefs = prefs();
        String name = prefs.getString(KEY_SKIN_NAME, "");
        if (!name.isEmpty()) loadSkin(name, null, prefs.getInt(KEY_STRATEGY, 0));
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        if (skinName == null || skinName.isEmpty()) {
            if (listener != null) listener.onFailed("skin name is empty");
            return;
        }
        prefs().edit().putString(KEY_SKIN_NAME, skinName).putInt(KEY_STRATEGY, strategy).apply();
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        prefs().edit().remove(KEY_SKIN_NAME).remove(KEY_STRATEGY).apply();
    }
}
