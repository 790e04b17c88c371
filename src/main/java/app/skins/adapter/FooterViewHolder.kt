/*
 * Holds the list's trailing footer row and shows or hides it through the binding's visible flag at
 * once.
 */
package app.skins.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FooterBinding

class FooterViewHolder(private val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindFooter(visibility: Boolean) {
        binding.setVisible(visibility)
        binding.executePendingBindings()
    }

}
