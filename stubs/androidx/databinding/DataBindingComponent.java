// Small replacement for the androidx data-binding runtime (androidx.databinding:databinding-runtime),
// which the registry does not serve: only the members the app calls.
package androidx.databinding;

/**
 * Holds the instance binding adapters of a build; this app has none.
 */
public interface DataBindingComponent {
}
