/* Replacement for the runtime library's ActivityWrapper: the activity's own layout, that views are added to. */
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    private BALayout layout;

    public ActivityWrapper(BA ba, String eventName) {
        layout = ba.layout;
    }

    public void AddView(View view, int left, int top, int width, int height) {
        layout.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Only the shell (debugger) mode calls this, and this build has none. */
    public void reinitializeForShell(BA ba, String eventName) {
        layout = ba.layout;
    }
}
