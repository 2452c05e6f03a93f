/*
 * Turns raw touch events into taps. A down and an up at exactly the same screen coordinates count
 * as a tap, and the deepest leaf view under that point is handed to the registered listener.
 */
package cn.vellador.sdk;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ClickDetector {

	private float downX, downY;
	private OnTapListener listener;
	
	/**
	 * Depth-first hit test in window coordinates. Children are tried in index order, and the first
	 * leaf that contains the point wins. Edges are inclusive, so a view at x 0 with width 100
	 * matches x from 0 to 100.
	 */
	private View findTouchedView(View view,float x,float y){
		int loc[] = new int[2];
		view.getLocationInWindow(loc);
		int viewX = loc[0];
		int viewY = loc[1];
		int width = view.getWidth();
		int height = view.getHeight();
		boolean isInContent = x >= viewX && x <= (viewX + width) && y >= viewY && y <= (viewY + height);   
		if(isInContent){
			if(view instanceof ViewGroup){
				ViewGroup vp = (ViewGroup) view;
				for(int i=0;i<vp.getChildCount();i++){
					View viewchild = vp.getChildAt(i);
					View dv = findTouchedView(viewchild,x,y);
					if(dv != null){
						return dv;
					}
				}
				// a group whose children were all missed yields no view
				return null;
			}else{
  				return view;
			}
		}   
		return null;
	}
	
	public final void dispatchTouch(Activity activity,MotionEvent event){
		if(activity != null){
			switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					downX = event.getRawX();
					downY = event.getRawY();
					break;
				case MotionEvent.ACTION_UP:
					float up_x = event.getRawX();
			    	float up_y = event.getRawY();
					// This is an exact float comparison, so any movement at all between down and
					// up means no tap is reported.
					if (downX == up_x && downY == up_y) {
						if(listener != null){
							// The listener may receive null when no leaf view contains the point.
							listener.onTap(findTouchedView(activity.getWindow().getDecorView(),up_x,up_y));
						}
					}
					break;
			}
		}
	}

	public final void setListener(OnTapListener listener) {
		this.listener = listener;
	}

	
}
