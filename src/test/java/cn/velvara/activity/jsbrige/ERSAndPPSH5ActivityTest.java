package cn.velvara.activity.jsbrige;

import android.content.Intent;
import android.view.View;

import cn.velvara.AppTestRunner;
import cn.velvara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ERS payments: the approval screen loads the bill's pay route and shows the approve bar without the enquiry button. */
@RunWith(AppTestRunner.class)
public class ERSAndPPSH5ActivityTest {

    @Test
    public void loadsTheBillRouteWithApprovalBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ERSAndPPSH5Activity.class)
                .putExtra("billCode", "ZF2019001");
        ERSAndPPSH5Activity activity = Robolectric.buildActivity(ERSAndPPSH5Activity.class, intent).setup().get();

        String url = shadowOf(activity.getXyWebView()).getLastLoadedUrl();
        assertTrue(url, url.endsWith("#/collectionAuditManager/collectionTransition?zfcode=ZF2019001"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_root).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_enquiry).getVisibility());
    }
}
