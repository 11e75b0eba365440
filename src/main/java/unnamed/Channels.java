/*
 * Three shared ChannelToken instances; each is a separate object, so they are told apart by
 * identity.
 */
package unnamed;

public abstract class Channels {
    public static final ChannelToken FIRST = new ChannelToken();
    public static final ChannelToken SECOND = new ChannelToken();
    public static final ChannelToken THIRD = new ChannelToken();
}
