/*
 * Two stateless event instances, told apart only by reference.
 */
package unnamed;

public final class SentinelPair implements WidgetEvent {
    public static final SentinelPair first = new SentinelPair();
    public static final SentinelPair second = new SentinelPair();
}
