/*
 * Holds the image switcher and web view of the preview layout. No expression is bound, so
 * executeBindings only clears the dirty bits and onFieldChange never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

import app.skins.ui.actions.SkinListViewModel;

public class PreviewFragmentBindingImpl extends PreviewFragmentBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_bg, 1);
		sViewsWithIds.put(R.id.web_preview, 2);
	}
	public long mDirtyFlags = -1L;
	// views
	public final android.widget.FrameLayout rootLayout;

	public PreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 is the root, and 1 and 2 are the image switcher and web view from
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public PreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageSwitcher) bindings[1]
			, (android.webkit.WebView) bindings[2]
			);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 is the only flag this binding ever sets.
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel(SkinListViewModel viewModel) {
		// Only stores the reference: no dirty bit, property notification or rebind follows, and
		// executeBindings reads nothing from it, so any use of the model must go through the
		// viewModel field directly.
		this.viewModel = viewModel;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
