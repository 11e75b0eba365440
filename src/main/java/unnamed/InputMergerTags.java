/*
 * Holds a default version of 0 and, on class load, calls SharedInstances2.workTag with
 * "InputMerger".
 */
package unnamed;

public abstract class InputMergerTags {
    public static final int defaultVersion;

    static {
        defaultVersion = 0;
        SharedInstances2.workTag("InputMerger");
    }
}
