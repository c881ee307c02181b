/*
 * Resumes one coroutine from whichever callback fires. Billing-client setup resolves to true only
 * on response code 0, and to false on any other code or on disconnect. A completed task resumes
 * with its value, with its exception wrapped as a Kotlin Result failure, or with null when it was
 * cancelled.
 */
package app.billing;

import billingclient.BillingResult;
import billingclient.PurchaseHandler;

import tasks.TaskFailureListener;
import tasks.TaskListener;
import tasks.TaskResult;

import continuations.ResultContinuation;

import kotlin.ResultKt;

public final class BillingResultCallback implements
        PurchaseHandler, TaskListener, TaskFailureListener {

    public final ResultContinuation continuation;

    public BillingResultCallback(ResultContinuation continuation) { this.continuation = continuation; }

    @Override public void setupFinished(BillingResult result) {
        if (!continuation.isActive()) return;
        continuation.resume(result.responseCode == 0 ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override public void disconnected() {
        if (continuation.isActive()) continuation.resume(Boolean.FALSE);
    }

    @Override public void onSuccess(TaskResult taskResult) {
        Exception taskExc = taskResult.getException();
        if (taskExc != null) {
            continuation.resume(ResultKt.createFailure(taskExc));
        } else if (taskResult.cancelled) {
            continuation.resumeUnchecked(null);
        } else {
            continuation.resume(taskResult.getValue());
        }
    }

    /**
     * A failure that carries no exception resumes with null, the same value a cancelled task
     * gives.
     */
    @Override public void onFailure() {
        if (continuation.isActive()) continuation.resume(null);
    }
}
