/*
 * An immutable record of one advertisement log entry: its position, render slot name, load status,
 * timestamp and details text. equals compares all five fields, hashCode mixes them in the same
 * order with the factor 31, and toString prints them in the form
 * AdvertisementLoggerItem(field=value, ...). Because every field is final, the hash stays stable
 * once the object is in a set or map.
 */
package at.syrodor.models.debug;

import androidx.activity.HashUtils;

import strings.ToStringHelper;

import support.RuntimeChecks;

public final class AdvertisementLoggerItem {

    private final String detailsLog;

    /**
     * An enum, so equals compares it with == rather than through areEqual.
     */
    private final LoadStatus loadStatus;
    private final int position;

    /**
     * May be null; equals and hashCode both accept that.
     */
    private final String renderSlotName;

    private final String timeStamp;

    public AdvertisementLoggerItem(int position, String renderSlotName, LoadStatus loadStatus, String timeStamp, String detailsLog) {
        this.position = position;
        this.renderSlotName = renderSlotName;
        this.loadStatus = loadStatus;
        this.timeStamp = timeStamp;
        this.detailsLog = detailsLog;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisementLoggerItem)) {
            return false;
        }
        AdvertisementLoggerItem advertisementLoggerItem = (AdvertisementLoggerItem) obj;
        // Cheap primitive and enum checks run before the string comparisons.
        if (this.position != advertisementLoggerItem.position) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.renderSlotName, advertisementLoggerItem.renderSlotName)) {
            return false;
        }
        if (this.loadStatus != advertisementLoggerItem.loadStatus) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.timeStamp, advertisementLoggerItem.timeStamp)) {
            return false;
        }
        return RuntimeChecks.areEqual(this.detailsLog, advertisementLoggerItem.detailsLog);
    }

    public final String getDetailsLog() {
        return this.detailsLog;
    }

    public final LoadStatus getLoadStatus() {
        return this.loadStatus;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getRenderSlotName() {
        return this.renderSlotName;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public int hashCode() {
        // For example, position 2 gives 62 before the slot name's hash is added and the sum is
        // multiplied by 31 again.
        int positionPart = this.position * 31;
        String renderSlotName = this.renderSlotName;
        // Only renderSlotName is null-checked here, so loadStatus and detailsLog must be non-null
        // for hashCode to succeed. The remaining fields join in order: loadStatus, then timeStamp
        // through combineHash, then detailsLog.
        return this.detailsLog.hashCode() + HashUtils.combineHash(this.timeStamp, (this.loadStatus.hashCode() + ((positionPart + (renderSlotName == null ? 0 : renderSlotName.hashCode())) * 31)) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AdvertisementLoggerItem(position=");
        sb.append(this.position);
        sb.append(", renderSlotName=");
        sb.append(this.renderSlotName);
        sb.append(", loadStatus=");
        sb.append(this.loadStatus);
        sb.append(", timeStamp=");
        sb.append(this.timeStamp);
        sb.append(", detailsLog=");
        // closeWithString appends detailsLog and the ')' that ends the text.
        return ToStringHelper.closeWithString(sb, this.detailsLog, ')');
    }
}
