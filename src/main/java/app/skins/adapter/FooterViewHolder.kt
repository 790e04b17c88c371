package app.skins.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFooterBinding

class FooterViewHolder(private val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindFooter(visibility: Boolean) {
        // Applied at once so the footer shows the right state this frame.
        binding.visible = visibility
        binding.executePendingBindings()
    }

}
