/*
 * Builds a tabbed soundboard screen in which every button plays one bundled audio clip. onCreate
 * first reads SharedPreferences to decide whether to show a one-time notice and a periodic rating
 * prompt. It then adds ten tabs, fills ten Sound lists with description and raw-resource pairs,
 * and turns each list into a column of buttons inside its tab. A short press plays the clip
 * through the one static MediaPlayer, replacing whatever was playing. A long press either starts
 * the Save activity or, when the stored "Save" flag is true, offers saveAs, which copies the clip
 * to shared storage and registers it with MediaStore as a ringtone or notification. Pressing Back
 * releases the player and bumps the stored launch count that drives the rating prompt.
 */
package ralrira.avengers.soundboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.AppBrain;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Single activity for the whole soundboard; all state below is read or written only by this class
 * in the shown code.
 */
public class Soundboard extends Activity {

	/**
	 * Dialog ids handed to showDialog and matched in onCreateDialog's switch, so the two values
	 * must stay distinct.
	 */
	static final int RATE_THIS_APP = 1;
	static final int MISSING_CLIPS = 2;
	
	/**
	 * Opened with ACTION_VIEW both from the rating dialog's positive button and from the
	 * rate_this_app menu item.
	 */
	String RATE_LINK = "https://play.google.com/store/apps/details?id=ralrira.avengers.soundboard";
	/**
	 * Opened by the more_apps menu item through openWebURL.
	 */
	String MORE_LINK = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	/**
	 * Opened by the twitter menu item through openWebURL.
	 */
	String TWITTER = "https://twitter.com/sampledev";
	
	/**
	 * Static, so a player survives a recreated activity; onCreate releases any leftover one before
	 * making its own. The click handler and onBackPressed both call stop and release on it without
	 * a null check, so it must be non-null from the end of onCreate onward.
	 */
	static MediaPlayer mp = null;		
	
	/**
	 * Static, reassigned on every onCreate; addNewTab reads it, so it must be found and set up
	 * before the first tab is added.
	 */
	static TabHost host;
	/**
	 * Holds only the indicator view most recently made by addNewTab; nothing else reads it.
	 */
	View tabview;
	
	/**
	 * Name of the private preferences file; the keys below are all stored in it.
	 */
	public static final String SB_PREFERENCES = "SB_Prefs";
	/**
	 * Stored launch count, read with default 1 in onCreate and written by upCount.
	 */
	public static final String SB_PREFERENCES_COUNT = "Count";
	/**
	 * True by default; the rating dialog's positive button writes false, which stops both the
	 * prompt and the counting.
	 */
	public static final String SB_PREFERENCES_REMINDER = "Reminder";
	/**
	 * False until the first launch, which writes true and shows the MISSING_CLIPS notice.
	 */
	public static final String SB_PREFERENCES_MISSING = "Missing";
	/**
	 * Read on each long press with default false; nothing in this class writes it.
	 */
	public static final String SB_PREFERENCES_SAVE = "Save";
	
	/**
	 * In-memory copy of the stored count. It is loaded only when reminders are on; otherwise it
	 * stays 0, and upCount does nothing with it either.
	 */
	int count;
	
	/**
	 * Opened once in onCreate and read by the long-press handler, upCount and the dialogs.
	 */
	SharedPreferences mySBSettings;
	/**
	 * Reassigned from edit() before every write, so no pending edits are carried between writes.
	 */
	SharedPreferences.Editor editor;

	/**
	 * Each list stays null until its builder method runs. A button's id equals its index in the
	 * list for its tab, and the click handlers look the Sound up by that index.
	 */
	private ArrayList<Sound> starkSounds = null;
	private ArrayList<Sound> capSounds = null;
	private ArrayList<Sound> hulkSounds = null;
	private ArrayList<Sound> thorSounds = null;
	private ArrayList<Sound> lokiSounds = null;
	private ArrayList<Sound> furySounds = null;
	private ArrayList<Sound> philSounds = null;
	private ArrayList<Sound> widowSounds = null;
	private ArrayList<Sound> hawkeyeSounds = null;
	private ArrayList<Sound> miscSounds = null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before findViewById can find the TabHost and the ten
		// LinearLayouts used below.
		setContentView(R.layout.soundboard);
		
		// AppBrain is initialised here because onBackPressed later asks it for ads.
		AppBrain.init(this);
		
		mySBSettings = getSharedPreferences(SB_PREFERENCES, MODE_PRIVATE);
		
		// Default false means a fresh install shows the notice. The flag is committed before the
		// dialog is shown, so the notice appears on one launch only, even if the app is closed
		// without pressing OK.
		boolean missing = mySBSettings.getBoolean(SB_PREFERENCES_MISSING, false);
		if (!missing) {
			editor = mySBSettings.edit();
			editor.putBoolean(SB_PREFERENCES_MISSING, true);

	        editor.commit();
	        showDialog(MISSING_CLIPS);
		} 
			
		// Reminders default to on. The count defaults to 1, so the first launch gives 1 % 15 = 1
		// and no prompt. After fourteen Back presses upCount has stored 15, so the next launch
		// shows the prompt. Choosing Later leaves reminders on, and the prompt returns at 30, 45
		// and so on.
		boolean reminder = mySBSettings.getBoolean(SB_PREFERENCES_REMINDER, true);
        if (reminder) {
        	count = mySBSettings.getInt(SB_PREFERENCES_COUNT, 1);
        	if (count%15 == 0) {
        		showDialog(RATE_THIS_APP);
        	} 
        }
        
		host = (TabHost) findViewById(R.id.TabHost1);
		// A TabHost taken from a layout, not from a TabActivity, needs setup() before addTab can
		// be called.
		host.setup();
		// Sets the drawable drawn between tab indicators.
		host.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
		
		// Each call pairs a label string resource and a unique tag with the id of the scroll view
		// that becomes that tab's content.
		addNewTab(R.string.tabStark, "starkTab", R.id.svStarkSounds);
		addNewTab(R.string.tabCap, "capTab", R.id.svCapSounds);
		addNewTab(R.string.tabHulk, "hulkTab", R.id.svHulkSounds);
		addNewTab(R.string.tabThor, "thorTab", R.id.svThorSounds);
		addNewTab(R.string.tabLoki, "lokiTab", R.id.svLokiSounds);
		addNewTab(R.string.tabFury, "furyTab", R.id.svFurySounds);
		addNewTab(R.string.tabPhil, "philTab", R.id.svPhilSounds);
		addNewTab(R.string.tabWidow, "widowTab", R.id.svWidowSounds);
		addNewTab(R.string.tabHawkeye, "hawkeyeTab", R.id.svHawkeyeSounds);
		addNewTab(R.string.tabMisc, "miscTab", R.id.svMiscSounds);
		
		// The lists must be built before the fillTab calls below, which read them and would
		// otherwise get null.
		starkSounds();
		capSounds();
		hulkSounds();
		thorSounds();
		lokiSounds();
		furySounds();
		philSounds();
		widowSounds();
		hawkeyeSounds();
		miscSounds();
			
	    // Passing the list's own size as num gives each Sound exactly one button, in list order.
	    fillTab (R.id.llStark, starkSounds, R.drawable.stark, starkSounds.size());
	    fillTab (R.id.llCap, capSounds, R.drawable.cap, capSounds.size());
	    fillTab (R.id.llHulk, hulkSounds, R.drawable.hulk, hulkSounds.size());
	    fillTab (R.id.llThor, thorSounds, R.drawable.thor, thorSounds.size());
	    fillTab (R.id.llLoki, lokiSounds, R.drawable.loki, lokiSounds.size());
	    fillTab (R.id.llFury, furySounds, R.drawable.fury, furySounds.size());
	    fillTab (R.id.llPhil, philSounds, R.drawable.phil, philSounds.size());
	    fillTab (R.id.llWidow, widowSounds, R.drawable.widow, widowSounds.size());
	    fillTab (R.id.llHawkeye, hawkeyeSounds, R.drawable.hawkeye, hawkeyeSounds.size());
	    fillTab (R.id.llMisc, miscSounds, R.drawable.misc, miscSounds.size());
		
