package unnamed;

public final class ResultHolder {

    public final CanvasDrawer store = new CanvasDrawer();
}
