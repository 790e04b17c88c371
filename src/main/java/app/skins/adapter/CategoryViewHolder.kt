/*
 * Binds a category to its row, sends taps anywhere on the row to onClick with that category, and
 * applies the binding immediately.
 */
package app.skins.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCategoryBinding
import app.skin.model.Category

class CategoryViewHolder(private val binding: ItemCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category, onClick: (category: Category) -> Unit) {
        binding.setCategory(category)
        binding.layoutRoot.setOnClickListener { onClick(category) }
        binding.executePendingBindings()
    }

}
