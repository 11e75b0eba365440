/*
 * Three-argument Function3 with one shared instance per mode. Mode 0 releases an HTTP response; it
 * swallows checked exceptions and rethrows unchecked ones. Mode 1 always returns null. Mode 2, or
 * any other mode, draws a small filled circle at an offset in a packed color.
 */
package unnamed;

public final class TripleArgAction implements kotlin.jvm.functions.Function3 {
    public final int mode;

    public static final TripleArgAction ERROR_HANDLER;
    public static final TripleArgAction NULL_RETURN;
    public static final TripleArgAction DRAW_ACTION;

    public TripleArgAction(int i) {
        mode = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (mode) {
            case 0: {
                // Checked exceptions while releasing are ignored, unchecked ones are rethrown
                Throwable t = (Throwable) arg1;
                HttpResponse2 response = (HttpResponse2) arg2;
                kotlin.coroutines.i context = (kotlin.coroutines.i) arg3;
                try {
                    HashUtils.release(response);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {}
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                return null;
            }
            default: {
                // Draws a dot of diameter toPx(4) centered at offset. For example, if toPx(4)
                // gives 8, the radius is 4 px.
                ComposeDrawScope drawScope = (ComposeDrawScope) arg1;
                long offset = ((Offset2) arg2).packedValue;
                long spanColor = ((Badge) arg3).packedValue;
                FillStyle unusedChart = FillStyle.INSTANCE;
                ComposeDrawScope.drawCircleDefaults(drawScope, spanColor, drawScope.toPx(4.0F) / 2.0F, offset, null, 120);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    static {
        // Modes 0, 1 and 2 back the three constants, and any mode above 1 would take the drawing
        // branch.
        TripleArgAction tripleArgAction = new TripleArgAction(0);
        ERROR_HANDLER = tripleArgAction;
        TripleArgAction tripleArgAction2 = new TripleArgAction(1);
        NULL_RETURN = tripleArgAction2;
        TripleArgAction tripleArgAction3 = new TripleArgAction(2);
        DRAW_ACTION = tripleArgAction3;
    }
}
