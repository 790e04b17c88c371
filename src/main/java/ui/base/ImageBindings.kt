/*
 * Extension functions that load images into ImageViews with Glide and pass skin or category lists
 * to a RecyclerView's adapter. Each list binding acts only when the adapter has the expected type.
 * Otherwise it does nothing.
 */
package ui.base

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.skin.model.Category
import app.skins.adapter.CategoryAdapter
import app.skins.adapter.SkinAdapter
import app.util.logMessage

fun ImageView.setImage(url: String?) {
    logMessage("Loading image: $url")
    val glide = Glide.with(context).load(url)
    glide.transition(DrawableTransitionOptions.withCrossFade())
    glide.into(this)
}

fun ImageView.setImageAsset(path: String?) {
    val glide = Glide.with(context).load("file:///android_asset/$path")
    glide.transition(DrawableTransitionOptions.withCrossFade())
    glide.into(this)
}

fun RecyclerView.setElements(
    skins: ArrayList<Any>,
    lastPage: Int,
    lastLoaded: Int,
    progress: Boolean
) {
    val adapter = this.adapter
    // Does nothing when the adapter is null or is not a SkinAdapter.
    if (adapter is SkinAdapter) {
        adapter.updateItems(skins, lastPage, lastLoaded, progress)
    }
}

fun RecyclerView.setCategories(categories: ArrayList<Category>) {
    val adapter = this.adapter
    // Does nothing when the adapter is null or is not a CategoryAdapter.
    if (adapter is CategoryAdapter) {
        adapter.setItems(categories)
    }
}
