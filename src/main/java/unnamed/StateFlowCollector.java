/*
 * Flow collector that writes every emitted value into its BlockState through setValue and returns
 * Unit, so emit finishes without suspending. It does the same whatever the variant.
 */
package unnamed;

public final class StateFlowCollector implements FlowCollector {

    public final int variant;

    public final BlockState state;

    public StateFlowCollector(BlockState blockState, int i10) {
        this.variant = i10;
        this.state = blockState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                this.state.setValue(obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
