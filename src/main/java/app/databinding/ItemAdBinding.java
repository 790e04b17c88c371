package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anime.skinsx1.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Binding for {@code R.layout.item_ad}.
 */
public abstract class ItemAdBinding extends ViewDataBinding {

	// models
	public UnifiedNativeAd nativeAd;
	// widgets
	public final android.view.View background;
	public final android.widget.ImageView imageIcon;
	public final android.widget.ImageView imageLarge;
	public final android.widget.TextView textAdvertiser;
	public final android.widget.TextView textBody;
	public final android.widget.TextView textHeadline;
	public final UnifiedNativeAdView unifiedNativeAd;

	/**
	 * Parameter order differs from field order: headline, body, advertiser arrive in that order,
	 * and the impl passes bindings 3, 2 and 1 for them.
	 */
	public ItemAdBinding(Object bindingComponent, View root, int localFieldCount
		, android.view.View background
		, android.widget.ImageView imageIcon
		, android.widget.ImageView imageLarge
		, android.widget.TextView textHeadline
		, android.widget.TextView textBody
		, android.widget.TextView textAdvertiser
		, UnifiedNativeAdView nativeAdView
		) {
		super(bindingComponent, root, localFieldCount);
		this.background = background;
		this.imageIcon = imageIcon;
		this.imageLarge = imageLarge;
		this.textAdvertiser = textAdvertiser;
		this.textBody = textBody;
		this.textHeadline = textHeadline;
		this.unifiedNativeAd = nativeAdView;
	}

	/**
	 * @param inflater The LayoutInflater used to inflate the layout
	 * @param root The parent view
	 * @param attachToRoot true if the inflated view must be attached to the root
	 * @return The instance of {@link ItemAdBinding} represented by {@code R.layout.item_ad} on which you can access all its widgets.
	 */
	public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Supplies the default binding component; the deprecated overload inflates
		// R.layout.item_ad.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @param layout The LayoutInflater used to inflate the layout.
	 * @param root The parent view.
	 * @param attachToRoot true if the inflated view must be attached to the root.
	 * @param bindingComponent The binding component to use.
	 * @return The instance of {@link ItemAdBinding} represented by {@code R.layout.item_ad} on which you can access all its widgets.
	 */
	@Deprecated
	public static ItemAdBinding inflate(LayoutInflater layout, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (ItemAdBinding) ViewDataBinding.inflateInternal(layout
			, R.layout.item_ad
			, root
			, attachToRoot
			, bindingComponent
			);
	}

	/**
	 * The impl stores the ad and rebinds the headline, body and advertiser texts; the images and
	 * the ad view are not filled from it there.
	 */
	public abstract void setNativeAd(UnifiedNativeAd nativeAd);

}
