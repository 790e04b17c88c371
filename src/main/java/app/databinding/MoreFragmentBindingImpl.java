/*
 * Shows an App record in the layout. setAppInfo stores it, sets bit 0x1 and requests a rebind, and
 * executeBindings then reads the icon, banner and title from it. The icon and banner strings go to
 * the two image views through ImageBindingsKt.setImage, while the title is written into
 * textDescription. Bit 0x2 comes from invalidateAll, so the first pass after construction runs
 * with whatever appInfo holds at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.anime.skinsx1.R;

import app.skin.model.App;
import ui.base.ImageBindingsKt;

public class MoreFragmentBindingImpl extends MoreFragmentBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_app, 4);
		sViewsWithIds.put(R.id.card_icon, 5);
		sViewsWithIds.put(R.id.btn_get, 6);
	}
	public long mDirtyFlags = -1L;
	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Seven slots: 0 is the root, 1 to 3 are the icon, banner and description views found by
		// tag, and 4 to 6 are the two cards and the button from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public MoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The cards and the button are exposed as fields only; executeBindings never writes to
		// them.
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[6]
			, (androidx.cardview.widget.CardView) bindings[4]
			, (androidx.cardview.widget.CardView) bindings[5]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.TextView) bindings[3]
			);
		this.imageIcon.setTag(null);
		this.imageBanner.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textDescription.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public void setAppInfo(App appInfo) {
		this.appInfo = appInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// appInfo
		App appInfo = this.appInfo;
		// app.icon
		java.lang.String appIcon = null;
		// app.title
		java.lang.String appTitle = null;
		// app.banner
		java.lang.String appBanner = null;

		// Either bit in mask 0x3 triggers the pass; when appInfo is null all three values stay
		// null and are still passed to the views.
		if ((dirtyFlags & 0x3L) != 0 && appInfo != null) {
			// read appInfo.icon
			appIcon = appInfo.getIcon();
			// read appInfo.title
			appTitle = appInfo.getTitle();
			// read appInfo.banner
			appBanner = appInfo.getBanner();
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageBindingsKt.setImage(this.imageIcon, appIcon);
			ImageBindingsKt.setImage(this.imageBanner, appBanner);
			TextViewBindingAdapter.setText(this.textDescription, appTitle);
		}
	}
}
