package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anime.skinsx1.R;

import app.skins.ui.actions.SkinListViewModel;

/**
 * Binding for {@code R.layout.fragment_skins}.
 */
public abstract class SkinsFragmentBinding extends ViewDataBinding {

	// models
	public SkinListViewModel viewModel;
	// widgets
	public final ProgressBar progressBar;
	public final RecyclerView recyclerSkins;
	public final TextView textTitle;

	/**
	 * The impl passes 6: one observable slot each for isLoading, count, title, items, empty and
	 * total.
	 */
	public SkinsFragmentBinding(Object bindingComponent, View root, int localFieldCount
		, ProgressBar progressBar
		, RecyclerView recyclerSkins
		, TextView textTitle
		) {
		super(bindingComponent, root, localFieldCount);
		this.progressBar = progressBar;
		this.recyclerSkins = recyclerSkins;
		this.textTitle = textTitle;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the layout
	 * @param root The parent view
	 * @param attachToRoot true if the inflated view must be attached to the root
	 * @return The instance of {@link SkinsFragmentBinding} represented by {@code R.layout.fragment_skins} on which you can access all its widgets.
	 */
	public static SkinsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Supplies the default binding component to the deprecated overload and casts the result
		// to this type.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param layout The LayoutInflater used to inflate the layout.
	 * @param root The parent view.
	 * @param attachToRoot true if the inflated view must be attached to the root.
	 * @param bindingComponent The binding component to use.
	 * @return The instance of {@link SkinsFragmentBinding} represented by {@code R.layout.fragment_skins} on which you can access all its widgets.
	 */
	@Deprecated
	public static SkinsFragmentBinding inflate(LayoutInflater layout, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (SkinsFragmentBinding) ViewDataBinding.inflateInternal(layout
			, R.layout.fragment_skins
			, root
			, attachToRoot
			, bindingComponent
			);
	}


	/**
	 * A new model sets bit 0x40, which rebinds all three views; a null model gives a null list, a
	 * null title and a GONE progress bar.
	 */
	public abstract void setViewModel(SkinListViewModel viewModel);

}
