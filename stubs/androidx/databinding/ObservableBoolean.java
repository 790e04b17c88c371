// Small replacement for the androidx data-binding runtime (androidx.databinding:databinding-runtime),
// which the registry does not serve: only the members the app calls.
package androidx.databinding;

/**
 * An observable boolean: set() with a different value notifies the callbacks.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
