package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shows the progress bar while visible is true, and removes it from layout (GONE) otherwise.
 */
public class FooterProgressBindingImpl extends FooterBinding  {

    public static final ViewDataBinding.b_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are reached only by id, so the bindings array holds just the container (0) and
        // the progress bar (1).
        sViewsWithIds = null;
    }

    public FooterProgressBindingImpl(c.l.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FooterProgressBindingImpl(c.l.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.container.setTag(null);
        this.progressBar.setTag(null);
        b(root);
        // Starts with only invalidate-all set, so the first pass applies mVisible, which stays
        // false until setVisible runs.
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(3);
        super.l();
    }
        
    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a concurrent setVisible marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        // 0x3 means visible changed or invalidate-all. For example, visible false gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): invalidate all
        flags 2-3 (0x4L-0x8L): branches of visible
    flag mapping end*/
}
