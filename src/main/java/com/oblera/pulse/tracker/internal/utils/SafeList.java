package com.oblera.pulse.tracker.internal.utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener list of the SDK's clients and managers: it may be iterated while listeners are
 * added or removed from other threads (each iteration walks a snapshot).
 */
public class SafeList<T> extends CopyOnWriteArrayList<T> {
}
