/*
 * Gives each of 193 names a distinct int id, from 0 for _all up to 192 for wifiShowing, so other
 * code can refer to a name by number instead of by string. The numbers follow the names in
 * character-code order, where every uppercase letter sorts before every lowercase one and the
 * underscore of _all sorts before any lowercase first letter. These are static final ints with
 * constant values, so Java inlines them into each class compiled against them, and a changed
 * number only reaches code that is recompiled. These ids do not line up with the separate 0 to 19
 * table in DataBinderMapperImpl.
 */
package com.selravik.kompis.auth;

public class BR {
  /**
   * Zero is the one id this class shares with InnerBrLookup in DataBinderMapperImpl, which also
   * maps 0 to "_all". It comes first because the underscore (code 95) sorts before the lowercase a
   * (97) of account.
   */
  public static final int _all = 0;

  /**
   * Ids rise by exactly one per field in declaration order, with no gaps, so a field's id equals
   * its position after _all: account, the first name after it, is 1.
   */
  public static final int account = 1;

  public static final int activeTicket = 2;

  public static final int additionalBody = 3;

  public static final int additionalBodyValid = 4;

  public static final int alertVisible = 5;

  public static final int amount = 6;

  public static final int appRemoteConfig = 7;

  public static final int assemblyVM = 8;

  public static final int banner = 9;

  public static final int barcodeScanEnable = 10;

  public static final int body = 11;

  /**
   * captchaImage is 12 here, but InnerBrLookup stores that string under key 1 and puts
   * secondaryValue at 12. A constant from this class must not be passed to that table's
   * convertBrIdToString and expected to come back as the same name.
   */
  public static final int captchaImage = 12;

  public static final int carouselListener = 13;

  public static final int catalog = 14;

  public static final int catalogElement = 15;

  public static final int categoryItemClickListener = 16;

  public static final int changeDelivery = 17;

  public static final int checked = 18;

  public static final int checkoutCategory = 19;

  public static final int checkoutHelp = 20;

  public static final int childItemsExpandIcon = 21;

  public static final int chooseWishList = 22;

  public static final int clickListener = 23;

  public static final int closerStoreDisplayName = 24;

  public static final int collected = 25;

  public static final int color = 26;

  public static final int contactSupport = 27;

  public static final int customLabel = 28;

  public static final int data = 29;

  public static final int dataMatrixSupported = 30;

  public static final int dateHeader = 31;

  public static final int dateText = 32;

  public static final int deepLinking = 33;

  public static final int deliveryInformation = 34;

  public static final int deliveryOption = 35;

  public static final int deliveryPrice = 36;

  public static final int deliveryPriceValid = 37;

  public static final int discountOption = 38;

  public static final int discounts = 39;

  public static final int displayValue = 40;

  public static final int emptyMessage = 41;

  public static final int emptyReviewsVisible = 42;

  public static final int error = 43;

  public static final int expanded = 44;

  public static final int expiredTimeText = 45;

  public static final int family = 46;

  public static final int familyCardBitmap = 47;

  public static final int familyCardText = 48;

  public static final int familyPrice = 49;

  public static final int familySubTotalPrice = 50;

  public static final int fiche = 51;

  public static final int filter = 52;

  public static final int fragmentTransitionListener = 53;

  public static final int gprCommSelectionCriteria = 54;

  public static final int handler = 55;

  public static final int headerIcon = 56;

  public static final int headerImage = 57;

  public static final int headerText = 58;

  public static final int imageUri = 59;

  public static final int inStoreFamilyPrice = 60;

  public static final int index = 61;

  public static final int infoDrawable = 62;

  public static final int infoImage = 63;

  public static final int infoText = 64;

  public static final int inputType = 65;

  /**
   * This name is all lowercase, so it sorts by its letters alone: inputType (65) comes before
   * instantsearchdata (66) because p precedes s at the third character.
   */
  public static final int instantsearchdata = 66;

  public static final int instantsearchproduct = 67;

  /**
   * isRead (68) comes before item (69) because the uppercase R (82) sorts before the lowercase t
   * (116). The order is by character code, not by case-insensitive dictionary order.
   */
  public static final int isRead = 68;

  public static final int item = 69;

  public static final int itemRef = 70;

  public static final int listener = 71;

  public static final int localMerchandiseData = 72;

  public static final int loggedIn = 73;

  public static final int mainActionButtonText = 74;

  public static final int menuOptions = 75;

  /**
   * A name that is a prefix of another sorts directly before it, so message is 76 and messageId is
   * 77. The same holds for position and positionofadapter (90, 91) and for ticket, ticketHistory
   * and ticketNumber (168 to 170).
   */
  public static final int message = 76;

  public static final int messageId = 77;

  public static final int model = 78;

  public static final int multiplePackagesDisclaimerText = 79;

  public static final int notAvailable = 80;

  public static final int numberOfItems = 81;

  public static final int orderDetails = 82;

  public static final int orderPrice = 83;

  public static final int orderPriceItem = 84;

