/*
 * Shows the wish list as a single screen and owns the ProductComponent that its fragments inject
 * from. injectInjector builds the component from the application component and the activity
 * module, and getComponent hands out that one instance. onCreate adds WishListFragmentV2 only on a
 * fresh start.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;

/**
 * Single screen holding the wish list.
 */
public class WishListActivity extends BaseSingleTaskActivity implements HasComponent<ProductComponent> {

    /**
     * Null until injectInjector runs; getComponent returns whatever is stored here.
     */
    private ProductComponent mProductComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity already holds its restored fragment.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Tagged with the fragment's class name so it can be looked up by that tag.
            fragmentTransaction.add(R.id.fragment_container, WishListFragmentV2.newInstance(),
                    WishListFragmentV2.class.getName());
            commitFragmentTransaction(fragmentTransaction);
        }
    }

    @Override
    protected void injectInjector() {
        mProductComponent = DaggerProductComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        // Must follow the assignment above, since getComponent reads mProductComponent.
        getComponent().inject(this);
    }

    @Override
    public ProductComponent getComponent() {
        return mProductComponent;
    }
}
