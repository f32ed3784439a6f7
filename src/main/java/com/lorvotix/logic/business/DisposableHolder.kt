/*
 * Lets a holder expose one optional RxJava Disposable and release it through a shared helper,
 * which destroy forwards to.
 */
package com.lorvotix.logic.business

import io.reactivex.disposables.Disposable

interface DisposableHolder<V> {
    fun getDisposable(): Disposable?

    fun destroy() = Disposer.dispose(this)

    object Disposer {
        fun <V> dispose(holder: DisposableHolder<in V>) {
            val disposable = holder.getDisposable()
            // Null and already-disposed handles are skipped, so calling destroy or dispose again
            // does nothing more.
            if(disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

}
