/*
 * Normalizes a status string to one of seven canonical lowercase values by case-insensitive match,
 * and falls back to "unknown". For example, "Typing" maps to "typing" and "idle" maps to
 * "unknown".
 */
package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RealTimeStatusMapper {

    public static final List<String> VALUES = Collections.unmodifiableList(
            Arrays.asList("connected", "typing", "unknown", "disconnected", "reconnecting", "away", "custom")
    );

    public String map(final String status) {
        // Input that fails isNotEmpty skips the loop and also yields "unknown".
        if (MessagingExtensionsKt.isNotEmpty(status)) {
            for (String value : VALUES) {
                if (value.equalsIgnoreCase(status)) {
                    return value;
                }
            }
        }
        return "unknown";
    }
}
