// Stand-in for the IOMB measurement library's id hashing part (not served): whether it logs.
package de.daltalix.android.idhashlib;

public enum DebugMode {
    ON,
    OFF
}
