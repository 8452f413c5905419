/*
 * Runs a single-screen touch toy on Android: twelve keys stacked in a column each play a sound
 * clip, animated bugs drift vertically on the right, and touching a key also sends a short
 * line-then-image effect from that key to one bug, which then respawns. The lifecycle methods
 * build processBA once per process, poll with WaitForLayout until the root layout has a size, then
 * raise the globals, activity_create and activity_resume events, whose names match the static
 * underscore methods further down. _initapp builds screen metrics, panels, buttons, keys, bugs and
 * timers; a 10 ms timer seeds bugs and repaints the surface, whose draw and touch events run
 * _acsf_draw and _acsf_touch. Five buttons record key presses with their time gaps into two
 * parallel lists and replay them on a 100 ms timer. Every static method reaches its state through
 * mostCurrent, so each depends on that field being non-null.
 */
package toddler.froggy.piano;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity whose static fields outlive single instances: processBA, the flags and the sound
 * players persist across recreation, while activityBA, the layout and the per-instance game
 * objects are rebuilt for every new instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared to null in onPause; WaitForLayout, ResumeMessage and
	 * every static game method read state through it.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout is measured, so
	 * afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; selects whether onCreate builds processBA
	 * and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next non-first onCreate
     * finishes it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Built once, with the application context, in the first onCreate and kept for the whole
     * process; all events below are raised through it.
     */
    public static BA processBA;
    /**
     * Per-instance object created in afterFirstLayout; it stays null until the layout is measured,
     * which onResume uses to tell a fresh create from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    BALayout layout;
    /**
     * Created lazily by addMenuItem; while it is null onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Guard that makes initializeProcessGlobals call _process_globals once per process, even
     * though each new instance calls it again.
     */
    private static boolean processGlobalsRun = false;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// On the first create the process-wide processBA is built and the display density stored;
    	// on later creates a leftover paused instance is finished instead.
    	super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "toddler.froggy.piano", "toddler.froggy.piano.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check keeps a recreated instance from finishing itself when previousOne
			// still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// requestFeature has to come before setContentView, which is why the title and fullscreen
		// settings precede the layout set up below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Assigned before the layout wait starts because WaitForLayout bails out while mostCurrent
        // is null.
        mostCurrent = this;
        // Drops the old activity link; afterFirstLayout installs a weak reference to the new
        // activityBA once it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is cleared and the first poll posted 5 ms out; the layout has no size yet at
		// this point.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms: it stops if the wait already finished or no instance is current, reposts
	 * itself while the layout width is still 0, and otherwise fixes the layout params to the
	 * measured size and calls afterFirstLayout on the current instance.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the layout has a size, in a fixed order: build activityBA, link it into processBA,
	 * reset ViewWrapper.lastId, wrap the activity, run process globals (first time only) and
	 * instance globals, raise activity_create, clear isFirst, then perform the first resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "toddler.froggy.piano", "toddler.froggy.piano.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only when processBA reports shell mode are the extra SHELL and CREATE events raised and
        // the activity wrapper reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "toddler.froggy.piano.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the create event because _initapp and _activity_resume
        // use _mdp and _phonedata; instance globals allocate the arrays _initapp fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create leads to _initapp, which adds every view, so it needs the activityBA and
        // _activity built above.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event so that handler sees true on the first create of the
		// process and false afterwards.
		isFirst = false;
		// onPause sets mostCurrent to null, so if this instance paused or was replaced while
		// activity_create ran, the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated by reflection so it is rebuilt from
        // menuItems; any reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so the click event name is lower-case,
			// like the other event names raised here.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
 /**
  * Raises eventName + "_click" with the item title as sender and always reports the click as
  * consumed.
  */
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached handler lookups: null until the first key event of this instance, after which
	 * subExists is not asked again.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
		    if (keyCode == KeyEvent.KEYCODE_BACK &&
			Build.VERSION.SDK_INT >= 18) {
	                HandleKeyDelayed hk = new HandleKeyDelayed();
	                hk.kc = keyCode;
	                BA.handler.post(hk);
	                return true;
			
		    }
		    else {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			if (hk.runDirectly(keyCode))
				return true;
		    }
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code so the same handling works posted or inline; runDirectly treats a null
	 * or true result as consumed, finishes the activity on a false result for Back, and returns
	 * false otherwise.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keycode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keycode);
            if (res == null || res.booleanValue() == true) {	
			    return true;
            } else if (keycode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
	        if (res == null || res.booleanValue() == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next create can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly and, when the message runs, raises activity_resume only if that
     * activity is still mostCurrent, so a pause that happened in between drops the resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		}
    }
	/**
	 * Results are passed straight to processBA together with the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which corresponds to _globals and reallocates every per-instance
	 * array on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * True exactly while mostCurrent is non-null, that is from create or resume until the next pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Ad view placed at the bottom by _initscreen and shown or hidden by _displayad.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public toddler.froggy.piano.main._screendata _screen = null;
public toddler.froggy.piano.main._maintype _main = null;
/**
 * Button wrappers; _initbuttons initializes and places indices 0 to 4, whose tags pick the action
 * in _btn_click.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _btn = null;
/**
 * Two images per toggle button: index 0 is the idle look and index 1 the active look, swapped as
 * recording or playback starts and stops.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmprecord = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpplay = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpleaf = null;
/**
 * Row rectangle for the highlighted leaf; its left and right come from _initmaindata and only top
 * and bottom follow the pressed key in _acsf_draw.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _trectleaf = null;
public toddler.froggy.piano.main._trackdata _track = null;
public toddler.froggy.piano.main._constanttype _constant = null;
/**
 * Twelve keys allocated by _globals; key i is drawn in row i and plays _mdp[i], so the key count,
 * maxKeys and the player count must stay equal.
 */
public toddler.froggy.piano.main._keytype[] _key = null;
public toddler.froggy.piano.main._bugdatatype _bugdata = null;
/**
 * Eight bug slots matching maxBugs; a slot is drawn and moved only while active.
 */
public toddler.froggy.piano.main._bugtype[] _bug = null;
public toddler.froggy.piano.main._killdatatype _killdata = null;
/**
 * Three effect slots matching maxKills; _killbug takes the first inactive slot.
 */
