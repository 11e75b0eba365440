/*
 * Function3 that renders one of two conversation destinations, chosen by variant: 0 renders the
 * report screen for a ReportConversationTarget, and any other value renders the gallery for
 * GalleryArguments. Each branch folds the argument's check into the changed flags and skips when
 * the flags allow. Otherwise it remembers callbacks built from the shared ConversationEntryContext
 * before calling the screen. Both branches return Unit.
 */
package at.syrodor.chat.features;

import java.util.List;
import java.util.WeakHashMap;

import at.syrodor.chat.features.gallery.ChatGalleryComposeScreenKt;
import at.syrodor.chat.features.report.ReportConversationScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.g;

import unnamed.ComposeModifier;
import unnamed.ConversationEntryContext;
import unnamed.DefaultsHolder2;
import unnamed.DensityUtils;
import unnamed.PendingUpdate;
import unnamed.ResolvedUpdate;
import unnamed.EmptyMarker2;
import unnamed.GalleryArguments;
import unnamed.InsetsHolder;
import unnamed.ModifierCompanion;
import unnamed.PlatformInsets;
import unnamed.ReportConversationTarget;
import unnamed.SidedWindowInsets;
import unnamed.ViewCacheStore;
import unnamed.ao5;
import unnamed.km2;

public final class ChatConversationEntryLambda implements Function3 {
    /**
     * Set once at construction, so a given instance always renders the same destination.
     */
    public final int variant;
    public final ConversationEntryContext conversation;

    public ChatConversationEntryLambda(final ConversationEntryContext conversation, final int n) {
        this.variant = n;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke(final Object item, final Object composerArg, final Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyMarker2 empty = DefaultsHolder2.EMPTY;
        boolean z = false;
        int unchangedFlag = 2;
        ConversationEntryContext conversation = this.conversation;
        switch (variant) {
            case 0:
                {
                    ReportConversationTarget reportConversationTarget = (ReportConversationTarget) item;
                    km2 composer = (km2) composerArg;
                    int changed = (Integer) changedArg;
                    reportConversationTarget.getClass();
                    // Record whether the argument changed since the last composition
                    if ((changed & 6) == 0) {
                        // Bits 1 and 2 come from the caller when either is set; otherwise bit 3
                        // decides which composer check runs, and its result adds 4 or 2.
                        changed |= ((changed & 8) == 0 ? ((ao5) composer).f(reportConversationTarget) : ((ao5) composer).h(reportConversationTarget)) ? 4 : unchangedFlag;
                    }
                    // 0x13 keeps bits 0, 1 and 4, and 18 means bit 0 clear with bits 1 and 4 set,
                    // the only pattern that allows skipping. For example, changed = 2 | 16 = 18
                    // gives shouldCompose false, while 4 | 16 = 20 gives true.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int force = changed & 1;
                    ao5 composerImpl = (ao5) composer;
                    if (composerImpl.R(force, shouldCompose)) {
                        String conversationId = reportConversationTarget.conversationId;
                        boolean f = composerImpl.f(conversation);
                        Object rememberedValue = composerImpl.M();
                        // The close callback is rebuilt only when the conversation's check is true
                        // or nothing is stored; otherwise the same instance is kept.
                        if (f || rememberedValue == empty) {
                            rememberedValue = new ChatComposeRootScreenKt$provideConversationEntry$4$1$1(conversation);
                            composerImpl.k0(rememberedValue);
                        }
                        kotlin.jvm.functions.a onClose = (kotlin.jvm.functions.a) (g) rememberedValue;
                        // The result callback captures both conversation and conversationId, so a
                        // true check on either one rebuilds it.
                        boolean changedAny = composerImpl.f(conversation) | composerImpl.f(conversationId);
                        Object rememberedValue2 = composerImpl.M();
                        if (changedAny || rememberedValue2 == empty) {
                            rememberedValue2 = (Function1<Boolean, kotlin.Unit>) reported -> {
                                // The pending entry for this id is removed before the resolved
                                // one is enqueued, so the queue never holds both states at once.
                                conversation.queue.remove(new PendingUpdate(conversationId));
                                conversation.queue.enqueue(new ResolvedUpdate(conversationId, reported));
                                return kotlin.Unit.INSTANCE;
                            };
                            composerImpl.k0(rememberedValue2);
                        }
                        // The report screen receives the id, the close callback and the result
                        // callback that updates the queue.
                        ReportConversationScreensKt.ReportConversationScreen(conversationId, onClose, (Function1) rememberedValue2, composerImpl, 0);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
            default:
                {
                    GalleryArguments data = (GalleryArguments) item;
                    km2 composer = (km2) composerArg;
                    int changed = (Integer) changedArg;
                    data.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((ao5) composer).f(data) : ((ao5) composer).h(data)) ? 4 : unchangedFlag;
                    }
                    // z is always false, so this matches the report branch's skip rule.
                    boolean shouldCompose = (changed & 0x13) != 18 ? true : z;
                    int force = changed & 1;
                    ao5 composerImpl = (ao5) composer;
                    if (composerImpl.R(force, shouldCompose)) {
                        final List picturePaths = data.picturePaths;
                        final int currentIndex = data.currentIndex;
                        final String title = data.title;
                        final String subTitle = data.subTitle;
                        boolean f = composerImpl.f(conversation);
                        Object rememberedValue3 = composerImpl.M();
                        // Same remember rule as the report branch's close callback, using the
                        // gallery's own callback type.
                        if (f || rememberedValue3 == empty) {
                            rememberedValue3 = new ChatComposeRootScreenKt$provideConversationEntry$6$1$1(conversation);
                            composerImpl.k0(rememberedValue3);
                        }
                        final g onClose = (g) rememberedValue3;
                        WeakHashMap views = ViewCacheStore.viewMap;
                        // The gallery is padded by the status bars from the current InsetsHolder,
                        // passed through SidedWindowInsets with 16 before being applied to the
                        // modifier.
                        PlatformInsets statusBars = InsetsHolder.current(composerImpl).statusBars;
                        SidedWindowInsets sidedInsets = new SidedWindowInsets(statusBars, 16);
                        final ComposeModifier modifier = DensityUtils.windowInsetsPadding(ModifierCompanion.INSTANCE, sidedInsets);
                        // Paths, title, subtitle and the starting index come straight from the
                        // arguments, and the remembered callback is passed as the close action.
                        ChatGalleryComposeScreenKt.ChatGalleryComposeScreen(
                                picturePaths, title, subTitle, (kotlin.jvm.functions.a) onClose, modifier,
                                currentIndex, composerImpl, 0);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
        }
    }
}
