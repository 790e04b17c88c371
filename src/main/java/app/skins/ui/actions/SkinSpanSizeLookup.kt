package app.skins.ui.actions

import androidx.recyclerview.widget.GridLayoutManager

// The last item spans the full row
class SkinSpanSizeLookup(private val fragment: SkinsFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With two columns the last position fills a row; an empty adapter matches no position.
        return if (position == fragment.adapter.itemCount - 1) { 2 } else { 1 }
    }}
