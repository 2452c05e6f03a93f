/*
 * Package-private callback that receives three float rotation values named x, y and z.
 */
package com.gallarel.xiaohuier.widget;

interface OnRotateListener {
    public void onRotate(float x, float y, float z);
}
