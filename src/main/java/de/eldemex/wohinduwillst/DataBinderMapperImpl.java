/*
 * Turns Android layout resource ids into binding objects for the 76 layouts listed here, and
 * converts between root-view tags, layout ids and binding property names. A layout id from
 * R.layout is first mapped to a small dense number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of two switch helpers by the block of fifty that number falls in.
 * The chosen helper checks the root view's tag against one exact string before it constructs the
 * binding class. getLayoutId and convertBrIdToString read two nested tables built on first use,
 * and collectDependencies returns one extra mapper from the androidx base-adapter library.
 */
package de.eldemex.wohinduwillst;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.databinding.AccountItemLoggedInBindingImpl;
import de.eldemex.wohinduwillst.databinding.AccountItemLoggedOutBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityAccountBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityIntroWelcomeBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandBooking2BindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandBookingTicketBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandDetailBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityProfileBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivitySubscribtionTicketExportBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionManagementBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionManagementOverviewBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionPdfExportBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivitySubscriptionTicketBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityTicketDetailBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityTourismBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityTourismDetailBindingImpl;
import de.eldemex.wohinduwillst.databinding.ActivityTourismTourDetailBindingImpl;
import de.eldemex.wohinduwillst.databinding.DialogFragmentEditPassengerBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentBahnIdDataOverviewBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentContractOverviewBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentHomeTripDetailsBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentMyTicketsBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentPaymentAgreementDetailDialogBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentShoppingCartSubscriptionBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionConfirmationBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionImportErrorBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionImportInputBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionImportSuccessBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionStartDateBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionTicketSmallBindingImpl;
import de.eldemex.wohinduwillst.databinding.FragmentTicketBindingImpl;
import de.eldemex.wohinduwillst.databinding.HeaderOnDemandBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemCardPaypalBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemDeutschlandTicketBannerBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemGeneratingSubscriptionTicketBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemMultipleOmnitiqTicketsBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemOmnitiqTicketBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemOnDemandEntryBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemOnDemandExitBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemOnDemandProcedureBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemPassengerBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemPassengerDialogBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemPaymentAgreementBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemSettingsSubscriptionBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemSubscriptionErrorBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemSubscriptionTicketBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemTicketBackBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemTicketFrontBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemTicketGhostBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemTicketPassengerBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemTourismRegionSearchBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemTourismSearchSectionHeaderBindingImpl;
import de.eldemex.wohinduwillst.databinding.ItemTripProductBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandAccountDataItemBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandBookNowBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPassengersBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPriceBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandBookingTicketBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandCanceledBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandChosenShuttleViewBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandDetailCountdownBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandDetailTimeAndPriceBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandEndStopReachedBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandPriceBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandProcedureBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandShoBookingCodeBindingImpl;
import de.eldemex.wohinduwillst.databinding.OnDemandShowDelayBindingImpl;
import de.eldemex.wohinduwillst.databinding.SectionHeaderBindingImpl;
import de.eldemex.wohinduwillst.databinding.SubscriptionTicketBackBindingImpl;
import de.eldemex.wohinduwillst.databinding.SubscriptionTicketFrontBindingImpl;
import de.eldemex.wohinduwillst.databinding.TourismCardHighlightListBindingImpl;
import de.eldemex.wohinduwillst.databinding.TourismCardHighlightMapBindingImpl;
import de.eldemex.wohinduwillst.databinding.TourismCardNormalBindingImpl;
import de.eldemex.wohinduwillst.databinding.TourismMapLayoutBindingImpl;
import de.eldemex.wohinduwillst.databinding.TourismTourInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the androidx DataBinderMapper and overrides five of its methods: two getDataBinder
 * overloads, getLayoutId, convertBrIdToString and collectDependencies. The class declares no
 * instance field. Every table is static and final, so all instances share the same tables and give
 * the same answer to the same query.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense internal numbers, one per supported layout, running from 1 to 76 in ascending order of
   * layout name. Each must stay above zero, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as a layout it does not handle. Each must also appear as a case in
   * the helper chosen by (n - 1) / 50, which means 1 to 50 belong in internalGetViewDataBinding0
   * and 51 to 76 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACCOUNTITEMLOGGEDIN = 1;

  private static final int LAYOUT_ACCOUNTITEMLOGGEDOUT = 2;

  /**
   * The layout behind this constant is activity__subscription_ticket, with two underscores, and
   * the constant name leaves them out; trace it by the layout name. It gets 3, ahead of
   * activity_account at 4, because an underscore sorts before a lowercase letter in the name order
   * the numbering follows.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONTICKET = 3;

  private static final int LAYOUT_ACTIVITYACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYINTROWELCOME = 5;

  /**
   * Numbered 6, one ahead of activity_on_demand_booking_ticket at 7, because the digit 2 sorts
   * before an underscore. The values only need to be unique and to sit in the helper that matches
   * their block of fifty.
   */
  private static final int LAYOUT_ACTIVITYONDEMANDBOOKING2 = 6;

  private static final int LAYOUT_ACTIVITYONDEMANDBOOKINGTICKET = 7;

  private static final int LAYOUT_ACTIVITYONDEMANDDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  /**
   * The constant, the layout activity_subscribtion_ticket_export, its binding class and the tag
   * literal in internalGetViewDataBinding0 all use this same spelling. The tag check succeeds only
   * on a character-for-character match, so a rename must change all of them together.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIBTIONTICKETEXPORT = 10;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENTOVERVIEW = 12;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPDFEXPORT = 13;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 14;

  private static final int LAYOUT_ACTIVITYTOURISM = 15;

  private static final int LAYOUT_ACTIVITYTOURISMDETAIL = 16;

  private static final int LAYOUT_ACTIVITYTOURISMTOURDETAIL = 17;

  private static final int LAYOUT_DIALOGFRAGMENTEDITPASSENGER = 18;

  private static final int LAYOUT_FRAGMENTBAHNIDDATAOVERVIEW = 19;

  private static final int LAYOUT_FRAGMENTCONTRACTOVERVIEW = 20;

  private static final int LAYOUT_FRAGMENTHOMETRIPDETAILS = 21;

  private static final int LAYOUT_FRAGMENTMYTICKETS = 22;

  private static final int LAYOUT_FRAGMENTPAYMENTAGREEMENTDETAILDIALOG = 23;

  private static final int LAYOUT_FRAGMENTSHOPPINGCARTSUBSCRIPTION = 24;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION = 25;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTERROR = 26;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTINPUT = 27;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTSUCCESS = 28;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSTARTDATE = 29;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONTICKETSMALL = 30;

  private static final int LAYOUT_FRAGMENTTICKET = 31;

  private static final int LAYOUT_HEADERONDEMAND = 32;

  private static final int LAYOUT_ITEMCARDPAYPAL = 33;

  private static final int LAYOUT_ITEMDEUTSCHLANDTICKETBANNER = 34;

  private static final int LAYOUT_ITEMGENERATINGSUBSCRIPTIONTICKET = 35;

  private static final int LAYOUT_ITEMMULTIPLEOMNITIQTICKETS = 36;

  private static final int LAYOUT_ITEMOMNITIQTICKET = 37;

  private static final int LAYOUT_ITEMONDEMANDENTRY = 38;

  private static final int LAYOUT_ITEMONDEMANDEXIT = 39;

  private static final int LAYOUT_ITEMONDEMANDPROCEDURE = 40;

  private static final int LAYOUT_ITEMPASSENGER = 41;

  private static final int LAYOUT_ITEMPASSENGERDIALOG = 42;

  private static final int LAYOUT_ITEMPAYMENTAGREEMENT = 43;

  private static final int LAYOUT_ITEMSETTINGSSUBSCRIPTION = 44;

  private static final int LAYOUT_ITEMSUBSCRIPTIONERROR = 45;

  private static final int LAYOUT_ITEMSUBSCRIPTIONTICKET = 46;

  private static final int LAYOUT_ITEMTICKETBACK = 47;

  private static final int LAYOUT_ITEMTICKETFRONT = 48;

  private static final int LAYOUT_ITEMTICKETGHOST = 49;

  /**
   * The last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in integer
   * division. Adding a layout below this point pushes this entry to 51, and its case would then
   * have to move into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMTICKETPASSENGER = 50;

  /**
   * The first number served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Every
   * constant from here through 76 has its case in that second helper.
   */
  private static final int LAYOUT_ITEMTOURISMREGIONSEARCH = 51;

  private static final int LAYOUT_ITEMTOURISMSEARCHSECTIONHEADER = 52;

  private static final int LAYOUT_ITEMTRIPPRODUCT = 53;

  private static final int LAYOUT_ONDEMANDACCOUNTDATAITEM = 54;

  private static final int LAYOUT_ONDEMANDBOOKNOW = 55;

  private static final int LAYOUT_ONDEMANDBOOKINGINFOITEM = 56;

  private static final int LAYOUT_ONDEMANDBOOKINGINFOITEMPASSENGERS = 57;

  private static final int LAYOUT_ONDEMANDBOOKINGINFOITEMPRICE = 58;

  private static final int LAYOUT_ONDEMANDBOOKINGTICKET = 59;

  private static final int LAYOUT_ONDEMANDCANCELED = 60;

  private static final int LAYOUT_ONDEMANDCHOSENSHUTTLEVIEW = 61;

  private static final int LAYOUT_ONDEMANDDETAILCOUNTDOWN = 62;

  private static final int LAYOUT_ONDEMANDDETAILTIMEANDPRICE = 63;

  private static final int LAYOUT_ONDEMANDENDSTOPREACHED = 64;

  private static final int LAYOUT_ONDEMANDPRICE = 65;

  private static final int LAYOUT_ONDEMANDPROCEDURE = 66;

  private static final int LAYOUT_ONDEMANDSHOBOOKINGCODE = 67;

  private static final int LAYOUT_ONDEMANDSHOWDELAY = 68;

  private static final int LAYOUT_SECTIONHEADER = 69;

  private static final int LAYOUT_SUBSCRIPTIONTICKETBACK = 70;

  private static final int LAYOUT_SUBSCRIPTIONTICKETFRONT = 71;

  private static final int LAYOUT_TOURISMCARDHIGHLIGHTLIST = 72;

  private static final int LAYOUT_TOURISMCARDHIGHLIGHTMAP = 73;

  private static final int LAYOUT_TOURISMCARDNORMAL = 74;

  private static final int LAYOUT_TOURISMMAPLAYOUT = 75;

  /**
   * The highest dense number. It equals the initial capacity of 76 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Both collections grow on their
   * own, so a 77th layout would still work, but the three counts would no longer line up.
   */
  private static final int LAYOUT_TOURISMTOURINFOLAYOUT = 76;

  /**
   * Maps each R.layout id to its dense number. SparseIntArray keeps keys sorted and finds them by
   * binary search, and a key that was never put reads back as 0. A capacity of 76 holds one slot
   * per layout, so the static block below fills it without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once, when the outer class is initialised, so the table is complete before the first
    // getDataBinder call can read it. SparseIntArray.put replaces the value for a key that is
    // already present, so two layouts sharing one key would leave only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.account_item_logged_in, LAYOUT_ACCOUNTITEMLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.account_item_logged_out, LAYOUT_ACCOUNTITEMLOGGEDOUT);
    // The key is the double-underscore layout id and the value is 3. A tag of
    // layout/activity__subscription_ticket_0 on the root view is what the matching case in
    // internalGetViewDataBinding0 then accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity__subscription_ticket, LAYOUT_ACTIVITYSUBSCRIPTIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_intro_welcome, LAYOUT_ACTIVITYINTROWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_on_demand_booking2, LAYOUT_ACTIVITYONDEMANDBOOKING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_on_demand_booking_ticket, LAYOUT_ACTIVITYONDEMANDBOOKINGTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_on_demand_detail, LAYOUT_ACTIVITYONDEMANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_subscribtion_ticket_export, LAYOUT_ACTIVITYSUBSCRIBTIONTICKETEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_subscription_management, LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_subscription_management_overview, LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_subscription_pdf_export, LAYOUT_ACTIVITYSUBSCRIPTIONPDFEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_tourism, LAYOUT_ACTIVITYTOURISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_tourism_detail, LAYOUT_ACTIVITYTOURISMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.activity_tourism_tour_detail, LAYOUT_ACTIVITYTOURISMTOURDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.dialog_fragment_edit_passenger, LAYOUT_DIALOGFRAGMENTEDITPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_bahn_id_data_overview, LAYOUT_FRAGMENTBAHNIDDATAOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_contract_overview, LAYOUT_FRAGMENTCONTRACTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_home_trip_details, LAYOUT_FRAGMENTHOMETRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_payment_agreement_detail_dialog, LAYOUT_FRAGMENTPAYMENTAGREEMENTDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_shopping_cart_subscription, LAYOUT_FRAGMENTSHOPPINGCARTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_subscription_confirmation, LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_subscription_import_error, LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_subscription_import_input, LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_subscription_import_success, LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_subscription_start_date, LAYOUT_FRAGMENTSUBSCRIPTIONSTARTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_subscription_ticket_small, LAYOUT_FRAGMENTSUBSCRIPTIONTICKETSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.header_on_demand, LAYOUT_HEADERONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_card_paypal, LAYOUT_ITEMCARDPAYPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_deutschland_ticket_banner, LAYOUT_ITEMDEUTSCHLANDTICKETBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_generating_subscription_ticket, LAYOUT_ITEMGENERATINGSUBSCRIPTIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_multiple_omnitiq_tickets, LAYOUT_ITEMMULTIPLEOMNITIQTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_omnitiq_ticket, LAYOUT_ITEMOMNITIQTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_on_demand_entry, LAYOUT_ITEMONDEMANDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_on_demand_exit, LAYOUT_ITEMONDEMANDEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_on_demand_procedure, LAYOUT_ITEMONDEMANDPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_passenger, LAYOUT_ITEMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_passenger_dialog, LAYOUT_ITEMPASSENGERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_payment_agreement, LAYOUT_ITEMPAYMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_settings_subscription, LAYOUT_ITEMSETTINGSSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_subscription_error, LAYOUT_ITEMSUBSCRIPTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_subscription_ticket, LAYOUT_ITEMSUBSCRIPTIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_ticket_back, LAYOUT_ITEMTICKETBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_ticket_front, LAYOUT_ITEMTICKETFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_ticket_ghost, LAYOUT_ITEMTICKETGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_ticket_passenger, LAYOUT_ITEMTICKETPASSENGER);
    // The first entry whose value is above 50. Every lookup from here down routes to
    // internalGetViewDataBinding1 rather than the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_tourism_region_search, LAYOUT_ITEMTOURISMREGIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_tourism_search_section_header, LAYOUT_ITEMTOURISMSEARCHSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.item_trip_product, LAYOUT_ITEMTRIPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_account_data_item, LAYOUT_ONDEMANDACCOUNTDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_book_now, LAYOUT_ONDEMANDBOOKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_booking_info_item, LAYOUT_ONDEMANDBOOKINGINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_booking_info_item_passengers, LAYOUT_ONDEMANDBOOKINGINFOITEMPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_booking_info_item_price, LAYOUT_ONDEMANDBOOKINGINFOITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_booking_ticket, LAYOUT_ONDEMANDBOOKINGTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_canceled, LAYOUT_ONDEMANDCANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_chosen_shuttle_view, LAYOUT_ONDEMANDCHOSENSHUTTLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_detail_countdown, LAYOUT_ONDEMANDDETAILCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_detail_time_and_price, LAYOUT_ONDEMANDDETAILTIMEANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_end_stop_reached, LAYOUT_ONDEMANDENDSTOPREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_price, LAYOUT_ONDEMANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_procedure, LAYOUT_ONDEMANDPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_sho_booking_code, LAYOUT_ONDEMANDSHOBOOKINGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.on_demand_show_delay, LAYOUT_ONDEMANDSHOWDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.section_header, LAYOUT_SECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.subscription_ticket_back, LAYOUT_SUBSCRIPTIONTICKETBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.subscription_ticket_front, LAYOUT_SUBSCRIPTIONTICKETFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.tourism_card_highlight_list, LAYOUT_TOURISMCARDHIGHLIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.tourism_card_highlight_map, LAYOUT_TOURISMCARDHIGHLIGHTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.tourism_card_normal, LAYOUT_TOURISMCARDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.tourism_map_layout, LAYOUT_TOURISMMAPLAYOUT);
    // The 76th and last put, so after the block ends the table holds exactly as many keys as there
    // are LAYOUT_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.eldemex.wohinduwillst.R.layout.tourism_tour_info_layout, LAYOUT_TOURISMTOURINFOLAYOUT);
  }

  /**
   * Builds the binding for dense numbers 1 to 50. Each case accepts the view only when its tag
   * equals the single string expected for that layout, and then constructs the matching binding
   * class with the same component and view. Any other tag throws IllegalArgumentException from
   * that case. A number with no case here leaves the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: getDataBinder with R.layout.account_item_logged_in reads 1 from the
      // lookup, and (1 - 1) / 50 = 0 routes it here. A root view tagged exactly
      // layout/account_item_logged_in_0 then yields a new AccountItemLoggedInBindingImpl.
      case  LAYOUT_ACCOUNTITEMLOGGEDIN: {
        // With the literal on the left, equals never throws even for a null tag; it just returns
        // false. A tag that is some other object type, not a String, is also unequal and reaches
        // the throw below.
        if ("layout/account_item_logged_in_0".equals(tag)) {
          return new AccountItemLoggedInBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text with its toString, or the word
        // null. The message therefore shows both which layout was asked for and what tag the view
        // actually carried.
        throw new IllegalArgumentException("The tag for account_item_logged_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTITEMLOGGEDOUT: {
        if ("layout/account_item_logged_out_0".equals(tag)) {
          return new AccountItemLoggedOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_item_logged_out is invalid. Received: " + tag);
      }
      // The expected tag keeps the double underscore of the layout name. A tag written with a
      // single underscore would not match and would throw here.
      case  LAYOUT_ACTIVITYSUBSCRIPTIONTICKET: {
        if ("layout/activity__subscription_ticket_0".equals(tag)) {
          return new ActivitySubscriptionTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity__subscription_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTROWELCOME: {
        if ("layout/activity_intro_welcome_0".equals(tag)) {
          return new ActivityIntroWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDBOOKING2: {
        if ("layout/activity_on_demand_booking2_0".equals(tag)) {
          return new ActivityOnDemandBooking2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_demand_booking2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDBOOKINGTICKET: {
        if ("layout/activity_on_demand_booking_ticket_0".equals(tag)) {
          return new ActivityOnDemandBookingTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_demand_booking_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDDETAIL: {
        if ("layout/activity_on_demand_detail_0".equals(tag)) {
          return new ActivityOnDemandDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_demand_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBTIONTICKETEXPORT: {
        if ("layout/activity_subscribtion_ticket_export_0".equals(tag)) {
          return new ActivitySubscribtionTicketExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribtion_ticket_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENT: {
        if ("layout/activity_subscription_management_0".equals(tag)) {
          return new ActivitySubscriptionManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONMANAGEMENTOVERVIEW: {
        if ("layout/activity_subscription_management_overview_0".equals(tag)) {
          return new ActivitySubscriptionManagementOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_management_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPDFEXPORT: {
        if ("layout/activity_subscription_pdf_export_0".equals(tag)) {
          return new ActivitySubscriptionPdfExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_pdf_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURISM: {
        if ("layout/activity_tourism_0".equals(tag)) {
          return new ActivityTourismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourism is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURISMDETAIL: {
        if ("layout/activity_tourism_detail_0".equals(tag)) {
          return new ActivityTourismDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourism_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURISMTOURDETAIL: {
        if ("layout/activity_tourism_tour_detail_0".equals(tag)) {
          return new ActivityTourismTourDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourism_tour_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEDITPASSENGER: {
        if ("layout/dialog_fragment_edit_passenger_0".equals(tag)) {
          return new DialogFragmentEditPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_edit_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAHNIDDATAOVERVIEW: {
        if ("layout/fragment_bahn_id_data_overview_0".equals(tag)) {
          return new FragmentBahnIdDataOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bahn_id_data_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTOVERVIEW: {
        if ("layout/fragment_contract_overview_0".equals(tag)) {
          return new FragmentContractOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETRIPDETAILS: {
        if ("layout/fragment_home_trip_details_0".equals(tag)) {
          return new FragmentHomeTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_trip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTICKETS: {
        if ("layout/fragment_my_tickets_0".equals(tag)) {
          return new FragmentMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTAGREEMENTDETAILDIALOG: {
        if ("layout/fragment_payment_agreement_detail_dialog_0".equals(tag)) {
          return new FragmentPaymentAgreementDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_agreement_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCARTSUBSCRIPTION: {
        if ("layout/fragment_shopping_cart_subscription_0".equals(tag)) {
          return new FragmentShoppingCartSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION: {
        if ("layout/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTERROR: {
        if ("layout/fragment_subscription_import_error_0".equals(tag)) {
          return new FragmentSubscriptionImportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_import_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTINPUT: {
        if ("layout/fragment_subscription_import_input_0".equals(tag)) {
          return new FragmentSubscriptionImportInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_import_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONIMPORTSUCCESS: {
        if ("layout/fragment_subscription_import_success_0".equals(tag)) {
          return new FragmentSubscriptionImportSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_import_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONSTARTDATE: {
        if ("layout/fragment_subscription_start_date_0".equals(tag)) {
          return new FragmentSubscriptionStartDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_start_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONTICKETSMALL: {
        if ("layout/fragment_subscription_ticket_small_0".equals(tag)) {
          return new FragmentSubscriptionTicketSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_ticket_small is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKET: {
        if ("layout/fragment_ticket_0".equals(tag)) {
          return new FragmentTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERONDEMAND: {
        if ("layout/header_on_demand_0".equals(tag)) {
          return new HeaderOnDemandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_on_demand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDPAYPAL: {
        if ("layout/item_card_paypal_0".equals(tag)) {
          return new ItemCardPaypalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_paypal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEUTSCHLANDTICKETBANNER: {
        if ("layout/item_deutschland_ticket_banner_0".equals(tag)) {
          return new ItemDeutschlandTicketBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deutschland_ticket_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERATINGSUBSCRIPTIONTICKET: {
        if ("layout/item_generating_subscription_ticket_0".equals(tag)) {
          return new ItemGeneratingSubscriptionTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generating_subscription_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEOMNITIQTICKETS: {
        if ("layout/item_multiple_omnitiq_tickets_0".equals(tag)) {
          return new ItemMultipleOmnitiqTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_omnitiq_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOMNITIQTICKET: {
        if ("layout/item_omnitiq_ticket_0".equals(tag)) {
          return new ItemOmnitiqTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_omnitiq_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDENTRY: {
        if ("layout/item_on_demand_entry_0".equals(tag)) {
          return new ItemOnDemandEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_demand_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDEXIT: {
        if ("layout/item_on_demand_exit_0".equals(tag)) {
          return new ItemOnDemandExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_demand_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDPROCEDURE: {
        if ("layout/item_on_demand_procedure_0".equals(tag)) {
          return new ItemOnDemandProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_demand_procedure is invalid. Received: " + tag);
      }
      // Matching is exact, not by prefix. A view tagged layout/item_passenger_dialog_0 does not
      // satisfy this case, and the reverse holds for the next case. Each layout id leads to only
      // one accepted tag.
      case  LAYOUT_ITEMPASSENGER: {
        if ("layout/item_passenger_0".equals(tag)) {
          return new ItemPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
      }
      // Numbered 42, right after item_passenger at 41, because the shorter name sorts first. Its
      // accepted tag differs only by the added _dialog part.
      case  LAYOUT_ITEMPASSENGERDIALOG: {
        if ("layout/item_passenger_dialog_0".equals(tag)) {
          return new ItemPassengerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTAGREEMENT: {
        if ("layout/item_payment_agreement_0".equals(tag)) {
          return new ItemPaymentAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSSUBSCRIPTION: {
        if ("layout/item_settings_subscription_0".equals(tag)) {
          return new ItemSettingsSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONERROR: {
        if ("layout/item_subscription_error_0".equals(tag)) {
          return new ItemSubscriptionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONTICKET: {
        if ("layout/item_subscription_ticket_0".equals(tag)) {
          return new ItemSubscriptionTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETBACK: {
        if ("layout/item_ticket_back_0".equals(tag)) {
          return new ItemTicketBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETFRONT: {
        if ("layout/item_ticket_front_0".equals(tag)) {
          return new ItemTicketFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_front is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETGHOST: {
        if ("layout/item_ticket_ghost_0".equals(tag)) {
          return new ItemTicketGhostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_ghost is invalid. Received: " + tag);
      }
      // The last case in this helper, for number 50. Any case for 51 or above belongs in
      // internalGetViewDataBinding1, because getDataBinder never routes those numbers here.
      case  LAYOUT_ITEMTICKETPASSENGER: {
        if ("layout/item_ticket_passenger_0".equals(tag)) {
          return new ItemTicketPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_passenger is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. With the current tables that cannot happen
    // through getDataBinder, since every number from 1 to 50 has a case. A constant added to the
    // lookup without a case would produce null here instead of an exception.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for dense numbers 51 to 76. Each case checks its
   * exact tag string, builds the binding on a match and throws IllegalArgumentException otherwise.
   * A number with no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.item_tourism_region_search maps to 51, and (51 - 1) / 50 = 1
      // sends it to this helper. This case then requires the tag
      // layout/item_tourism_region_search_0.
      case  LAYOUT_ITEMTOURISMREGIONSEARCH: {
        if ("layout/item_tourism_region_search_0".equals(tag)) {
          return new ItemTourismRegionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tourism_region_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURISMSEARCHSECTIONHEADER: {
        if ("layout/item_tourism_search_section_header_0".equals(tag)) {
          return new ItemTourismSearchSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tourism_search_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRIPPRODUCT: {
        if ("layout/item_trip_product_0".equals(tag)) {
          return new ItemTripProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDACCOUNTDATAITEM: {
        if ("layout/on_demand_account_data_item_0".equals(tag)) {
          return new OnDemandAccountDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_account_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDBOOKNOW: {
        if ("layout/on_demand_book_now_0".equals(tag)) {
          return new OnDemandBookNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_book_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDBOOKINGINFOITEM: {
        if ("layout/on_demand_booking_info_item_0".equals(tag)) {
          return new OnDemandBookingInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_booking_info_item is invalid. Received: " + tag);
      }
      // Three neighbouring layouts share the on_demand_booking_info_item prefix, numbered 56, 57
      // and 58. Because the comparison is exact, each case accepts only its own full tag and
      // rejects the others' tags.
      case  LAYOUT_ONDEMANDBOOKINGINFOITEMPASSENGERS: {
        if ("layout/on_demand_booking_info_item_passengers_0".equals(tag)) {
          return new OnDemandBookingInfoItemPassengersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_booking_info_item_passengers is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDBOOKINGINFOITEMPRICE: {
        if ("layout/on_demand_booking_info_item_price_0".equals(tag)) {
          return new OnDemandBookingInfoItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_booking_info_item_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDBOOKINGTICKET: {
        if ("layout/on_demand_booking_ticket_0".equals(tag)) {
          return new OnDemandBookingTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_booking_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDCANCELED: {
        if ("layout/on_demand_canceled_0".equals(tag)) {
          return new OnDemandCanceledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_canceled is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDCHOSENSHUTTLEVIEW: {
        if ("layout/on_demand_chosen_shuttle_view_0".equals(tag)) {
          return new OnDemandChosenShuttleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_chosen_shuttle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDDETAILCOUNTDOWN: {
        if ("layout/on_demand_detail_countdown_0".equals(tag)) {
          return new OnDemandDetailCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_detail_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDDETAILTIMEANDPRICE: {
        if ("layout/on_demand_detail_time_and_price_0".equals(tag)) {
          return new OnDemandDetailTimeAndPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_detail_time_and_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDENDSTOPREACHED: {
        if ("layout/on_demand_end_stop_reached_0".equals(tag)) {
          return new OnDemandEndStopReachedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_end_stop_reached is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDPRICE: {
        if ("layout/on_demand_price_0".equals(tag)) {
          return new OnDemandPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDPROCEDURE: {
        if ("layout/on_demand_procedure_0".equals(tag)) {
          return new OnDemandProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDSHOBOOKINGCODE: {
        if ("layout/on_demand_sho_booking_code_0".equals(tag)) {
          return new OnDemandShoBookingCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_sho_booking_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ONDEMANDSHOWDELAY: {
        if ("layout/on_demand_show_delay_0".equals(tag)) {
          return new OnDemandShowDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_demand_show_delay is invalid. Received: " + tag);
      }
      // Worked example: R.layout.section_header maps to 69, and (69 - 1) / 50 = 68 / 50 = 1 in
      // integer division, so getDataBinder calls this helper. The tag layout/section_header_0 then
      // produces a SectionHeaderBindingImpl.
      case  LAYOUT_SECTIONHEADER: {
        if ("layout/section_header_0".equals(tag)) {
          return new SectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONTICKETBACK: {
        if ("layout/subscription_ticket_back_0".equals(tag)) {
          return new SubscriptionTicketBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_ticket_back is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONTICKETFRONT: {
        if ("layout/subscription_ticket_front_0".equals(tag)) {
          return new SubscriptionTicketFrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_ticket_front is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMCARDHIGHLIGHTLIST: {
        if ("layout/tourism_card_highlight_list_0".equals(tag)) {
          return new TourismCardHighlightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_card_highlight_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMCARDHIGHLIGHTMAP: {
        if ("layout/tourism_card_highlight_map_0".equals(tag)) {
          return new TourismCardHighlightMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_card_highlight_map is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMCARDNORMAL: {
        if ("layout/tourism_card_normal_0".equals(tag)) {
          return new TourismCardNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_card_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURISMMAPLAYOUT: {
        if ("layout/tourism_map_layout_0".equals(tag)) {
          return new TourismMapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_map_layout is invalid. Received: " + tag);
      }
      // The highest number, 76, lands here because (76 - 1) / 50 = 1. Numbers from 77 to 100 would
      // also be routed here and would need their own case.
      case  LAYOUT_TOURISMTOURINFOLAYOUT: {
        if ("layout/tourism_tour_info_layout_0".equals(tag)) {
          return new TourismTourInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tourism_tour_info_layout is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first helper. It is reached only for a number with no case in this
    // switch, and the caller passes that null straight back.
    return null;
  }

  /**
   * Resolves a binding for a single root view. It first converts the layout id to a dense number,
   * then checks that the view carries a tag, and finally delegates to the helper for that number's
   * block of fifty. There are three outcomes: a new binding, null for a layout this mapper does
   * not know, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry here reads as 0. That covers both ids of other layouts and any int
    // that is not a layout id at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are ours. Everything else skips the tag check completely and ends in
    // the null return at the bottom.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. A view from an unrelated
      // layout is never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // This RuntimeException is for a missing tag, while a present but wrong tag raises
        // IllegalArgumentException inside the helpers. The latter is a subclass of
        // RuntimeException, so a handler that catches RuntimeException sees both cases.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the dense numbers into blocks of fifty. For example, 1 to 50 give
      // 0 and 51 to 100 give 1, while 101 and above would give 2, which has no case and so returns
      // null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Numbers 1 to 50. Whatever the helper returns or throws passes straight through to the
          // caller.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 76. These are the only values the current table can produce that reach
          // this branch.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // The result for a layout id not found in INTERNAL_LAYOUT_ID_LOOKUP, or for a number outside
    // both blocks.
    return null;
  }

  /**
   * The overload for a layout bound from several root views. It uses the same lookup and tag check
   * as the single-view method, reading the tag only from the first view in the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload. An unknown layout again yields 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views play no part in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 76 layouts has a case in this switch. For a known layout, the method therefore
      // returns null once the first view's tag is found to be non-null.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Returned for an unknown layout and, as the empty switch above shows, for every known one as
    // well.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a tag string back into its R.layout id. It returns 0
   * for a null tag and for any string not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never touches InnerLayoutIdLookup. As a result, that
    // nested class is only initialised by the first call with a real string.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive HashMap lookup. For example, layout/section_header_0 finds
    // R.layout.section_header, while layout/section_header with no suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and unboxing null into the int result would
    // throw NullPointerException. The ternary turns that case into 0, matching the null-tag
    // result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a numeric id from the BR table below, or null when the id is
   * absent. For example, 1 gives bahnIdUser and 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value is passed back unchanged, so
    // callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Hands back further mappers for the data binding runtime to consult alongside this one. The
   * list always holds exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below, so the list does not reallocate.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call, and no reference to it is kept in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding properties. Java initialises a nested class on first
   * use of its static field, so the table is built at the first convertBrIdToString call rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 22 covers ids 0 through 21, the full set put below, so filling the table needs
     * no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to the literal _all. Every other id from 1 to 21 is one property name, and the
      // ids run in alphabetical order of those names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bahnIdUser");
      sKeys.put(2, "destination");
      sKeys.put(3, "isActive");
      sKeys.put(4, "isFirst");
      sKeys.put(5, "isSelected");
      sKeys.put(6, "location");
      sKeys.put(7, "options");
      sKeys.put(8, "passenger");
      sKeys.put(9, "paymentAgreement");
      sKeys.put(10, "position");
      sKeys.put(11, "product");
      sKeys.put(12, "sampleTicket");
      sKeys.put(13, "showDescription");
      sKeys.put(14, "subscription");
      sKeys.put(15, "ticket");
      sKeys.put(16, "tickets");
      sKeys.put(17, "title");
      sKeys.put(18, "userPosition");
      // The names viewModel at 19 and viewmodel at 20 differ only in letter case, so they are two
      // separate entries. A lookup must use the exact id of the spelling it wants.
      sKeys.put(19, "viewModel");
      sKeys.put(20, "viewmodel");
      sKeys.put(21, "visible");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId, built lazily on first access like
   * InnerBrLookup. Its keys are the same strings the helper cases compare against, and its values
   * are the same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP. All three tables must therefore
   * change together for one layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 76 up to 128 buckets, with a resize threshold of
     * 128 × 0.75 = 96. All 76 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Round trip example: getLayoutId(layout/account_item_logged_in_0) returns
      // R.layout.account_item_logged_in. Passing that id to getDataBinder maps it to 1, and the
      // first helper accepts the same tag string, so both paths agree.
      sKeys.put("layout/account_item_logged_in_0", de.eldemex.wohinduwillst.R.layout.account_item_logged_in);
      sKeys.put("layout/account_item_logged_out_0", de.eldemex.wohinduwillst.R.layout.account_item_logged_out);
      sKeys.put("layout/activity__subscription_ticket_0", de.eldemex.wohinduwillst.R.layout.activity__subscription_ticket);
      sKeys.put("layout/activity_account_0", de.eldemex.wohinduwillst.R.layout.activity_account);
      sKeys.put("layout/activity_intro_welcome_0", de.eldemex.wohinduwillst.R.layout.activity_intro_welcome);
      sKeys.put("layout/activity_on_demand_booking2_0", de.eldemex.wohinduwillst.R.layout.activity_on_demand_booking2);
      sKeys.put("layout/activity_on_demand_booking_ticket_0", de.eldemex.wohinduwillst.R.layout.activity_on_demand_booking_ticket);
      sKeys.put("layout/activity_on_demand_detail_0", de.eldemex.wohinduwillst.R.layout.activity_on_demand_detail);
      sKeys.put("layout/activity_profile_0", de.eldemex.wohinduwillst.R.layout.activity_profile);
      sKeys.put("layout/activity_subscribtion_ticket_export_0", de.eldemex.wohinduwillst.R.layout.activity_subscribtion_ticket_export);
      sKeys.put("layout/activity_subscription_management_0", de.eldemex.wohinduwillst.R.layout.activity_subscription_management);
      sKeys.put("layout/activity_subscription_management_overview_0", de.eldemex.wohinduwillst.R.layout.activity_subscription_management_overview);
      sKeys.put("layout/activity_subscription_pdf_export_0", de.eldemex.wohinduwillst.R.layout.activity_subscription_pdf_export);
      sKeys.put("layout/activity_ticket_detail_0", de.eldemex.wohinduwillst.R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_tourism_0", de.eldemex.wohinduwillst.R.layout.activity_tourism);
      sKeys.put("layout/activity_tourism_detail_0", de.eldemex.wohinduwillst.R.layout.activity_tourism_detail);
      sKeys.put("layout/activity_tourism_tour_detail_0", de.eldemex.wohinduwillst.R.layout.activity_tourism_tour_detail);
      sKeys.put("layout/dialog_fragment_edit_passenger_0", de.eldemex.wohinduwillst.R.layout.dialog_fragment_edit_passenger);
      sKeys.put("layout/fragment_bahn_id_data_overview_0", de.eldemex.wohinduwillst.R.layout.fragment_bahn_id_data_overview);
      sKeys.put("layout/fragment_contract_overview_0", de.eldemex.wohinduwillst.R.layout.fragment_contract_overview);
      sKeys.put("layout/fragment_home_trip_details_0", de.eldemex.wohinduwillst.R.layout.fragment_home_trip_details);
      sKeys.put("layout/fragment_my_tickets_0", de.eldemex.wohinduwillst.R.layout.fragment_my_tickets);
      sKeys.put("layout/fragment_payment_agreement_detail_dialog_0", de.eldemex.wohinduwillst.R.layout.fragment_payment_agreement_detail_dialog);
      sKeys.put("layout/fragment_shopping_cart_subscription_0", de.eldemex.wohinduwillst.R.layout.fragment_shopping_cart_subscription);
      sKeys.put("layout/fragment_subscription_confirmation_0", de.eldemex.wohinduwillst.R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_subscription_import_error_0", de.eldemex.wohinduwillst.R.layout.fragment_subscription_import_error);
      sKeys.put("layout/fragment_subscription_import_input_0", de.eldemex.wohinduwillst.R.layout.fragment_subscription_import_input);
      sKeys.put("layout/fragment_subscription_import_success_0", de.eldemex.wohinduwillst.R.layout.fragment_subscription_import_success);
      sKeys.put("layout/fragment_subscription_start_date_0", de.eldemex.wohinduwillst.R.layout.fragment_subscription_start_date);
      sKeys.put("layout/fragment_subscription_ticket_small_0", de.eldemex.wohinduwillst.R.layout.fragment_subscription_ticket_small);
      sKeys.put("layout/fragment_ticket_0", de.eldemex.wohinduwillst.R.layout.fragment_ticket);
      sKeys.put("layout/header_on_demand_0", de.eldemex.wohinduwillst.R.layout.header_on_demand);
      sKeys.put("layout/item_card_paypal_0", de.eldemex.wohinduwillst.R.layout.item_card_paypal);
      sKeys.put("layout/item_deutschland_ticket_banner_0", de.eldemex.wohinduwillst.R.layout.item_deutschland_ticket_banner);
      sKeys.put("layout/item_generating_subscription_ticket_0", de.eldemex.wohinduwillst.R.layout.item_generating_subscription_ticket);
      sKeys.put("layout/item_multiple_omnitiq_tickets_0", de.eldemex.wohinduwillst.R.layout.item_multiple_omnitiq_tickets);
      sKeys.put("layout/item_omnitiq_ticket_0", de.eldemex.wohinduwillst.R.layout.item_omnitiq_ticket);
      sKeys.put("layout/item_on_demand_entry_0", de.eldemex.wohinduwillst.R.layout.item_on_demand_entry);
      sKeys.put("layout/item_on_demand_exit_0", de.eldemex.wohinduwillst.R.layout.item_on_demand_exit);
      sKeys.put("layout/item_on_demand_procedure_0", de.eldemex.wohinduwillst.R.layout.item_on_demand_procedure);
      sKeys.put("layout/item_passenger_0", de.eldemex.wohinduwillst.R.layout.item_passenger);
      sKeys.put("layout/item_passenger_dialog_0", de.eldemex.wohinduwillst.R.layout.item_passenger_dialog);
      sKeys.put("layout/item_payment_agreement_0", de.eldemex.wohinduwillst.R.layout.item_payment_agreement);
      sKeys.put("layout/item_settings_subscription_0", de.eldemex.wohinduwillst.R.layout.item_settings_subscription);
      sKeys.put("layout/item_subscription_error_0", de.eldemex.wohinduwillst.R.layout.item_subscription_error);
      sKeys.put("layout/item_subscription_ticket_0", de.eldemex.wohinduwillst.R.layout.item_subscription_ticket);
      sKeys.put("layout/item_ticket_back_0", de.eldemex.wohinduwillst.R.layout.item_ticket_back);
      sKeys.put("layout/item_ticket_front_0", de.eldemex.wohinduwillst.R.layout.item_ticket_front);
      sKeys.put("layout/item_ticket_ghost_0", de.eldemex.wohinduwillst.R.layout.item_ticket_ghost);
      sKeys.put("layout/item_ticket_passenger_0", de.eldemex.wohinduwillst.R.layout.item_ticket_passenger);
      sKeys.put("layout/item_tourism_region_search_0", de.eldemex.wohinduwillst.R.layout.item_tourism_region_search);
      sKeys.put("layout/item_tourism_search_section_header_0", de.eldemex.wohinduwillst.R.layout.item_tourism_search_section_header);
      sKeys.put("layout/item_trip_product_0", de.eldemex.wohinduwillst.R.layout.item_trip_product);
      sKeys.put("layout/on_demand_account_data_item_0", de.eldemex.wohinduwillst.R.layout.on_demand_account_data_item);
      sKeys.put("layout/on_demand_book_now_0", de.eldemex.wohinduwillst.R.layout.on_demand_book_now);
      sKeys.put("layout/on_demand_booking_info_item_0", de.eldemex.wohinduwillst.R.layout.on_demand_booking_info_item);
      sKeys.put("layout/on_demand_booking_info_item_passengers_0", de.eldemex.wohinduwillst.R.layout.on_demand_booking_info_item_passengers);
      sKeys.put("layout/on_demand_booking_info_item_price_0", de.eldemex.wohinduwillst.R.layout.on_demand_booking_info_item_price);
      sKeys.put("layout/on_demand_booking_ticket_0", de.eldemex.wohinduwillst.R.layout.on_demand_booking_ticket);
      sKeys.put("layout/on_demand_canceled_0", de.eldemex.wohinduwillst.R.layout.on_demand_canceled);
      sKeys.put("layout/on_demand_chosen_shuttle_view_0", de.eldemex.wohinduwillst.R.layout.on_demand_chosen_shuttle_view);
      sKeys.put("layout/on_demand_detail_countdown_0", de.eldemex.wohinduwillst.R.layout.on_demand_detail_countdown);
      sKeys.put("layout/on_demand_detail_time_and_price_0", de.eldemex.wohinduwillst.R.layout.on_demand_detail_time_and_price);
      sKeys.put("layout/on_demand_end_stop_reached_0", de.eldemex.wohinduwillst.R.layout.on_demand_end_stop_reached);
      sKeys.put("layout/on_demand_price_0", de.eldemex.wohinduwillst.R.layout.on_demand_price);
      sKeys.put("layout/on_demand_procedure_0", de.eldemex.wohinduwillst.R.layout.on_demand_procedure);
      sKeys.put("layout/on_demand_sho_booking_code_0", de.eldemex.wohinduwillst.R.layout.on_demand_sho_booking_code);
      sKeys.put("layout/on_demand_show_delay_0", de.eldemex.wohinduwillst.R.layout.on_demand_show_delay);
      sKeys.put("layout/section_header_0", de.eldemex.wohinduwillst.R.layout.section_header);
      sKeys.put("layout/subscription_ticket_back_0", de.eldemex.wohinduwillst.R.layout.subscription_ticket_back);
      sKeys.put("layout/subscription_ticket_front_0", de.eldemex.wohinduwillst.R.layout.subscription_ticket_front);
      sKeys.put("layout/tourism_card_highlight_list_0", de.eldemex.wohinduwillst.R.layout.tourism_card_highlight_list);
      sKeys.put("layout/tourism_card_highlight_map_0", de.eldemex.wohinduwillst.R.layout.tourism_card_highlight_map);
      sKeys.put("layout/tourism_card_normal_0", de.eldemex.wohinduwillst.R.layout.tourism_card_normal);
      sKeys.put("layout/tourism_map_layout_0", de.eldemex.wohinduwillst.R.layout.tourism_map_layout);
      // The 76th entry, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP. Every layout with a
      // dense number therefore also has a reverse tag lookup here.
      sKeys.put("layout/tourism_tour_info_layout_0", de.eldemex.wohinduwillst.R.layout.tourism_tour_info_layout);
    }
  }
}
