package cn.velvara.module;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import cn.velvara.AppTestRunner;

/** Temporary scratch (issue 14 helper); to be deleted. */
@RunWith(AppTestRunner.class)
public class H14ScratchTest {
    @Test
    public void openAll() throws Exception {
        String[] names = System.getProperty("screens", "").split(",");
        for (String n : names) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
                Robolectric.buildActivity(c).setup();
                System.out.println("H14OK " + n);
            } catch (Throwable t) {
                System.out.println("H14FAIL " + n + " " + t);
                StackTraceElement[] st = t.getStackTrace();
                for (int i = 0; i < Math.min(12, st.length); i++) System.out.println("H14   at " + st[i]);
                Throwable c = t.getCause();
                while (c != null) { System.out.println("H14 cause " + c); StackTraceElement[] s2 = c.getStackTrace(); for (int i = 0; i < Math.min(8, s2.length); i++) System.out.println("H14   at " + s2[i]); c = c.getCause(); }
            }
        }
    }
}
