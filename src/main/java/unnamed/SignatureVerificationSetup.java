/*
 * Loading this class installs a MultiSourceProvider(15) as SignatureVerificationConfiguration when
 * none is set yet; initialValue is always 0.
 */
package unnamed;

public abstract class SignatureVerificationSetup {
    public static final int initialValue;

    static {
        initialValue = 0;
        // Installs the default configuration once, failing if another one was set concurrently
        synchronized (SignatureVerificationConfiguration.class) {
            if (SignatureVerificationConfiguration.configuration == null) {
                MultiSourceProvider multiSourceProvider = new MultiSourceProvider(15);
                // Java monitors are reentrant, so taking the same class lock again inside the
                // outer block does not deadlock; the null check is repeated while holding it.
                synchronized (SignatureVerificationConfiguration.class) {
                    if (SignatureVerificationConfiguration.configuration == null) {
                        SignatureVerificationConfiguration.configuration = multiSourceProvider;
                    } else {
                        throw new IllegalStateException("Redundantly setting SignatureVerificationConfiguration");
                    }
                }
            }
        }
    }
}
