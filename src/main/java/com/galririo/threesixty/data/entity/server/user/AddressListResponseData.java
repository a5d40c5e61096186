/*
 * Wraps a list of AddressData as a plain bean without LoganSquare annotations. The list is null
 * until setAddresses is called and is stored without copying.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.AddressData;
import java.util.List;

public class AddressListResponseData implements GalriRioType {

    private List<AddressData> addresses;

    public List<AddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<AddressData> addresses) {
        this.addresses = addresses;
    }

}
