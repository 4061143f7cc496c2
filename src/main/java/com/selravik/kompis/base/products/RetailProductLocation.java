/*
 * Implementers keep the aisle and location as plain strings that callers may both read and
 * replace.
 */
package com.selravik.kompis.base.products;

/**
 * Where in the store a product is picked up: its aisle and location.
 */
public interface RetailProductLocation {

    String getAisle();

    void setAisle(String value);

    String getLocation();

    void setLocation(String value);
}
