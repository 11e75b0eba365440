/*
 * Builds a log message about a finished migration from the map of migrated entries, choosing the
 * text by type. Types 0, 1 and 2 format a fixed sentence with the entry count, types 3 to 5 pass
 * the map to separate functions, and any other value passes it to a fourth one.
 */
package unnamed;

import com.braze.enums.DataStoreKey;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MigrationSummaryMessage implements Function0 {
    public final int type;
    public final LinkedHashMap entries;

    public MigrationSummaryMessage(LinkedHashMap linkedHashMap, int n) {
        this.type = n;
        this.entries = linkedHashMap;
    }

    @Override
    public final Object invoke() {
        int n = this.type;
        Map map = this.entries;
        switch (n) {
            // Any type that is not listed, such as 6 or -1, takes this branch.
            default: {
                return bo.app.s8.a(map);
            }
            case 5: {
                return bo.app.ni.a(map);
            }
            case 4: {
                return bo.app.ji.a(map);
            }
            case 3: {
                return bo.app.de.a(map);
            }
            case 2: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Migration for sealed sessions completed. Migrated ");
                // The count is map.size(); for example, 3 entries give "Migration for sealed
                // sessions completed. Migrated 3 sessions."
                stringBuilder.append(map.size());
                stringBuilder.append(" sessions.");
                return stringBuilder.toString();
            }
            case 1: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Migration for push max campaigns completed successfully. Migrated ");
                stringBuilder.append(map.size());
                stringBuilder.append(" campaigns.");
                return stringBuilder.toString();
            }
            // Case 0 has no body and falls through to the message built after the switch.
            case 0: 
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Migration for ");
        stringBuilder.append(DataStoreKey.PUSH_DELIVERY_EVENTS.getKey());
        stringBuilder.append(" completed successfully with ");
        stringBuilder.append(map.size());
        stringBuilder.append(" entries");
        return stringBuilder.toString();
    }
}
