/*
 * Turns menu items, module models and numeric action codes into Android screen changes and
 * external actions. Screen module type strings are matched case-insensitively and mapped to
 * activity classes. Screens open either through startNewActivity, which finishes the current
 * activity, or through startNewActivityNoFinish, which keeps it, with a slide or no animation
 * chosen by AnimationType. Action types such as SMS, email, web, dialog and phone calls launch
 * system intents or dialogs instead, and show a MessageDialog when their content is empty. The one
 * piece of state, mTempMessage, is written by executeAction and read by executeCallAction, so a
 * later executeCallAction dials the number last passed to executeAction.
 */
package com.galririo.threesixty.ecom.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

/**
 * Holds one mutable field, so every caller sharing an instance overwrites the same stored payload;
 * all other work depends only on the arguments.
 */
public class Navigator {

    /**
     * Last action payload (e.g. phone number) kept for a later call action.
     */
    private String mTempMessage = "";

    /**
     * Empty constructor marked for javax.inject so a dependency injector can create the instance;
     * mTempMessage starts as an empty string.
     */
    @Inject
    public Navigator() {
    }

    /**
     * Picks the transition applied in startNewActivity and startNewActivityNoFinish: NEXT uses the
     * slide-right pair, REVERSE the slide-left pair, NONE passes 0 and 0 so no animation runs.
     */
    public enum AnimationType {
        NONE, NEXT, REVERSE
    }

    /**
     * Builds the intent for a menu item without starting it, so the caller decides how to launch
     * it. Type "LOADMODULE" opens the class chosen by concertModuleType, "WEB" opens
     * SimpleWebActivity, and any other type, including a null one (equalsIgnoreCase on a null
     * argument is false), opens BlankActivity with the module id. Example: type "loadmodule" with
     * module type "ABOUT_US" gives an AboutUsActivity intent carrying that item's id and name.
     */
    public Intent parseFirstMenuItem(Context context, MenuItemModel menuItemModel) {
        Intent intent;
        if ("LOADMODULE".equalsIgnoreCase(menuItemModel.getType())) {
            String moduleType = menuItemModel.getActionModuleType();
            // concertModuleType falls back to BlankActivity for unmapped types, so targetClazz is
            // never null here.
            Class<?> targetClazz = concertModuleType(moduleType);

            intent = new Intent(context, targetClazz);
            intent.putExtra("MODULE_ID_BUNDLE_KEY", menuItemModel.getActionModuleId());
            intent.putExtra("MODULE_NAME", menuItemModel.getName());

        } else if ("WEB".equalsIgnoreCase(menuItemModel.getType())) {

            intent = SimpleWebActivity.getCallingIntent(context,
                    menuItemModel.getName());

            // The extras are keyed by plain strings, so renaming a key here must be matched
            // wherever the extra is read.
            intent.putExtra("web_url", menuItemModel.getActionForType());
            intent.putExtra("is_action_module", true);
            intent.putExtra("no_support_auto_login", false);

        } else {
            intent = BlankActivity.getCallingIntent(context, menuItemModel.getActionModuleId());
        }
        return intent;
    }

    /**
     * Same mapping as the two-argument overload; the only difference is that the WEB branch also
     * carries the second menu item.
     */
    public Intent parseFirstMenuItem(Context context, MenuItemModel firstMenuItemModel, MenuItemModel secondMenuItemModel) {
        Intent intent;
        if ("LOADMODULE".equalsIgnoreCase(firstMenuItemModel.getType())) {
            String moduleType = firstMenuItemModel.getActionModuleType();
            Class<?> targetClazz = concertModuleType(moduleType);

            intent = new Intent(context, targetClazz);
            intent.putExtra("MODULE_ID_BUNDLE_KEY", firstMenuItemModel.getActionModuleId());
            intent.putExtra("MODULE_NAME", firstMenuItemModel.getName());

        } else if ("WEB".equalsIgnoreCase(firstMenuItemModel.getType())) {

            intent = SimpleWebActivity.getCallingIntent(context,
                    firstMenuItemModel.getName());

            intent.putExtra("web_url", firstMenuItemModel.getActionForType());
            intent.putExtra("is_action_module", true);
            intent.putExtra("no_support_auto_login", false);
            // Only the WEB intent forwards the second item; the LOADMODULE and blank intents
            // ignore it.
            intent.putExtra("second_menu_item_model", secondMenuItemModel);

        } else {
            intent = BlankActivity.getCallingIntent(context, firstMenuItemModel.getActionModuleId());
        }
        return intent;
    }

