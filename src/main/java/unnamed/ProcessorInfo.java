package unnamed;

public abstract class ProcessorInfo {
    /**
     * Read once at class load. Later changes to the processor count are not reflected.
     */
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
