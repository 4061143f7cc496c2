/*
 * Gives every data-binding property and layout variable of the module a fixed int id, so bindings
 * and observable models can name a property by number instead of by string. The ids are dense,
 * start at 0 and follow the alphabetical order of the names.
 * ProductAddedSnackbarBindingImpl.setVariable compares against snackBarViewModel.
 * ManualSearchViewModel passes searchButtonEnabled, showFloatingHint and progressBarVisible to
 * notifyPropertyChanged. Because these are static final int constants, Java copies the numbers
 * into the classes that read them, so a changed id takes effect only after those classes are
 * rebuilt.
 */
package com.selravik.vision;

public class BR {
  /**
   * Zero is the id that BaseObservable.notifyChange reports, meaning that every property changed
   * at once. Listeners that see it refresh everything rather than one field.
   */
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int appRemoteConfig = 2;

  public static final int assemblyVM = 3;

  public static final int categoryItemClickListener = 4;

  public static final int changeDelivery = 5;

  public static final int checkoutCategory = 6;

  public static final int childItemsExpandIcon = 7;

  public static final int chooseWishList = 8;

  public static final int clickListener = 9;

  public static final int collected = 10;

  public static final int color = 11;

  public static final int contactSupport = 12;

  public static final int customLabel = 13;

  public static final int dateHeader = 14;

  public static final int deliveryInformation = 15;

  public static final int deliveryOption = 16;

  public static final int deliveryPrice = 17;

  public static final int deliveryPriceValid = 18;

  public static final int discountOption = 19;

  public static final int discounts = 20;

  public static final int emptyMessage = 21;

  public static final int emptyReviewsVisible = 22;

  public static final int expanded = 23;

  public static final int fiche = 24;

  public static final int fragmentTransitionListener = 25;

  public static final int gprCommSelectionCriteria = 26;

  public static final int headerIcon = 27;

  public static final int headerText = 28;

  public static final int imageUri = 29;

  public static final int inStoreFamilyPrice = 30;

  public static final int index = 31;

  /**
   * Common names such as item, listener and viewModel get one id shared by every layout that
   * declares a variable of that name, so the number alone does not tell which layout is meant.
   */
  public static final int item = 32;

  public static final int itemRef = 33;

  public static final int listener = 34;

  public static final int loggedIn = 35;

  public static final int message = 36;

  public static final int multiplePackagesDisclaimerText = 37;

  public static final int notAvailable = 38;

  public static final int numberOfItems = 39;

  public static final int orderDetails = 40;

  public static final int orderPrice = 41;

  public static final int orderPriceItem = 42;

  public static final int otherRecommendationData = 43;

  public static final int partialStockInfoText = 44;

  public static final int paymentButton = 45;

  public static final int position = 46;

  public static final int postalCode = 47;

  public static final int price = 48;

  public static final int priceMessage = 49;

  public static final int product = 50;

  public static final int productColorInfoAndDimenText = 51;

  public static final int productRating = 52;

  public static final int productSummary = 53;

  public static final int products = 54;

  public static final int progressBarVisible = 55;

  public static final int purchasableHeaderModel = 56;

  public static final int quantityArtSelfServeText = 57;

  public static final int quantityText = 58;

  public static final int ratingProgressModel = 59;

  public static final int ratingViewModel = 60;

  public static final int reassurance = 61;

  public static final int reassuranceHolder = 62;

  public static final int retailItemCommunication = 63;

  public static final int reviewsViewModel = 64;

  /**
   * ManualSearchViewModel raises it both after a text edit and when progress toggles, because the
   * enabled state depends on both.
   */
  public static final int searchButtonEnabled = 65;

  /**
   * Names a layout variable rather than a getter; ManualSearchViewBinding exposes it through
   * setSearchViewModel.
   */
  public static final int searchViewModel = 66;

  public static final int selectedItemNumber = 67;

  public static final int showAdditionalProducts = 68;

  public static final int showAisleAndLocation = 69;

  public static final int showCheckoutButton = 70;

  public static final int showChildItemDivider = 71;

  public static final int showDeliveryPriceButton = 72;

  public static final int showDeliveryPriceView = 73;

  public static final int showDepartmentDisclaimer = 74;

  public static final int showFamilyPrice = 75;

  /**
   * Raised after each text edit; the property it names is true as soon as the field holds any
   * character.
   */
  public static final int showFloatingHint = 76;

  public static final int showHidePackagesText = 77;

  public static final int showInStorePriceView = 78;

  public static final int showItemDivider = 79;

  public static final int showLocationDisclaimer = 80;

  public static final int showMessage = 81;

  public static final int showMultiplePackagesDisclaimer = 82;

  public static final int showOnlineFamilyMessage = 83;

  public static final int showOnlinePriceView = 84;

  public static final int showPartialStockInfo = 85;

  public static final int showPickerButton = 86;

  public static final int showPrice = 87;

  public static final int showProductColorInfoAndDimen = 88;

  public static final int showStockInfo = 89;

  public static final int showWarning = 90;

  /**
   * The one id that ProductAddedSnackbarBindingImpl.setVariable accepts; any other id makes that
   * method return false without touching the binding.
   */
  public static final int snackBarViewModel = 91;

  public static final int spinnerVisible = 92;

  public static final int stockInfoText = 93;

  public static final int store = 94;

  public static final int storeDetailCallBack = 95;

  public static final int storeItem = 96;

  public static final int storeName = 97;

  public static final int storeRef = 98;

  public static final int subTotalPrice = 99;

  public static final int subtitle = 100;

  public static final int technicalInformation = 101;

  public static final int timeWindow = 102;

  public static final int title = 103;

  public static final int type = 104;

  public static final int unavailableItemsHeader = 105;

  public static final int userDetails = 106;

  public static final int userDetailsInputFields = 107;

  public static final int valid = 108;

  public static final int viewModel = 109;

  public static final int warningText = 110;

  public static final int whatIsIncluded = 111;

  public static final int whatIsIncludedOption = 112;
}
