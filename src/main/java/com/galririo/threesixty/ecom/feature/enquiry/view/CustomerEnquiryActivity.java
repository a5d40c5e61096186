/*
 * Hosts the enquiry form, which is a single fragment, and builds the dependency component that the
 * fragment injects itself from. A caller starts it with the intent from getCallingIntent, which
 * carries the module id and the title text. onCreate reads both back, passes the id on to the
 * fragment as an argument and sets the title. The toolbar submit image lives in this activity's
 * layout, and the fragment reaches it through getSubmitView.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.CustomerEnquiryComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerCustomerEnquiryComponent;

public class CustomerEnquiryActivity extends BaseActivity
        implements HasComponent<CustomerEnquiryComponent> {

    // region CLASS ATTRIBUTES
    private CustomerEnquiryComponent mCustomerEnquiryComponent;
    private String mModuleName;

    // endregion

    // region BUTTERKNIFE BINDING
    @Bind(R.id.imvSubmit)
    ImageView imvSubmit;

    // endregion

    // region STATIC METHODS
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        // The extra keys here must match the ones onCreate reads back; the fragment reads the same
        // module id key from its own arguments.
        Intent callingIntent = new Intent(context, CustomerEnquiryActivity.class);
        // Attach some data below:
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    // endregion

    // region OVERRIDDEN METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the extras that getCallingIntent attaches; an intent built any other way has no
        // module id to pass on.
        Bundle extras = getIntent().getExtras();

        String selectedModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
        mModuleName = extras.getString("MODULE_NAME");

        // On recreation the FragmentManager restores the earlier fragment itself, so adding
        // another one here would stack a second form.
        if (savedInstanceState == null) {
            CustomerEnquiryFragment fragment = new CustomerEnquiryFragment();
            Bundle arguments = new Bundle();
            arguments.putString("MODULE_ID_BUNDLE_KEY", selectedModuleId);
            fragment.setArguments(arguments);

            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment, CustomerEnquiryFragment.class.getName());

            commitFragmentTransaction(fragmentTransaction);
        }

        // The title is set on every create, including recreation, because it comes from the intent
        // rather than from saved state.
        setActionBarTitle(mModuleName);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // The fragment's setUpDagger obtains this component through getComponent, so it stays null
        // until this method has run.
        mCustomerEnquiryComponent = DaggerCustomerEnquiryComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_customer_enquiry_tool_bar;
    }

    @Override
    public CustomerEnquiryComponent getComponent() {
        return mCustomerEnquiryComponent;
    }

    /**
     * Gives the fragment the toolbar image so the fragment can handle its clicks and enable or
     * disable it.
     */
    public View getSubmitView() {
        return imvSubmit;
    }

    // endregion

}
