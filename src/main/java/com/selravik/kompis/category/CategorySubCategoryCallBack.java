/*
 * Callback with one method that hands a clicked CatalogElementList to its implementer.
 */
package com.selravik.kompis.category;

import com.selravik.kompis.base.browse.model.CatalogElementList;

public interface CategorySubCategoryCallBack {

	public void onCategorySubCategoryClick(CatalogElementList catalogElementList);
}
