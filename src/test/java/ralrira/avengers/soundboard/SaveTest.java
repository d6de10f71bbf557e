/*
 * Robolectric tests of saving a clip from the board: depending on a stored save flag, a long press
 * either opens the Save activity, whose OK button unlocks after a fixed wait, or shows a five-item
 * options dialog whose items write the clip to a fixed file, register it with the media store and
 * confirm it by toast. launch stores the flag before starting the board, choose drives the options
 * dialog, and clip reads the expected bytes from the raw resource. removeWritten deletes whatever
 * a test wrote, so each test starts with neither file present.
 */
package ralrira.avengers.soundboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
	/**
	 * These are the fixed destinations of the ringtone and notification items; the tests compare
	 * their bytes and remove them afterwards.
	 */
	static final File RINGTONE = new File("/sdcard/media/audio/ringtones/AvengersR.mp3");
	static final File NOTIFICATION = new File("/sdcard/media/audio/notifications/AvengersN.mp3");

	@After
	public void removeWritten() {
		for (File file : new File[] {RINGTONE, NOTIFICATION}) {
			// the file, then each folder that it leaves empty
			for (File f = file; f != null && f.delete(); f = f.getParentFile()) {
			}
		}
	}

	/**
	 * Per the tests below, false makes a long press open Save and true makes it show the options
	 * dialog.
	 */
	static Soundboard launch(boolean save) {
		SoundboardTest.prefs().edit().putBoolean(Soundboard.SB_PREFERENCES_SAVE, save).commit();
		return SoundboardTest.launch(1);
	}

	@Test
	public void longPressBeforeSavingIsUnlockedOpensSave() {
		Soundboard board = launch(false);
		assertTrue(SoundboardTest.button(board, R.id.llThor, 0).performLongClick());
		Intent started = shadowOf(board).getNextStartedActivity();
		assertEquals(Save.class.getName(), started.getComponent().getClassName());
		// With the flag unset, the long press goes straight to Save and shows no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Save save = Robolectric.buildActivity(Save.class, started).setup().get();
		Button ok = save.findViewById(R.id.btnOK);
		// Idling 14 seconds and then one more pins the unlock to between 14 and 15 seconds of
		// main-looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
		assertFalse(ok.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(ok.isEnabled());
		ok.performClick();
		// Clicking OK stores true under Save's key and finishes the Save screen.
		assertTrue(SoundboardTest.prefs().getBoolean(Save.SB_PREFERENCES_SAVE, false));
		assertTrue(save.isFinishing());
	}

	/** Long-presses a button and picks an item of the save options. */
	static void choose(Soundboard board, int layout, int index, int item) {
		SoundboardTest.button(board, layout, index).performLongClick();
		AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Save Options:", shadowOf(options).getTitle().toString());
		// The title and the count of five confirm this is the options dialog; items 0, 3 and 4 are
		// ringtone save, notification set and cancel in the tests below.
		assertEquals(5, shadowOf(options).getItems().length);
		shadowOf(options).clickOnItem(item);
	}

	static byte[] clip(Soundboard board, int raw) throws Exception {
		try (InputStream in = board.getResources().openRawResource(raw)) {
			return in.readAllBytes();
		}
	}

	@Test
	public void saveAsRingtoneWritesTheClipAndRegistersIt() throws Exception {
		Soundboard board = launch(true);
		// Button 1 of the Stark tab plays stark02, so that raw clip is the expected file content.
		choose(board, R.id.llStark, 1, 0);
		assertArrayEquals(clip(board, R.raw.stark02), Files.readAllBytes(RINGTONE.toPath()));
		assertEquals("Ringtone Saved", ShadowToast.getTextOfLatestToast());

		List<Intent> broadcasts = shadowOf(board.getApplication()).getBroadcastIntents();
		Intent scan = broadcasts.get(broadcasts.size() - 1);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(RINGTONE), scan.getData());

		ShadowContentResolver resolver = shadowOf(board.getContentResolver());
		// A single delete runs alongside the insert, and the inserted row points at the written
		// file and flags it as a ringtone.
		assertEquals(1, resolver.getDeleteStatements().size());
		ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
		assertEquals(RINGTONE.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		// Saving alone leaves the system ringtone setting unset.
		assertNull(Settings.System.getString(board.getContentResolver(), Settings.System.RINGTONE));
	}

	@Test
	public void setAsNotificationMakesItTheDefault() throws Exception {
		Soundboard board = launch(true);
		// Button 13 of the Loki tab plays cap11, and item 3 sets the clip as the default rather
		// than only saving it.
		choose(board, R.id.llLoki, 13, 3);
		assertArrayEquals(clip(board, R.raw.cap11), Files.readAllBytes(NOTIFICATION.toPath()));
		assertEquals("Notification Set", ShadowToast.getTextOfLatestToast());

		ContentValues row = shadowOf(board.getContentResolver()).getInsertStatements().get(0).getContentValues();
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
		String inserted = Settings.System.getString(board.getContentResolver(), Settings.System.NOTIFICATION_SOUND);
		// The setting must be an internal-media content URI ending in a numeric row id; on failure
		// the message shows the actual value.
		assertTrue(inserted, inserted.matches(MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "/\\d+"));
	}

	@Test
	public void cancelWritesNothing() {
		Soundboard board = launch(true);
		// Item 4 is cancel, so no file appears and no row is inserted.
		choose(board, R.id.llStark, 0, 4);
		assertFalse(RINGTONE.exists());
		assertFalse(NOTIFICATION.exists());
		assertTrue(shadowOf(board.getContentResolver()).getInsertStatements().isEmpty());
	}
}
