/*
 * Holds one app entry that Gson fills from JSON by the serialized names. It can also be written to
 * an Android Parcel and rebuilt from one.
 */
package app.skin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class App(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("application_id")
        val storeId: String = "",
        @SerializedName("icon")
        val icon: String = "",
        @SerializedName("banner")
        val banner: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<App> {
        override fun createFromParcel(parcel: Parcel): App {
            // Reads the four strings in the order writeToParcel writes them: title, storeId, icon,
            // banner. Reordering either side silently swaps fields, and a null string makes !!
            // throw.
            return App(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<App?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(storeId)
        parcel.writeString(icon)
        parcel.writeString(banner)
    }
}
