/*
 * Builds a UserAndAddressResponseData by hand from a login response. The tokens come from the top
 * level, the account fields from the "customer" object, and one AddressData is built for each
 * entry in its "addresses" array. Missing string keys come back as empty strings from optString,
 * and missing numbers as 0 from optInt. The resulting UserData and address list are both set on
 * the returned response object.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginUserPaser extends AbstractParser<UserAndAddressResponseData> {

    @Override
    public UserAndAddressResponseData parse(JSONObject jsonObject) throws JSONException {
        // user account data
        String refreshToken = jsonObject.optString("ticketLocation");
        String token = jsonObject.optString("ticket");
        // If "customer" is missing or is not an object, customerObject is null and the next line
        // throws a NullPointerException.
        JSONObject customerObject = jsonObject.optJSONObject("customer");
        String firstName = customerObject.optString("firstname");
        String lastName = customerObject.optString("lastname");
        String email = customerObject.optString("email");
        String mode = customerObject.optString("mode");
        // optInt returns 0 for a missing or non-numeric id, so the boxed value is never null here.
        Integer id = customerObject.optInt("id");
        String password = customerObject.optString("password");
        Integer storeId = customerObject.optInt("storeId");
        Integer websiteId = customerObject.optInt("websiteId");
        String userName = customerObject.optString("username");
        String mobileNumber = customerObject.optString("mobile");
        String oldPassword = customerObject.optString("oldPassword");
        UserData userData = new UserData();
        // The "ticket" value becomes the access token and "ticketLocation" becomes the access
        // token secret.
        userData.setAccessToken(token);
        userData.setAccessTokenSecret(refreshToken);
        // Only a positive id is stored, as text. For example, 42 becomes "42", while 0 leaves the
        // UserData id unset.
        if (id != null && id.intValue() > 0) {
            userData.setId(String.valueOf(id));
        }
        userData.setFirstName(firstName);
        userData.setLastName(lastName);
        userData.setEmailAddress(email);
        userData.setPassword(password);
        userData.setUsername(userName);
        userData.setMobile(mobileNumber);
        // addresses data
        JSONArray addressesObject = customerObject.optJSONArray("addresses");
        List<AddressData> addressDataList = new ArrayList<>();
        // A missing or empty "addresses" array gives an empty list.
        for (int i = 0; addressesObject != null && i < addressesObject.length(); i++) {
            // getJSONObject throws a JSONException when an array element is not an object, which
            // ends the whole parse.
            JSONObject addressObject = addressesObject.getJSONObject(i);
            if (addressObject != null) {
                String addressFirstName = addressObject.optString("firstname");
                String addressLastName = addressObject.optString("lastname");
                String company = addressObject.optString("company");
                String street = addressObject.optString("street");
                String city = addressObject.optString("city");
                String region = addressObject.optString("region");
                String postCode = addressObject.optString("postcode");
                String countryId = addressObject.optString("country_id");
                String telephone = addressObject.optString("telephone");
                String fax = addressObject.optString("fax");
                Boolean isDefaultShipping = addressObject.optBoolean("isDefaultShipping");
                Boolean isDefaultBilling = addressObject.optBoolean("isDefaultBilling");
                Integer addressId = addressObject.optInt("id");
                String oldId = addressObject.optString("oldId");
                String jmId = addressObject.optString("jmId");
                AddressData addressData = new AddressData();
                // A positive numeric id is set first. A jmId longer than one character after
                // trimming then replaces it. For example, id 7 with jmId "ab12" ends as "ab12",
                // while id 7 with jmId "x" stays "7".
                if (addressId != null && addressId.intValue() > 0) {
                    addressData.setId(String.valueOf(addressId));
                }
                if (jmId != null && jmId.trim().length() > 1) {
                    addressData.setId(jmId);
                }
                // Response keys map to different entity names: city goes to suburb, region to
                // state, telephone to contact number and country_id to country.
                addressData.setSuburb(city);
                addressData.setStreetAddress(street);
                addressData.setState(region);
                addressData.setContactNumber(telephone);
                addressData.setCountry(countryId);
                addressData.setFirstName(addressFirstName);
                addressData.setLastName(addressLastName);
                addressData.setPostCode(postCode);
                // optBoolean returns false when the key is missing, so both flags are always set
                // and default to false.
                if (isDefaultBilling != null) {
                    addressData.setDefaultBilling(isDefaultBilling);
                }
                if (isDefaultShipping != null) {
                    addressData.setDefaultShipping(isDefaultShipping);
                }
                addressDataList.add(addressData);
            }
        }

        UserAndAddressResponseData responseData = new UserAndAddressResponseData();
        responseData.setAccount(userData);
        responseData.setAddresses(addressDataList);

        return responseData;
    }
}
