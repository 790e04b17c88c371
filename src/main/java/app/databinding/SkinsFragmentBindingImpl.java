/*
 * Drives the skins list screen from a SkinListViewModel. Six observables taken from the view model
 * sit in local slots 0 to 5, and a change in any of them, a new view model or a full invalidation
 * each sets its own bit in mDirtyFlags. executeBindings refreshes only the views whose mask
 * matches: the progress bar from the refreshing flag, the RecyclerView through
 * ImageBindingsKt.setElements, and the title text from the search text. Bits 0x40 and 0x80 are in
 * every mask, so either one rebinds all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.skins.ui.actions.SkinListViewModel;
import ui.base.ImageBindingsKt;

public class SkinsFragmentBindingImpl extends SkinsFragmentBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * Bit map: 0x1 refreshing, 0x2 update type, 0x4 search text, 0x8 items, 0x10 empty flag, 0x20
	 * change position, 0x40 view model replaced, 0x80 full invalidation.
	 */
	public long mDirtyFlags = -1L;
	// views
	public final android.widget.FrameLayout rootLayout;

	public SkinsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public SkinsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Six local fields, matching the slot numbers used by onFieldChange and
		// updateRegistration.
		super(bindingComponent, root, 6
			, (android.widget.ProgressBar) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (android.widget.TextView) bindings[3]
			);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBar.setTag(null);
		this.recyclerSkins.setTag(null);
		this.textTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x80L;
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
		// Each slot is routed to a handler that sets that slot's bit; an unknown slot returns
		// false, so no rebind is requested.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeViewModelCount((ObservableInt) object, fieldId);
			case 2 :
				return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeViewModelItems((ObservableArrayList<java.lang.Object>) object, fieldId);
			case 4 :
				return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
			case 5 :
				return onChangeViewModelTotal((ObservableInt) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
		// Every handler reacts only to fieldId 0, the whole-value change an observable reports;
		// any other id returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelItems(ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelTotal(ObservableInt ViewModelTotal, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(SkinListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading the bits and zeroing them under the same lock means a change that arrives while
		// views are being updated sets fresh bits and causes another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// viewModel.empty.get()
		boolean viewModelEmptyGet = false;
		// viewModel.isLoading.get()
		boolean viewModelIsLoadingGet = false;
		// viewModel.total.get()
		int viewModelTotalGet = 0;
		// viewModel.items
		ObservableArrayList<java.lang.Object> viewModelItems = null;
		// viewModel.title.get()
		java.lang.String viewModelTitleGet = null;
		// viewModel.count.get()
		int viewModelCountGet = 0;
		// viewModel.isLoading.get() ? View.VISIBLE : View.GONE
		int progressBarVisibility = 0;
		// viewModel.empty
		ObservableBoolean viewModelEmpty = null;
		// viewModel.isLoading
		ObservableBoolean viewModelIsLoading = null;
		// viewModel.total
		ObservableInt viewModelTotal = null;
		// viewModel.count
		ObservableInt viewModelCount = null;
		// viewModel.title
		ObservableField<java.lang.String> viewModelTitle = null;
		// viewModel
		SkinListViewModel viewModel = this.viewModel;

		// Mask 0xc1 covers refreshing, view model replacement and invalidation; with a null view
		// model or a null observable the flag stays false, so the bar becomes GONE.
		if ((dirtyFlags & 0xc1L) != 0) {
			if (viewModel != null) {
				// read viewModel.isLoading
				viewModelIsLoading = viewModel.getRefreshing();
			}
			updateRegistration(0, viewModelIsLoading);

			if (viewModelIsLoading != null) {
				// read viewModel.isLoading.get()
				viewModelIsLoadingGet = viewModelIsLoading.get();
			}
			if((dirtyFlags & 0xc1L) != 0) {
				if(viewModelIsLoadingGet) {
					dirtyFlags |= 0x200L;
				}
				else {
					dirtyFlags |= 0x100L;
				}
			}

			progressBarVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
		}
		// Mask 0xfa gathers the four inputs of setElements. For example, a change to the items
		// list sets 0x8: 0x8 & 0xfa is nonzero, while 0x8 & 0xc1 and 0x8 & 0xc4 are zero, so only
		// the RecyclerView is refreshed.
		if ((dirtyFlags & 0xfaL) != 0) {

				if (viewModel != null) {
					// read viewModel.count
					viewModelCount = viewModel.getUpdateType();
					// read viewModel.items
					viewModelItems = viewModel.getItems();
					// read viewModel.empty
					viewModelEmpty = viewModel.getEmptyVisible();
					// read viewModel.total
					viewModelTotal = viewModel.getChangePosition();
				}
				// Registrations are redone on each pass so the listeners follow whatever objects
				// the current view model returns; a null observable leaves its slot without a
				// listener.
				updateRegistration(1, viewModelCount);
				updateRegistration(3, viewModelItems);
				updateRegistration(4, viewModelEmpty);
				updateRegistration(5, viewModelTotal);

				// A missing observable falls back to 0, 0 or false, and those defaults are what
				// setElements receives.
				if (viewModelCount != null) {
					// read viewModel.count.get()
					viewModelCountGet = viewModelCount.get();
				}
				if (viewModelEmpty != null) {
					// read viewModel.empty.get()
					viewModelEmptyGet = viewModelEmpty.get();
				}
				if (viewModelTotal != null) {
					// read viewModel.total.get()
					viewModelTotalGet = viewModelTotal.get();
				}
		}
		// Mask 0xc4 is the search text bit plus the two global bits; a null search text value ends
		// up as null text in the title.
		if ((dirtyFlags & 0xc4L) != 0) {

				if (viewModel != null) {
					// read viewModel.title
					viewModelTitle = viewModel.getSearchText();
				}
				updateRegistration(2, viewModelTitle);

				if (viewModelTitle != null) {
					// read viewModel.title.get()
					viewModelTitleGet = viewModelTitle.get();
				}
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			this.progressBar.setVisibility(progressBarVisibility);
		}
		if ((dirtyFlags & 0xfaL) != 0) {
			// setElements always receives all four values together, so a change to any one of them
			// sends the other three again with their current values.
			ImageBindingsKt.setElements(this.recyclerSkins, viewModelItems, viewModelCountGet, viewModelTotalGet, viewModelEmptyGet);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
		}
	}
}
