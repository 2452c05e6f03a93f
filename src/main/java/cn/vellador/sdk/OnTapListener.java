/*
 * Callback that receives the view hit by a detected tap; the view is null when no leaf view
 * contains the point.
 */
package cn.vellador.sdk;

import android.view.View;

public interface OnTapListener {
	
	void onTap(View view);

}
