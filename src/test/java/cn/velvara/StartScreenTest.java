/*
 * Boots the application Robolectric built and starts one activity: the one named by the screen
 * system property, or LAUNCHER if it is absent, with string extras parsed from the extras
 * property. It walks the decor view tree and prints each visible non-empty text in tree order. It
 * then draws that tree into an ARGB bitmap, saved as target/screen.png under the working
 * directory, and checks the started class only for the launcher. When the named class cannot be
 * loaded, the test prints the reason from why and returns without failing. Native graphics mode
 * lets the draw produce real pixels.
 */
package cn.velvara;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The README's start command: boots the app from the manifest's Application and opens the launcher
 * (or -Dscreen=fully.qualified.Activity with -Dextras="key=value;key2=value2"), prints the screen's
 * visible texts and saves target/screen.png. Names the class that keeps a screen out of the build.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    /**
     * Default screen when -Dscreen is absent, and the only screen whose class is checked at the
     * end of the test.
     */
    static final String LAUNCHER = "cn.velvara.activity.LoginActivity";

    @Test
    public void opensScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        String screen = System.getProperty("screen", LAUNCHER);
        Class<?> cls;
        try {
            // Class.forName also initialises the class. A class that cannot be loaded lands in the
            // catch, which reports and returns, so a missing screen leaves the test passing.
            cls = Class.forName(screen);
        } catch (ClassNotFoundException e) {
            System.out.println("screen " + screen + " is out of the build: " + why(screen));
            return;
        }
        Intent intent = new Intent(app, cls);
        String extras = System.getProperty("extras", "");
        // Pairs are split on ';' and each pair is split at its first '='. Example: "id=7;mode=a=b"
        // gives id→"7" and mode→"a=b", both String extras. A pair with no '=', or one that starts
        // with '=' (eq <= 0), is skipped. An empty property yields one empty pair, which is
        // skipped as well.
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // setup() runs create, start, post-create, resume and visible, so the decor view exists
        // and is attached before it is read.
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(root);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen: " + screen);
        for (String t : texts) {
            System.out.println("  " + t);
        }
        // A view never laid out reports width or height 0, and createBitmap rejects 0. Each side
        // is therefore clamped to at least 1, which gives a 1x1 image in that case.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to user.dir. FileOutputStream does not create the target folder, so
        // that folder must already exist.
        File png = new File(System.getProperty("user.dir"), "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
        if (screen.equals(LAUNCHER)) {
            assertEquals(cls, activity.getClass());
        }
    }

    /**
     * Walks the tree depth first, pre-order: a view's own text is added before its children's. An
     * INVISIBLE or GONE view cuts off its whole subtree.
     */
    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                texts.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }

    /** Why a class is missing: excluded from the build (excluded-sources.txt) or absent from the tree. */
    static String why(String className) throws Exception {
        // Turns the class name into a source path, e.g. a.b.C becomes a/b/C.java, which is
        // compared with whole lines of excluded-sources.txt by equals.
        String path = className.replace('.', '/') + ".java";
        // Files.readAllLines throws if excluded-sources.txt is missing from the working directory.
        // That exception propagates out of opensScreen and fails the test.
        List<String> excluded = Files.readAllLines(Paths.get(System.getProperty("user.dir"), "excluded-sources.txt"));
        if (excluded.contains(path)) {
            return "listed in excluded-sources.txt (it doesn't compile yet)";
        }
        // A source that exists and is not listed still failed to load, so it is reported as not
        // compiled.
        return new File(System.getProperty("user.dir"), "src/main/java/" + path).exists()
                ? "not compiled" : "absent from the tree";
    }
}
