package com.oblera.knocker.android;

/**
 * Tells whether optional parts of the Knocker SDK are on the class path.
 */
public final class DependenciesClassChecker {
    private DependenciesClassChecker() {
    }

    /** True when the Pulse event tracker (SPTKnockerEventTracker) can be loaded. */
    public static boolean isSPTKnockerEventTrackerPresent() {
        try {
            Class.forName("com.oblera.knocker.android.SPTKnockerEventTracker");
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
