/*
 * Delivers one-off events through LiveData by pairing a flag with a wrapped observer: setValue
 * raises the flag, and the observer lowers it as it delivers.
 */
package com.daldavio.landregistrationbd.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers each new value once: a value that has been handled is not
 * delivered again, e.g. when the observer's lifecycle restarts. Meant for a single observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // compareAndSet lets only the first wrapped observer that sees a value pass it on; any
        // other registered observer skips it.
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue, which notifies active observers at once. In
        // the other order they would find the flag down and drop the value.
        pending.set(true)
        super.setValue(value)
    }
}
