/*
 * Binds a Skin and a favorite flag to a grid item. badgeView is VISIBLE when the skin is selected
 * and INVISIBLE otherwise, and thumbView gets the skin's image through setImageAsset. selectedView
 * is INVISIBLE when the skin has video or is a favorite, and VISIBLE otherwise. setFavorite sets
 * dirty bit 0x1, setSkin sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes and
 * clears these bits under the object lock and refreshes only the views that depend on the changed
 * inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.base.ImageBindingsKt;

public class SkinItemBindingImpl extends SkinItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0; the base class does not expose it, so it is kept here
     * to clear its tag.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SkinItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SkinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: thumbView is slot 1, badgeView slot 2 and selectedView
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.badgeView.setTag(null);
        this.selectedView.setTag(null);
        this.thumbView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; it falls in both masks 0x6 and 0x7 below, so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkin(app.skin.model.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so setter calls made while binding are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean favorite = mFavorite;
        java.lang.String skinImage = null;
        int skinIsSelectedViewVISIBLEViewINVISIBLE = 0;
        app.skin.model.Skin skin = mSkin;
        int skinIsVideoSafeUnboxFavoriteViewINVISIBLEViewVISIBLE = 0;
        boolean skinIsVideo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavorite = false;
        boolean skinIsSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 means skin or invalidate-all; a favorite change alone leaves the image and
            // badge untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (skin != null) {
                    // read skin.image
                    skinImage = skin.getImage();
                    // read skin.isSelected
                    skinIsSelected = skin.isSelected();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(skinIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read skin.isSelected ? View.VISIBLE : View.INVISIBLE
                skinIsSelectedViewVISIBLEViewINVISIBLE = ((skinIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            }
                // isVideo is read for any bit in 0x7, since selectedView depends on both skin and
                // favorite.
                if (skin != null) {
                    // read skin.isVideo
                    skinIsVideo = skin.getHasVideo();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(skinIsVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // favorite is only unboxed when skin.isVideo is false
        if ((dirtyFlags & 0x20L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(favorite)
                androidxDatabindingViewDataBindingSafeUnboxFavorite = ViewDataBinding.safeUnbox(favorite);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Worked cases: a video skin gives true without reading favorite. A non-video skin
                // with favorite null unboxes to false, so selectedView ends VISIBLE; with favorite
                // TRUE it ends INVISIBLE.
                boolean skinIsVideoSafeUnboxFavorite = skinIsVideo || androidxDatabindingViewDataBindingSafeUnboxFavorite;
            if((dirtyFlags & 0x7L) != 0) {
                if(skinIsVideoSafeUnboxFavorite) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (skin.isVideo || safeUnbox(favorite)) ? View.INVISIBLE : View.VISIBLE
                skinIsVideoSafeUnboxFavoriteViewINVISIBLEViewVISIBLE = ((skinIsVideoSafeUnboxFavorite) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // With a null skin, skinImage stays null and skinIsSelected stays false, so the badge
        // turns INVISIBLE and setImageAsset receives null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.badgeView.setVisibility(skinIsSelectedViewVISIBLEViewINVISIBLE);
            ImageBindingsKt.setImageAsset(this.thumbView, skinImage);
        }
        // selectedView is written on any of the three bits because its value mixes both inputs.
        if ((dirtyFlags & 0x7L) != 0) {

            this.selectedView.setVisibility(skinIsVideoSafeUnboxFavoriteViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favorite
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
        flags 3-8 (0x8L-0x100L): branches of skin.isSelected, skin.isVideo and favorite
    flag mapping end*/
}
