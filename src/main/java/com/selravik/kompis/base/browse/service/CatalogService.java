/*
 * Base class for the catalog service, with one shared instance that getInstance always creates as
 * CatalogAwsService. It holds the two most recently fetched top-level catalog responses and offers
 * helpers that subclasses call after a fetch. filterJunkData removes incomplete items from product
 * listings, and the sort methods recursively order catalog trees by name with a locale-aware
 * Collator. The abstract methods define the asynchronous fetch and search operations, whose
 * results go to a ServiceCallback.
 */
package com.selravik.kompis.base.browse.service;

import com.selravik.kompis.base.AppCache;
import com.selravik.kompis.base.browse.model.CatalogElement;
import com.selravik.kompis.base.browse.model.CatalogElementList;
import com.selravik.kompis.base.browse.model.CatalogListBaseResponse;
import com.selravik.kompis.base.browse.model.CatalogListNewBaseResponse;
import com.selravik.kompis.base.browse.model.CatalogTopElementListing;
import com.selravik.kompis.base.browse.model.ProductListing;
import com.selravik.kompis.base.filter.model.AppliedFilters;
import com.selravik.kompis.base.model.ProductModel;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.ServiceCallback;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class CatalogService {

    /**
     * Created lazily and kept for the life of the process; the constructors are not public.
     */
    private static CatalogService sInstance;

    protected CatalogListBaseResponse mCatalog;
    protected CatalogListNewBaseResponse mCatalogNew;

    protected CatalogService() {
    }

    /**
     * Returns the singleton {@link CatalogService} object.
     */
    public static synchronized CatalogService getInstance() {
        if (sInstance == null) {
            sInstance = new CatalogAwsService();
        }
        return sInstance;
    }

    /**
     * Removes items without an item number or item type from the given ProductListing
     * and returns the filtered ProductListing.
     */
    protected static ProductListing filterJunkData(ProductListing productListing) {
        // The listing is changed in place through the iterator, and the same object is returned.
        // It and its item list must be non-null.
        Iterator<RetailItemCommunication> itr = productListing.getRetailItemComm().iterator();
        while (itr.hasNext()) {
            RetailItemCommunication item = itr.next();
            if (item.getItemNo() == null || item.getItemType() == null) {
                itr.remove();
            }
        }
        return productListing;
    }

    /**
     * Clears mCatalog and the whole AppCache; mCatalogNew is not cleared.
     */
    public void removeCatalogFromCache() {
        mCatalog = null;
        AppCache.getInstance().resetAppCache();
    }

    /**
     * Names are compared with a Collator for the default locale, which is fetched on each
     * comparison, so ordering follows locale rules rather than raw character codes.
     */
    private final Comparator<CatalogElement> mCatalogElementComparator = (ce1, ce2) -> Collator.getInstance()
            .compare(ce1.getName(), ce2.getName());

    private final Comparator<CatalogElementList> mCatalogElementListComparator = (ce1, ce2) -> Collator.getInstance()
            .compare(ce1.getName(), ce2.getName());


    /**
     * Sorts the top-level list and then each non-empty subcategory list at every depth; null
     * top-level entries are skipped during the recursion.
     */
    protected void sortCatalogNew(CatalogListNewBaseResponse catalog) {
        Collections.sort(catalog.getCatalogList(), mCatalogElementListComparator);
        for (CatalogElementList topElement : catalog.getCatalogList()) {
            if (null != topElement &&
                    null != topElement.getSubCategories() && !topElement.getSubCategories().isEmpty()) {
                sortCatalogNew(topElement.getSubCategories());
            }
        }
    }

    private void sortCatalogNew(List<CatalogElementList> list) {
        Collections.sort(list, mCatalogElementListComparator);
        for (CatalogElementList element : list) {
            if (null != element.getSubCategories() && !element.getSubCategories().isEmpty()) {
                sortCatalogNew(element.getSubCategories());
            }
        }
    }

    /**
     * Only the element list inside each top-level entry, and the trees below it, are sorted. The
     * top-level list keeps the server's order.
     */
    protected void sortCatalog(CatalogListBaseResponse catalog) {
        for (CatalogTopElementListing topElement : catalog.getCatalogList()) {
            if (null != topElement && null != topElement.getCatalogElementList() &&
                    !topElement.getCatalogElementList().getCatalogElementList().isEmpty()) {
                sortCatalog(topElement.getCatalogElementList().getCatalogElementList());
            }
        }
    }
    /**
     * Sorts this level, then recurses into every element whose subcategory tree has a non-empty
     * element list, so each level is ordered by name.
     */
    private void sortCatalog(List<CatalogElement> list) {
        Collections.sort(list, mCatalogElementComparator);
        for (CatalogElement element : list) {
            if (null != element.getCatalogElementSubCategoryTree() &&
                    null != element.getCatalogElementSubCategoryTree().getCatalogElementTree() &&
                    !element.getCatalogElementSubCategoryTree().getCatalogElementTree().
                            getCatalogElementList().isEmpty()) {
                sortCatalog(element.getCatalogElementSubCategoryTree().getCatalogElementTree().
                        getCatalogElementList());
            }
        }
    }

    /**
     * Starts a fetch of the newer catalog format with no callback, so its only effect is to fill
     * mCatalogNew and, on success, AppCache.
     */
    public void getTopElementsAsync() {
        getTopElementsAsyncNew(null);
    }

    public abstract void getTopElementsAsync(ServiceCallback<CatalogListBaseResponse> callback);

    public abstract void getTopElementsAsyncNew(ServiceCallback<CatalogListNewBaseResponse> callback);

    public abstract void getCatalogElementsAsync(String catalogId,
                                                 String catalogElementId,
                                                 String subCatalogElementId,
                                                 AppliedFilters filters,
                                                 int pNumber,
                                                 ServiceCallback<ProductListing> callback);
    /**
     * Search item in catalog.
     * The matching items are delivered to the callback.
     */
    public abstract void searchItemAsync(String query,final AppliedFilters filters, int pNumber,
            ServiceCallback<ProductListing> callback);

    public abstract void searchProductAsync(String query, final AppliedFilters filters, int pIndex, int pCount,
                                            ServiceCallback<ProductModel> callback);

    /**
     * Return the cached catalog info acquired from {@link #getTopElementsAsync(ServiceCallback)}.
     * Will return null if there is no cached catalog info.
     */
    public CatalogListBaseResponse getCachedCatalogInfo() {
        return mCatalog;
    }

    public void resetCachedCatalogInfo() {
        // Only the field is cleared. A later getTopElementsAsync call will still take the catalog
        // from AppCache if one is stored there.
        mCatalog = null;
    }
}
