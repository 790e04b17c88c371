/*
 * Fills the text views of a native ad item from a UnifiedNativeAd. setNativeAd stores the ad, sets
 * bit 0x1 and requests a rebind, and executeBindings then copies the headline, body and advertiser
 * into three text views. Bit 0x2 comes from invalidateAll, so the constructor forces a first pass
 * even before an ad is set. No observables are registered, so changes inside the ad object are not
 * picked up until setNativeAd is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.anime.skinsx1.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ItemAdBindingImpl extends ItemAdBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.unified_native_ad, 4);
		sViewsWithIds.put(R.id.image_large, 5);
		sViewsWithIds.put(R.id.background, 6);
		sViewsWithIds.put(R.id.image_icon, 7);
	}
	public long mDirtyFlags = -1L;
	// views
	public final android.widget.FrameLayout rootLayout;

	public ItemAdBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Eight slots: index 0 is the root, 1 to 3 are the text views found by tag, and 4 to 7
		// come from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	public ItemAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.view.View) bindings[6]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[4]
			);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		// These three text views are located by tag rather than by id, so their tags are cleared
		// after lookup.
		this.textHeadline.setTag(null);
		this.textBody.setTag(null);
		this.textAdvertiser.setTag(null);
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
	public void setNativeAd(UnifiedNativeAd nativeAd) {
		this.nativeAd = nativeAd;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// nativeAd.headline
		java.lang.String nativeAdHeadline = null;
		// nativeAd.body
		java.lang.String nativeAdBody = null;
		// nativeAd.advertiser
		java.lang.String nativeAdAdvertiser = null;
		// nativeAd
		UnifiedNativeAd nativeAd = this.nativeAd;

		// Mask 0x3 matches either cause; with a null ad the three strings stay null, and null is
		// written to every text view, which blanks text left by an earlier ad.
		if ((dirtyFlags & 0x3L) != 0 && nativeAd != null) {
			nativeAdHeadline = nativeAd.getHeadline();
			nativeAdAdvertiser = nativeAd.getAdvertiser();
			nativeAdBody = nativeAd.getBody();
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.textHeadline, nativeAdHeadline);
			TextViewBindingAdapter.setText(this.textBody, nativeAdBody);
			TextViewBindingAdapter.setText(this.textAdvertiser, nativeAdAdvertiser);
		}
	}
}
