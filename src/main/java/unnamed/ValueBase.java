package unnamed;

/**
 * A chip value of the ad detail's tag rows (AppUiUtils.populateChips): a plain text (StringValue2)
 * or a badge (BadgeValue), each giving its text through getValue.
 */
public abstract class ValueBase {
    public abstract String getValue();
}
