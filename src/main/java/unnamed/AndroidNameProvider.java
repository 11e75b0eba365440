/*
 * Supplies the fixed description "android"; the context holder passed to the constructor is not
 * kept.
 */
package unnamed;

public final class AndroidNameProvider implements Describable {
    public final Object lock = new Object();

    public AndroidNameProvider(ContextHolder contextHolder) {
    }

    @Override
    public final String describe() {
        return "android";
    }
}
