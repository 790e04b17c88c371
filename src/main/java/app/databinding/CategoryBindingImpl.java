/*
 * Binds one Category to a list row: its title goes into textName, and its selected state picks the
 * text color (colorAccent or white) and shows or hides viewDivider. setCategory stores the object,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the dirty bits under the object lock. If either bit is
 * set, it reads the category once and writes all three views. Nothing observes fields inside
 * Category, so a change there shows only after setCategory or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.anime.skinsx1.R;

public class CategoryBindingImpl extends ItemCategoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding tag, so this id table lets mapBindings place it in slot 3
        // of the four-slot array; slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.layoutRoot.setTag(null);
        this.textName.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings tests the mask 0x3, so this bit alone
                // makes it rewrite every view.
                mDirtyFlags = 0x2L;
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
    public void setCategory(app.skin.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 marks the category as changed; the field itself is written before the lock
            // is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshot and reset under the lock, so a setter call made during binding sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int textNameAndroidColorAccentViewDividerViewVISIBLEViewDividerViewGONE = 0;
        java.lang.String categoryTitle = null;
        int textNameAndroidColorAccentTextNameAndroidColorWhite = 0;
        boolean categoryIsSelected = false;
        app.skin.model.Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category the title stays null and isSelected stays false, so the
                // text is cleared, colored white, and the divider is GONE.
                if (category != null) {
                    // read category.isSelected
                    categoryIsSelected = category.isSelected();
                    // read category.title
                    categoryTitle = category.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryIsSelected) {
                        // These branch bits go only into the local copy and are not read again in
                        // this method.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read categoryIsSelected ? @color/colorAccent : @color/white
                textNameAndroidColorAccentTextNameAndroidColorWhite = (categoryIsSelected) ? ViewDataBinding.getColorFromResource(textName, R.color.colorAccent) : ViewDataBinding.getColorFromResource(textName, R.color.white);
                // read categoryIsSelected ? View.VISIBLE : View.GONE
                textNameAndroidColorAccentViewDividerViewVISIBLEViewDividerViewGONE = ((categoryIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textName, categoryTitle);
            this.textName.setTextColor(textNameAndroidColorAccentTextNameAndroidColorWhite);
            this.viewDivider.setVisibility(textNameAndroidColorAccentViewDividerViewVISIBLEViewDividerViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): invalidate all
        flags 2-5 (0x4L-0x20L): branches of category.isSelected
    flag mapping end*/
}
