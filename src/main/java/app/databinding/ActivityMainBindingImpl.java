/*
 * Concrete binding for activity_main that locates the coordinator root, the app bar and the
 * included content_main binding, then hands all data work to that included binding. It watches the
 * included binding as local field 0 and sets flag 0x1 when that binding reports a change.
 * executeBindings clears the flags and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

public class ActivityMainBindingImpl extends ActivityMainBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares content_main as an include whose binding is stored at slot 2 of the three-slot
    // bindings array, which matches the cast of bindings[2] in the constructor.
    sIncludes.setIncludes(1, 
    new String[] {"content_main"}, 
    new int[] {2}, 
    new int[] {R.layout.content_main});
    sViewsWithIds = null;
  }

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to the
   * invalidate-all bit 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent , android.view.View root , Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (app.databinding.ContentMainBase) bindings[2]
      );
    // Each mapped view's tag is cleared once the view is located, so the layout tag strings do not
    // stay on the views.
    this.bar.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating also invalidates the included binding, so both rebind together.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentMain((app.databinding.ContentMainBase) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeContentMain(app.databinding.ContentMainBase ContentMain, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing in this layout is bound directly, so the only work is running the included binding's
    // pending bindings.
    ViewDataBinding.executeBindingsOn(include);
  }
  /* flag mapping
      flag 0 (0x1L): contentMain
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
