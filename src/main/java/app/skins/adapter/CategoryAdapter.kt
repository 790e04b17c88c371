/*
 * Shows categories in a list with at most one marked selected. setItems stores the list and
 * records the first flagged entry. Each row's click handler then moves the isSelected flag to the
 * tapped row, redraws both rows and passes the category to onClick.
 */
package app.skins.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCategoryBinding
import app.skin.model.Category

class CategoryAdapter(private val onClick: (category: Category) -> Unit) :
    RecyclerView.Adapter<CategoryViewHolder>() {

    private var items = ArrayList<Category>()
    /**
     * Index of the selected category, or -1 when none is selected; setItems and every click
     * handler share it.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = items[position]
        holder.bind(category) {
            if (selectedPosition != -1) {
                items[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }
            // adapterPosition reads the row's current place, so a tap still reaches the right item
            // if rows moved after binding.
            selectedPosition = holder.adapterPosition
            items[selectedPosition].isSelected = true
            notifyItemChanged(selectedPosition)
            onClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoryBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    fun setItems(items: ArrayList<Category>) {
        selectedPosition = -1
        for (i in 0 until items.size) {
            if (items[i].isSelected) {
                selectedPosition = i
                break
            }
        }
        this.items = items
        notifyDataSetChanged()
    }

}
