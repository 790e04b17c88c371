/*
 * One category of skins from JSON; Gson skips the transient index and isSelected fields.
 */
package app.skin.model

import com.google.gson.annotations.SerializedName

class Category(
        @Transient
        var index: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("skins")
        val skins: ArrayList<Skin> = ArrayList(),
        @Transient
        var isSelected: Boolean = false
)
