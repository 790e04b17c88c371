/*
 * One page of skins: more flags further pages, and cursor defaults to -1.
 */
package app.skin.model

class SkinPage(
        val items: List<Skin>,
        val more: Boolean,
        val cursor: Int = -1
)
