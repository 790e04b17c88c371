/*
 * Fills a native ad row. It hands the ad to the layout's binding and loads the ad's first image
 * and its icon with Glide. It then registers each asset view with the native ad view and attaches
 * the ad to it. The registrations come before setNativeAd so the ad view knows which view shows
 * which asset.
 */
package app.skins.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAdBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

class NativeAdViewHolder(private val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    fun bind(ad: UnifiedNativeAd) {

        binding.setNativeAd(ad)

        // Stays empty when the ad has no images; otherwise the first image's URI is used.
        var imageUrlLarge = ""
        if (ad.images.isNotEmpty())
            imageUrlLarge = ad.images[0].uri.toString()

        var imageUrlSmall = ""
        val icon = ad.icon
        if (icon != null)
            imageUrlSmall = icon.uri?.toString() ?: ""

        // Override sizes are in pixels, and the cross-fade animates each image in once it loads.
        Glide.with(context)
            .load(imageUrlLarge)
            .apply(RequestOptions().override(380, 330))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageLarge)

        Glide.with(context)
            .load(imageUrlSmall)
            .apply(RequestOptions().override(45, 45))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageIcon)

        binding.unifiedNativeAd.headlineView = binding.textAdvertiser
        binding.unifiedNativeAd.bodyView = binding.textBody
        binding.unifiedNativeAd.imageView = binding.imageLarge
        binding.unifiedNativeAd.iconView = binding.imageIcon
        binding.unifiedNativeAd.callToActionView = binding.textHeadline
        binding.unifiedNativeAd.setNativeAd(ad)
        binding.executePendingBindings()
    }

}
