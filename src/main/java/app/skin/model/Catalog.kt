/*
 * Top-level JSON shape: a list of categories, each holding skins.
 */
package app.skin.model

import com.google.gson.annotations.SerializedName

class Catalog(
        @SerializedName("categories")
        val categories: ArrayList<Category> = ArrayList()
)
