/*
 * Holds the views of a dialog layout that has no bound data. mapBindings collects four views, the
 * root plus three looked up through sViewsWithIds, and executeBindings only clears the dirty flag
 * because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

public class DialogBindingImpl extends DialogInstalledBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_dialog, 1);
		sViewsWithIds.put(R.id.text_dialog, 2);
		sViewsWithIds.put(R.id.image_close, 3);
	}
	/**
	 * Only bit 0x1 is ever set, by invalidateAll; it keeps hasPendingBindings true until the next
	 * executeBindings zeroes it.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final android.widget.FrameLayout rootLayout;

	public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields are observed, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// The root is the one view not listed in sViewsWithIds, so only its lookup tag is cleared.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
