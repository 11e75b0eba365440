/*
 * Provides one shared instance of LoadExchangeViewStateBase that adds no members.
 */
package unnamed;

public final class DefaultBehaviour extends LoadExchangeViewStateBase {
    public static final DefaultBehaviour INSTANCE = new DefaultBehaviour();
}
