/*
 * Declares the views and the visible variable of the item_footer layout, plus the setter that
 * subclasses must implement; the inflate methods build it from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

public abstract class FooterBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ProgressBar progressBar;
    /**
     * Holds the last value given to setVisible; the implementation reads it when binding.
     */
    public boolean mVisible;

    public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }
    public abstract void setVisible(boolean visible);

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_footer and returns the binding the library creates for it; the cast
        // assumes that binding is a FooterBinding.
        return (FooterBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, component);
    }
}