public toddler.froggy.piano.main._killtype[] _kill = null;
/**
 * Process-wide players, one per key, created once in _process_globals; they outlive any single
 * activity instance but are released on pause and reloaded on resume.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper[] _mdp = null;
/**
 * Used only by _activity_keypress to read and step the music stream volume.
 */
public static anywheresoftware.b4a.phone.Phone _phonedata = null;
/**
 * Draw handler for the accelerated surface: for each key it first paints the active leaf behind a
 * pressed key, then the key image chosen by its pressed value, and finally bugs and effects, so
 * effects appear on top of everything.
 */
public static String  _acsf_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
int _k = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._main.maxKeys-1);
_k = (int) (0) ;
for (;(step2 > 0 && _k <= limit2) || (step2 < 0 && _k >= limit2) ;_k = ((int)(0 + _k + step2))  ) {
// pressed doubles as the bitmap index: NOT_ACTIVE is 0 and selects bmp[0], ACTIVE is 1 and selects
// bmp[1].
if (mostCurrent._key[_k].pressed==mostCurrent._constant.ACTIVE) { 
mostCurrent._trectleaf.setTop(mostCurrent._key[_k].tRect.getTop());
mostCurrent._trectleaf.setBottom(mostCurrent._key[_k].tRect.getBottom());
_canvas.DrawBitmap(mostCurrent._bmpleaf[(int) (1)],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._trectleaf.getObject());
 };
_canvas.DrawBitmap(mostCurrent._key[_k].bmp[mostCurrent._key[_k].pressed],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._key[_k].tRect.getObject());
 }
};
_drawbugs(_canvas);
_drawkills(_canvas);
return "";
}
/**
 * Every touch action first runs _getkey, which plays any newly touched key and releases keys away
 * from the finger, so dragging across keys plays each one in turn.
 */
public static String  _acsf_touch(int _action,int _x,int _y,Object _motionevents) throws Exception{
_getkey(_x,_y);
// only lifting the finger releases the active key
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0:
 break;
case 1:
 break;
case 2:
mostCurrent._key[mostCurrent._main.activeKey].pressed = mostCurrent._constant.NOT_ACTIVE;
 break;
}
;
return "";
}
/**
 * The first-time flag is ignored: _initapp rebuilds all views and game state on every create.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initapp();
return "";
}
/**
 * Back releases every player and exits, returning true; volume keys step the music stream by one
 * within 0 and the maximum, showing the system volume UI; at a limit, or for any other key, false
 * is returned and the key is left to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_releasesounds();
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
if (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)>0) { 
// Example: at volume 5 a Volume Down press sets 4 and returns true; at volume 0 the step is
// skipped and the method returns false.
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)-1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
if (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)<_phonedata.GetMaxVolume(_phonedata.VOLUME_MUSIC)) { 
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_phonedata.GetVolume(_phonedata.VOLUME_MUSIC)+1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Every pause, whether the user closed the screen or not, releases the players and exits the
 * application, so no game state survives leaving the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_releasesounds();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Reloads the clips released by the previous pause; _initsounds runs on every resume, including
 * the one after the first create.
 */
public static String  _activity_resume() throws Exception{
_initsounds();
return "";
}
/**
 * Chooses one of four cases: nothing recorded shows a hint; paused resumes from the current
 * position; recording shows a hint; otherwise playback restarts from the first note.
 */
public static String  _beginplayback() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._track.str.IsInitialized()) || mostCurrent._track.str.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Record some music first.",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._track.paused) { 
// startTime is reset so the wait before the next note counts from the resume, not from the moment
// of pausing.
mostCurrent._track.startTime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._track.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._track.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._track.playing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpplay[(int) (1)].getObject()));
 }else if(mostCurrent._track.recording) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Stop recording first.",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpplay[(int) (1)].getObject()));
// Position 0 with a fresh startTime makes the first tick compare against lapse[0], the gap between
// record start and the first key.
mostCurrent._track.position = (int) (0);
mostCurrent._track.startTime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._track.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._track.playing = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * The sender is the clicked button and its Integer tag, 0 to 4 as set in _initbuttons, selects
 * record, play, pause, stop or background change.
 */
public static String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _thisbtn = null;
_thisbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_thisbtn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_thisbtn.getTag(),(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4))) {
case 0:
_recordtrack();
 break;
case 1:
_beginplayback();
 break;
case 2:
_pausetrack();
 break;
case 3:
_stoptrack();
 break;
case 4:
_changebg();
 break;
}
;
return "";
}
/**
 * Clears the background canvas, stretches a randomly chosen background image over the whole pnlBG,
 * then stamps the plain leaf image into each key row of the left column and invalidates pnlBG so
 * it redraws.
 */
public static String  _changebg() throws Exception{
int _i = 0;
mostCurrent._main.tRect.setLeft((int) (0));
mostCurrent._main.tRect.setRight(mostCurrent._main.pnlBG.getWidth());
mostCurrent._main.tRect.setTop((int) (0));
mostCurrent._main.tRect.setBottom(mostCurrent._main.pnlBG.getHeight());
mostCurrent._main.cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._main.cvs.DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg"+anywheresoftware.b4a.BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10)))+".jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._main.tRect.getObject());
// Row height is the background height split over maxKeys; example: a 1200 px tall panel with 12
// keys gives rows of 100 px.
float _h = (float) (mostCurrent._main.pnlBG.getHeight()/(double)mostCurrent._main.maxKeys);
mostCurrent._main.tRect.setLeft((int) (mostCurrent._screen.scale));
mostCurrent._main.tRect.setRight((int) (mostCurrent._main.pnlBG.getWidth()/(double)2));
mostCurrent._main.tRect.setTop((int) (0));
mostCurrent._main.tRect.setBottom((int) (_h));
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._main.maxKeys-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
mostCurrent._main.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpleaf[(int) (0)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._main.tRect.getObject());
mostCurrent._main.tRect.setTop(mostCurrent._main.tRect.getBottom());
// Bottoms are truncated to int after each step, so with a fractional row height such as 100.5 the
// bottoms run 100, 200, 301 and so on.
mostCurrent._main.tRect.setBottom((int) (mostCurrent._main.tRect.getBottom()+_h));
 }
};
mostCurrent._main.pnlBG.Invalidate();
return "";
}
/**
 * Shows and enables the ad view when true, also loading an ad and raising it above the panels;
 * false hides and disables it without loading.
 */
