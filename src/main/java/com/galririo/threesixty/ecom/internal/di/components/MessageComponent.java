/*
 * Activity-scoped Dagger graph for the message screens, built from ApplicationComponent's bindings
 * plus five modules and extending ActivityComponent. The screens are created by Android, not by
 * the graph, so each must call its matching inject method before it uses its @Inject members.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageDetailsFragment;
import com.galririo.threesixty.ecom.feature.message.view.MessageListFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;

import dagger.Component;

/**
 * A scope {@link PerActivity} component.
 * Injects the message screens.
 */
@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class,
                MessageModule.class,
                SpecialModule.class,
                BaseModule.class,
                HomeModule.class
        }
)
public interface MessageComponent extends ActivityComponent {
    // Fills the message activity's @Inject fields and methods from this graph.
    void inject(MessageActivity messageActivity);

    // Same contract for the list fragment.
    void inject(MessageListFragment messageListFragment);

    // Same contract for the details fragment.
    void inject(MessageDetailsFragment messageDetailsFragment);
}
