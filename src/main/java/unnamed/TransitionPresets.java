/*
 * Static holder of positioning presets built once when the class loads. Two
 * HorizontalMenuPositioner values pair matching start or end offsets, two HorizontalAlignment
 * values wrap the in and out offsets, three VerticalMenuPosition values pair scalar constants, and
 * two VerticalStrategyResult values wrap the start and end scalars. The class is abstract and has
 * no other members, so these fields are its only use.
 */
package unnamed;

public abstract class TransitionPresets {
    public static final HorizontalMenuPositioner fadeInSpec;
    public static final HorizontalMenuPositioner fadeOutSpec;
    public static final HorizontalAlignment slideInOffset;
    public static final HorizontalAlignment slideOutOffset;
    public static final VerticalMenuPosition scaleInSpec;
    public static final VerticalMenuPosition scaleOutSpec;
    public static final VerticalMenuPosition scaleFadeSpec;
    public static final VerticalStrategyResult slideInFade;
    public static final VerticalStrategyResult slideOutFade;

    static {
        fadeInSpec = new HorizontalMenuPositioner(LogUtil.OFFSET_START, LogUtil.OFFSET_START);
        // The mixed combinations are built but not kept
        new HorizontalMenuPositioner(LogUtil.OFFSET_START, LogUtil.OFFSET_END);
        fadeOutSpec = new HorizontalMenuPositioner(LogUtil.OFFSET_END, LogUtil.OFFSET_END);
        new HorizontalMenuPositioner(LogUtil.OFFSET_END, LogUtil.OFFSET_START);
        slideInOffset = new HorizontalAlignment(SerializationUtils.IN_OFFSET);
        slideOutOffset = new HorizontalAlignment(SerializationUtils.OUT_OFFSET);
        // scaleInSpec runs from start to end and scaleOutSpec from end to start, while
        // scaleFadeSpec pairs center with start.
        scaleInSpec = new VerticalMenuPosition(LogUtil.SCALAR_START, LogUtil.SCALAR_END);
        new VerticalMenuPosition(LogUtil.SCALAR_START, LogUtil.SCALAR_START);
        scaleOutSpec = new VerticalMenuPosition(LogUtil.SCALAR_END, LogUtil.SCALAR_START);
        new VerticalMenuPosition(LogUtil.SCALAR_END, LogUtil.SCALAR_END);
        scaleFadeSpec = new VerticalMenuPosition(LogUtil.SCALAR_CENTER, LogUtil.SCALAR_START);
        slideInFade = new VerticalStrategyResult(LogUtil.SCALAR_START);
        slideOutFade = new VerticalStrategyResult(LogUtil.SCALAR_END);
    }
}
