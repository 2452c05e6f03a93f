/*
 * A draggable floating microphone button, added directly through the window manager, that opens a
 * voice dialog when tapped. getInstance keeps one shared instance: the first call builds the
 * window view, and later calls only replace the context and dialog that a tap will use. The view
 * is built only if the voice-assistant setting in MyShared or the current user's flag is on.
 * Dragging moves the button with the finger inside the screen, and releasing snaps it to the
 * nearer left or right edge.
 */
package cn.velvara.activity.settings.voiceassistant;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.velvara.R;
import cn.velvara.myshared.MyShared;
import cn.velvara.util.StaticTag;

public class FloatView {
    private WindowManager mMansger;
    private ImageView img_vflo;
    private Context mContext;
    /**
     * The dialog opened on tap. It is replaced on every getInstance call, so the latest caller's
     * dialog is used.
     */
    private BaseVoicDialog dialog;
    private static FloatView instance;

    public static FloatView getInstance(Context context, BaseVoicDialog dialog) {
        // createFloatView runs only on this first call. If it returned early because the voice
        // assistant was off, later calls do not build the view.
        if (instance == null) {
            instance = new FloatView();
            instance.mContext = context;
            instance.dialog = dialog;
            instance.createFloatView();
        }
        instance.mContext = context;
        instance.dialog = dialog;
        return instance;
    }

    private FloatView() {
    }

    public void createFloatView() {
        MyShared.getInstance(mContext);
        if (!MyShared.getVoiceassistant() && !(StaticTag.USER.voiceAssistant))
            return;
        // The application context's window manager is used to add the view. screenWidth and
        // screenHeight are captured once and used as the drag bounds.
        mMansger = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        int screenWidth = mMansger.getDefaultDisplay().getWidth();
        int screenHeight = mMansger.getDefaultDisplay().getHeight();


        params.format = PixelFormat.RGBA_8888;

        // TYPE_PHONE draws above other apps' windows, which needs the overlay permission.
        // FLAG_NOT_FOCUSABLE leaves key input with the window underneath.
        params.type = WindowManager.LayoutParams.TYPE_PHONE;

        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        params.gravity = Gravity.LEFT | Gravity.TOP;

        // The button starts at the right edge (x equal to the screen width) and at half the screen
        // height.
        params.x = screenWidth;
        params.y = screenHeight / 2;

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;


        LayoutInflater from = LayoutInflater.from(mContext);
        img_vflo = (ImageView) from.inflate(R.layout.view_voiceassistant_floatview, null);
        img_vflo.setAlpha(0.7f);
        mMansger.addView(img_vflo, params);

        img_vflo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // init runs before show and starts a new listening session. It needs the dialog's
                // createDialog to have set the content view first.
                dialog.init();
                dialog.show();
            }
        });

        img_vflo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event returns false, so the view's own handling, including the click
                // listener, still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (img_vflo != null) {
                        img_vflo.setAlpha(1.0f);
                        int width, heigth, distanceX, distanceY;
                        // Raw coordinates are relative to the screen, matching the window params.
                        // The button is placed one width left of and one height above the finger,
                        // clamped at 0, with x first limited so the button fits. Example: screen
                        // 1080 wide, button 100, finger at 1050 -> distanceX 980 -> x 880.
                        distanceX = (int) event.getRawX();
                        distanceY = (int) event.getRawY();

                        width = img_vflo.getWidth();
                        heigth = img_vflo.getHeight();

                        if (distanceX + width > screenWidth) {
                            distanceX = screenWidth - width;
                        }
                        params.x = (distanceX - width) > 0 ? (distanceX - width) : 0;
                        params.y = (distanceY - heigth) > 0 ? (distanceY - heigth) : 0;

                        // Near the bottom, y is pinned to the screen height minus 1.5 button
                        // heights. Example: screen 1920 high, button 100, finger at 1900 -> 1950 >
                        // 1920 -> y 1770.
                        if (distanceY + heigth / 2 > screenHeight) {
                            params.y = (screenHeight - heigth - heigth / 2) > 0 ? (screenHeight - heigth - heigth / 2) : 0;
                        }

                        mMansger.updateViewLayout(img_vflo, params);
                    }

                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int width, heigth, distanceX, distanceY;
                    distanceX = (int) event.getRawX();
                    distanceY = (int) event.getRawY();

                    width = img_vflo.getWidth();
                    heigth = img_vflo.getHeight();

                    // Snap to the nearest horizontal edge
                    if (distanceX > screenWidth / 2) {
                        distanceX = screenWidth;
                    } else {
                        distanceX = 0;
                    }

                    // After the snap, x is the screen width minus the button width on the right,
                    // or 0 on the left. Example: screen 1080, button 100, release at x 700 -> 700
                    // > 540 -> x 980.
                    params.x = (distanceX - width) > 0 ? (distanceX - width) : 0;
                    params.y = (distanceY - heigth) > 0 ? (distanceY - heigth) : 0;

                    if (distanceY + heigth / 2 > screenHeight) {
                        params.y = (screenHeight - heigth - heigth / 2) > 0 ? (screenHeight - heigth - heigth / 2) : 0;
                    }
                    mMansger.updateViewLayout(img_vflo, params);
                    // Returns to the 0.7 idle opacity set at creation, after dragging raised it to
                    // full.
                    img_vflo.setAlpha(0.7f);
                }

                return false;
            }
        });

    }

    public void showFloatView() {
        img_vflo.setVisibility(View.VISIBLE);
    }

    /**
     * GONE only hides the button, which stays attached, so showFloatView can bring it back. The
     * null check covers the case where the view was never built.
     */
    public void closeFloatView() {
        if (img_vflo != null) {
            img_vflo.setVisibility(View.GONE);
        }
    }
}
