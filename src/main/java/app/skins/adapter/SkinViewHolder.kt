/*
 * Binds a skin to its row along with the ads-removed flag, and sends taps on the thumbnail only,
 * not the whole row, to onSkinClick.
 */
package app.skins.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SkinItemBinding
import app.skin.model.Skin

class SkinViewHolder(private val binding: SkinItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(skin: Skin, adsRemoved: Boolean, onSkinClick: (skin: Skin) -> Unit) {
        binding.setSkin(skin)
        binding.setFavorite(adsRemoved)
        binding.thumbView.setOnClickListener { onSkinClick(skin) }
        binding.executePendingBindings()
    }

}
