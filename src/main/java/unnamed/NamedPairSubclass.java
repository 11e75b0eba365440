package unnamed;

/**
 * NamedPair with nothing added; its constructor passes both strings to the parent unchanged.
 */
public final class NamedPairSubclass extends NamedPair {
    public NamedPairSubclass(String first, String second) {
        super(first, second);
    }
}
