// Stand-in for Android-skin-support (skin.support) design.app.SkinMaterialViewInflater: the skin inflater for material views; no skin package re-colours views here.
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
