/*
 * Combines ChannelOps with a Kotlin CoroutineScope and exposes ChannelDefaults.INSTANCE as
 * DEFAULT.
 */
package unnamed;

public interface ExtendedMarkerSource extends ChannelOps, kotlinx.coroutines.CoroutineScope {
    ChannelDefaults DEFAULT = ChannelDefaults.INSTANCE;
}
