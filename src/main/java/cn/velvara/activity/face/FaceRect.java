/*
 * Holds two rectangles, two point arrays and a float score. The constructor creates both
 * rectangles empty, the point arrays stay null until assigned, and toString prints only bound.
 */
package cn.velvara.activity.face;

import android.graphics.Point;
import android.graphics.Rect;

public class FaceRect {
    public FaceRect(){
        this.bound = new Rect();
        this.raw_bound = new Rect();
    }
    public Rect bound;
    public Rect raw_bound;
    public Point[] point;
    public Point[] raw_point;
    public float score;
    @Override
    public String toString() {
        return bound.toString();
    }
}
