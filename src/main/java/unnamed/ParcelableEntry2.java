/*
 * Immutable record of about thirty string, numeric, boolean and list values that writes itself to
 * a Parcel in the SafeParcelable layout, where each field sits under a numeric id inside an object
 * header. Two constructors fill the same fields. The first validates the token and turns an empty
 * account name into null. The second assigns every argument unchanged. Reading back is left to
 * CREATOR, which must agree with the ids used in writeToParcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelableEntry2 extends ZeroContentsParcelable {
    /**
     * Shared creator built as a ParcelCreator6 with argument 10; the Parcelable machinery uses it
     * to rebuild instances from what writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableEntry2> CREATOR = new ParcelCreator6(10);
    public final boolean active;
    public final long createdAt;
    public final long expiresAt;
    public final String token;
    /**
     * Null rather than empty when set through the first constructor.
     */
    public final String accountName;
    public final String email;
    public final String photoUrl;
    public final long updatedAt;
    public final String displayName;
    public final boolean verified;
    public final String locale;
    public final long sequence;
    public final int level;
    public final boolean premium;
    public final boolean trial;
    /**
     * Boxed so that it can be null; writeToParcel writes no entry at all for a null value.
     */
    public final Boolean optedIn;
    public final long quota;
    /**
     * Raw list written with writeStringList, so its elements must be strings when the record is
     * parcelled.
     */
    public final List roles;
    public final String region;
    public final String timezone;
    public final String device;
    public final boolean remembered;
    public final long lastSeen;
    public final int rank;
    public final String source;
    public final int score;
    public final long startedAt;
    public final String reference;
    public final String note;
    public final long finishedAt;
    public final int status;
    public final long deadline;
    public final long retryAt;
    public final boolean flagged;
    /**
     * Written last, under id 42, the highest id in the record.
     */
    public final long version;

    /**
     * Overload resolution tells the two constructors apart by the fourth parameter: a long there,
     * expiresAt, selects this one, and a String selects the other.
     */
    public ParcelableEntry2(
            String token,
            String accountName,
            String email,
            long expiresAt,
            String photoUrl,
            long createdAt,
            long updatedAt,
            String displayName,
            boolean verified,
            boolean active,
            String locale,
            long sequence,
            int level,
            boolean premium,
            boolean trial,
            Boolean optedIn,
            long quota,
            List roles,
            String region,
            String timezone,
            String device,
            boolean remembered,
            long lastSeen,
            int rank,
            String source,
            int score,
            long startedAt,
            String reference,
            String note,
            long finishedAt,
            int status,
            long deadline,
            long retryAt,
            boolean flagged,
            long version) {
        // The token check runs before any field is assigned.
        Checks.requireValue(token);
        this.token = token;
        // TextUtils.isEmpty is true for both null and "", so either one is stored as null; "bob"
        // is kept as is.
        this.accountName = true == TextUtils.isEmpty(accountName) ? null : accountName;
        this.email = email;
        this.expiresAt = expiresAt;
        this.photoUrl = photoUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.displayName = displayName;
        this.verified = verified;
        this.active = active;
        this.locale = locale;
        this.sequence = sequence;
        this.level = level;
        this.premium = premium;
        this.trial = trial;
        this.optedIn = optedIn;
        this.quota = quota;
        this.roles = roles;
        this.region = region;
        this.timezone = timezone;
        this.device = device;
        this.remembered = remembered;
        this.lastSeen = lastSeen;
        this.rank = rank;
        this.source = source;
        this.score = score;
        this.startedAt = startedAt;
        this.reference = reference;
        this.note = note;
        this.finishedAt = finishedAt;
        this.status = status;
        this.deadline = deadline;
        this.retryAt = retryAt;
        this.flagged = flagged;
        this.version = version;
    }

    /**
     * Assigns every argument unchanged, with no token check and no empty-to-null mapping; here
     * expiresAt comes tenth, after active.
     */
    public ParcelableEntry2(
            String token,
            String accountName,
            String email,
            String photoUrl,
            long createdAt,
            long updatedAt,
            String displayName,
            boolean verified,
            boolean active,
            long expiresAt,
            String locale,
            long sequence,
            int level,
            boolean premium,
            boolean trial,
            Boolean optedIn,
            long quota,
            List roles,
            String region,
            String timezone,
            String device,
            boolean remembered,
            long lastSeen,
            int rank,
            String source,
            int score,
            long startedAt,
            String reference,
            String note,
            long finishedAt,
            int status,
            long deadline,
            long retryAt,
            boolean flagged,
            long version) {
        this.token = token;
        this.accountName = accountName;
        this.email = email;
        this.expiresAt = expiresAt;
        this.photoUrl = photoUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.displayName = displayName;
        this.verified = verified;
        this.active = active;
        this.locale = locale;
        this.sequence = sequence;
        this.level = level;
        this.premium = premium;
        this.trial = trial;
        this.optedIn = optedIn;
        this.quota = quota;
        this.roles = roles;
        this.region = region;
        this.timezone = timezone;
        this.device = device;
        this.remembered = remembered;
        this.lastSeen = lastSeen;
        this.rank = rank;
        this.source = source;
        this.score = score;
        this.startedAt = startedAt;
        this.reference = reference;
        this.note = note;
        this.finishedAt = finishedAt;
        this.status = status;
        this.deadline = deadline;
        this.retryAt = retryAt;
        this.flagged = flagged;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String token = this.token;
        // beginObjectHeader reserves a header and returns its position; finishObjectHeader later
        // fills in the total length, so every field write must stay between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // The SafeParcelWriter calls use ids from 2 to 42, skipping 13, 17, 19 to 21, 24 and 33.
        // Passing false as the last argument means a null string is skipped rather than written as
        // an explicit null entry.
        SafeParcelWriter.writeString(dest, 2, token, false);
        SafeParcelWriter.writeString(dest, 3, this.accountName, false);
        SafeParcelWriter.writeString(dest, 4, this.email, false);
        SafeParcelWriter.writeString(dest, 5, this.photoUrl, false);
        SafeParcelWriter.writeLong(dest, 6, this.createdAt);
        SafeParcelWriter.writeLong(dest, 7, this.updatedAt);
        SafeParcelWriter.writeString(dest, 8, this.displayName, false);
        SafeParcelWriter.writeBoolean(dest, 9, this.verified);
        SafeParcelWriter.writeBoolean(dest, 10, this.active);
        SafeParcelWriter.writeLong(dest, 11, this.expiresAt);
        SafeParcelWriter.writeString(dest, 12, this.locale, false);
        SafeParcelWriter.writeLong(dest, 14, this.sequence);
        SafeParcelWriter.writeInt(dest, 15, this.level);
        SafeParcelWriter.writeBoolean(dest, 16, this.premium);
        SafeParcelWriter.writeBoolean(dest, 18, this.trial);
        Boolean optedIn = this.optedIn;
        if (optedIn != null) {
            // Written through BoxedParcelWriter with a literal header value instead of a plain id,
            // and only when non-null.
            BoxedParcelWriter.writeBoolean(dest, 262165, optedIn);
        }
        SafeParcelWriter.writeLong(dest, 22, this.quota);
        // A null list is also skipped, because writeNull is false.
        SafeParcelWriter.writeStringList(dest, 23, this.roles, false);
        SafeParcelWriter.writeString(dest, 25, this.region, false);
        SafeParcelWriter.writeString(dest, 26, this.timezone, false);
        SafeParcelWriter.writeString(dest, 27, this.device, false);
        SafeParcelWriter.writeBoolean(dest, 28, this.remembered);
        SafeParcelWriter.writeLong(dest, 29, this.lastSeen);
        SafeParcelWriter.writeInt(dest, 30, this.rank);
        SafeParcelWriter.writeString(dest, 31, this.source, false);
        SafeParcelWriter.writeInt(dest, 32, this.score);
        SafeParcelWriter.writeLong(dest, 34, this.startedAt);
        SafeParcelWriter.writeString(dest, 35, this.reference, false);
        SafeParcelWriter.writeString(dest, 36, this.note, false);
        SafeParcelWriter.writeLong(dest, 37, this.finishedAt);
        SafeParcelWriter.writeInt(dest, 38, this.status);
        SafeParcelWriter.writeLong(dest, 39, this.deadline);
        SafeParcelWriter.writeLong(dest, 40, this.retryAt);
        SafeParcelWriter.writeBoolean(dest, 41, this.flagged);
        SafeParcelWriter.writeLong(dest, 42, this.version);
        // Back-fills the size reserved at beginObjectHeader so that readers can skip the whole
        // object.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
