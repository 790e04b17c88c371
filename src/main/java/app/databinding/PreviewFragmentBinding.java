package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageSwitcher;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

import app.skins.ui.actions.SkinListViewModel;

/**
 * Binding for {@code R.layout.fragment_preview}.
 */
public abstract class PreviewFragmentBinding extends ViewDataBinding {

	// models
	public SkinListViewModel viewModel;
	// widgets
	public final ImageSwitcher imageSwitcher;
	public final WebView webPreview;

	/**
	 * The impl passes 0 for localFieldCount: neither the image switcher nor the web view is bound
	 * to observable data.
	 */
	public PreviewFragmentBinding(Object bindingComponent, View root, int localFieldCount
		, ImageSwitcher imageSwitcher
		, WebView webPreview
		) {
		super(bindingComponent, root, localFieldCount);
		this.imageSwitcher = imageSwitcher;
		this.webPreview = webPreview;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the layout
	 * @param root The parent view
	 * @param attachToRoot true if the inflated view must be attached to the root
	 * @return The instance of {@link PreviewFragmentBinding} represented by {@code R.layout.fragment_preview} on which you can access all its widgets.
	 */
	public static PreviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Supplies the default binding component; the deprecated overload inflates
		// R.layout.fragment_preview.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param layout The LayoutInflater used to inflate the layout.
	 * @param root The parent view.
	 * @param attachToRoot true if the inflated view must be attached to the root.
	 * @param bindingComponent The binding component to use.
	 * @return The instance of {@link PreviewFragmentBinding} represented by {@code R.layout.fragment_preview} on which you can access all its widgets.
	 */
	@Deprecated
	public static PreviewFragmentBinding inflate(LayoutInflater layout, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (PreviewFragmentBinding) ViewDataBinding.inflateInternal(layout
			, R.layout.fragment_preview
			, root
			, attachToRoot
			, bindingComponent
			);
	}


	/**
	 * The impl's e() reads nothing from the model, so setting it changes no view.
	 */
	public abstract void setViewModel(SkinListViewModel viewModel);

}
