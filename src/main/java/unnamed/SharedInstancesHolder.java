/*
 * Interface that gives implementers SharedInstances2.DEFAULT as the constant instance.
 */
package unnamed;

public interface SharedInstancesHolder {
    public static final SharedInstances2 instance = SharedInstances2.DEFAULT;
}
