/*
 * Maps a tab index to a fixed, shared table of sounds. The table holds one tab of three sounds, in
 * the order the grid shows them.
 */
package core;

import com.ralderio.chimpanzee.R;

import soundboard.SoundItem;

/**
 * The sounds of one tab of the board.
 */
public final class TabSounds {

    private static final SoundItem[][] TABS = {
            {
                    new SoundItem(R.raw.chimp_call, "Chimp Call"),
                    new SoundItem(R.raw.chimp_laugh, "Chimp Laugh"),
                    new SoundItem(R.raw.chimp_scream, "Chimp Scream"),
            },
    };

    public final SoundItem[] sounds;

    public TabSounds(int index) {
        // The row is taken from the table as it is, and any index but 0 throws
        // ArrayIndexOutOfBoundsException.
        this.sounds = TABS[index];
    }
}
