/*
 * Function0 that runs one of two transition steps for an androidx.fragment.app.h effect and
 * returns Unit. The constructor's argument order chooses the step: (effect, transition, container)
 * sets variant 1, and (effect, container, transition) sets variant 0.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionRunnable implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final androidx.fragment.app.h effect;

    public final ViewGroup container;

    public final Object transition;

    public TransitionRunnable(androidx.fragment.app.h hVar, Object obj, ViewGroup viewGroup) {
        this.variant = 1;
        this.effect = hVar;
        this.transition = obj;
        this.container = viewGroup;
    }

    public TransitionRunnable(androidx.fragment.app.h hVar, ViewGroup viewGroup, Object obj) {
        this.variant = 0;
        this.effect = hVar;
        this.container = viewGroup;
        this.transition = obj;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Variant 0 passes the container and transition to beginTransition on the
                // TransitionController read from the effect's f field.
                TransitionController transitionController = this.effect.f;
                ViewGroup viewGroup = this.container;
                Object obj = this.transition;
                transitionController.beginTransition(viewGroup, obj);
                return vVar;
            default:
                androidx.fragment.app.h hVar = this.effect;
                ArrayList arrayList = hVar.c;
                TransitionController transitionController2 = hVar.f;
                // true while the list is empty or every entry's operation has g set
                boolean z = true;
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (!((SpecialEffectsInfo) it.next()).operation.g) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    androidx.fragment.app.c0.M(2);
                    Object obj2 = hVar.q;
                    // getClass() makes a null q fail here with NullPointerException before
                    // runTransition is called.
                    obj2.getClass();
                    // runTransition receives q and an IndexedBiRunnable built over the effect and
                    // this container.
                    transitionController2.runTransition(obj2, new IndexedBiRunnable(28, hVar, this.container));
                } else {
                    androidx.fragment.app.c0.M(2);
                    Object obj3 = this.transition;
                    CancelSignal cancelSignal = new CancelSignal();
                    // The list is non-empty here, since an empty list leaves z true, so get(0)
                    // can't go out of bounds.
                    transitionController2.setTransitionEndListener(((SpecialEffectsInfo) arrayList.get(0)).operation.c, obj3, cancelSignal, new IndexedRunnable(hVar, 19));
                    // The CancelSignal is cancelled straight after it is passed to
                    // setTransitionEndListener, in that order.
                    cancelSignal.cancel();
                }
                return vVar;
        }
    }
}
