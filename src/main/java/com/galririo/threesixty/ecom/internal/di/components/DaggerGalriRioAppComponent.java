/*
 * Builds a GalriRioAppComponent from an ApplicationComponent, an ActivityModule and a set of
 * optional modules. Callers get a Builder, set the two required inputs and any module overrides,
 * then call build(), and each module left unset receives a default instance. The component's
 * constructor only checks the builder in an assert, and the component keeps nothing from it.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

public final class DaggerGalriRioAppComponent implements GalriRioAppComponent {

    /**
     * Private, reached only through Builder.build(). The assert runs only when assertions are
     * enabled, and nothing else is read from the builder.
     */
    private DaggerGalriRioAppComponent(Builder builder) {
        assert builder != null;
    }

    /**
     * Returns a new, empty Builder on each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null with a NullPointerException naming the argument, stores the value
     * and returns this for chaining; setting a value twice keeps the last one.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private ActivityModule activityModule;
        private GalriRioAppModule galriRioAppModule;
        private UserModule userModule;
        private ProductModule productModule;
        private BaseModule baseModule;
        private MessageModule messageModule;
        private SpecialModule specialModule;
        private PhotoCatalogModule photoCatalogModule;
        private HomeModule homeModule;

        private Builder() {
        }

        /**
         * activityModule must be set, and it is checked first. Then GalriRioAppModule and the six
         * other modules are defaulted when unset, and applicationComponent is checked last.
         * Example: a builder given only applicationComponent throws "activityModule must be set"
         * before any default is created. One given only activityModule fills every default, then
         * throws for applicationComponent.
         */
        public GalriRioAppComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (galriRioAppModule == null) {
                this.galriRioAppModule = new GalriRioAppModule();
            }
            if (userModule == null) {
                this.userModule = new UserModule();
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
            return new DaggerGalriRioAppComponent(this);
        }

        /**
         * Required: there is no default, so build() fails with IllegalStateException without it.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Optional; when it is not called, build() creates a new GalriRioAppModule.
         */
        public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
            if (galriRioAppModule == null) {
                throw new NullPointerException("galriRioAppModule");
            }
            this.galriRioAppModule = galriRioAppModule;
            return this;
        }

        public Builder userModule(UserModule userModule) {
            if (userModule == null) {
                throw new NullPointerException("userModule");
            }
            this.userModule = userModule;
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
         * Required and checked after all the defaults are filled, so a build missing only this
         * value still leaves those defaults stored in the builder.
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
