/* Replacement for the runtime library's ViewWrapper: the members that the app's view wrappers share. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class ViewWrapper<T extends View> {
    /** The id given to the last view made; each view gets the next one. */
    public static int lastId;
    protected T view;

    protected void setView(T view) {
        view.setId(++lastId);
        this.view = view;
    }

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    public void setTag(Object tag) {
        view.setTag(tag);
    }

    public Object getTag() {
        return view.getTag();
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    /** The width the view was added with; it holds before any layout pass. */
    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void Invalidate() {
        view.invalidate();
    }

    public void BringToFront() {
        view.bringToFront();
    }
}
