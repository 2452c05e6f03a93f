// Stand-in for PictureSelector 2.5/2.6 (com.luck.picture.lib) engine.CacheResourcesEngine: where an image loader cached a url.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