public static String  _displayad(boolean _bool) throws Exception{
mostCurrent._adview1.setVisible(_bool);
mostCurrent._adview1.setEnabled(_bool);
if (_bool) { 
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.BringToFront();
 };
return "";
}
/**
 * Advances a shared tick once per draw and paints every active bug at its current frame; only on
 * draws where tick reached maxTicks do bugs change frame and move by oY of their species, so with
 * maxTicks 3 they step every third draw.
 */
public static String  _drawbugs(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
int _i = 0;
mostCurrent._bugdata.tick = (int) (mostCurrent._bugdata.tick+1);
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._bugdata.maxBugs-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
if (mostCurrent._bug[_i].active) { 
_canvas.DrawBitmap(mostCurrent._bugdata.bmp[mostCurrent._bug[_i].number][mostCurrent._bug[_i].frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._bug[_i].tRect.getObject());
if (mostCurrent._bugdata.tick>=mostCurrent._bugdata.maxTicks) { 
mostCurrent._bug[_i].frame = (int) (mostCurrent._bug[_i].frame+1);
// Frames run 0 to maxFrames - 1 and wrap, matching the four frame images loaded per species.
if (mostCurrent._bug[_i].frame==mostCurrent._bugdata.maxFrames) { 
mostCurrent._bug[_i].frame = (int) (0);};
mostCurrent._bug[_i].tRect.setTop((int) (mostCurrent._bug[_i].tRect.getTop()+mostCurrent._bugdata.oY[mostCurrent._bug[_i].number]));
// The bottom is recomputed from the new top so the rectangle keeps the bug height while it moves.
mostCurrent._bug[_i].tRect.setBottom((int) (mostCurrent._bug[_i].tRect.getTop()+mostCurrent._bugdata.height));
// A bug is retired once wholly past either edge; example with height 30: moving up it retires at
// bottom <= -30, moving down at top >= panel height + 30.
if ((mostCurrent._bug[_i].tRect.getBottom()<=-mostCurrent._bugdata.height) || (mostCurrent._bug[_i].tRect.getTop()>=mostCurrent._main.pnl.getHeight()+mostCurrent._bugdata.height)) { 
mostCurrent._bug[_i].active = anywheresoftware.b4a.keywords.Common.False;
// A retired bug is parked as a zero-width rectangle at the screen width, so _killbug targets still
// land off to the right if ever read.
mostCurrent._bug[_i].tRect.setLeft((int) (mostCurrent._screen.x));
mostCurrent._bug[_i].tRect.setRight((int) (mostCurrent._screen.x));
 };
 };
 };
 }
};
// Reset after the loop so every bug on this draw saw the same tick value.
if (mostCurrent._bugdata.tick>=mostCurrent._bugdata.maxTicks) { 
mostCurrent._bugdata.tick = (int) (0);};
return "";
}
/**
 * Runs each active effect through three phases by its own tick, counted before the checks: ticks 1
 * and 2 draw a line in the key colour from key centre to bug centre, ticks 3 to 9 draw the wind
 * image over the bug spot, and tick 10 retires the slot.
 */
public static String  _drawkills(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._killdata.maxKills-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
if (mostCurrent._kill[_i].active) { 
mostCurrent._kill[_i].tick = (int) (mostCurrent._kill[_i].tick+1);
if (mostCurrent._kill[_i].tick>=mostCurrent._killdata.maxWindTicks) { 
mostCurrent._kill[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._kill[_i].tRect.setLeft((int) (mostCurrent._screen.x));
mostCurrent._kill[_i].tRect.setRight((int) (mostCurrent._screen.x));
 }else if(mostCurrent._kill[_i].tick>=mostCurrent._killdata.maxLickTicks) { 
_canvas.DrawBitmap(mostCurrent._killdata.bmp,(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._kill[_i].tRect.getObject());
 }else {
_canvas.DrawLine(mostCurrent._kill[_i].bX,mostCurrent._kill[_i].bY,mostCurrent._kill[_i].eX,mostCurrent._kill[_i].eY,mostCurrent._kill[_i].clr,mostCurrent._killdata.strokeWidth,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }
};
return "";
}
/**
 * Hit-tests the point against every key rectangle with inclusive edges: a touched key that was not
 * pressed is saved while recording, played and triggers _killbug; a touched key already pressed
 * stays as is; every other key is released.
 */
public static String  _getkey(float _x,float _y) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._main.maxKeys-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// Because edges are inclusive and rows share boundaries, a point exactly on a boundary, say y =
// 100 between rows 0-100 and 100-200, matches both keys.
if (_x>=mostCurrent._key[_i].tRect.getLeft() && _x<=mostCurrent._key[_i].tRect.getRight()) {
if (_y>=mostCurrent._key[_i].tRect.getTop() && _y<=mostCurrent._key[_i].tRect.getBottom()) {
// Checking pressed stops a finger that stays or moves within one key from replaying it on every
// move event.
if (mostCurrent._key[_i].pressed==mostCurrent._constant.NOT_ACTIVE) {
if (mostCurrent._track.recording) { 
_savetrack(_i);};
_playkey(_i);
_killbug();
 };
 }else {
mostCurrent._key[_i].pressed = mostCurrent._constant.NOT_ACTIVE;
 };
 }else {
mostCurrent._key[_i].pressed = mostCurrent._constant.NOT_ACTIVE;
 };
 }
};
return "";
}
/**
 * Runs _process_globals once per process and rethrows any checked exception as a RuntimeException,
 * since this method declares none.
 */
