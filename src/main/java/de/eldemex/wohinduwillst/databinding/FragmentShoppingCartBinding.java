/*
 * Gathers the shopping cart screen's views under a LinearLayout root, including a nested binding
 * for its header layout. inflate creates the tree and passes its root to bind. bind resolves ten
 * children in field order, wrapping the header view with TicketingDialogHeaderBinding.bind before
 * continuing with the remaining lookups. The first id it cannot find aborts with a
 * NullPointerException naming it, and only a complete set produces a binding. Both btnContinue and
 * btnBuySlider are always required, so the layout must contain both.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.SlideButton;

/**
 * View binding for fragment_shopping_cart: header, the ticket pager with previous/next buttons,
 * the sum, the ticket holder, and either the continue button or the buy slider.
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, which getRoot then returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyMoreTickets;

  /**
   * Typed as the app's SlideButton, so the view with id btn_buy_slider must be that class or a
   * subclass; any other view type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SlideButton btnBuySlider;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton btnNextTicket;

  @NonNull
  public final ImageButton btnPrevTicket;

  /**
   * Not a view but the binding of the included header layout, through which the header's own views
   * are reached; its root is the view found by R.id.header.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  /**
   * The pager that pages through the cart's tickets; the previous and next image buttons are
   * separate views in this layout.
   */
  @NonNull
  public final ViewPager2 shoppingCartViewPager;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  private FragmentShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyMoreTickets, @NonNull SlideButton btnBuySlider,
      @NonNull Button btnContinue, @NonNull ImageButton btnNextTicket,
      @NonNull ImageButton btnPrevTicket, @NonNull TicketingDialogHeaderBinding header,
      @NonNull ViewPager2 shoppingCartViewPager, @NonNull TextView tvSum,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.btnBuyMoreTickets = btnBuyMoreTickets;
    this.btnBuySlider = btnBuySlider;
    this.btnContinue = btnContinue;
    this.btnNextTicket = btnNextTicket;
    this.btnPrevTicket = btnPrevTicket;
    this.header = header;
    this.shoppingCartViewPager = shoppingCartViewPager;
    this.tvSum = tvSum;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root for
    // bind, while still applying the parent's layout parameters. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_buy_more_tickets;
      Button btnBuyMoreTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyMoreTickets == null) {
        break missingId;
      }

      id = R.id.btn_buy_slider;
      SlideButton btnBuySlider = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySlider == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_next_ticket;
      ImageButton btnNextTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTicket == null) {
        break missingId;
      }

      id = R.id.btn_prev_ticket;
      ImageButton btnPrevTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevTicket == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only the nested binding knows its type; if the header is
      // absent, this lookup fails before the nested bind runs.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's children are resolved by its own binding class. The lookups here continue
      // with the view pager only after that call returns.
      TicketingDialogHeaderBinding binding_header = TicketingDialogHeaderBinding.bind(header);

      id = R.id.shopping_cart_view_pager;
      ViewPager2 shoppingCartViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartViewPager == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the field order. Swapping two of the
      // same type, such as the next and previous ImageButtons, would still compile but would wire
      // the wrong views.
      return new FragmentShoppingCartBinding((LinearLayout) rootView, btnBuyMoreTickets,
          btnBuySlider, btnContinue, btnNextTicket, btnPrevTicket, binding_header,
          shoppingCartViewPager, tvSum, tvUserName, tvUserTitle);
    }
    // id holds the lookup that broke out of the block; for example, if only tv_user_title is
    // missing, the message names it after all nine earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
