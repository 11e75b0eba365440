/*
 * A Moshi adapter whose behaviour in both reading (a) and writing (g) is chosen by mode and
 * delegated to two element adapters. In mode 0, reading takes the current value once and lets each
 * adapter parse it through c. A successful right parse is wrapped in i24 and a successful left
 * parse in h24. Writing reverses this choice by checking the runtime type.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import kotlin.Pair;

/**
 * Mode 0 reads and writes an either value (right tried first, then left);
 * any other mode reads and writes a two-element JSON array as a {@link Pair}.
 */
public final class EitherPairJsonAdapter extends JsonAdapter {
    /**
     * 0 selects the either behaviour; every other value, negative ones included, selects the pair
     * behaviour in both a and g.
     */
    public final int mode;
    public final JsonAdapter leftAdapter;
    public final JsonAdapter rightAdapter;

    public EitherPairJsonAdapter(JsonAdapter leftAdapter, JsonAdapter rightAdapter, int mode) {
        super();
        this.mode = mode;
        this.leftAdapter = leftAdapter;
        this.rightAdapter = rightAdapter;
    }

    @Override
    public final Object a(com.squareup.moshi.d reader) {
        if (this.mode != 0) {
            reader.getClass();
            reader.a();
            // Elements are read in order: the first through leftAdapter and the second through
            // rightAdapter. A null from either one aborts with an IllegalArgument error rather
            // than building a Pair that holds null.
            Object first = this.leftAdapter.a(reader);
            if (first == null) {
                ThrowHelper.throwIllegalArgument("first is null");
                return null;
            }
            Object second = this.rightAdapter.a(reader);
            if (second == null) {
                ThrowHelper.throwIllegalArgument("second is null");
                return null;
            }
            // Any element after the second makes the input invalid, so [1,2,3] is rejected instead
            // of the 3 being silently dropped.
            if (reader.D()) {
                ThrowHelper.throwIllegalArgument("Json Pair contains more than 2 elements");
                return null;
            }
            reader.n();
            return new Pair(first, second);
        }

        reader.getClass();
        // The value is read from the stream only once, so the left attempt still has the same
        // input after the right attempt has failed.
        Object value = reader.F0();
        Object rightResult;
        Object leftResult;

        try {
            Object parsed = this.rightAdapter.c(value);
            rightResult = new i24(parsed);
        } catch (Throwable t) {
            // Only throwables that ComposeHelpers.isRecoverable accepts become an h24 failure. Any
            // other throwable propagates at once, and the left adapter is never tried.
            if (!ComposeHelpers.isRecoverable(t)) throw t;
            rightResult = new h24(t);
        }

        // A successful right parse wins even when the left adapter could also parse the value. A
        // null right result is an error, not a reason to fall back to the left adapter.
        if (rightResult instanceof i24) {
            Object rightValue = ((i24) rightResult).a;
            if (rightValue != null) {
                return new i24(rightValue);
            }
            ThrowHelper.throwIllegalArgument("Right value is null");
            return null;
        }

        if (!(rightResult instanceof h24)) {
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }

        // The right failure is kept so the final message can report why each side failed.
        Object rightError = ((h24) rightResult).a;

        try {
            Object parsedLeft = this.leftAdapter.c(value);
            leftResult = new i24(parsedLeft);
        } catch (Throwable t2) {
            if (!ComposeHelpers.isRecoverable(t2)) throw t2;
            leftResult = new h24(t2);
        }

        if (leftResult instanceof i24) {
            Object leftValue = ((i24) leftResult).a;
            if (leftValue != null) {
                // Left values are returned wrapped in h24, the same type used above to hold caught
                // failures, while right values are wrapped in i24.
                return new h24(leftValue);
            }
            ThrowHelper.throwIllegalArgument("Left value is null");
            return null;
        }

        if (leftResult instanceof h24) {
            Object leftError = ((h24) leftResult).a;

            // Both localized error messages are joined into one text, first the right one and then
            // the left one, and that text is passed through kotlin.text.m.u before it is thrown.
            String message = "\n                                            |Unable to parse either: \n                                            |Right - "
                    + ((Throwable) rightError).getLocalizedMessage()
                    + ", \n                                            |Left - "
                    + ((Throwable) leftError).getLocalizedMessage() + "\n                                ";

            ThrowHelper.throwIllegalArgument(kotlin.text.m.u(message));
            return null;
        }

        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }

    @Override
    public final void g(JsonWriter writer, Object value) throws IOException {
        int mode = this.mode;
        switch (mode) {
            case 0:
                j24 result = (j24) value;
                writer.getClass();
                // A null value is written through writer.K() and never reaches either adapter.
                if (result == null) {
                    writer.K();
                } else {
                    // i24 goes to rightAdapter and h24 to leftAdapter, the same pairing that a
                    // uses when it wraps parsed values.
                    if (result instanceof i24) {
                        this.rightAdapter.g(writer, ((i24) result).a);
                    } else if (result instanceof h24) {
                        this.leftAdapter.g(writer, ((h24) result).a);
                    } else {
                        ThrowHelper.throwNoWhenBranchMatched();
                    }
                }
                return;
            default:
                Pair pair = (Pair) value;
                writer.getClass();
                if (pair == null) {
                    writer.K();
                } else {
                    // The pair is written as an array, first through leftAdapter and then second
                    // through rightAdapter, and closeScope ends it with ']'.
                    writer.a();
                    this.leftAdapter.g(writer, pair.getFirst());
                    this.rightAdapter.g(writer, pair.getSecond());
                    ((StreamJsonWriter) writer).closeScope(1, 2, ']');
                }
                return;
        }
    }
}
