package com.galririo.threesixty.ecom.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the app's compound views: each constructor inflates getLayoutId() into the view, binds
 * the ButterKnife fields and then calls initUI().
 */
public abstract class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
        init();
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Get the layout id of the view content
     *
     * @return LayoutId - layout xml id
     */
    protected abstract int getLayoutId();

    /**
     * Set up the bound views; runs at the end of construction.
     */
    protected void initUI() {
    }

    /**
     * Runs inside the constructor, so getLayoutId() and initUI() are called before a subclass's
     * own field initialisers have run.
     */
    private void init() {
        // attachToRoot is true, so the layout's views become children of this view rather than a
        // nested root.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        // The view's own id (from the host layout) may equal an id inside its content, e.g.
        // boxSelection; it is cleared while binding so the fields get the inner views.
        int ownId = getId();
        setId(NO_ID);
        ButterKnife.bind(this);
        // The id is restored so the host layout can still find this view by it.
        setId(ownId);
        initUI();
    }
}
