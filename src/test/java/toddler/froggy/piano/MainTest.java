/*
 * Robolectric tests that drive the main activity through touch events on its drawing surface,
 * button clicks, key presses and main-looper time, then check its fields, the media player shadows
 * and the toasts. launch resets process state and installs a media info provider that logs every
 * loaded source and reports each sound as 300 ms long. It then builds the activity and idles
 * briefly. Helpers reach into activity fields such as _key, _btn, _track, _bug and _kill, and read
 * the private player inside each MediaPlayerWrapper by reflection. Time moves only through idle,
 * so timed behaviour is checked by idling set amounts.
 */
package toddler.froggy.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's jobs, run through the real main activity as Robolectric hosts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    /**
     * Asset base names, in the exact order the activity must load them, as launchBuildsTheScreen
     * checks.
     */
    private static final String[] SOUNDS = {"frog-e0", "frog-f0", "frog-a", "frog-b", "frog-c", "frog-d",
            "frog-e", "frog-f", "frog-b1", "frog-c1", "frog-d1", "frog-e1"};
    /**
     * Indexes into app._btn for the five buttons, used by click and image.
     */
    private static final int RECORD = 0, PLAY = 1, PAUSE = 2, STOP = 3, BG = 4;
    /**
     * Filled by the provider in launch in load order; JUnit makes a fresh instance per test, so
     * each test starts with an empty list.
     */
    private final List<DataSource> loaded = new ArrayList<>();
    private ActivityController<main> controller;
    private main app;

    @Before
    public void launch() {
        // Called for each source a player loads; MediaInfo(300, 0) gives a 300 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            loaded.add(ds);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        // Each test has a new Application, as a new process would, so main's process state starts afresh.
        main.isFirst = true;
        BA.processBA = null;
        controller = Robolectric.buildActivity(main.class).setup();
        app = controller.get();
        // Runs startup tasks posted to the looper before any test reads state;
        // launchBuildsTheScreen takes seedTick only after this.
        idle(10);
    }

    /**
     * Runs main-looper tasks that come due within ms and advances the fake clock; idle(0) runs
     * only tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Hits the centre of the key's own tRect on the acsf surface, so tests follow whatever layout
     * the activity computes; both times are 0.
     */
    private void touch(int action, int key) {
        Rect r = app._key[key].tRect.getObject();
        app._main.acsf.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.centerX(), r.centerY(), 0));
    }

    /**
     * Down and up with no idle between, so the key opens and closes at once while its sound still
     * starts.
     */
    private void tap(int key) {
        touch(MotionEvent.ACTION_DOWN, key);
        touch(MotionEvent.ACTION_UP, key);
    }

    private void click(int button) {
        // performClick runs the button's listener synchronously, so its effects are visible on
        // return.
        app._btn[button].getObject().performClick();
    }

    private boolean press(int keyCode) {
        // Returns onKeyDown's result, which the volume test expects to be false at either end of
        // the range.
        return app.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private boolean open(int key) {
        // pressed is 1 while the frog is shown open; a touch down sets it, and an up or a move to
        // another key clears it.
        return app._key[key].pressed == 1;
    }

    /**
     * Each surface.draw call is one frame; tests count bug steps and catch lengths in calls, and
     * createBitmap fails if the surface has no size yet.
     */
    private void draw(int times) {
        View surface = app._main.acsf.getObject();
        Canvas canvas = new Canvas(Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < times; i++)
            surface.draw(canvas);
    }

    private Bitmap image(int button) {
        // Returns the background bitmap itself, so tests compare it by identity with the
        // activity's bmprecord and bmpplay bitmaps.
        return ((BitmapDrawable) app._btn[button].getObject().getBackground()).getBitmap();
    }

    private static ShadowMediaPlayer player(int key) throws Exception {
        // Reads the wrapper's private field named player, so renaming that field breaks every test
        // that uses this.
        Field f = MediaPlayerWrapper.class.getDeclaredField("player");
        f.setAccessible(true);
        return shadowOf((MediaPlayer) f.get(main._mdp[key]));
    }

    private int activeBugs() {
        int n = 0;
        for (main._bugtype bug : app._bug)
            n += bug.active ? 1 : 0;
        return n;
    }

    /**
     * Copies the B4A list into a Java list so it can be compared with List.of; elements must be
     * Integer for that to match.
     */
    private List<Object> recorded(anywheresoftware.b4a.objects.collections.List list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getSize(); i++)
            items.add(list.Get(i));
        return items;
    }

    /** Records key 2 at once, then key 5 after 300 ms. */
    private void recordTune() {
        click(RECORD);
        tap(2);
        idle(300);
        tap(5);
        click(RECORD);
    }

    @Test
    public void launchBuildsTheScreen() throws Exception {
        Bitmap bg = ((BitmapDrawable) app._main.pnlBG.getObject().getBackground()).getBitmap();
        // The background is opaque at (300, 5) and differs from the leaf pixel at (87, 17), the
        // same two points the background test uses.
        assertEquals(0xff, bg.getPixel(300, 5) >>> 24);
        assertNotEquals(bg.getPixel(300, 5), bg.getPixel(87, 17));
        // The last key ends at y 420, the same y where the banner's top sits.
        assertEquals(420, app._key[11].tRect.getBottom());
        for (int i = 0; i < 5; i++)
            assertSame(app._main.pnl.getObject(), app._btn[i].getObject().getParent());
        View banner = app._adview1.getObject();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(420, banner.getTop());
        assertEquals(4, activeBugs());
        int seed = app._bugdata.seedTick;
        // seedTick rises by one per 10 ms: 100 ms later it is 10 higher.
        idle(100);
        assertEquals(seed + 10, app._bugdata.seedTick);
        List<DataSource> expected = new ArrayList<>();
        for (String name : SOUNDS) {
            try (AssetFileDescriptor fd = app.getAssets().openFd(name + ".ogg")) {
                expected.add(DataSource.toDataSource(fd));
            }
        }
        // Every sound is loaded once, in SOUNDS order, with no extra loads.
        assertEquals(expected, loaded);
    }

    @Test
    public void touchingAFrogPlaysItAndCatchesABug() {
        // A touch down alone plays key 3, opens it and starts catch slot 0 at the key's centre x.
        touch(MotionEvent.ACTION_DOWN, 3);
        assertTrue(main._mdp[3].IsPlaying());
        assertTrue(open(3));
        assertTrue(app._kill[0].active);
        assertEquals(app._key[3].tRect.getCenterX(), (int) app._kill[0].bX);
        int atEdge = 0;
        // After the catch exactly one active bug has its top at bY for its number, while the count
        // of active bugs stays at four.
        for (main._bugtype bug : app._bug)
            atEdge += bug.active && bug.tRect.getTop() == (int) app._bugdata.bY[bug.number] ? 1 : 0;
        assertEquals(1, atEdge);
        assertEquals(4, activeBugs());
        // Sliding onto key 7 plays it and moves the open state from key 3 to key 7.
        touch(MotionEvent.ACTION_MOVE, 7);
        assertTrue(main._mdp[7].IsPlaying());
        assertFalse(open(3));
        assertTrue(open(7));
        touch(MotionEvent.ACTION_UP, 7);
        assertFalse(open(7));
    }

    @Test
    public void aHeldFingerDoesNotReplayItsFrogButANewTouchRewindsIt() throws Exception {
        touch(MotionEvent.ACTION_DOWN, 3);
        idle(100);
        // A move within the same key starts no new catch, and the player's position of 100 shows
        // the sound kept running rather than restarting.
        touch(MotionEvent.ACTION_MOVE, 3);
        assertFalse(app._kill[1].active);
        assertEquals(100, player(3).getCurrentPositionRaw());
        touch(MotionEvent.ACTION_UP, 3);
        tap(3);
        // Lets queued work run so the fresh tap's rewind to 0 is visible.
        idle(0);
        assertEquals(0, player(3).getCurrentPositionRaw());
        assertTrue(main._mdp[3].IsPlaying());
    }

    @Test
    public void catchesTakeAtMostThreeSlotsAndEachEndsAfterItsWind() {
        // Four taps against three catch slots: every slot is taken and all four bugs stay active.
        for (int k = 0; k < 4; k++)
            tap(k);
        for (main._killtype kill : app._kill)
            assertTrue(kill.active);
        assertEquals(4, activeBugs());
        // All three catches began together, so they end together: still active after nine frames,
        // all cleared on the tenth, with the rect moved to x 320.
        draw(9);
        assertTrue(app._kill[2].active);
        draw(1);
        for (main._killtype kill : app._kill) {
            assertFalse(kill.active);
            assertEquals(320, kill.tRect.getLeft());
        }
    }

    @Test
    public void aFrogWithNoBugInPlayCatchesNothing() {
        for (main._bugtype bug : app._bug)
            bug.active = false;
        tap(6);
        assertTrue(main._mdp[6].IsPlaying());
        assertFalse(app._kill[0].active);
    }

    @Test
    public void bugsCrawlAndAreSeededEveryHundredTicks() {
        main._bugtype bug = app._bug[0];
        int top = bug.tRect.getTop();
        // A bug steps every third frame: frame stays 0 for two draws, turns 1 on the third with
        // its top moved by oY, and is back at 0 after twelve draws in all.
        draw(2);
        assertEquals(0, bug.frame);
        draw(1);
        assertEquals(1, bug.frame);
        assertEquals(top + (int) app._bugdata.oY[bug.number], bug.tRect.getTop());
        draw(9);
        assertEquals(0, bug.frame);

        // From 90, 50 ms brings it to 95 and seeds nothing; 100 ms more carries it past 100, a
        // fifth bug starts in slot 4 and the counter wraps below 10.
        app._bugdata.seedTick = 90;
        idle(50);
        assertEquals(4, activeBugs());
        idle(100);
        assertEquals(5, activeBugs());
        assertTrue(app._bug[4].active);
        assertTrue(app._bugdata.seedTick < 10);
    }

    @Test
    public void aBugLeavesPlayPastAnEdge() {
        main._bugtype bug = app._bug[0];
        bug.number = 1;
        // Starts bug 0 near the edge as number 1: three frames keep it in play, three more take it
        // out and shrink its rect to x 320.
        bug.tRect.setTop(-2 * (int) app._bugdata.height + 7);
        draw(3);
        assertTrue(bug.active);
        draw(3);
        assertFalse(bug.active);
        assertEquals(320, bug.tRect.getLeft());
        assertEquals(320, bug.tRect.getRight());
    }

    @Test
    public void recordSavesTheKeysInOrderWithTheirGaps() {
        click(RECORD);
        assertTrue(app._track.recording);
        assertSame(app._bmprecord[1].getObject(), image(RECORD));
        idle(200);
        tap(2);
        idle(300);
        tap(5);
        click(RECORD);
        assertFalse(app._track.recording);
        assertSame(app._bmprecord[0].getObject(), image(RECORD));
        assertEquals(List.of(2, 5), recorded(app._track.str));
        // The first gap counts from the record press, so it is at least the 200 ms idled; the
        // second is exactly 300 because the clock is fake.
        assertTrue((Long) app._track.lapse.Get(0) >= 200);
        assertEquals(300L, app._track.lapse.Get(1));
    }

    @Test
    public void playReplaysTheTuneInItsRhythmAndStopsAtTheEnd() {
        // With nothing recorded, play only shows a toast.
        click(PLAY);
        assertEquals("Record some music first.", ShadowToast.getTextOfLatestToast());
        recordTune();
        click(PLAY);
        assertSame(app._bmpplay[1].getObject(), image(PLAY));
        // Key 2 is open at 100 ms and closed by 300; key 5 opens between 300 and 400, one recorded
        // gap later, and by 500 playback has ended and the image is restored.
        idle(100);
        assertTrue(open(2));
        assertTrue(main._mdp[2].IsPlaying());
        idle(200);
        assertFalse(open(2));
        assertFalse(open(5));
        idle(100);
        assertTrue(open(5));
        idle(100);
        assertFalse(open(5));
        assertFalse(app._track.playing);
        assertSame(app._bmpplay[0].getObject(), image(PLAY));
    }

    @Test
    public void playRefusesWhileRecording() {
        click(RECORD);
        tap(1);
        // The refused play leaves the recording running.
        click(PLAY);
        assertEquals("Stop recording first.", ShadowToast.getTextOfLatestToast());
        assertTrue(app._track.recording);
    }

    @Test
    public void recordDuringPlaybackStopsItThenRecordsOnTheNextPress() {
        recordTune();
        click(PLAY);
        idle(100);
        // Record during playback stops it and records nothing yet; the position stays at 1 and the
        // tune is kept until the next press starts a new recording.
        click(RECORD);
        assertEquals("Press again to record", ShadowToast.getTextOfLatestToast());
        assertFalse(app._track.recording);
        idle(1000);
        assertEquals(1, app._track.position);
        assertEquals(List.of(2, 5), recorded(app._track.str));
        click(RECORD);
        idle(1000);
        assertTrue(app._track.recording);
        tap(7);
        assertEquals(List.of(7), recorded(app._track.str));
    }

    @Test
    public void pauseHoldsPlaybackAndPlayGoesOn() {
        recordTune();
        click(PLAY);
        idle(100);
        // Pause closes the open frog and holds the position at 1; play resumes with key 5 and
        // moves on to position 2.
        click(PAUSE);
        assertFalse(open(2));
        idle(1000);
        assertEquals(1, app._track.position);
        click(PLAY);
        idle(300);
        assertTrue(open(5));
        assertEquals(2, app._track.position);
    }

    @Test
    public void pauseWhileRecordingEndsTheRecording() {
        click(RECORD);
        tap(4);
        // Pause during recording ends it without entering the paused state and keeps the note.
        click(PAUSE);
        assertFalse(app._track.recording);
        assertFalse(app._track.paused);
        assertEquals(List.of(4), recorded(app._track.str));
    }

    @Test
    public void anEndedRecordingStandsAtItsFirstNote() {
        // After an empty recording and a stop, a new tune paused then played starts from its first
        // note, not its second.
        click(RECORD);
        click(RECORD);
        click(STOP);
        recordTune();
        click(PAUSE);
        click(PLAY);
        idle(100);
        assertTrue(open(2));
        assertFalse(open(5));
    }

    @Test
    public void stopEndsPlaybackAndClosesTheFrog() {
        recordTune();
        click(PLAY);
        idle(100);
        assertTrue(open(2));
        // Stop closes the frog and holds the position; a stop after a pause sends playback back to
        // the first note.
        click(STOP);
        assertFalse(open(2));
        assertFalse(app._track.playing);
        idle(1000);
        assertEquals(1, app._track.position);
        click(PLAY);
        idle(100);
        click(PAUSE);
        click(STOP);
        click(PLAY);
        idle(100);
        assertTrue(open(2));
    }

    @Test
    public void bgPaintsAnotherBackgroundUnderTheLeaves() {
        Bitmap bg = ((BitmapDrawable) app._main.pnlBG.getObject().getBackground()).getBitmap();
        int first = bg.getPixel(300, 5), leaf = bg.getPixel(87, 17);
        boolean changed = false;
        // Up to 30 presses, since a press may leave the pixel unchanged; the leaf pixel must never
        // change.
        for (int i = 0; i < 30 && !changed; i++) {
            click(BG);
            changed = bg.getPixel(300, 5) != first;
            assertEquals(leaf, bg.getPixel(87, 17));
        }
        assertTrue(changed);
    }

    @Test
    public void volumeKeysStepTheMusicVolumeWithinItsRange() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume moves by one per key; at the maximum or at 0, onKeyDown returns false and the
        // volume stays.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertTrue(press(KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(press(KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        assertFalse(press(KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        assertFalse(press(KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void backReleasesThePlayersAndExits() throws Exception {
        assertTrue(press(KeyEvent.KEYCODE_BACK));
        // The back key's exit work runs from the looper, so the test idles before checking; a
        // pause exits without idling.
        idle(10);
        assertExited();
    }

    @Test
    public void anyPauseReleasesThePlayersAndExits() throws Exception {
        controller.pause();
        assertExited();
    }

    private void assertExited() throws Exception {
        // All twelve players are released, the activity is finishing and the process was killed.
        for (int i = 0; i < 12; i++)
            assertEquals(ShadowMediaPlayer.State.END, player(i).getState());
        assertTrue(app.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
