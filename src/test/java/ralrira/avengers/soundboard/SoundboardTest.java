/*
 * Robolectric tests of the board activity's tab layout, playback, back-key counting, first-launch
 * notice, rate prompt and options menu. The activity's behaviour is driven by shared preferences:
 * launch marks the missing-clips notice as seen and sets the launch count before building the
 * activity, and the tests read the stored count and reminder flag afterwards. The board exposes
 * its TabHost and MediaPlayer as the static fields host and mp, which the tests inspect through
 * Robolectric shadows. knowClips gives every clip media info before each test, because
 * Robolectric's player needs it for any source it loads, and forgetClips clears that static state
 * again.
 */
package ralrira.avengers.soundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

	/** Host set-up: Robolectric's MediaPlayer knows every clip as 400 ms long. */
	@Before
	public void knowClips() {
		// The second argument is the preparation delay, set to zero.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
	}

	@After
	public void forgetClips() {
		// Static shadow state outlives a single test, so the provider is cleared here.
		ShadowMediaPlayer.resetStaticState();
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences(Soundboard.SB_PREFERENCES, Context.MODE_PRIVATE);
	}

	/** Launches past the first-launch notice, with the given launch count. */
	static Soundboard launch(int count) {
		// Marking the notice as already shown keeps it off the screen, and commit writes
		// synchronously, before the activity reads the preferences.
		prefs().edit().putBoolean(Soundboard.SB_PREFERENCES_MISSING, true)
				.putInt(Soundboard.SB_PREFERENCES_COUNT, count).commit();
		return Robolectric.buildActivity(Soundboard.class).setup().get();
	}

	/** Clicks a dialog button; its listener runs from the main looper. */
	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Button button(Soundboard board, int layout, int index) {
		// The cast assumes the layout's child at that index is a Button.
		return (Button) ((LinearLayout) board.findViewById(layout)).getChildAt(index);
	}

	@Test
	public void launchShowsTenTabsWithTheirButtons() {
		Soundboard board = launch(1);
		ShadowTabHost host = shadowOf(Soundboard.host);
		String[] tags = {"starkTab", "capTab", "hulkTab", "thorTab", "lokiTab", "furyTab", "philTab", "widowTab", "hawkeyeTab", "miscTab"};
		String[] labels = {"STARK", "CAP", "HULK", "THOR", "LOKI", "FURY", "PHIL", "WIDOW", "HAWKEYE", "MISC"};
		int[] layouts = {R.id.llStark, R.id.llCap, R.id.llHulk, R.id.llThor, R.id.llLoki, R.id.llFury, R.id.llPhil, R.id.llWidow, R.id.llHawkeye, R.id.llMisc};
		// These are the expected button counts per tab, in the same order as tags, labels and
		// layouts; adding or removing a clip changes the matching number.
		int[] counts = {79, 28, 19, 18, 37, 29, 17, 23, 9, 7};
		for (int t = 0; t < tags.length; t++) {
			TextView label = (TextView) shadowOf(host.getSpecByTag(tags[t])).getIndicatorAsView();
			assertEquals(labels[t], label.getText().toString());
			assertEquals(counts[t], ((LinearLayout) board.findViewById(layouts[t])).getChildCount());
		}
		assertEquals("starkTab", Soundboard.host.getCurrentTabTag());

		Button stark = button(board, R.id.llStark, 0);
		Button hulk = button(board, R.id.llHulk, 1);
		assertEquals("I assume", stark.getText().toString());
		assertEquals("Stan Lee - Superheroes in New York?", button(board, R.id.llMisc, 6).getText().toString());
		assertEquals(R.drawable.stark, shadowOf(stark.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.hulk, shadowOf(hulk.getBackground()).getCreatedFromResId());
		// The Hulk background gets white text, while Stark keeps another colour.
		assertEquals(Color.WHITE, hulk.getCurrentTextColor());
		assertNotEquals(Color.WHITE, stark.getCurrentTextColor());
	}

	@Test
	public void tapStopsAndReleasesThePlayerAndPlaysTheClip() {
		Soundboard board = launch(1);
		button(board, R.id.llStark, 14).performClick();
		// Each tap replaces Soundboard.mp, so the first player's shadow is captured before the
		// second tap.
		ShadowMediaPlayer first = shadowOf(Soundboard.mp);
		assertEquals(State.STARTED, first.getState());
		assertEquals(R.raw.stark14a, first.getSourceResId());

		button(board, R.id.llCap, 14).performClick();
		// END means the previous player was released, not just stopped; button 14 of the Stark tab
		// plays stark14a and button 14 of the Cap tab plays monkeys.
		assertEquals(State.END, first.getState());
		assertEquals(State.STARTED, shadowOf(Soundboard.mp).getState());
		assertEquals(R.raw.monkeys, shadowOf(Soundboard.mp).getSourceResId());
	}

	@Test
	public void backKeyCountsWhileRemindersAreOn() {
		// At count 3 with reminders on by default, back finishes the activity, releases the player
		// and stores 4.
		Soundboard board = launch(3);
		ShadowMediaPlayer player = shadowOf(Soundboard.mp);
		board.onBackPressed();
		assertTrue(board.isFinishing());
		assertEquals(State.END, player.getState());
		assertEquals(4, prefs().getInt(Soundboard.SB_PREFERENCES_COUNT, 0));

		// With reminders off, back leaves the count at the value launch wrote.
		prefs().edit().putBoolean(Soundboard.SB_PREFERENCES_REMINDER, false).commit();
		board = launch(4);
		board.onBackPressed();
		assertTrue(board.isFinishing());
		assertEquals(4, prefs().getInt(Soundboard.SB_PREFERENCES_COUNT, 0));
	}

	@Test
	public void missingClipsNoticeShowsOnlyOnFirstLaunch() {
		// This is built without launch, so the notice flag is unset and the notice appears; the
		// flag is already stored before the button is clicked.
		Soundboard board = Robolectric.buildActivity(Soundboard.class).setup().get();
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals(board.getString(R.string.missing_title), shadowOf(notice).getTitle().toString());
		assertEquals(board.getString(R.string.missing_text), shadowOf(notice).getMessage().toString());
		assertFalse(shadowOf(notice).isCancelable());
		assertTrue(prefs().getBoolean(Soundboard.SB_PREFERENCES_MISSING, false));
		click(notice, AlertDialog.BUTTON_POSITIVE);
		assertFalse(notice.isShowing());

		Robolectric.buildActivity(Soundboard.class).setup();
		// The second launch shows no new dialog, so the latest one is still the first notice.
		assertSame(notice, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratePromptOpensTheStoreAndStopsReminding() {
		// A count of 15 shows the rate prompt, and so does 30 below, while 14 does not, and none
		// shows once reminders are off.
		Soundboard board = launch(15);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(board.getString(R.string.rate_title), shadowOf(prompt).getTitle().toString());
		// Positive opens the rate link and turns reminders off.
		click(prompt, AlertDialog.BUTTON_POSITIVE);
		assertFalse(prefs().getBoolean(Soundboard.SB_PREFERENCES_REMINDER, true));
		Intent store = shadowOf(board).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(board.RATE_LINK, store.getDataString());
	}

	@Test
	public void ratePromptLaterOnlyClosesAndOtherCountsDoNotPrompt() {
		Soundboard board = launch(30);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		// Neutral only closes the prompt, changing no preference and starting nothing.
		click(prompt, AlertDialog.BUTTON_NEUTRAL);
		assertFalse(prompt.isShowing());
		assertTrue(prefs().getBoolean(Soundboard.SB_PREFERENCES_REMINDER, true));
		assertNull(shadowOf(board).getNextStartedActivity());

		// reset forgets the latest dialog, so the checks below see only dialogs from the new
		// launches.
		ShadowAlertDialog.reset();
		launch(14);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		prefs().edit().putBoolean(Soundboard.SB_PREFERENCES_REMINDER, false).commit();
		launch(45);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void optionsMenuOpensLinksShareAndMail() {
		Soundboard board = launch(1);
		Menu menu = new RoboMenu(board);
		assertTrue(board.onCreateOptionsMenu(menu));
		assertEquals(5, menu.size());
		int[] items = {R.id.rate_this_app, R.id.more_apps, R.id.twitter};
		String[] links = {board.RATE_LINK, board.MORE_LINK, board.TWITTER};
		for (int l = 0; l < items.length; l++) {
			assertTrue(board.onOptionsItemSelected(menu.findItem(items[l])));
			Intent view = shadowOf(board).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(links[l], view.getDataString());
		}

		board.onOptionsItemSelected(menu.findItem(R.id.share));
		Intent share = chosen(board);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out the brand new Avengers Soundboard!"));

		board.onOptionsItemSelected(menu.findItem(R.id.suggestion));
		Intent mail = chosen(board);
		assertEquals("message/rfc822", mail.getType());
		assertEquals("feedback@samplestudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("The Avengers Soundboard", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("\n\nv2.2", mail.getStringExtra(Intent.EXTRA_TEXT));

		// With checkActivities on, starting an intent that no activity resolves fails, so the
		// activity shows a toast instead of the mail chooser.
		shadowOf(board.getApplication()).checkActivities(true);
		board.onOptionsItemSelected(menu.findItem(R.id.suggestion));
		assertEquals("There are no email clients installed", ShadowToast.getTextOfLatestToast());
	}

	/** The SEND intent inside the chooser that the activity started last. */
	static Intent chosen(Soundboard board) {
		// This takes the next started intent, checks it is a chooser and unwraps the SEND intent
		// from its EXTRA_INTENT.
		Intent chooser = shadowOf(board).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}
}
