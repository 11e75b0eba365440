/*
 * Holds one shared TaggedLogger built with a fixed tag string and the argument 4.
 */
package unnamed;

public abstract class VerificationLog {
    public static final TaggedLogger LOG = new TaggedLogger("PhoneskyVerificationUtils", 4);
}
