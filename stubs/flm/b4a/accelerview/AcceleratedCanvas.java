/* Replacement for the accelview add-on's AcceleratedCanvas: the canvas that an AcceleratedSurface draws on. */
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class AcceleratedCanvas {
    private final Canvas canvas;

    public AcceleratedCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void DrawBitmap(CanvasWrapper.BitmapWrapper bitmap, Rect src, Rect dest) {
        canvas.drawBitmap(bitmap.getObject(), src, dest, null);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth, boolean antiAlias) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(antiAlias);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }
}
