package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anime.skinsx1.R;

import app.skins.ui.actions.SkinListViewModel;

/**
 * Binding for {@code R.layout.fragment_categories}.
 */
public abstract class CategoriesFragmentBinding extends ViewDataBinding {

	// models
	public SkinListViewModel viewModel;
	// widgets
	public final android.widget.FrameLayout frameContainer;
	public final RecyclerView recyclerCategories;

	/**
	 * localFieldCount is the number of observable slots the subclass watches; the impl passes 1,
	 * for the category list.
	 */
	public CategoriesFragmentBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.FrameLayout frameContainer
		, RecyclerView recyclerCategories
		) {
		super(bindingComponent, root, localFieldCount);
		this.frameContainer = frameContainer;
		this.recyclerCategories = recyclerCategories;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the layout
	 * @param root The parent view
	 * @param attachToRoot true if the inflated view must be attached to the root
	 * @return The instance of {@link CategoriesFragmentBinding} represented by {@code R.layout.fragment_categories} on which you can access all its widgets.
	 */
	public static CategoriesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Supplies the default binding component and delegates to the deprecated four-argument
		// overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param layout The LayoutInflater used to inflate the layout.
	 * @param root The parent view.
	 * @param attachToRoot true if the inflated view must be attached to the root.
	 * @param bindingComponent The binding component to use.
	 * @return The instance of {@link CategoriesFragmentBinding} represented by {@code R.layout.fragment_categories} on which you can access all its widgets.
	 */
	@Deprecated
	public static CategoriesFragmentBinding inflate(LayoutInflater layout, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (CategoriesFragmentBinding) ViewDataBinding.inflateInternal(layout
			, R.layout.fragment_categories
			, root
			, attachToRoot
			, bindingComponent
			);
	}


	/**
	 * The impl stores the model and sets bit 0x2, so the category list is rebound on the next
	 * pass.
	 */
	public abstract void setViewModel(SkinListViewModel viewModel);

}
