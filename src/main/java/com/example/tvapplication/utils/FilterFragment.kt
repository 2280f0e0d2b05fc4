/*
 * Shows a paged grid for the URL given in the fragment's arguments, with sort options and a
 * checkbox for dubbed items only. It puts an AppGridFragment in filterContainer, asks the view
 * model for the next page when the grid reaches its end, and opens a PostFragment in mainContainer
 * when an item is selected. Any change to the filters triggers a reload, and the observer passes
 * results to the grid, which either replaces its items or appends to them.
 */
package com.example.tvapplication.utils

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.example.tvapplication.AppGridFragment
import com.example.tvapplication.PostFragment
import com.example.tvapplication.R
import com.example.tvapplication.data.Item
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(R.layout.fragment_filter) {

    private val viewModel: FilterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a URL, nothing is set up and the view stays as it was inflated.
        val url = arguments?.getString("URL") ?: return
        val sortByContainer = view.findViewById<RadioGroup>(R.id.sortByContainer)
        val cbDubbed = view.findViewById<CheckBox>(R.id.cbDubbed)

        val itemsFragment = AppGridFragment.newInstance(6, ArrayList())
        itemsFragment.setOnReachToEndListener { viewModel.getItems(url) }
        itemsFragment.setOnItemSelectListener { item ->
            addTo(R.id.mainContainer, PostFragment.newInstance((item as Item).id))
        }
        childFragmentManager.beginTransaction().replace(R.id.filterContainer, itemsFragment).commit()

        // A sort order (the checked option's tag: orderby) or the dubbed-only box reloads from the first page
        val reload = {
            val sortBy = view.findViewById<View>(sortByContainer.checkedRadioButtonId)?.tag as String?
            viewModel.reload(url, sortBy, if (cbDubbed.isChecked) true else null)
        }
        sortByContainer.setOnCheckedChangeListener { _, _ -> reload() }
        cbDubbed.setOnCheckedChangeListener { _, _ -> reload() }

        viewModel.items.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial, is Status.Loading -> {}
                is Status.Error -> showToast(it.message)
                is Status.Success -> it.data?.let { (items, isReplace) -> itemsFragment.addItems(items, isReplace) }
            }
        }
        // Called once, after the observer is attached, so the first page loads with the initial
        // filter state and its result is delivered.
        reload()
    }
}
