/*
 * Shows the stored mantra text above a list built by MantraAdapter, and lets the user replace the
 * mantra through a dialog. The floating button opens the dialog. A valid entry is saved through
 * Preference, then the list adapter and the header text are both rebuilt from the stored value.
 */
package com.zalrator.fiftywishes.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrator.fiftywishes.R
import com.zalrator.fiftywishes.adapter.MantraAdapter
import com.zalrator.fiftywishes.databinding.FragmentMantraBinding
import com.zalrator.fiftywishes.helper.Preference
import com.zalrator.fiftywishes.model.Mantra

class MantraFragment : Fragment() {

    lateinit var binding: FragmentMantraBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMantraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        setMantra()

        binding.fab.setOnClickListener {
            showDialog()
        }

    }

    private fun setAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = false
        // The adapter gets this fragment as well as the context, and a fresh adapter replaces the
        // old one each time this runs.
        binding.recyclerView.adapter = MantraAdapter(requireContext(), this)
    }

    /**
     * Reads binding, so it works only after onCreateView has run.
     */
    fun setMantra() {
        binding.mantraTextView.text = Preference.getMantra(requireContext())
    }

    private fun showDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.dialog_mantra)
        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        val button = dialog.findViewById<Button>(R.id.button)
        val mantraEditText = dialog.findViewById<EditText>(R.id.mantra_edit_text);
        button.setOnClickListener {
            // Trimming with it <= ' ' drops spaces and control characters at both ends, so "  om
            // \n" becomes "om" and an all-blank entry gets a field error.
            if(TextUtils.isEmpty(mantraEditText.text.toString().trim { it <= ' ' })){
                mantraEditText.error = "Enter your Mantra"
            }else{
                val mantra = Mantra(requireContext(), mantraEditText.text.toString().trim { it <= ' ' }, false)
                Preference.setMantra(requireContext(), mantra.text)
                // The list and header are refreshed before the dialog closes; after an error the
                // dialog stays open for another try.
                setAdapter()
                setMantra()
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
