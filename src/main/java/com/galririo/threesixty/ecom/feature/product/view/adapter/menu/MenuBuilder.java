/*
 * Builds a product popup menu with two entries. One is a wish-list entry that adds or removes the
 * product. The other is a cart entry that either adds the product to the cart (or a quote) or
 * opens its details. build inflates the menu, picks each entry's action from its flags, sets
 * matching titles and icons, and registers this object as the click listener. The chosen actions
 * and the product stay in fields, so clicks reach the Callback for whatever the last build set up.
 * Building again with the same instance also changes what its earlier popups do.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.menu;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.melridex.common.product.GalriRioProductType;

import java.lang.reflect.Field;

public class MenuBuilder implements PopupMenu.OnMenuItemClickListener {
    /**
     * Set and null-checked in build; the click handlers call it with no check of their own.
     */
    private Callback mCallback;

    /**
     * Decided once per build and read back at click time, so one menu item can stand for two
     * different actions.
     */
    private enum Action {
        ADD_TO_WISH_LIST, VIEW_PRODUCT_DETAILS, ADD_TO_SHOPPING_CART, REMOVE_FROM_WISH_LIST
    }

    public interface Callback {
        void onAddToWishList(ProductBaseModel productBaseModel);

        void onViewProductDetails(ProductBaseModel productBaseModel);

        void onAddToShoppingCart(ProductBaseModel productBaseModel);

        void onRemoveFromWishList(ProductBaseModel productBaseModel);
    }

    /**
     * Passed to every callback, and read by setUpAddToShoppingCart to choose between cart and
     * quote wording.
     */
    protected ProductBaseModel mProductBaseModel;
    private Action mActionWishList = Action.ADD_TO_WISH_LIST;
    private Action mActionShoppingCart = Action.VIEW_PRODUCT_DETAILS;

    /**
     * Dispatches by item id to the wish-list or cart handler; other ids do nothing. The result is
     * the item's enabled state, so an enabled item reports the click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.itemWishList:
                onClickWishList();
                break;
            case R.id.itemShoppingCart:
                onClickShoppingCart();
                break;
            default:
                break;
        }

        return item.isEnabled();
    }

    /**
     * Build the pop up menu and attach to the given view
     */
    public PopupMenu build(View v, ProductBaseModel productBaseModel, Callback callback,
                           boolean isInWishList, boolean addFromListEnabled, boolean shoppingCartEnabled) {
        // Stored before the null check, so a call that throws still replaces the product kept from
        // an earlier build.
        this.mProductBaseModel = productBaseModel;

        this.mCallback = callback;
        if (mCallback == null) {
            throw new NullPointerException("Call back must be not null!");
        }

        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.product_catalouge_popup_menu, popup.getMenu());

        MenuItem itemWishList = popup.getMenu().findItem(R.id.itemWishList);
        MenuItem itemShoppingCart = popup.getMenu().findItem(R.id.itemShoppingCart);

        popup.setOnMenuItemClickListener(this);

        setUpWishList(itemWishList, isInWishList);
        setUpShoppingCart(v.getContext(), itemShoppingCart,
                addFromListEnabled, shoppingCartEnabled);

        // Runs after both items have their icons; a failure only loses the forced icons, and the
        // popup is still returned.
        forceShowMenuIcon(popup);

        return popup;
    }

    private void setUpWishList(MenuItem itemWishList, boolean isInWishList) {
        // determine action
        mActionWishList = isInWishList ? Action.REMOVE_FROM_WISH_LIST :
                Action.ADD_TO_WISH_LIST;
        // setup title
        itemWishList.setTitle(isInWishList ? R.string.product_action_remove_from_wish_list :
                R.string.product_action_add_wish_list);
    }

    /**
     * Example: allowAdd true and enabled false gives VIEW_PRODUCT_DETAILS, so the item shows the
     * details title and icon, and a click calls onViewProductDetails.
     */
    private void setUpShoppingCart(Context context, MenuItem itemShoppingCart,
                                   boolean allowAddToShoppingCart, boolean enabledAddToShoppingCart) {
        // determine action
        // scenarios: SHOW 'Add to cart' or 'View product details' options
        // 'Add to cart' options will appear if and only if both flags are enabled
        mActionShoppingCart = (allowAddToShoppingCart && enabledAddToShoppingCart) ?
                Action.ADD_TO_SHOPPING_CART :
                Action.VIEW_PRODUCT_DETAILS;

        switch (mActionShoppingCart) {
            case ADD_TO_SHOPPING_CART:
                setUpAddToShoppingCart(context, itemShoppingCart);
                break;
            case VIEW_PRODUCT_DETAILS:
                setUpViewDetails(context, itemShoppingCart);
                break;
            default:
                break;
        }
    }

    /**
     * A product of type QUOTE gets the quote title and icon; any other type, or none, gets the
     * cart ones. In both cases a click calls onAddToShoppingCart.
     */
    private void setUpAddToShoppingCart(Context context, MenuItem itemShoppingCart) {
        GalriRioProductType productType = mProductBaseModel.getjMangoProductType();
        if (productType != null && productType == GalriRioProductType.QUOTE) {
            itemShoppingCart.setTitle(R.string.product_action_add_to_quote);
            // Context.getDrawable(int) exists from API 21; older releases use the Resources lookup
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemShoppingCart.setIcon(context.getDrawable(R.drawable.ic_option_menu_quote));
            } else {
                itemShoppingCart
                        .setIcon(context.getResources().getDrawable(R.drawable.ic_option_menu_quote));
            }
        } else {
            itemShoppingCart.setTitle(R.string.product_action_add_shopping_cart);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemShoppingCart.setIcon(context.getDrawable(R.drawable.ic_add_shopping_cart));
            } else {
                itemShoppingCart.setIcon(
                        context.getResources().getDrawable(R.drawable.ic_add_shopping_cart));
            }
        }
    }

    private void setUpViewDetails(Context context, MenuItem itemShoppingCart) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemShoppingCart.setIcon(context.getDrawable(R.drawable.ic_view_product_details));
        } else {
            itemShoppingCart
                    .setIcon(context.getResources().getDrawable(R.drawable.ic_view_product_details));
        }
        itemShoppingCart.setTitle(R.string.product_action_view_details);
    }

    private void forceShowMenuIcon(PopupMenu popup) {
        try {
            // Reaches the popup's private helper by reflection and calls setForceShowIcon(true) on
            // it so item icons are drawn. Both names are looked up at run time, so a platform
            // lacking either throws here.
            Field fMenuHelper = PopupMenu.class.getDeclaredField("mPopup");
            fMenuHelper.setAccessible(true);
            Object menuHelper = fMenuHelper.get(popup);
            Class[] argTypes = new Class[]{boolean.class};
            menuHelper.getClass()
                    .getDeclaredMethod("setForceShowIcon", argTypes)
                    .invoke(menuHelper, true);
        } catch (Exception e) {
            // Any reflection failure is reported as a handled exception and printed, then ignored.
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
    }

    /**
     * Reads the action chosen by setUpWishList in the last build, so it relies on build having
     * run.
     */
    private void onClickWishList() {
        switch (mActionWishList) {
            case ADD_TO_WISH_LIST:
                mCallback.onAddToWishList(mProductBaseModel);
                break;
            case REMOVE_FROM_WISH_LIST:
                mCallback.onRemoveFromWishList(mProductBaseModel);
                break;
            default:
                break;
        }
    }

    private void onClickShoppingCart() {
        switch (mActionShoppingCart) {
            case ADD_TO_SHOPPING_CART:
                mCallback.onAddToShoppingCart(mProductBaseModel);
                break;
            case VIEW_PRODUCT_DETAILS:
                mCallback.onViewProductDetails(mProductBaseModel);
                break;
            default:
                break;
        }
    }
}
