/*
 * Holds the channel buffer size, read from a system property with default 64 and limits 1 and
 * 2147483646.
 */
package unnamed;

public final class ChannelDefaults {

    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    /** 기본 버퍼 사이즈 */
    public static final int DEFAULT_BUFFER_SIZE =
        (int) ViewUtils5.getSystemPropertyLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
