/*
 * Implements TestComponent through a private constructor that only the nested Builder reaches.
 * Callers get a Builder from builder(), set modules and the ApplicationComponent with chained
 * setters, and then call build(). build() checks that the two required parts are present and fills
 * each optional module with a default instance before it constructs the component. Injecting a
 * TestActivity through this class leaves its fields untouched.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.base.activity.TestActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.internal.MembersInjectors;

public final class DaggerTestComponent implements TestComponent {
  /**
   * Only build() calls this, after it has checked and completed the builder's fields. The assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerTestComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Does nothing with the builder, so the component keeps no reference to any module or to the
   * ApplicationComponent.
   */
  private void initialize(final Builder builder) {}

  @Override
  public void inject(TestActivity testActivity) {
    // noOp() returns a members injector that does nothing, so the activity comes back with none of
    // its fields assigned.
    MembersInjectors.<TestActivity>noOp().injectMembers(testActivity);
  }

  /**
   * Setters may be called in any order and more than once; the last value set wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SpecialModule specialModule;

    private BaseModule baseModule;

    private HomeModule homeModule;

    private UserModule userModule;

    private MessageModule messageModule;

    private ProductModule productModule;

    private PhotoCatalogModule photoCatalogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing activityModule is reported before a missing applicationComponent, even when both
     * are absent. Each of the seven optional modules that was never set gets a no-argument
     * instance. For example, builder().activityModule(a).applicationComponent(c).build() succeeds
     * with seven default modules. Leaving out applicationComponent throws IllegalStateException,
     * but only after those defaults have been written into the builder.
     */
    public TestComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerTestComponent(this);
    }

    /**
     * Rejects null at once, so the null check for this module in build() fires only when this
     * setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null) {
        throw new NullPointerException("specialModule");
      }
      this.specialModule = specialModule;
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null) {
        throw new NullPointerException("baseModule");
      }
      this.baseModule = baseModule;
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }

    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    /**
     * Follows the same null rule as the module setters, but this value has no default, so build()
     * fails unless it was set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
