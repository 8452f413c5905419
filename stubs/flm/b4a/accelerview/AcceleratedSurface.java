/*
 * Replacement for the accelview add-on's AcceleratedSurface: a view that raises <eventName>_draw
 * with an AcceleratedCanvas when it draws, and <eventName>_touch with the action, x, y and the
 * MotionEvent when touched.
 */
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AcceleratedSurface extends ViewWrapper<View> {

    public void Initialize(final BA ba, String eventName, boolean hardwareAccelerated) {
        final String name = eventName.toLowerCase(BA.cul);
        View surface = new View(ba.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                ba.raiseEvent(this, name + "_draw", new AcceleratedCanvas(canvas));
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                ba.raiseEvent(this, name + "_touch", e.getActionMasked(), (int) e.getX(), (int) e.getY(), e);
                return true;
            }
        };
        surface.setLayerType(hardwareAccelerated ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
        setView(surface);
    }
}
