package unnamed;

/**
 * Hands out the instance it stands for.
 */
public interface InstanceProvider {
    Object get();
}
