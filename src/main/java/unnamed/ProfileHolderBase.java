package unnamed;

/**
 * State of loading a tenant profile.
 */
public abstract class ProfileHolderBase {
}
