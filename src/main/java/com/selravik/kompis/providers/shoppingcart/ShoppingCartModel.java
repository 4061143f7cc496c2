package com.selravik.kompis.providers.shoppingcart;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.providers.shoppinglist.Receipt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Model class for Shopping Cart which holds Product list,Receipt etc
 */
public class ShoppingCartModel {

    /**
     * All products in Shopping Cart
      */
    private final ConcurrentHashMap<String, RetailItemCommunication> mProductList =
            new ConcurrentHashMap<>();

    /**
     * Receipt for the Shopping Cart
      */
    private Receipt mReceipt = new Receipt();

    //list of cartItemIds
	private ArrayList<String> cartItemProductIds = new ArrayList<String>();

	//list of cartItemQty and cartItemId
	private ArrayList<String> cartDetails = new ArrayList<String>();

    /**
     * Returns products in Shopping Cart
     *
     * @return List of {@link RetailItemCommunication}
      */
    public Collection<RetailItemCommunication> getProductList() {
        // Live view backed by the map, not a copy. Iterating it never throws
        // ConcurrentModificationException but may or may not see concurrent changes.
        return mProductList.values();
    }


    /**
     * Whether shopping cart is empty or not
     *
     * @return True, in case no product in cart else false
      */
    public boolean isEmpty() {
        return mProductList.isEmpty();
    }


    /**
     * Returns count of products in Shopping Cart
     *
     * @return Count of products
      */
    public int size() {
        return mProductList.size();
    }


    /**
     * Returns the total quantity of items in cart
     *
     * @return Return the total quantity
      */
    int getTotalQuantity() {
        // Besides summing quantities, this clears and refills cartItemProductIds and cartDetails,
        // so those lists match the cart only as of the last call here. For example, item "123"
        // with quantity 2 adds "123" and "123_qty2". Order follows map iteration, not the order
        // items were added.
        int result = 0;

        //clear the previous cart details
        cartItemProductIds.clear();
        cartDetails.clear();

        //set cart details
        for (RetailItemCommunication communication : mProductList.values()) {
            result += communication.getQuantity();
            cartItemProductIds.add(communication.getItemNo());
            cartDetails.add(communication.getItemNo()+"_qty"+communication.getQuantity());
        }
        return result;
    }

    /**
     * Returns the quantity for given product
     *
     * @return Return the quantity
      */
    int getQuantityOfProduct(final RetailItemCommunication item) {
        // Matching is by item number only, so another instance with the same number reports the
        // cart's quantity. Returns 0 when the item is not in the cart.
        final RetailItemCommunication itemInCart = mProductList.get(item.getItemNo());
        if (null != itemInCart) {
            return itemInCart.getQuantity();
        }
        return 0;
    }


    /**
     * Whether given product exists in Shopping Cart
     *
     * @param itemNumber Id for product
     * @return True,in case product exists else false
      */
    boolean isProductExits(final String itemNumber) {
        // The null check is needed because ConcurrentHashMap.containsKey throws
        // NullPointerException for a null key.
        return null != itemNumber && mProductList.containsKey(itemNumber);
    }


    /**
     * Returns the product from Shopping Cart
     *
     * @param itemNo Id of the product
     * @return Product from cart with given Id
      */
    RetailItemCommunication getProduct(final String itemNo) {
        // Unlike isProductExits, a null itemNo throws NullPointerException here. An unknown item
        // number returns null.
        return mProductList.get(itemNo);
    }


    /**
     * Adds product to Shopping Cart
     *
     * @param item Product to be added in cart
      */
    void addProduct(final RetailItemCommunication item) {
        // An existing entry with the same item number is replaced, and its time added is
        // overwritten with now.
        item.setTimeAdded(System.currentTimeMillis());
        mProductList.put(item.getItemNo(), item);
    }


    /**
     * Adds product to Shopping Cart. This method should be used only in case shopping cart is
     * created from scratch initially. In case, replace is needed use updateProduct.
     *
     * @param item Product to be added in cart
      */
    void addProductAtInit(final RetailItemCommunication item) {
        // No timestamp is set, so whatever time added the item already carries is kept.
        mProductList.put(item.getItemNo(), item);
    }


    /**
     * Updates product in Shopping Cart
     *
     * @param item Product to be replaced in cart
      */
    void updateProduct(final RetailItemCommunication item) {
        mProductList.put(item.getItemNo(), item);
    }


    /**
     * Removes product from Shopping Cart
     *
     * @param item Product to be removed from cart
      */
    RetailItemCommunication removeProduct(final RetailItemCommunication item) {
        // Returns the removed entry, or null if no product with that item number was in the cart.
        return mProductList.remove(item.getItemNo());
    }


    /**
     * Removes all products from Shopping Cart
      */
    void reset() {
        // Only products are cleared. The receipt and the two detail lists keep their contents.
        mProductList.clear();
    }


	/**
	 * Returns the live list, which the next getTotalQuantity call clears and refills.
	 */
	public ArrayList<String> getListOfCartDetails () {
		return  cartDetails;
	}

	public ArrayList<String> getListOfCartItemProductIds () {
		return  cartItemProductIds;
	}

    /**
     * Returns current receipt of cart
     *
     * @return {@link Receipt}
      */
    public Receipt getReceipt() {
        return mReceipt;
    }


    /**
     * Sets the Receipt for the Shopping Cart
     *
     * @param receipt The Receipt for product list
      */
    public void setReceipt(final Receipt receipt) {
        this.mReceipt = receipt;
    }

}
