// Stand-in for Android-skin-support (skin.support) app.SkinLayoutInflater: the type of the inflaters handed to SkinCompatManager.
package skin.support.app;

public interface SkinLayoutInflater {
}
