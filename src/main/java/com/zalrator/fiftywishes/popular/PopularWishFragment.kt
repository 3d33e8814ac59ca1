/*
 * Shows the wishes for the category held in the activity-scoped HomeViewModel, fetching them once
 * from the Firebase Realtime Database node Wish/<category> and caching the list in the view
 * model's popularWishes map. onResume reads that cache and either builds the adapter at once or
 * calls loadWishes, which checks the network, shows the progress bar and registers a single-value
 * listener whose onDataChange fills the cache and then builds the adapter. Tapping a row stores
 * the chosen wish in WishPoolSingleton, clears WishSingleton and opens PlanActivity, while the
 * fragment, set as the binding's handler, opens PostWishActivity from navCreateWish.
 */
package com.zalrator.fiftywishes.popular

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrator.fiftywishes.activity.PlanActivity
import com.zalrator.fiftywishes.activity.PostWishActivity
import com.zalrator.fiftywishes.database.PoolWish
import com.zalrator.fiftywishes.databinding.FragmentPopularWishBinding
import com.zalrator.fiftywishes.dialog.InternetConnectivityDialog
import com.zalrator.fiftywishes.helper.Constants
import com.zalrator.fiftywishes.helper.hide
import com.zalrator.fiftywishes.helper.isNetworkAvailable
import com.zalrator.fiftywishes.helper.isVisible
import com.zalrator.fiftywishes.helper.toast
import com.zalrator.fiftywishes.home.HomeViewModel
import com.zalrator.fiftywishes.singleton.WishPoolSingleton
import com.zalrator.fiftywishes.singleton.WishSingleton
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class PopularWishFragment : Fragment(), PopularWishInterface {

    lateinit var binding: FragmentPopularWishBinding
    lateinit var databaseReference: DatabaseReference
    lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the cached lists and current category outlive this fragment
        // being recreated.
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // Set here as well as in loadWishes so onPause can remove the listener even when no load
        // was started; otherwise the lateinit read would throw.
        databaseReference =
            FirebaseDatabase.getInstance().reference.child("Wish")
                .child(viewModel.currentCategory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPopularWishBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A missing key and an empty list both count as not loaded, so a category whose node holds
        // no wishes is fetched again on every resume.
        if (viewModel.popularWishes[viewModel.currentCategory].orEmpty().isEmpty()) {
            loadWishes()
        } else {
            initialiseWishList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.fab.isVisible(Constants.DEVELOPER_MODE)
    }

    private fun loadWishes() {
        when {
            // Without a connection, loadWishes is passed as the dialog's callback so the check can
            // run again.
            requireActivity().isNetworkAvailable() -> {
                binding.progressBar.visibility = View.VISIBLE
                // Rebuilt from the current category in case it changed since onCreate, so the
                // query and the later removeEventListener use the same node.
                databaseReference = FirebaseDatabase.getInstance().reference.child("Wish")
                    .child(viewModel.currentCategory)
                databaseReference.addListenerForSingleValueEvent(listener)
            }
            else -> InternetConnectivityDialog(requireActivity()) { loadWishes() }.show()
        }
    }

    private val listener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // Children for which getValue returns null are dropped, and the list is keyed by the
            // category current when the data arrives.
            viewModel.popularWishes[viewModel.currentCategory] =
                snapshot.children.map { it.getValue(PoolWish::class.java) }.filterNotNull()
            initialiseWishList()
        }

        override fun onCancelled(error: DatabaseError) {
            binding.progressBar.hide()
            requireContext().toast(error.details)
        }
    }

    private fun initialiseWishList() {
        binding.progressBar.hide()
        binding.recyclerView.adapter =
            PopularWishAdapter(viewModel.popularWishes[viewModel.currentCategory].orEmpty()) {
                val intent = Intent(requireActivity(), PlanActivity::class.java)
                // The singletons carry the selection to PlanActivity: the pool wish is set and any
                // earlier own wish cleared before the activity starts.
                WishPoolSingleton.getInstance().poolWish = it
                WishSingleton.getInstance().wish = null
                requireActivity().startActivity(intent)
            }
    }

    override fun navCreateWish() {
        startActivity(Intent(requireActivity(), PostWishActivity::class.java))

    }

    override fun onPause() {
        super.onPause()
        // Removing the listener means a response arriving after the pause is not delivered to this
        // fragment.
        databaseReference.removeEventListener(listener)
    }
}
