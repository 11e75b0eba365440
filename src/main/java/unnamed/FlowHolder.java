package unnamed;

public final class FlowHolder implements OtpRepository {
    /**
     * Starts from a fresh default OtpState for every holder.
     */
    public final kotlinx.coroutines.flow.g0 stateFlow = BitmapTransformUtils.createFlow(new OtpState());
}
