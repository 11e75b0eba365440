/*
 * Holds one BeanRegistry, created on first class load and passed once to a DispatchingFunction
 * built with 4 before it is published.
 */
package unnamed;

public final class SharedConfig
{
    public static final BeanRegistry config;

    static
    {
        DispatchingFunction temp = new DispatchingFunction( 4 );
        BeanRegistry reg = new BeanRegistry();
        temp.invoke( reg );
        config = reg;
    }
}
