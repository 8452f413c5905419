/*
 * Stand-in for the ad add-on's AdViewWrapper. No ad service is built here: the view is a plain
 * banner placeholder where the ad goes, and LoadAd loads nothing.
 */
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {

    public void Initialize(BA ba, String eventName, String adUnitId) {
        TextView banner = new TextView(ba.context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        setView(banner);
    }

    public void LoadAd() {
    }
}
