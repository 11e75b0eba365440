/*
 * An ElementSource whose get ignores inputWidth and always returns the one shared Point2 built
 * from 1.0f and 1500.0f.
 */
package unnamed;

public final class SpringSpecProvider implements ElementSource {
    public static final SpringSpecProvider INSTANCE = new SpringSpecProvider();
    public static final Point2 defaultSpring = new Point2(1.0f, 1500.0f);

    @Override // unnamed.ElementSource
    public final TimedEasing get(int inputWidth) {
        return defaultSpring;
    }
}
