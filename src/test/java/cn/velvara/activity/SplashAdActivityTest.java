package cn.velvara.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.service.bean.BeanSplashAd;
import cn.velvara.service.splashad.SplashAdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch extras: a cached splash ad shows with its countdown and button; skipping it at app start goes on to sign-in. */
@RunWith(AppTestRunner.class)
public class SplashAdActivityTest {

    @Test
    public void cachedAdShowsAndSkipGoesToLogin() throws Exception {
        BeanSplashAd ad = new BeanSplashAd();
        ad.setImageUrl("http://127.0.0.1/ad/spring.png");
        ad.setButtonTitle("查看详情");
        ad.setJumpTime(5);
        try (FileOutputStream out = new FileOutputStream(SplashAdHelper.getSplashAdCacheImageFile(ad.getImageUrl()))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<BeanSplashAd> ads = new ArrayList<>();
        ads.add(ad);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class);
        intent.putExtra("splashAdList", ads);
        intent.putExtra("isInitApp", true);
        SplashAdActivity activity = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();

        Button skip = activity.findViewById(R.id.btnJump);
        assertEquals("5s 跳过", skip.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnJumpDetail).getVisibility());
        skip.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
