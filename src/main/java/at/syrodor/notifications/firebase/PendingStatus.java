package at.syrodor.notifications.firebase;

/**
 * Three pending states: none, associate or unassociate; no behaviour attached.
 */
public enum PendingStatus {
    NONE,
    ASSOCIATE,
    UNASSOCIATE;

    PendingStatus() {
    }
}
