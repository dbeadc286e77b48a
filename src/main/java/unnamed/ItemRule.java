package unnamed;

/**
 * At most maxCount items of templates baseId to baseId + 5 may be chosen together.
 */
public final class ItemRule {
    /**
     * The rule covers six template ids. For example, baseId 100 covers 100-105.
     */
    public int baseId;
    public int maxCount;

    public ItemRule(int baseId, int maxCount) {
        this.baseId = baseId;
        this.maxCount = maxCount;
    }
}
