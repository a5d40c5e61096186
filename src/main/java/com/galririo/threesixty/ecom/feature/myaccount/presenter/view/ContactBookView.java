/*
 * Contract for a contact-book screen that receives loaded contacts as a list of ContactModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.ContactModel;

import java.util.List;

public interface ContactBookView extends LoadDataView {
    void onLoadContactSuccess(List<ContactModel> contactModels);
}
