/* Replacement for the runtime library's ButtonWrapper: a button whose click raises <eventName>_click. */
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {

    public void Initialize(final BA ba, String eventName) {
        setView(new Button(ba.context));
        final String event = eventName.toLowerCase(BA.cul) + "_click";
        view.setOnClickListener(v -> ba.raiseEvent(v, event));
    }

    public void setGravity(int gravity) {
        view.setGravity(gravity);
    }
}
