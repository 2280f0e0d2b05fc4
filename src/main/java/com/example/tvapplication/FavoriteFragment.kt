/*
 * Shows the favorites held by the activity-scoped MainViewModel. Each time the favorites LiveData
 * emits, the child grid fragment is replaced with a new AppGridFragment built from the list in
 * reversed order. Selecting an entry stores its id in Repository and adds a PostFragment for it to
 * the main container. The view binding exists only between onCreateView and onDestroyView.
 */
package com.example.tvapplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.tvapplication.data.Favorite
import com.example.tvapplication.databinding.FragmentFavoriteBinding
import com.example.tvapplication.repo.Repository
import com.example.tvapplication.utils.addTo
import com.example.tvapplication.utils.getMainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {

    companion object {
        const val TAG = "FavoriteFragment"
    }

    private var _binding: FragmentFavoriteBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so this fragment shares one MainViewModel instance with any
     * other fragment of that activity that uses activityViewModels.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed;
        // every emission rebuilds the whole grid instead of updating it.
        viewModel.getFavorites().observe(viewLifecycleOwner) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.favoriteContainer, AppGridFragment.newInstance(
                        6, it.reversed()
                    ).apply {
                        setOnItemSelectListener { item ->
                            val selectedItem = item as Favorite
                            Repository.selectedFavoritePosId = selectedItem.id
                            addTo(
                                R.id.mainContainer,
                                PostFragment.newInstance(selectedItem.mapToItem().id)
                            )
                        }
                    }
                ).commit()
        }
    }

    override fun onDestroyView() {
        // Runs before super and before the binding is cleared, hiding the activity's progress
        // indicator whenever this view goes away.
        getMainActivity().hideProgress()
        super.onDestroyView()
        _binding = null
    }
}
