/*
 * An immutable value holding event store limits: storage size, load batch size, timeout for
 * entering the critical section, event clean-up age and blob size per row. DEFAULT_CONFIG supplies
 * fixed defaults. equals, hashCode and toString all cover the same five fields, so two configs
 * with equal values behave alike as map keys.
 */
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT_CONFIG;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    static {
        // The storage limit 10485760 is 10 × 1024 × 1024 bytes, and the blob limit 81920 is 80 ×
        // 1024.
        EventStoreConfig defaultConfig = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
        DEFAULT_CONFIG = defaultConfig;
    }

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all five fields one by one and stops at the first mismatch.
        if(o == this) {
            return true;
        }
        if(!(o instanceof EventStoreConfig)) {
            return false;
        }
        if(this.maxStorageSizeInBytes != ((EventStoreConfig)o).maxStorageSizeInBytes) {
            return false;
        }
        if(this.loadBatchSize != ((EventStoreConfig)o).loadBatchSize) {
            return false;
        }
        if(this.criticalSectionEnterTimeoutMs != ((EventStoreConfig)o).criticalSectionEnterTimeoutMs) {
            return false;
        }
        if(this.eventCleanUpAge != ((EventStoreConfig)o).eventCleanUpAge) {
            return false;
        }
        return this.maxBlobByteSizePerRow == ((EventStoreConfig)o).maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        // Each long is folded into an int by xoring its high and low 32 bits; for example,
        // 0x1_0000_0002 folds to 3.
        long bits = this.maxStorageSizeInBytes;
        // 0xF4243 equals 1000003, the same multiplier used at each later step. The hash starts as
        // 1000003 xor the first field, and each further field is added by multiplying by 1000003
        // and xoring the field in.
        int hash = (((int)(bits ^ bits >>> 0x20)) ^ 0xF4243) * 1000003 ^ this.loadBatchSize;
        hash = (hash * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        bits = this.eventCleanUpAge;
        return (hash ^ ((int)(bits >>> 0x20 ^ bits))) * 1000003 ^ this.maxBlobByteSizePerRow;        
    }
    
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        stringBuilder.append(this.maxStorageSizeInBytes);
        stringBuilder.append(", loadBatchSize=");
        stringBuilder.append(this.loadBatchSize);
        stringBuilder.append(", criticalSectionEnterTimeoutMs=");
        stringBuilder.append(this.criticalSectionEnterTimeoutMs);
        stringBuilder.append(", eventCleanUpAge=");
        stringBuilder.append(this.eventCleanUpAge);
        stringBuilder.append(", maxBlobByteSizePerRow=");
        // The last field, the closing brace and the builder are passed to
        // LoadingIndicator.appendWithSuffix, and its result is returned.
        return LoadingIndicator.appendWithSuffix(this.maxBlobByteSizePerRow, "}", stringBuilder);   
    }
}
