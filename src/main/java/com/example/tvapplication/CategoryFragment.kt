/*
 * Shows a two-tab screen that switches a four-column grid between movie and series genres, and
 * opens a filtered post list when a genre is picked. The tab listener, the click handler and
 * loadCategories all share currentType. So the selected tab decides both which genre list is shown
 * and which endpoint the URL targets. Order in onViewCreated matters: the tabs and the adapter
 * must exist before loadCategories submits a list.
 */
package com.example.tvapplication

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.example.tvapplication.databinding.FragmentCategoriesBinding
import com.example.tvapplication.utils.AppLogger
import com.example.tvapplication.utils.FilterFragment
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.getMovieGenres
import com.example.tvapplication.utils.getSeriesGenres
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: CategoryAdapter
    private var currentType = ContentType.MOVIE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates through a cloned inflater wrapped in NormalTheme, so the layout takes that
        // theme whatever the activity's theme is.
        _binding =
            FragmentCategoriesBinding.inflate(
                inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.NormalTheme)),
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupRecycler()
        loadCategories(currentType)
    }

    fun selectTab(index: Int) {
        binding.tabLayout.getTabAt(index)?.select()
    }

    private fun setupTabs() {
        val typeface =
            ResourcesCompat.getFont(requireContext(), R.font.font)

        setupTab(binding.tabLayout, "فیلم", typeface)
        setupTab(binding.tabLayout, "سریال", typeface)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the first tab added in setupTabs, so the order of the setupTab
                // calls fixes which tab means MOVIE.
                currentType = if (tab.position == 0) ContentType.MOVIE else ContentType.SERIES
                loadCategories(currentType)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        // Selects the tab matching currentType, so the highlighted tab agrees with the list loaded
        // in onViewCreated.
        selectTab(if (currentType == ContentType.MOVIE) 0 else 1)
    }

    fun setupTab(tabLayout: TabLayout, text: String, typeface: Typeface?) {
        val textView = TextView(tabLayout.context)
            .apply {
                this.text = text
                this.typeface = typeface
                setTextColor(Color.WHITE)
                textSize = 20f
                gravity = Gravity.CENTER
            }

        // The styled TextView replaces the tab's default label view.
        tabLayout.addTab(tabLayout.newTab().apply { customView = textView })
    }

    private fun setupRecycler() {
        adapter = CategoryAdapter { category ->
            val url = when (currentType) {
                ContentType.MOVIE -> "https://media-catalog.example/wp-json/mapi/v1/post/movies?genres=${category.id}"
                ContentType.SERIES -> "https://media-catalog.example/wp-json/mapi/v1/post/series?genres=${category.id}"
            }
            AppLogger.d("POST_URL", url)
            // Passes the URL under the key URL and adds a FilterFragment to mainContainer.
            addTo(
                R.id.mainContainer,
                FilterFragment()
                    .apply { arguments = bundleOf("URL" to url) }
            )
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@CategoryFragment.adapter
            setHasFixedSize(true)
        }
    }

    private fun loadCategories(type: ContentType) {
        val categories = when (type) {
            ContentType.MOVIE -> getMovieGenres()
            ContentType.SERIES -> getSeriesGenres()
        }
        // Focus is requested only after the diff is applied, and it is posted so it runs after the
        // grid lays out the new items. Without this, position 0 may have no view yet and focus
        // would not move to the first card.
        adapter.submitList(categories) {
            binding.recyclerView.post {
                binding.recyclerView.findViewHolderForAdapterPosition(0)
                    ?.itemView
                    ?.requestFocus()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment doesn't keep the destroyed view hierarchy.
        _binding = null
    }
}
