/*
 * Runs one of three host actions chosen by action. 0 calls host.a(), 1 calls host.b(), and any
 * other value calls n() on host.q if it is set, calls host.o.c() only when host.p is null, and
 * then clears host.p.
 */
package unnamed;

public final class ActionRunnable5 implements Runnable {
    public final int action;
    public final RunnableHost host;

    public ActionRunnable5(RunnableHost graphicsSurface, int action) {
        this.action = action;
        this.host = graphicsSurface;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.host.a();
                return;
            case 1:
                this.host.b();
                return;
            default:
                RunnableHost host = this.host;
                SurfaceOutput surfaceOutput = host.q;
                if (surfaceOutput != null) {
                    surfaceOutput.n();
                }
                // Because p is cleared on every pass through this branch, a second run with the
                // same action reaches host.o.c() even if p was set the first time.
                if (host.p == null) {
                    host.o.c();
                }
                host.p = null;
                return;
        }
    }
}
