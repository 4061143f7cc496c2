/*
 * Defines the shopping cart network operations as an abstract contract and hands out one lazily
 * created instance whose concrete type is ShoppingCartAwsService. Besides the abstract calls, the
 * instance holds a single optional session-expired listener and a shared notifySessionExpired
 * routine that subclasses call when the server rejects the session. That routine logs the user
 * out, resets the cart and user, notifies the listener and then requests a guest cookie, in that
 * order.
 */
package com.selravik.kompis.providers.shoppingcart.service;

import com.selravik.kompis.base.network.IkeaNetworkRequestThrowable;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItem;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBags;

import java.io.IOException;
import java.util.List;

/**
 * Service for shopping cart and its operation
 */
public abstract class ShoppingCartNetworkService {

    /**
     * Created on the first getInstance call; the method is synchronized so concurrent first calls
     * cannot build two instances.
     */
    private static ShoppingCartNetworkService sInstance;

    /**
     * Only one listener is held; registering another replaces the previous one.
     */
    private ShoppingCartSessionExpired shoppingCartSessionExpiredListener = null;

    /**
     * Returns the network service for shopping cart
     *
     * @return ShoppingCartNetworkService Service for shopping cart
      */
    public static synchronized ShoppingCartNetworkService getInstance() {
        if (null == sInstance) {
            sInstance = new ShoppingCartAwsService();
        }
        return sInstance;
    }

    /**
     * Receives the email and bag id as they were before the session was torn down, since both are
     * reset by the time the callback runs.
     */
    public interface ShoppingCartSessionExpired {

        void onSessionExpired(final String email, final String shoppingBagId);
    }

    public abstract ShoppingBags syncShoppingCartWithServer(final String session, final String userId, final List<ShoppingBagRequestItem> shoppingCartRequestItem) throws IOException, IkeaNetworkRequestThrowable;

    public abstract void syncShoppingCart(final String session, final String userId) throws IOException, IkeaNetworkRequestThrowable;

    public abstract void refreshShoppingCart(final String session, final String userId) throws IOException, IkeaNetworkRequestThrowable;

    /**
     * Reports through serviceCallback rather than a return value; the concrete implementation
     * calls back with true or false.
     */
    public abstract void checkSession(final String session, final ServiceCallback<Boolean> serviceCallback) throws IOException, IkeaNetworkRequestThrowable;

    public abstract void syncAllShoppingCart(final String session, final String userId, final List<ShoppingBagRequestItem> shoppingCartRequestItem) throws IOException, IkeaNetworkRequestThrowable;

    public abstract ShoppingBags addItemSync(final List<ShoppingBagRequestItem> shoppingCartRequestItem,final String session,final String userId) throws IOException, IkeaNetworkRequestThrowable;

    public abstract ShoppingBags updateItemSync(final List<ShoppingBagRequestItem> shoppingCartRequestItem,final String session,final String userId) throws IOException, IkeaNetworkRequestThrowable;

    public abstract ShoppingBags removeItemSync(final List<ShoppingBagRequestItem> shoppingCartRequestItem,final String session,final String userId) throws IOException, IkeaNetworkRequestThrowable;


	/**
	 * Email and bag id must be read first because the logout and resets that follow clear them;
	 * the guest cookie is requested last, after the listener has run.
	 */
	protected void notifySessionExpired() {
        if (ShoppingCartManager.getInstance() != null) {
            final String email = UserService.getInstance().getUser().getEmail();
            final String shoppingListId = ShoppingCartManager.getInstance().getShoppingBagId();
			UserService.getInstance().logout(false);
            ShoppingCartManager.getInstance().reset();
            UserService.getInstance().resetUser();
            if (shoppingCartSessionExpiredListener != null) {
                shoppingCartSessionExpiredListener.onSessionExpired(email, shoppingListId);
            }
            ShoppingCartManager.getInstance().getGuestCookie();
		}
	}


    /**
     * A null argument is ignored and the current listener is kept, so
     * removeShoppingCartSessionExpiredListener is the only way to clear it.
     */
    public void setShoppingCartSessionExpiredListener(ShoppingCartSessionExpired shoppingCartSessionExpired) {
        if (null == shoppingCartSessionExpired) {
            return;
        }
        this.shoppingCartSessionExpiredListener = shoppingCartSessionExpired;
    }

    public void removeShoppingCartSessionExpiredListener() {
        shoppingCartSessionExpiredListener = null;
    }
}
