package soundboard;

/**
 * One sound of the board: its raw resource and its title.
 */
public final class SoundItem {

    /**
     * The id under R.raw; SoundAdapter builds the playback URI from it.
     */
    public final int rawResId;
    public final String title;

    public SoundItem(int rawResId, String title) {
        this.rawResId = rawResId;
        this.title = title;
    }
}
