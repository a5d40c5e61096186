package com.galririo.threesixty.ecom.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: inflates getLayoutId(), binds the views, injects through the host
 * activity's component, optionally registers on the EventBus and drives the presenter from the
 * fragment's resume, pause and destroy callbacks.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Cleared by the activity while it pops fragments synchronously, so no transition animation
     * runs during that pop.
     */
    public static boolean ANIMATION_ENABLED = true;

    /**
     * The process-wide default bus; the same instance is used to register and to unregister.
     */
    protected EventBus mEventBus = EventBus.getDefault();

    /**
     * Stays true once the first view is made, so any later onCreateView is known to be a rebuilt
     * view.
     */
    private boolean mViewMade;

    /**
     * Get the layout id of the fragment content
     *
     * @return LayoutId - layout xml id
     */
    protected abstract int getLayoutId();

    /**
     * Injects the subclass through the host's component; runs before the views are built.
     */
    protected void setUpDagger() {
    }

    /**
     * True to receive EventBus events while the fragment exists.
     */
    protected boolean isSubscribeEventBus() {
        return false;
    }

    /**
     * The presenter resumed, paused and destroyed with this fragment; null for none.
     */
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * Set up the bound views; runs right after binding.
     */
    protected void initUI() {
    }

    /**
     * Load the screen's first data; runs once the views exist and the host activity is created.
     */
    protected void initDefaultData() {
    }

    /**
     * Called by the activity when a back press returns to this fragment as the root screen.
     */
    public void doOnBack() {
    }

    /**
     * True when this fragment handles the back press itself through doBackPress.
     */
    public boolean isOverrideBackPress() {
        return false;
    }

    public void doBackPress() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before EventBus registration and before onCreateView, so injected fields exist when
        // the views are bound.
        setUpDagger();
        // The isRegistered check prevents a second register, which EventBus rejects with an
        // exception. Subclasses returning true must declare at least one @Subscribe method, or
        // register throws.
        if (isSubscribeEventBus() && !mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // A view made again (back from the back stack) gets no onCreate, so setUpDagger does not
        // hand it to the presenter, which may still talk to another fragment's view.
        if (mViewMade && getPresenter() != null) {
            // This cast requires every fragment that returns a presenter to implement
            // LoadDataView.
            getPresenter().setView((LoadDataView) this);
        }
        mViewMade = true;
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity's onCreate has finished by now, so getActivity() can be used while
        // loading.
        initDefaultData();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!ANIMATION_ENABLED) {
            // A zero-length, fully opaque animation replaces both enter and exit transitions, so
            // the switch shows no visible effect.
            Animation animation = new AlphaAnimation(1f, 1f);
            animation.setDuration(0);
            return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment no longer holds on to the destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so the presenter stops its work while the fragment still
        // exists.
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
        // Checked because fragments that never subscribed also pass through here.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Throws ClassCastException when the host does not implement HasComponent or its component is
     * not a C.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent with a component of type C.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException when the host is not a BaseActivity, and returns null when the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }

    /**
     * Shows the text as the host activity's action bar title.
     */
    protected void setTitleBar(String title) {
        // Does nothing when the fragment is detached, because getActivity() is then null and
        // instanceof fails.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarTitle(title);
        }
    }

    protected void setTitleBar(int resourceId) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarTitle(resourceId);
        }
    }

    protected void setActionLeftIcon(int resourceId) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionLeftIcon(resourceId);
        }
    }

    /**
     * Closes this screen by popping the back stack entry that added it.
     */
    public void finishFragment() {
        // getFragmentManager() is null when the fragment is not attached, and then nothing is
        // popped. The pop is asynchronous.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    protected void showToastMessage(String message) {
        // Call only while the fragment is attached, because getActivity() is null after detach.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Background colour of the app theme for the given area type (1 title bar, 2 main display,
     * 3 list item, 4 input field, 5 action button); transparent when the theme has none.
     */
    protected int getBackgroundThemedColor(int themeType) {
        ThemeModel theme = getTheme(themeType);
        // Example: with no theme for type 3, list items get Color.TRANSPARENT, which is 0.
        return theme == null ? Color.TRANSPARENT : theme.getBackgroundColorCode();
    }

    /**
     * Text (foreground) colour of the app theme for the given area type; transparent when the
     * theme has none.
     */
    protected int getTextThemedColor(int themeType) {
        ThemeModel theme = getTheme(themeType);
        return theme == null ? Color.TRANSPARENT : theme.getForegroundColorCode();
    }

    private ThemeModel getTheme(int themeType) {
        // The result is null when the host does not implement AppThemeContextWrapper or has no
        // provider. getThemeByType may itself return null.
        if (getActivity() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getActivity()).provideAppThemeProvider();
            if (provider != null) {
                return provider.getThemeByType(themeType);
            }
        }
        return null;
    }
}
