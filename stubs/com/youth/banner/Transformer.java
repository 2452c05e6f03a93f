// Stand-in for banner 1.4.x (com.youth.banner) Transformer: the page animations the app names.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** The plain slide: pages are left where the pager puts them. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(0);
            page.setAlpha(1);
        }
    }

    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
