/*
 * Shows the category list held by an activity-scoped HomeViewModel. onResume either reuses the
 * cached list or makes a one-shot read of the Firebase "Category" node. The listener parses the
 * read into the view model and then builds the adapter. Choosing a category stores its id in the
 * view model and navigates to the popular-wish destination. The fab is visible only in developer
 * mode, and navCreateCategory opens PostWishActivity.
 */
package com.zalrator.fiftywishes.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.activity.PostWishActivity
import com.zalrator.fiftywishes.database.Category
import com.zalrator.fiftywishes.databinding.FragmentWishCategoryBinding
import com.zalrator.fiftywishes.dialog.InternetConnectivityDialog
import com.zalrator.fiftywishes.helper.Constants
import com.zalrator.fiftywishes.helper.hide
import com.zalrator.fiftywishes.helper.isNetworkAvailable
import com.zalrator.fiftywishes.helper.isVisible
import com.zalrator.fiftywishes.home.HomeViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class WishCategoryFragment : Fragment(), WishCategoryInterface {

    lateinit var binding: FragmentWishCategoryBinding
    lateinit var viewModel: HomeViewModel
    /**
     * Points at the same "Category" path that loadCategories reads; onPause uses it to detach the
     * listener.
     */
    private var databaseReference: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Category")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the activity keeps the categories and currentCategory across
        // fragment recreation, and shares them with other users of the same activity's provider.
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWishCategoryBinding.inflate(inflater, container, false)
        // Gives the layout's data binding this fragment as its handler, so the layout can call
        // navCreateCategory.
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
        }

        binding.fab.isVisible(Constants.DEVELOPER_MODE)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. An empty cache, as on first display or after a fetch that returned
        // no categories, triggers a network read; otherwise the cached list is shown without a
        // request.
        if (viewModel.categories.isEmpty()) loadCategories() else initialiseCategoryList()
    }

    private fun initialiseCategoryList() {
        binding.progressBar.hide()
        val adapter = WishCategoryAdapter(viewModel.categories) {
            // The id is stored before navigating so the next destination can read it from the
            // shared view model.
            viewModel.currentCategory = it.categoryId
            findNavController().navigate(R.id.action_navigation_category_to_navigation_popular_wish)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun loadCategories() {
        // When offline, the dialog's retry callback calls loadCategories again, which shows
        // another dialog if the connection is still down.
        if (requireActivity().isNetworkAvailable()) {
            binding.progressBar.visibility = View.VISIBLE
            // A single-value read delivers one snapshot and does not keep listening for later
            // changes.
            FirebaseDatabase.getInstance().reference.child("Category")
                .addListenerForSingleValueEvent(listener)
        } else {
            // Internet not connected
            val dialog = InternetConnectivityDialog(requireActivity()) {
                loadCategories()
            }
            dialog.show()
        }
    }

    private val listener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            viewModel.categories =
                dataSnapshot.children.map { it.getValue(Category::class.java) }.filterNotNull()
            initialiseCategoryList()
        }

        override fun onCancelled(databaseError: DatabaseError) {
            binding.progressBar.hide()
            // On failure the spinner is hidden, the error details are shown briefly, and the
            // cached list stays as it was.
            Toast.makeText(requireContext(), databaseError.details, Toast.LENGTH_SHORT).show()
        }
    }

    override fun navCreateCategory() {
        val intent = Intent(requireActivity(), PostWishActivity::class.java)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        databaseReference.removeEventListener(listener)
    }
}
