/*
 * Shows one actor's movies in a six-column grid that asks for more as focus nears its end. The
 * actor and its ActorType from the arguments go into every getItems request. Success results are
 * appended to the child AppGridFragment, and errors appear as a toast. Choosing an item opens a
 * PostFragment for its id.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.example.tvapplication.data.Actor
import com.example.tvapplication.data.ActorType
import com.example.tvapplication.data.Item
import com.example.tvapplication.utils.Status
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActorMoviesFragment : Hilt_ActorMoviesFragment(R.layout.fragment_actor_movies) {

    private val viewModel: ActorMoviesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TYPE must hold an ActorType; a missing ACTOR returns early with no title set and no grid
        // attached.
        val type = arguments?.getSerializable("TYPE") as ActorType
        val actor = arguments?.getParcelable<Actor>("ACTOR") ?: return
        view.findViewById<TextView>(R.id.txtTitle).text = actor.name

        val itemsFragment = AppGridFragment.newInstance(6, ArrayList())
        itemsFragment.setOnReachToEndListener { viewModel.getItems(type, actor.id) }
        itemsFragment.setOnItemSelectListener { item ->
            addTo(R.id.mainContainer, PostFragment.newInstance((item as Item).id))
        }
        childFragmentManager.beginTransaction().replace(R.id.containerItemsFragment, itemsFragment).commit()

        viewModel.items.observe(viewLifecycleOwner) {
            when (it) {
                is Status.Initial, is Status.Loading -> {}
                is Status.Error -> showToast(it.message)
                // The view model hands on every page loaded so far: add the ones the grid lacks
                is Status.Success -> it.data?.let { items -> itemsFragment.addItems(items.drop(itemsFragment.itemsSize)) }
            }
        }
        // Asks for the first page only while the view model holds no value; otherwise the observer
        // replays the held result into the new, empty grid.
        if (viewModel.items.value == null) viewModel.getItems(type, actor.id)
    }
}
