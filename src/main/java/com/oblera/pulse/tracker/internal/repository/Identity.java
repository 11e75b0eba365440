/*
 * Immutable record of one tracking identity: the environment and user IDs, what kind of change
 * produced it, and the app's and identity service's tracking consent, stored in the Identity
 * table. Consent fields take UNKNOWN, ALLOW or DENY, and changeType takes one of the CHANGED_
 * values. isReady() checks that a ready identity has an environment ID. isTrackingAllowed() looks
 * only at the app's consent.
 */
package com.oblera.pulse.tracker.internal.repository;

import java.util.Objects;

import com.google.common.base.Preconditions;
import android.text.TextUtils;

public class Identity {

  static final String TABLE_NAME = "Identity";

  static final String COLUMN_ID = "_id";

  static final String COLUMN_DO_TRACKING_APP = "do_tracking_app";

  static final String COLUMN_CHANGE_TYPE = "change_type";

  static final String COLUMN_ENVIRONMENT_ID = "environment_id";

  static final String COLUMN_USER_ID = "user_id";

  static final String COLUMN_READY = "ready";

  /**
   * Consent values used by doTrackingApp and doTrackingCis.
   */
  public static final int UNKNOWN = 0;
  public static final int ALLOW = 1;
  public static final int DENY = 2;

  /**
   * Values used by changeType.
   */
  public static final int CHANGED_ALL = 0;
  public static final int CHANGED_ENVIRONMENT_ID = 1;
  public static final int CHANGED_USER_ID = 2;
  public static final int CHANGED_TRACKING = 3;

  public final long id;

  public final int changeType;

  public final String environmentId;

  public final String userId;

  public final int doTrackingApp;

  /**
   * The JWE token and the tracking consent that the identity service (CIS) gave for this identity;
   * null and UNKNOWN until it answered.
   */
  public final String jweToken;

  public final int doTrackingCis;

  /**
   * Package-private; code outside the package reads it through isReady(), which also checks it.
   */
  final boolean isReady;

  public Identity(
      long id, int changeType, String environmentId, String userId, int doTrackingApp,
      boolean isReady) {
    // For an identity the identity service has not answered yet: jweToken starts null and
    // doTrackingCis starts UNKNOWN.
    this(id, changeType, environmentId, userId, null, doTrackingApp, UNKNOWN, isReady);
  }

  public Identity(
      long id, int changeType, String environmentId, String userId, String jweToken,
      int doTrackingApp, int doTrackingCis, boolean isReady) {
    this.id = id;
    this.changeType = changeType;
    this.environmentId = environmentId;
    this.userId = userId;
    this.doTrackingApp = doTrackingApp;
    this.jweToken = jweToken;
    this.doTrackingCis = doTrackingCis;
    this.isReady = isReady;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Identity identity = (Identity) o;

    if (id != identity.id) {
      return false;
    }
    if (changeType != identity.changeType) {
      return false;
    }
    if (doTrackingApp != identity.doTrackingApp) {
      return false;
    }
    if (isReady != identity.isReady) {
      return false;
    }
    // equals compares every field, including jweToken and doTrackingCis.
    if (doTrackingCis != identity.doTrackingCis || !Objects.equals(jweToken, identity.jweToken)) {
      return false;
    }
    if (!Objects.equals(environmentId, identity.environmentId)) {
      return false;
    }
    return Objects.equals(userId, identity.userId);
  }

  @Override
  public int hashCode() {
    // Leaves out jweToken and doTrackingCis; because equals compares them too, equal identities
    // still hash the same.
    int result = Long.hashCode(id);
    result = 31 * result + changeType;
    result = 31 * result + (environmentId != null ? environmentId.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + doTrackingApp;
    result = 31 * result + (isReady ? 1 : 0);
    return result;
  }

  public boolean isReady() {
    // Throws IllegalArgumentException when a ready identity has a null or empty environmentId; a
    // not-ready identity is returned without this check.
    if (isReady) {
      // make sure if isReady = true, then also conditions must hold, otherwise our data is wrong
      Preconditions.checkArgument(
          !TextUtils.isEmpty(environmentId),
          "Ready Identity must have non-null environment ID");
    }
    return isReady;
  }

  public boolean isTrackingAllowed() {
    // True for any value other than UNKNOWN (0) and DENY (2); for example, ALLOW (1) gives true,
    // while 0 and 2 give false. doTrackingCis is not consulted.
    return doTrackingApp != UNKNOWN && doTrackingApp != DENY;
  }

  @Override
  public String toString() {
    // Omits jweToken and doTrackingCis.
    return "Identity{"
        + "id="
        + id
        + ", changeType="
        + changeType
        + ", environmentId='"
        + environmentId
        + '\''
        + ", userId='"
        + userId
        + '\''
        + ", doTrackingApp="
        + doTrackingApp
        + ", isReady="
        + isReady
        + '}';
  }
}