    /**
     * Runs a social, mail, call or web action chosen by a numeric code: 1 Facebook, 2 Twitter, 3
     * email, 4 phone call, 5 in-app web page, 6 external viewer. The activity must be a
     * BaseActivity, or the cast on the next lines throws ClassCastException before any action
     * runs.
     */
    public void executeAction(Activity activity, int actionType, String message) {
        Uri uri;
        Intent intent;
        BaseActivity baseActivity = (BaseActivity) activity;

        // Stored before the switch, so every code, even an unhandled one, replaces the number
        // executeCallAction will dial.
        mTempMessage = message;

        switch (actionType) {
            //Facebook
            case 1:
                boolean isFacebookInstalled = AndroidHelper.isAppInstalled(baseActivity.getContext(), "com.facebook.katana");
                String facebookUrl = adjustFBUrl(message);
                if (isFacebookInstalled) {
                    uri = Uri.parse("fb://facewebmodal/f?href=" + facebookUrl);
                } else {
                    uri = Uri.parse(facebookUrl);
                }

                intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                break;

            //Twitter
            case 2:
                boolean isTwitterInstalled = AndroidHelper.isAppInstalled(baseActivity.getContext(), "com.twitter.android");

                if (!message.startsWith("https")) {
                    if (message.startsWith("http")) {
                        message = message.replaceAll("http", "https");
                    } else {
                        message = "https://".concat(message);
                    }
                }

                if (message.contains("www.")) {
                    message = message.replaceAll("www.", "");
                }
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
                break;

            //Email
            case 3:
                // The message/rfc822 type limits the chooser to apps that handle mail; the address
                // goes into EXTRA_EMAIL as a one-element array, with empty subject and body.
                intent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:" + message));
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{message});
                // A null chooser title lets the system use its default heading.
                activity.startActivity(Intent.createChooser(intent, null));
                break;

            //Phone call
            case 4:
                // On a device with telephony, ACTION_DIAL only fills in the number in the dialer
                // and needs no permission; any result returns to the activity under request code
                // 123.
                if (AndroidHelper.hasTelephonyService(baseActivity.getContext())) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + message));
                    activity.startActivityForResult(intent, 123);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent = new Intent(Intent.ACTION_CALL);
                    // mTempMessage equals message here because it was assigned before the switch.
                    intent.setData(Uri.parse("tel:" + mTempMessage));

                    final String permission = Manifest.permission.CALL_PHONE;

                    int result = activity.checkSelfPermission(permission);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        // shouldShowRequestPermissionRationale is false both before the first
                        // request and after the user chose not to be asked again; in that case an
                        // explanation dialog is shown, whose OK button requests CALL_PHONE again.
                        if (!activity.shouldShowRequestPermissionRationale(permission)) {
                            showMessageOKCancel(activity, activity.getString(R.string.prompt_access_read_phone_state),
                                    NavigatorLambda1.lambdaFactory$(activity));
                        }
                        // The answer arrives in the activity's permission callback under request
                        // code 100; no call is placed in this pass.
                        activity.requestPermissions(new String[]{permission}, 100);
                        // Leaves the switch without starting the call, since the permission is not
                        // yet granted.
                        break;
                    } else {
                        try {
                            // Permission already granted, so the call starts now; a missing call
                            // handler is logged to Crittercism and Logcat instead of crashing.
                            activity.startActivityForResult(intent, 123);
                        } catch (ActivityNotFoundException ex) {
                            Crittercism.logHandledException(ex);
                            Log.e(this.getClass().getName(), "Fail to start activity for result " + ex.getMessage());
                        }
                    }

                } else {
                    // Below API 23 CALL_PHONE is granted at install time, so the stored number is
                    // called straight away.
                    executeCallAction(activity);
                }
                break;

            // Open web
            case 5:
                // Opens the page inside SimpleWebActivity with auto login turned off; the result
                // returns under request code 123.
                intent = new Intent(activity, SimpleWebActivity.class);
                intent.putExtra("web_url", message);
                intent.putExtra("no_support_auto_login", true);
                activity.startActivityForResult(intent, 123);
                break;

            // Open the URL in an external viewer
            case 6:
                // Hands the raw message to any app that can view it, with no URL adjustment.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message));
                activity.startActivity(intent);
                break;

            // Other codes do nothing, though mTempMessage has already been replaced.
            default:
                break;
        }
    }

    /**
     * Calls the number saved by the last executeAction. If executeAction has never run on this
     * instance, mTempMessage is still "" and the URI is just "tel:".
     */
    public void executeCallAction(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + mTempMessage));
        try {
            activity.startActivityForResult(intent, 123);
        } catch (ActivityNotFoundException ex) {
            Crittercism.logHandledException(ex);
            Log.e(this.getClass().getName(), "Fail to start activity for result " + ex.getMessage());
        }
    }

    /**
     * OK runs okListener; Cancel has a null listener, so it only dismisses the dialog. Both button
     * labels are fixed English strings, not resources.
     */
    public void showMessageOKCancel(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Handles the Facebook, Twitter and web codes like executeAction, but falls back to the in-app
     * SimpleWebActivity when the app is missing and passes title as the screen name with
     * is_action_module false. It does not touch mTempMessage, and codes 3, 4, 6 and any others do
     * nothing.
     */
    public void executeVisitUsAction(Activity activity, int actionType, String message, CharSequence title) {
        Uri uri;
        Intent intent;

        switch (actionType) {
            //Facebook
            case 1:
                // Uses the activity itself as the context, while the Twitter case needs the
                // BaseActivity cast.
                boolean isFacebookInstalled = AndroidHelper.isAppInstalled(activity, "com.facebook.katana");
                String facebookUrl = adjustFBUrl(message);

                if (isFacebookInstalled) {
                    uri = Uri.parse("fb://facewebmodal/f?href=" + facebookUrl);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);

                } else {
                    intent = new Intent(activity, SimpleWebActivity.class);
                    intent.putExtra("web_url", facebookUrl);
                    intent.putExtra("MODULE_NAME", title);
                    intent.putExtra("is_action_module", false);
                    activity.startActivityForResult(intent, 123);
                }
                break;

            //Twitter
            case 2:
                // The activity must be a BaseActivity here, or the cast throws before anything
                // opens.
                boolean isTwitterInstalled = AndroidHelper.isAppInstalled(((BaseActivity) activity).getContext(), "com.twitter.android");
                if (isTwitterInstalled) {
                    if (!message.startsWith("https")) {
                        if (message.startsWith("http")) {
                            message = message.replaceAll("http", "https");
                        } else {
                            message = "https://".concat(message);
                        }
                    }

                    if (message.contains("www.")) {
                        message = message.replaceAll("www.", "");
                    }

                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
                } else {
                    intent = new Intent(activity, SimpleWebActivity.class);
                    intent.putExtra("web_url", adjustUrl(message));
                    intent.putExtra("MODULE_NAME", title);
                    intent.putExtra("is_action_module", false);
                    activity.startActivityForResult(intent, 123);
                }
                break;

            //Open web
            case 5:
                // Same in-app web launch as code 5 of executeAction, plus the title and
                // is_action_module false.
                intent = new Intent(activity, SimpleWebActivity.class);
                intent.putExtra("web_url", message);
                intent.putExtra("MODULE_NAME", title);
                intent.putExtra("is_action_module", false);
                intent.putExtra("no_support_auto_login", true);
                activity.startActivityForResult(intent, 123);
                break;

            default:
                break;
        }
    }

    /**
     * Dispatches a module type string to a screen or an action, case-insensitively; nextModuleType
     * must be non-null because equalsIgnoreCase is called on it. Screen types replace the current
     * activity with no animation, action types keep it, and an unrecognised type does nothing.
     */
    public void navigate(Activity activity, String nextModuleType, String nextModuleContent, String actionModuleId, String moduleName) {

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            // Show the catalog
            final Intent intent = ProductCatalogueActivity.getCallingIntent(activity, actionModuleId, moduleName);
            // startNewActivity finishes the caller, so Back does not return to it.
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("ABOUT_US")) {
            // Show the About Us
            final Intent intent = AboutUsActivity.getCallingIntent(activity, actionModuleId, moduleName);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN")) {
            // Show the Home
            final Intent intent = HomeModuleActivity.getCallingIntent(activity, actionModuleId);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN2")) {
            // Show the Home v15
            final Intent intent = HomeModuleActivityV15.getCallingIntent(activity, actionModuleId);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
            // Show the Customer Enquiry
            final Intent intent = CustomerEnquiryActivity.getCallingIntent(activity, actionModuleId, moduleName);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("STORE_LOCATIONS")) {
            // Show the Store Locations
            final Intent intent = LocationsActivity.getCallingIntent(activity, actionModuleId, moduleName);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {
            // Show the Product Catalog Photo
            final Intent intent = PhotoCatalogueActivity.getCallingIntent(activity, actionModuleId, moduleName);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            // Show the Product Catalog Text Base
            final Intent intent = TextCatalogueActivity.getCallingIntent(activity, actionModuleId, moduleName);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("BARBER_BOOKING")) {
            // Show the Barber Booking
            final Intent intent = BarberBookingActivity.getCallingIntent(activity, actionModuleId);
            this.startNewActivity(activity, intent, AnimationType.NONE);
        } else if (nextModuleType.equalsIgnoreCase("SMS")) {
            // SMS needs a non-empty number; otherwise a MessageDialog with the no-phone-number
            // text is shown.
            if (nextModuleContent != null && nextModuleContent.length() != 0) {
                String url = "sms:".concat(nextModuleContent);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW on an sms: URI opens a messaging app addressed to that number, for
                // example "sms:5551234"; the result returns under request code 123.
                intent.setData(Uri.parse("sms:" + nextModuleContent));
                activity.startActivityForResult(intent, 123);
            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        } else if (nextModuleType.equalsIgnoreCase("EMAIL")) {
            if (nextModuleContent != null && nextModuleContent.length() != 0) {
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                // Only the recipient is filled in; subject and body are left to the mail app.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { nextModuleContent });

                try {
                    // The chooser is titled "Send mail..." and returns under request code 123; if
                    // nothing can handle it, the exception is logged rather than thrown.
                    activity.startActivityForResult(Intent.createChooser(emailIntent, "Send mail..."), 123);
                } catch (ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    Log.e(this.getClass().getName(), "Fail to start activity for result " + ex.getMessage());
                }
            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_email_address),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        } else if (nextModuleType.equalsIgnoreCase("DIALOG")) {
            // Shows the module content as the message of an alert; the OK label sits on the
            // negative button, whose listener only cancels the dialog.
            final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle(R.string.action_module_dialog_title);
            alert.setMessage(nextModuleContent);
            alert.setNegativeButton(R.string.common_action_ok,
                    NavigatorLambda2.lambdaFactory$());
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } else if (nextModuleType.equalsIgnoreCase("WEB")) {
            if (nextModuleContent != null && nextModuleContent.length() != 0) {
                if (this.isPdfFile(nextModuleContent)) {
                    if (!nextModuleContent.startsWith("http")) {
                        nextModuleContent = "http://" + nextModuleContent;
                    }

                    Uri uri = Uri.parse(nextModuleContent);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } else {
                    // Other web content opens in SimpleWebActivity titled with moduleName via
                    // plain startActivity, so no result code is used and the current activity
                    // stays.
                    final Intent intent2 = SimpleWebActivity.getCallingIntent(activity,
                            moduleName);
                    intent2.putExtra("web_url", nextModuleContent);
                    intent2.putExtra("is_action_module", true);
                    intent2.putExtra("no_support_auto_login", false);
                    activity.startActivity(intent2);
                }
            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_web_address),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        } else if (nextModuleType.equalsIgnoreCase("CALL")) {
            // length() > 0 is the same test as the non-empty checks above; an empty or null number
            // shows the no-phone-number dialog.
            if (nextModuleContent != null && nextModuleContent.length() > 0) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + nextModuleContent));

                // With telephony the dialer opens at once, result under request code 123.
                if (AndroidHelper.hasTelephonyService(activity)) {
                    activity.startActivityForResult(intent, 123);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without telephony on API 23 or later, READ_PHONE_STATE must be granted
                    // before the dialer is opened.
                    final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

                    int result = activity.checkSelfPermission(PERMISSION_READ_PHONE_STATE);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        if (!activity.shouldShowRequestPermissionRationale(PERMISSION_READ_PHONE_STATE)) {
                            showMessageOKCancel(activity, activity.getString(R.string.prompt_access_read_phone_state),
                                    NavigatorLambda3.lambdaFactory$(activity));
                        }
                        // Request code 100 returns the answer to the activity; the dialer is not
                        // opened in this pass.
                        activity.requestPermissions(new String[] {PERMISSION_READ_PHONE_STATE}, 100);
                    } else {
                        activity.startActivityForResult(intent, 123);
                    }
                }

            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        }
    }

    /**
     * Same dispatch as the string overload, but the type and content come from the menu item and
     * the caller picks the animation. getActionModuleType must be non-null because it is trimmed,
     * and trimming lets " WEB " match "WEB".
     */
    public void navigate(Activity activity, MenuItemModel menuItemModel, AnimationType animType) {
        String nextModuleType = menuItemModel.getActionModuleType().trim();
        String nextModuleContent = menuItemModel.getActionForType();

        Intent intent;

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            // Show the catalog
            intent = ProductCatalogueActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(), menuItemModel.getName());
            // Screen types go through startNewActivity, so the current activity is finished after
            // the chosen transition.
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("ABOUT_US")) {
            // Show the About Us
            intent = AboutUsActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(), menuItemModel.getName());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN")) {
            // Show the Home
            intent = HomeModuleActivity.getCallingIntent(activity, menuItemModel.getActionModuleId());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN2")) {
            // Show the Home 15
            intent = HomeModuleActivityV15.getCallingIntent(activity, menuItemModel.getActionModuleId());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
            // Show the Customer Enquiry
            intent = CustomerEnquiryActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(), menuItemModel.getName());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("STORE_LOCATIONS")) {
            // Show the Store Locations
            intent = LocationsActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(), menuItemModel.getName());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {
            // Show the Product Catalog Photo
            intent = PhotoCatalogueActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(), menuItemModel.getName());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            // Show the Product Catalog Text Base
            intent = TextCatalogueActivity.getCallingIntent(activity, menuItemModel.getActionModuleId(), menuItemModel.getName());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("BARBER_BOOKING")) {
            // Show the Barber Booking
            intent = BarberBookingActivity.getCallingIntent(activity, menuItemModel.getActionModuleId());
            this.startNewActivity(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("SMS")) {
            if (nextModuleContent != null && nextModuleContent.length() != 0) {
                String url = "sms:".concat(nextModuleContent);
                intent = new Intent(Intent.ACTION_VIEW);
                // Example: content "5551234" opens a messaging app with the URI "sms:5551234"; the
                // result returns under request code 123.
                intent.setData(Uri.parse("sms:" + nextModuleContent));
                activity.startActivityForResult(intent, 123);
            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        } else if (nextModuleType.equalsIgnoreCase("EMAIL")) {
            if (nextModuleContent != null && nextModuleContent.length() != 0) {
                final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                // Only the recipient address is set; an empty or null address shows the no-email
                // dialog instead.
                emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[] { nextModuleContent });

                try {
                    activity.startActivityForResult(Intent.createChooser(emailIntent, "Send mail..."), 123);
                } catch (ActivityNotFoundException ex) {
                    Crittercism.logHandledException(ex);
                    Log.e(this.getClass().getName(), "Fail to start activity for result " + ex.getMessage());
                }
            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_email_address),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        } else if (nextModuleType.equalsIgnoreCase("DIALOG")) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle(R.string.action_module_dialog_title);
            alert.setMessage(nextModuleContent);
            // The OK label is on the negative button, and its listener just cancels the dialog.
            alert.setNegativeButton(R.string.common_action_ok,
                    NavigatorLambda4.lambdaFactory$());
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } else if (nextModuleType.equalsIgnoreCase("WEB")) {
            if (nextModuleContent != null && nextModuleContent.length() != 0) {
                if (this.isPdfFile(nextModuleContent)) {
                    if (!nextModuleContent.startsWith("http")) {
                        nextModuleContent = "http://" + nextModuleContent;
                    }

                    Uri uri = Uri.parse(nextModuleContent);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } else {
                    final Intent intent2 = SimpleWebActivity.getCallingIntent(activity,
                            menuItemModel.getName());
                    intent2.putExtra("web_url", nextModuleContent);
                    intent2.putExtra("is_action_module", true);
                    intent2.putExtra("no_support_auto_login", false);
                    activity.startActivity(intent2);
                }
            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_web_address),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        } else if (nextModuleType.equalsIgnoreCase("CALL")) {
            if (nextModuleContent != null && nextModuleContent.length() > 0) {
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + nextModuleContent));

                // Telephony present: the dialer opens directly with no permission check.
                if (AndroidHelper.hasTelephonyService(activity)) {
                    activity.startActivityForResult(intent, 123);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

                    int result = activity.checkSelfPermission(PERMISSION_READ_PHONE_STATE);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        if (!activity.shouldShowRequestPermissionRationale(PERMISSION_READ_PHONE_STATE)) {
                            showMessageOKCancel(activity, activity.getString(R.string.prompt_access_read_phone_state),
                                    NavigatorLambda5.lambdaFactory$(activity));
                        }
                        // Permission result returns under request code 100; the dialer is not
                        // started until a later call finds the permission granted.
                        activity.requestPermissions(new String[] {PERMISSION_READ_PHONE_STATE}, 100);
                    } else {
                        activity.startActivityForResult(intent, 123);
                    }
                }
            } else {
                final MessageDialog messageDialog = MessageDialog.newInstance(activity,
                        activity.getString(R.string.action_module_message_no_phone_number),
                        null,
                        true,
                        null);
                messageDialog.show();
            }
        }
    }

    /**
     * Starts a ready-made intent with no animation and finishes the current activity.
     */
    public void navigate(Activity activity, Intent intent) {
        startNewActivity(activity, intent, AnimationType.NONE);
    }

    /**
     * Opens the development screen with the slide-left pair, the same transition as REVERSE, and
     * finishes the caller.
     */
    public void navigateToDevAppList(Activity activity) {
        Intent intent = DevelopmentActivity.getCallingIntent(activity);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        activity.finish();
    }

    /**
     * Opens the account screen for the "USER_AUTH" module type with the slide-right pair, the same
     * as NEXT, and finishes the caller.
     */
    public void navigateToMyAccount(Activity activity) {
        Intent intent = MyAccountActivity.getCallingIntent(activity, "USER_AUTH");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        activity.finish();
    }

    /**
     * Opens the login screen with the LOGIN_TO_USE_APP action and the slide-right pair, then
     * finishes the caller so Back does not return to it.
     */
    public void navigateToMyAccountForLoginToUseApp(Activity activity) {
        Intent intent = MagentoLoginActivity.getCallingIntent(activity, JmCommon.User.LoginAction.LOGIN_TO_USE_APP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        activity.finish();
    }

    /**
     * overridePendingTransition must follow startActivity to affect that transition, and finish
     * then removes the caller from the back stack. A null animType throws NullPointerException at
     * the switch.
     */
    private void startNewActivity(Activity activity, Intent intent, AnimationType animType) {
        activity.startActivity(intent);

        switch(animType) {
            case NEXT:
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case REVERSE:
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case NONE:
                activity.overridePendingTransition(0, 0);
                break;
        }

        activity.finish();
    }

    /**
     * Same launch and transition as startNewActivity but keeps the caller, so Back returns to it;
     * the ModuleModel overloads use this one.
     */
    private void startNewActivityNoFinish(Activity activity, Intent intent, AnimationType animType) {
        activity.startActivity(intent);

        switch(animType) {
            case NEXT:
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;
            case REVERSE:
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case NONE:
                activity.overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Case-insensitive suffix test. Example: "Menu.PDF" is true, but "menu.pdf?v=1" is false
     * because the query follows the extension.
     */
    private boolean isPdfFile(String webUrl) {
        boolean isPdfFile = false;
        if (webUrl.toLowerCase().endsWith(".pdf")) {
            isPdfFile = true;
        }
        return isPdfFile;
    }

    /**
     * Maps a module type to an activity class case-insensitively; unmapped or null types,
     * including BARBER_BOOKING, yield BlankActivity.
     */
    private Class<?> concertModuleType(String moduleType) {

        Class<?> targetClazz;
        if ("ABOUT_US".equalsIgnoreCase(moduleType)) {
            targetClazz = AboutUsActivity.class;

        } else if ("PRODUCT_CATALOG".equalsIgnoreCase(moduleType)) {
            targetClazz = PhotoCatalogueActivity.class;

        } else if ("CUSTOMER_ENQUIRY".equalsIgnoreCase(moduleType)) {
            targetClazz = CustomerEnquiryActivity.class;

        } else if ("ECOMMERCE_CATALOG".equalsIgnoreCase(moduleType)) {
            targetClazz = ProductCatalogueActivity.class;

        } else if ("USER_AUTH".equalsIgnoreCase(moduleType)) {
            targetClazz = MyAccountActivity.class;

        } else if ("HOME_SCREEN".equalsIgnoreCase(moduleType)) {
            targetClazz = HomeModuleActivity.class;

        } else if ("HOME_SCREEN2".equalsIgnoreCase(moduleType)) {
            targetClazz = HomeModuleActivityV15.class;

        } else if ("STORE_LOCATIONS".equalsIgnoreCase(moduleType)) {
            targetClazz = LocationsActivity.class;

        } else if ("PRODUCT_CATALOG_TEXT_BASE".equalsIgnoreCase(moduleType)) {
            targetClazz = TextCatalogueActivity.class;

        } else {
            // Unknown module type
            targetClazz = BlankActivity.class;
        }
        return targetClazz;
    }

    private String adjustUrl(String url) {
        if (!url.startsWith("http")) {
            url = "http://".concat(url);
        }

        return url;
    }

    private String adjustFBUrl(String url) {
        if (url != null) {
            String pattern = "^(https://www.|http://www.|https://|http://|www.)";

            url = url.trim().replaceFirst(pattern, "");

            url = String.format("https://www.%s", url);
        }

        return url;
    }


    /**
     * Opens the screen for a module while keeping the caller in the back stack. Only the eight
     * screen types below are handled, and any other type, including BARBER_BOOKING and the action
     * types, starts nothing. getModuleType must be non-null because it is trimmed.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, AnimationType animType) {
        String nextModuleType = moduleModel.getModuleType().trim();
        String moduleId = moduleModel.getId();
        String moduleName = moduleModel.getModuleName();

        Intent intent;

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            // Show the catalog
            intent = ProductCatalogueActivity.getCallingIntent(activity, moduleId, moduleName);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("ABOUT_US")) {
            // Show the About Us
            intent = AboutUsActivity.getCallingIntent(activity, moduleId, moduleName);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN")) {
            // Show the Home
            intent = HomeModuleActivity.getCallingIntent(activity, moduleId);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("HOME_SCREEN2")) {
            // Show the Home 15
            intent = HomeModuleActivityV15.getCallingIntent(activity, moduleId);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("CUSTOMER_ENQUIRY")) {
            // Show the Customer Enquiry
            intent = CustomerEnquiryActivity.getCallingIntent(activity, moduleId, moduleName);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("STORE_LOCATIONS")) {
            // Show the Store Locations
            intent = LocationsActivity.getCallingIntent(activity, moduleId, moduleName);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {
            // Show the Product Catalog Photo
            intent = PhotoCatalogueActivity.getCallingIntent(activity, moduleId, moduleName);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            // Show the Product Catalog Text Base
            intent = TextCatalogueActivity.getCallingIntent(activity, moduleId, moduleName);
            this.startNewActivityNoFinish(activity, intent, animType);
        }
    }

    /**
     * Opens a catalogue screen for one category while keeping the caller. Only the three catalogue
     * types are handled, and catId is passed through unchanged.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, int catId, AnimationType animType) {
        String nextModuleType = moduleModel.getModuleType().trim();
        String moduleId = moduleModel.getId();
        String moduleName = moduleModel.getModuleName();

        Intent intent;

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            // Show the catalog
            intent = ProductCatalogueActivity.getCallingIntent(activity, moduleId, moduleName, catId);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {
            // Show the Product Catalog Photo
            intent = PhotoCatalogueActivity.getCallingIntent(activity, moduleId, moduleName, catId);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            // Show the Product Catalog Text Base
            intent = TextCatalogueActivity.getCallingIntent(activity, moduleId, moduleName, catId);
            this.startNewActivityNoFinish(activity, intent, animType);
        }
    }

    /**
     * Opens a catalogue screen for a single product. The module model only picks which screen
     * opens; the intent is built from productBaseModel alone, and non-catalogue types start
     * nothing.
     */
    public void navigate(Activity activity, ModuleModel moduleModel, ProductBaseModel productBaseModel, AnimationType animType) {
        String nextModuleType = moduleModel.getModuleType().trim();
        String moduleId = moduleModel.getId();
        String moduleName = moduleModel.getModuleName();

        Intent intent;

        if (nextModuleType.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
            // Show the catalog
            intent = ProductCatalogueActivity.getCallingIntent(activity, productBaseModel);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG")) {
            // Show the Product Catalog Photo
            intent = PhotoCatalogueActivity.getCallingIntent(activity, productBaseModel);
            this.startNewActivityNoFinish(activity, intent, animType);
        } else if (nextModuleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE")) {
            // Show the Product Catalog Text Base
            intent = TextCatalogueActivity.getCallingIntent(activity, productBaseModel);
            this.startNewActivityNoFinish(activity, intent, animType);
        }
    }

    /**
     * Dialog actions behind the NavigatorLambda listeners: the OK button of the phone-state
     * explanation asks for the permission, and the cancel buttons close their dialog.
     */
    static void _lambda$executeAction$1(Activity activity, DialogInterface dialog, int which) {
        // OK action of the CALL_PHONE explanation in executeAction; it uses request code 100, the
        // same code executeAction passes to its own request.
        activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 100);
    }

    static void _lambda$navigate$2(DialogInterface dialog, int which) {
        // Used for the OK button of the DIALOG branch in the string navigate; cancelling closes
        // that dialog.
        dialog.cancel();
    }

    static void _lambda$navigate$3(Activity activity, DialogInterface dialog, int which) {
        // OK action of the READ_PHONE_STATE explanation in the string navigate; it requests with
        // code 100 like the direct request there.
        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
    }

    static void _lambda$navigate$4(DialogInterface dialog, int which) {
        // Closes the message dialog of the DIALOG branch in the MenuItemModel navigate.
        dialog.cancel();
    }

    static void _lambda$navigate$5(Activity activity, DialogInterface dialog, int which) {
        // OK action of the READ_PHONE_STATE explanation in the MenuItemModel navigate, also under
        // request code 100.
        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
    }
}
