/*
 * Callback that receives a Renderable together with an integer sort key.
 */
package unnamed;

public interface Handler2 {

    public void handle(Renderable renderable, int sortKey);

}
