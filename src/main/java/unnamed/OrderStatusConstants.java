/*
 * Groups shared constants: two sets of order status strings with no member in common, and a
 * formatter writing day, month and year separated by dots.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Set;

public abstract class OrderStatusConstants {
    public static final Set PROCESSING_STATUSES = kotlin.collections.ArraysKt.toSet(new String[]{"PROCESSING", "PENDING", "COMPLETED"});
    public static final Set OPEN_STATUSES = kotlin.collections.ArraysKt.toSet(new String[]{"OPEN", "AWAITING_PAYMENT", "PAID"});
    
    // Date formatting pattern
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
}
