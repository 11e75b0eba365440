package unnamed;

/**
 * One shared ThreadLocal; each thread sees its own value, initially null.
 */
public abstract class ThreadLocalHolder {
   public static final ThreadLocal local = new ThreadLocal<>();
}
