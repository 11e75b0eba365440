/*
 * Copies Compose semantics into Android accessibility objects and passes notification action hints
 * straight to the builder setters. applyExtraRenderingInfo reads a node's semantics properties and
 * fills an ExtraRenderingInfo with text, link and background colors, setting each one only when a
 * specified color is found. applyTextChangeTypes turns the selection and input-suggestion
 * properties into text change type bits and adds them to the event's existing bits. Neither method
 * keeps state, so the two can be called in any order.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AccessibilityHelper2 {
    public static void applyEmphasisHint(Notification.Action.Builder builder, int hint) {
        builder.setEmphasisHint(hint);
    }

    public static final void applyExtraRenderingInfo(SemanticsNode semanticsNode, AccessibilityNodeInfo nodeInfo) {
        LayoutNode node = semanticsNode.layoutNode;
        SemanticsConfiguration configuration = semanticsNode.configuration;
        SemanticsPropertyMap properties = configuration.properties;
        Owner owner = node.owner;
        Integer backgroundColorInt = null;
        // Returns before any builder is made when the owner is not an AndroidComposeView, so
        // nodeInfo keeps whatever rendering info it already had.
        if (!(owner instanceof AndroidComposeView)) {
            return;
        }
        AccessibilityNodeInfo.ExtraRenderingInfo.Builder builder = new AccessibilityNodeInfo.ExtraRenderingInfo.Builder();

        // 16L is the packed value of an unspecified color.
        TextStyleHolder resolvedTextStyle = SemanticsTextStyles.resolveTextStyle(configuration);
        long textColor;
        Integer colorInt;
        // No text color is set when no style resolves or when the style's color is the unspecified
        // value 16L.
        if (resolvedTextStyle != null && (textColor = resolvedTextStyle.textStyle.spanStyle.getColor()) != 16L) {
            colorInt = ContentBlockAlt.toArgb(textColor);
        } else {
            colorInt = null;
        }
        if (colorInt != null) {
            builder.setTextColor(colorInt);
        }

        // The link color is the first specified color among the link styles of the first text.
        List textLinks = (List) properties.get(ComponentNames.TEXT_LINKS);
        Integer linkColorInt;
        if (textLinks != null) {
            // Only the first entry of the text-links list is used, and an empty list gives null
            // here, so no link color is set.
            AnnotatedText annotatedText = (AnnotatedText) CollectionsKt.firstOrNull(textLinks);
            if (annotatedText != null) {
                // The link styles are asked for with the full length of the text.
                List linkStyles = annotatedText.getLinkStyles(annotatedText.text.length());
                ArrayList linkColors = new ArrayList<>(linkStyles.size());
                int size = linkStyles.size();
                for (int holder = 0; holder < size; holder++) {
                    LinkStyleSet style = ((StyledLink) ((AnnotationRange) linkStyles.get(holder)).value).getStyle();
                    LinkSpanStyle first;
                    Badge linkColor;
                    // A style with no first entry adds nothing, so linkColors can hold fewer
                    // entries than linkStyles.
                    if (style != null && (first = style.first) != null) {
                        long res2 = first.brush.getColor();
                        linkColor = new Badge(res2);
                    } else {
                        linkColor = null;
                    }
                    if (linkColor != null) {
                        linkColors.add(linkColor);
                    }
                }
                Badge firstSpecified = null;
                int colorCount = linkColors.size();
                for (int i = 0; i < colorCount; i++) {
                    Badge candidate = (Badge) linkColors.get(i);
                    // Unspecified colors are skipped. For example, colors [16L, C] pick C, and a
                    // list that is all 16L leaves firstSpecified null, so no link color is set.
                    if (candidate.value != 16L) {
                        firstSpecified = candidate;
                        break;
                    }
                }
                if (firstSpecified != null) {
                    linkColorInt = ContentBlockAlt.toArgb(firstSpecified.value);
                } else {
                    linkColorInt = null;
                }
            } else {
                linkColorInt = null;
            }
        } else {
            linkColorInt = null;
        }
        if (linkColorInt != null) {
            builder.setLinkTextColor(linkColorInt);
        }

        // Background is first taken from the resolved style's nested text style color, and the
        // BACKGROUND property is read only when that is missing or 16L.
        resolvedTextStyle = SemanticsTextStyles.resolveTextStyle(configuration);
        long res3;
        if (resolvedTextStyle != null && (res3 = resolvedTextStyle.textStyle.spanStyle.textStyle.color) != 16L) {
            backgroundColorInt = ContentBlockAlt.toArgb(res3);
        } else {
            BackgroundHolder bg = (BackgroundHolder) properties.get(ComponentNames.BACKGROUND);
            Badge backgroundColor;
            if (bg != null) {
                long value = bg.getValue();
                backgroundColor = new Badge(value);
            } else {
                backgroundColor = null;
            }
            if (backgroundColor != null) {
                long value = backgroundColor.value;
                // A BACKGROUND value of 16L also counts as unspecified, which leaves
                // backgroundColorInt null.
                if (value != 16L) {
                    backgroundColorInt = ContentBlockAlt.toArgb(value);
                }
            }
        }
        if (backgroundColorInt != null) {
            builder.setBackgroundColor(backgroundColorInt);
        }

        // Once past the owner check, the info is always set, even when the builder received no
        // colors.
        nodeInfo.setExtraRenderingInfo(builder.build());
    }

    public static final void applyTextChangeTypes(SemanticsNode semanticsNode, AccessibilityEvent accessibilityEvent) {
        SemanticsConfiguration configuration = semanticsNode.configuration;
        InputTextSuggestionState suggestionState = (InputTextSuggestionState) configuration.properties.get(ComponentNames.INPUT_TEXT_STATE);
        int eventType;
        // Bit 1 means a text selection property is present.
        if ((PackedRange) configuration.properties.get(ComponentNames.TEXT_SELECTION) != null) {
            eventType = 1;
        } else {
            eventType = 0;
        }
        if (suggestionState != null && suggestionState.suggestionSelected) {
            // Bit 4 is added when a suggestion is selected.
            eventType |= 4;
        }
        // Bit 2 is added when the text was committed by the input method. For example, a selection
        // plus an IME commit gives 1 | 2 = 3.
        int eventType2 = suggestionState != null && suggestionState.isCommittedByInputMethodEditor ? (eventType | 2) : eventType;

        // The new bits are ORed into the event's current types, so bits set earlier are kept and
        // never cleared.
        accessibilityEvent.setTextChangeTypes(eventType2 | accessibilityEvent.getTextChangeTypes());
    }

    public static void applyStyleHint(Notification.Action.Builder builder, int hint) {
        builder.setStyleHint(hint);
    }
}