		// A player must exist before any button is pressed, because the click handler stops and
		// releases the current player before creating the next one. A player left by an earlier
		// instance (after a rotation, say) is released first, so it can't keep playing unreachable.
		if (mp != null) {
			mp.release();
		}
		// Prepares a player that is never started here. It exists only so the first click has
		// something to stop and release.
		mp = MediaPlayer.create(this, R.raw.stark01);	
	}
	
    /**
     * Shows a list dialog for one clip. Item indices map to saveAs arguments as follows: 0 gives
     * (ringtone, save only), 1 gives (ringtone, set as default), 2 gives (notification, save only)
     * and 3 gives (notification, set as default). Index 4, Cancel, matches no branch, so the
     * dialog just closes. number is the button id, which is also the clip's index in theSounds.
     */
    public void saveOptions(int number, final ArrayList<Sound> theSounds) {
    	// Copied into a final local so the anonymous listener can capture it.
    	final int id = number;
    	
    	// The order of these labels fixes the which values tested in onClick below.
    	final CharSequence[] items = {"Save As Ringtone", "Set As Ringtone", "Save As Notification", "Set As Notification", "Cancel"};
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("Save Options:");    
    	
    	builder.setItems(items, new DialogInterface.OnClickListener() {    
    	    public void onClick(DialogInterface dialog, int which) {
    	    	if (which == 0){
    	    		// The Sound is looked up when an item is tapped, not when the dialog is built.
    	    		Sound s = theSounds.get(id);
    	    		int num = s.getSoundResourceId();
    	    		// The toast is shown only when saveAs reports success; a false return is
    	    		// silent here.
    	    		if (saveAs(num, 1, 0)) {
    	    			Toast.makeText(getApplicationContext(), "Ringtone Saved", Toast.LENGTH_SHORT).show();
    	    		}
    	    	} else if (which == 1) {
    	    		Sound s = theSounds.get(id);
    	    		int num = s.getSoundResourceId();
    	    		if (saveAs(num, 1, 1)) {
    	    			Toast.makeText(getApplicationContext(), "Ringtone Set", Toast.LENGTH_SHORT).show();
    	    		}
    	    	} else if (which == 2) {
    	    		Sound s = theSounds.get(id);
    	    		int num = s.getSoundResourceId();
    	    		if (saveAs(num, 2, 0)) {
    	    			Toast.makeText(getApplicationContext(), "Notification Saved", Toast.LENGTH_SHORT).show();
    	    		}
    	    	} else if (which == 3) {
    	    		Sound s = theSounds.get(id);
    	    		int num = s.getSoundResourceId();
    	    		if (saveAs(num, 2, 1)) {
    	    			Toast.makeText(getApplicationContext(), "Notification Set", Toast.LENGTH_SHORT).show();
    	    		}
    	    	}
    	    }   
    	});    
    
    	AlertDialog alert = builder.create();    
    	alert.show();
    }
    
	/**
	 * Copies raw resource ressound to a file and registers it with MediaStore. option 1 selects
	 * the ringtone folder and type, option 2 the notification folder and type. set 1 also makes
	 * the new entry the system default for that type. It returns true once the MediaStore insert
	 * step is reached, false on FileNotFoundException, and false when any other IOException
	 * escapes the steps before that.
	 */
	public boolean saveAs (int ressound, int option, int set) {
        boolean result = false;
        // Resources are taken from the base context; the stream is closed right after the single
        // read below.
        InputStream input = getBaseContext().getResources().openRawResource(ressound);
               
        try {                   
            // The whole clip is held in memory. The buffer is sized from available() and filled by
            // one read call.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
               
            String path = null;
            String type = null;
            
            // Choose the folder and the one-letter type tag that goes into the file name.
            if (option == 1) { 
            		path = "/sdcard/media/audio/ringtones/";
            		type = "R";
            }
            if (option == 2) {
            		path = "/sdcard/media/audio/notifications/";
            		type = "N";
            }

 			// With type "R" the name is AvengersR.mp3, with "N" it is AvengersN.mp3. Each save of
 			// a given type therefore overwrites the file written by the previous save of that
 			// type.
 			String filename = "Avengers" + type + ".mp3";
                                                              
            // mkdirs also creates any missing parent folders along the path.
            if (!(new File(path)).exists()) {
            		(new File(path)).mkdirs();
            }
         
            // Try-with-resources closes the stream whether or not the write succeeds.
            // FileNotFoundException returns false at once; any other IOException reaches the outer
            // catch, leaving result false.
            try (FileOutputStream save = new FileOutputStream (path + filename)) {
                save.write(buffer);
                save.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            }                                           

            // Asks the media scanner to index the new file; the explicit MediaStore insert below
            // happens without waiting for it.
            this.sendBroadcast (new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));
            
            // Stays 0 unless option is 1 or 2. It is used only when set is 1.
            int ringtoneType = 0;
            
            File file = new File(path, filename);   
            ContentValues values = new ContentValues();
            // DATA holds the absolute path. The delete below matches on this same column.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "Avengers");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.Audio.Media.ARTIST, "Avengers");
            
            // Exactly one of IS_RINGTONE and IS_NOTIFICATION is set true, and ringtoneType is set
            // to the matching RingtoneManager constant.
            if (option == 1) {
            		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            		ringtoneType = RingtoneManager.TYPE_RINGTONE;
            }
            if (option == 2) {
            		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
            		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            		ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
            }
            
            // Both ringtones and notifications are also flagged as alarm sounds and not as music.
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            
            // Picks the MediaStore audio table that matches the file's location.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Deletes any row already pointing at this path before inserting, so repeated saves to
            // the same file name leave one row, not a growing list.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
            // The returned URI names the new row and is what becomes the default when set is 1.
            Uri newUri = getApplicationContext().getContentResolver().insert(uri, values);
            
            // Any failure while setting the default is only logged at debug level, and the method
            // still returns true.
            if (set == 1) {
            	try {
            		RingtoneManager.setActualDefaultRingtoneUri (this, ringtoneType, newUri);
            	} catch (Throwable t) {
            		Log.d("CATCH", "catch exception");
            	}
            }
            
            // Reached after the insert, whether or not setting the default worked.
            result = true;
        } catch (IOException e){}
                       
        return result;
	}
	
	/**
	 * Inflates the tabs_bg layout as a tab indicator and shows the label in upper case. It is
	 * passed a null parent so the TabHost lays it out itself. It is static because it needs only
	 * the context it is given.
	 */
	private static View createTabView(final Context context, final String text) {
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text.toUpperCase());
        
        return view;
	}

    /**
     * Adds one button per sound to the LinearLayout with id layoutID, using backgroundID as the
     * background; num must not exceed theSounds.size().
     */
    public void fillTab (int layoutID, final ArrayList<Sound> theSounds, int backgroundID, int num) {
    	
    	for (int i = 0; i < num; i++) {
    		// Looks up the same LinearLayout on every pass; the result depends only on layoutID.
    		LinearLayout ll = (LinearLayout) findViewById(layoutID);
    		Button btn = new Button(this);   

            // The button id is its position i, so it doubles as the index into theSounds. The same
            // small ids recur in every tab; the handlers rely only on the captured value.
            btn.setId(i);
            // A final copy of the index, captured by both listeners below.
            final int id = btn.getId();

            Sound ss = theSounds.get(id);
            btn.setText(ss.getDescription());

            // Buttons on these four tabs get the text color from the button color resource; the
            // others keep the default text color.
            if (layoutID == R.id.llHulk || layoutID == R.id.llFury || layoutID == R.id.llWidow || layoutID == R.id.llHawkeye) {
            	btn.setTextColor(getResources().getColor(R.color.button));
            }
            
            // Buttons are sized to their text and stack according to the layout's own orientation.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            		LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Each tab gives all of its buttons the same background drawable.
            btn.setBackgroundResource(backgroundID);
            
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) { 	
                    // The Sound is looked up by the captured index when the button is clicked.
                    Sound s = theSounds.get(id);
            		// The current player is stopped and released before its replacement is
            		// created, so at most one clip plays at a time. The new player is stored back
            		// into the static field, so the next click and onBackPressed act on the clip
            		// now playing.
            		mp.stop();
                    mp.release();
                    // MediaPlayer.create with a resource id returns a player that is already
                    // prepared, so start can follow directly.
                    mp = MediaPlayer.create(getBaseContext(), s.getSoundResourceId());
                    mp.start();
                 }
            });
            
            btn.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                	// With the default false, a long press opens the Save activity instead of the
                	// save options.
                	boolean save = mySBSettings.getBoolean(SB_PREFERENCES_SAVE, false);
                	if (!save) { 	
                		Intent i = new Intent(Soundboard.this, ralrira.avengers.soundboard.Save.class);
                		startActivity(i);
                	} else {
                		saveOptions(id, theSounds);
                	}
                	// Returning true consumes the long press, so the click listener does not also
                	// fire and play the clip.
                	return true;
                }
            });
            
            // Buttons are appended in index order, matching their position in theSounds.
            ll.addView(btn, params);    
    	}
    }
    

    /**
     * Builds the first tab's list in display order, since list position becomes button id. Each
     * entry is a new Sound holding a caption and a raw resource id. The other builder methods
     * follow the same pattern.
     */
    public void starkSounds() {
    	starkSounds = new ArrayList<Sound>();
    	
    	// Every entry gets its own Sound object, even when the same resource also appears in
    	// another list.
    	Sound s = new Sound();
    	s.setDescription("I assume");
    	s.setSoundResourceId(R.raw.stark01);
    	starkSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("Light her up");
    	s1.setSoundResourceId(R.raw.stark02);
    	starkSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("Like Christmas");
    	s2.setSoundResourceId(R.raw.stark03);
    	starkSounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("I'm not in");
    	s3.setSoundResourceId(R.raw.stark04);
    	starkSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("Grow a spine, Jarvis");
    	s4.setSoundResourceId(R.raw.stark05);
    	starkSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("How does it feel to be a genius?");
    	s5.setSoundResourceId(R.raw.stark06);
    	starkSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("Give yourself some credit");
    	s6.setSoundResourceId(R.raw.stark07);
    	starkSounds.add(s6);

    	Sound s7 = new Sound();
    	s7.setDescription("Could be fifteen");
    	s7.setSoundResourceId(R.raw.stark08);
    	starkSounds.add(s7);

    	Sound s8 = new Sound();
    	s8.setDescription("I did all the heavy lifting");
    	s8.setSoundResourceId(R.raw.stark09);
    	starkSounds.add(s8);

    	Sound s9 = new Sound();
    	s9.setDescription("I'm gonna pay for that comment");
    	s9.setSoundResourceId(R.raw.stark10);
    	starkSounds.add(s9);

    	Sound s10 = new Sound();
    	s10.setDescription("Next building is gonna say Potts");
    	s10.setSoundResourceId(R.raw.stark11);
    	starkSounds.add(s10);

    	Sound s11 = new Sound();
    	s11.setDescription("Call your mom. Can you bunk over?");
    	s11.setSoundResourceId(R.raw.stark12);
    	starkSounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("You have reached the Life Model Decoy");
    	s12.setSoundResourceId(R.raw.stark13);
    	starkSounds.add(s12);
    	
    	Sound s13 = new Sound();
    	s13.setDescription("Then leave it urgently");
    	s13.setSoundResourceId(R.raw.stark14);
    	starkSounds.add(s13);
    	
    	Sound s14 = new Sound();
    	s14.setDescription("Security breach");
    	s14.setSoundResourceId(R.raw.stark14a);
    	starkSounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("First name: Agent");
    	s15.setSoundResourceId(R.raw.stark15);
    	starkSounds.add(s15);
    	
    	Sound s16 = new Sound();
    	s16.setDescription("I don't like being handed things");
    	s16.setSoundResourceId(R.raw.stark16);
    	starkSounds.add(s16);
   	
    	Sound s17 = new Sound();
    	s17.setDescription("Official consulting hours");
    	s17.setSoundResourceId(R.raw.stark17);
    	starkSounds.add(s17);
    	
    	Sound s18 = new Sound();
    	s18.setDescription("Apparently I'm volatile");
    	s18.setSoundResourceId(R.raw.stark18);
    	starkSounds.add(s18);
    	
    	Sound s19 = new Sound();
    	s19.setDescription("I thought we were having a moment");
    	s19.setSoundResourceId(R.raw.stark19);
    	starkSounds.add(s19);
    	
    	Sound s20 = new Sound();
    	s20.setDescription("Why is he Phil?");
    	s20.setSoundResourceId(R.raw.stark20);
    	starkSounds.add(s20);
    	
    	Sound s21 = new Sound();
    	s21.setDescription("You miss me?");
    	s21.setSoundResourceId(R.raw.stark21);
    	starkSounds.add(s21);
    	
    	Sound s22 = new Sound();
    	s22.setDescription("Make your move, reindeer games");
    	s22.setSoundResourceId(R.raw.stark22);
    	starkSounds.add(s22);
    	
    	Sound s23 = new Sound();
    	s23.setDescription("Rock of ages given up so easily?");
    	s23.setSoundResourceId(R.raw.stark23);
    	starkSounds.add(s23);
    	
    	Sound s24 = new Sound();
    	s24.setDescription("Pretty spry for an older fellow");
    	s24.setSoundResourceId(R.raw.stark24);
    	starkSounds.add(s24);
    	
    	Sound s25 = new Sound();
    	s25.setDescription("What's your thing, Pilates?");
    	s25.setSoundResourceId(R.raw.stark25);
    	starkSounds.add(s25);

    	Sound s26 = new Sound();
    	s26.setDescription("Capsickle");
    	s26.setSoundResourceId(R.raw.stark26);
    	starkSounds.add(s26);

    	Sound s27 = new Sound();
    	s27.setDescription("I have a plan. Attack");
    	s27.setSoundResourceId(R.raw.stark27);
    	starkSounds.add(s27);
    	
    	Sound s28 = new Sound();
    	s28.setDescription("Then don't take my stuff");
    	s28.setSoundResourceId(R.raw.stark28);
    	starkSounds.add(s28);
    	
    	Sound s29 = new Sound();
    	s29.setDescription("Doth mother know?");
    	s29.setSoundResourceId(R.raw.stark29);
    	starkSounds.add(s29);
    	
    	Sound s30 = new Sound();
    	s30.setDescription("Tourist");
    	s30.setSoundResourceId(R.raw.stark29a);
    	starkSounds.add(s30);
    	
    	Sound s31 = new Sound();
    	s31.setDescription("Bad call. He loves his hammer");
    	s31.setSoundResourceId(R.raw.stark29b);
    	starkSounds.add(s31);
    	
    	Sound s32 = new Sound();
    	s32.setDescription("How bout that?");
    	s32.setSoundResourceId(R.raw.stark30);
    	starkSounds.add(s32);
    	
    	Sound s33 = new Sound();
    	s33.setDescription("No hard feelings, Point Break");
    	s33.setSoundResourceId(R.raw.stark31);
    	starkSounds.add(s33);
    	
    	Sound s34 = new Sound();
    	s34.setDescription("Galaga");
    	s34.setSoundResourceId(R.raw.stark32);
    	starkSounds.add(s34);
    	
    	Sound s35 = new Sound();
    	s35.setDescription("Galaga (longer)");
    	s35.setSoundResourceId(R.raw.stark32a);
    	starkSounds.add(s35);
    	
    	Sound s36 = new Sound();
    	s36.setDescription("Sounds exhausting");
    	s36.setSoundResourceId(R.raw.stark33);
    	starkSounds.add(s36);
    	
    	Sound s37 = new Sound();
    	s37.setDescription("An expert in thermonuclear astrophysics");
    	s37.setSoundResourceId(R.raw.stark34);
    	starkSounds.add(s37);
    	
    	Sound s38 = new Sound();
    	s38.setDescription("Huge fan of the enormous green rage monster");
    	s38.setSoundResourceId(R.raw.stark35);
    	starkSounds.add(s38);
    	
    	Sound s39 = new Sound();
    	s39.setDescription("Shall we play, doctor?");
    	s39.setSoundResourceId(R.raw.stark35a);
    	starkSounds.add(s39);
    	
    	Sound s40 = new Sound();
    	s40.setDescription("What's your secret?");
    	s40.setSoundResourceId(R.raw.stark36);
    	starkSounds.add(s40);
    	
    	Sound s41 = new Sound();
    	s41.setDescription("You need to strut");
    	s41.setSoundResourceId(R.raw.stark37);
    	starkSounds.add(s41);
    
    	Sound s42 = new Sound();
    	s42.setDescription("Can't do the equation");
    	s42.setSoundResourceId(R.raw.stark38);
    	starkSounds.add(s42);
    	
    	Sound s43 = new Sound();
    	s43.setDescription("He's THE spy");
    	s43.setSoundResourceId(R.raw.stark39);
    	starkSounds.add(s43);
    	
    	Sound s44 = new Sound();
    	s44.setDescription("Intelligence that fears intelligence");
    	s44.setSoundResourceId(R.raw.stark40);
    	starkSounds.add(s44);
    	
    	Sound s45 = new Sound();
    	s45.setDescription("Spangly outfit");
    	s45.setSoundResourceId(R.raw.stark41);
    	starkSounds.add(s45);
    	
    	Sound s46 = new Sound();
    	s46.setDescription("ACME dynamite kit");
    	s46.setSoundResourceId(R.raw.stark42);
    	starkSounds.add(s46);
    	
    	Sound s47 = new Sound();
    	s47.setDescription("Little circle of light");
    	s47.setSoundResourceId(R.raw.stark43);
    	starkSounds.add(s47);
    	
    	Sound s48 = new Sound();
    	s48.setDescription("Sorry Nick, what were you lying?");
    	s48.setSoundResourceId(R.raw.stark44);
    	starkSounds.add(s48);
    	
    	Sound s49 = new Sound();
    	s49.setDescription("I'm starting to want you to make me");
    	s49.setSoundResourceId(R.raw.stark44a);
    	starkSounds.add(s49);
    	
    	Sound s50 = new Sound();
    	s50.setDescription("Genius billionare playboy philanthropist");
    	s50.setSoundResourceId(R.raw.stark45);
    	starkSounds.add(s50);
    	
    	Sound s51 = new Sound();
    	s51.setDescription("You're a laboratory experiment");
    	s51.setSoundResourceId(R.raw.stark46);
    	starkSounds.add(s51);
    	
    	Sound s52 = new Sound();
    	s52.setDescription("Not afraid to hit an old man");
    	s52.setSoundResourceId(R.raw.stark47);
    	starkSounds.add(s52);
    	
    	Sound s53 = new Sound();
    	s53.setDescription("Well, you're not wrong");
    	s53.setSoundResourceId(R.raw.stark48);
    	starkSounds.add(s53);
    	
    	Sound s54 = new Sound();
    	s54.setDescription("Uh oh");
    	s54.setSoundResourceId(R.raw.stark49);
    	starkSounds.add(s54);
    	
    	Sound s55 = new Sound();
    	s55.setDescription("We are not soldiers");
    	s55.setSoundResourceId(R.raw.stark50);
    	starkSounds.add(s55);
    	
    	Sound s56 = new Sound();
    	s56.setDescription("He's a full-tilt diva");
    	s56.setSoundResourceId(R.raw.stark51);
    	starkSounds.add(s56);
    	
    	Sound s57 = new Sound();
    	s57.setDescription("We're on the clock");
    	s57.setSoundResourceId(R.raw.stark52);
    	starkSounds.add(s57);
    	
    	Sound s58 = new Sound();
    	s58.setDescription("Actually, I'm planning to threaten you");
    	s58.setSoundResourceId(R.raw.stark53);
    	starkSounds.add(s58);
    	
    	Sound s59 = new Sound();
    	s59.setDescription("Glow stick of destiny");
    	s59.setSoundResourceId(R.raw.stark54);
    	starkSounds.add(s59);
    	
    	Sound s60 = new Sound();
    	s60.setDescription("Earth's Mightiest Heroes");
    	s60.setSoundResourceId(R.raw.stark55);
    	starkSounds.add(s60);
    	
    	Sound s61 = new Sound();
    	s61.setDescription("Let's do a headcount");
    	s61.setSoundResourceId(R.raw.stark56);
    	starkSounds.add(s61);
    	
    	Sound s62 = new Sound();
    	s62.setDescription("We have a hulk");
    	s62.setSoundResourceId(R.raw.stark57);
    	starkSounds.add(s62);
    	
    	Sound s63 = new Sound();
    	s63.setDescription("We'll avenge it");
    	s63.setSoundResourceId(R.raw.stark58);
    	starkSounds.add(s63);
    	
    	Sound s64 = new Sound();
    	s64.setDescription("Performance issues are not uncommon");
    	s64.setSoundResourceId(R.raw.stark59);
    	starkSounds.add(s64);
    	
    	Sound s65 = new Sound();
    	s65.setDescription("One other person you pissed off");
    	s65.setSoundResourceId(R.raw.stark60);
    	starkSounds.add(s65);
    	
    	Sound s66 = new Sound();
    	s66.setDescription("Did you stop for drive-thru?");
    	s66.setSoundResourceId(R.raw.stark61);
    	starkSounds.add(s66);
    	
    	Sound s67 = new Sound();
    	s67.setDescription("Still working on believing");
    	s67.setSoundResourceId(R.raw.stark62);
    	starkSounds.add(s67);
    	
    	Sound s68 = new Sound();
    	s68.setDescription("What the hell is step two?");
    	s68.setSoundResourceId(R.raw.stark63);
    	starkSounds.add(s68);
    	
    	Sound s69 = new Sound();
    	s69.setDescription("Thor's right");
    	s69.setSoundResourceId(R.raw.stark64);
    	starkSounds.add(s69);
    	
    	Sound s70 = new Sound();
    	s70.setDescription("Tell him to suit up");
    	s70.setSoundResourceId(R.raw.stark65);
    	starkSounds.add(s70);
    	
    	Sound s71 = new Sound();
    	s71.setDescription("I'm bringing the party to you");
    	s71.setSoundResourceId(R.raw.stark66);
    	starkSounds.add(s71);
    	
    	Sound s72 = new Sound();
    	s72.setDescription("Better clench up, Legolas");
    	s72.setSoundResourceId(R.raw.stark67);
    	starkSounds.add(s72);
    	
    	Sound s73 = new Sound();
    	s73.setDescription("I will roger that");
    	s73.setSoundResourceId(R.raw.stark67a);
    	starkSounds.add(s73);
    	
    	Sound s74 = new Sound();
    	s74.setDescription("And he didn't invite me");
    	s74.setSoundResourceId(R.raw.stark68);
    	starkSounds.add(s74);
    	
    	Sound s75 = new Sound();
    	s75.setDescription("You ever hear the tale of Jonah?");
    	s75.setSoundResourceId(R.raw.stark69);
    	starkSounds.add(s75);
    	
    	Sound s76 = new Sound();
    	s76.setDescription("What just happened?");
    	s76.setSoundResourceId(R.raw.stark70);
    	starkSounds.add(s76);
    	
    	Sound s77 = new Sound();
    	s77.setDescription("Shawarma");
    	s77.setSoundResourceId(R.raw.stark71);
    	starkSounds.add(s77);
    	
    	Sound s78 = new Sound();
    	// A sound effect, not a quote; the caption marks it with asterisks.
    	s78.setDescription("*power-up*");
    	s78.setSoundResourceId(R.raw.powerup);
    	starkSounds.add(s78);
    }
    
    /**
     * Builds the capSounds list. Its order fixes the button positions on that tab.
     */
    public void capSounds() {
    	capSounds = new ArrayList<Sound>();
   	
    	Sound s = new Sound();
    	s.setDescription("Slept for seventy years");
    	s.setSoundResourceId(R.raw.cap01);
    	capSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("They didn't say what we lost");
    	s1.setSoundResourceId(R.raw.cap02);
    	capSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("Trying to get me back in the world?");
    	s2.setSoundResourceId(R.raw.cap03);
    	capSounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("Should've left it in the ocean");
    	s3.setSoundResourceId(R.raw.cap04);
    	capSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("Didn't really go his way, did it?");
    	s4.setSoundResourceId(R.raw.cap05);
    	capSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("Word is you can find the cube");
    	s5.setSoundResourceId(R.raw.cap06);
    	capSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("Only word I care about");
    	s6.setSoundResourceId(R.raw.cap07);
    	capSounds.add(s6);
    	
    	Sound s7 = new Sound();
    	s7.setDescription("Last time I was in Germany");
    	s7.setSoundResourceId(R.raw.cap08);
    	capSounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("I'm not the one who's outta time");
    	s8.setSoundResourceId(R.raw.cap09);
    	capSounds.add(s8);
    	
    	Sound s9 = new Sound();
    	s9.setDescription("Not today!");
    	s9.setSoundResourceId(R.raw.cap10);
    	capSounds.add(s9);
    	
    	Sound s10 = new Sound();
    	s10.setDescription("Scared of a little lightning?");
    	s10.setSoundResourceId(R.raw.cap11);
    	capSounds.add(s10);
    	
    	Sound s11 = new Sound();
    	s11.setDescription("There's only one god, ma'am");
    	s11.setSoundResourceId(R.raw.cap12);
    	capSounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("Put that hammer down");
    	s12.setSoundResourceId(R.raw.cap12a);
    	capSounds.add(s12);
    	
    	Sound s13 = new Sound();
    	s13.setDescription("An army from outer space");
    	s13.setSoundResourceId(R.raw.cap13);
    	capSounds.add(s13);

    	Sound s14 = new Sound();
    	s14.setDescription("Flying monkeys");
    	// The same monkeys resource is also used in furySounds; each list has its own Sound for
    	// it.
    	s14.setSoundResourceId(R.raw.monkeys);
    	capSounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("The world hasn't changed a bit");
    	s15.setSoundResourceId(R.raw.cap14);
    	capSounds.add(s15);
    	
    	Sound s16 = new Sound();
    	s16.setDescription("Stop pretending to be a hero");
    	s16.setSoundResourceId(R.raw.cap15);
    	capSounds.add(s16);
    	
    	Sound s17 = new Sound();
    	s17.setDescription("Let's go a few rounds");
    	s17.setSoundResourceId(R.raw.cap16);
    	capSounds.add(s17);
    	
    	Sound s18 = new Sound();
    	s18.setDescription("Put on the suit");
    	s18.setSoundResourceId(R.raw.cap17);
    	capSounds.add(s18);
    	
    	Sound s19 = new Sound();
    	s19.setDescription("Seems to run on electricity");
    	s19.setSoundResourceId(R.raw.cap18);
    	capSounds.add(s19);
    	
    	Sound s20 = new Sound();
    	s20.setDescription("Speak English!");
    	s20.setSoundResourceId(R.raw.cap19);
    	capSounds.add(s20);
    	
    	Sound s21 = new Sound();
    	s21.setDescription("We have to get this done");
    	s21.setSoundResourceId(R.raw.cap20);
    	capSounds.add(s21);
        	
    	Sound s22 = new Sound();
    	s22.setDescription("Son, just don't");
    	s22.setSoundResourceId(R.raw.cap21);
    	capSounds.add(s22);
    	
    	Sound s23 = new Sound();
    	s23.setDescription("As a team");
    	s23.setSoundResourceId(R.raw.cap22);
    	capSounds.add(s23);
    	
    	Sound s24 = new Sound();
    	s24.setDescription("Issuing orders");
    	s24.setSoundResourceId(R.raw.cap23);
    	capSounds.add(s24);
    	
    	Sound s25 = new Sound();
    	s25.setDescription("You got the lightning");
    	s25.setSoundResourceId(R.raw.cap24);
    	capSounds.add(s25);
    	
    	Sound s26 = new Sound();
    	s26.setDescription("Hulk? Smash");
    	s26.setSoundResourceId(R.raw.cap25);
    	capSounds.add(s26);
    	
    	Sound s27 = new Sound();
    	s27.setDescription("Son of a gun");
    	s27.setSoundResourceId(R.raw.cap26);
    	capSounds.add(s27);
    }
    
    /**
     * Builds the hulkSounds list. Its first entry reuses a clip that also appears in widowSounds.
     */
    public void hulkSounds() {
    	hulkSounds = new ArrayList<Sound>();
  
    	Sound s = new Sound();
    	s.setDescription("Facing a potential global catastrophe");
    	// Same resource and caption as the sixth entry of widowSounds.
    	s.setSoundResourceId(R.raw.widow06);
    	hulkSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("Should've got paid upfront");
    	s1.setSoundResourceId(R.raw.banner01);
    	hulkSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("Swallow it?");
    	s2.setSoundResourceId(R.raw.banner02);
    	hulkSounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("Stop lying to me!");
    	s3.setSoundResourceId(R.raw.banner03);
    	hulkSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("Me in a container?");
    	s4.setSoundResourceId(R.raw.banner04);
    	hulkSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("This is much worse");
    	s5.setSoundResourceId(R.raw.banner05);
    	hulkSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("Really grows on you");
    	s6.setSoundResourceId(R.raw.banner06);
    	hulkSounds.add(s6);
    	
    	Sound s7 = new Sound();
    	s7.setDescription("Loki's brain is like a bag of cats");
    	s7.setSoundResourceId(R.raw.banner07);
    	hulkSounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("All I brought was a toothbrush");
    	s8.setSoundResourceId(R.raw.banner08);
    	hulkSounds.add(s8);
    	
    	Sound s9 = new Sound();
    	s9.setDescription("Last time in New York");
    	s9.setSoundResourceId(R.raw.banner09);
    	hulkSounds.add(s9);
    	
    	Sound s10 = new Sound();
    	s10.setDescription("I don't get a suit of armor");
    	s10.setSoundResourceId(R.raw.banner10);
    	hulkSounds.add(s10);
    	
    	Sound s11 = new Sound();
    	s11.setDescription("We're a timebomb");
    	s11.setSoundResourceId(R.raw.banner11);
    	hulkSounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("Sorry kids");
    	s12.setSoundResourceId(R.raw.banner12);
    	hulkSounds.add(s12);
    	
    	Sound s13 = new Sound();
    	s13.setDescription("Are you an alien?");
    	s13.setSoundResourceId(R.raw.banner13);
    	hulkSounds.add(s13);

    	Sound s14 = new Sound();
    	s14.setDescription("This all seems horrible");
    	s14.setSoundResourceId(R.raw.banner14);
    	hulkSounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("That's my secret");
    	s15.setSoundResourceId(R.raw.banner15);
    	hulkSounds.add(s15);
    	
    	Sound s16 = new Sound();
    	s16.setDescription("I'm always angry");
    	s16.setSoundResourceId(R.raw.banner16);
    	hulkSounds.add(s16);
    	
    	Sound s17 = new Sound();
    	s17.setDescription("Puny god");
    	// The last two entries use hulk-prefixed resources; the ones before them use
    	// banner-prefixed resources.
    	s17.setSoundResourceId(R.raw.hulk01);
    	hulkSounds.add(s17);
    	
    	Sound s18 = new Sound();
    	s18.setDescription("Hulk roar");
    	s18.setSoundResourceId(R.raw.hulk02);
    	hulkSounds.add(s18);
    }
  
    /**
     * Builds the thorSounds list. Its order fixes the button positions on that tab.
     */
    public void thorSounds() {
    	thorSounds = new ArrayList<Sound>();
    	
    	Sound s = new Sound();
    	s.setDescription("Do I look to be in a gaming mood?");
    	s.setSoundResourceId(R.raw.thor01);
    	thorSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("The throne would suit you ill");
    	s1.setSoundResourceId(R.raw.thor02);
    	thorSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("Who controls the would-be king?");
    	s2.setSoundResourceId(R.raw.thor03);
    	thorSounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("Do not touch me again");
    	s3.setSoundResourceId(R.raw.thor04);
    	thorSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("This is beyond you, metal man");
    	s4.setSoundResourceId(R.raw.thor05);
    	thorSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("Put an end to Loki's schemes");
    	s5.setSoundResourceId(R.raw.thor06);
    	thorSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("You want me to put the hammer down?");
    	s6.setSoundResourceId(R.raw.thor06a);
    	thorSounds.add(s6);
    	
    	Sound s7 = new Sound();
    	s7.setDescription("He's my brother");
    	s7.setSoundResourceId(R.raw.thor07);
    	thorSounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("He's adopted");
    	s8.setSoundResourceId(R.raw.thor08);
    	thorSounds.add(s8);
    	
    	Sound s9 = new Sound();
    	s9.setDescription("Battling like Bilchsteim");
    	s9.setSoundResourceId(R.raw.thor09);
    	thorSounds.add(s9);
    	
    	Sound s10 = new Sound();
    	s10.setDescription("The Earth is ready for a higher form of war");
    	s10.setSoundResourceId(R.raw.thor10);
    	thorSounds.add(s10);
    	
    	Sound s11 = new Sound();
    	s11.setDescription("You speak of control");
    	s11.setSoundResourceId(R.raw.thor11);
    	thorSounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("You people are so petty. And tiny");
    	s12.setSoundResourceId(R.raw.thor12);
    	thorSounds.add(s12);
    	
    	Sound s13 = new Sound();
    	s13.setDescription("We are not your enemies");
    	s13.setSoundResourceId(R.raw.thor13);
    	thorSounds.add(s13);
    	
    	Sound s14 = new Sound();
    	s14.setDescription("So be it");
    	s14.setSoundResourceId(R.raw.thor14);
    	thorSounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("Do you think this madness will end with your rule?");
    	s15.setSoundResourceId(R.raw.thor15);
    	thorSounds.add(s15);
    	
    	Sound s16 = new Sound();
    	s16.setDescription("I have unfinished business with Loki");
    	s16.setSoundResourceId(R.raw.thor16);
    	thorSounds.add(s16);

    	Sound s17 = new Sound();
    	s17.setDescription("*hammer drop*");
    	// A sound effect entry; the caption is marked with asterisks like the one in starkSounds.
    	s17.setSoundResourceId(R.raw.hammer);
    	thorSounds.add(s17);
    }
    
    /**
     * Builds the lokiSounds list. Its order fixes the button positions on that tab.
     */
    public void lokiSounds() {
    	lokiSounds = new ArrayList<Sound>();
    	
    	Sound s = new Sound();
    	s.setDescription("You have heart");
    	s.setSoundResourceId(R.raw.loki01);
    	lokiSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("I am Loki of Asgard");
    	s1.setSoundResourceId(R.raw.loki02);
    	lokiSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("An ant has no quarrel with a boot");
    	s2.setSoundResourceId(R.raw.loki03);
    	lokiSounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("I come with glad tidings");
    	s3.setSoundResourceId(R.raw.loki04);
    	lokiSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("Freedom is life's great lie");
    	s4.setSoundResourceId(R.raw.loki05);
    	lokiSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("Freedom is life's great lie (long)");
    	s5.setSoundResourceId(R.raw.loki06);
    	lokiSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("I will lead them in the glorious battle");
    	s6.setSoundResourceId(R.raw.loki07);
    	lokiSounds.add(s6);
    	
    	Sound s7 = new Sound();
    	s7.setDescription("I said KNEEL!");
    	s7.setSoundResourceId(R.raw.loki08);
    	lokiSounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("The unspoken truth of humanity");
    	s8.setSoundResourceId(R.raw.loki09);
    	lokiSounds.add(s8);
    	
    	Sound s9 = new Sound();
    	s9.setDescription("You were made to be ruled");
    	s9.setSoundResourceId(R.raw.loki10);
    	lokiSounds.add(s9);
    	
    	Sound s10 = new Sound();
    	s10.setDescription("In the end, you will always kneel");
    	s10.setSoundResourceId(R.raw.loki11);
    	lokiSounds.add(s10);
    	
    	Sound s11 = new Sound();
    	s11.setDescription("There are no men like me");
    	s11.setSoundResourceId(R.raw.loki12);
    	lokiSounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("The man out of time");
    	s12.setSoundResourceId(R.raw.loki13);
    	lokiSounds.add(s12);
    	
    	Sound s13 = new Sound();
    	s13.setDescription("I'm not overly fond of what follows");
    	// Plays the cap11 resource, the same clip used by capSounds for "Scared of a little
    	// lightning?".
    	s13.setSoundResourceId(R.raw.cap11);
    	lokiSounds.add(s13);
    	
    	Sound s14 = new Sound();
    	s14.setDescription("I missed you too");
    	s14.setSoundResourceId(R.raw.loki14);
    	lokiSounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("Well, yes");
    	s15.setSoundResourceId(R.raw.loki15);
    	lokiSounds.add(s15);
    	
    	Sound s16 = new Sound();
    	s16.setDescription("I am a king!");
    	s16.setSoundResourceId(R.raw.loki16);
    	lokiSounds.add(s16);
    	
    	Sound s17 = new Sound();
    	s17.setDescription("I'm listening");
    	s17.setSoundResourceId(R.raw.loki17);
    	lokiSounds.add(s17);
    	
    	Sound s18 = new Sound();
    	s18.setDescription("How desperate are you?");
    	s18.setSoundResourceId(R.raw.loki18);
    	lokiSounds.add(s18);
    	
    	Sound s19 = new Sound();
    	s19.setDescription("It burns you to have come so close");
    	s19.setSoundResourceId(R.raw.loki19);
    	lokiSounds.add(s19);
    	
    	Sound s20 = new Sound();
    	s20.setDescription("Unlimited power");
    	s20.setSoundResourceId(R.raw.loki20);
    	lokiSounds.add(s20);
    	
    	Sound s21 = new Sound();
    	s21.setDescription("After Fury's tortures");
    	s21.setSoundResourceId(R.raw.loki21);
    	lokiSounds.add(s21);
    	
    	Sound s22 = new Sound();
    	s22.setDescription("This is my bargain, you mewling quim");
    	s22.setSoundResourceId(R.raw.loki22);
    	lokiSounds.add(s22);
    	
    	Sound s23 = new Sound();
    	s23.setDescription("Mewling quim");
    	s23.setSoundResourceId(R.raw.loki23);
    	lokiSounds.add(s23);
    	
    	Sound s24 = new Sound();
    	s24.setDescription("In the service of liars and killers");
    	s24.setSoundResourceId(R.raw.loki24);
    	lokiSounds.add(s24);
    	
    	Sound s25 = new Sound();
    	s25.setDescription("The horrors will never go away");
    	s25.setSoundResourceId(R.raw.loki25);
    	lokiSounds.add(s25);
    	
    	Sound s26 = new Sound();
    	s26.setDescription("Are you ever not going to fall for that?");
    	s26.setSoundResourceId(R.raw.loki26);
    	lokiSounds.add(s26);
    	
    	Sound s27 = new Sound();
    	s27.setDescription("Should we test that?");
    	s27.setSoundResourceId(R.raw.loki27);
    	lokiSounds.add(s27);
    	
    	Sound s28 = new Sound();
    	s28.setDescription("Where is my disadvantage?");
    	s28.setSoundResourceId(R.raw.loki28);
    	lokiSounds.add(s28);
    	
    	Sound s29 = new Sound();
    	s29.setDescription("Tell me you're going to appeal to my humanity");
    	s29.setSoundResourceId(R.raw.loki29);
    	lokiSounds.add(s29);
    	
    	Sound s30 = new Sound();
    	s30.setDescription("What have I to fear?");
    	s30.setSoundResourceId(R.raw.loki30);
    	lokiSounds.add(s30);
    	
    	Sound s31 = new Sound();
    	s31.setDescription("I have an army");
    	s31.setSoundResourceId(R.raw.loki31);
    	lokiSounds.add(s31);
    	
    	Sound s32 = new Sound();
    	s32.setDescription("This usually works");
    	s32.setSoundResourceId(R.raw.loki32);
    	lokiSounds.add(s32);
    	
    	Sound s33 = new Sound();
    	s33.setDescription("There is only the war");
    	s33.setSoundResourceId(R.raw.loki33);
    	lokiSounds.add(s33);
    	
    	Sound s34 = new Sound();
    	s34.setDescription("You will all fall before me");
    	s34.setSoundResourceId(R.raw.loki34);
    	lokiSounds.add(s34);
    	
    	Sound s35 = new Sound();
    	s35.setDescription("I am a god, you dull creature");
    	s35.setSoundResourceId(R.raw.loki35);
    	lokiSounds.add(s35);
    	
    	Sound s36 = new Sound();
    	s36.setDescription("I'll have that drink now");
    	s36.setSoundResourceId(R.raw.loki36);
    	lokiSounds.add(s36);
    }
    
    /**
     * Builds the furySounds list. Its order fixes the button positions on that tab.
     */
    public void furySounds() {
    	furySounds = new ArrayList<Sound>();
    	
    	Sound s = new Sound();
    	s.setDescription("Until the world ends");
    	s.setSoundResourceId(R.raw.fury01);
    	furySounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("Sir, please put down the spear");
    	s1.setSoundResourceId(R.raw.fury02);
    	furySounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("We have no quarrel with your people");
    	s2.setSoundResourceId(R.raw.fury03);
    	furySounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("Planning to step on us?");
    	s3.setSoundResourceId(R.raw.fury04);
    	furySounds.add(s3);
        	
    	Sound s4 = new Sound();
    	s4.setDescription("You say peace");
    	s4.setSoundResourceId(R.raw.fury05);
    	furySounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("Like the pharaohs of old");
    	s5.setSoundResourceId(R.raw.fury06);
    	furySounds.add(s5);
    	
     	Sound s6 = new Sound();
    	s6.setDescription("We are at war");
    	s6.setSoundResourceId(R.raw.fury07);
    	furySounds.add(s6);
    	
      	Sound s7 = new Sound();
    	s7.setDescription("You ever been in a war?");
    	s7.setSoundResourceId(R.raw.fury08);
    	furySounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("They can be exactly what we need");
    	s8.setSoundResourceId(R.raw.fury09);
    	furySounds.add(s8);
    	
    	Sound s9 = new Sound();
    	s9.setDescription("War is won by soldiers");
    	s9.setSoundResourceId(R.raw.fury10);
    	furySounds.add(s9);
    	
    	Sound s10 = new Sound();
    	s10.setDescription("The Tesseract");
    	s10.setSoundResourceId(R.raw.fury11);
    	furySounds.add(s10);
    	
    	Sound s11 = new Sound();
    	s11.setDescription("He's called Loki");
    	s11.setSoundResourceId(R.raw.fury12);
    	furySounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("Ten bucks says you're wrong");
    	s12.setSoundResourceId(R.raw.fury13);
    	furySounds.add(s12);

    	Sound s13 = new Sound();
    	s13.setDescription("The world has gotten even stranger");
    	s13.setSoundResourceId(R.raw.fury14);
    	furySounds.add(s13);
    	
    	Sound s14 = new Sound();
    	s14.setDescription("Captain, you're up");
    	s14.setSoundResourceId(R.raw.fury15);
    	furySounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("Ant? Boot");
    	s15.setSoundResourceId(R.raw.fury16);
    	furySounds.add(s15);
    	
    	Sound s16 = new Sound();
    	s16.setDescription("You have made me very desperate");
    	s16.setSoundResourceId(R.raw.fury17);
    	furySounds.add(s16);
    	
    	Sound s17 = new Sound();
    	s17.setDescription("Let me know if real power wants a magazine");
    	s17.setSoundResourceId(R.raw.fury18);
    	furySounds.add(s17);
    	
    	Sound s18 = new Sound();
    	s18.setDescription("What are you prepared to do?");
    	s18.setSoundResourceId(R.raw.fury19);
    	furySounds.add(s18);

    	Sound s19 = new Sound();
    	s19.setDescription("Flying monkeys");
    	// Same resource and caption as the monkeys entry in capSounds.
    	s19.setSoundResourceId(R.raw.monkeys);
    	furySounds.add(s19);
    	
    	Sound s20 = new Sound();
    	s20.setDescription("Remind me again how you made your fortune");
    	s20.setSoundResourceId(R.raw.fury20);
    	furySounds.add(s20);

    	Sound s21 = new Sound();
    	s21.setDescription("Is the sun coming up?");
    	s21.setSoundResourceId(R.raw.fury21);
    	furySounds.add(s21);
    	
    	Sound s22 = new Sound();
    	s22.setDescription("The Avengers Initiative");
    	s22.setSoundResourceId(R.raw.fury22);
    	furySounds.add(s22);
    	
    	Sound s23 = new Sound();
    	s23.setDescription("Phil still believed in heroes");
    	s23.setSoundResourceId(R.raw.fury23);
    	furySounds.add(s23);
    	
    	Sound s24 = new Sound();
    	s24.setDescription("It's an old-fashioned notion");
    	s24.setSoundResourceId(R.raw.fury24);
    	furySounds.add(s24);
    	
    	Sound s25 = new Sound();
    	s25.setDescription("It's a stupid-ass decision");
    	s25.setSoundResourceId(R.raw.fury25);
    	furySounds.add(s25);

    	Sound s26 = new Sound();
    	s26.setDescription("I just didn't argue with a god that did");
    	s26.setSoundResourceId(R.raw.fury26);
    	furySounds.add(s26);
    	
    	Sound s27 = new Sound();
    	s27.setDescription("Every world knows it");
    	s27.setSoundResourceId(R.raw.fury27);
    	furySounds.add(s27);
    	
    	Sound s28 = new Sound();
    	s28.setDescription("Because we'll need them to");
    	s28.setSoundResourceId(R.raw.fury28);
    	furySounds.add(s28);
    }
    
    /**
     * Builds the philSounds list. Its order fixes the button positions on that tab.
     */
    public void philSounds() {
    	philSounds = new ArrayList<Sound>();
    	
    	Sound s = new Sound();
    	s.setDescription("That's the problem, sir");
    	s.setSoundResourceId(R.raw.phil01);
    	philSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("Barton's been compromised");
    	s1.setSoundResourceId(R.raw.phil02);
    	philSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("The world's first superhero");
    	s2.setSoundResourceId(R.raw.phil03);
    	philSounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("Guy's like a Stephen Hawking");
    	s3.setSoundResourceId(R.raw.phil04);
    	philSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("It's an honor to meet you, officially");
    	s4.setSoundResourceId(R.raw.phil05);
    	philSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("It's an honor to meet you, officially (long)");
    	s5.setSoundResourceId(R.raw.phil06);
    	philSounds.add(s5);

    	Sound s6 = new Sound();
    	s6.setDescription("I watched you while you were sleeping");
    	s6.setSoundResourceId(R.raw.phil07);
    	philSounds.add(s6);
    	
    	Sound s7 = new Sound();
    	s7.setDescription("Might need a little old-fashioned");
    	s7.setSoundResourceId(R.raw.phil08);
    	philSounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("It's a vintage set");
    	s8.setSoundResourceId(R.raw.phil09);
    	philSounds.add(s8);
    	
    	Sound s9 = new Sound();
    	s9.setDescription("Agent Romanoff? Captain Rogers");
    	s9.setSoundResourceId(R.raw.phil10);
    	philSounds.add(s9);
    	
    	Sound s10 = new Sound();
    	s10.setDescription("Move away, please");
    	s10.setSoundResourceId(R.raw.phil11);
    	philSounds.add(s10);
    	
    	Sound s11 = new Sound();
    	s11.setDescription("Even I don't know what it does");
    	s11.setSoundResourceId(R.raw.phil12);
    	philSounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("You wanna find out?");
    	s12.setSoundResourceId(R.raw.phil13);
    	philSounds.add(s12);
    	
    	Sound s13 = new Sound();
    	s13.setDescription("You're going to lose");
    	s13.setSoundResourceId(R.raw.phil14);
    	philSounds.add(s13);
    	
    	Sound s14 = new Sound();
    	s14.setDescription("You lack conviction");
    	s14.setSoundResourceId(R.raw.phil15);
    	philSounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("So that's what it does");
    	s15.setSoundResourceId(R.raw.phil16);
    	philSounds.add(s15);
    	
    	Sound s16 = new Sound();
    	s16.setDescription("It's okay, boss");
    	s16.setSoundResourceId(R.raw.phil17);
    	philSounds.add(s16);
    }
    
    /**
     * Builds the widowSounds list. Its order fixes the button positions on that tab.
     */
    public void widowSounds() {
    	widowSounds = new ArrayList<Sound>();
  
    	Sound s = new Sound();
    	s.setDescription("This moron is giving me everything");
    	s.setSoundResourceId(R.raw.widow01);
    	widowSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("Lemme put you on hold");
    	s1.setSoundResourceId(R.raw.widow02);
    	widowSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("Stark trusts me as far as he can throw me");
    	s2.setSoundResourceId(R.raw.widow03);
    	widowSounds.add(s2);
    	
    	Sound s3 = new Sound();
    	s3.setDescription("Bozhe moi");
    	s3.setSoundResourceId(R.raw.widow04);
    	widowSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("I'll persuade you");
    	s4.setSoundResourceId(R.raw.widow05);
    	widowSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("Facing a potential global catastrophe");
    	s5.setSoundResourceId(R.raw.widow06);
    	widowSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("Thought Coulson was gonna swoon");
    	s6.setSoundResourceId(R.raw.widow07);
    	widowSounds.add(s6);
    	
    	Sound s7 = new Sound();
    	s7.setDescription("Captain America vintage trading cards");
    	s7.setSoundResourceId(R.raw.widow08);
    	widowSounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("It's gonna get a little hard to breathe");
    	s8.setSoundResourceId(R.raw.widow09);
    	widowSounds.add(s8);
    	
    	Sound s9 = new Sound();
    	s9.setDescription("You're gonna love it, doc");
    	s9.setSoundResourceId(R.raw.widow10);
    	widowSounds.add(s9);
    	
    	Sound s10 = new Sound();
    	s10.setDescription("He killed eighty people in two days");
    	s10.setSoundResourceId(R.raw.widow10a);
    	widowSounds.add(s10);
    	
    	Sound s11 = new Sound();
    	s11.setDescription("Love is for children");
    	s11.setSoundResourceId(R.raw.widow11);
    	widowSounds.add(s11);
    	
    	Sound s12 = new Sound();
    	s12.setDescription("Regimes fall every day");
    	s12.setSoundResourceId(R.raw.widow12);
    	widowSounds.add(s12);
    	
    	Sound s13 = new Sound();
    	s13.setDescription("I've got red in my ledger");
    	s13.setSoundResourceId(R.raw.widow13);
    	widowSounds.add(s13);
    	
    	Sound s14 = new Sound();
    	s14.setDescription("You're a monster");
    	s14.setSoundResourceId(R.raw.widow13a);
    	widowSounds.add(s14);
    	
    	Sound s15 = new Sound();
    	s15.setDescription("Thank you for your cooperation");
    	s15.setSoundResourceId(R.raw.widow14);
    	widowSounds.add(s15);

    	Sound s16 = new Sound();
    	s16.setDescription("Bat my eyelashes at you");
    	s16.setSoundResourceId(R.raw.widow15);
    	widowSounds.add(s16);
    	
    	Sound s17 = new Sound();
    	s17.setDescription("Cognitive recalibration");
    	s17.setSoundResourceId(R.raw.widow16);
    	widowSounds.add(s17);    	
    	
    	Sound s18 = new Sound();
    	s18.setDescription("Monsters and magic");
    	s18.setSoundResourceId(R.raw.widow17);
    	widowSounds.add(s18);
    	
    	Sound s19 = new Sound();
    	s19.setDescription("I've been compromised");
    	s19.setSoundResourceId(R.raw.widow18);
    	widowSounds.add(s19);
     	
    	Sound s20 = new Sound();
    	s20.setDescription("Just like Budapest all over again");
    	s20.setSoundResourceId(R.raw.widow19);
    	widowSounds.add(s20);
    	
    	Sound s21 = new Sound();
    	s21.setDescription("I've seen worse");
    	s21.setSoundResourceId(R.raw.widow20);
    	widowSounds.add(s21);
    	
    	Sound s22 = new Sound();
    	s22.setDescription("I don't see how that's a party");
    	s22.setSoundResourceId(R.raw.widow21);
    	widowSounds.add(s22);
    }

    /**
     * Builds the hawkeyeSounds list. Its last two entries reuse resources from other lists under
     * new captions.
     */
    public void hawkeyeSounds() {
    	hawkeyeSounds = new ArrayList<Sound>();

       	Sound s = new Sound();
    	s.setDescription("I see better from a distance");
    	s.setSoundResourceId(R.raw.hawkeye01);
    	hawkeyeSounds.add(s);
    	
      	Sound s1 = new Sound();
    	s1.setDescription("This place is about to blow");
    	s1.setSoundResourceId(R.raw.hawkeye02);
    	hawkeyeSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("SHIELD has no shortage of enemies");
    	s2.setSoundResourceId(R.raw.hawkeye03);
    	hawkeyeSounds.add(s2);
    	  	
    	Sound s3 = new Sound();
    	s3.setDescription("I need a distraction. And an eyeball");
    	s3.setSoundResourceId(R.raw.hawkeye04);
    	hawkeyeSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("You know what it's like to be unmade?");
    	s4.setSoundResourceId(R.raw.hawkeye05);
    	hawkeyeSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("I'd sleep better, I suppose");
    	s5.setSoundResourceId(R.raw.hawkeye06);
    	hawkeyeSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("Captain, it'd be my genuine pleasure");
    	s6.setSoundResourceId(R.raw.hawkeye07);
    	hawkeyeSounds.add(s6);
    	
    	Sound s7 = new Sound();
    	s7.setDescription("Remember Budapest");
    	// Uses widow19, the resource behind widowSounds' "Just like Budapest all over again".
    	s7.setSoundResourceId(R.raw.widow19);
    	hawkeyeSounds.add(s7);
    	
    	Sound s8 = new Sound();
    	s8.setDescription("Get in line");
    	// Uses thor15, the resource behind thorSounds' "Do you think this madness will end with
    	// your rule?".
    	s8.setSoundResourceId(R.raw.thor15);
    	hawkeyeSounds.add(s8);
    }
    
    /**
     * Builds the miscSounds list for the last tab. Its captions name the speaker before the quote.
     */
    public void miscSounds() {
    	miscSounds = new ArrayList<Sound>();
    	
    	Sound s = new Sound();
    	s.setDescription("The Avengers Theme");
    	s.setSoundResourceId(R.raw.avengers_theme);
    	miscSounds.add(s);
    	
    	Sound s1 = new Sound();
    	s1.setDescription("Jarvis - Power at 400 percent capacity");
    	s1.setSoundResourceId(R.raw.jarvis01);
    	miscSounds.add(s1);
    	
    	Sound s2 = new Sound();
    	s2.setDescription("German Man - There are always men like you");
    	s2.setSoundResourceId(R.raw.oldman);
    	miscSounds.add(s2);

    	Sound s3 = new Sound();
    	s3.setDescription("The Other - The Tesseract");
    	s3.setSoundResourceId(R.raw.other01);
    	miscSounds.add(s3);
    	
    	Sound s4 = new Sound();
    	s4.setDescription("The Other - Humans");
    	s4.setSoundResourceId(R.raw.other02);
    	miscSounds.add(s4);
    	
    	Sound s5 = new Sound();
    	s5.setDescription("Pilot - Target angry!");
    	s5.setSoundResourceId(R.raw.pilot01);
    	miscSounds.add(s5);
    	
    	Sound s6 = new Sound();
    	s6.setDescription("Stan Lee - Superheroes in New York?");
    	s6.setSoundResourceId(R.raw.stanlee01);
    	miscSounds.add(s6);
    }
    
    /**
     * Called only from onBackPressed, so the count grows by one per Back exit, not per start. For
     * example, a count of 14 becomes 15 and is committed, and the next onCreate sees 15 % 15 == 0
     * and shows the rating prompt. Once reminders are turned off, neither the field nor the stored
     * value changes again.
     */
    public void upCount () {
    	boolean reminder = mySBSettings.getBoolean(SB_PREFERENCES_REMINDER, true);
        if (reminder) {
        	count++;
    		editor = mySBSettings.edit();
    		editor.putInt(SB_PREFERENCES_COUNT, count);
            editor.commit();
        }
    }
    
    public void openWebURL( String inURL ) {
    	// ACTION_VIEW on the parsed URL lets the system pick an app that can open it.
    	Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( inURL ) );
    	startActivity( browse );
    }
    
    /**
     * Called through showDialog for each id. Every button calls removeDialog, which drops the
     * cached dialog so the next showDialog builds a new one. Both dialogs are not cancelable, so
     * only their buttons close them. Any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(final int id) {
        AlertDialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        switch(id) {
        	case MISSING_CLIPS:
        		builder.setTitle(R.string.missing_title);
        		builder.setMessage(R.string.missing_text);
        		builder.setCancelable(false);
        		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int which) {
        				// Discards the notice dialog. MISSING was already committed in onCreate,
        				// so it will not be shown again.
        				removeDialog(id);
        			}
        		});
        		
        		dialog = builder.create();
        		
        		break;

        	case RATE_THIS_APP:
        		builder.setTitle(R.string.rate_title);
        		builder.setMessage(R.string.rate_message);
        		builder.setCancelable(false);
        		builder.setPositiveButton("Rate App", new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int which) {
        				// Reminders are turned off before the link opens, so the prompt does not
        				// return even if the user never rates.
        				editor = mySBSettings.edit();
            			// Turning reminders off stops both the launch prompt and further counting
            			// in upCount.
            			editor.putBoolean(SB_PREFERENCES_REMINDER, false);

                        editor.commit();
                		// Opens the rating link through the same helper the menu uses.
                		openWebURL(RATE_LINK);
        				removeDialog(id);
        			}
        		});
        		
        		// Later only closes the dialog. Reminders stay on, so the prompt comes back the
        		// next time the stored count is a multiple of 15.
        		builder.setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        removeDialog(id);
                    }
        		});   
        	
        		dialog = builder.create();
        		break;
        }
        
        return dialog;
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    // Fills the menu from the my_options_menu resource; returning true lets it be shown.
	    inflater.inflate(R.menu.my_options_menu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled item returns true; any other id goes to the superclass.
		switch (item.getItemId()) {
			case R.id.rate_this_app:
				openWebURL(RATE_LINK);
				return true;
			case R.id.more_apps:
				openWebURL(MORE_LINK);
				return true;
			case R.id.share:
				// A plain-text share sent through a chooser, so the user picks the target app each
				// time.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				String shareMessage = "Check out the brand new Avengers Soundboard! http://soundboard.example/app @sampledev";
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
				startActivity(Intent.createChooser(shareIntent, "Share With:"));
				return true;
			case R.id.twitter:
				openWebURL(TWITTER);
				return true;
			case R.id.suggestion:
				// The message/rfc822 type narrows the chooser to apps that handle mail. Recipient,
				// subject and body are filled in beforehand.
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822" );
				i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@samplestudio.example"});
				i.putExtra(Intent.EXTRA_SUBJECT, "The Avengers Soundboard");
				i.putExtra(Intent.EXTRA_TEXT, "\n\nv2.2");

				try {
					startActivity(Intent.createChooser(i, "Send Mail:"));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(this, "There are no email clients installed", Toast.LENGTH_SHORT).show();
				}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * id is the label's string resource, tag names the tab and viewID is the content view shown
	 * when the tab is selected. host must already be set up, and each tag is unique across the
	 * calls in onCreate.
	 */
	public void addNewTab(int id, String tag, int viewID) {
    	// The indicator is inflated with host's own context.
    	tabview = createTabView(host.getContext(), getResources().getString(id));
		TabHost.TabSpec newTab = host.newTabSpec(tag);
		newTab.setIndicator(tabview);
		newTab.setContent(viewID);
		host.addTab(newTab);
	}
	
    // Monitor for Back key press. 
    @Override
    public void onBackPressed () {
    	// The shared player is stopped and released before leaving, so playback does not outlive
    	// the screen. The field still points at the released player afterwards.
    	mp.stop();
        mp.release();
        
        // Each Back exit is what advances the launch count.
        upCount();
       
        // Gives AppBrain a chance to show an interstitial before the activity finishes.
        AppBrain.getAds().maybeShowInterstitial(this);
        // Ends the activity directly instead of calling the superclass Back handling.
        finish();
    }
}
