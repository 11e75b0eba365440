/*
 * Four pending-status values in the push package: NONE, REGISTER, ASSOCIATE and UNASSOCIATE.
 */
package at.syrodor.push;

public enum PendingStatus {
    NONE,
    REGISTER,
    ASSOCIATE,
    UNASSOCIATE
}
