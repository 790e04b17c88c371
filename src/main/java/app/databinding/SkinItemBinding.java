/*
 * Declares the three image views and the favorite and skin variables of the item_skin layout. It
 * also declares abstract setters for the implementation and inflate methods that build it from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.skin.model.Skin;
import com.anime.skinsx1.R;

public abstract class SkinItemBinding extends ViewDataBinding {
    public final ImageView badgeView;
    public final ImageView selectedView;
    public final ImageView thumbView;
    /**
     * Boxed, so it can be null; the implementation unboxes it with safeUnbox, where null counts as
     * false.
     */
    public Boolean mFavorite;
    public Skin mSkin;

    public SkinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeView
        , ImageView selectedView
        , ImageView thumbView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.selectedView = selectedView;
        this.thumbView = thumbView;
    }
    public abstract void setFavorite(Boolean favorite);
    public abstract void setSkin(app.skin.model.Skin skin);

    public static SkinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_skin and casts the library-created binding to this type.
        return (SkinItemBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.item_skin, root, attachToRoot, component);
    }
}