public static void initializeProcessGlobals() {
       if (processGlobalsRun == false) {
	       processGlobalsRun = true;
		   try {
		       _process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Allocates fresh per-instance objects on mostCurrent; the array sizes must cover the counts the
 * init methods use: 12 keys for maxKeys, 8 bugs for maxBugs and 3 effects for maxKills, or the
 * loops index past the end.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._screen = new toddler.froggy.piano.main._screendata();
mostCurrent._main = new toddler.froggy.piano.main._maintype();
mostCurrent._btn = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (6)];
{
int d0 = mostCurrent._btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._bmprecord = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmprecord.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmprecord[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpplay = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpplay.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpplay[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpleaf = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpleaf.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpleaf[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._trectleaf = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._track = new toddler.froggy.piano.main._trackdata();
mostCurrent._constant = new toddler.froggy.piano.main._constanttype();
mostCurrent._key = new toddler.froggy.piano.main._keytype[(int) (12)];
{
int d0 = mostCurrent._key.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._key[i0] = new toddler.froggy.piano.main._keytype();
}
}
;
mostCurrent._bugdata = new toddler.froggy.piano.main._bugdatatype();
mostCurrent._bug = new toddler.froggy.piano.main._bugtype[(int) (8)];
{
int d0 = mostCurrent._bug.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bug[i0] = new toddler.froggy.piano.main._bugtype();
}
}
;
mostCurrent._killdata = new toddler.froggy.piano.main._killdatatype();
mostCurrent._kill = new toddler.froggy.piano.main._killtype[(int) (3)];
{
int d0 = mostCurrent._kill.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kill[i0] = new toddler.froggy.piano.main._killtype();
}
}
;
return "";
}
/**
 * Order matters: screen metrics first, constants before keys read NOT_ACTIVE, main data before
 * anything that reads or adds to pnl, bug data before seeding; then four bugs are seeded, the ad
 * shown and the main timer started.
 */
public static String  _initapp() throws Exception{
int _i = 0;
_initscreen();
_initconstants();
_initmaindata();
_initbuttons();
_initkeydata();
_initbugdata();
_initkilldata();
_inittrackdata();
{
final int step175 = 1;
final int limit175 = (int) (3);
_i = (int) (0) ;
for (;(step175 > 0 && _i <= limit175) || (step175 < 0 && _i >= limit175) ;_i = ((int)(0 + _i + step175))  ) {
_seedbug2(_i);
// Overrides the edge start from _seedbug2 so the first four bugs begin spread over the panel;
// example: with scale 50 their tops fall between 250 and the panel height minus 250.
mostCurrent._bug[_i].tRect.setTop((int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (5*mostCurrent._screen.scale),(int) (mostCurrent._main.pnl.getHeight()-5*mostCurrent._screen.scale))));
mostCurrent._bug[_i].tRect.setBottom((int) (mostCurrent._bug[_i].tRect.getTop()+mostCurrent._bugdata.height));
 }
};
_displayad(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sets bug parameters to match the fixed arrays of _bugdatatype: maxBmp 3 species and maxFrames 4
 * frames fill bmp[3][4], and maxBugs 8 equals the _bug array length; bugs are squares of 3 *
 * scale.
 */
public static String  _initbugdata() throws Exception{
int _i = 0;
int _j = 0;
mostCurrent._bugdata.Initialize();
mostCurrent._bugdata.maxBugs = (int) (8);
mostCurrent._bugdata.maxFrames = (int) (4);
mostCurrent._bugdata.tick = (int) (0);
mostCurrent._bugdata.maxTicks = (int) (3);
mostCurrent._bugdata.seedTick = (int) (0);
mostCurrent._bugdata.maxSeedTicks = (int) (100);
mostCurrent._bugdata.maxBmp = (int) (3);
mostCurrent._bugdata.width = (float) (3*mostCurrent._screen.scale);
mostCurrent._bugdata.height = (float) (3*mostCurrent._screen.scale);
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._bugdata.maxBugs-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
mostCurrent._bug[_i].Initialize();
mostCurrent._bug[_i].tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._bug[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bug[_i].oX = (float) (3);
 }
};
// Species 0 and 2 start one bug height above the top and move down 5 px per step; species 1 starts
// at the panel bottom and moves up 5 px per step.
mostCurrent._bugdata.bY[(int) (0)] = (float) (-mostCurrent._bugdata.height);
mostCurrent._bugdata.oY[(int) (0)] = (float) (5);
mostCurrent._bugdata.bY[(int) (1)] = (float) (mostCurrent._main.pnl.getHeight());
mostCurrent._bugdata.oY[(int) (1)] = (float) (-5);
mostCurrent._bugdata.bY[(int) (2)] = (float) (-mostCurrent._bugdata.height);
mostCurrent._bugdata.oY[(int) (2)] = (float) (5);
{
final int step19 = 1;
final int limit19 = (int) (mostCurrent._bugdata.maxBmp-1);
_i = (int) (0) ;
for (;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19) ;_i = ((int)(0 + _i + step19))  ) {
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._bugdata.maxFrames-1);
_j = (int) (0) ;
for (;(step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20) ;_j = ((int)(0 + _j + step20))  ) {
// Loads one image per species i and frame j; the drawing code indexes bmp with the bug number and
// frame.
mostCurrent._bugdata.bmp[_i][_j].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bug-"+anywheresoftware.b4a.BA.NumberToString(_i)+"-"+anywheresoftware.b4a.BA.NumberToString(_j)+".png");
 }
};
 }
};
return "";
}
/**
 * Stacks five square buttons of side 3 * scale with half-side gaps at x = scale / 2, centred
 * vertically; each gets its index as tag and the btn event, so clicks reach _btn_click.
 */
