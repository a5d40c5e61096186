/*
 * Adds nothing to LoadDataView beyond giving the contact step its own type.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface SelectContactView extends LoadDataView {

}
