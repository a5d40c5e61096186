/*
 * Hosts the message feature. A list fragment is added once on first creation, and a details
 * fragment is pushed onto the back stack above it; each fragment sets the toolbar title for
 * itself. The activity builds the message component that child fragments reach through
 * getComponent. It also handles bus events that open a message's details or close the navigation
 * drawer. A message that arrives with the GCM flag, at creation or through onNewIntent, goes
 * straight to its details page.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMessageComponent;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import org.greenrobot.eventbus.Subscribe;

public class MessageActivity extends BaseActivity implements HasComponent<MessageComponent> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.viewBlocked)
    View viewBlocked;

    /**
     * Set from the launching or new intent; it is true only when the GCM flag was passed as true.
     */
    private boolean calledFromGcm;

    /**
     * Built in injectInjector and returned by getComponent; it is null until injectInjector has
     * run.
     */
    MessageComponent mCompoment;

    /**
     * Puts the module id under its own key. initUI doesn't read that key, so an intent built here
     * only adds the list fragment.
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return intent;
    }

    /**
     * These two keys match the ones read in initUI, onNewIntent and ConfirmDialogActivity.
     */
    public static Intent getCallingIntent(Context context, MessageModel messageModel,
                                          boolean startMessageFromGCM) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("com.melridex.ecom.message_key", messageModel);
        intent.putExtra("com.melridex.ecom.start_message_from_gcm", startMessageFromGCM);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read only on first creation. After a recreation the fragment manager restores
        // the existing fragments, and passing null avoids adding a second list; the title is still
        // set.
        initUI(savedInstanceState == null ? getIntent().getExtras() : null);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mCompoment = DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Fills this activity's injected fields from the component built just above.
        mCompoment.inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_notification_tool_bar;
    }

    @Override
    public MessageComponent getComponent() {
        return mCompoment;
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        int event = messageEvent.getEvent();
        switch (event) {
            case MessageEvent.FROM_MESSAGE_LIST_TO_MESSAGE_DETAIL: // go to message detail page
                onMessageListToMessageDetail(messageEvent.getMessageModel());
                break;
            case MessageEvent.CLOSE_NAV_DRAWER: // close navigation drawer
                closeNavDrawer();
                break;
        }
    }

    @Override
    protected void onClickActionLeft() {
        // With an empty back stack only the list is showing, so the left action opens the drawer.
        // Otherwise it acts as back and pops the details page.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            if (drlMain != null) {
                drlMain.openDrawer(Gravity.START);
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            MessageModel msgModel = (MessageModel) bundle
                    .getSerializable("com.melridex.ecom.message_key");
            calledFromGcm = bundle.getBoolean("com.melridex.ecom.start_message_from_gcm", false);

            if (calledFromGcm && msgModel != null) {
                onMessageListToMessageDetail(msgModel);
            }
        }
    }

    // =============================================================================================
    // PUBLIC METHODS
    // =============================================================================================

    public void enableNavDrawer() {
        // Both drawer lock methods do nothing when drlMain is null.
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void disableNavDrawer() {
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    // =============================================================================================
    // PRIVATE METHODS
    // =============================================================================================

    private void initUI(Bundle bundle) {
        setUpToolBarForMessageList();
        if (bundle != null) {
            MessageModel msgModel = (MessageModel) bundle
                    .getSerializable("com.melridex.ecom.message_key");
            calledFromGcm = bundle.getBoolean("com.melridex.ecom.start_message_from_gcm", false);
            addNotificationListAsFirstFragment();

            if (calledFromGcm && msgModel != null) {
                onMessageListToMessageDetail(msgModel);
            }
        }
    }

    public void setUpToolBarForMessageList() {
        tvTitle.setText(getString(R.string.notification_label));
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setUpToolBarForDetails() {
        tvTitle.setText(getString(R.string.notification_details));
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setUpToolBarForError() {
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * The list is added without addToBackStack, so back never removes it; it is tagged with its
     * class name.
     */
    protected void addNotificationListAsFirstFragment() {
        MessageListFragment fragment = MessageListFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container,
                fragment,
                MessageListFragment.class.getName());
        commitFragmentTransaction(ft);
    }

    /**
     * Keeps at most one details page. Any existing one is removed, and the back stack is popped
     * inclusively through its tag. A new details fragment is then added and pushed under the same
     * tag. Example: opening message A and then B leaves the list plus B, with a back-stack count
     * of 1.
     */
    protected void onMessageListToMessageDetail(MessageModel messageModel) {
        final String messageDetailTag = MessageDetailsFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment messageDetailFragment = getSupportFragmentManager()
                .findFragmentByTag(messageDetailTag);

        if (messageDetailFragment != null) {
            fragmentTransaction.remove(messageDetailFragment);
            getSupportFragmentManager().popBackStackImmediate(messageDetailTag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(fragmentTransaction);
        }

        // A fresh transaction is begun because the earlier one may already have been committed.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        MessageDetailsFragment messageDetailsFragment = MessageDetailsFragment
                .newInstance(messageModel);
        fragmentTransaction.add(R.id.fragment_container,
                messageDetailsFragment,
                messageDetailTag)
                .addToBackStack(messageDetailTag);
        commitFragmentTransaction(fragmentTransaction);
    }

    @Override
    public void showLoading() {
        viewBlocked.setVisibility(View.VISIBLE);
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewBlocked.setVisibility(View.GONE);
        viewProcessing.hide();
    }
}
