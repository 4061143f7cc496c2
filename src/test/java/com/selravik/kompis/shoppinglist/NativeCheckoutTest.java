/*
 * Asks DeliveryPriceRepository for delivery prices directly, with no screen involved, for a guest
 * after launch. Success values and errors from each subscription go into one list, so list
 * positions show what each call answered. The first postal code gets priced options, and exactly
 * one guest sales-order session is opened. After the repository is cleared, a postal code that no
 * option serves ends in an error.
 */
package com.selravik.kompis.shoppinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selravik.kompis.AppDriver;
import com.selravik.kompis.AppTestRunner;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryOption;
import com.selravik.kompis.mcommerce.deliveryprice.DeliveryPriceHolder;
import com.selravik.kompis.mcommerce.deliveryprice.providers.DeliveryPriceRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * E6: the native checkout's delivery prices (salesorder endpoints), for a guest after the
 * program's start: a guest sales-order session is opened with the wish list, then priced.
 */
@RunWith(AppTestRunner.class)
public class NativeCheckoutTest {

  @Test
  public void guestDeliveryPricesAndAnUnservedPostalCode() throws Exception {
    AppDriver.launch();
    List<Object> answers = new ArrayList<>();
    // Both the value and the error go into answers, so answers.get(0) holds whatever the first
    // call produced.
    DeliveryPriceRepository.getInstance().getDeliveryPrice("12345", null)
        .subscribe(answers::add, answers::add);
    AppDriver.settle();

    // If the first call failed, the Throwable stored here makes this cast throw.
    DeliveryPriceHolder prices = (DeliveryPriceHolder) answers.get(0);
    assertEquals("12345", prices.getPostalCode());
    List<String> options = new ArrayList<>();
    for (DeliveryOption option : prices.getDeliveryOptions()) {
      options.add(option.getId() + " " + option.getPrice());
    }
    // An empty order is below every option's free threshold.
    assertEquals("[HOME 50.0, PICKUP 20.0]", options.toString());
    // Exactly one guest sales-order session POST was sent for the first price request.
    assertTrue(CartSteps.sent("POST", "/salesorder/v1/qa/en/guest").size() == 1);

    // A postal code no option serves: the chain ends in an error.
    DeliveryPriceRepository.getInstance().clear();
    DeliveryPriceRepository.getInstance().getDeliveryPrice("X1", null)
        .subscribe(answers::add, answers::add);
    AppDriver.settle();
    assertNotNull(answers.get(1));
    // The second answer must be a Throwable, not a price holder.
    assertTrue(String.valueOf(answers.get(1)), answers.get(1) instanceof Throwable);
  }
}