public static String  _initbuttons() throws Exception{
int _i = 0;
float _d = (float) (3*mostCurrent._screen.scale);
float _gap = (float) (_d/(double)2);
// vertically centers the five buttons with their gaps
float _h = (float) ((mostCurrent._main.pnl.getHeight()-(_d*5+_gap*4))/(double)2);
// Example: scale 50 gives side 150 and gap 75, so the stack is 150 * 5 + 75 * 4 = 1050 px; on a
// 1550 px panel the first button starts at 250.
float _nexty = _h;
{
final int step5 = 1;
final int limit5 = (int) (4);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
mostCurrent._btn[_i].Initialize(mostCurrent.activityBA,"btn");
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._btn[_i].getObject()),(int) (mostCurrent._screen.scale*0.5),(int) (_nexty),(int) (_d),(int) (_d));
mostCurrent._btn[_i].setTag((Object)(_i));
mostCurrent._btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_nexty = (float) (_nexty+_d+_gap);
 }
};
mostCurrent._bmprecord[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnRecord.png");
mostCurrent._bmprecord[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnRecordActive.png");
mostCurrent._bmpplay[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnPlay.png");
mostCurrent._bmpplay[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnPlayActive.png");
mostCurrent._btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmprecord[(int) (0)].getObject()));
mostCurrent._btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpplay[(int) (0)].getObject()));
mostCurrent._btn[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnPause.png").getObject()));
mostCurrent._btn[(int) (3)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnStop.png").getObject()));
mostCurrent._btn[(int) (4)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnBG.png").getObject()));
return "";
}
/**
 * Initialize zeroes every field, so these assignments must run before any key is drawn; NOT_ACTIVE
 * 0 and ACTIVE 1 also serve as key bitmap indices and must stay within 0 and 1.
 */
public static String  _initconstants() throws Exception{
mostCurrent._constant.Initialize();
mostCurrent._constant.KEY_LEFT = (int) (0);
mostCurrent._constant.KEY_RIGHT = (int) (1);
mostCurrent._constant.NOT_ACTIVE = (int) (0);
mostCurrent._constant.ACTIVE = (int) (1);
return "";
}
/**
 * Builds maxKeys square keys stacked from the top at a quarter of the panel width, each as tall
 * and wide as one row; example: a 1200 px tall panel gives 100 px keys, with key 3 spanning y 300
 * to 400.
 */
public static String  _initkeydata() throws Exception{
int _i = 0;
// Reads pnl height, so _initmaindata must have added pnl before this runs.
float _h = (float) (mostCurrent._main.pnl.getHeight()/(double)mostCurrent._main.maxKeys);
float _y = (float) (0);
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._main.maxKeys-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
mostCurrent._key[_i].Initialize();
mostCurrent._key[_i].tRect.Initialize((int) (mostCurrent._main.pnl.getWidth()/(double)4),(int) (_y),(int) (mostCurrent._main.pnl.getWidth()/(double)4+_h),(int) (_y+_h));
mostCurrent._key[_i].pressed = mostCurrent._constant.NOT_ACTIVE;
mostCurrent._key[_i].bmp[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f-closed-right2-"+anywheresoftware.b4a.BA.NumberToString(_i)+".png");
mostCurrent._key[_i].bmp[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f-open-right2-"+anywheresoftware.b4a.BA.NumberToString(_i)+".png");
mostCurrent._key[_i].index = _i;
_y = (float) (_y+_h);
 }
};
// These per-key colours are copied into an effect by _killbug and used for its connecting line.
mostCurrent._key[(int) (0)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (157),(int) (0),(int) (254));
mostCurrent._key[(int) (1)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (0),(int) (240));
mostCurrent._key[(int) (2)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (171));
mostCurrent._key[(int) (3)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (65));
mostCurrent._key[(int) (4)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (41),(int) (0));
mostCurrent._key[(int) (5)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (253),(int) (0));
mostCurrent._key[(int) (6)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (151),(int) (255),(int) (0));
mostCurrent._key[(int) (7)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (45),(int) (255),(int) (0));
mostCurrent._key[(int) (8)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (61));
mostCurrent._key[(int) (9)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (255),(int) (240));
mostCurrent._key[(int) (10)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (91),(int) (255));
mostCurrent._key[(int) (11)].clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (87),(int) (0),(int) (255));
return "";
}
/**
 * Effect timings are counted in draw frames: the line lasts until tick maxLickTicks, the wind
 * image until tick maxWindTicks; each slot starts inactive with an empty rectangle.
 */
public static String  _initkilldata() throws Exception{
int _i = 0;
mostCurrent._killdata.Initialize();
mostCurrent._killdata.bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wind.png");
mostCurrent._killdata.maxLickTicks = (int) (3);
mostCurrent._killdata.maxWindTicks = (int) (10);
mostCurrent._killdata.maxKills = (int) (3);
mostCurrent._killdata.strokeWidth = (int) (3);
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._killdata.maxKills-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
mostCurrent._kill[_i].Initialize();
mostCurrent._kill[_i].tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._kill[_i].active = anywheresoftware.b4a.keywords.Common.False;
 }
};
return "";
}
/**
 * Creates the 10 ms main timer, the background panel with its canvas, the leaf images and leaf
 * row, paints the background, then lays pnl with the accelerated surface over it; both panels
 * leave 50 dip at the bottom for the ad.
 */
public static String  _initmaindata() throws Exception{
mostCurrent._main.Initialize();
// The timer event name tmrMain leads to _tmrmain_tick once _initapp enables the timer.
mostCurrent._main.tmr.Initialize(processBA,"tmrMain",(long) (10));
mostCurrent._main.maxKeys = (int) (12);
mostCurrent._main.pnlBG.Initialize(mostCurrent.activityBA,"pnlMainBG");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._main.pnlBG.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._main.cvs.Initialize((android.view.View)(mostCurrent._main.pnlBG.getObject()));
mostCurrent._main.tRect.Initialize((int) (0),(int) (0),mostCurrent._main.pnlBG.getWidth(),mostCurrent._main.pnlBG.getHeight());
mostCurrent._main.tRect.setLeft((int) (mostCurrent._screen.scale));
mostCurrent._main.tRect.setRight((int) (mostCurrent._main.pnlBG.getWidth()/(double)2));
mostCurrent._main.tRect.setTop((int) (0));
mostCurrent._main.tRect.setBottom((int) (mostCurrent._main.pnlBG.getHeight()/(double)mostCurrent._main.maxKeys));
mostCurrent._bmpleaf[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaf-t.png");
mostCurrent._bmpleaf[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leafActive.png");
// Initialized from plain numbers, so trectleaf keeps the first row's values even though _changebg
// moves tRect afterwards.
mostCurrent._trectleaf.Initialize(mostCurrent._main.tRect.getLeft(),mostCurrent._main.tRect.getTop(),mostCurrent._main.tRect.getRight(),mostCurrent._main.tRect.getBottom());
_changebg();
mostCurrent._main.pnl.Initialize(mostCurrent.activityBA,"pnlmain");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._main.pnl.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The acsf event name is what routes drawing and touches to _acsf_draw and _acsf_touch.
mostCurrent._main.acsf.Initialize(mostCurrent.activityBA,"acsf",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main.pnl.AddView((android.view.View)(mostCurrent._main.acsf.getObject()),(int) (0),(int) (0),mostCurrent._main.pnl.getWidth(),mostCurrent._main.pnl.getHeight());
// Brings pnl with the surface above pnlBG so it receives touches and draws over the background.
mostCurrent._main.pnl.BringToFront();
return "";
}
/**
 * Reads the device layout size and derives screen metrics; scale = height / 32 is the unit for
 * button, bug and margin sizes, so a 1600 px tall screen gives scale 50; it then places the ad
 * view.
 */
public static String  _initscreen() throws Exception{
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA)));
mostCurrent._screen.x = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
mostCurrent._screen.y = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
mostCurrent._screen.scale = (float) (mostCurrent._screen.y/(double)32);
mostCurrent._screen.centerX = (float) (mostCurrent._screen.x/(double)2);
mostCurrent._screen.quarterX = (float) (mostCurrent._screen.x/(double)4);
mostCurrent._screen.scroll = (float) (mostCurrent._screen.y/(double)64);
mostCurrent._screen.centerY = (float) (mostCurrent._screen.y/(double)2);
mostCurrent._screen.quarterY = (float) (mostCurrent._screen.y/(double)4);
mostCurrent._screen.bgHeight = (float) (mostCurrent._screen.y+4*mostCurrent._screen.scale);
mostCurrent._screen.offsetY = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// Centres a 320 dip wide, 50 dip tall ad view: x is half the screen width minus 160 dip and y sits
// 50 dip above the bottom, in the strip the panels leave free.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (mostCurrent._screen.x/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),(int) (mostCurrent._screen.y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public static String  _initsongs() throws Exception{
return "";
}
/**
 * Each of the twelve players is set up with Initialize2 and then loaded, so index i matches key i;
 * all share the mdpKey event name.
 */
