/*
 * Single adapter that fills several callback roles: kind, fixed at construction, picks which typed
 * call accept and apply make on target, while b and run ignore kind. Each branch casts target to
 * the type its kind expects and forwards the argument, so a target of the wrong type for its kind
 * fails with ClassCastException. b shows how kinds are paired with matching targets when adapters
 * are nested.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public final class FunctionAdapter3 implements Action4, io.reactivex.functions.o, io.reactivex.functions.g, io.reactivex.t {

    /**
     * Selects the branch in accept and apply; kinds not listed in a switch fall to its default
     * branch, whose expected target type differs between the two methods.
     */
    public final int kind;
    public final Object target;

    public FunctionAdapter3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.t
    public io.reactivex.n b(io.reactivex.n upstream) {
        // The upstream is flat-mapped through a new adapter of kind 17, which apply routes to its
        // EngineStateFunction branch, matching the EngineStateFunction built here from target with
        // kind 7.
        EngineStateFunction engineStateFunction = new EngineStateFunction((SegmentIdMapper) this.target, 7);
        return upstream.flatMapSingle(new FunctionAdapter3(engineStateFunction, 17));
    }

    @Override // io.reactivex.functions.g
    public void accept(Object obj) {
        // Results of the invoked functions are discarded; kinds 3 and 24 expect an EngineTask, 10,
        // 11 and 16 an EngineStateFunction, and 13 and every unlisted kind a LambdaTask.
        switch (this.kind) {
            case 3:
                ((EngineTask) this.target).invoke(obj);
                return;
            case 10:
                ((EngineStateFunction) this.target).invoke(obj);
                return;
            case 11:
                ((EngineStateFunction) this.target).invoke(obj);
                return;
            case 13:
                ((LambdaTask) this.target).invoke(obj);
                return;
            case 16:
                ((EngineStateFunction) this.target).invoke(obj);
                return;
            case 18:
                ((LookalikeMapper) this.target).invoke(obj);
                return;
            case 23:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 24:
                ((EngineTask) this.target).invoke(obj);
                return;
            default:
                ((LambdaTask) this.target).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.o
    public Object apply(Object obj) {
        // The cast on each result only narrows its static type; kinds 7, 9 and 12 and kinds 8, 17,
        // 21, 22 and 27 share the same EngineStateFunction call and differ only in that cast.
        switch (this.kind) {
            case 1:
                return (List) ((SwitchFunction2) this.target).invoke(obj);
            case 2:
                return (Pair) ((KeyedPairFunction) this.target).invoke(obj);
            case 4:
                return (io.reactivex.e0) ((LambdaTask) this.target).invoke(obj);
            case 5:
                return (Quadruple) ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 6:
                return (Triple) ((kotlin.jvm.functions.Function1<Object, ?>) this.target).invoke(obj);
            case 7:
            case 9:
            case 12:
                return (io.reactivex.e) ((EngineStateFunction) this.target).invoke(obj);
            case 8:
            case 17:
            case 21:
            case 22:
            case 27:
                return (io.reactivex.e0) ((EngineStateFunction) this.target).invoke(obj);
            case 15:
            case 19:
                return (Pair) ((SwitchFunction2) this.target).invoke(obj);
            case 20:
                return (io.reactivex.s) ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 25:
            case 28:
                return (Boolean) ((SwitchFunction2) this.target).invoke(obj);
            default:
                // Unlisted kinds here, such as 3 or 26, expect an EngineTask.
                return (io.reactivex.e0) ((EngineTask) this.target).invoke(obj);
        }
    }

    @Override // unnamed.Action4
    public void run() {
        // Runs the same way for every kind, requiring target to be a SuffixLinearLayout, and
        // passes its end icon's current content description back to
        // SerializationUtils.applyDescription.
        CheckableImageButton checkableImageButton = ((SuffixLinearLayout) this.target).endIconView;
        SerializationUtils.applyDescription(checkableImageButton, checkableImageButton.getContentDescription());
    }
}
