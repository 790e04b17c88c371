package app.skins.ui.actions

import app.skin.model.Category
import com.anime.skinsx1.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Load tabs asynchronously and grab data used in this ViewModel.
 */
class LoadCategoriesCoroutine(private val viewModel: SkinListViewModel) {

    suspend fun run(scope: CoroutineScope) = with(viewModel) {
        // Fixed tabs -1, -2 and -3 are added first, before any loaded category; -3 is the id
        // InstallCoroutine checks.
        categories.add(Category(-1, getString(R.string.all_skins), ArrayList(), true))
        categories.add(Category(-2, getString(R.string.favorites)))
        categories.add(Category(-3, getString(R.string.installed)))

        // Load the remaining categories from the data source.
        scope.launch(ioDispatcher) {
            // Appended later on ioDispatcher, after run has returned.
            categories.addAll(dataSource.loadCategories()
                    .map { category ->
                        // Keep only the first word of the title.
                        val spaceIndex = category.title.indexOf(" ")
                        // Mutates the category in place: "Anime Girls" becomes "Anime"; a title
                        // with no space is kept whole.
                        if (spaceIndex != -1) category.title = category.title.substring(0, spaceIndex)
                        return@map category
                    })
        }
    }
}
