/*
 * Lists three back-stack handling options; nothing is attached to them here.
 */
package at.syrodor.multistackscreenflow;

public enum BackStackStrategy {
    IGNORE,
    PUT,
    REMOVE_CURRENT_AND_PUT;

    BackStackStrategy() {
    }
}
