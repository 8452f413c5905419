/* Replacement for the runtime library's MediaPlayerWrapper: one Android MediaPlayer for one sound file. */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.IOException;

public class MediaPlayerWrapper {
    private BA ba;
    private MediaPlayer player;

    /**
     * eventName goes unused, so no <eventName>_Complete event follows the end of playback, unlike
     * the runtime library's MediaPlayer, which raises it.
     */
    public void Initialize2(BA ba, String eventName) {
        this.ba = ba;
        player = new MediaPlayer();
    }

    /** Loads and prepares the file, from the assets when dir is File.getDirAssets(). */
    public void Load(String dir, String fileName) throws IOException {
        player.reset();
        if (dir.equals(Common.File.getDirAssets())) {
            try (AssetFileDescriptor fd = ba.context.getAssets().openFd(fileName)) {
                player.setDataSource(fd);
            }
        } else {
            player.setDataSource(new File(dir, fileName).getPath());
        }
        player.prepare();
    }

    public void Play() {
        player.start();
    }

    public void Pause() {
        player.pause();
    }

    public boolean IsPlaying() {
        return player.isPlaying();
    }

    public void setPosition(int milliseconds) {
        player.seekTo(milliseconds);
    }

    public void Release() {
        if (player != null)
            player.release();
    }
}
