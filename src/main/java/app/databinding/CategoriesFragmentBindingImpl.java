/*
 * Connects the category list layout to a view model by passing the view model's categories list to
 * the RecyclerView through ImageBindingsKt.setCategories, and passes it again whenever that list
 * reports a change. Three bits in mDirtyFlags record why a rebind is due: 0x1 means the list
 * changed, 0x2 means the view model was replaced, and 0x4 means a full invalidation;
 * executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import app.skin.model.Category;
import app.skins.ui.actions.SkinListViewModel;
import ui.base.ImageBindingsKt;

public class CategoriesFragmentBindingImpl extends CategoriesFragmentBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with all bits set, but the constructor's invalidateAll immediately replaces the value
	 * with 0x4.
	 */
	public long mDirtyFlags = -1L;

	public CategoriesFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public CategoriesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field is observed: slot 0, the categories list that executeBindings registers.
		super(bindingComponent, root, 1
			, (android.widget.FrameLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.frameContainer.setTag(null);
		this.recyclerCategories.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelItems((ObservableArrayList<Category>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeViewModelItems(ObservableArrayList<Category> ViewModelItems, int fieldId) {
		// Only a whole-value change report (fieldId 0) marks the list dirty; any other field id is
		// ignored and returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(SkinListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableArrayList<Category> viewModelItems = null;

		SkinListViewModel viewModel = this.viewModel;

		// Mask 0x7 covers all three bits, so any cause refreshes the list; with a null view model,
		// slot 0 is registered with null and setCategories receives null.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				viewModelItems = viewModel.getCategories();
			}
			updateRegistration(0, viewModelItems);

			ImageBindingsKt.setCategories(this.recyclerCategories, viewModelItems);
		}
	}
}
