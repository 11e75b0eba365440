/*
 * One Function1 class serves eight callbacks of the ad insertion page. The caseId passed to the
 * constructor picks the branch that invoke runs. Each branch casts its argument to the type that
 * callback receives, wraps it in a view model action and passes it to performAction on the one
 * shared view model. Most branches return Unit. Case 0 returns a ResumeDisposable, and an
 * image-edit result of an unknown kind goes to ThrowHelper. Each caseId must be paired with its
 * argument type, or the cast fails with ClassCastException.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel.Action.AdInsertionStepWidgetInteraction;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel.Action.FormComponentAction;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel.Action.LifecycleResume;
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel.Action.PerformAdInsertionStepNavigationAfterLogin;
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;
import at.syrodor.widgets.ui.renderer.WidgetActionMapper;
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AdInsertionPageActionHandler implements Function1 {
    /**
     * Values 0 to 6 have their own branches. Any other value, negatives included, falls through to
     * the image-edit branch.
     */
    public final int caseId;
    public final AdInsertionPageViewModel viewModel;

    public AdInsertionPageActionHandler(AdInsertionPageViewModel adInsertionPageViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = adInsertionPageViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                // The resume action is sent at once, before the ResumeDisposable is built from the
                // event and the view model.
                ScreenEvent event = (ScreenEvent) obj;
                LifecycleResume action = LifecycleResume.INSTANCE;
                AdInsertionPageViewModel adInsertionPageViewModel = (AdInsertionPageViewModel) baseViewModel;
                adInsertionPageViewModel.performAction(action);
                return new ResumeDisposable(event, (AdInsertionPageViewModel) baseViewModel, 0);
            case 1:
                WidgetActionEvent widgetEvent = (WidgetActionEvent) obj;
                Titled widgetAction = widgetEvent.widgetAction;
                // A widget event without an action is dropped. Otherwise its action is mapped to a
                // navigation action and sent as a step widget interaction.
                if (widgetAction != null) {
                    WidgetNavigationAction navAction = WidgetActionMapper.toNavigationAction(widgetAction);
                    AdInsertionStepWidgetInteraction action2 = new AdInsertionStepWidgetInteraction(navAction);
                    AdInsertionPageViewModel adInsertionPageViewModel2 = (AdInsertionPageViewModel) baseViewModel;
                    adInsertionPageViewModel2.performAction(action2);
                }
                return unit;
            case 2:
                ScreenState state = (ScreenState) obj;
                // Navigation after login is requested only when the state reports a logged-in
                // user. Any other state is ignored.
                if (state.loggedIn) {
                    PerformAdInsertionStepNavigationAfterLogin action3 = PerformAdInsertionStepNavigationAfterLogin.INSTANCE;
                    AdInsertionPageViewModel adInsertionPageViewModel3 = (AdInsertionPageViewModel) baseViewModel;
                    adInsertionPageViewModel3.performAction(action3);
                }
                return unit;
            case 3:
                List<? extends Uri> uris = (List<? extends Uri>) obj;
                // collectionSizeOrDefault gives the list's size, so the result list is pre-sized
                // to the uri count. Each uri becomes a PickedImage built from its string form,
                // with a null second field.
                ArrayList images = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                for (Uri pickedUri : uris) {
                    images.add(new PickedImage(pickedUri.toString(), (String) null));
                }
                FormComponentAction.ImagesPicked action4 = new FormComponentAction.ImagesPicked(images);
                AdInsertionPageViewModel adInsertionPageViewModel4 = (AdInsertionPageViewModel) baseViewModel;
                adInsertionPageViewModel4.performAction(action4);
                return unit;
            case 4:
                Uri uri = (Uri) obj;
                // The helper's result is looped over in the same way as the list in case 3. The
                // view model gets an ImagesPicked built from those elements.
                Iterable singleUri = com.uber.rxdogtag.r.O(uri);
                ArrayList images2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(singleUri, 10));
                for (Uri pickedUri : (Iterable<Uri>) singleUri) {
                    images2.add(new PickedImage(pickedUri.toString(), (String) null));
                }
                FormComponentAction.ImagesPicked action5 = new FormComponentAction.ImagesPicked(images2);
                AdInsertionPageViewModel adInsertionPageViewModel5 = (AdInsertionPageViewModel) baseViewModel;
                adInsertionPageViewModel5.performAction(action5);
                return unit;
            case 5:
                Uri uri2 = (Uri) obj;
                // A null uri is passed on as a null string. It is not skipped, so DocumentPicked
                // is sent even then.
                FormComponentAction.DocumentPicked action6 = new FormComponentAction.DocumentPicked(uri2 != null ? uri2.toString() : null);
                AdInsertionPageViewModel adInsertionPageViewModel6 = (AdInsertionPageViewModel) baseViewModel;
                adInsertionPageViewModel6.performAction(action6);
                return unit;
            case 6:
                // PickedImage values that are already built are forwarded unchanged in a single
                // ImagesPicked action.
                List<PickedImage> images3 = (List<PickedImage>) obj;
                FormComponentAction.ImagesPicked action7 = new FormComponentAction.ImagesPicked(images3);
                AdInsertionPageViewModel adInsertionPageViewModel7 = (AdInsertionPageViewModel) baseViewModel;
                adInsertionPageViewModel7.performAction(action7);
                return unit;
            default:
                ImageEditResult imageEditDecision = (ImageEditResult) obj;
                // An edited result carries its image data into ImageEdited. Deleted and cancelled
                // are singletons, matched with equals.
                if (imageEditDecision instanceof EditedImageResult) {
                    ImageEditDataModel edit = ((EditedImageResult) imageEditDecision).image;
                    FormComponentAction.ImageEdited action8 = new FormComponentAction.ImageEdited(edit);
                    AdInsertionPageViewModel adInsertionPageViewModel8 = (AdInsertionPageViewModel) baseViewModel;
                    adInsertionPageViewModel8.performAction(action8);
                } else if (imageEditDecision.equals(DeletedImageResult.INSTANCE)) {
                    FormComponentAction.EditedImageDeleted action9 = FormComponentAction.EditedImageDeleted.INSTANCE;
                    AdInsertionPageViewModel adInsertionPageViewModel9 = (AdInsertionPageViewModel) baseViewModel;
                    adInsertionPageViewModel9.performAction(action9);
                } else if (imageEditDecision.equals(CancelledImageResult.INSTANCE)) {
                    FormComponentAction.ImageEditCancelled action10 = FormComponentAction.ImageEditCancelled.INSTANCE;
                    AdInsertionPageViewModel adInsertionPageViewModel10 = (AdInsertionPageViewModel) baseViewModel;
                    adInsertionPageViewModel10.performAction(action10);
                } else {
                    // Any other result type goes to ThrowHelper. The null return after it is
                    // reached only if that call returns.
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
                }
                return unit;
        }
    }
}
