/*
 * Replacement for the runtime library's keywords (Common), written for this project from
 * main.java's calls: the constants, conversions and helpers that the generated code names.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.graphics.Color;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** The display density, set through BALayout.setDeviceScale. */
    public static float Density = 1f;
    private static final Random random = new Random();

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.processBA.context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Ends the app: finishes the current activity and kills the process. */
    public static void ExitApplication() {
        WeakReference<BA> ref = BA.processBA.sharedProcessBA.activityBA;
        Activity activity = ref == null || ref.get() == null ? null : ref.get().activity;
        if (activity != null && !activity.isFinishing())
            activity.finish();
        Process.killProcess(Process.myPid());
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    /** A random integer from min up to, but not including, max. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    public static class LayoutValues {
        public int Width;
        public int Height;

        @Override
        public String toString() {
            return Width + " x " + Height;
        }
    }

    public static class File {
        /** Names the app's assets; a dir that is not this one is a folder on the file system. */
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static class Colors {
        public static final int Transparent = Color.TRANSPARENT;

        public static int RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
        public static final int KEYCODE_VOLUME_UP = KeyEvent.KEYCODE_VOLUME_UP;
        public static final int KEYCODE_VOLUME_DOWN = KeyEvent.KEYCODE_VOLUME_DOWN;
    }
}
