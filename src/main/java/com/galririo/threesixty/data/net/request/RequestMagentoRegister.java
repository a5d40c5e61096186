/*
 * Registration request carrying a nested customer record on top of the BaseRequest fields, and
 * able to build that record from a UserData.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.user.UserData;

@JsonObject
public class RequestMagentoRegister
        extends BaseRequest {
    @JsonField(name = "customer")
    RequestCustomer customer;

    public RequestCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(RequestCustomer customer) {
        this.customer = customer;
    }

    /**
     * Overload that replaces any existing customer with a fresh record built by transform.
     */
    public void setCustomer(UserData userData) {
        this.customer = transform(userData);
    }

    /**
     * Copies seven values from userData into a new RequestCustomer by direct field assignment, for
     * example getEmailAddress into email and getType into userType. A null userData throws
     * NullPointerException.
     */
    public RequestCustomer transform(UserData userData) {
        RequestCustomer customer = new RequestCustomer();

        customer.email = userData.getEmailAddress();
        customer.lastName = userData.getLastName();
        customer.firstName = userData.getFirstName();
        customer.password = userData.getPassword();
        customer.username = userData.getUsername();
        customer.mobile = userData.getMobile();
        customer.userType = userData.getType();

        return customer;
    }
}
