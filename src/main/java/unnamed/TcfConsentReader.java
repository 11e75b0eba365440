/*
 * Reads IAB TCF consent values from SharedPreferences once, in the constructor, into final fields.
 * It then answers whether a given purpose is allowed. isPurposeAllowed first applies publisher
 * restrictions and the purpose-one special case. It then uses the purpose's mapped feature to
 * choose between hasPurposeConsent and hasLegitimateInterest. Each call records a status character
 * for the purposes mapped to slots 1 to 4 of purposeStates, and a slot holding '2' is never
 * overwritten, so that value outlasts any later result.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzadx;
import com.google.android.gms.internal.measurement.zzady;
import com.google.android.gms.internal.measurement.zzfj;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class TcfConsentReader {
    /**
     * Holds 24 key names in order: 12 passed directly and 12 more in the trailing array.
     */
    public static final ImmutableList consentKeys = ImmutableList.of("Version", "GoogleConsent", "VendorConsent", "VendorLegitimateInterest", "gdprApplies", "EnableAdvertiserConsentMode", "PolicyVersion", "PurposeConsents", "PurposeOneTreatment", "Purpose1", "Purpose3", "Purpose4", new String[]{"Purpose7", "CmpSdkID", "PublisherCC", "PublisherRestrictions1", "PublisherRestrictions3", "PublisherRestrictions4", "PublisherRestrictions7", "AuthorizePurpose1", "AuthorizePurpose3", "AuthorizePurpose4", "AuthorizePurpose7", "PurposeDiagnostics"});
    /**
     * Each integer setting defaults to -1, both when its key is missing and when it is stored as
     * something other than an int.
     */
    public final int cmpSdkId;
    public final int enableAdvertiserConsentMode;
    public final int gdprApplies;
    public final boolean hasTcString;
    // Status character per purpose index
    public final char[] purposeStates = new char[5];
    /**
     * Maps seven purposes to the feature that decides how each is checked. A purpose absent from
     * this map always gets false from isPurposeAllowed, and no restriction is read for it.
     */
    public final ImmutableMap purposeToFeature;
    /**
     * Publisher country codes for which purpose-one treatment makes the device-storage purpose
     * allowed; the set holds only "CH".
     */
    public final ImmutableSet vendorCountries = ImmutableSet.of("CH");
    public final String publisherCc;
    public final ImmutableMap publisherRestrictions;
    public final String purposeConsents;
    public final String purposeLegitimateInterests;
    public final int policyVersion;
    public final int purposeOneTreatment;
    public final boolean vendorConsent;
    public final boolean vendorLegitimateInterests;

    public TcfConsentReader(SharedPreferences sharedPreferences) {
        ImmutableMap of = ImmutableMap.of(zzadx.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE, zzfj.CONSENT, zzadx.IAB_TCF_PURPOSE_SELECT_BASIC_ADS, zzfj.FLEXIBLE_LEGITIMATE_INTEREST, zzadx.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE, zzfj.CONSENT, zzadx.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS, zzfj.CONSENT, zzadx.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE, zzfj.FLEXIBLE_LEGITIMATE_INTEREST, zzadx.IAB_TCF_PURPOSE_APPLY_MARKET_RESEARCH_TO_GENERATE_AUDIENCE_INSIGHTS, zzfj.FLEXIBLE_LEGITIMATE_INTEREST, zzadx.IAB_TCF_PURPOSE_DEVELOP_AND_IMPROVE_PRODUCTS, zzfj.FLEXIBLE_LEGITIMATE_INTEREST);
        this.purposeToFeature = of;
        // Only the presence of the TC string is recorded; its content is not read.
        this.hasTcString = sharedPreferences.contains("IABTCF_TCString");
        this.cmpSdkId = readInteger(sharedPreferences, "IABTCF_CmpSdkID", -1);
        this.policyVersion = readInteger(sharedPreferences, "IABTCF_PolicyVersion", -1);
        this.gdprApplies = readInteger(sharedPreferences, "IABTCF_gdprApplies", -1);
        this.purposeOneTreatment = readInteger(sharedPreferences, "IABTCF_PurposeOneTreatment", -1);
        this.enableAdvertiserConsentMode = readInteger(sharedPreferences, "IABTCF_EnableAdvertiserConsentMode", -1);
        this.publisherCc = readString(sharedPreferences, "IABTCF_PublisherCC");
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // One restriction is read per mapped purpose, under IABTCF_PublisherRestrictions followed
        // by the purpose's zza() value. A missing, empty or too-short string leaves
        // PURPOSE_RESTRICTION_UNDEFINED.
        for (Object key : this.purposeToFeature.keySet()) {
            zzadx purpose = (zzadx) key;
            String readString = readString(sharedPreferences, "IABTCF_PublisherRestrictions" + purpose.zza());
            zzady restriction = zzady.PURPOSE_RESTRICTION_UNDEFINED;
            // The restriction value sits at character 755 of the string
            if (!TextUtils.isEmpty(readString) && readString.length() >= 755) {
                int digit = Character.digit(readString.charAt(754), 10);
                // Digit 1 gives REQUIRE_CONSENT and digit 2 gives REQUIRE_LEGITIMATE_INTEREST.
                // Other digits from 3 up to the number of zzady constants give UNDEFINED. Digit 0,
                // a larger digit, or a non-digit character (which Character.digit returns as -1)
                // gives NOT_ALLOWED. For example, '2' yields REQUIRE_LEGITIMATE_INTEREST and 'x'
                // yields NOT_ALLOWED.
                if (digit >= 0 && digit <= zzady.values().length && digit != 0) {
                    restriction = digit != 1 ? digit != 2 ? zzady.PURPOSE_RESTRICTION_UNDEFINED : zzady.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST : zzady.PURPOSE_RESTRICTION_REQUIRE_CONSENT;
                } else {
                    restriction = zzady.PURPOSE_RESTRICTION_NOT_ALLOWED;
                }
            }
            builder.put(purpose, restriction);
        }
        this.publisherRestrictions = builder.c();
        this.purposeConsents = readString(sharedPreferences, "IABTCF_PurposeConsents");
        String readString2 = readString(sharedPreferences, "IABTCF_VendorConsents");
        boolean z = false;
        // The vendor flags read the same character position as the restrictions and are true only
        // when that character is '1'. A null, empty or shorter string gives false.
        if (!TextUtils.isEmpty(readString2) && readString2.length() >= 755) {
            this.vendorConsent = readString2.charAt(754) == '1';
        } else {
            this.vendorConsent = false;
        }
        this.purposeLegitimateInterests = readString(sharedPreferences, "IABTCF_PurposeLegitimateInterests");
        String readString3 = readString(sharedPreferences, "IABTCF_VendorLegitimateInterests");
        if (!TextUtils.isEmpty(readString3) && readString3.length() >= 755) {
            if (readString3.charAt(754) == '1') {
                z = true;
            }
            this.vendorLegitimateInterests = z;
        } else {
            this.vendorLegitimateInterests = false;
        }
        // Slot 0 is set to '2', and since purposeIndex never returns 0, no later write touches it.
        this.purposeStates[0] = '2';
    }

    /**
     * Maps four purposes to slots 1 to 4 of purposeStates and every other purpose to -1. Each
     * caller checks purposeIndex > 0 before writing a slot, so -1 never indexes the array.
     */
    public static final int purposeIndex(zzadx purpose) {
        if (purpose == zzadx.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE) {
            return 1;
        }
        if (purpose == zzadx.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE) {
            return 2;
        }
        if (purpose == zzadx.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS) {
            return 3;
        }
        if (purpose == zzadx.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE) {
            return 4;
        }
        return -1;
    }

    /**
     * Returns "" both for a missing key and for a value stored under another type, which getString
     * reports with a ClassCastException.
     */
    public static String readString(SharedPreferences sharedPreferences, String str) {
        try {
            return sharedPreferences.getString(str, "");
        } catch (ClassCastException unused) {
            return "";
        }
    }

    /**
     * Falls back the same way as readString: the given default covers both a missing key and a
     * value that is not an int.
     */
    private final int readInteger(SharedPreferences sharedPreferences, String str, int i) {
        try {
            return sharedPreferences.getInt(str, i);
        } catch (ClassCastException unused) {
            return i;
        }
    }

    /**
     * The checks run in order and the first match decides. A NOT_ALLOWED restriction gives false.
     * The device-storage purpose with purposeOneTreatment 1 and a listed publisher country gives
     * true. An unmapped purpose gives false. Otherwise the ordinal of the mapped feature chooses
     * the check.
     */
    public final boolean isPurposeAllowed(zzadx purpose) {
        int purposeIndex = purposeIndex(purpose);
        // Unless both gdprApplies and enableAdvertiserConsentMode equal 1, the purpose's slot is
        // pinned to '2' before any check. Every later status write for that purpose, in this call
        // or later ones, is then skipped.
        if (purposeIndex > 0 && (this.gdprApplies != 1 || this.enableAdvertiserConsentMode != 1)) {
            this.purposeStates[purposeIndex] = '2';
        }
        if (this.publisherRestrictions.getOrDefault(purpose, zzady.PURPOSE_RESTRICTION_UNDEFINED) == zzady.PURPOSE_RESTRICTION_NOT_ALLOWED) {
            if (purposeIndex > 0) {
                char[] cArr = this.purposeStates;
                if (cArr[purposeIndex] != '2') {
                    cArr[purposeIndex] = '3';
                }
            }
            return false;
        } else if (purpose == zzadx.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE && this.purposeOneTreatment == 1 && this.vendorCountries.contains(this.publisherCc)) {
            if (purposeIndex > 0) {
                char[] cArr2 = this.purposeStates;
                if (cArr2[purposeIndex] != '2') {
                    cArr2[purposeIndex] = '1';
                }
            }
            return true;
        } else if (!this.purposeToFeature.containsKey(purpose)) {
            if (purposeIndex > 0) {
                char[] cArr3 = this.purposeStates;
                if (cArr3[purposeIndex] != '2') {
                    cArr3[purposeIndex] = '0';
                }
            }
            return false;
        } else {
            zzfj feature = (zzfj) this.purposeToFeature.get(purpose);
            if (feature == null) {
                if (purposeIndex > 0) {
                    char[] cArr4 = this.purposeStates;
                    if (cArr4[purposeIndex] != '2') {
                        cArr4[purposeIndex] = '0';
                    }
                }
                return false;
            }
            // Ordinal 0 checks consent unless the restriction demands legitimate interest. Ordinal
            // 1 checks legitimate interest unless it demands consent. In those two blocked cases
            // the slot gets '8' and the result is false. Ordinal 2 checks consent and ordinal 3
            // checks legitimate interest, each switching to the other check when the restriction
            // demands it. Any other ordinal gives false and records '0'.
            int ordinal = feature.ordinal();
            if (ordinal == 0) {
                if ((zzady) this.publisherRestrictions.getOrDefault(purpose, zzady.PURPOSE_RESTRICTION_UNDEFINED) != zzady.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST) {
                    return hasPurposeConsent(purpose);
                }
                if (purposeIndex > 0) {
                    char[] cArr7 = this.purposeStates;
                    if (cArr7[purposeIndex] != '2') {
                        cArr7[purposeIndex] = '8';
                    }
                }
                return false;
            } else if (ordinal == 1) {
                if ((zzady) this.publisherRestrictions.getOrDefault(purpose, zzady.PURPOSE_RESTRICTION_UNDEFINED) != zzady.PURPOSE_RESTRICTION_REQUIRE_CONSENT) {
                    return hasLegitimateInterest(purpose);
                }
                if (purposeIndex > 0) {
                    char[] cArr5 = this.purposeStates;
                    if (cArr5[purposeIndex] != '2') {
                        cArr5[purposeIndex] = '8';
                    }
                }
                return false;
            } else if (ordinal == 2) {
                if ((zzady) this.publisherRestrictions.getOrDefault(purpose, zzady.PURPOSE_RESTRICTION_UNDEFINED) == zzady.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST) {
                    return hasLegitimateInterest(purpose);
                }
                return hasPurposeConsent(purpose);
            } else if (ordinal != 3) {
                if (purposeIndex > 0) {
                    char[] cArr6 = this.purposeStates;
                    if (cArr6[purposeIndex] != '2') {
                        cArr6[purposeIndex] = '0';
                    }
                }
                return false;
            } else if ((zzady) this.publisherRestrictions.getOrDefault(purpose, zzady.PURPOSE_RESTRICTION_UNDEFINED) == zzady.PURPOSE_RESTRICTION_REQUIRE_CONSENT) {
                return hasPurposeConsent(purpose);
            } else {
                return hasLegitimateInterest(purpose);
            }
        }
    }

    /**
     * Returns two characters: the consent character and the legitimate-interest character at
     * 1-based position zza(). Each is '0' when its string is empty or too short. Example: consents
     * "101", interests "" and zza() 3 give "10".
     */
    public final String getPurposeFlags(zzadx purpose) {
        return String.valueOf(TextUtils.isEmpty(this.purposeConsents) ? '0' : this.purposeConsents.length() < purpose.zza() ? '0' : this.purposeConsents.charAt(purpose.zza() - 1)) + (TextUtils.isEmpty(this.purposeLegitimateInterests) ? '0' : this.purposeLegitimateInterests.length() < purpose.zza() ? '0' : this.purposeLegitimateInterests.charAt(purpose.zza() - 1));
    }

    /**
     * vendorConsent is checked first; when it is false the slot gets '4' and the result is false.
     * Otherwise the consent character at position zza() decides: '1' returns true and records '1',
     * and any other character returns false and records '6'. A string too short records '0'; for
     * example, purposeConsents "1" with zza() 3 gives false.
     */
    public final boolean hasPurposeConsent(zzadx purpose) {
        boolean z;
        int purposeIndex = purposeIndex(purpose);
        if (!this.vendorConsent) {
            if (purposeIndex > 0) {
                char[] cArr = this.purposeStates;
                if (cArr[purposeIndex] != '2') {
                    cArr[purposeIndex] = '4';
                }
            }
            return false;
        } else if (this.purposeConsents.length() < purpose.zza()) {
            if (purposeIndex > 0) {
                char[] cArr2 = this.purposeStates;
                if (cArr2[purposeIndex] != '2') {
                    cArr2[purposeIndex] = '0';
                }
            }
            return false;
        } else {
            char charAt = this.purposeConsents.charAt(purpose.zza() - 1);
            if (charAt == '1') {
                z = true;
            } else {
                z = false;
            }
            if (purposeIndex > 0) {
                char[] cArr3 = this.purposeStates;
                if (cArr3[purposeIndex] != '2') {
                    cArr3[purposeIndex] = charAt == '1' ? '1' : '6';
                }
            }
            return z;
        }
    }

    /**
     * Works like hasPurposeConsent on the legitimate-interest fields. A false vendor flag records
     * '5', a character other than '1' records '7', and a string too short records '0'.
     */
    public final boolean hasLegitimateInterest(zzadx purpose) {
        boolean z;
        int purposeIndex = purposeIndex(purpose);
        if (!this.vendorLegitimateInterests) {
            if (purposeIndex > 0) {
                char[] cArr = this.purposeStates;
                if (cArr[purposeIndex] != '2') {
                    cArr[purposeIndex] = '5';
                }
            }
            return false;
        } else if (this.purposeLegitimateInterests.length() < purpose.zza()) {
            if (purposeIndex > 0) {
                char[] cArr2 = this.purposeStates;
                if (cArr2[purposeIndex] != '2') {
                    cArr2[purposeIndex] = '0';
                }
            }
            return false;
        } else {
            char charAt = this.purposeLegitimateInterests.charAt(purpose.zza() - 1);
            if (charAt == '1') {
                z = true;
            } else {
                z = false;
            }
            if (purposeIndex > 0) {
                char[] cArr3 = this.purposeStates;
                if (cArr3[purposeIndex] != '2') {
                    cArr3[purposeIndex] = charAt == '1' ? '1' : '7';
                }
            }
            return z;
        }
    }

}
