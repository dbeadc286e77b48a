package unnamed;

/**
 * What kind of item a template is, and its icon.
 */
public final class Config {
    public int category;
    public int iconId;

    /**
     * One per template; both values are kept as given.
     */
    public Config(int category, int iconId) {
        this.category = category;
        this.iconId = iconId;
    }
}
