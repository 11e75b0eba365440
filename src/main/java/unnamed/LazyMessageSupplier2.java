/*
 * Returns one value chosen by a selector fixed at construction. The choices are fixed log message
 * strings, the results of static Braze in-app message helpers, Unit, null, or newly made objects.
 * Cases that construct an object make a new one on each invoke, so repeated calls never share
 * them. Cases 27 and 28 return Unit like case 21, and any other selector returns the IP identity
 * failure message. The second constructor keeps only the selector and ignores its source argument.
 */
package unnamed;

import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.braze.ui.inappmessage.InAppMessageWebViewPauseCoordinator;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyMessageSupplier2 implements Function0 {
    /**
     * Only 0 to 28 have cases of their own; every other value takes the default.
     */
    public final int selector;

    public LazyMessageSupplier2(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return "Cannot log a button click because the BrazeManager is null.";
            case 1:
                return "Trigger id not found (this is expected for test sends). Not logging button click.";
            case 2:
                return InAppMessageImmersiveBaseView.e();
            case 3:
                return InAppMessageImmersiveBaseView.f();
            case 4:
                return InAppMessageManagerBase.a();
            case 5:
                return InAppMessageManagerBase.c();
            case 6:
                return InAppMessageModalView.i();
            case 7:
                return "Cannot apply dark theme with a null themes wrapper";
            case 8:
                return "Error creating JSON.";
            case 9:
                return InAppMessageSlideupView.b();
            case 10:
                return InAppMessageViewUtils.a();
            case 11:
                return InAppMessageViewUtils.c();
            case 12:
                return InAppMessageViewUtils.b();
            case 13:
                return InAppMessageWebViewPauseCoordinator.a();
            case 14:
                return InAppMessageWebViewPauseCoordinator.d();
            case 15:
                return InAppMessageWebViewPauseCoordinator.h();
            case 16:
                return InAppMessageWebViewPauseCoordinator.c();
            case 17:
                return InAppMessageWebViewPauseCoordinator.f();
            case 18:
                return InAppMessageWebViewPauseCoordinator.e();
            case 19:
                return InAppMessageWebViewPauseCoordinator.g();
            case 20: {
                CompositionLocalKey localKey = ModifierHelper.localKey;
                return EmptyLocalValue.INSTANCE;
            }
            case 21:
                return unit;
            case 22:
                // Callers must accept null from this case.
                return null;
            case 23:
                // Cases 23 and 24 both build an ActionResult with 0 and differ only in the
                // serializer they pass.
                return new ActionResult(IntSerializer.INSTANCE, 0);
            case 24:
                return new ActionResult(ActionDtoSerializer.INSTANCE, 0);
            case 25:
                // Each call creates a new, separately seeded Random.
                return new Random();
            case 26:
                return new FloatFormatter(48.0f);
            case 27:
            case 28:
                return unit;
            // Covers negative selectors and any above 28.
            default:
                return "Failed to collect IP identity";
        }
    }

    /**
     * The source argument is not stored anywhere.
     */
    public LazyMessageSupplier2(androidx.room.a source, int i) {
        this.selector = i;
    }
}
