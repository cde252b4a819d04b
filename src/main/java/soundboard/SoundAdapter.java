/*
 * Feeds one tab's sounds to a grid, one button per sound. Each button is titled with the sound,
 * carries its SoundItem as its tag and is registered for the activity's context menu. A tap plays
 * the sound through the activity's single MediaPlayer, so playing a new sound replaces whatever
 * was playing before.
 */
package soundboard;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ralderio.chimpanzee.GridActivity;

import core.TabSounds;

/**
 * One button per sound of a tab: a tap plays the sound, a long press opens the activity's
 * context menu for it.
 */
public final class SoundAdapter extends BaseAdapter {

    public final GridActivity activity;
    public final TabSounds tab;

    public SoundAdapter(GridActivity activity, TabSounds tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public int getCount() {
        return tab.sounds.length;
    }

    @Override
    public Object getItem(int position) {
        return tab.sounds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SoundItem item = tab.sounds[position];
        // convertView is ignored, so every call builds a new button.
        Button button = new Button(activity);
        button.setText(item.title);
        button.setTag(item);
        // Registering the button is what lets a long press open the activity's context menu, and
        // the tag keeps the sound with the view.
        activity.registerForContextMenu(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The shared player is reset first so it can take a new data source even while
                    // it is still playing the last sound. prepare here is synchronous, so start
                    // follows at once.
                    activity.mediaPlayer.reset();
                    activity.mediaPlayer.setDataSource(activity, Uri.parse("android.resource://" + activity.getPackageName() + "/" + item.rawResId));
                    activity.mediaPlayer.prepare();
                    activity.mediaPlayer.start();
                } catch (Exception e) {
                    // Any failure is only logged, and the player stays in whatever state the
                    // failing step left it.
                    Log.w("SoundAdapter", "Could not play " + item.title, e);
                }
            }
        });
        return button;
    }
}
