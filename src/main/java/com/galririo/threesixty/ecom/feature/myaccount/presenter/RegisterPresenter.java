package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

/**
 * Presenter for normal and Magento registration.
 */
public interface RegisterPresenter extends Presenter<RegisterView> {

    /**
     * Validate data in normal form
     *
     * @param email
     * @param password
     * @param repassword
     * @param phone
     * @return true/false
     */
    boolean validateNormal(String firstName, String lastName,
                           String email, String password, String repassword, String phone);

    /**
     * Validate data in magento form
     *
     * @return true/false
     */
    boolean validateMagento(String firstName, String lastName,
                            String email, String password, String repassword, String phone);

    void normalRegister(UserModel userModel);

    /**
     * Magento registration also sends the user's addresses.
     */
    void magentoRegister(UserModel userModel,
                         List<AddressBiz> listUserAddressBiz);

    void loadModuleData();
}
