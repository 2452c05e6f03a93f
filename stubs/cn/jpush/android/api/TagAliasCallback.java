// Stand-in for JPush (cn.jpush.android.api.TagAliasCallback): result of setting an alias and tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
