/*
 * Decides whether a tree of TraceNode objects is valid: names, durations, start times, attributes
 * and counters must meet set limits. isValid runs validateTrace on the root, then checks counters
 * through validateAttributes when the root or any child has counters. Each check returns false on
 * its first bad item. Both recursive checks return false for any node at depth 2 or deeper, so
 * only the root and its direct children can pass.
 */
package unnamed;

import com.google.firebase.perf.util.Constants;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TraceModelValidator extends MetricValidator {
    public static final Logger5 LOG = Logger5.getInstance();
    public final TraceNode rootNode;

    public TraceModelValidator(TraceNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * Validates counters, not attributes: each key must be non-null and 1 to 100 characters long
     * after trimming, and each value must be non-null. Example: key "  fps " trims to "fps" and
     * passes with value 3, while a key of only spaces or 101 characters fails.
     */
    public static boolean validateAttributes(TraceNode node, int depth) {
        Logger5 logger5 = LOG;
        if (node == null) {
            return false;
        }
        if (depth > 1) {
            logger5.getClass();
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) node.getCounters().entrySet()) {
            String key = (String) entry.getKey();
            if (key != null) {
                String trimmed = key.trim();
                if (trimmed.isEmpty()) {
                    logger5.getClass();
                } else if (trimmed.length() <= 100) {
                    if ((Long) entry.getValue() != null) {
                        continue;
                    }
                    Objects.toString(entry.getValue());
                    logger5.getClass();
                    return false;
                } else {
                    logger5.getClass();
                }
            }
            entry.getKey();
            logger5.getClass();
            return false;
        }
        Iterator it = node.getChildren().iterator();
        while (it.hasNext()) {
            if (!validateAttributes((TraceNode) it.next(), depth + 1)) {
                return false;
            }
        }
        return true;
    }

    public static boolean validateTrace(TraceNode node, int depth) {
        Logger5 logger5 = LOG;
        if (node == null) {
            logger5.getClass();
            return false;
        }
        if (depth > 1) {
            logger5.getClass();
            return false;
        }
        // A node passes only with a trimmed name of 1 to 100 characters, a positive duration and a
        // start time; each failure falls through to the final return false.
        String name = node.getName();
        String trimmed = name != null ? name.trim() : null;
        if (trimmed != null) {
            if (trimmed.isEmpty() || trimmed.length() > 100) {
                logger5.getClass();
            } else {
                if (node.getDuration() <= 0L) {
                    logger5.getClass();
                    return false;
                }
                if (!node.hasStartTime()) {
                    logger5.getClass();
                } else {
                    // Names starting with _st_ also need the Firebase Performance total-frames
                    // counter to be above zero, and a missing counter also fails.
                    if (node.getName().startsWith("_st_")) {
                        Long totalFrames = (Long) node.getCounters().get(Constants.CounterNames.FRAMES_TOTAL.toString());
                        if (totalFrames == null || totalFrames.compareTo(Long.valueOf(0L)) <= 0) {
                            logger5.getClass();
                            return false;
                        }
                    }
                    Iterator it = node.getChildren().iterator();
                    while (it.hasNext()) {
                        if (!validateTrace((TraceNode) it.next(), depth + 1)) {
                            return false;
                        }
                    }
                    // Attributes are checked after the children, and any IllegalArgumentException
                    // from validateAttribute turns into false.
                    for (Map.Entry entry : (Set<Map.Entry>) node.getAttributes().entrySet()) {
                        try {
                            validateAttribute((String) entry.getKey(), (String) entry.getValue());
                        } catch (IllegalArgumentException e) {
                            e.getLocalizedMessage();
                            logger5.getClass();
                            return false;
                        }
                    }
                    return true;
                }
            }
        } else {
            logger5.getClass();
        }
        return false;
    }

    @Override
    public final boolean isValid() {
        TraceNode node = this.rootNode;
        boolean traceValid = validateTrace(node, 0);
        Logger5 logger5 = LOG;
        if (!traceValid) {
            node.getName();
            logger5.getClass();
            return false;
        }
        // Counters are checked only when the root or some child has any. Both calls start
        // validateAttributes at the root, so each check covers the root and every child.
        if (node.getCounterCount() > 0) {
            if (!validateAttributes(node, 0)) {
                logger5.getClass();
                return false;
            }
        } else {
            Iterator it = node.getChildren().iterator();
            while (it.hasNext()) {
                if (((TraceNode) it.next()).getCounterCount() > 0 && !validateAttributes(node, 0)) {
                    logger5.getClass();
                    return false;
                }
            }
        }
        return true;
    }
}
