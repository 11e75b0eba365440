/*
 * Zero-argument callback for a small native-advertisement widget. It maps one of the state's
 * navigation actions through WidgetActionMapper, passes the result to the stored callback and
 * returns Unit. The mode value decides which action is used.
 */
package unnamed;

public final class RendererCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final NativeAdvertisementSmallWidgetState state;

    @Override
    public final Object invoke() {
        // Mode 0 sends the widget's main navigation action, and any other mode sends the DSA
        // icon's navigation action.
        switch (mode) {
            case 0: {
                final kotlin.Unit unit = kotlin.Unit.INSTANCE;
                callback.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(state.getNavigationAction()));
                return unit;
            }
            default: {
                final kotlin.Unit unit = kotlin.Unit.INSTANCE;
                callback.invoke(at.syrodor.widgets.ui.renderer.WidgetActionMapper.toNavigationAction(state.getDsaIconNavigationAction()));
                return unit;
            }
        }
    }

    public RendererCallback(final kotlin.jvm.functions.Function1 k, final NativeAdvertisementSmallWidgetState navigationAction, final int mode) {
        this.mode = mode;
        this.callback = k;
        this.state = navigationAction;
    }
}
