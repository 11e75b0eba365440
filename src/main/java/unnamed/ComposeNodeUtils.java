/*
 * Static helpers with no shared state and no required call order: each reads only its arguments or
 * fields of android.os.Build. Device checks compare a vendor name against the manufacturer or
 * brand, then an exact model string. Network checks go through ConnectivityManager and
 * WifiManager. The rest are thin Compose modifier wrappers and small data helpers: a map merge, a
 * char copy, a bounds hit test and a spacer view. Being abstract and a
 * CallbackToFutureAdapter.Resolver, the class leaves the resolver method to subclasses.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import at.syrodor.designsystem.color.BackgroundColorType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ComposeNodeUtils implements CallbackToFutureAdapter.Resolver {

   /**
    * True only when Build.MANUFACTURER or Build.BRAND equals the vendor name ignoring case, and
    * Build.MODEL then equals the model string ignoring case. A device whose brand matches but
    * whose manufacturer does not still reaches the model test.
    */
   public static boolean isBluStudioX10Device() {
      String manufacturer = Build.MANUFACTURER;
      if (!manufacturer.equalsIgnoreCase("Blu")) {
         String brand = Build.BRAND;
         if (!brand.equalsIgnoreCase("Blu")) {
            return false;
         }
      }

      if ("studio x10".equalsIgnoreCase(Build.MODEL)) {
         return true;
      }

      return false;
   }

   /**
    * Same manufacturer-or-brand test followed by an exact, case-insensitive model match as the
    * check above.
    */
   public static boolean isItelW6004Device() {
      String manufacturer = Build.MANUFACTURER;
      if (!manufacturer.equalsIgnoreCase("Itel")) {
         String brand = Build.BRAND;
         if (!brand.equalsIgnoreCase("Itel")) {
            return false;
         }
      }

      if ("itel w6004".equalsIgnoreCase(Build.MODEL)) {
         return true;
      }

      return false;
   }

   /**
    * Counts a device as connected only when the active network reports the CONNECTED state.
    */
   public static final boolean isNetworkDisconnected(Context context) {
      Context appContext = context.getApplicationContext();
      Object service = appContext.getSystemService("connectivity");
      NetworkInfo info = ((ConnectivityManager) service).getActiveNetworkInfo();
      boolean disconnected;
      // No active network (a null NetworkInfo), a null state, or any other state such as
      // CONNECTING all yield true.
      if (info != null && info.getState() != null && info.getState() == NetworkInfo.State.CONNECTED) {
         disconnected = false;
      } else {
         disconnected = true;
      }

      return disconnected;
   }

   /**
    * Same vendor-then-model test; the model must match the whole string, so a model with extra
    * words does not pass.
    */
   public static boolean isPositivoTwist2Pro() {
      String manufacturer = Build.MANUFACTURER;
      if (!manufacturer.equalsIgnoreCase("Positivo")) {
         String brand = Build.BRAND;
         if (!brand.equalsIgnoreCase("Positivo")) {
            return false;
         }
      }

      if ("twist 2 pro".equalsIgnoreCase(Build.MODEL)) {
         return true;
      }

      return false;
   }

   /**
    * Same manufacturer-or-brand and model test as the other device checks.
    */
   public static boolean isVivo1805Device() {
      String manufacturer = Build.MANUFACTURER;
      if (!manufacturer.equalsIgnoreCase("Vivo")) {
         String brand = Build.BRAND;
         if (!brand.equalsIgnoreCase("Vivo")) {
            return false;
         }
      }

      if ("vivo 1805".equalsIgnoreCase(Build.MODEL)) {
         return true;
      }

      return false;
   }

   /**
    * Returns modifier as is, with no group, when none of its elements is a ContainerElement.
    * Otherwise it folds inside a group keyed 1219399079 that q(false) closes before returning.
    */
   public static final Modifier materializeModifier(Composer composer, Modifier modifier) {
      return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
   }

   /**
    * Copies both maps into a Kotlin MapBuilder. Keys found in both take the value from second,
    * because its entries are put last.
    */
   public static final Map mergeMaps(Map first, Map second) {
      MapBuilder builder = new MapBuilder<>();
      builder.putAll(first);
      builder.putAll(second);
      return builder.build();
   }

   public static final Modifier clickable(Modifier modifier, boolean enabled, androidx.compose.foundation.Indication indication, MutableInteractionSource interactionSource, boolean showIndication, Integer role, kotlin.jvm.functions.Function0 onClick) {
      // Compose foundation's clickable with an interaction source and indication; without
      // showIndication no indication is drawn.
      return CoroutineLauncher.clickable(modifier, interactionSource, showIndication ? indication : null, enabled, null, role, onClick);
   }

   /**
    * Requires an unmetered active network and the top Wi-Fi signal bar.
    */
   public static final boolean isOnStrongUnmeteredWifi(DataStore<Preferences> settings, Context context) {
      ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
      // A missing ConnectivityManager is treated like a metered network, so the method returns
      // false without checking Wi-Fi.
      if (connectivity != null ? connectivity.isActiveNetworkMetered() : true) {
         return false;
      }

      Object wifiService = context.getApplicationContext().getSystemService("wifi");
      // The RSSI is bucketed into five levels, 0 to 4, so only level 4 passes. A reading that maps
      // to level 3 returns false.
      return WifiManager.calculateSignalLevel(((WifiManager) wifiService).getConnectionInfo().getRssi(), 5) >= 4;
   }

   /**
    * Copies characters one at a time into a new array of the same length; an empty string yields a
    * zero-length array.
    */
   public static final char[] toCharArray(String text) {
      int length = text.length();
      char[] chars = new char[length];

      for (int index = 0; index < length; index++) {
         chars[index] = text.charAt(index);
      }

      return chars;
   }

   /**
    * Builds a composed modifier with no inspector info, so tooling sees no name or properties for
    * it.
    */
   public static Modifier composed(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
      return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
   }

   /**
    * Edges are inclusive on all four sides. With left 0 and right 10, x = 10 lies inside while x =
    * 10.5 does not.
    */
   public static final boolean containsPoint(Bounds bounds, float x, float y) {
      float left = bounds.left;
      if (x <= bounds.right && left <= x) {
         float top = bounds.top;
         if (y <= bounds.bottom && top <= y) {
            return true;
         }
      }

      return false;
   }

   /**
    * Creates a plain View through Anko's view factory using the container's context. It gives the
    * view full parent width and the requested height in pixels, then attaches it to the container
    * and returns it.
    */
   public static final View addSpacerView(android.view.ViewManager container, int height) {
      View view = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(container));
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
      org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(container, view);
      return view;
   }
}
