/*
 * Describes one skin. Gson fills the five text fields and hasVideo from JSON, and skips the
 * transient index, categoryId, isFavorite and isSelected. Equality and hashing use the same six
 * fields, so a Skin keeps its place in a set or map while its flags change.
 */
package app.skin.model

import com.google.gson.annotations.SerializedName

class Skin(
        @Transient
        var index: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("image")
        var image: String = "",
        @SerializedName("info")
        var info: String = "",
        @SerializedName("tags")
        var tags: String = "",
        @SerializedName("resource")
        var resource: String = "",
        @SerializedName("has_video")
        var hasVideo: Boolean = false,
        @Transient
        var categoryId: Int = 0,
        @Transient
        var isFavorite: Boolean = false,
        @Transient
        var isSelected: Boolean = false) {

    /**
     * Only index and the five text fields count. hasVideo, categoryId, isFavorite and isSelected are
     * ignored, so a skin stays equal while its download state changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using is means a subclass instance never equals a plain
        // Skin.
        if (javaClass != other?.javaClass) return false

        other as Skin

        if (index != other.index) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (info != other.info) return false
        if (tags != other.tags) return false
        if (resource != other.resource) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the six fields that equals compares, so equal skins always share a hash
        // code. A field added to one must be added to the other.
        var result = index
        result = 31 * result + title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + resource.hashCode()
        return result
    }
}
