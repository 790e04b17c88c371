package app.skins.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSkinBinding
import app.skin.model.Skin

class SkinViewHolder(private val binding: ItemSkinBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(skin: Skin, adsRemoved: Boolean, onSkinClick: (skin: Skin) -> Unit) {
        binding.skin = skin
        // The favorite flag is bound from adsRemoved, not from the skin.
        binding.favorite = adsRemoved
        // Only the thumbnail reacts to clicks.
        binding.thumbView.setOnClickListener { onSkinClick(skin) }
        binding.executePendingBindings()
    }

}
