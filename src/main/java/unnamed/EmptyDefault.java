/*
 * One shared RecommendationsModel2 instance with no added state, exposed as INSTANCE.
 */
package unnamed;

public final class EmptyDefault extends RecommendationsModel2 {

    public static final EmptyDefault INSTANCE = new EmptyDefault();
}
