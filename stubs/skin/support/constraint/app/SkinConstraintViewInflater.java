// Stand-in for Android-skin-support (skin.support) constraint.app.SkinConstraintViewInflater: the skin inflater for ConstraintLayout views; no skin package re-colours views here.
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
