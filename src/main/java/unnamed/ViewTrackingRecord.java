/*
 * Component that always reports its type as the fixed string "view".
 */
package unnamed;

public final class ViewTrackingRecord extends BaseScopedComponent implements SvgNodeInterface {
    @Override
    public final String getType() {
        return "view";
    }
}
