/*
 * Holds two LauncherCallback references, fixed at construction and read through its public fields.
 */
package unnamed;

public final class ItemPair
{
    public final LauncherCallback first;
    public final LauncherCallback second;
    
    public ItemPair(final LauncherCallback launcherCallback, final LauncherCallback launcherCallback2) {
        this.first = launcherCallback;
        this.second = launcherCallback2;
    }
}
