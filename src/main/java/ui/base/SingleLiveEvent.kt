package ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 */
class SingleLiveEvent<T>  : MutableLiveData<T>() {

    /**
     * Set by each setValue and consumed by the first observer that sees it, so each value reaches
     * at most one observer.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner,
            Observer<T> { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        )
    }

    override fun setValue(t: T?) {
        // Raised before dispatch so the wrapped observer finds it set.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value.
     */
    fun call() {
        // An event without payload, so observers receive null.
        value = null
    }
}
