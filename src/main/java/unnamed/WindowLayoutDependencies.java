/*
 * Holds a WindowMetricsSource and an ExtensionHandle together as one OptionResolver, storing only
 * the two references passed to its constructor.
 */
package unnamed;

public final class WindowLayoutDependencies implements OptionResolver {
    public final WindowMetricsSource windowMetricsProvider;
    public final ExtensionHandle layoutCalculator;

    public WindowLayoutDependencies(WindowMetricsSource windowMetricsProvider, ExtensionHandle layoutCalculator) {
        this.windowMetricsProvider = windowMetricsProvider;
        this.layoutCalculator = layoutCalculator;
    }
}
