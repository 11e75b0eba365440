/*
 * Single shared instance of a SpecBase subclass that declares no members of its own.
 */
package unnamed;

public final class NoOpSpec extends SpecBase {
    public static final NoOpSpec INSTANCE = new NoOpSpec();
}
