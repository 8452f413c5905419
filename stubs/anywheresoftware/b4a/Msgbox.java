/* Replacement for the runtime library's Msgbox: the app shows no message box, so none is open to dismiss. */
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeAll) {
    }
}