public static String  _initsounds() throws Exception{
_mdp[(int) (0)].Initialize2(processBA,"mdpKey");
_mdp[(int) (0)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-e0.ogg");
_mdp[(int) (1)].Initialize2(processBA,"mdpKey");
_mdp[(int) (1)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-f0.ogg");
_mdp[(int) (2)].Initialize2(processBA,"mdpKey");
_mdp[(int) (2)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-a.ogg");
_mdp[(int) (3)].Initialize2(processBA,"mdpKey");
_mdp[(int) (3)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-b.ogg");
_mdp[(int) (4)].Initialize2(processBA,"mdpKey");
_mdp[(int) (4)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-c.ogg");
_mdp[(int) (5)].Initialize2(processBA,"mdpKey");
_mdp[(int) (5)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-d.ogg");
_mdp[(int) (6)].Initialize2(processBA,"mdpKey");
_mdp[(int) (6)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-e.ogg");
_mdp[(int) (7)].Initialize2(processBA,"mdpKey");
_mdp[(int) (7)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-f.ogg");
_mdp[(int) (8)].Initialize2(processBA,"mdpKey");
_mdp[(int) (8)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-b1.ogg");
_mdp[(int) (9)].Initialize2(processBA,"mdpKey");
_mdp[(int) (9)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-c1.ogg");
_mdp[(int) (10)].Initialize2(processBA,"mdpKey");
_mdp[(int) (10)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-d1.ogg");
_mdp[(int) (11)].Initialize2(processBA,"mdpKey");
_mdp[(int) (11)].Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frog-e1.ogg");
return "";
}
/**
 * The track timer is created with a 100 ms interval but left disabled until playback; str and
 * lapse are only constructed here, not initialized, which _beginplayback checks for.
 */
public static String  _inittrackdata() throws Exception{
mostCurrent._track.Initialize();
mostCurrent._track.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._track.recording = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._track.tmr.Initialize(processBA,"tmrTrack",(long) (100));
return "";
}
/**
 * Starting at a random bug, walks forward with wrap-around, counting tries in _i, until it finds
 * an active bug; that bug gets the first free effect slot, if any, aimed from the active key
 * centre, and is then respawned even when all slots are busy.
 */
public static String  _killbug() throws Exception{
int _r = 0;
int _i = 0;
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._bugdata.maxBugs);
// searches from a random bug for an active one, trying each bug at most once
while (anywheresoftware.b4a.keywords.Common.True) {
if (mostCurrent._bug[_r].active) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._killdata.maxKills-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._kill[_i].active)) { 
mostCurrent._kill[_i].frame = (int) (0);
mostCurrent._kill[_i].tick = (int) (0);
// Reads main.activeKey, so _playkey must have run for the current key before this call, as in
// _getkey and _tmrtrack_tick.
mostCurrent._kill[_i].clr = mostCurrent._key[mostCurrent._main.activeKey].clr;
mostCurrent._kill[_i].bX = (float) (mostCurrent._key[mostCurrent._main.activeKey].tRect.getCenterX());
mostCurrent._kill[_i].bY = (float) (mostCurrent._key[mostCurrent._main.activeKey].tRect.getCenterY());
mostCurrent._kill[_i].tRect.setLeft(mostCurrent._bug[_r].tRect.getLeft());
mostCurrent._kill[_i].tRect.setRight((int) (mostCurrent._kill[_i].tRect.getLeft()+mostCurrent._bugdata.width));
mostCurrent._kill[_i].tRect.setTop(mostCurrent._bug[_r].tRect.getTop());
mostCurrent._kill[_i].tRect.setBottom((int) (mostCurrent._kill[_i].tRect.getTop()+mostCurrent._bugdata.height));
mostCurrent._kill[_i].eX = (float) (mostCurrent._bug[_r].tRect.getCenterX());
mostCurrent._kill[_i].eY = (float) (mostCurrent._bug[_r].tRect.getCenterY());
mostCurrent._kill[_i].active = anywheresoftware.b4a.keywords.Common.True;
// ends the search for a free kill slot
_i = mostCurrent._killdata.maxKills;
 };
 }
};
_seedbug2(_r);
if (true) break;
 }else {
// Example with maxBugs 8: starting at 6 with no active bugs, it tries 6, 7, 0, ... 5 and stops
// after 8 tries without changing anything.
_r = (int) (_r+1);
if (_r>=mostCurrent._bugdata.maxBugs) { 
_r = (int) (0);};
_i = (int) (_i+1);
if (_i==mostCurrent._bugdata.maxBugs) { 
if (true) break;};
 };
 }
;
return "";
}
public static String  _loadsong(int _songnumber) throws Exception{
return "";
}
/**
 * Does nothing if already paused; while recording it ends the recording via _recordtrack,
 * otherwise it stops the track timer, marks paused and releases the last replayed key, even if
 * playback was not running.
 */
public static String  _pausetrack() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._track.paused)) { 
if (mostCurrent._track.recording) { 
_recordtrack();
 }else {
mostCurrent._track.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._track.paused = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpplay[(int) (0)].getObject()));
if (mostCurrent._track.position>0) { 
// str holds key indices in play order, so the entry at position - 1 is the key last sounded.
mostCurrent._key[(int)(BA.ObjectToNumber(mostCurrent._track.str.Get(mostCurrent._track.position-1)))].pressed = mostCurrent._constant.NOT_ACTIVE;};
 };
 };
return "";
}
/**
 * Marks the key pressed and as the active key, then rewinds a clip that is still playing so
 * repeated taps restart the sound from its beginning.
 */
