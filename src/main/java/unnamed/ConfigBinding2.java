/*
 * Pairs an activity context with a binding source. The constructor rejects a null context through
 * getClass() but accepts a null binding.
 */
package unnamed;

public final class ConfigBinding2 {
    public final ActivityContext config;
    public final BindingSource binding;

    public ConfigBinding2(final ActivityContext activityContext, final BindingSource binding) {
        activityContext.getClass();
        this.config = activityContext;
        this.binding = binding;
    }
}
