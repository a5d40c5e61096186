/*
 * Root Dagger graph for the app, singleton-scoped and built from ApplicationModule and
 * SpecialModule. Child components that list it as a dependency can reach only the types exposed
 * here, so the provision methods are their bridge to the context, the thread executors and each
 * repository. It also injects the base activities, the main menu view and the push notification
 * service directly.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.content.Context;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.GCMPushNotificationService;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application level graph. Always available supplying object through modules
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        SpecialModule.class})
public interface ApplicationComponent {
    //Exposed for sub graphs
    Context context();

    // Each provision method lets dependent components inject that type; removing one breaks every
    // child graph that needs it at compile time.
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    WishListRepository wishListRepository();

    ModuleRepository moduleRepository();

    DeviceRepository deviceRepository();

    AppRepository appRepository();

    CachingRepository cachingRepository();

    MessageRepository messageRepository();

    BarberRepository barberRepository();

    CheckoutRepository checkoutRepository();

    OnlineCartRepository onlineCartRepository();

    ShoppingCartRepository shoppingCartRepository();

    UserRepository userRepository();

    ProductRepository productRepository();

    PaymentRepository paymentRepository();

    LocationRepository locationRepository();

    // Injects to support classes
    void inject(GCMPushNotificationService messagingService);

    // Injects to activity/fragment base class
    void inject(BaseActivity baseActivity);
    // Dagger fills only fields declared in BaseSingleTaskActivity and its supertypes, so fields
    // added in a subclass need a feature component's inject method.
    void inject(BaseSingleTaskActivity singleTaskActivity);
    // MainMenuView is injected from this app-wide graph, so its fields must be resolvable from
    // ApplicationModule and SpecialModule alone.
    void inject(MainMenuView mainMenuView);
}
