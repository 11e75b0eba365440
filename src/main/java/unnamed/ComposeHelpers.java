/*
 * Collects static helpers used across the app. Precondition checks report failures through
 * ThrowHelper, with messages built by SellerCardViews.formatMessage. Theme-attribute lookups are
 * all built on resolveThemeAttribute, and there are padding setters for views, a camera
 * InputConfiguration builder and several Compose UI pieces written directly against the Composer
 * API. Every composable opens a restart group, folds each parameter's change state into a dirty
 * bitmask, runs its body unless nothing changed and the composer may skip, then registers a lambda
 * that calls it again. TextButton delegates to ButtonWithIcon and ActionCard to IconButtonContent,
 * remapping dirty bits into each callee's slot layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.gestures.Orientation;


import at.syrodor.designsystem.icon.IconSize;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ComposeHelpers {
   /**
    * Framework attribute ids in a fixed order. When an array like this is passed to a lookup such
    * as obtainStyledAttributes, the returned values are indexed by position, so reordering entries
    * changes which index holds which attribute.
    */
   public static final int[] vectorDrawableAttrs = new int[]{android.R.attr.name, android.R.attr.tint, android.R.attr.height,
         android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
         android.R.attr.viewportWidth, android.R.attr.viewportHeight};
   public static final int[] groupAttrs = new int[]{android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
         android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
         android.R.attr.translateY};
   public static final int[] pathAttrs = new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
         android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
         android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
         android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
         android.R.attr.fillAlpha, android.R.attr.fillType};
   public static final int[] clipPathAttrs = new int[]{android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
   /**
    * Single-entry and two-entry arrays: a lookup with drawableAttrs yields the drawable at index
    * 0, and animatedVectorAttrs puts the name at index 0 and the animation at index 1.
    */
   public static final int[] drawableAttrs = new int[]{android.R.attr.drawable};
   public static final int[] animatedVectorAttrs = new int[]{android.R.attr.name, android.R.attr.animation};

   /**
    * Reports through ThrowHelper.throwNullPointer only when value is null; the message is passed
    * as given, with no template formatting.
    */
   public static void requireNotNull(Object value, String message) {
      if (value == null) {
         ThrowHelper.throwNullPointer(message);
      }

   }

   /**
    * Accepts a position index, so index may equal size: with size 3, indexes 0 through 3 pass
    * while -1 and 4 fail. Use checkElementIndex when the index must address an existing element.
    * The message is built only on failure, and outOfBoundsMessage reports a negative size instead
    * of describing the index.
    */
   public static void checkIndex(int index, int size) {
      if (index < 0 || index > size) {
         ThrowHelper.throwIndexOutOfBounds(outOfBoundsMessage(index, "index", size));
      }

   }

   /**
    * Accepts any range with 0 <= startIndex <= endIndex <= size, including an empty one such as
    * 0..0 on size 0.
    */
   public static void checkRangeBounds(int startIndex, int endIndex, int size) {
      if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
         String message;
         // Chooses which bound to blame. With size 5, start -1 blames the start index, start 2
         // with end 7 blames the end index, and start 2 with end 1 reports that end is below
         // start.
         if (startIndex >= 0 && startIndex <= size) {
            if (endIndex < 0 || endIndex > size) {
               message = outOfBoundsMessage(endIndex, "end index", size);
               // Thrown here, so an end outside the range wins over the comparison message. For
               // example, start 3 with end -1 reports the negative end index, not that end is
               // below start.
               throw new IndexOutOfBoundsException(message);
            }

            message = SellerCardViews.formatMessage("end index (%s) must not be less than start index (%s)", endIndex, startIndex);
         } else {
            message = outOfBoundsMessage(startIndex, "start index", size);
         }

         throw new IndexOutOfBoundsException(message);
      }

   }

   /**
    * Like the checkState overloads below it, this reports an illegal-state failure through
    * ThrowHelper when expression is false. The template is formatted only on the failing path, so
    * a passing check does no string work.
    */
   public static void checkState(Object errorMessageArg, String errorMessageTemplate, boolean expression) {
      if (!expression) {
         ThrowHelper.throwIllegalState(SellerCardViews.formatMessage(errorMessageTemplate, errorMessageArg));
      }

   }

   public static void checkState(String errorMessageTemplate, int errorMessageArg, boolean expression) {
      if (!expression) {
         ThrowHelper.throwIllegalState(SellerCardViews.formatMessage(errorMessageTemplate, errorMessageArg));
      }

   }

   public static void checkState(String errorMessage, boolean expression) {
      if (!expression) {
         ThrowHelper.throwIllegalState(errorMessage);
      }

   }

   /**
    * Returns true unless name matches, ignoring case, one of eight connection-level header names
    * that apply to a single hop and are not passed on end to end. For example, "keep-alive" yields
    * false and "Content-Type" yields true. A null name matches none of them, because
    * equalsIgnoreCase returns false for null, so null yields true.
    */
   public static boolean isEndToEndHeader(String name) {
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }

   /**
    * On API 28 and later the handler is asynchronous: its messages are not held back by the
    * synchronization barriers the main looper posts around frame drawing. Older releases lack
    * Handler.createAsync, so they get an ordinary main-thread handler.
    */
   public static Handler createMainHandler() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return Handler.createAsync(Looper.getMainLooper());
      } else {
         return new Handler(Looper.getMainLooper());
      }
   }

   /**
    * Every element of configData must be an InputConfigData, or the casts fail with
    * ClassCastException. One entry yields a plain width, height and format configuration and
    * ignores logicalCameraId. Two or more entries yield a multi-resolution configuration.
    */
   public static final InputConfiguration createInputConfiguration(String logicalCameraId, List configData) {
      if (!configData.isEmpty()) {
         if (configData.size() == 1) {
            InputConfigData config = (InputConfigData) kotlin.collections.CollectionsKt.first(configData);
            int width = config.width;
            int height = config.height;
            int format = config.format;
            return new InputConfiguration(width, height, format);
         } else {
            // Presized to the list's size; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections. Each entry becomes one stream info tied to
            // logicalCameraId, in list order.
            ArrayList streamInfos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(configData, 10));

            for (InputConfigData config : (List<InputConfigData>) configData) {
               ApiFactory.noOp();
               streamInfos.add(ApiFactory.createMultiResolutionStreamInfo(config.width, logicalCameraId, config.height));
            }

            // All streams share the first entry's format, and later entries' formats are not read.
            // For example, entries (640x480, f1) and (1280x720, f2) give two stream infos with
            // format f1.
            return ApiFactory.createInputConfiguration(((InputConfigData) kotlin.collections.CollectionsKt.first(configData)).format, streamInfos);
         }
      } else {
         // An empty list is treated as a caller error and reported as an illegal state.
         ThrowHelper.throwIllegalState("Call to create InputConfiguration but list of InputConfigData is empty.");
         return null;
      }
   }

   /**
    * Only bit 2 of mask is read: mask 2 or 3 passes 1.0 to VisibilityChangedElement, and any mask
    * without that bit passes 0.0. The element is chained after the given modifier with then, so
    * the modifiers already in it come first.
    */
   public static Modifier applyDefaultModifier(Modifier modifier, Function1 onChange, int mask) {
      float value = (mask & 2) != 0 ? 1.0F : 0.0F;
      return modifier.then(new VisibilityChangedElement(value, onChange));
   }

   /**
    * Puts the low four bits of value into bits 60 to 63 and the raw bits of 0.0f into the low 32
    * bits. Since those raw bits are all zero, the result is just the tag. For example, value 3
    * gives 0x3000000000000000, and value 19 is masked to 3 and gives the same result.
    */
   public static long packZeroConstraints(int value) {
      return (value & 0xfL) << 60 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
   }

   /**
    * resolveRefs is true, so a reference to another resource is followed to its final value.
    * Returns null when the theme does not define the attribute, so callers must check for null
    * before reading type or data.
    */
   public static TypedValue resolveThemeAttribute(Resources.Theme theme, int attributeResId) {
      TypedValue typedValue = new TypedValue();
      return theme.resolveAttribute(attributeResId, typedValue, true) ? typedValue : null;
   }

   public static boolean getBooleanThemeAttr(Context context, int attr, boolean defaultValue) {
      return resolveBooleanAttribute(context.getTheme(), attr, defaultValue);
   }

   /**
    * Accepts only a boolean-typed value (TypedValue type 18, TYPE_INT_BOOLEAN), and any nonzero
    * data counts as true. A missing attribute, or one of another type such as an integer 1, falls
    * back to defaultValue.
    */
   public static boolean resolveBooleanAttribute(Resources.Theme theme, int attrRes, boolean defaultValue) {
      TypedValue value = resolveThemeAttribute(theme, attrRes);
      if (value != null && value.type == 18) {
         return value.data != 0;
      } else {
         return defaultValue;
      }
   }

   /**
    * Reads only decimal integers (type 16, TYPE_INT_DEC). A hex integer, a dimension or a missing
    * attribute returns defaultValue.
    */
   public static int getIntegerThemeAttr(int attr, int defaultValue, Context context) {
      TypedValue value = resolveThemeAttribute(context.getTheme(), attr);
      if (value != null && value.type == 16) {
         return value.data;
      }
      return defaultValue;
   }

   /**
    * Resolves a theme dimension into pixels using the theme's display metrics. When the attribute
    * is absent or not a dimension (type 5), NaN marks the miss and a fallback dimension resource
    * is read instead. Both paths truncate toward zero, so 47.9 px becomes 47.
    */
   public static int getDefaultMinHeight(Context context) {
      Resources.Theme theme = context.getTheme();
      TypedValue value = resolveThemeAttribute(theme, 2130969784);
      float dimension;
      if (value != null && value.type == 5) {
         dimension = value.getDimension(theme.getResources().getDisplayMetrics());
      } else {
         dimension = Float.NaN;
      }

      if (Float.isNaN(dimension)) {
         return (int) context.getResources().getDimension(2131166474);
      }
      return (int) dimension;
   }

   /**
    * Unlike resolveThemeAttribute, a missing attribute is an error. The IllegalArgumentException
    * names componentName and the attribute's full resource name. getResourceName itself throws
    * Resources.NotFoundException for an unknown id.
    */
   public static TypedValue requireThemeAttribute(int attributeResId, Context context, String componentName) {
      TypedValue value = resolveThemeAttribute(context.getTheme(), attributeResId);
      if (value == null) {
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
               componentName, context.getResources().getResourceName(attributeResId)));
      } else {
         return value;
      }
   }

   /**
    * Uses the view's canonical class name as the component name. For an anonymous or local class,
    * getCanonicalName returns null and the message then begins with "null".
    */
   public static TypedValue requireThemeAttribute(View view, int attributeResId) {
      return requireThemeAttribute(attributeResId, view.getContext(), view.getClass().getCanonicalName());
   }

   /**
    * Sets left and right to value and keeps top and bottom. Like the other padding setters here,
    * it uses setPadding, which takes absolute left and right, so sides are not swapped in
    * right-to-left layouts.
    */
   public static final void setHorizontalPadding(View view, int value) {
      view.setPadding(value, view.getPaddingTop(), value, view.getPaddingBottom());
   }

   public static final void setLeftPadding(View view, int value) {
      view.setPadding(value, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
   }

   public static final void setRightPadding(View view, int value) {
      view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), value, view.getPaddingBottom());
   }

   /**
    * The dimension is read already in pixels and passed as COMPLEX_UNIT_PX, so density and font
    * scale are not applied a second time.
    */
   public static final void setTextSizeFromResource(TextView view, int textSizeRes) {
      Context context = view.getContext();
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeRes));
   }

   public static final void setTopPadding(View view, int value) {
      view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), view.getPaddingBottom());
   }

   /**
    * Draws a card whose click area and colour come from IconButtonContent, with its contents built
    * by ActionCardContent inside a remembered composable lambda. The action appears only when both
    * actionLabel and onAction are non-null.
    */
   public static final void ActionCard(String title, long containerColor, Modifier modifier, String subtitle, Icon2 icon, Function0 onClick,
         String actionLabel, Function0 onAction, boolean showIndicator, Composer composer, int changed) {
      Composer appComposer = composer;
      appComposer.startRestartGroup(-1369082170);
      int dirty;
      // Each parameter owns a three-bit slot in changed, starting at bit 1, so slot n spans bits
      // 3n+1 to 3n+3. A zero slot means the caller gave no information, so the composer compares
      // the value itself and records 4 (different) or 2 (same). A nonzero slot is taken as it is.
      if ((changed & 6) == 0) {
         dirty = (appComposer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= appComposer.changed(containerColor) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= appComposer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= appComposer.changed(subtitle) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         // For icon, the top bit of its slot (0x8000) switches the comparison from changed to
         // changedInstance.
         dirty |= ((0x8000 & changed) == 0 ? appComposer.changed(icon) : appComposer.changedInstance(icon)) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= appComposer.changedInstance(onClick) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= appComposer.changed(actionLabel) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= appComposer.changedInstance(onAction) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= appComposer.changed(showIndicator) ? 67108864 : 33554432;
      }

      // The body is skipped only if each of the nine slots has its low bit set (same or static,
      // never different), bit 0 is clear, and the composer is skipping. For example, if title
      // changed, slot 0 holds 4, its bit 1 is clear, the masked value no longer equals 0x2492492,
      // and the body runs.
      if (((0x2492493 & dirty) != 38347922 || !appComposer.getSkipping())) {
         boolean hasAction = actionLabel != null && onAction != null;
         // dirty >> 15 & 0xe moves onClick from slot 5 into the callee's slot 0, and dirty & 0x70
         // keeps containerColor in slot 1. 0xc00 marks the remembered content lambda in slot 3 as
         // static. The modifier slot stays zero because defaultMinSize builds a new modifier with
         // a 48 dp minimum height and no minimum width.
         IconButtonContent(dirty >> 15 & 0xe | 0xc00 | dirty & 0x70, containerColor, appComposer, SizeModifiers.defaultMinSize(modifier, Float.NaN, 48.0F),
               androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1531119926, true, ActionCardContent.of(showIndicator, hasAction, icon, title, subtitle, onClick, actionLabel, onAction), appComposer, 54), onClick);
      } else {
         appComposer.skipToGroupEnd();
      }

      // endRestartGroup returns a scope only when this group can be recomposed on its own. The
      // stored ContentLambda10 then re-runs ActionCard with the same arguments and the original
      // changed bits.
      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentLambda10(title, containerColor, modifier, subtitle, icon, onClick, actionLabel, onAction, showIndicator, changed));
      }

   }

   public static final void setVerticalPadding(View view, int value) {
      view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), value);
   }

   /**
    * Wraps content in a Surface of the given colour: a non-null onClick selects the clickable
    * overload, and null selects a plain Surface. Its slots are onClick 0, color 1, modifier 2 and
    * content 3.
    */
   public static final void IconButtonContent(int changed, long color, Composer composer, Modifier modifier,
         androidx.compose.runtime.internal.ComposableLambda content, Function0 onClick) {
      Composer appComposer = composer;
      appComposer.startRestartGroup(2128295402);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (appComposer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= appComposer.changed(color) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= appComposer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= appComposer.changedInstance(content) ? 2048 : 1024;
      }

      // Skips only when all four slots report same or static and bit 0 is clear; 0x492 holds 2 in
      // each of slots 0 to 3.
      if (((dirty & 0x493) != 1170 || !appComposer.getSkipping())) {
         // Each branch opens a replace group with its own key, so switching between clickable and
         // plain replaces the composed subtree instead of reusing slots laid out for the other
         // branch.
         if (onClick != null) {
            appComposer.startReplaceGroup(1741281169);
            // The empty semantics block is remembered on first composition, so later passes reuse
            // the same instance and the semantics modifier compares equal.
            Object semantics = appComposer.rememberedValue();
            if (semantics == DefaultsHolder2.DEFAULT_VALUE) {
               semantics = (Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> kotlin.Unit.INSTANCE;
               appComposer.updateRememberedValue(semantics);
            }

            // The flags move onClick's slot to the callee's slot 0 and the content slot up to the
            // callee's content position, so the callee can skip on the same change information.
            // material3's clickable Surface; the dropped mask left enabled, the shape, the content
            // colour, the elevations, the border and the interaction source at their defaults.
            Surfaces.clickableSurface(onClick, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) semantics), true, null, color, 0L, 0.0F, 0.0F, null, null, (Function2) content,
                  appComposer, dirty & 0xe | dirty << 9 & 0xe000, 0);
            appComposer.endReplaceGroup();
         } else {
            appComposer.startReplaceGroup(1741481522);
            // dirty << 3 & 0x380 moves color from slot 1 to the callee's slot 2, and dirty << 12 &
            // 0x1c00000 moves content from slot 3 to slot 7, matching where those arguments sit in
            // this call.
            Surfaces.surface(null, null, color, 0L, 0.0F, 0.0F, null, (Function2) content, appComposer, dirty << 3 & 0x380 | dirty << 12 & 0x1c00000);
            appComposer.endReplaceGroup();
         }
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         // Captures the original changed rather than dirty, so a restart works out the change
         // state again.
         scope.updateScope(new ComposableInvoker3(onClick, color, modifier, content, changed, 1));
      }

   }

   /**
    * Shows an alert dialog whose title and body are remembered composable lambdas. The confirm
    * button runs onConfirm, and its label comes from a string resource.
    */
   public static final void ConfirmDialog(int changed, Composer composer, Modifier modifier, String title, String message, String details,
         Function0 onConfirm, boolean textSelectable) {
      Composer appComposer = composer;
      appComposer.startRestartGroup(-661311299);
      // onConfirm, title and message are compared on every call and ORed with the caller's bits.
      // details and textSelectable are compared only when their incoming slot is zero.
      int dirty = (appComposer.changedInstance(onConfirm) ? 4 : 2) | changed | (appComposer.changed(title) ? 32 : 16) | (appComposer.changed(message) ? 256 : 128);
      if ((changed & 0xc00) == 0) {
         dirty |= appComposer.changed(details) ? 2048 : 1024;
      }

      // 0x30000 fixes slot 5, the modifier, as static, so that slot never forces the body to run.
      int dirty2 = ((changed & 0x6000) == 0 ? dirty | (appComposer.changed(textSelectable) ? 16384 : 8192) : dirty) | 0x30000;
      Modifier resultModifier;
      // Skip test over slots 0 to 5: each must have its low bit set, and bit 0 must be clear.
      if (((0x12493 & dirty2) != 74898 || !appComposer.getSkipping())) {
         Object dismiss = appComposer.rememberedValue();
         if (dismiss == DefaultsHolder2.DEFAULT_VALUE) {
            // A no-op dismiss: the dialog closes only through its confirm button.
            dismiss = (Function0) () -> kotlin.Unit.INSTANCE;
            appComposer.updateRememberedValue(dismiss);
         }

         Function0 onDismiss = (Function0) dismiss;
         String buttonText = UiHelpers.getStringResource(appComposer, 2131952146);
         // rememberComposableLambda keeps one instance per key and swaps in the new block on each
         // pass. The lambdas therefore see current captured values while their identity stays
         // stable.
         androidx.compose.runtime.internal.ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(997124985, true, new StatusContentLambda(title, 4), appComposer, 54);
         androidx.compose.runtime.internal.ComposableLambda textContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1945614714, true, (Function2<Object, Object, kotlin.Unit>) (textComposer, textFlags) -> {
            // Runs unless the flags say unchanged and not forced (value 2) and the composer can
            // skip.
            if (((Integer) textFlags & 3) != 2 || !((Composer) textComposer).getSkipping()) {
               AlertDialogs.DetailsText(message, textSelectable, details, (Composer) textComposer, 0);
            } else {
               ((Composer) textComposer).skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
         }, appComposer, 54);
         Modifier.Companion companion = Modifier.Companion;
         // dirty2 << 6 & 0x380 moves onConfirm from slot 0 to the callee's slot 2, where it is
         // passed. The remaining constant bits describe arguments built in this body.
         AlertDialogs.AlertDialog(onDismiss, buttonText, onConfirm, companion, null, null, (Function2) titleContent, (Function2) textContent, appComposer, dirty2 << 6 & 0x380 | 0x6c00c06, 112);
         resultModifier = companion;
      } else {
         appComposer.skipToGroupEnd();
         resultModifier = modifier;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = resultModifier;
         final int restartChanged = changed;
         // updateChangedFlags(changed | 1) sets bit 0, which fails the skip test, so a restart
         // always runs the body.
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
            ConfirmDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), (Composer) recomposer, restartModifier, title, message, details, onConfirm, textSelectable);
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   public static final boolean isRecoverable(Throwable throwable) {
      // arrow's NonFatal: VM errors, thread death, interruption, linkage errors, arrow's
      // ControlThrowable and CancellationException are unrecoverable. Catching them would swallow
      // shutdown or cancellation.
      return arrow.core.NonFatalKt.NonFatal(throwable);
   }

   /**
    * Shows a full-width column, padded by 16 on one side, with an error message from a string
    * resource and a retry text button that calls onRetry.
    */
   public static final void ErrorStateMessage(int changed, Composer composer, Modifier modifier, Function0 onRetry) {
      Composer appComposer = composer;
      appComposer.startRestartGroup(-1548238119);
      // 0x30 fixes the modifier's slot as static, so only onRetry in slot 0 is compared. The skip
      // test 0x13 versus 18 then checks slots 0 and 1 and bit 0.
      int dirty = ((changed & 6) == 0 ? (appComposer.changedInstance(onRetry) ? 4 : 2) | changed : changed) | 0x30;
      Modifier resultModifier;
      if (((dirty & 0x13) != 18 || !appComposer.getSkipping())) {
         Modifier.Companion companion = Modifier.Companion;
         Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         appComposer.consume(ThemeDefaults.labelStyle);
         Modifier padded = PaddingFactory.padding(fullWidth, 0.0F, 16.0F, 0.0F, 0.0F);
         androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, appComposer, 48);
         int keyHash = appComposer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = appComposer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(appComposer, padded);
         // Emits a layout node: createNode builds it on first insertion, and useNode reuses the
         // existing one otherwise. Each of the four properties below is applied only when
         // inserting or when it differs from the remembered value, so unchanged ones cost no node
         // update. endNode must close the node after its children.
         appComposer.startReusableNode();
         if (appComposer.getInserting()) {
            appComposer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
         } else {
            appComposer.useNode();
         }

         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), columnPolicy)) { appComposer.updateRememberedValue(columnPolicy); appComposer.apply(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), localMap)) { appComposer.updateRememberedValue(localMap); appComposer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), keyHash)) { appComposer.updateRememberedValue(keyHash); appComposer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), materialized)) { appComposer.updateRememberedValue(materialized); appComposer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
         LabelComponent.text(UiHelpers.getStringResource(appComposer, 2131953832), null, AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(appComposer, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
               ((SyrodorTypography) appComposer.consume(ThemeDefaults.bodyStyle)).bodyMedium, appComposer, 0, 0);
         String retryLabel = UiHelpers.getStringResource(appComposer, 2131953833);
         Integer iconRes = 2131231385;
         resultModifier = companion;
         // dirty & 0xe passes onRetry's slot through as the callee's first slot.
         SellerCardViews.drawTextButtonWithDefaults(dirty & 0xe, 20, appComposer, null, iconRes, retryLabel, onRetry, false);
         appComposer.endNode();
      } else {
         appComposer.skipToGroupEnd();
         resultModifier = modifier;
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = resultModifier;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
            ErrorStateMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), (Composer) recomposer, restartModifier, onRetry);
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Draws a selectable, rectangle-shaped surface whose content, built by TextButtonContent, shows
    * text, optional secondary text and optional trailing content. In defaults, bit 0x10 marks
    * secondaryText and 0x20 marks trailingContent as omitted by the caller.
    */
   public static final void ButtonWithIcon(androidx.compose.ui.text.AnnotatedString text, boolean selected, Function0 onClick, Modifier modifier, String secondaryText,
         Function2 trailingContent, Composer composer, int changed, int defaults) {
      Composer appComposer = composer;
      appComposer.startRestartGroup(-232105434);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (appComposer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= appComposer.changed(selected) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= appComposer.changedInstance(onClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= appComposer.changed(modifier) ? 2048 : 1024;
      }

      // When secondaryText is omitted, its slot is set to 0x6000 (static) without comparing,
      // because the value used will be the default null.
      int secondaryTextDefault = defaults & 0x10;
      String resolvedSecondaryText;
      if (secondaryTextDefault != 0) {
         dirty |= 0x6000;
         resolvedSecondaryText = secondaryText;
      } else if ((changed & 0x6000) == 0) {
         resolvedSecondaryText = secondaryText;
         dirty |= appComposer.changed(secondaryText) ? 16384 : 8192;
      } else {
         resolvedSecondaryText = secondaryText;
      }

      int trailingDefault = defaults & 0x20;
      Function2 resolvedTrailing;
      if (trailingDefault != 0) {
         dirty |= 0x30000;
         resolvedTrailing = trailingContent;
      } else if ((0x30000 & changed) == 0) {
         resolvedTrailing = trailingContent;
         dirty |= appComposer.changedInstance(trailingContent) ? 131072 : 65536;
      } else {
         resolvedTrailing = trailingContent;
      }

      // Skip test over slots 0 to 5: text, selected, onClick, modifier, secondaryText and
      // trailingContent.
      if (((0x12493 & dirty) != 74898 || !appComposer.getSkipping())) {
         // Defaults are applied only on the running path. For example, defaults 0x30 yields null
         // secondary text and null trailing content whatever was passed.
         String shownSecondaryText = null;
         if (secondaryTextDefault == 0) {
            shownSecondaryText = resolvedSecondaryText;
         }

         if (trailingDefault != 0) {
            resolvedTrailing = null;
         }

         Object semantics = appComposer.rememberedValue();
         // The semantics from TextButtonContent are remembered once and reused on every later
         // pass.
         if (semantics == DefaultsHolder2.DEFAULT_VALUE) {
            semantics = TextButtonContent.semantics();
            appComposer.updateRememberedValue(semantics);
         }

         // The selectable surface gets dirty >> 3 & 0x7e, which shifts selected and onClick from
         // slots 1 and 2 into the callee's slots 0 and 1. The callee's other slots start at zero.
         Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) semantics);
         // material3's selectable Surface; the dropped mask left enabled, the colours, the
         // elevations, the border and the interaction source at their defaults.
         Surfaces.selectableSurface(selected, onClick, semanticsModifier, true, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 0L, 0L, 0.0F, 0.0F, null, null,
               (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(205235004, true, TextButtonContent.of(resolvedTrailing, text, shownSecondaryText, selected), appComposer, 54), appComposer,
               dirty >> 3 & 0x7e, 0);
         // Keeps the resolved value for the restart lambda. Because defaults is passed again, the
         // default bits reapply on restart anyway.
         resolvedSecondaryText = shownSecondaryText;
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final var restartText = text;
         final var restartSelected = selected;
         final var restartOnClick = onClick;
         final var restartModifier = modifier;
         final var restartSecondaryText = resolvedSecondaryText;
         final var restartTrailingContent = resolvedTrailing;
         final int restartChanged = changed;
         final int restartDefaults1 = defaults;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
             ButtonWithIcon(restartText, restartSelected, restartOnClick, restartModifier, restartSecondaryText, restartTrailingContent, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults1);
             return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Wraps a plain String for ButtonWithIcon, using the same default bits.
    */
   public static final void TextButton(String text, boolean selected, Function0 onClick, Modifier modifier, String secondaryText,
         Function2 trailingContent, Composer composer, int changed, int defaults) {
      Composer appComposer = composer;
      appComposer.startRestartGroup(-1198584990);
      // text, onClick and modifier, and the optional arguments when not omitted, are compared on
      // every call without consulting the caller's slots. Only selected honours a slot the caller
      // supplies.
      int dirty = changed | (appComposer.changed(text) ? 4 : 2);
      int dirty2 = ((changed & 0x30) == 0 ? dirty | (appComposer.changed(selected) ? 32 : 16) : dirty) | (appComposer.changedInstance(onClick) ? 256 : 128) | (appComposer.changed(modifier) ? 2048 : 1024);
      int secondaryTextDefault = defaults & 0x10;
      int dirty3;
      String resolvedSecondaryText;
      if (secondaryTextDefault != 0) {
         dirty3 = dirty2 | 0x6000;
         resolvedSecondaryText = secondaryText;
      } else {
         resolvedSecondaryText = secondaryText;
         dirty3 = dirty2 | (appComposer.changed(secondaryText) ? 16384 : 8192);
      }

      int trailingDefault = defaults & 0x20;
      int dirty4;
      Function2 resolvedTrailing;
      if (trailingDefault != 0) {
         dirty4 = dirty3 | 0x30000;
         resolvedTrailing = trailingContent;
      } else {
         resolvedTrailing = trailingContent;
         dirty4 = dirty3 | (appComposer.changedInstance(trailingContent) ? 131072 : 65536);
      }

      if (((0x12493 & dirty4) != 74898 || !appComposer.getSkipping())) {
         if (secondaryTextDefault != 0) {
            resolvedSecondaryText = null;
         }

         if (trailingDefault != 0) {
            resolvedTrailing = null;
         }

         // Defaults are resolved here, so ButtonWithIcon gets defaults = 0 and explicit nulls. The
         // mask 0x7fff0 passes along the slots from selected onward, and the text slot is dropped
         // because text is wrapped in a new androidx.compose.ui.text.AnnotatedString.
         ButtonWithIcon(new androidx.compose.ui.text.AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()), selected, onClick, modifier, resolvedSecondaryText, resolvedTrailing, appComposer, dirty4 & 0x7fff0, 0);
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final var restartText = text;
         final var restartSelected = selected;
         final var restartOnClick = onClick;
         final var restartModifier = modifier;
         final var restartSecondaryText = resolvedSecondaryText;
         final var restartTrailingContent = resolvedTrailing;
         final int restartChanged = changed;
         final int restartDefaults1 = defaults;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
             TextButton(restartText, restartSelected, restartOnClick, restartModifier, restartSecondaryText, restartTrailingContent, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults1);
             return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Lays out a row: an optional icon and spacer, then a weighted column with the title as a
    * heading and an optional subtitle. When isSelected is true, a small spacer and a check icon
    * follow. All five slots are compared on every call.
    */
   public static final void ListItemContent(Icon2 icon, String title, String subtitle, boolean isSelected, Modifier modifier, Composer composer, int changed) {
      Composer appComposer = composer;
      appComposer.startRestartGroup(-1084410483);
      int dirty = changed | (appComposer.changed(icon) ? 4 : 2) | (appComposer.changed(title) ? 32 : 16) | (appComposer.changed(subtitle) ? 256 : 128)
            | (appComposer.changed(isSelected) ? 2048 : 1024) | (appComposer.changed(modifier) ? 16384 : 8192);
      // Skip test over slots 0 to 4 (0x2492 holds 2 in each) plus bit 0.
      if (((dirty & 0x2493) != 9362 || !appComposer.getSkipping())) {
         androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, appComposer, 48);
         int keyHash = appComposer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = appComposer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(appComposer, modifier);
         appComposer.startReusableNode();
         boolean inserting = appComposer.getInserting();
         kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            appComposer.createNode(constructor);
         } else {
            appComposer.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), rowPolicy)) { appComposer.updateRememberedValue(rowPolicy); appComposer.apply(rowPolicy, setMeasurePolicy); }
         kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), localMap)) { appComposer.updateRememberedValue(localMap); appComposer.apply(localMap, setLocalMap); }
         Integer hash = keyHash;
         kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), hash)) { appComposer.updateRememberedValue(hash); appComposer.apply(hash, setCompositeKeyHash); }
         kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), materialized)) { appComposer.updateRememberedValue(materialized); appComposer.apply(materialized, setModifier); }
         Modifier.Companion companion = Modifier.Companion;
         // Each optional part has a replace group for both branches, with an empty group when it
         // is absent, so toggling one part changes only that group.
         if (icon != null) {
            appComposer.startReplaceGroup(-2017799327);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon.iconRes, appComposer, 6);
            long tint = icon.tint;
            IconComposables.icon(painter, null, SizeModifiers.size(companion, IconSize.XLARGE.getDp_D9Ej5fM()), tint, appComposer, 0);
            Spacers.mediumSpacer(null, appComposer, 0, 1);
            appComposer.endReplaceGroup();
         } else {
            appComposer.startReplaceGroup(-2017499495);
            appComposer.endReplaceGroup();
         }

         appComposer.consume(ThemeDefaults.labelStyle);
         // Weight 1 gives the column the row width left after the unweighted children. With fill
         // false, it may measure smaller than that share.
         Modifier textColumnModifier = Paddings.padding(companion, 0.0F, 8.0F).then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, false));
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), appComposer, 0);
         int columnKeyHash = appComposer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap columnLocalMap = appComposer.getCurrentCompositionLocalMap();
         // The column is a second node nested in the row's node. Its endNode follows the subtitle,
         // and the row's endNode comes last, after the check icon.
         Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(appComposer, textColumnModifier);
         appComposer.startReusableNode();
         if (appComposer.getInserting()) {
            appComposer.createNode(constructor);
         } else {
            appComposer.useNode();
         }

         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), columnPolicy)) { appComposer.updateRememberedValue(columnPolicy); appComposer.apply(columnPolicy, setMeasurePolicy); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), columnLocalMap)) { appComposer.updateRememberedValue(columnLocalMap); appComposer.apply(columnLocalMap, setLocalMap); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), columnKeyHash)) { appComposer.updateRememberedValue(columnKeyHash); appComposer.apply(columnKeyHash, setCompositeKeyHash); }
         if (appComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(appComposer.rememberedValue(), columnMaterialized)) { appComposer.updateRememberedValue(columnMaterialized); appComposer.apply(columnMaterialized, setModifier); }
         long titleColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(appComposer, androidx.compose.material3.MaterialTheme.$stable));
         androidx.compose.runtime.CompositionLocal typographyKey = ThemeDefaults.bodyStyle;
         androidx.compose.ui.text.TextStyle titleStyle = ((SyrodorTypography) appComposer.consume(typographyKey)).titleMedium;
         Object semantics = appComposer.rememberedValue();
         if (semantics == DefaultsHolder2.DEFAULT_VALUE) {
            // The title is announced as a heading.
            semantics = (Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) receiver -> {
               androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
               return kotlin.Unit.INSTANCE;
            };
            appComposer.updateRememberedValue(semantics);
         }

         // dirty >> 3 & 0xe moves title from slot 1 into the callee's slot 0. The subtitle call
         // below uses dirty >> 6 & 0xe to do the same for slot 2.
         LabelComponent.text(title, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(companion, false, (Function1) semantics), titleColor, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, titleStyle,
               appComposer, dirty >> 3 & 0xe, 0);
         if (subtitle != null) {
            appComposer.startReplaceGroup(-1045476946);
            LabelComponent.text(subtitle, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(appComposer, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 2, true, 1, 0, null,
                  ((SyrodorTypography) appComposer.consume(typographyKey)).bodyMedium, appComposer, dirty >> 6 & 0xe, 0);
            appComposer.endReplaceGroup();
         } else {
            appComposer.startReplaceGroup(-1045168465);
            appComposer.endReplaceGroup();
         }

         appComposer.endNode();
         if (isSelected) {
            appComposer.startReplaceGroup(-2016594016);
            Spacers.smallSpacer(null, appComposer, 0, 1);
            // The check icon uses a fixed drawable and the onSurfaceVariant colour, sized like the
            // leading icon.
            androidx.compose.ui.graphics.painter.Painter checkPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230947, appComposer, 6);
            long checkTint = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(appComposer, androidx.compose.material3.MaterialTheme.$stable));
            IconComposables.icon(checkPainter, null, SizeModifiers.size(companion, IconSize.XLARGE.getDp_D9Ej5fM()), checkTint, appComposer, 0);
            appComposer.endReplaceGroup();
         } else {
            appComposer.startReplaceGroup(-2016262471);
            appComposer.endReplaceGroup();
         }

         appComposer.endNode();
      } else {
         appComposer.skipToGroupEnd();
      }

      androidx.compose.runtime.ScopeUpdateScope scope = appComposer.endRestartGroup();
      if (scope != null) {
         final Modifier restartModifier = modifier;
         final int restartChanged = changed;
         scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
            ListItemContent(icon, title, subtitle, isSelected, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
            return kotlin.Unit.INSTANCE;
         });
      }

   }

   /**
    * Builds the failure text for an index already known to be out of range, filling the template
    * with name, index and size in that order. For example, index 5 with size 3 takes the
    * greater-than-size template. A negative size is a caller error and is reported as an illegal
    * argument instead.
    */
   public static String outOfBoundsMessage(int index, String name, int size) {
      if (index < 0) {
         return SellerCardViews.formatMessage("%s (%s) must not be negative", name, index);
      } else if (size >= 0) {
         return SellerCardViews.formatMessage("%s (%s) must not be greater than size (%s)", name, index, size);
      } else {
         ThrowHelper.throwIllegalArgument("negative size: " + size);
         return null;
      }
   }

   /**
    * These checkArgument overloads mirror checkState but report an illegal argument; the form
    * without a message passes null.
    */
   public static void checkArgument(Object errorMessageArg, String errorMessageTemplate, boolean expression) {
      if (!expression) {
         ThrowHelper.throwIllegalArgument(SellerCardViews.formatMessage(errorMessageTemplate, errorMessageArg));
      }

   }

   public static void checkArgument(String errorMessageTemplate, int errorMessageArg, boolean expression) {
      if (!expression) {
         ThrowHelper.throwIllegalArgument(SellerCardViews.formatMessage(errorMessageTemplate, errorMessageArg));
      }

   }

   public static void checkArgument(String errorMessage, boolean expression) {
      if (!expression) {
         ThrowHelper.throwIllegalArgument(errorMessage);
      }

   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         ThrowHelper.throwIllegalArgument(null);
      }

   }

   /**
    * Both arguments fill the template in order, and only when the check fails.
    */
   public static void checkArgument(boolean expression, String errorMessageTemplate, Object firstArg, Object secondArg) {
      if (!expression) {
         ThrowHelper.throwIllegalArgument(SellerCardViews.formatMessage(errorMessageTemplate, firstArg, secondArg));
      }

   }

   /**
    * Accepts an element index, 0 <= index < size. With size 3, index 2 passes and 3 fails with the
    * less-than-size message, and size 0 rejects every index. A non-negative index with a negative
    * size is reported as an illegal size rather than an index problem.
    */
   public static void checkElementIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }

      String message;
      if (index >= 0) {
         if (size < 0) {
            ThrowHelper.throwIllegalArgument("negative size: " + size);
            return;
         }

         message = SellerCardViews.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
      } else {
         message = SellerCardViews.formatMessage("%s (%s) must not be negative", "index", index);
      }

      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Accepts only a ListenableFuture. When it is null, the message is formatted from
    * errorMessageTemplate and errorMessageArg and reported through ThrowHelper.throwNullPointer.
    */
   public static void checkNotNull(ListenableFuture future, String errorMessageTemplate, Object errorMessageArg) {
      if (future == null) {
         ThrowHelper.throwNullPointer(SellerCardViews.formatMessage(errorMessageTemplate, errorMessageArg));
      }

   }
}
