/*
 * Static routines that work only on their arguments and static fields, with no state of their own.
 * The constraint and activation checks fail through helper calls, and the painter and flow
 * builders pick or wrap an implementation. The savable test recurses into the value a state object
 * holds, and three semantics keys are built once at class load.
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
import arrow.continuations.generic.ControlThrowable;
import at.syrodor.chat.features.conversation.ConversationComposablesKt;
import at.syrodor.designsystem.dialogs.DebugMessageAction;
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
 * ComposeHelpers' members that copy library code and that no app file calls (Compose foundation's scrollable constraint check and background node modifier, the Open Measurement SDK's ad session factory, Coil's image-to-painter conversion, kotlinx.coroutines' channelFlow builder, Compose saveable's can-be-saved check; Compose UI's Android semantics keys testTagsAsResourceId, AccessibilityClassName and CredentialRequest), moved unchanged. Out of the build.
 */
final class ComposeHelpersLibraryCopies {
   /**
    * Integer.MAX_VALUE is what a constraint reports when unbounded, and a scroll container
    * measured that way has no bound to scroll within, so the check fails through
    * Checks2.throwIllegalState with a message naming the common nesting causes.
    */
   public static final void checkScrollableConstraints(long constraints, Orientation orientation) {
      // Vertical checks the maximum height; any other orientation checks the maximum width.
      if (orientation == Orientation.Vertical) {
         if (ConstraintUtils.getMaxHeight(constraints) == Integer.MAX_VALUE) {
            Checks2.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
         }
      } else if (ConstraintUtils.getMaxWidth(constraints) == Integer.MAX_VALUE) {
         Checks2.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
      }

   }

   /**
    * Returns a new session only once DensityUtils.instance.activated is set; before that it calls
    * ThrowHelper.throwIllegalState, and the null return is reached only if that call returns.
    */
   public static OmAdSession createOmSessionAd(EmployeeItemBinding configuration, ErrorScreenBinding context) {
      if (DensityUtils.instance.activated) {
         return new OmAdSession(configuration, context);
      }
      ThrowHelper.throwIllegalState("Method called before OM SDK activation");
      return null;
   }

   /**
    * The wrapper is appended after every modifier already in the chain.
    */
   public static Modifier applyModifierWrapper(Modifier modifier, ModifierWrapper wrapper) {
      return modifier.then(new BackgroundNodeElement(wrapper));
   }

   /**
    * Chooses a painter by source type: a bitmap image is wrapped directly, a drawable is loaded
    * and adjusted, and any other source goes to DimensionPainter.
    */
   public static final BasePainter toPainter(ImageSource image, Context context) {
      if (image instanceof BitmapImage) {
         Bitmap bitmap = ((BitmapImage) image).bitmap;
         return ComposeExtensions.bitmapPainter(new AndroidBitmapImage(bitmap));
      } else if (image instanceof DrawableImage) {
         // mutate gives this drawable its own state, so turning on bitmap filtering does not reach
         // other drawables loaded from the same resource; filtering smooths the bitmap when it is
         // scaled.
         Drawable drawable = BitmapUtils.loadDrawable(image, context.getResources()).mutate();
         drawable.setFilterBitmap(true);
         return new DrawableImagePainter(drawable);
      } else {
         return new DimensionPainter(image);
      }
   }

   public static final kotlinx.coroutines.flow.ChannelFlowBuilder buildChannelFlow(Function2 block) {
      return new kotlinx.coroutines.flow.ChannelFlowBuilder(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
   }

   /**
    * Decides recursively whether a value may be stored. A state object passes only with one of the
    * three listed policies and a null or storable value, so a listed-policy state holding an
    * Integer passes and one holding a View fails.
    */
   public static final boolean isSavableValue(Object value) {
      if (value instanceof ObservableState) {
         ObservableState state = (ObservableState) value;
         ObjectPairMatcher policy = state.getPolicy();
         if (policy == StaticHelpers.rangeProvider || policy == SharedInstances2.variantTwentyNine || policy == StaticHelpers.keyProvider) {
            Object stateValue = state.getValue();
            if (stateValue == null || isSavableValue(stateValue)) {
               return true;
            }
         }

         return false;
      } else if (value instanceof kotlin.Function && value instanceof Serializable) {
         return false;
      } else if (!(value instanceof Parcelable) && !(value instanceof Serializable) && !(value instanceof Binder) && !(value instanceof Size) && !(value instanceof SizeF)) {
         return value instanceof SparseArray;
      } else {
         return true;
      }
   }

   public static final AccessibilityKey testTagsAsResourceIdProperty = new AccessibilityKey("TestTagsAsResourceId", false, new ComposeProperty(17, (byte)0));
   public static final AccessibilityKey accessibilityClassNameProperty = new AccessibilityKey("AccessibilityClassName", true, new ComposeProperty(9, (byte)0));
   public static final AccessibilityKey credentialRequestProperty = new AccessibilityKey("CredentialRequest", false, new ComposeProperty(18, (byte)0));
}
