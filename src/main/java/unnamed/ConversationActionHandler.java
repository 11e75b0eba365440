/*
 * A Kotlin one-argument callback that turns conversation screen results into view model actions
 * sent through d. The index fixed at construction picks the behavior. Indices 0 and 1 turn a list
 * of picked URIs into strings for a document or image pick action. Index 2 handles a single
 * optional image URI, and index 3 forwards a camera intent result flag. Any other index tags the
 * screen, signals resume and returns a TrackScreenAction.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.chat.features.conversation.ConversationViewModel;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$FinishCameraIntent;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$PickDocuments;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$PickImages;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$ScreenResume;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$TagScreen;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ConversationActionHandler implements Function1 {

    public final int index;
    public final ConversationViewModel viewModel;

    public ConversationActionHandler(ConversationViewModel conversationViewModel, int i) {
        this.index = i;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ConversationViewModel conversationViewModel = this.viewModel;
        switch (i) {
            case 0:
                List<Uri> list = (List) obj;
                // getClass serves as a null check here: a null list throws NullPointerException
                // before any action is sent.
                list.getClass();
                // For a List the presize is its exact size, so the copy never grows. The strings
                // keep the order of the URIs.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Uri uri : list) {
                    arrayList.add(uri.toString());
                }
                conversationViewModel.d(new ConversationViewModel$Action$PickDocuments(arrayList));
                return unit;
            case 1:
                List<Uri> list2 = (List) obj;
                list2.getClass();
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (Uri uri2 : list2) {
                    arrayList2.add(uri2.toString());
                }
                conversationViewModel.d(new ConversationViewModel$Action$PickImages(arrayList2));
                return unit;
            case 2:
                Uri uri3 = (Uri) obj;
                // A null URI sends no action, but Unit is still returned.
                if (uri3 != null) {
                    conversationViewModel.d(new ConversationViewModel$Action$PickImages(com.uber.rxdogtag.r.M(uri3.toString())));
                }
                return unit;
            case 3:
                // Unboxing throws NullPointerException if the result is null.
                conversationViewModel.d(new ConversationViewModel$Action$FinishCameraIntent(((Boolean) obj).booleanValue()));
                return unit;
            default:
                ScreenEvent screenEvent2 = (ScreenEvent) obj;
                screenEvent2.getClass();
                // TagScreen is sent before ScreenResume. Unlike the other branches, this one
                // returns a TrackScreenAction built from the event and the view model instead of
                // Unit.
                conversationViewModel.d(ConversationViewModel$Action$TagScreen.a);
                conversationViewModel.d(ConversationViewModel$Action$ScreenResume.a);
                return new TrackScreenAction(screenEvent2, conversationViewModel, 1);
        }
    }
}
