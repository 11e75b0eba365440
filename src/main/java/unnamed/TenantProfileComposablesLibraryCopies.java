/*
 * Mostly static helpers; the class keeps no fields of its own. Both character-boundary methods
 * first ask loadedEmojiSupport and use an emoji's boundary when one is found. Otherwise they fall
 * back to the platform's BreakIterator character instance. The visibility helper and the channel
 * factory check cases in a fixed order and return at the first one that applies. The thread helper
 * finds or registers the calling thread's record in a registry that caches the two most recent
 * threads, then rethrows the given throwable unchanged.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import android.system.Os;
import android.text.Spanned;
import android.view.View;
import at.syrodor.designsystem.color.BackgroundColorType;
import at.syrodor.designsystem.color.ColorType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$BannerType;
import io.ktor.websocket.ChannelOverflow;
import java.text.BreakIterator;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;

/** TenantProfileComposables's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class TenantProfileComposablesLibraryCopies {

    /**
     * Checks run in order, so a detached view reports notAttached even when it is also gone. The
     * values 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE. A null result means the
     * view is attached, visible and not fully transparent.
     */
    public static String notVisibleReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }

    /**
     * The emoji path gives the end of an emoji at the offset. When there is none, it falls back to
     * BreakIterator.following. That returns BreakIterator.DONE when the offset is already at the
     * text's end, and throws IllegalArgumentException beyond it.
     */
    public static final int nextCharacterBoundary(int offset, String text) {
        EmojiSupport emojiSupport = loadedEmojiSupport();
        Integer boundary = null;
        if (emojiSupport != null) {
            // loadedEmojiSupport already required this load state, so the check passes here unless
            // the state changed in between.
            androidx.core.util.Preconditions.checkState(emojiSupport.loadState() == 1, "Not initialized yet");
            androidx.core.util.Preconditions.checkNotNull(text, "charSequence cannot be null");
            EmojiProcessorHolder holder = emojiSupport.processorHolder;
            int spanEnd;
            lookup: {
                if (!holder.disabled) {
                    EmojiProcessor processor = holder.processor;
                    processor.getClass();
                    // Offsets outside [0, length) skip the emoji lookup. For example, offset 2 in
                    // "ab" gives -1, and BreakIterator then answers.
                    if (offset >= 0 && offset < text.length()) {
                        if ((Object) text instanceof Spanned) {
                            Spanned spanned = (Spanned) (Object) text;
                            EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                            if (spans.length > 0) {
                                spanEnd = spanned.getSpanEnd(spans[0]);
                                break lookup;
                            }
                        }
                        // search for an emoji around the offset
                        EmojiMatch match = (EmojiMatch) processor.process(text, Math.max(0, offset - 16),
                                Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, 1, offset, null, null);
                        // The processor scans a window of 16 characters either side of the offset,
                        // clamped to the text. Offset 5 in a 10-character text scans 0 to 10, and
                        // a match's end becomes the boundary.
                        if (match != null) {
                            spanEnd = match.end;
                        } else {
                            spanEnd = -1;
                        }
                    } else {
                        spanEnd = -1;
                    }
                } else {
                    spanEnd = -1;
                }
            }
            Integer candidate = spanEnd;
            // -1 is the marker for no emoji found; only other values replace the BreakIterator
            // fallback.
            if (spanEnd != -1) {
                boundary = candidate;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Emoji support is asked from the character before the offset, clamped at 0, so offset 0 asks
     * from 0. Without a result, BreakIterator.preceding answers, which gives BreakIterator.DONE at
     * the text's start.
     */
    public static final int previousCharacterBoundary(int offset, String text) {
        EmojiSupport emojiSupport = loadedEmojiSupport();
        Integer boundary = null;
        if (emojiSupport != null) {
            Integer candidate = emojiSupport.previousBoundary(Math.max(0, offset - 1), text);
            if (candidate.intValue() != -1) {
                boundary = candidate;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    public static final ChannelHandle createChannel(ChannelScope scope, ChannelConfig config) {
        // getClass() throws NullPointerException on a null argument before any channel is built.
        scope.getClass();
        config.getClass();
        int capacity = config.capacity;
        // An Integer.MAX_VALUE capacity takes this branch whatever the overflow setting is.
        // Otherwise SUSPEND gives a buffered channel of that capacity, and CLOSE gives a
        // ClosingChannel.
        if (capacity == Integer.MAX_VALUE) {
            return Builders.channel(Integer.MAX_VALUE, null, null, 6);
        }
        ChannelOverflow overflow = config.overflow;
        if (overflow == ChannelOverflow.SUSPEND) {
            return Builders.channel(capacity, BufferOverflow.SUSPEND, null, 4);
        }
        if (overflow == ChannelOverflow.CLOSE) {
            return new ClosingChannel(capacity);
        }
        ThrowHelper.throwIllegalState("Unsupported channel config.");
        return null;
    }

    /**
     * Returns null when emoji support is unconfigured or not yet in load state 1. The boundary
     * methods then rely on BreakIterator alone.
     */
    public static final EmojiSupport loadedEmojiSupport() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            if (emojiSupport.loadState() == 1) {
                return emojiSupport;
            }
        }
        return null;
    }

    public static final void recordThreadAndRethrow(ThreadTracer tracer, Throwable error) {
        try {
            ThreadRegistry registry = tracer.registry;
            Thread thread = Thread.currentThread();
            long id = thread.getId();
            ThreadRecord record = registry.current;
            ThreadRecord previous = registry.previous;
            // The record is reused when its thread id matches. For example, with current id 3,
            // previous id 7 and the caller on thread 7, the previous record is used and the two
            // slots are not swapped.
            if (record == null || record.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    record = previous;
                } else {
                    long tid = Os.gettid();
                    // A thread not in either slot is registered with its kernel tid. It becomes
                    // current and pushes the old current into previous.
                    record = registry.register(id, thread.getName(), tid);
                    registry.previous = registry.current;
                    registry.current = record;
                }
            }
            TraceBuffer buffer = record.buffer;
            for (StackTraceElement element : error.getStackTrace()) {
                element.getClassName();
                element.getMethodName();
                element.getFileName();
                element.getLineNumber();
            }
            // The given throwable is always rethrown. The catch passes it, or any throwable from
            // the lookup, through sneakyThrow, so checked throwables leave without a throws
            // clause.
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Every node is accepted, whatever its content.
     */
    public boolean accepts(AbstractSvgTextNode node) {
        return true;
    }
}
