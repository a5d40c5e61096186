/*
 * Dagger component, scoped @PerActivity, that joins ActivityModule and TwitterModule with the
 * bindings ApplicationComponent exposes; its one method fills the @Inject fields of a
 * TwitterWebFragment handed to it.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.TwitterModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, TwitterModule.class})
public interface TwitterComponent {
    void inject(TwitterWebFragment twitterFragment);
}