public static String  _playkey(int _id) throws Exception{
mostCurrent._key[_id].pressed = mostCurrent._constant.ACTIVE;
mostCurrent._main.activeKey = _id;
if (_mdp[_id].IsPlaying()) { 
_mdp[_id].Pause();
_mdp[_id].setPosition((int) (0));
 };
_mdp[_id].Play();
return "";
}
/**
 * Creates the twelve key players and the phone helper once per process; they are static, so later
 * activity instances reuse them.
 */
public static String  _process_globals() throws Exception{
_mdp = new anywheresoftware.b4a.objects.MediaPlayerWrapper[(int) (12)];
{
int d0 = _mdp.length;
for (int i0 = 0;i0 < d0;i0++) {
_mdp[i0] = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
}
}
;
_phonedata = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Acts as a toggle: while recording it stops and rewinds position to 0; while playing it stops
 * playback and asks for a second press; otherwise it starts a new recording, discarding the
 * previous lists.
 */
public static String  _recordtrack() throws Exception{
mostCurrent._track.paused = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._track.recording) { 
mostCurrent._track.recording = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmprecord[(int) (0)].getObject()));
mostCurrent._track.position = (int) (0);
 }else if(mostCurrent._track.playing) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Press again to record",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._track.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._track.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpplay[(int) (0)].getObject()));
 }else {
mostCurrent._track.str.Initialize();
mostCurrent._track.lapse.Initialize();
mostCurrent._track.startTime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._track.position = (int) (0);
mostCurrent._track.recording = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmprecord[(int) (1)].getObject()));
 };
return "";
}
/**
 * Releases every player in _mdp; _initsounds must run again before any key can play.
 */
public static String  _releasesounds() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_mdp.length-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_mdp[_i].Release();
 }
};
return "";
}
/**
 * Appends the key and the milliseconds since the previous note or the recording start, then
 * restarts the clock; example: start at T, key 3 at T+400 and key 5 at T+650 store gaps 400 and
 * 250.
 */
public static String  _savetrack(int _key) throws Exception{
mostCurrent._track.str.Add((Object)(_key));
mostCurrent._track.lapse.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._track.startTime));
mostCurrent._track.startTime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// position still indexes the entry just added, so the log shows this note's gap before position
// advances.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._track.position)+":   time: "+anywheresoftware.b4a.BA.ObjectToString(mostCurrent._track.lapse.Get(mostCurrent._track.position))+"    key: "+BA.NumberToString(_key));
mostCurrent._track.position = (int) (mostCurrent._track.position+1);
return "";
}
/**
 * Called every main tick; every maxSeedTicks ticks, 100 here or about one second at 10 ms, it
 * respawns the first inactive bug slot, and spawns nothing when all slots are active.
 */
public static String  _seedbug() throws Exception{
int _i = 0;
mostCurrent._bugdata.seedTick = (int) (mostCurrent._bugdata.seedTick+1);
if (mostCurrent._bugdata.seedTick==mostCurrent._bugdata.maxSeedTicks) { 
mostCurrent._bugdata.seedTick = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._bugdata.maxBugs-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._bug[_i].active)) { 
_seedbug2(_i);
if (true) break;
 };
 }
};
 };
return "";
}
/**
 * Respawns a bug as a random species at that species' start height, at a random x between 60 % of
 * the panel width and the right edge minus the bug width, on frame 0.
 */
public static String  _seedbug2(int _i) throws Exception{
mostCurrent._bug[_i].number = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._bugdata.maxBmp);
mostCurrent._bug[_i].tRect.setTop((int) (mostCurrent._bugdata.bY[mostCurrent._bug[_i].number]));
mostCurrent._bug[_i].tRect.setBottom((int) (mostCurrent._bug[_i].tRect.getTop()+mostCurrent._bugdata.height));
mostCurrent._bug[_i].tRect.setLeft((int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (mostCurrent._main.pnl.getWidth()*0.6),(int) (mostCurrent._main.pnl.getWidth()-mostCurrent._bugdata.width))));
mostCurrent._bug[_i].tRect.setRight((int) (mostCurrent._bug[_i].tRect.getLeft()+mostCurrent._bugdata.width));
mostCurrent._bug[_i].frame = (int) (0);
mostCurrent._bug[_i].active = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * While recording this ends the recording; otherwise it stops playback, clears paused and releases
 * the last replayed key; position is left as is and only reset when _beginplayback restarts.
 */
public static String  _stoptrack() throws Exception{
if (mostCurrent._track.recording) { 
_recordtrack();
 }else {
mostCurrent._track.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._track.paused = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._track.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpplay[(int) (0)].getObject()));
if (mostCurrent._track.position>0) { 
mostCurrent._key[(int)(BA.ObjectToNumber(mostCurrent._track.str.Get(mostCurrent._track.position-1)))].pressed = mostCurrent._constant.NOT_ACTIVE;};
 };
return "";
}
/**
 * Every 10 ms it may seed a bug and then invalidates the surface, which triggers _acsf_draw; bug
 * and effect timing therefore follows the draw rate.
 */
public static String  _tmrmain_tick() throws Exception{
_seedbug();
mostCurrent._main.acsf.Invalidate();
return "";
}
/**
 * Every 100 ms: at the end of the list playback stops; otherwise the last key is released once 200
 * ms have passed since it sounded, and when the elapsed time reaches lapse[position] the next key
 * plays, fires an effect and position advances.
 */
