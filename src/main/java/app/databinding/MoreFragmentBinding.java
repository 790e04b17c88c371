package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;

import app.skin.model.App;

/**
 * Binding for {@code R.layout.fragment_more}.
 */
public abstract class MoreFragmentBinding extends ViewDataBinding {

	// models
	public App appInfo;
	// widgets
	public final android.widget.Button buttonGet;
	public final androidx.cardview.widget.CardView cardApp;
	public final androidx.cardview.widget.CardView cardIcon;
	public final ImageView imageIcon;
	public final ImageView imageBanner;
	public final TextView textDescription;

	/**
	 * The impl passes 0 for localFieldCount: appInfo is a plain field, not observed, so only
	 * setAppInfo triggers a rebind.
	 */
	public MoreFragmentBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.Button buttonGet
		, androidx.cardview.widget.CardView cardApp
		, androidx.cardview.widget.CardView cardIcon
		, ImageView imageIcon
		, ImageView imageBanner
		, TextView textDescription
		) {
		super(bindingComponent, root, localFieldCount);
		this.buttonGet = buttonGet;
		this.cardApp = cardApp;
		this.cardIcon = cardIcon;
		this.imageIcon = imageIcon;
		this.imageBanner = imageBanner;
		this.textDescription = textDescription;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the layout
	 * @param root The parent view
	 * @param attachToRoot true if the inflated view must be attached to the root
	 * @return The instance of {@link MoreFragmentBinding} represented by {@code R.layout.fragment_more} on which you can access all its widgets.
	 */
	public static MoreFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Supplies the default binding component; the deprecated four-argument overload inflates
		// R.layout.fragment_more.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns the last value passed to setAppInfo, or null if none was set.
	 */
	public App getAppInfo()
	{
		return appInfo;
	}

	/**
	 * @param layout The LayoutInflater used to inflate the layout.
	 * @param root The parent view.
	 * @param attachToRoot true if the inflated view must be attached to the root.
	 * @param bindingComponent The binding component to use.
	 * @return The instance of {@link MoreFragmentBinding} represented by {@code R.layout.fragment_more} on which you can access all its widgets.
	 */
	@Deprecated
	public static MoreFragmentBinding inflate(LayoutInflater layout, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (MoreFragmentBinding) ViewDataBinding.inflateInternal(layout
			, R.layout.fragment_more
			, root
			, attachToRoot
			, bindingComponent
			);
	}


	/**
	 * The impl stores the value, sets a dirty bit and rebinds; passing null binds null to both
	 * images and the description.
	 */
	public abstract void setAppInfo(App appInfo);

}
