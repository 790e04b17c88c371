package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

import app.skin.model.Category;

/**
 * Binding for {@code R.layout.item_category}.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {

	// models
	public Category mCategory;
	// widgets
	public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
	public final androidx.constraintlayout.widget.Guideline guideline;
	public final TextView textName;
	public final View viewDivider;

	/**
	 * The impl supplies these arguments from its bindings array; they are stored in the order
	 * given.
	 */
	public ItemCategoryBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.constraintlayout.widget.ConstraintLayout layoutRoot
		, androidx.constraintlayout.widget.Guideline guideline
		, TextView textName
		, View viewDivider
		) {
		super(bindingComponent, root, localFieldCount);
		this.layoutRoot = layoutRoot;
		this.guideline = guideline;
		this.textName = textName;
		this.viewDivider = viewDivider;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the layout
	 * @param root The parent view
	 * @param attachToRoot true if the inflated view must be attached to the root
	 * @return The instance of {@link ItemCategoryBinding} represented by {@code R.layout.item_category} on which you can access all its widgets.
	 */
	public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Supplies the default binding component; the deprecated overload inflates
		// R.layout.item_category.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param layout The LayoutInflater used to inflate the layout.
	 * @param root The parent view.
	 * @param attachToRoot true if the inflated view must be attached to the root.
	 * @param bindingComponent The binding component to use.
	 * @return The instance of {@link ItemCategoryBinding} represented by {@code R.layout.item_category} on which you can access all its widgets.
	 */
	@Deprecated
	public static ItemCategoryBinding inflate(LayoutInflater layout, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ItemCategoryBinding) ViewDataBinding.inflateInternal(layout
			, R.layout.item_category
			, root
			, attachToRoot
			, bindingComponent
			);
	}

	/**
	 * Only declared here; the category field above stays null until a subclass sets it.
	 */
	public abstract void setCategory(Category category);

}
