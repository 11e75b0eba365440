/*
 * Holds five static LogAdapter instances, each built with argument 6 when the class initializes
 * and shared by every user of the class.
 */
package unnamed;

public abstract class SharedPools3
{
    public static final LogAdapter smallPool;
    public static final LogAdapter mediumPool;
    public static final LogAdapter largePool;
    public static final LogAdapter bufferPool;
    public static final LogAdapter charPool;

    static {
        smallPool = new LogAdapter(6);
        mediumPool = new LogAdapter(6);
        largePool = new LogAdapter(6);
        bufferPool = new LogAdapter(6);
        charPool = new LogAdapter(6);
    }
}
