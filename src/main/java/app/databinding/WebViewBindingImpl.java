/*
 * Binds the web view layout, which has no data variables. Two views are mapped, the root at index
 * 0 and the WebView at index 1 through sViewsWithIds, and the only dirty bit is the invalidation
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

public class WebViewBindingImpl extends WebViewBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.webView, 1);
	}
	public long mDirtyFlags = -1L;
	// views
	public final android.widget.FrameLayout rootLayout;

	public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.webkit.WebView) bindings[1]
			);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// Only the root is located by tag; the WebView is found by its id, so its tag is left
		// alone.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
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

	@Override
	public void executeBindings() {
		// Nothing is bound, so the pass only consumes the flag, after which hasPendingBindings
		// returns false.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
