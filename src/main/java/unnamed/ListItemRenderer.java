/*
 * Draws one element of a lazy list. The index field picks which of eight item kinds the list
 * holds, and so which branch of invoke runs. invoke receives a box scope, the element position, a
 * composer and changed bits. It works out change flags, then either skips or fetches
 * items.get(position), casts it to the branch's type and draws it inside a replace group. Click
 * handlers forward to onAction and are stored through rememberedValue. They are rebuilt only when
 * onAction or the item changes, or when nothing is stored. On every path, each startReplaceGroup
 * is matched by an endGroup.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationScreens;
import at.syrodor.chat.features.conversation.state.AttachmentStatus;
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;
import at.syrodor.designsystem.slideritems.ImageStyleType;
import at.syrodor.widgets.ui.renderer.WidgetRenderer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListItemRenderer implements Function4 {

    /**
     * Branch selector. 0 and 6 draw AdIdentity widgets, 1 location sections, 2 chat attachments, 3
     * filter bubbles, 4 similar jobs, 5 filter preferences and 7 stateless filter options. Any
     * other value falls to the default branch, which expects segmented filter options.
     */
    public final int index;
    /**
     * Elements are cast to whatever type the chosen branch expects. A mismatched element throws
     * ClassCastException, and a position outside the list throws IndexOutOfBoundsException from
     * get.
     */
    public final List items;
    /**
     * Receives item events. Branches 0 and 6 hand it straight to the widget renderer; the others
     * wrap it in stored click handlers.
     */
    public final kotlin.jvm.functions.k onAction;

    public ListItemRenderer(int index, List items, kotlin.jvm.functions.k onAction) {
        this.index = index;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        int index = this.index;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Sentinel that stored values are compared against. A match means no handler has been
        // stored yet, which forces the first one to be built.
        EmptyMarker2 empty = ComposerDefaults.EMPTY;
        kotlin.jvm.functions.k onAction = this.onAction;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        // Every branch repeats the same flag computation and skip test. Only the element type and
        // what gets drawn differ between branches.
        switch (index) {
            case 0:
                {
                    // Arguments arrive untyped: the scope, the element position as a Number, the
                    // composer, and the caller's changed bits as a Number.
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    // Bits 1 and 2 describe the scope. If the caller left them zero, the composer
                    // is asked, giving 4 when the scope changed and 2 when it did not. For
                    // example, changedFlags 0 with an unchanged scope gives flags 2. Any of these
                    // bits the caller did set are kept.
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    // Bits 4 and 5 do the same for the position: 32 when changedInt reports a new
                    // value, 16 otherwise. The example above grows from 2 to 18.
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The second argument is false only when the bits under mask 0x93 equal 146.
                    // That means bits 2, 16 and 128 are set and bit 0 is clear. Flags 18 give 18
                    // and so true. Caller bits 128 with an unchanged scope and position give 146,
                    // so false is passed.
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        // The list is read only after the skip test passes, so a skipped pass
                        // never touches items.
                        AdIdentity adIdentity = (AdIdentity) items.get(itemIndex);
                        // Each path through this branch opens and closes exactly one group here,
                        // and any change must keep that pairing.
                        composerImpl.startReplaceGroup(-1560713180);
                        ComposeModifier itemModifier = BoxScope.itemModifier(outerScope, modifier, 7);
                        // onAction is passed without a stored wrapper, and 3072 and 0 are
                        // forwarded as given.
                        WidgetRenderer.INSTANCE.renderElement(adIdentity, this.onAction, itemModifier, composerImpl, 3072, 0);
                        composerImpl.endGroup(false);
                    } else {
                        // Taken when shouldExecute returns false. No element is read and nothing
                        // is drawn on this pass.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        // The elements are a mix of two kinds. An outer group wraps an inner group
                        // whose number differs per kind, so sections and locations never share an
                        // inner group.
                        Keyed2 item = (Keyed2) items.get(itemIndex);
                        composerImpl.startReplaceGroup(953847395);
                        if (item instanceof Group2) {
                            composerImpl.startReplaceGroup(1416244558);
                            Group2 section = (Group2) item;
                            composerImpl.consume(ThemeDefaults.SPACING);
                            // Section rows get padding built from 0 and 16. The padded modifier is
                            // then handed to the scope's itemModifier.
                            AdInsertionSearchAustriaLocationScreens.sectionRow(section,
                                    BoxScope.itemModifier(outerScope, PaddingModifiers.padding(modifier, 0.0F, 16.0F, 1), 7),
                                    composerImpl, 0);
                            composerImpl.endGroup(false);
                        } else {
                            // Anything that is neither a section nor a location selection throws
                            // the error built by ComposeErrors.unexpectedState, after the outer
                            // group has already been opened.
                            if (!(item instanceof LocationSelection2)) {
                                throw ComposeErrors.unexpectedState(composerImpl, 1416242592, false);
                            }
                            composerImpl.startReplaceGroup(1416256481);
                            LocationSelection2 locationSelection = (LocationSelection2) item;
                            boolean actionChanged = composerImpl.changed(onAction);
                            // The code uses | rather than ||, so both changed checks run on every
                            // pass. The handler is rebuilt when onAction or this item instance
                            // changed, or when the stored value is still the EMPTY sentinel.
                            boolean invalid = composerImpl.changedInstance(item) | actionChanged;
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == empty) {
                                // The rebuilt lambda captures the current onAction and selection,
                                // which is why a change to either one invalidates it.
                                action = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onAction.invoke(new at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationViewModel.Action.LocationSelect(locationSelection)); return kotlin.Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(action);
                            }
                            AdInsertionSearchAustriaLocationScreens.locationRow(locationSelection,
                                    (kotlin.jvm.functions.a) action, BoxScope.itemModifier(outerScope, modifier, 7),
                                    composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        // Closes the outer group opened before the type test. It is reached only
                        // when neither inner branch threw.
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        ChatAttachment attachment = (ChatAttachment) items.get(itemIndex);
                        composerImpl.startReplaceGroup(478847554);
                        ComposeModifier itemModifier = BoxScope.itemModifier(outerScope, modifier, 3);
                        if (attachment instanceof Document) {
                            composerImpl.startReplaceGroup(478979489);
                            Document document = (Document) attachment;
                            String name = document.name;
                            String description = document.description;
                            // Only the ERROR status passes true. Every other status passes false.
                            boolean errored = document.status == AttachmentStatus.ERROR;
                            boolean actionChanged = composerImpl.changed(onAction);
                            boolean invalid = composerImpl.changedInstance(attachment) | actionChanged;
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == empty) {
                                // The click sends the document to onAction.
                                action = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onAction.invoke(document); return kotlin.Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(action);
                            }
                            ChatAttachmentsKt.documentItem(0, composerImpl, itemModifier, name, description,
                                    (kotlin.jvm.functions.a) action, errored);
                            composerImpl.endGroup(false);
                        } else {
                            // Only documents and image attachments are accepted. Any other
                            // attachment type throws from ComposeErrors.unexpectedState inside the
                            // open outer group.
                            if (!(attachment instanceof ImageAttachment)) {
                                throw ComposeErrors.unexpectedState(composerImpl, 1955111701, false);
                            }
                            composerImpl.startReplaceGroup(479520656);
                            ImageAttachment imageAttachment = (ImageAttachment) attachment;
                            String uriString = imageAttachment.localUriString;
                            // A missing local URI string is passed on as a null Uri rather than
                            // parsed. For example, localUriString null gives imageUri null.
                            Uri imageUri = uriString != null ? Uri.parse(uriString) : null;
                            boolean errored = imageAttachment.status == AttachmentStatus.ERROR;
                            boolean actionChanged = composerImpl.changed(onAction);
                            boolean invalid = composerImpl.changedInstance(attachment) | actionChanged;
                            Object action = composerImpl.rememberedValue();
                            // Same rebuild rule as the document branch: a changed onAction, a new
                            // attachment instance, or nothing stored yet.
                            if (invalid || action == empty) {
                                action = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { onAction.invoke(imageAttachment); return kotlin.Unit.INSTANCE; };
                                composerImpl.updateRememberedValue(action);
                            }
                            UiComposables.imageAttachmentItem(imageUri, errored, (kotlin.jvm.functions.a) action,
                                    itemModifier, composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        FilterBubble bubble = (FilterBubble) items.get(itemIndex);
                        composerImpl.startReplaceGroup(1601959180);
                        if (bubble instanceof DefaultFilterBubbleState) {
                            composerImpl.startReplaceGroup(1602029270);
                            DefaultFilterBubbleState defaultState = (DefaultFilterBubbleState) bubble;
                            ImageConfig iconConfig = defaultState.leadingIconConfig;
                            String label = defaultState.label;
                            boolean selected = defaultState.isSelected;
                            boolean showCheckmark = defaultState.showCheckmark;
                            // selectedCount is converted through NumberConversions.toNullableInt
                            // before it reaches the card.
                            Integer selectedCount = NumberConversions.toNullableInt(defaultState.selectedCount);
                            Number iconResource;
                            // The resource is read only when an icon config exists. A null config
                            // and a null resource both end with no icon.
                            if (iconConfig != null) {
                                iconResource = iconConfig.localImageResource;
                            } else {
                                iconResource = null;
                            }
                            Icon2 icon;
                            // Both outcomes open and close a group with different numbers, so a
                            // missing icon still leaves an empty group. The color is resolved only
                            // when a resource id exists.
                            if (iconResource == null) {
                                composerImpl.startReplaceGroup(1602312206);
                                composerImpl.endGroup(false);
                                icon = null;
                            } else {
                                composerImpl.startReplaceGroup(1602312207);
                                int resourceId = iconResource.intValue();
                                // The icon pairs the config's localImageColor, resolved through
                                // the composer, with the resource id.
                                icon = new Icon2(ColorResources.resolveColor(iconConfig.localImageColor, composerImpl),
                                        resourceId);
                                composerImpl.endGroup(false);
                            }
                            String altText = defaultState.altText;
                            boolean actionChanged = composerImpl.changed(onAction);
                            boolean invalid = composerImpl.changedInstance(bubble) | actionChanged;
                            Object action = composerImpl.rememberedValue();
                            // The default bubble's handler is a DefaultBubbleClickAction that
                            // captures onAction and this state. It is rebuilt when either changes.
                            if (invalid || action == empty) {
                                action = new DefaultBubbleClickAction(onAction, defaultState);
                                composerImpl.updateRememberedValue(action);
                            }
                            ComposeHelpersKt.ClickableCard((kotlin.jvm.functions.a) action, label, selected, null,
                                    showCheckmark, selectedCount, icon, altText, 0L, 0L, composerImpl, 0, 776);
                            composerImpl.endGroup(false);
                        } else {
                            // "More" bubbles are the only other accepted kind. Anything else
                            // throws after the outer group is open.
                            if (!(bubble instanceof MoreFilterBubbleState)) {
                                throw ComposeErrors.unexpectedState(composerImpl, 605865431, false);
                            }
                            composerImpl.startReplaceGroup(605892418);
                            MoreFilterBubbleState moreState = (MoreFilterBubbleState) bubble;
                            boolean actionChanged = composerImpl.changed(onAction);
                            boolean invalid = composerImpl.changedInstance(bubble) | actionChanged;
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == empty) {
                                action = new MoreBubbleClickAction(onAction, moreState);
                                composerImpl.updateRememberedValue(action);
                            }
                            MoreFilterBubbleKt.moreFilterBubble(moreState, (kotlin.jvm.functions.a) action, null,
                                    composerImpl, 8);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        SimilarJobItem similarJobItem = (SimilarJobItem) items.get(itemIndex);
                        composerImpl.startReplaceGroup(-1175526038);
                        // The slider config is rebuilt on every executed pass rather than stored.
                        // It carries the item id as text, the image URL shown as a logo at the
                        // landscape 2:1 ratio value, and the title, employment type and location
                        // as text.
                        AdSliderItemConfig itemConfig = new AdSliderItemConfig(String.valueOf(similarJobItem.itemId), true,
                                new AdSliderImageSectionConfig(new ImageConfig(similarJobItem.imageUrl, false, null, null, null),
                                ImageStyleType.LOGO, AdImageAspectRatio.LANDSCAPE_2X1.getValue(), EmptyList.INSTANCE,
                                2131231525),
                                new AdSliderTextSectionConfig(similarJobItem.title, null, null,
                                similarJobItem.employmentType, similarJobItem.location, false));
                        // The click handler is a ViewModelProviderLambda rebuilt when onAction or
                        // the job item changes.
                        boolean invalid = composerImpl.changed(onAction) | composerImpl.changedInstance(similarJobItem);
                        Object action = composerImpl.rememberedValue();
                        if (invalid || action == empty) {
                            action = new ViewModelProviderLambda(3, onAction, similarJobItem);
                            composerImpl.updateRememberedValue(action);
                        }
                        kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) action;
                        // A second stored value holds a no-op two-argument callback. It is created
                        // only when nothing is stored, because it captures nothing that could
                        // change.
                        Object factory = composerImpl.rememberedValue();
                        if (factory == empty) {
                            factory = (Function2<String, Boolean, kotlin.Unit>) (label, selected) -> kotlin.Unit.INSTANCE;
                            composerImpl.updateRememberedValue(factory);
                        }
                        UiComposables.adSliderItem(itemConfig, onClick, (Function2) factory, null, composerImpl, 392, 8);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        UserFilterPreferenceSummary2 preference = (UserFilterPreferenceSummary2) items.get(itemIndex);
                        composerImpl.startReplaceGroup(1691805373);
                        // Preferences without display attributes get a plain summary item. Those
                        // with attributes get a card with an edit action and a toggle.
                        if (preference.getDisplayAttributes().isEmpty()) {
                            composerImpl.startReplaceGroup(1691812378);
                            String title = preference.getTitle();
                            String description = preference.getDescription();
                            boolean invalid = composerImpl.changed(onAction) | composerImpl.changedInstance(preference);
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == empty) {
                                // The summary handler passes 0 as the last ItemClickAction
                                // argument, while the edit handler in the card branch passes 1.
                                action = new ItemClickAction(onAction, preference, 0);
                                composerImpl.updateRememberedValue(action);
                            }
                            SettingsItem.summaryItem(0, composerImpl, null, title, description, (kotlin.jvm.functions.a) action);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1692163825);
                            String title = preference.getTitle();
                            Iterable displayAttributes = preference.getDisplayAttributes();
                            // Capacity is the attribute count when the source is a Collection, or
                            // 10 otherwise. Each attribute becomes a TextAttribute of its name and
                            // value, in iteration order.
                            ArrayList attributes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(displayAttributes, 10));
                            for (DisplayAttributeModel displayAttrModel : (Iterable<DisplayAttributeModel>) displayAttributes) {
                                attributes.add(new TextAttribute(displayAttrModel.getName(), displayAttrModel.getValue()));
                            }
                            boolean invalid = composerImpl.changed(onAction) | composerImpl.changedInstance(preference);
                            Object action = composerImpl.rememberedValue();
                            if (invalid || action == empty) {
                                action = new ItemClickAction(onAction, preference, 1);
                                composerImpl.updateRememberedValue(action);
                            }
                            kotlin.jvm.functions.a onEdit = (kotlin.jvm.functions.a) action;
                            String editLabel = preference.getEditLabel();
                            String toggleLabel = preference.getToggleLabel();
                            boolean toggleState = preference.getEnabled();
                            // The toggle handler has its own stored value, separate from the edit
                            // handler, but uses the same invalidation test.
                            boolean toggleInvalid = composerImpl.changed(onAction) | composerImpl.changedInstance(preference);
                            Object toggleChange = composerImpl.rememberedValue();
                            if (toggleInvalid || toggleChange == empty) {
                                toggleChange = new SelectionHandler(1, onAction, preference);
                                composerImpl.updateRememberedValue(toggleChange);
                            }
                            AppUtils.preferenceCard(title, attributes, onEdit, editLabel, toggleLabel, toggleState,
                                    (kotlin.jvm.functions.k) toggleChange, null, composerImpl, 0);
                            composerImpl.endGroup(false);
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        // Draws the same way as branch 0; only the group number differs.
                        AdIdentity adIdentity = (AdIdentity) items.get(itemIndex);
                        composerImpl.startReplaceGroup(-1477797396);
                        ComposeModifier itemModifier = BoxScope.itemModifier(outerScope, modifier, 7);
                        WidgetRenderer.INSTANCE.renderElement(adIdentity, this.onAction, itemModifier, composerImpl, 3072, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        StatelessFilterOptionState stateless = (StatelessFilterOptionState) items.get(itemIndex);
                        composerImpl.startReplaceGroup(-298084700);
                        boolean invalid = composerImpl.changed(onAction) | composerImpl.changedInstance(stateless);
                        Object action = composerImpl.rememberedValue();
                        if (invalid || action == empty) {
                            // The handler is a ServiceResolverLambda built with 14, rebuilt when
                            // onAction or the option changes.
                            action = new ServiceResolverLambda(14, onAction, stateless);
                            composerImpl.updateRememberedValue(action);
                        }
                        kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) action;
                        // No modifier is passed here, unlike the default branch, which passes the
                        // scope's item modifier. The row shows the option's plain label.
                        ActionRowsKt.PullActionRow(0, 4, composerImpl, null, stateless.getPlainLabel(), onClick);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    BoxScope outerScope = (BoxScope) o;
                    int itemIndex = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changedFlags = ((Number) o3).intValue();
                    int flags;
                    if ((changedFlags & 6) == 0) {
                        flags = changedFlags | (((ComposerImpl) composer).changed(outerScope) ? 4 : 2);
                    } else {
                        flags = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        flags |= ((ComposerImpl) composer).changedInt(itemIndex) ? 32 : 16;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        SegmentedMultiSelectableFilterOptionState segmentedState =
                                (SegmentedMultiSelectableFilterOptionState) items.get(itemIndex);
                        composerImpl.startReplaceGroup(-1993849636);
                        // Unlike branch 7, this row gets the scope's item modifier and shows the
                        // selected label rather than the plain one.
                        ComposeModifier itemModifier = BoxScope.itemModifier(outerScope, modifier, 7);
                        String label = segmentedState.getSelectedLabel();
                        boolean invalid = composerImpl.changed(onAction) | composerImpl.changedInstance(segmentedState);
                        Object action = composerImpl.rememberedValue();
                        if (invalid || action == empty) {
                            // Built with 15 where branch 7 uses 14, under the same rebuild rule of
                            // a changed onAction, a new option instance, or nothing stored.
                            action = new ServiceResolverLambda(15, onAction, segmentedState);
                            composerImpl.updateRememberedValue(action);
                        }
                        ActionRowsKt.PullActionRow(0, 0, composerImpl, itemModifier, label, (kotlin.jvm.functions.a) action);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
