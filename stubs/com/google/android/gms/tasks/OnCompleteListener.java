package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

/**
 * Stand-in for Play services tasks' OnCompleteListener (play-services-tasks is not served here).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
