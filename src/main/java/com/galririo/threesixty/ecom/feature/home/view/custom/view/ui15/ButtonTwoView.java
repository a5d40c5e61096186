/*
 * Row of two home buttons. build requires at least two buttons and routes the first two through
 * the base class's displayData, each with its matching wrapper, image and title view. Data that
 * fails the check leaves the row as it was, and a third or later button is dropped. getLayoutId
 * names the layout whose ids the binder resolves.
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
 * Row has TWO button
 */
public class ButtonTwoView extends ButtonUI15View {

    /**
     * Set by ButtonTwoView$$ViewBinder; the field names, the ids and the two-button layout must
     * agree.
     */
    @Bind(R.id.boxWrapper1)
    View boxWrapper1;
    @Bind(R.id.boxWrapper2)
    View boxWrapper2;
    @Bind(R.id.imvOne)
    HomeImageView imvOne;
    @Bind(R.id.tvTitleOne)
    TextView tvTitleOne;
    @Bind(R.id.imvTwo)
    HomeImageView imvTwo;
    @Bind(R.id.tvTitleTwo)
    TextView tvTitleTwo;

    public ButtonTwoView(Context context) {
        super(context);
    }

    public ButtonTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void build(int backgroundColor,
            HomeModuleDataItemV15 itemV15) {
        // For example, a single button gives size 1 < 2, so neither slot is filled, not even the
        // first.
        if(itemV15 == null || itemV15.getButtons() == null || itemV15.getButtons().size() < 2){
            return;
        }
        //Button One
        HomeButtonV15 buttonOne = itemV15.getButtons().get(0);
        displayData(backgroundColor,
                buttonOne,
                boxWrapper1,
                imvOne,
                tvTitleOne);
        //Button Two
        HomeButtonV15 buttonTwo = itemV15.getButtons().get(1);
        displayData(backgroundColor,
                buttonTwo,
                boxWrapper2,
                imvTwo,
                tvTitleTwo);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_home_button_row_2_buttons;
    }
}
