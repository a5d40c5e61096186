/*
 * A menu button whose single image switches between a close icon while the menu is open and a
 * three-dot icon while it is closed. ActionViewPortrait calls expand and collapse on it when its
 * own state changes.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class CircularMenuButtonView extends CustomView {

    @Bind(R.id.imvAction)
    ImageView imvAction;

    public CircularMenuButtonView(Context context) {
        super(context);
    }

    public CircularMenuButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularMenuButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_circular_menu_button_view;
    }

    /**
     * Only the icon changes; no animation or state is kept here, so repeated calls just set the
     * same image again.
     */
    public void expand() {
        imvAction.setImageResource(R.drawable.ic_close_18dp);
    }

    public void collapse() {
        imvAction.setImageResource(R.drawable.ic_three_dot);
    }
}
