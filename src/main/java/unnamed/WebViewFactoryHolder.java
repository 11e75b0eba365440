/*
 * Holds one CompatWrapper built at class load around WebkitFactory's webkit-to-compat converter.
 */
package unnamed;

public abstract class WebViewFactoryHolder {
    public static final CompatWrapper compatConverter;

    static {
        WebkitFactory webkitFactory = WebkitFactory.INSTANCE;
        compatConverter = new CompatWrapper(webkitFactory.getWebkitToCompatConverter());
    }
}
