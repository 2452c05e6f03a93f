// Stand-in for Android-skin-support (skin.support) app.SkinCardViewInflater: the skin inflater for CardView views; no skin package re-colours views here.
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
