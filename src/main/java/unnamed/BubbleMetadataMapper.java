/*
 * Converts bubble settings both ways between the platform Notification.BubbleMetadata and
 * BubbleInfo. Both directions return null when the pending intent is missing. The two boolean
 * options travel as bits of flags: bit value 1 means auto-expand and bit value 2 means suppress
 * notification. A height resource id takes precedence over a pixel height.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public abstract class BubbleMetadataMapper {
   public static BubbleInfo fromMetadata(Notification.BubbleMetadata metadata) {
      // A null metadata or a metadata without an intent yields null rather than a partial
      // BubbleInfo.
      if (metadata == null || metadata.getIntent() == null) {
         return null;
      }
      PendingIntent intent = metadata.getIntent();
      Icon icon = metadata.getIcon();
      PorterDuff.Mode defaultTintMode = IconCompat.k;
      IconCompat iconCompat = ComposeUiUtils.toIconCompat(icon);
      if (intent != null) {
         int autoExpandFlag = metadata.getAutoExpandBubble() ? 1 : 0;
         PendingIntent deleteIntent = metadata.getDeleteIntent();
         // autoExpandFlag only ever holds bit value 1, so suppression adds 2: auto-expand plus
         // suppressed gives 3, suppressed alone gives 2, and neither gives 0.
         int flags = metadata.isNotificationSuppressed() ? autoExpandFlag | 2 : autoExpandFlag & ~2;
         int desiredHeight = metadata.getDesiredHeight();
         int height = 0;
         // Negative heights are clamped to 0, for example -5 becomes 0.
         int clampedHeight = desiredHeight != 0 ? Math.max(metadata.getDesiredHeight(), 0) : 0;
         int desiredHeightResId;
         // When a resource id is present the pixel height stays 0. For example, height 300 with
         // res id 0 keeps height 300, but any nonzero res id drops the 300.
         if (metadata.getDesiredHeightResId() != 0) {
            desiredHeightResId = metadata.getDesiredHeightResId();
         } else {
            desiredHeightResId = 0;
            height = clampedHeight;
         }
         BubbleInfo bubble = new BubbleInfo();
         bubble.intent = intent;
         bubble.icon = iconCompat;
         bubble.desiredHeight = height;
         bubble.desiredHeightResId = desiredHeightResId;
         bubble.deleteIntent = deleteIntent;
         // No shortcut id is carried; the bubble is described only by its intent and icon.
         bubble.shortcutId = null;
         bubble.flags = flags;
         return bubble;
      }
      ThrowHelper.fail("Bubble requires non-null pending intent");
      return null;
   }

   /**
    * Null bubble or null intent returns null. Zero height and zero res id are not passed to the
    * builder, so its defaults stay in effect.
    */
   public static Notification.BubbleMetadata toMetadata(BubbleInfo bubble) {
      if (bubble != null) {
         PendingIntent intent = bubble.intent;
         if (intent != null) {
            Notification.BubbleMetadata.Builder builder = new Notification.BubbleMetadata.Builder();
            IconCompat icon = bubble.icon;
            // Bit value 1 of flags becomes auto-expand and bit value 2 becomes
            // suppress-notification, mirroring fromMetadata.
            Notification.BubbleMetadata.Builder configured = builder.setIcon(ComposeUiUtils.toIcon(icon, null)).setIntent(intent)
                  .setDeleteIntent(bubble.deleteIntent).setAutoExpandBubble((bubble.flags & 1) != 0)
                  .setSuppressNotification((bubble.flags & 2) != 0);
            int desiredHeight = bubble.desiredHeight;
            if (desiredHeight != 0) {
               configured.setDesiredHeight(desiredHeight);
            }
            int desiredHeightResId = bubble.desiredHeightResId;
            if (desiredHeightResId != 0) {
               configured.setDesiredHeightResId(desiredHeightResId);
            }
            return configured.build();
         }
      }
      return null;
   }
}
