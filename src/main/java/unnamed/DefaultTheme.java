/*
 * Shared BeanRegistry built once at class initialization by running a MultiActionFunction3
 * constructed with 9 on a new registry.
 */
package unnamed;

public abstract class DefaultTheme {

    public static final BeanRegistry defaultTheme;

    static {
        MultiActionFunction3 themeInitializer = new MultiActionFunction3(9);
        BeanRegistry themeRegistry = new BeanRegistry();
        themeInitializer.invoke(themeRegistry);
        defaultTheme = themeRegistry;
    }
}
