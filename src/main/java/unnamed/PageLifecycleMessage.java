/*
 * Produces, on demand, a log text for a page lifecycle event that includes the page's id.
 */
package unnamed;

public final class PageLifecycleMessage implements kotlin.jvm.functions.a {
  public final int kind;

  public final com.welredor.android.internal.a page;

  public PageLifecycleMessage(com.welredor.android.internal.a page, int kind) {
    this.kind = kind;
    this.page = page;
  }

  @Override
  public final Object invoke() {
    int k = this.kind;
    final com.welredor.android.internal.a page = this.page;
    String id = page.a.b;
    String prefix;
    // Kind 0 gives "resumed", 1 gives "stopped" and any other value gives "paused"; for example,
    // kind 1 with id X yields "Page stopped (id: X)".
    switch(k) {
      case 0:
        prefix = "Page resumed (id: ";
        break;
      case 1:
        prefix = "Page stopped (id: ";
        break;
      default:
        prefix = "Page paused (id: ";
    }
    return StringHelpers.concat(prefix, id, ")");
  }
}