  public static final int otherRecommendationData = 85;

  public static final int otherStoreCloser = 86;

  public static final int partialStockInfoText = 87;

  public static final int paymentButton = 88;

  public static final int popularTimes = 89;

  public static final int position = 90;

  public static final int positionofadapter = 91;

  public static final int possibleToTakeTicket = 92;

  public static final int postalCode = 93;

  public static final int price = 94;

  public static final int priceMessage = 95;

  public static final int primaryValue = 96;

  public static final int product = 97;

  public static final int productColorInfoAndDimenText = 98;

  public static final int productRating = 99;

  public static final int productSummary = 100;

  public static final int products = 101;

  public static final int progressBarVisible = 102;

  public static final int purchasableHeaderModel = 103;

  public static final int quantityArtSelfServeText = 104;

  public static final int quantityText = 105;

  public static final int queueMarketModel = 106;

  public static final int ratingProgressModel = 107;

  public static final int ratingViewModel = 108;

  public static final int reassurance = 109;

  public static final int reassuranceHolder = 110;

  public static final int requiresReenter = 111;

  public static final int retailItemCommunication = 112;

  public static final int reviewsViewModel = 113;

  public static final int scannerEnabled = 114;

  public static final int searchButtonEnabled = 115;

  public static final int searchText = 116;

  public static final int searchViewModel = 117;

  public static final int secondaryValue = 118;

  public static final int selectedItemNumber = 119;

  public static final int service = 120;

  public static final int serviceName = 121;

  public static final int showAdditionalProducts = 122;

  public static final int showAisleAndLocation = 123;

  public static final int showArTile = 124;

  public static final int showCheckoutButton = 125;

  public static final int showChildItemDivider = 126;

  public static final int showDeliveryPriceButton = 127;

  public static final int showDeliveryPriceView = 128;

  public static final int showDepartmentDisclaimer = 129;

  public static final int showDigitalTicketTile = 130;

  public static final int showFamilyPrice = 131;

  public static final int showFloatingHint = 132;

  public static final int showHidePackagesText = 133;

  public static final int showInStorePriceView = 134;

  public static final int showItemDivider = 135;

  public static final int showLocationDisclaimer = 136;

  public static final int showMessage = 137;

  public static final int showMultiplePackagesDisclaimer = 138;

  public static final int showOnlineFamilyMessage = 139;

  public static final int showOnlinePriceView = 140;

  public static final int showPartialStockInfo = 141;

  public static final int showPickerButton = 142;

  public static final int showPrice = 143;

  public static final int showProductColorInfoAndDimen = 144;

  public static final int showScanAnItem = 145;

  public static final int showStockInfo = 146;

  public static final int showWarning = 147;

  /**
   * showingDataMatrix follows showWarning (147) because W (87) sorts before i (105). Every
   * show-prefixed name with an uppercase fourth letter therefore comes before both showing names.
   */
  public static final int showingDataMatrix = 148;

  public static final int showingFullCard = 149;

  /**
   * signUpModel is 150 here but 13 in InnerBrLookup, another case where the two numberings
   * disagree.
   */
  public static final int signUpModel = 150;

  public static final int sliderResponseData = 151;

  public static final int slides = 152;

  public static final int snackBarViewModel = 153;

  public static final int spinnerVisible = 154;

  public static final int stockInfoText = 155;

  public static final int store = 156;

  public static final int storeDetailCallBack = 157;

  public static final int storeDisplayName = 158;

  public static final int storeImage = 159;

  public static final int storeItem = 160;

  public static final int storeName = 161;

  public static final int storeRef = 162;

  /**
   * subTitle and subtitle differ only in case and are separate constants, 163 and 165.
   * subTotalPrice (164) falls between them because "Ti" < "To" < "ti" by character code.
   */
  public static final int subTitle = 163;

  public static final int subTotalPrice = 164;

  public static final int subtitle = 165;

  public static final int taskRabbit = 166;

  public static final int technicalInformation = 167;

  public static final int ticket = 168;

  public static final int ticketHistory = 169;

  public static final int ticketNumber = 170;

  public static final int tileActionDivided = 171;

  public static final int tileType = 172;

  public static final int tiles = 173;

  public static final int timeWindow = 174;

  public static final int title = 175;

  public static final int toolbarViewModel = 176;

  public static final int type = 177;

  public static final int unavailableItemsHeader = 178;

  public static final int userDetails = 179;

  public static final int userDetailsInputFields = 180;

  public static final int userFirstName = 181;

  public static final int valid = 182;

  public static final int value = 183;

  public static final int variant = 184;

  public static final int viewModel = 185;

  public static final int visitingHours = 186;

  public static final int visualSearchEnabled = 187;

  public static final int warningText = 188;

  public static final int welcomeText = 189;

  public static final int whatIsIncluded = 190;

  public static final int whatIsIncludedOption = 191;

  /**
   * This is the highest id. Since the ids start at 0 and have no gaps, there are 193 of them, one
   * more than this value.
   */
  public static final int wifiShowing = 192;
}
