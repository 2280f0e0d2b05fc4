/*
 * Shows one category's items in a paged grid. It reads the category from the arguments, titles the
 * screen, asks the view model for the first page, and hosts a grid child fragment whose
 * scroll-to-end callback loads further pages. Observed load states drive the activity's progress
 * indicator, error toasts and the appending of items to the grid.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.example.tvapplication.data.Item
import com.example.tvapplication.databinding.FragmentItemsBinding
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.getMainActivity
import com.example.tvapplication.utils.showToast

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemsFragment : Hilt_ItemsFragment(R.layout.fragment_items) {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the non-null accessor below
     * throws if it is used outside that window.
     */
    private var _binding: FragmentItemsBinding? = null
    private val binding get() = _binding!!

    private lateinit var itemsFragment: AppGridFragment

    private val viewModel: ItemsViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a category argument, nothing is loaded and only the bare inflated layout is
        // shown.
        arguments?.getParcelable<ItemCategory>("category")?.let { category ->
            binding.txtCategory.text = category.title
            // Starts loading the first page; the observer registered below still receives the
            // latest state once it becomes active.
            viewModel.getItems(category)


            itemsFragment = AppGridFragment.newInstance(6, ArrayList())
            itemsFragment.apply {
                // Each scroll to the grid's end requests the next page; the view model ignores the
                // call while a load is running or after the last page.
                setOnReachToEndListener {
                    viewModel.getItems(category)
                }
                setOnItemSelectListener { item ->
                    addTo(R.id.mainContainer, PostFragment.newInstance((item as Item).id))
                }
            }

            // The grid replaces whatever fragment already occupies the container, so only one grid
            // instance is hosted there.
            childFragmentManager.beginTransaction().replace(
                R.id.containerItemsFragment,
                itemsFragment
            ).commit()

            viewModel.items.observe(viewLifecycleOwner) {
                when (it) {
                    is Status.Error -> {
                        getMainActivity().hideProgress()
                        showToast(message = it.message)
                    }
                    is Status.Loading -> {
                        // Passes true only until the first page succeeds, since the view model
                        // advances its page counter only on success.
                        getMainActivity().showProgress(viewModel.isFirstPage())
                    }
                    is Status.Success -> {
                        getMainActivity().hideProgress()
                        // Each success carries just the newly fetched page, so appending builds up
                        // the grid in load order.
                        it.data?.data?.let { items ->
                            itemsFragment.addItems(items)
                        }
                    }
                    is Status.Initial -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        // Hides the indicator so that a load still in flight does not leave it showing after this
        // view is gone.
        getMainActivity().hideProgress()
        super.onDestroyView()
        _binding = null
    }

}
