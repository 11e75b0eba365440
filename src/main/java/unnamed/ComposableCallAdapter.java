/*
 * Captures the arguments of one composable call so the call can be replayed later as a
 * two-argument function that takes a Composer and an Integer. Each constructor stores up to four
 * values in the generic slots firstArg to fourthArg, stores changedBits and fixes caseId. invoke
 * switches on caseId, casts the slots back to the types that branch expects and calls the matching
 * composable with the Composer. Slot order differs from case to case, so a constructor and its
 * case in invoke must agree on which slot holds which value. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Holds the arguments of one composable call; caseId selects which composable is re-invoked.
public final class ComposableCallAdapter implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have an explicit case, and any other value,
     * such as 29 or -1, falls through to the Panel branch.
     */
    public final int caseId;
    /**
     * The four slots hold call arguments as plain Object, and their meaning depends on caseId. A
     * value of the wrong type is not caught at construction; it fails with a ClassCastException
     * only when invoke casts it.
     */
    public final Object firstArg;
    public final Object fourthArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Changed-flag bits captured from the original call. Most branches pass changedBits | 1
     * through ComposeUtils.updateChangedFlags. Cases 5, 8, 9 and 13 instead pass the raw value as
     * a separate argument, and case 12 ORs the 1 in after the conversion.
     */
    public final int changedBits;

    /**
     * Case 5: itemConfig goes to firstArg, contentBlock to secondArg, modifier to thirdArg and
     * onClick to fourthArg. Case 5 reads them back in that layout and passes them as itemConfig,
     * onClick, contentBlock, modifier.
     */
    public ComposableCallAdapter(AdSliderItemConfig itemConfig, kotlin.jvm.functions.a onClick, Function2 contentBlock, ComposeModifier modifier, int changed, int changedBits) {
        this.caseId = 5;
        this.firstArg = itemConfig;
        this.fourthArg = onClick;
        this.secondArg = contentBlock;
        this.thirdArg = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Case 3: groupState through contentBlock fill firstArg through fourthArg in parameter order,
     * which is the order the Banner call uses.
     */
    public ComposableCallAdapter(AdInsertionExpandableGroupState groupState, Function1 headerContentBlock, Function1 chipsContentBlock, Function1 contentBlock, int changedBits) {
        this.caseId = 3;
        this.firstArg = groupState;
        this.secondArg = headerContentBlock;
        this.thirdArg = chipsContentBlock;
        this.fourthArg = contentBlock;
        this.changedBits = changedBits;
    }

    /**
     * Case 27: text goes in firstArg and itemState in secondArg, the reverse of parameter order.
     * Case 27 swaps them back, so ItemWithText receives itemState first and text third.
     */
    public ComposableCallAdapter(ItemState itemState, Function1 onClick, String text, ComposeModifier modifier, int changedBits) {
        this.caseId = 27;
        this.secondArg = itemState;
        this.thirdArg = onClick;
        this.firstArg = text;
        this.fourthArg = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Case 14: the arguments fill firstArg through fourthArg in parameter order for the
     * ConversationContent call.
     */
    public ComposableCallAdapter(ConversationContentState contentState, androidx.compose.material3.a0 colors, Function1 onMessageClick, androidx.compose.foundation.lazy.b listState,
            int changedBits) {
        this.caseId = 14;
        this.firstArg = contentState;
        this.secondArg = colors;
        this.thirdArg = onMessageClick;
        this.fourthArg = listState;
        this.changedBits = changedBits;
    }

    /**
     * Case 13: message, messageArgs, minState and onMessageReceived fill the slots in order. Case
     * 13 later passes changedBits as its own trailing argument after a fixed flag value.
     */
    public ComposableCallAdapter(Flow2 message, Object[] messageArgs, Lifecycle.State minState, Function2 onMessageReceived, int changed, int changedBits) {
        this.caseId = 13;
        this.firstArg = message;
        this.secondArg = messageArgs;
        this.thirdArg = minState;
        this.fourthArg = onMessageReceived;
        this.changedBits = changedBits;
    }

    /**
     * Case 23: as in case 27, the name goes in firstArg and the item state in secondArg.
     * ResultGridItem gets them back as itemState first, then clonedItemName.
     */
    public ComposableCallAdapter(Identifiable itemState, String clonedItemName, Function1 onClick, ComposeModifier modifier, int changedBits) {
        this.caseId = 23;
        this.secondArg = itemState;
        this.firstArg = clonedItemName;
        this.thirdArg = onClick;
        this.fourthArg = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Case 25: the arguments fill firstArg through fourthArg in parameter order for
     * ScreenContentList.
     */
    public ComposableCallAdapter(ScreenContent screenContent, androidx.compose.foundation.lazy.b lazyListState, androidx.compose.material3.a0 colors, Function1 onAddSearchClick,
            int changedBits) {
        this.caseId = 25;
        this.firstArg = screenContent;
        this.secondArg = lazyListState;
        this.thirdArg = colors;
        this.fourthArg = onAddSearchClick;
        this.changedBits = changedBits;
    }

    /**
     * Takes caseId from the caller, so it can target any branch, including those that no typed
     * constructor sets (1, 2, 4, 7, 10–12, 15–22, 24, 28 and the Panel default). The caller must
     * put each value in the slot that branch casts from. For example, case 15 needs an ArrayList
     * in firstArg, a List in secondArg and Sets in thirdArg and fourthArg.
     */
    public ComposableCallAdapter(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changedBits, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changedBits = changedBits;
    }

    /**
     * Also takes caseId from the caller, but with typed slots. fourthArg is a
     * kotlin.jvm.functions.a and thirdArg a ComposeModifier, which is the layout that cases 4, 5,
     * 7, 18, 19 and 20 cast to.
     */
    public ComposableCallAdapter(Object firstArg, kotlin.jvm.functions.a fourthArg, kotlin.e secondArg, ComposeModifier thirdArg, int changedBits, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
    }

    /**
     * Case 0: title goes in firstArg, tag in secondArg, titleIcon in thirdArg and onClick in
     * fourthArg. TitleRow receives them back in the order title, icon, onClick, tag.
     */
    public ComposableCallAdapter(String title, Icon2 titleIcon, kotlin.jvm.functions.a onClick, String tag, int changedBits) {
        this.caseId = 0;
        this.firstArg = title;
        this.thirdArg = titleIcon;
        this.fourthArg = onClick;
        this.secondArg = tag;
        this.changedBits = changedBits;
    }

    /**
     * Case 9: title, subtitle and contentItems fill the first three slots and
     * onContentItemSelected the fourth. changedBits is later passed between contentItems and the
     * callback rather than folded into the flags.
     */
    public ComposableCallAdapter(String title, String subtitle, List contentItems, int changedBits, Function1 onContentItemSelected, int changed) {
        this.caseId = 9;
        this.firstArg = title;
        this.secondArg = subtitle;
        this.thirdArg = contentItems;
        this.changedBits = changedBits;
        this.fourthArg = onContentItemSelected;
    }

    /**
     * Case 8: images goes to firstArg, onImageClick to secondArg, modifier to thirdArg and onClose
     * to fourthArg. Case 8 restores the order images, onClose, onImageClick, modifier for
     * ImageGallery.
     */
    public ComposableCallAdapter(List images, kotlin.jvm.functions.a onClose, Function1 onImageClick, ComposeModifier modifier, int changedBits, int changed) {
        this.caseId = 8;
        this.firstArg = images;
        this.fourthArg = onClose;
        this.secondArg = onImageClick;
        this.thirdArg = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Case 6: onDismiss is kept in fourthArg, while modifier, sheetState and content move into
     * firstArg through thirdArg. Case 6 puts onDismiss first again for the Content call.
     */
    public ComposableCallAdapter(kotlin.jvm.functions.a onDismiss, ComposeModifier modifier, ModalSheetState sheetState, androidx.compose.runtime.internal.a content, int changedBits) {
        this.caseId = 6;
        this.fourthArg = onDismiss;
        this.firstArg = modifier;
        this.secondArg = sheetState;
        this.thirdArg = content;
        this.changedBits = changedBits;
    }

    /**
     * Case 26: publishedText goes in firstArg, documentItem in secondArg, modifier in thirdArg and
     * onDownloadClick in fourthArg. DocumentItem receives documentItem, onDownloadClick,
     * publishedText, modifier.
     */
    public ComposableCallAdapter(DocumentContentItem documentItem, kotlin.jvm.functions.a onDownloadClick, String publishedText, ComposeModifier modifier, int changedBits) {
        this.caseId = 26;
        this.secondArg = documentItem;
        this.fourthArg = onDownloadClick;
        this.firstArg = publishedText;
        this.thirdArg = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Replays the stored call. receiver must be a Composer and param an Integer, or the casts
     * throw. A null param throws a NullPointerException at the getClass call before any composable
     * runs. Each branch casts the slots for its caseId, calls one composable and returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object param) {
        // Fields are copied into locals once. Cases 5, 8, 9, 12 and 13 also read this.changedBits
        // or the slot fields directly; since the fields are final, both reads give the same
        // values.
        int caseId = this.caseId;
        int changedBits = this.changedBits;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.firstArg;
        switch (caseId) {
            case 0:
                {
                    String title = (String) firstArg;
                    Icon2 titleIcon = (Icon2) thirdArg;
                    kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourthArg;
                    String tag = (String) secondArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    HandlerRegistry.TitleRow(title, titleIcon, onClick, tag, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 1:
                {
                    AdDetailScreenState screenState = (AdDetailScreenState) firstArg;
                    Function1 contentBlock = (Function1) secondArg;
                    androidx.compose.material3.a0 sheetState = (androidx.compose.material3.a0) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ComposeUiUtils.BottomSheetContainer(screenState, contentBlock, sheetState, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 2:
                {
                    List listItems = (List) firstArg;
                    Function1 contentBlock = (Function1) secondArg;
                    PaddingValuesProvider paddingValues = (PaddingValuesProvider) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ComposeNodeUtils.ItemList(listItems, contentBlock, paddingValues, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 3:
                {
                    AdInsertionExpandableGroupState groupState = (AdInsertionExpandableGroupState) firstArg;
                    Function1 headerContentBlock = (Function1) secondArg;
                    Function1 chipsContentBlock = (Function1) thirdArg;
                    Function1 contentBlock = (Function1) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    SectionComposables.Banner(groupState, headerContentBlock, chipsContentBlock, contentBlock, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 4:
                {
                    // Cases 4 and 5 cast the slots identically and differ only in which composable
                    // they call and in how changedBits is passed.
                    AdRowItemConfig itemConfig = (AdRowItemConfig) firstArg;
                    kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourthArg;
                    Function2 contentBlock = (Function2) secondArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    UseCaseEvent.AdRowItem(itemConfig, onClick, contentBlock, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 5:
                {
                    AdSliderItemConfig itemConfig = (AdSliderItemConfig) firstArg;
                    kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) fourthArg;
                    Function2 contentBlock = (Function2) secondArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    // Unlike most branches, the flag argument here is built from the fixed value
                    // 393, and the captured changedBits follows as a separate last argument.
                    ErrorDialogs.AdSliderItem(itemConfig, onClick, contentBlock, modifier, composer, ComposeUtils.updateChangedFlags(393), this.changedBits);
                    return unit;
                }
            case 6:
                {
                    kotlin.jvm.functions.a onDismiss = (kotlin.jvm.functions.a) fourthArg;
                    ComposeModifier modifier = (ComposeModifier) firstArg;
                    ModalSheetState sheetState = (ModalSheetState) secondArg;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ModalSheetContent.Content(onDismiss, modifier, sheetState, content, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 7:
                {
                    TextFieldState2 state = (TextFieldState2) firstArg;
                    kotlin.jvm.functions.a first = (kotlin.jvm.functions.a) fourthArg;
                    kotlin.jvm.functions.a second = (kotlin.jvm.functions.a) secondArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ColorResolver.TextField(state, first, second, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 8:
                {
                    List images = (List) firstArg;
                    kotlin.jvm.functions.a onClose = (kotlin.jvm.functions.a) fourthArg;
                    Function1 onImageClick = (Function1) secondArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    // The flags come from the fixed value 3121, and changedBits is passed before
                    // the Composer, right after modifier.
                    int changed = ComposeUtils.updateChangedFlags(3121);
                    at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt.ImageGallery(images, onClose, onImageClick, modifier, this.changedBits, composer, changed);
                    return unit;
                }
            case 9:
                {
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    List contentItems = (List) thirdArg;
                    Function1 onContentItemSelected = (Function1) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    // The flags come from the fixed value 1, and changedBits sits between
                    // contentItems and onContentItemSelected in the call.
                    int changed = ComposeUtils.updateChangedFlags(1);
                    at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt.ContentItemSelection(title, subtitle, contentItems, this.changedBits, onContentItemSelected, composer, changed);
                    return unit;
                }
            case 10:
                {
                    ClickableBannerWidgetState bannerState = (ClickableBannerWidgetState) firstArg;
                    Function1 onActionClick = (Function1) secondArg;
                    Function2 contentBlock = (Function2) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    FocusUtils.ClickableBannerWidget(bannerState, onActionClick, contentBlock, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 11:
                {
                    ClickableMarketingBannerWidgetState bannerState = (ClickableMarketingBannerWidgetState) firstArg;
                    Function1 onActionClick = (Function1) secondArg;
                    Function2 contentBlock = (Function2) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ComposeUtils.ClickableMarketingBannerWidget(bannerState, onActionClick, contentBlock, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 12:
                {
                    androidx.compose.runtime.internal.a contentBlock = (androidx.compose.runtime.internal.a) firstArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    // Here the 1 is ORed in after updateChangedFlags, whereas the other branches
                    // OR it into changedBits before the call.
                    int changed = ComposeUtils.updateChangedFlags(changedBits) | 1;
                    // firstArg holds the content block. The other three slots are forwarded
                    // uncast, in slot order, followed by the Composer and the flags.
                    contentBlock.f(this.secondArg, this.thirdArg, this.fourthArg, composer, changed);
                    return unit;
                }
            case 13:
                {
                    Flow2 message = (Flow2) firstArg;
                    Object[] messageArgs = (Object[]) secondArg;
                    Lifecycle.State minState = (Lifecycle.State) thirdArg;
                    Function2 onMessageReceived = (Function2) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    // The flags are built from the fixed value 1, and changedBits is appended as a
                    // separate trailing argument.
                    at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt.FlowEffect(message, messageArgs, minState, onMessageReceived, composer, ComposeUtils.updateChangedFlags(1), this.changedBits);
                    return unit;
                }
            case 14:
                {
                    ConversationContentState contentState = (ConversationContentState) firstArg;
                    androidx.compose.material3.a0 colors = (androidx.compose.material3.a0) secondArg;
                    Function1 onMessageClick = (Function1) thirdArg;
                    androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ComposeHelpers.ConversationContent(contentState, colors, onMessageClick, listState, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 15:
                {
                    // This is the only branch that casts firstArg to the concrete ArrayList, so a
                    // List of another class stored there throws a ClassCastException.
                    ArrayList originalList = (ArrayList) firstArg;
                    List categoryList = (List) secondArg;
                    Set recentSearchList = (Set) thirdArg;
                    Set pinnedSearchList = (Set) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ViewUtils2.SearchListsContent(originalList, categoryList, recentSearchList, pinnedSearchList, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 16:
                {
                    DeleteReasonsScreenState screenState = (DeleteReasonsScreenState) firstArg;
                    androidx.compose.material3.a0 colors = (androidx.compose.material3.a0) secondArg;
                    Function1 onActionClick = (Function1) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    HandlerRegistry.DeleteReasonsScreen(screenState, colors, onActionClick, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 17:
                {
                    ListState listState = (ListState) firstArg;
                    Function1 onItemClick = (Function1) secondArg;
                    Function2 itemsBlock = (Function2) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ListComposables.ListContent(listState, onItemClick, itemsBlock, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 18:
                {
                    // Cases 18 to 20 share this layout: the state in firstArg, one callback in
                    // fourthArg passed second, another in secondArg passed third, and the modifier
                    // in thirdArg.
                    FilterOverview filterOverview = (FilterOverview) firstArg;
                    kotlin.jvm.functions.a onApplyFilters = (kotlin.jvm.functions.a) fourthArg;
                    kotlin.jvm.functions.a onResetFilters = (kotlin.jvm.functions.a) secondArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    LocationPicker.FilterOverviewContent(filterOverview, onApplyFilters, onResetFilters, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 19:
                {
                    HierarchicalMultiSelectFilterOverviewState filterState = (HierarchicalMultiSelectFilterOverviewState) firstArg;
                    kotlin.jvm.functions.a onConfirmSelection = (kotlin.jvm.functions.a) fourthArg;
                    kotlin.jvm.functions.a onDismissRequest = (kotlin.jvm.functions.a) secondArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    LocationPicker.HierarchicalMultiSelectFilterOverview(filterState, onConfirmSelection, onDismissRequest, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 20:
                {
                    RadiusLocationSearchFilterOverviewState filterState = (RadiusLocationSearchFilterOverviewState) firstArg;
                    kotlin.jvm.functions.a onApplyFilter = (kotlin.jvm.functions.a) fourthArg;
                    kotlin.jvm.functions.a onResetFilter = (kotlin.jvm.functions.a) secondArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    LocationPicker.RadiusLocationSearchFilterOverview(filterState, onApplyFilter, onResetFilter, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 21:
                {
                    LocationFilterState locationFilterState = (LocationFilterState) firstArg;
                    androidx.compose.material3.a0 colors = (androidx.compose.material3.a0) secondArg;
                    Function1 onLocationSelected = (Function1) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    LocationPicker.LocationFilter(locationFilterState, colors, onLocationSelected, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 22:
                {
                    String tag = (String) firstArg;
                    String label = (String) secondArg;
                    String iconResId = (String) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    TextFieldComposables.TextRow(tag, label, iconResId, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 23:
                {
                    Identifiable itemState = (Identifiable) secondArg;
                    String clonedItemName = (String) firstArg;
                    Function1 onClick = (Function1) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ResultGridComposables.ResultGridItem(itemState, clonedItemName, onClick, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 24:
                {
                    ImageOnlyCardWidgetState cardState = (ImageOnlyCardWidgetState) firstArg;
                    Function1 onClick = (Function1) secondArg;
                    Function2 contentBlock = (Function2) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    Checks.ImageOnlyCardWidget(cardState, onClick, contentBlock, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 25:
                {
                    ScreenContent screenContent = (ScreenContent) firstArg;
                    androidx.compose.foundation.lazy.b lazyListState = (androidx.compose.foundation.lazy.b) secondArg;
                    androidx.compose.material3.a0 colors = (androidx.compose.material3.a0) thirdArg;
                    Function1 onAddSearchClick = (Function1) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    ScreenComposables.ScreenContentList(screenContent, lazyListState, colors, onAddSearchClick, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 26:
                {
                    DocumentContentItem documentItem = (DocumentContentItem) secondArg;
                    kotlin.jvm.functions.a onDownloadClick = (kotlin.jvm.functions.a) fourthArg;
                    String publishedText = (String) firstArg;
                    ComposeModifier modifier = (ComposeModifier) thirdArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    KeyEventUtils.DocumentItem(documentItem, onDownloadClick, publishedText, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 27:
                {
                    ItemState itemState = (ItemState) secondArg;
                    Function1 onClick = (Function1) thirdArg;
                    String text = (String) firstArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    KeyboardUtils.ItemWithText(itemState, onClick, text, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            case 28:
                {
                    AddressFieldState state = (AddressFieldState) firstArg;
                    Function2 labelComposable = (Function2) secondArg;
                    Function1 onValueChange = (Function1) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    at.syrodor.aza_new.ui.FormComponentsKt.InputFieldComponent(state, labelComposable, onValueChange, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
            // Reached for every caseId not listed above, so an out-of-range caseId calls Panel. It
            // fails with a ClassCastException if firstArg is not a PanelState.
            default:
                {
                    PanelState state = (PanelState) firstArg;
                    Function2 contentBlock = (Function2) secondArg;
                    androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) thirdArg;
                    ComposeModifier modifier = (ComposeModifier) fourthArg;
                    Composer composer = (Composer) receiver;
                    ((Integer) param).getClass();
                    PanelComposables.Panel(state, contentBlock, content, modifier, composer, ComposeUtils.updateChangedFlags(changedBits | 1));
                    return unit;
                }
        }
    }
}