public static String  _tmrtrack_tick() throws Exception{
if (mostCurrent._track.position>=mostCurrent._track.str.getSize()) { 
_stoptrack();
 }else {
// The release is only visual; the sound keeps playing, and the 200 ms limit keeps a key from
// looking held through long gaps.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._track.startTime>=200) { 
if (mostCurrent._track.position>0) { 
mostCurrent._key[(int)(BA.ObjectToNumber(mostCurrent._track.str.Get(mostCurrent._track.position-1)))].pressed = mostCurrent._constant.NOT_ACTIVE;
 };
 };
// Timing is checked only on ticks, so a recorded gap of 250 ms plays on the tick at 300 ms,
// rounding up to the 100 ms interval.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._track.startTime>=BA.ObjectToNumber(mostCurrent._track.lapse.Get(mostCurrent._track.position))) { 
mostCurrent._track.startTime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (mostCurrent._track.position>0) { 
mostCurrent._key[(int)(BA.ObjectToNumber(mostCurrent._track.str.Get(mostCurrent._track.position-1)))].pressed = mostCurrent._constant.NOT_ACTIVE;
 };
_playkey((int)(BA.ObjectToNumber(mostCurrent._track.str.Get(mostCurrent._track.position))));
_killbug();
mostCurrent._track.position = (int) (mostCurrent._track.position+1);
 };
 };
return "";
}

/**
 * One effect slot: bX and bY are the line start at the key centre, eX and eY the end at the bug
 * centre, tRect the bug spot for the wind image, and tick the frame count that selects the phase
 * in _drawkills.
 */
public static class _killtype{
public boolean IsInitialized;
public boolean active;
public int clr;
public float bX;
public float eX;
public float bY;
public float eY;
public int frame;
public int tick;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public void Initialize() {
IsInitialized = true;
active = false;
clr = 0;
bX = 0f;
eX = 0f;
bY = 0f;
eY = 0f;
frame = 0;
tick = 0;
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Effect settings shared by all slots; maxLickTicks and maxWindTicks are frame counts compared
 * against each slot's tick.
 */
public static class _killdatatype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp;
public int maxLickTicks;
public int maxWindTicks;
public int maxKills;
public int strokeWidth;
public void Initialize() {
IsInitialized = true;
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
maxLickTicks = 0;
maxWindTicks = 0;
maxKills = 0;
strokeWidth = 0;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * One bug: number picks the species, and with it the image row, start height and vertical step;
 * frame picks the animation image.
 */
public static class _bugtype{
public boolean IsInitialized;
public boolean active;
public int frame;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public int number;
public float oX;
public void Initialize() {
IsInitialized = true;
active = false;
frame = 0;
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
number = 0;
oX = 0f;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Initialize fixes bmp at 3 species by 4 frames and bY and oY at 3 entries, so maxBmp and
 * maxFrames set later must not exceed these sizes.
 */
public static class _bugdatatype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] bmp;
public int tick;
public int maxTicks;
public int seedTick;
public int maxSeedTicks;
public int maxBugs;
public int maxFrames;
public int maxBmp;
public float[] bY;
public float[] oY;
public float width;
public float height;
public void Initialize() {
IsInitialized = true;
tick = 0;
maxTicks = 0;
seedTick = 0;
maxSeedTicks = 0;
maxBugs = 0;
maxFrames = 0;
maxBmp = 0;
width = 0f;
height = 0f;
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)][];
for (int i = 0;i < bmp.length;i++) {
	bmp[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
	for (int j = 0;j < bmp[i].length;j++) {
		bmp[i][j] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
	}
}
;
bY = new float[(int) (3)];
oY = new float[(int) (3)];
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * One key: bmp holds two images indexed by pressed, tRect is its hit and draw rectangle and clr
 * the colour of effects it fires.
 */
public static class _keytype{
public boolean IsInitialized;
public boolean active;
public int index;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public int pressed;
public int orientation;
public int clr;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmp;
public void Initialize() {
IsInitialized = true;
active = false;
index = 0;
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
pressed = 0;
orientation = 0;
clr = 0;
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
for (int i = 0;i < bmp.length;i++) {
	bmp[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * All four fields are zeroed by Initialize; until _initconstants assigns them, ACTIVE equals
 * NOT_ACTIVE.
 */
public static class _constanttype{
public boolean IsInitialized;
public int KEY_LEFT;
public int KEY_RIGHT;
public int NOT_ACTIVE;
public int ACTIVE;
public void Initialize() {
IsInitialized = true;
KEY_LEFT = 0;
KEY_RIGHT = 0;
NOT_ACTIVE = 0;
ACTIVE = 0;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Recording state: str and lapse are parallel lists of key indices and millisecond gaps, position
 * is shared by recording and playback, and startTime is the clock both measure gaps from.
 */
public static class _trackdata{
public boolean IsInitialized;
public boolean recording;
public boolean playing;
public boolean paused;
public anywheresoftware.b4a.objects.collections.List str;
public anywheresoftware.b4a.objects.collections.List lapse;
public int maxLength;
public int position;
public long startTime;
public anywheresoftware.b4a.objects.Timer tmr;
public void Initialize() {
IsInitialized = true;
recording = false;
playing = false;
paused = false;
str = new anywheresoftware.b4a.objects.collections.List();
lapse = new anywheresoftware.b4a.objects.collections.List();
maxLength = 0;
position = 0;
startTime = 0L;
tmr = new anywheresoftware.b4a.objects.Timer();
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Main view state: pnlBG carries the painted background through cvs, pnl carries the accelerated
 * surface acsf, and activeKey is the index of the key last played.
 */
public static class _maintype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.Timer tmr;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.PanelWrapper pnlBG;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public flm.b4a.accelerview.AcceleratedSurface acsf;
public int maxKeys;
public int activeKey;
public void Initialize() {
IsInitialized = true;
tmr = new anywheresoftware.b4a.objects.Timer();
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
pnlBG = new anywheresoftware.b4a.objects.PanelWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
acsf = new flm.b4a.accelerview.AcceleratedSurface();
maxKeys = 0;
activeKey = 0;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Screen metrics filled by _initscreen from the device layout size; scale, one thirty-second of
 * the height, sizes most game elements.
 */
public static class _screendata{
public boolean IsInitialized;
public float x;
public float y;
public float centerX;
public float quarterX;
public float scroll;
public float centerY;
public float quarterY;
public float bgHeight;
public float scale;
public float offsetY;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
centerX = 0f;
quarterX = 0f;
centerY = 0f;
quarterY = 0f;
scroll = 0f;
bgHeight = 0f;
scale = 0f;
offsetY = 0f;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
}
