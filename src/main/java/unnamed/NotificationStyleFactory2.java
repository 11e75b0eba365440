/*
 * Chooses the resource set for an alert banner from either a notification attempt state or a
 * periodic data review banner, and returns null when no banner applies. Both methods build
 * AlertBannerStateProperties with resource ids in the same argument order, ending with a number
 * from 1 to 5 that rises through the cases. For the first two of those numbers, both methods pass
 * the same first five ids. An input neither method recognises ends in throwNoWhenBranchMatched.
 */
package unnamed;

import android.content.Context;

import at.syrodor.models.common.Dac7NotificationAttemptState;
import at.syrodor.models.common.PeriodicDataReviewBanner;
import at.syrodor.models.user.PeriodicDataReview;

import java.util.List;

public abstract class NotificationStyleFactory2 {
    /**
     * A null or blank attemptId returns null before the state is looked at.
     */
    public static AlertBannerStateProperties forAttemptState(String attemptId, Dac7NotificationAttemptState state) {
        if (attemptId == null || kotlin.text.StringsKt.isBlank(attemptId)) {
            return null;
        }
        // A null state maps to -1 and, like case 5, produces no banner. Case numbers come from the
        // switch map table for the enum. Any ordinal that table leaves at 0 goes to the default
        // branch.
        switch (state == null ? -1 : Dac7NotificationAttemptStateSwitchMap.$SwitchMap$at$syrodor$models$common$Dac7NotificationAttemptState[state.ordinal()]) {
            case 1:
                return new AlertBannerStateProperties(2131100838, 2131231182, 2131231182, 2131100837, 2131100837, 2131952036, 2131952035, 1);
            case 2:
                return new AlertBannerStateProperties(2131100806, 2131231039, 2131231039, 2131100733, 2131100733, 2131952034, 2131952033, 2);
            case 3:
                return new AlertBannerStateProperties(2131100758, 2131231039, 2131231039, 2131100757, 2131100835, 2131952040, 2131952039, 3);
            case 4:
                return new AlertBannerStateProperties(2131100758, 2131231163, 2131231039, 2131100757, 2131100835, 2131952038, 2131952037, 4);
            case -1:
            case 5:
                return null;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * context is only used to format the quantity label for the Warning and Critical banners.
     */
    public static AlertBannerStateProperties forReviewBanner(Context context, String labelId, PeriodicDataReviewBanner banner, String countdownId) {
        context.getClass();
        PeriodicDataReview.Companion.getClass();
        // A null countdownId is replaced with an empty string before the review is created. A null
        // review means no banner.
        PeriodicDataReview reviewEntity = PeriodicDataReview.Companion.createFromBanner(labelId, banner, countdownId != null ? countdownId : "");
        if (reviewEntity == null) {
            return null;
        }
        if (reviewEntity instanceof PeriodicDataReview.Info) {
            return new AlertBannerStateProperties(2131100838, 2131231182, 2131231182, 2131100837, 2131100837, 2131953413, 2131953412, 1);
        }
        if (reviewEntity instanceof PeriodicDataReview.Warning) {
            // Warning and Critical each add one label: plural resource 2131820585, with the
            // quantity form chosen by remainingDays and formatted with that same number.
            int remainingDays = ((PeriodicDataReview.Warning) reviewEntity).getRemainingDays();
            Object[] formatArgs = {remainingDays};
            List quantityLabels = kotlin.collections.CollectionsKt.listOf(ViewUtils5.getQuantityStringWithArgs(context, 2131820585, remainingDays, formatArgs));
            return new AlertBannerStateProperties(2131100806, 2131231039, 2131231039, 2131100733, 2131100733, 2131953415, 2131953414, quantityLabels, 2);
        }
        if (reviewEntity instanceof PeriodicDataReview.Critical) {
            int remainingDays = ((PeriodicDataReview.Critical) reviewEntity).getRemainingDays();
            Object[] formatArgs = {remainingDays};
            List quantityLabels = kotlin.collections.CollectionsKt.listOf(ViewUtils5.getQuantityStringWithArgs(context, 2131820585, remainingDays, formatArgs));
            return new AlertBannerStateProperties(2131100758, 2131231039, 2131231039, 2131100877, 2131100835, 2131953409, 2131953408, quantityLabels, 3);
        }
        if (reviewEntity instanceof PeriodicDataReview.Imminent) {
            return new AlertBannerStateProperties(2131100758, 2131231039, 2131231039, 2131100877, 2131100835, 2131953411, 2131953410, 4);
        }
        if (reviewEntity instanceof PeriodicDataReview.Blocked) {
            return new AlertBannerStateProperties(2131100758, 2131231039, 2131231039, 2131100877, 2131100835, 2131953407, 2131953406, 5);
        }
        // Any review subtype not matched above reaches throwNoWhenBranchMatched.
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }
}
