/*
 * Lookup table from a ContentLocation ordinal to a case number for a switch: TOP is 1,
 * FULL_FINISH_GROUP 2, FULL 3, MIDDLE 4, BOTTOM_FINISH_GROUP 5. Any other constant keeps the
 * default 0.
 */
package unnamed;

import at.syrodor.chat.features.conversation.ConversationListItem;

public abstract class ContentLocationIndex {
   public static final int[] $SwitchMap$at$syrodor$chat$features$conversation$ConversationListItem$Message$ContentLocation;

   static {
      // The array is sized by values().length, so every ordinal of the enum seen at runtime is a
      // valid index.
      int[] ordinals = new int[ConversationListItem.Message.ContentLocation.values().length];
      // Each assignment has its own try, so a constant missing at runtime raises NoSuchFieldError
      // and leaves only its own slot at 0 while the rest are still filled.
      try {
         ordinals[ConversationListItem.Message.ContentLocation.TOP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ConversationListItem.Message.ContentLocation.FULL_FINISH_GROUP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ConversationListItem.Message.ContentLocation.FULL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ConversationListItem.Message.ContentLocation.MIDDLE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ConversationListItem.Message.ContentLocation.BOTTOM_FINISH_GROUP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$at$syrodor$chat$features$conversation$ConversationListItem$Message$ContentLocation = ordinals;
   }
}
