package com.selravik.kompis.category;

import com.selravik.kompis.base.browse.model.CatalogElement;
import com.selravik.kompis.base.browse.model.CatalogElementList;

/**
 * 
 * Call backs on FAB Button and Category side menu
 *
 */
interface BrowseScreenListener {

	/**
	 * Called when tapping on fab button on mobile screen
	 */
	public void onFabSelected();

	/**
	 * This callback will be used for subcategory item selection.
	 * 
	 * @param element
	 *            - CatalogElement for selected category item.
	 * @param fromMobileList
	 *            - if subcategory is selected from mobile listview.
	 * @param isUserSelected
	 *            - if selected by user.
	 */
	public void onSubCategorySelected(CatalogElement element, boolean fromMobileList, boolean isUserSelected);

	/**
	 * Selection of a single catalog element; isUserSelected separates user taps from other
	 * selections.
	 */
	public void onBrowseSelected(CatalogElement catalogElement, boolean isUserSelected);
	
	/**
	 * Same selection, passing the whole element list and the index of the clicked category.
	 */
	public void onBrowseSelectedNew(CatalogElementList catalogElementList, boolean isUserSelected, int categoryPositionClicked);

}
