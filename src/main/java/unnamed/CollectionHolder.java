/*
 * EMPTY_LIST holds one shared i1 instance, created when the class loads.
 */
package unnamed;

public abstract class CollectionHolder {
    public static final com.google.common.collect.i1 EMPTY_LIST = new com.google.common.collect.i1();
}
