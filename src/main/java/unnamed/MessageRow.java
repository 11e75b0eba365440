/*
 * Holds one stored message: its text, time in milliseconds, an optional row id and a sent flag.
 * The isTemplate flag is derived from the text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class MessageRow {
   /**
    * These are the column names in the order the fields mirror.
    */
   public static final String[] projection = new String[]{"_id", "data", "time", "isSent"};
   public final String text;
   public final long timeMillis;
   public final Long rowId;
   /**
    * sent is the only field that can change after construction.
    */
   public boolean sent;
   public final boolean isTemplate;

   public MessageRow(String text, long timeMillis, Long rowId, boolean sent) {
      this.text = text;
      this.timeMillis = timeMillis;
      this.rowId = rowId;
      this.sent = sent;
      // text wrapped in curly braces
      this.isTemplate = StringsKt.startsWith(text, "{", false) && StringsKt.endsWith(text, "}", false);
   }
}
