/*
 * Shows a list that mixes skins and native ads, followed by one footer row, and moves a single
 * isSelected flag between skins on tap. getItemViewType picks the row kind (1 skin, 2 ad, 0
 * footer), and onCreateViewHolder and onBindViewHolder switch on the same numbers. updateItems is
 * where changes come in. It either replaces the list or, for the other update types, only tells
 * the RecyclerView what changed. While doing this it tracks the shown row count in totalCount and
 * the selected skin in selectedPosition.
 */
package app.skins.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAdBinding
import app.databinding.FooterBinding
import app.databinding.SkinItemBinding
import app.skin.model.Skin
import com.google.android.gms.ads.formats.UnifiedNativeAd

class SkinAdapter(private var adsRemoved: Boolean, private val onSkinClick: (skin: Skin) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var footerEnabled = false
    /**
     * Row count, footer included, as last reported to the RecyclerView; ADD_ALL uses it to find
     * where the new rows begin.
     */
    private var totalCount = 0
    private var items = ArrayList<Any>()
    /**
     * Index of the skin flagged isSelected; -1 for none.
     */
    private var selectedPosition = -1

    enum class UpdateType { NOTIFY_DATA, REMOVE, ADD, ADD_ALL }

    /**
     * Only changes the flag that skin rows receive on their next bind; no rows are redrawn here.
     */
    fun removeAds() {
        adsRemoved = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val binding = SkinItemBinding.inflate(inflater, parent, false)
                SkinViewHolder(binding)
            }
            2 -> {
                val binding = ItemAdBinding.inflate(inflater, parent, false)
                NativeAdViewHolder(binding)
            }
            else -> {
                val binding = FooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
        }
    }

    /**
     * The extra row is the footer, which getItemViewType places at index items.size.
     */
    override fun getItemCount(): Int = items.size + 1

    fun updateItems(items: ArrayList<Any>, type: Int, position: Int, footerEnabled: Boolean) {
        this.footerEnabled = footerEnabled
        // type is an UpdateType ordinal, so a value outside 0..3 throws.
        when (UpdateType.values()[type]) {
            UpdateType.NOTIFY_DATA -> {
                selectedPosition = -1
                for (i in items.indices) {
                    if (items[i] is Skin) {
                        val skin = items[i] as Skin
                        if (skin.isSelected) {
                            selectedPosition = i
                            break
                        }
                    }
                }
                // Only this branch stores the given list. The others leave items as it is and just
                // notify, so the stored list must already hold the change.
                this.items = items
                totalCount = items.size + 1
                notifyDataSetChanged()
            }
            UpdateType.REMOVE -> {
                if (selectedPosition != -1) {
                    // The removed row is taken to be the selected skin, and the rows after it are
                    // refreshed so their positions rebind.
                    notifyItemRemoved(selectedPosition)
                    notifyItemRangeChanged(selectedPosition, items.size)
                    selectedPosition = -1
                    totalCount--
                }
            }
            UpdateType.ADD -> {
                notifyItemInserted(position)
                // The row inserted at position becomes the selected one, with no rescan of the
                // list.
                selectedPosition = position
                totalCount++
            }
            UpdateType.ADD_ALL -> {
                // With totalCount 11 and a list of 15 items, this inserts 5 rows starting at 10,
                // where the footer was.
                notifyItemRangeInserted(totalCount - 1, items.size - totalCount + 1)
                // Only the new rows are searched, so an earlier selection stays unless one of the
                // new rows is flagged.
                for (i in totalCount - 1 until items.size) {
                    if (items[i] is Skin) {
                        val skin = items[i] as Skin
                        if (skin.isSelected) {
                            selectedPosition = i
                            break
                        }
                    }
                }
                totalCount = items.size + 1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Same single-selection rule as categories, with isSelected as the selection flag.
            1 -> (holder as? SkinViewHolder)?.bind(items[position] as Skin, adsRemoved) {
                if (selectedPosition != -1) {
                    (items[selectedPosition] as Skin).isSelected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = holder.adapterPosition
                (items[selectedPosition] as Skin).isSelected = true
                notifyItemChanged(selectedPosition)
                onSkinClick(it)
            }
            2 -> (holder as? NativeAdViewHolder)?.bind(items[position] as UnifiedNativeAd)
            0 -> (holder as? FooterViewHolder)?.bindFooter(footerEnabled)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == items.size -> 0
            items[position] is Skin -> 1
            else -> 2
        }
    }

}
