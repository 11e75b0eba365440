/*
 * Two static tables link dynamic-range profile ids and DynamicRange values in both directions. The
 * static block fills both tables once: profileById maps each id to its range, and idsByProfile
 * maps each range to its candidate ids. findSupportedProfile uses the second table to pick the
 * first candidate that a device's DynamicRangeProfiles reports as supported.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeProfileMapper {
    /**
     * Several ids can map to one range; each of the two Dolby Vision ranges gets four ids.
     */
    public static final LinkedHashMap profileById = new LinkedHashMap<>();
    public static final LinkedHashMap idsByProfile = new LinkedHashMap<>();

    static {
        Long standardId = 1L;
        DynamicRange sdr = DynamicRange.SDR;
        profileById.put(standardId, sdr);
        idsByProfile.put(sdr, com.uber.rxdogtag.r.M(standardId));
        Long hlgId = 2L;
        profileById.put(hlgId, DynamicRange.HLG_10_BIT);
        idsByProfile.put(profileById.get(hlgId), com.uber.rxdogtag.r.M(hlgId));
        Long hdr10Id = 4L;
        DynamicRange hdr10 = DynamicRange.HDR10_10_BIT;
        profileById.put(hdr10Id, hdr10);
        idsByProfile.put(hdr10, com.uber.rxdogtag.r.M(hdr10Id));
        Long hdr10PlusId = 8L;
        DynamicRange hdr10Plus = DynamicRange.HDR10_PLUS_10_BIT;
        profileById.put(hdr10PlusId, hdr10Plus);
        idsByProfile.put(hdr10Plus, com.uber.rxdogtag.r.M(hdr10PlusId));
        List dolbyVision10Ids = com.uber.rxdogtag.r.N(new Long[]{64L, 128L, 16L, 32L});
        Iterator iterator = dolbyVision10Ids.iterator();
        DynamicRange dolbyVision10;
        // Each listed id is mapped to the 10-bit Dolby Vision range. The range variable is
        // assigned before the exit test, so it is already set for the put after the loop.
        while (true) {
            boolean hasNext = iterator.hasNext();
            dolbyVision10 = DynamicRange.DOLBY_VISION_10_BIT;
            if (!hasNext) {
                break;
            }
            profileById.put(((Number) iterator.next()).longValue(), dolbyVision10);
        }
        // The list keeps its written order, and lookups try ids in that order.
        idsByProfile.put(dolbyVision10, dolbyVision10Ids);
        List dolbyVision8Ids = com.uber.rxdogtag.r.N(new Long[]{1024L, 2048L, 256L, 512L});
        Iterator iterator1 = dolbyVision8Ids.iterator();
        DynamicRange dolbyVision8;
        while (true) {
            boolean hasNext = iterator1.hasNext();
            dolbyVision8 = DynamicRange.DOLBY_VISION_8_BIT;
            if (!hasNext) {
                break;
            }
            profileById.put(((Number) iterator1.next()).longValue(), dolbyVision8);
        }
        idsByProfile.put(dolbyVision8, dolbyVision8Ids);
    }

    public static Long findSupportedProfile(DynamicRange dynamicRange, DynamicRangeProfiles profiles) {
        dynamicRange.getClass();
        profiles.getClass();
        // A range missing from the table gives null here, so the method returns null without
        // querying the supported set.
        List list = (List) idsByProfile.get(dynamicRange);
        if (list != null) {
            Set<Long> supportedProfiles = profiles.getSupportedProfiles();
            supportedProfiles.getClass();
            // Ids are tried in list order and the first supported one wins. For example, for
            // 10-bit Dolby Vision with supported ids {16, 128}, 64 is skipped and 128 is returned
            // before 16 is reached.
            for (Number number : (List<Number>) list) {
                long longValue = number.longValue();
                if (supportedProfiles.contains(longValue)) {
                    return longValue;
                }
            }
        }
        return null;
    }
}
