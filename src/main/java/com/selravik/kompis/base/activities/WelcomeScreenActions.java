/*
 * Actions a welcome screen can ask its host to perform, mostly navigation. They cover the profile,
 * campaigns and offers, product search, scanning and visual search, store maps and services,
 * permission screens, a voice call, product lists and details with their information sections, the
 * shopping list and the cart. Each method receives the identifiers, URLs and flags its destination
 * needs, and implementers decide how to act on them.
 */
package com.selravik.kompis.base.activities;

import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

public interface WelcomeScreenActions {
    void showProfileScreen();

    void showCampaignList();

    void showOfferList();

    void showCampaignDetail(Campaign campaign);

    void searchProductAction(String query);

    void scanAction();

    void navigateToIndoorMap(String areaPath, String language);

    void navigateToVirtualStore(boolean isFromMenuTile);

    void navigateToSelfServe(boolean isFromMenuTile, String language);

    void navigateToGiftCard(boolean isFromMenuTile);

    void navigateToGiftWallet(boolean isFromMenuTile);

    void navigateToWhatsapp(boolean isFromMenuTile);

    void navigateToAppPermissions();

    void navigateToNotificationPermission();

    void navigateToTwilioVoiceCall(String from);

    void navigateToProductList(String title, String taxonomyId, String url, String bannerImage);

    void navigateToProduct(String itemNumber, String taxonomyId);

    void visualSearch();

    /**
     * Each of these product callbacks receives the RetailItemCommunication whose information
     * section was clicked.
     */
    void onDesignerThoughtClickPLP(RetailItemCommunication item);

    void onTechnicalInfoClickPLP(RetailItemCommunication item);

    void onProductCareInfoClickPLP(RetailItemCommunication item);

    void onGoodToKnowInfoClickPLP(RetailItemCommunication item);

    void onEnergyResourceClickPLP(RetailItemCommunication item);

    void onProductDetailClickPLP(RetailItemCommunication item);


    void onProductEnviornmentMaterialPLP(RetailItemCommunication item);

    void onProductAssemblyDocumentsPLP(RetailItemCommunication item);

    void onFunctionSolutionClickPLP(RetailItemCommunication item);

    void onProductSizingClickPIP(RetailItemCommunication item);

    void onProductSizeClickPLP(RetailItemCommunication item);

    void onProductMoreInfoClickPIP(RetailItemCommunication item);

    void showProductDetail(RetailItemCommunication item);

    boolean isFromARView(boolean isFromARView);

    void showPopularProductsList();

    void showNewProductsList();

    void showProductCategory(String categoryCode, boolean collectionCode);

    void showBrowseProducts();

    void showShoppingList();

    void showShoppingCart();

    void addProductToCart(String itemNo);

    void productSelectedAction(RetailItemCommunication item, int from, boolean isSelected);

    /**
     * Carries everything a listing needs in one call: header title, endpoint, sort type, applied
     * filter and banner image, plus flags for sale-and-kitchen listings and deeplink entry.
     */
    void navigateToPLPViaSearchLabel(String headerTitle, String urlEndPoint, String sortType, boolean isSaleAndKitchen,
                                     boolean isComingFromDeeplink, String filterApplied, String bannerImage);
}
