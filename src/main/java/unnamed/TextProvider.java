/*
 * Abstract source of localized text for date-time field values, with one process-wide provider
 * reference.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.format.TextStyle;

public abstract class TextProvider {
   /**
    * Starts out holding null until a provider is stored, and AtomicReference makes that store
    * visible across threads.
    */
   public static final AtomicReference providerRef = new AtomicReference<>();

   public abstract String getText(DateTimeField field, long value, TextStyle style, Locale locale);

   public abstract Iterator getTextIterator(DateTimeField field, TextStyle style, Locale locale);
}
