/*
 * Holds one composable lambda, built once when the class loads, that wraps a
 * ComposableSlotRenderer. The int key identifies the lambda to Compose, and false marks it as
 * untracked.
 */
package at.syrodor.job_application.application;

import unnamed.ComposableSlotRenderer;

public abstract class JobApplicationComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        ComposableSlotRenderer renderer = new ComposableSlotRenderer(13);
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1521368849, false, renderer);
    }
}
