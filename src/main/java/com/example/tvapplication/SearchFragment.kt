/*
 * Builds a TV search screen: an on-screen keyboard edits the query held in the activity-scoped
 * SearchViewModel, whose query LiveData puts the text into the field and starts a new search.
 * Result updates drive toasts, a child grid fragment and the empty view. Reaching the grid's end
 * loads the next page, and choosing an item opens its post screen.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.tvapplication.data.Item
import com.example.tvapplication.databinding.FragmentSearchBinding
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.getWidthInPercent
import com.example.tvapplication.utils.showToast
import com.example.tvapplication.utils.toPx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws if
     * read outside that window.
     */
    private var _binding: FragmentSearchBinding? = null

    /**
     * Scoped to the activity, so the query and paging state outlive this view and must be reset in
     * onDestroyView.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    private lateinit var itemsFragment: AppGridFragment

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        itemsFragment = AppGridFragment.newInstance(
            4,
            mutableListOf(),
            getWidthInPercent(
                requireContext(),
                64f
            ) - toPx(56f)
        )

        // Calls search() with its default false flag, so addItems gets false for each later page.
        itemsFragment.setOnReachToEndListener {
            viewModel.search()
        }

        itemsFragment.setOnItemSelectListener { item ->
            (item as Item).let {
                // The cast throws if the grid hands back anything other than an Item.
                addTo(R.id.mainContainer, PostFragment.newInstance(it.id))
            }
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.searchContainer, itemsFragment)
            .commit()

        binding.keyboardView.setOnKeyPress { key ->
            if (key == "BACKSPACE") viewModel.prependQuery(key) else viewModel.appendQuery(key)
        }

        binding.keyboardView.setOnLeftKeyPressed {
            // Focus moves to the grid only when it holds items; otherwise it stays on the
            // keyboard.
            if (itemsFragment.itemsSize > 0) binding.searchContainer.requestFocus()
        }

        viewModel.query.observe(viewLifecycleOwner) {
            binding.edtSearch.setText(it)
            // Each query change has already reset paging to page 1, so this asks for a replacing
            // search; queries under three characters make no request.
            viewModel.search(true)
        }
        viewModel.result.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial -> {}
                is Status.Error -> {
                    showToast(it.message)
                }
                is Status.Loading -> {
                    showToast("در حال جستجو")
                }
                is Status.Success -> {
                    it.data?.let { pair ->
                        if (this::itemsFragment.isInitialized)
                            itemsFragment.addItems(pair.first, pair.second)
                        // page is 2 right after the first page of results has loaded
                        binding.emptyView.visibility =
                            if (pair.first.isEmpty() && viewModel.page == 2) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the query, paging and results in the shared view model, so a later view starts
        // from an empty search.
        viewModel.setInitialResults()
        _binding = null
    }

    companion object {
        const val TAG = "SearchFragment"
    }
}
