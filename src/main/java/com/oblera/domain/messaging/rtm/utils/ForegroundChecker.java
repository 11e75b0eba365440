/*
 * Contract to read and set a foreground flag and register ForegroundListener observers.
 */
package com.oblera.domain.messaging.rtm.utils;

public interface ForegroundChecker {

    boolean isForeground();

    void setForeground(boolean foreground);

    void addListener(ForegroundListener listener);

}
