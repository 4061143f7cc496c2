/*
 * Asks the geocoding web service for the country at a location with a blocking OkHttp call, and
 * returns the country's name and short code. Only the first result and its first address component
 * are read; with result_type=country, these are the country. An HTTP failure or a missing body
 * becomes an IOException, and malformed JSON becomes a JSONException.
 */
package com.selravik.kompis.base.location.geocode.network;

import android.location.Location;

import com.selravik.kompis.base.network.RetrofitHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Finds the country of a location with the geocoding web service, for when the device's
 * geocoder cannot.
 */
public final class GoogleGeocodeNetworkService {

    private static final String GEOCODE_URL = "https://maps.googleapis.com/maps/api/geocode/json?latlng=%f,%f&result_type=country";

    private static final GoogleGeocodeNetworkService INSTANCE = new GoogleGeocodeNetworkService();

    private GoogleGeocodeNetworkService() {
    }

    public static GoogleGeocodeNetworkService getInstance() {
        return INSTANCE;
    }

    /**
     * The country's name and code, in that order; empty when the service knows no country there.
     * Blocks, so it runs off the main thread.
     */
    public List<String> getCountryFromLocation(Location location) throws Exception {
        List<String> country = new ArrayList<>();
        // Locale.US keeps the decimal separator a dot on any device, and %f prints six decimals,
        // so 59.3293, 18.0686 becomes latlng=59.329300,18.068600.
        String url = String.format(Locale.US, GEOCODE_URL, location.getLatitude(), location.getLongitude());
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response and its body on every path, including when the
        // IOException below is thrown.
        try (Response response = RetrofitHelper.getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Geocode request failed, code: " + response.code());
            }
            JSONArray results = new JSONObject(body.string()).optJSONArray("results");
            if (results != null && results.length() > 0) {
                // Unlike optJSONArray above, getJSONArray and getString throw when a key is
                // missing.
                JSONArray components = results.getJSONObject(0).getJSONArray("address_components");
                if (components.length() > 0) {
                    JSONObject component = components.getJSONObject(0);
                    country.add(component.getString("long_name"));
                    country.add(component.getString("short_name"));
                }
            }
        }
        return country;
    }
}
