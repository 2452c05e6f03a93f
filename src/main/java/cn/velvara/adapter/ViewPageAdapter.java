/*
 * Serves a ViewPager from a list of prepared views. instantiateItem adds the view at a position
 * and returns that view itself as the page key, which isViewFromObject matches by identity.
 */
package cn.velvara.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewPageAdapter extends PagerAdapter {

    ArrayList<View> viewContainter = new ArrayList<View>();

    public ArrayList<View> getViewContainter() {
        return viewContainter;
    }

    /**
     * Keeps the caller's list rather than a copy. The inherited getItemPosition reports
     * POSITION_UNCHANGED, so pages already created are not rebuilt after a swap and
     * notifyDataSetChanged.
     */
    public void setViewContainter(ArrayList<View> viewContainter) {
        this.viewContainter = viewContainter;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(viewContainter.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(viewContainter.get(position));
        return viewContainter.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        // One page for each view in the list.
        return viewContainter.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
