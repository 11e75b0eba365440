package unnamed;

public interface BeginGate {
    /**
     * Computed once when the interface initializes, and the result is always true.
     */
    boolean begin = begin();

    static boolean begin() {
        // reading the field forces Holder's class initialization
        Holder holder = Holder.INSTANCE;
        return true;
    }
}
