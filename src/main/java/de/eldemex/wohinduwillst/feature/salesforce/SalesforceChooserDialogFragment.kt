/*
 * Shows a full-screen dialog where the user picks a case category for a subscription. The
 * subscription is passed in the arguments written by newInstance. The category labels come from
 * getCaseCategoriesStrings. Next hands the subscription and the category value at the selected
 * position to SalesforceMessageDialogFragment, then closes this dialog. Without a subscription
 * argument, the dialog dismisses itself and Next does nothing.
 */
package de.eldemex.wohinduwillst.feature.salesforce

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentSalesforceChooserBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.salesforce.networking.getCaseCategories
import de.eldemex.wohinduwillst.feature.salesforce.networking.getCaseCategoriesStrings

class SalesforceChooserDialogFragment :  FullScreenErrorDialogFragment() {

    private lateinit var binding: FragmentSalesforceChooserBinding

    /**
     * Display labels for the dropdown, built once when the fragment is constructed. The Next
     * handler reads them by position alongside getCaseCategories().
     */
    private val adapterArray = getCaseCategoriesStrings()

    companion object {
        const val TAG = "SalesforceChooserDialogFragment"
        const val BUNDLE_SUBSCRIPTION = "subscription"

        // Stores the subscription as a Parcelable under BUNDLE_SUBSCRIPTION so it survives
        // fragment recreation. onViewCreated reads it back from the same key.
        fun newInstance(subscription: Subscription): SalesforceChooserDialogFragment {

            val fragment = SalesforceChooserDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_SUBSCRIPTION, subscription)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSalesforceChooserBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val subscription = arguments?.let {
            // The typed getParcelable overload exists from API 33 on, so older releases fall back
            // to the generic form.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(
                    BUNDLE_SUBSCRIPTION,
                    Subscription::class.java
                )
            } else {
                it.getParcelable<Subscription>(BUNDLE_SUBSCRIPTION)
            }
        }

        if (subscription == null) dismiss()

        val adapter = ArrayAdapter(requireContext(), R.layout.item_dropdown_category, adapterArray)
        binding.spinner.adapter = adapter

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnNext.setOnClickListener {
            subscription?.let {
                // The spinner position indexes getCaseCategories(), so that list must line up
                // index for index with adapterArray. For example, the third dropdown entry
                // (position 2) sends the third category value.
                val category = getCaseCategories()[binding.spinner.selectedItemPosition]
                // Shown on the activity's fragment manager rather than this fragment's, so it
                // stays up after this dialog is dismissed.
                SalesforceMessageDialogFragment.newInstance(subscription, category).show(requireActivity().supportFragmentManager, SalesforceMessageDialogFragment.TAG)
                dismiss()
            }
        }

    }
}
