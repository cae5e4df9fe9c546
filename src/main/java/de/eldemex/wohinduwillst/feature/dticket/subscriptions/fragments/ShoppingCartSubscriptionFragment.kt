/*
 * Collects a five-digit postal code for a subscription purchase, then navigates to choosing a
 * start date. Its own view model loads product details and can call onError, which closes the
 * activity, while the entered code goes to the activity-scoped view model so later steps can read
 * it. One snackbar, built in onViewCreated, is reused for invalid input and dismissed whenever the
 * postal code field's focus changes. The ticket top and bottom hide while the soft keyboard is
 * open.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentShoppingCartSubscriptionBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.dialogs.PostalCodeInfoDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments.viewmodels.ShoppingCartSubscriptionViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class ShoppingCartSubscriptionFragment : Fragment(), AdapterView.OnItemSelectedListener,
    View.OnFocusChangeListener, ShoppingCartSubscriptionViewModel.ErrorHandler {
    private lateinit var binding: FragmentShoppingCartSubscriptionBinding
    private lateinit var snackbar: Snackbar

    /**
     * Scoped to this fragment, so product state is dropped when the fragment is destroyed.
     */
    private val fragmentViewModel: ShoppingCartSubscriptionViewModel by viewModels()
    /**
     * Scoped to the activity, so the postal code stored here stays readable by the following
     * subscription steps.
     */
    private val sharedViewModel: SubscribeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No container is passed, so the root is not attached here and the fragment manager adds
        // it.
        binding = FragmentShoppingCartSubscriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = fragmentViewModel
        // Registered before loadProduct runs, so a load failure reported through this handler can
        // close the activity.
        fragmentViewModel.errorHandler = this
        // Indefinite length keeps the hint visible until the OK action or a focus change dismisses
        // it.
        snackbar = Snackbar.make(
            binding.root,
            getString(R.string.enter_postal_code), BaseTransientBottomBar.LENGTH_INDEFINITE
        )

        //Load product details
        fragmentViewModel.loadProduct(requireContext())

        binding.header.headerTitle.text = getString(R.string.create_subscription)
        binding.header.headerSubtitle.visibility = View.INVISIBLE
        binding.header.headerInfo.visibility = View.INVISIBLE
        binding.header.btnBack.visibility = View.GONE

        binding.btnInfoPlz.setOnClickListener {
            val dialog = PostalCodeInfoDialogFragment()
            dialog.show(childFragmentManager, null)
        }
        binding.header.btnClose.setOnClickListener {
            requireActivity().finish()
        }
        binding.btnContinue.setOnClickListener {
            // matches requires the whole text to fit: "12345" passes, while "1234", "123456" or
            // "12 345" show the snackbar instead.
            if (Regex(PATTERN).matches(binding.etPlz.text)) {
                sharedViewModel.postalCode = binding.etPlz.text.toString()
                findNavController().navigate(R.id.action_shoppingCartSubscriptionFragment_to_subscriptionStartDateFragment)
            } else {
                snackbar.setAction(getString(R.string.ok_short)) {
                    snackbar.dismiss()
                }.show()
            }
        }
        binding.etPlz.onFocusChangeListener = this
        setupKeyboardListener()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        snackbar.dismiss()
        // The snackbar is dismissed on any focus change, but the keyboard is hidden only when the
        // postal code field loses focus.
        if (v != null && v.id == binding.etPlz.id && !hasFocus) {
            val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    /**
     * Hides ticket top & bottom while the keyboard is shown.
     */
    private fun setupKeyboardListener() {
        // Bound to the view lifecycle, so the listener is dropped when the view is destroyed.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            if (isOpen) {
                binding.ticketTop.visibility = View.GONE
                binding.ticketBottom.visibility = View.GONE
            } else {
                binding.ticketTop.visibility = View.VISIBLE
                binding.ticketBottom.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onError() {
        // Null-safe, so an error arriving after the fragment is detached does nothing.
        activity?.finish()
    }

    companion object {
        /**
         * Exactly five digits.
         */
        private const val PATTERN = "\\d{5}"
    }
}
