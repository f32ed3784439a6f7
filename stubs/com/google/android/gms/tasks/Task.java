package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services tasks' Task (play-services-tasks is not served here): a result that
 * completes once, successfully or not; listeners added before or after completion hear of it on
 * the main thread. Only addOnCompleteListener and isSuccessful are used by the app.
 */
public class Task<TResult> {
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private TResult result;
    private Exception exception;

    /**
     * Concrete and public here, unlike Play services, where Task is abstract and is completed
     * through a TaskCompletionSource.
     */
    public Task() {
    }

    /** Completes the task successfully (used by the stand-ins that hand out tasks). */
    public void setResult(TResult result) {
        finish(true, result, null);
    }

    /** Completes the task with a failure (used by the stand-ins that hand out tasks). */
    public void setException(Exception exception) {
        finish(false, null, exception);
    }

    @NonNull
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        boolean notifyNow;
        synchronized (this) {
            notifyNow = complete;
            if (!notifyNow) {
                listeners.add(listener);
            }
        }
        if (notifyNow) {
            post(listener);
        }
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && successful;
    }

    private void finish(boolean successful, TResult result, Exception exception) {
        List<OnCompleteListener<TResult>> toNotify;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.successful = successful;
            this.result = result;
            this.exception = exception;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toNotify) {
            post(listener);
        }
    }

    private void post(final OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }
}
