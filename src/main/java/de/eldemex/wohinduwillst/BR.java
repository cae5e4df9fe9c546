/*
 * Integer ids for data-binding variables and bindable properties, used with calls such as
 * setVariable and notifyPropertyChanged. The value _all = 0 stands for every property of an
 * observable.
 */
package de.eldemex.wohinduwillst;

public class BR {
  public static final int _all = 0;
  public static final int bahnIdUser = 1;
  public static final int destination = 2;
  public static final int isActive = 3;
  public static final int isFirst = 4;
  public static final int isSelected = 5;
  public static final int location = 6;
  public static final int options = 7;
  public static final int passenger = 8;
  public static final int paymentAgreement = 9;
  public static final int position = 10;
  public static final int product = 11;
  public static final int sampleTicket = 12;
  public static final int showDescription = 13;
  public static final int subscription = 14;
  public static final int ticket = 15;
  public static final int tickets = 16;
  public static final int title = 17;
  public static final int userPosition = 18;
  public static final int viewModel = 19;
  /**
   * viewModel and viewmodel are separate ids because binding variable names are case-sensitive.
   */
  public static final int viewmodel = 20;
  public static final int visible = 21;
}
