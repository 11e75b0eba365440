/*
 * Pairs a TileHost with a layout type and the tile layout resource chosen for that type.
 */
package unnamed;

public final class LayoutSpec {

    public int layoutType;

    public int layoutRes;

    public final TileHost host;

    public LayoutSpec(TileHost host, byte marker) {
        this.host = host;
    }

    public LayoutSpec(TileHost host, int layout) {
        this(host, (byte) 0);
        this.layoutType = layout;
        // Type 1 selects the header tile layout; every other value, including 0, selects the
        // content tile layout.
        switch (this.layoutType) {

            case 1: {
                this.layoutRes = R.layout.list_header_tile;
                break;
            }

            default: {
                this.layoutRes = R.layout.list_content_tile;
                break;
            }
        }
    }
}
