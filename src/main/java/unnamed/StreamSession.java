/*
 * Contract for a cancellable, duplicable stream session exposing its source and its current and
 * next plan steps.
 */
package unnamed;

public interface StreamSession {
    void cancel();

    StreamSession duplicate();

    PlanStep getNextPlan();

    PlanStep getPlan();

    StreamSource getSource();

    boolean isReady();
}
