/*
 * Shows one tab's sounds in a grid, and a long-press menu on a sound button sets that sound as the
 * default ringtone, notification or alarm. onCreate reads the tab index from the launching intent
 * and hands a TabSounds for it to the SoundAdapter. onCreateContextMenu stores the pressed button
 * in menuButton, and the permission callbacks read its SoundItem tag later, so the menu must be
 * built before an item is chosen. Setting a sound needs storage access and, on Android 6.0 and
 * later, system-settings write access. Once both are held, applySound copies the raw sound to a
 * file, registers it with MediaStore and makes it the default for the chosen type.
 */
package com.ralderio.chimpanzee;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import builder.PermissionBuilder;

import com.gun0912.tedpermission.TedPermissionActivity;

import core.TabSounds;

import permission.AppContextHolder;
import permission.PermissionCallback;
import permission.PermissionRequest;

import soundboard.SoundAdapter;
import soundboard.SoundItem;

import util.EmptyChecks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.List;

public class GridActivity extends Activity {

    public GridView gridView;
    /**
     * Created in onCreate and released in onDestroy; onBackPressed stops it first if it is still
     * playing.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The sound button whose context menu was opened last. The permission callbacks read it,
     * possibly after the user has answered a permission screen, so it must not be cleared between
     * menu and callback.
     */
    public Button menuButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid);

        mediaPlayer = new MediaPlayer();

        // getExtras returns null when the launching intent carries no extras, so this screen
        // expects to be started with extras as Sbtabs does; getInt gives 0 when tabindex is
        // absent.
        Bundle extras = getIntent().getExtras();
        int index = extras.getInt("tabindex");

        gridView = findViewById(R.id.grid);
        TabSounds tab = new TabSounds(index);
        gridView.setAdapter(new SoundAdapter(this, tab));
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // This is an exact class match, so only plain Button views get the popup. For any other
        // view no menu is inflated and menuButton keeps its earlier value.
        if (v.getClass() == Button.class) {
            menuButton = (Button) v;
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.popup, menu);
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId())
        {
            // The ringtone item asks for storage first and checks system-settings access inside
            // onGranted; the notification and alarm items check settings first.
            case R.id.menu_ringtone:

                PermissionCallback ringtoneListener = new PermissionCallback() {
                    @Override
                    public final void onGranted() {
                        // Settings.System.canWrite exists only from API 23, so below that the
                        // settings check is skipped and the sound is applied directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean settingsCanWrite = Settings.System.canWrite(getApplicationContext());
                            if (!settingsCanWrite) {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(GridActivity.this);
                                builder.setTitle(R.string.app_name);
                                builder.setIcon(R.drawable.logo);
                                String message = "Allow modify system setting for set as ringtones";
                                builder.setMessage(message);
                                builder.setPositiveButton("Allow", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public final void onClick(DialogInterface dialog, int which)
                                    {
                                        // Opens the system screen where this package can be given
                                        // write-settings access, and returns without applying the
                                        // sound; the user chooses the menu item again after
                                        // granting.
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, 200);
                                    }
                                });

                                // AlertDialog closes itself after any button click, so this
                                // listener needs no body.
                                builder.setNegativeButton("Don't Allow", new RingtoneDismissListener());
                                builder.show();
                                return;
                            }
                        }
                        // The pressed button's tag must be its SoundItem; any other tag makes this
                        // cast throw.
                        applySound((SoundItem) menuButton.getTag(), RingtoneManager.TYPE_RINGTONE);
                    }

                    @Override
                    public final void onDenied(List<String> deniedPermissions) {
                        // The list prints as, for example,
                        // [android.permission.WRITE_EXTERNAL_STORAGE] below the text.
                        Toast.makeText(GridActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
                    }
                };

                // Ask for storage access; the listener sets the ringtone once it is granted
                PermissionRequest request = new PermissionBuilder();
                request.listener = ringtoneListener;
                request.denyMessage = "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]";
                if (EmptyChecks.isEmpty(request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    throw new IllegalArgumentException("You must setPermissions() on TedPermission");
                }
                // Runtime permissions do not exist below Android 6.0, so the callback runs at once
                // without opening any screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    request.listener.onGranted();
                } else {
                    // The permission screen is started from request.context rather than from this
                    // activity. FLAG_ACTIVITY_NEW_TASK is needed when a non-activity context
                    // starts an activity.
                    Intent intent = new Intent(request.context, TedPermissionActivity.class);
                    intent.putExtra("permissions", request.permissions);
                    intent.putExtra("rationale_title", (CharSequence) null);
                    intent.putExtra("rationale_message", (CharSequence) null);
                    intent.putExtra("deny_title", (CharSequence) null);
                    intent.putExtra("deny_message", request.denyMessage);
                    intent.putExtra("package_name", request.context.getPackageName());
                    intent.putExtra("setting_button", request.settingButton);
                    intent.putExtra("denied_dialog_close_text", (CharSequence) request.deniedCloseText);
                    intent.putExtra("rationale_confirm_text", (CharSequence) request.rationaleConfirmText);
                    intent.putExtra("setting_button_text", (CharSequence) null);
                    intent.putExtra("screen_orientation", request.screenOrientation);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    Context context = request.context;
                    PermissionCallback callback = request.listener;
                    // The shared static stack is created on first use. The callback is pushed
                    // before startActivity, so it is already on the stack when the started
                    // activity runs.
                    if (TedPermissionActivity.callbacks == null) {
                        TedPermissionActivity.callbacks = new ArrayDeque<>();
                    }
                    TedPermissionActivity.callbacks.push(callback);
                    context.startActivity(intent);
                    // Remember that each permission has been asked for once
                    for (String permission : request.permissions) {
                        // Writes IS_FIRST_REQUEST_ plus the permission name, for example
                        // IS_FIRST_REQUEST_android.permission.WRITE_EXTERNAL_STORAGE, as false in
                        // the PREFS_NAME_PERMISSION file; apply saves it in the background.
                        AppContextHolder.context.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit()
                                .putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
                    }
                }
                // The selection counts as handled whatever the permission outcome, since that
                // outcome arrives later through the callback.
                return true;
            case R.id.menu_notification:
                // If permission is not granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Check the SDK version and whether the permission is already granted or not.
                    boolean settingsCanWrite = Settings.System.canWrite(getApplicationContext());
                    // Without write-settings access the dialog is shown and the item returns
                    // early; storage is not asked for until the user grants access and picks the
                    // item again.
                    if (!settingsCanWrite) {
                        //If permission is not already granted, navigate to permission management for system settings screen
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(GridActivity.this);
                        builder.setTitle(R.string.app_name);
                        builder.setIcon(R.drawable.logo);
                        String message = "Allow modify system setting for set as ringtones";
                        builder.setMessage(message);
                        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public final void onClick(DialogInterface dialog, int which)
                            {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                        Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 200);
                            }
                        });

                        builder.setNegativeButton("Don't Allow", new DismissListener());
                        builder.show();
                        return true;
                    }
                }
                // Settings access is already held here, so only storage access remains before the
                // sound is applied as the notification.
                applyWithStorage(RingtoneManager.TYPE_NOTIFICATION);
                return true;
            case R.id.menu_alarm:
                // If permission is not granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Check the SDK version and whether the permission is already granted or not.
                    boolean settingsCanWrite = Settings.System.canWrite(getApplicationContext());
                    // Same early return as the notification item: nothing is applied while
                    // system-settings access is missing.
                    if (!settingsCanWrite) {
                        //If permission is not already granted, navigate to permission management for system settings screen
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(GridActivity.this);
                        builder.setTitle(R.string.app_name);
                        builder.setIcon(R.drawable.logo);
                        String message = "Allow modify system setting for set as ringtones";
                        builder.setMessage(message);
                        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                        Uri.parse("package:" + getPackageName())), 200);
                            }
                        });

                        builder.setNegativeButton("Don't Allow", new CancelListener());
                        builder.show();
                        return true;
                    }
                }
                // Settings access is held, so after storage access the sound becomes the default
                // alarm.
                applyWithStorage(RingtoneManager.TYPE_ALARM);
                return true;
            default:
                // Menu items other than the three sound types go to the default handling.
                return super.onContextItemSelected(item);
        }
    }

    /**
     * Shows a message-only dialog with no buttons, so it is closed by cancelling it.
     */
    public final void showError(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, Sbtabs.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // Stops playback before the screen finishes; the player itself is freed later in
        // onDestroy.
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        finish();
    }

    @Override
    protected final void onDestroy() {
        // Frees the player created in onCreate; it cannot be used after this call.
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Asks for storage access as the ringtone item does, then sets the long-pressed sound as the
     * given type.
     */
    private void applyWithStorage(final int type) {
        PermissionRequest request = new PermissionBuilder();
        // type is final so the callback can still use it when it runs after the permission answer.
        request.listener = new PermissionCallback() {
            @Override
            public final void onGranted() {
                applySound((SoundItem) menuButton.getTag(), type);
            }

            @Override
            public final void onDenied(List<String> deniedPermissions) {
                Toast.makeText(GridActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };
        request.denyMessage = "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]";
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        request.check();
    }

    /**
     * Copies the sound to external storage and sets it as the default sound of the given ringtone type.
     */
    public final boolean applySound(SoundItem item, int id) {
        InputStream inputStream = null;
        File soundFile;
        OutputStream fileOutputStream = null;

        try {
            Context context = this.getBaseContext();
            // item.rawResId must name a raw resource; if it does not, the error dialog shows and
            // false is returned.
            inputStream = context.getResources().openRawResource(item.rawResId);

            // The file goes in media/audio/ringtones under the external storage root and is named
            // from the title. For example, the title Laugh gives
            // .../media/audio/ringtones/Laugh.mp3, and an existing file with that name is
            // overwritten.
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/media/audio/ringtones/";
            soundFile = new File(dir, String.format("%s.mp3", item.title));

            File parentFile = soundFile.getParentFile();

            Log.w("dir", parentFile.getAbsolutePath());

            // The result of mkdirs is not checked. If the folder cannot be made, the
            // FileOutputStream below throws and the error dialog shows.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            fileOutputStream = new FileOutputStream(soundFile);

            // Copies in 1024-byte chunks until read returns -1 at the end of the stream. Only
            // count bytes are written each time, because the last read may fill just part of the
            // buffer.
            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, count);
            }

            inputStream.close();
            fileOutputStream.close();
        } catch (Exception e) {
            Log.w("error", e.getMessage());
            showError("Could not write to the memory card!");
            return false;
        } finally {
            // Closes the streams that an error left open; closing a closed stream does nothing.
            try {
                if (inputStream != null) inputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }

        // getContentUriForPath picks the internal or external audio table from the file path; a
        // path on external storage gives the external table.
        Uri filesUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        String[] cols = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.IS_RINGTONE,
                MediaStore.Audio.Media.IS_ALARM,
                MediaStore.Audio.Media.IS_MUSIC,
                MediaStore.Audio.Media.IS_NOTIFICATION
        };
        ContentResolver resolver = this.getContentResolver();

        // Looks up any row already held for this file path, so that flags set by an earlier use of
        // the sound can be kept.
        Cursor cursor = resolver.query(filesUri, cols, MediaStore.MediaColumns.DATA + " = \"" + soundFile.getAbsolutePath() + "\"", null, null);

        String is_alarm = null;
        String is_ringtone = null;
        String is_notification = null;
        String is_music = null;
        // If several rows match, the last row's flags win. With no match, all four values stay
        // null and count as false below.
        while (cursor.moveToNext()) {
            is_ringtone = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));
            is_alarm = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_ALARM));
            is_notification = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
            is_music = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
        }
        cursor.close();

        // MediaStore reports these flags as the string 1 or 0, so only 1 counts as set.
        boolean is_ring = is_ringtone != null && is_ringtone.equals("1");
        boolean is_alm = is_alarm != null && is_alarm.equals("1");
        boolean is_ntf = is_notification != null && is_notification.equals("1");
        boolean is_msc = is_music != null && is_music.equals("1");

        String success = null;
        // Only the flag for the requested type is forced on; the other flags keep the values read
        // above. For example, setting as alarm a sound already used as ringtone keeps IS_RINGTONE
        // true.
        switch (id)
        {
            // The success toast shows once the sound has been set as the default.
            case RingtoneManager.TYPE_NOTIFICATION:
                is_ntf = true;
                success = "Notification :: Setting Success.";
                break;
            case RingtoneManager.TYPE_ALARM:
                is_alm = true;
                success = "Alarm :: Setting Success.";
                break;
            case RingtoneManager.TYPE_RINGTONE:
                is_ring = true;
                success = "Ringtone :: Setting Success.";
                break;
        }

        try {
            ContentValues newValues = new ContentValues();
            newValues.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
            newValues.put(MediaStore.MediaColumns.TITLE, item.title);
            newValues.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            newValues.put(MediaStore.Audio.Media.ARTIST, "SoundBoard");

            newValues.put(MediaStore.Audio.Media.IS_RINGTONE, is_ring);
            newValues.put(MediaStore.Audio.Media.IS_NOTIFICATION, is_ntf);
            newValues.put(MediaStore.Audio.Media.IS_ALARM, is_alm);
            newValues.put(MediaStore.Audio.Media.IS_MUSIC, is_msc);

            // The old row is deleted and a new one inserted with the merged flags. The file
            // therefore keeps a single row and gets a new Uri each time.
            resolver.delete(filesUri, MediaStore.MediaColumns.DATA + " = \"" + soundFile.getAbsolutePath() + "\"", null);
            Uri newUri = resolver.insert(filesUri, newValues);

            // A failed insert returns null, which would clear the default sound.
            if (newUri == null) {
                showError("Unable to set audio");
                return false;
            }
            // id is a RingtoneManager type, so it chooses which default is replaced. This call
            // needs the write-settings access that the menu items check first.
            RingtoneManager.setActualDefaultRingtoneUri(this, id, newUri);
            Toast.makeText(getApplicationContext(), success, Toast.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            // Errors from the delete, the insert or the default-setting call show the error
            // dialog, then fall through to return false.
            Log.w("error", e.getMessage());
            showError("Unable to set audio");
        }

        return false;
    }
}
