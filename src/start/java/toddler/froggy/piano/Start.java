/*
 * The start. Robolectric is the app's host here: this launcher does the host's part and no more.
 * It creates the real main activity, tells Robolectric's media player what to answer (it decodes
 * no audio), lets the main looper run past the layout wait and the timers for a while, draws the
 * window into target/screen.png and prints the app's log lines. It is no test and asserts nothing.
 */
package toddler.froggy.piano;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Every data source reports 400 ms of sound and no prepare delay, so the players load and
        // play without decoding any audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Three seconds of main-looper time let the layout pass and the app's timers run before
        // the window is captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View window = activity.getWindow().getDecorView();
        // The decor view has a size only because setup and idling laid it out; a zero width or
        // height would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only tag "B4A" is read, the tag the app's log calls write under.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            System.out.println(item.msg);
    }
}
