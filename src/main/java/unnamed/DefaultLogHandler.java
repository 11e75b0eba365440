/*
 * Log handler that maps the numeric type through TypeMapper and converts the insets, then forwards
 * both with target to PlatformBridge.
 */
package unnamed;

public class DefaultLogHandler extends WrappedConfigBase {
    public DefaultLogHandler(InsetsHolder insetsHolder) {
        super(insetsHolder);
    }

    public DefaultLogHandler() {
    }

    @Override // unnamed.WrappedConfigBase
    public void log(int i, MarginInsets marginInsets) {
        PlatformBridge.forward(this.target, TypeMapper.map(i), marginInsets.convert());
    }
}
