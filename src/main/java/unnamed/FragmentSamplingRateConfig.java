/*
 * Names one setting by a fixed class-name string and the key fragment_sampling_percentage, both
 * returned unchanged on every call.
 */
package unnamed;

public final class FragmentSamplingRateConfig extends ErrorDialogs {

    public static FragmentSamplingRateConfig instance;

    @Override
    public final String getClassName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }

    @Override
    public final String getKey() {
        return "fragment_sampling_percentage";
    }
}
