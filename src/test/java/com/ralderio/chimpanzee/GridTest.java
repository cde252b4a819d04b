/*
 * Robolectric tests of one sound tab's grid. A tap plays a sound and a long press opens a
 * three-item menu; each item copies the sound to external storage, inserts a media row with the
 * matching flag and makes it the default ringtone, notification or alarm. Setup opens the first
 * tab's GridActivity from the sound board's tab intent and stubs the media store's answer for
 * audio queries. Permission steps go through the permission library's activity, which Device.next
 * starts, and the write-settings check is driven through AppOpsManager modes. Inserted rows are
 * read back from the shadow content resolver.
 */
package com.ralderio.chimpanzee;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;

import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** The audio table of the copy's path: Robolectric's external storage lies outside /storage. */
    private static final Uri AUDIO = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;

    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowContentResolver mediaStore;
    /**
     * The path where the first sound's copy is expected: the ringtones folder under external
     * storage, named after the sound's title.
     */
    private final File copy = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones/Chimp Call.mp3");
    private GridActivity grid;

    @Before
    public void openGrid() {
        Device.providers();
        Sbtabs tabs = Robolectric.buildActivity(Sbtabs.class).setup().get();
        Intent tab = shadowOf(shadowOf(tabs.tabHost).getSpecByTag("tab1")).getContentAsIntent();
        grid = Robolectric.buildActivity(GridActivity.class, tab).setup().get();
        mediaStore = shadowOf(app.getContentResolver());
        // Every test starts with a row whose alarm flag is off; applySoundKeepsFlagsAlreadySet
        // replaces it.
        mediaStore.setCursor(AUDIO, mediaRow("0"));
    }

    /** The media store's answer for the copied sound: a row with its alarm flag as given. */
    private static RoboCursor mediaRow(String isAlarm) {
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.IS_RINGTONE,
                MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_MUSIC, MediaStore.Audio.Media.IS_NOTIFICATION));
        // The values are strings, as a media store cursor yields them, and DATA is empty.
        row.setResults(new Object[][]{{"", "0", isAlarm, "0", "0"}});
        return row;
    }

    /** Long-presses the first sound and picks the menu item at the given position. */
    private void choose(int position) {
        grid.gridView.getChildAt(0).performLongClick();
        // The menu is an AlertDialog list. Idling runs whatever the item click posted.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(position);
        Device.idle();
    }

    private TedPermissionActivity askedStorage() {
        // The pick starts the permission activity, which asks for storage. Its own request to the
        // system is then taken off the queue, so the next started activity is one the app asked
        // for.
        TedPermissionActivity asking = (TedPermissionActivity) Device.next();
        assertEquals(STORAGE[0], shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).getNextStartedActivity(); // the system's permission request
        return asking;
    }

    private void denyWriteSettings() {
        // MODE_ERRORED for OP_WRITE_SETTINGS makes the app look as if it may not change system
        // settings.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    /** The values of the last media row that the app inserted, or null. */
    private ContentValues applied() {
        List<ShadowContentResolver.InsertStatement> inserts = mediaStore.getInsertStatements();
        // Taking the last insert keeps the check on the most recent apply when a test applies
        // several sounds.
        return inserts.isEmpty() ? null : inserts.get(inserts.size() - 1).getContentValues();
    }

    private boolean flag(String column) {
        // Throws NullPointerException if nothing was inserted or the column is absent, because the
        // Boolean is unboxed.
        return applied().getAsBoolean(column);
    }

    @Test
    public void tapPlaysTheSoundAndBackStopsIt() {
        // Three buttons in table order, so position 1 is the laugh.
        assertEquals(3, grid.gridView.getChildCount());
        Button laugh = (Button) grid.gridView.getChildAt(1);
        assertEquals("Chimp Laugh", laugh.getText().toString());
        Uri sound = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.chimp_laugh);
        // The shadow player plays only sources that have media info registered for them, so the
        // info is added for this exact URI: 400 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(grid, sound), new ShadowMediaPlayer.MediaInfo(400, 0));
        laugh.performClick();
        assertTrue(grid.mediaPlayer.isPlaying());
        // Back must stop the player and finish the activity.
        grid.onBackPressed();
        assertFalse(grid.mediaPlayer.isPlaying());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void longPressOpensThePopupMenu() {
        Button call = (Button) grid.gridView.getChildAt(0);
        assertTrue(call.performLongClick());
        // The activity keeps the long-pressed button in menuButton.
        assertSame(call, grid.menuButton);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Positions 0, 1 and 2 are ringtone, notification and alarm, and choose relies on this
        // order.
        assertEquals(3, menu.getListView().getCount());
        assertEquals("Set as Ringtone", menu.getListView().getItemAtPosition(0).toString());
        assertEquals("Set as Notification", menu.getListView().getItemAtPosition(1).toString());
        assertEquals("Set as Alarm", menu.getListView().getItemAtPosition(2).toString());
    }

    @Test
    public void ringtoneGrantedCopiesTheSoundAndMakesItTheDefault() {
        choose(0);
        TedPermissionActivity asking = askedStorage();
        shadowOf(app).grantPermissions(STORAGE);
        // Request code 10 with a granted result resumes the flow. The sound is copied and the old
        // audio row is deleted, then a new row is inserted with only the ringtone flag set, and
        // its row URI becomes the default ringtone.
        asking.onRequestPermissionsResult(10, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(copy.length() > 0);
        assertTrue(flag(MediaStore.Audio.Media.IS_RINGTONE));
        assertFalse(flag(MediaStore.Audio.Media.IS_ALARM));
        assertEquals(copy.getAbsolutePath(), applied().getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(AUDIO, mediaStore.getDeleteStatements().get(0).getUri());
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString().startsWith(AUDIO + "/"));
        assertEquals("Ringtone :: Setting Success.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ringtoneDeniedShowsTheDenyMessageThenTheDeniedToast() {
        choose(0);
        TedPermissionActivity asking = askedStorage();
        // On denial the library first shows its deny message. Only its positive button leads on to
        // the denied toast naming the permission and finishes the permission activity, and nothing
        // is inserted.
        asking.onRequestPermissionsResult(10, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog deny = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(deny).getMessage().toString().startsWith("If you reject permission"));
        deny.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        assertEquals("Permission Denied\n[" + STORAGE[0] + "]", ShadowToast.getTextOfLatestToast());
        assertTrue(asking.isFinishing());
        assertNull(applied());
    }

    @Test
    public void ringtoneWithoutWriteSettingsAsksForItAndAppliesNothing() {
        // Here storage is granted but write settings are not, so the ringtone pick ends in a
        // request for the setting. Its positive button opens the system screen for this package,
        // and nothing is applied.
        denyWriteSettings();
        choose(0);
        TedPermissionActivity asking = askedStorage();
        shadowOf(app).grantPermissions(STORAGE);
        asking.onRequestPermissionsResult(10, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow modify system setting for set as ringtones", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle();
        Intent settings = shadowOf(grid).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertNull(applied());
    }

    @Test
    public void notificationAndAlarmPassTheWriteSettingsGateThenAskForStorage() {
        denyWriteSettings();
        // For notification and alarm the write-settings check comes before storage: the dialog
        // appears straight after the pick, and its negative button only closes it.
        choose(1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow modify system setting for set as ringtones", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.idle();
        assertFalse(ask.isShowing());
        // A second pick, still without the setting, applies nothing.
        choose(2);
        assertNull(applied());

        // Once the setting is allowed, notification goes on to the storage request, and nothing is
        // inserted until storage is granted.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        choose(1);
        TedPermissionActivity asking = askedStorage();
        assertNull(applied());
        shadowOf(app).grantPermissions(STORAGE);
        asking.onRequestPermissionsResult(10, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(flag(MediaStore.Audio.Media.IS_NOTIFICATION));
        assertEquals("Notification :: Setting Success.", ShadowToast.getTextOfLatestToast());
        choose(2);
        Device.next(); // storage is granted by now: the permission screen hands on at once
        // Alarm reaches the insert with no further permission result, since storage is already
        // granted.
        assertTrue(flag(MediaStore.Audio.Media.IS_ALARM));
        assertEquals("Alarm :: Setting Success.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applySoundKeepsFlagsAlreadySet() {
        // The stored row is already marked as an alarm, so applying a ringtone keeps that flag and
        // adds the ringtone one; true means the apply succeeded.
        mediaStore.setCursor(AUDIO, mediaRow("1"));
        assertTrue(grid.applySound(new core.TabSounds(0).sounds[0], RingtoneManager.TYPE_RINGTONE));
        assertTrue(flag(MediaStore.Audio.Media.IS_RINGTONE));
        assertTrue(flag(MediaStore.Audio.Media.IS_ALARM));
    }

    @Test
    public void applySoundReportsAFailedCopy() throws Exception {
        // A plain file named media sits where the copy's folders must go, so the copy fails.
        // applySound then returns false, shows the memory card message and inserts nothing.
        File media = new File(Environment.getExternalStorageDirectory(), "media");
        // mkdirs makes sure the external storage directory exists before the blocking file is
        // created.
        media.getParentFile().mkdirs();
        assertTrue(media.createNewFile());
        assertFalse(grid.applySound(new core.TabSounds(0).sounds[0], RingtoneManager.TYPE_RINGTONE));
        assertEquals("Could not write to the memory card!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(applied());
    }
}
