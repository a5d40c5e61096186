/*
 * Row with a single home button. build checks the row data and passes its first button, with the
 * bound wrapper, image and title views, to the base class's shared displayData. getLayoutId names
 * the one-button layout those views come from.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;

/**
 * Home Screen V1.5 UI
 * Row has ONE button
 */
public class ButtonOneView extends ButtonUI15View {
    /**
     * Filled in by ButtonOneView$$ViewBinder; these ids must match that class and the layout from
     * getLayoutId.
     */
    @Bind(R.id.boxWrapper1)
    View boxWrapper1;
    @Bind(R.id.imvOne)
    HomeImageView imvOne;
    @Bind(R.id.tvTitleOne)
    TextView tvTitleOne;

    public ButtonOneView(Context context) {
        super(context);
    }

    public ButtonOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonOneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void build(int backgroundColor,
            HomeModuleDataItemV15 itemV15) {
        // Null or empty data leaves the views as they were, and buttons after the first are
        // ignored.
        if(itemV15 == null || itemV15.getButtons() == null || itemV15.getButtons().isEmpty()){
            return;
        }
        //One Button
        HomeButtonV15 buttonOne = itemV15.getButtons().get(0);
        displayData(backgroundColor,
                buttonOne,
                boxWrapper1,
                imvOne,
                tvTitleOne);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_home_button_row_1_button;
    }
}
