package unnamed;

@SerializeWith
public interface AdInsertionInitialArguments {
    /**
     * Interface fields are implicitly static and final, so every caller shares this one instance.
     */
    Companion Companion = unnamed.Companion.INSTANCE;

    boolean isEnabled();
}
