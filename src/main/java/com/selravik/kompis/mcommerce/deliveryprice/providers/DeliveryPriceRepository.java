/*
 * Process-wide cache of one delivery price result in front of MCommCheckoutNetworkService.
 * getDeliveryPrice answers from the cache when the postal code matches. Otherwise it fetches and,
 * on success, replaces the cached value. clear drops the value so the next call fetches.
 */
package com.selravik.kompis.mcommerce.deliveryprice.providers;

import com.selravik.kompis.mcommerce.checkout.network.MCommCheckoutNetworkService;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryPriceHolder;

import io.reactivex.Single;

/**
 * Keeps the last delivery price fetched, so the price is asked for again only for another postal
 * code or after clear (the favourite store changed).
 */
public class DeliveryPriceRepository {

    private static final DeliveryPriceRepository INSTANCE = new DeliveryPriceRepository();

    private DeliveryPriceHolder mDeliveryPrice;

    private DeliveryPriceRepository() {
    }

    public static DeliveryPriceRepository getInstance() {
        return INSTANCE;
    }

    public synchronized Single<DeliveryPriceHolder> getDeliveryPrice(final String postalCode, final String localFamilyCard) {
        final DeliveryPriceHolder cached = mDeliveryPrice;
        // A null postal code never hits the cache. For example, with "12345" cached, asking for
        // "12345" returns it at once, while asking for "54321" fetches and, if that succeeds,
        // replaces it.
        if (cached != null && postalCode != null && postalCode.equals(cached.getPostalCode())) {
            return Single.just(cached);
        }
        // store runs later, when the fetch succeeds, and takes the lock itself. A failed fetch
        // keeps the old value.
        return MCommCheckoutNetworkService.getInstance().getDeliveryPrice(postalCode, localFamilyCard)
                .doOnSuccess(this::store);
    }

    private synchronized void store(final DeliveryPriceHolder deliveryPrice) {
        mDeliveryPrice = deliveryPrice;
    }

    public synchronized void clear() {
        mDeliveryPrice = null;
    }
}
