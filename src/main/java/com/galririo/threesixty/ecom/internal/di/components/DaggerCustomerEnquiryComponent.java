/*
 * Assembles the objects for the customer enquiry screen. It takes repositories, a thread executor
 * and a post-execution thread from a supplied ApplicationComponent and builds a tree of product,
 * navigation, photo and module mappers. From those mappers and repositories it builds two use
 * cases and a presenter, which it injects into CustomerEnquiryFragment. Callers get a Builder, set
 * at least the ActivityModule and the ApplicationComponent, call build(), then call inject() for
 * each fragment. Every provider is wired once in initialize(), in dependency order, but no graph
 * object is created until some provider's get() runs. The Activity, the two use cases and the
 * presenter sit behind ScopedProvider, so each is created once per component and then reused.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryFragment;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryFragment_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CustomerEnquiryModule;
import com.galririo.threesixty.ecom.internal.di.modules.CustomerEnquiryModule_ProvideCustomerEnquiryPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CustomerEnquiryModule_ProvideGetModuleCustomerEnquiryUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CustomerEnquiryModule_ProvideSubmitCustomerEnquiryUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Each instance is a separate graph: the scoped objects are cached per instance, so a second
 * component built for another fragment gets its own presenter, use cases and Activity lookup.
 */
public final class DaggerCustomerEnquiryComponent implements CustomerEnquiryComponent {

    /**
     * These fields are assigned only in initialize() and not reassigned afterwards; activity() and
     * inject() read just activityProvider and customerEnquiryFragmentMembersInjector, and the rest
     * exist to be passed into later create calls.
     */
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<BundleOptionMapper> bundleOptionMapperProvider;
    private Provider<CustomerEnquiryPresenter> provideCustomerEnquiryPresenterProvider;
    private Provider<GroupedItemMapper> groupedItemMapperProvider;
    private Provider<ModuleRepository> moduleRepositoryProvider;
    private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
    private Provider<AttributeValueMapper> attributeValueMapperProvider;
    private Provider<SCProductMapper> sCProductMapperProvider;
    private Provider<ProductModelDataMapper> productModelDataMapperProvider;
    private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
    private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
    private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
    private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
    private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
    private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
    private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
    private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
    private Provider<BaseUseCase> provideGetModuleCustomerEnquiryUseCaseProvider;
    private Provider<SCAttributeMapper> sCAttributeMapperProvider;
    private MembersInjector<CustomerEnquiryFragment> customerEnquiryFragmentMembersInjector;
    private Provider<BaseUseCase> provideSubmitCustomerEnquiryUseCaseProvider;
    private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
    private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
    private Provider<SCOptionMapper> sCOptionMapperProvider;
    private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
    private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
    private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
    private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
    private Provider<Activity> activityProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked the required
     * inputs. The assert runs only when assertions are enabled; otherwise a null builder first
     * fails with a NullPointerException when initialize() reads builder.activityModule.
     */
    private DaggerCustomerEnquiryComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder on each call, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires every provider without creating any graph object. Order matters here because each
     * create call receives the current value of the fields passed to it. A provider must therefore
     * be assigned above every line that uses it; moving the sCProductMapperProvider assignment
     * below sCOptionMapperMembersInjector, for example, would hand null to that injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Reads builder.applicationComponent on every get(), not once here, so this factory keeps
        // the builder referenced and asks the application component again on each call. A null
        // result becomes a NullPointerException at once instead of reaching a use case.
        this.appRepositoryProvider = new Factory<AppRepository>() {
            @Override
            public AppRepository get() {
                AppRepository provided = builder.applicationComponent.appRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Same lazy, null-checked delegation to the application component; this executor goes to
        // both use case factories below.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            @Override
            public ThreadExecutor get() {
                ThreadExecutor provided = builder.applicationComponent.threadExecutor();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // The post-execution thread is fetched the same way, on each get(), and is also passed to
        // both use cases.
        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            @Override
            public PostExecutionThread get() {
                PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Scoped, so the Activity from builder.activityModule is produced on the first get() and
        // the same object is returned to every later activity() call.
        this.activityProvider =
                ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));


        // The mapper tree starts here. For each mapper, a MembersInjector holding its dependencies
        // is built first, then a factory that takes that injector, so each injector line must stay
        // above its factory line.
        this.simpleOptionMapperMembersInjector =
                SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());

        this.simpleOptionMapperProvider =
                SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);

        // GroupedItemMapper gets its own PriceMapper factory; other mappers below create separate
        // ones rather than sharing a field.
        this.groupedItemMapperMembersInjector =
                GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());

        this.groupedItemMapperProvider =
                GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);

        this.bundleOptionMapperMembersInjector =
                BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());

        this.bundleOptionMapperProvider =
                BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);

        // AttributeValueMapper must be ready before AssociatedAttributeMapper, whose injector
        // takes attributeValueMapperProvider.
        this.attributeValueMapperMembersInjector =
                AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());

        this.attributeValueMapperProvider =
                AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);

        // Takes both the attribute value provider assigned just above and a new
        // AssociatedProductMapper factory.
        this.associatedAttributeMapperMembersInjector =
                AssociatedAttributeMapper_MembersInjector.create(
                        attributeValueMapperProvider, AssociatedProductMapper_Factory.create());

        this.associatedAttributeMapperProvider =
                AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);

        // Three-level chain: SCProductMapper feeds SCOptionMapper, which feeds SCAttributeMapper,
        // which ProductModelDataMapper then uses. The six assignments from here on must keep this
        // order.
        this.sCProductMapperMembersInjector =
                SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());

        this.sCProductMapperProvider =
                SCProductMapper_Factory.create(sCProductMapperMembersInjector);

        this.sCOptionMapperMembersInjector =
                SCOptionMapper_MembersInjector.create(sCProductMapperProvider);

        this.sCOptionMapperProvider =
                SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);

        this.sCAttributeMapperMembersInjector =
                SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);

        this.sCAttributeMapperProvider =
                SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);

        // ProductModelDataMapper draws on every mapper built so far: price, simple option and
        // selection, grouped item, bundle option, associated product and attribute, and SC
        // attribute. This makes it the widest node of the tree, and both the photo and module
        // mappers depend on it.
        this.productModelDataMapperMembersInjector =
                ProductModelDataMapper_MembersInjector.create(
                        PriceMapper_Factory.create(),
                        simpleOptionMapperProvider,
                        SimpleSelectionMapper_Factory.create(),
                        groupedItemMapperProvider,
                        bundleOptionMapperProvider,
                        AssociatedProductMapper_Factory.create(),
                        associatedAttributeMapperProvider,
                        sCAttributeMapperProvider);

        this.productModelDataMapperProvider =
                ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);

        // Layer navigation mapping depends only on its item mapper factory, so it could sit
        // anywhere before moduleModelDataMapperMembersInjector.
        this.layerNavigationDataMapperMembersInjector =
                LayerNavigationDataMapper_MembersInjector.create(
                        LayerNavigationItemDataMapper_Factory.create());

        this.layerNavigationDataMapperProvider =
                LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);

        // Needs productModelDataMapperProvider, so it must come after that assignment.
        this.photoModelDataMapperMembersInjector =
                PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

        this.photoModelDataMapperProvider =
                PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);

        // ModuleModelDataMapper is the top of the mapper tree. It combines the product, layer
        // navigation and photo mappers, and the presenter is its only consumer here.
        this.moduleModelDataMapperMembersInjector =
                ModuleModelDataMapper_MembersInjector.create(
                        productModelDataMapperProvider,
                        layerNavigationDataMapperProvider,
                        photoModelDataMapperProvider);

        this.moduleModelDataMapperProvider =
                ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);

        // Assigned after the mappers but only required to precede the two use case providers,
        // which both take it.
        this.moduleRepositoryProvider =
                new Factory<ModuleRepository>() {
                    @Override
                    public ModuleRepository get() {
                        ModuleRepository provided = builder.applicationComponent.moduleRepository();
                        if (provided == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };

        // The get-module use case reads through ModuleRepository only, while the submit use case
        // below also takes AppRepository. Both are typed as BaseUseCase, so they are kept apart by
        // field and by argument position to the presenter factory, not by type.
        this.provideGetModuleCustomerEnquiryUseCaseProvider =
                ScopedProvider.create(CustomerEnquiryModule_ProvideGetModuleCustomerEnquiryUseCaseFactory.create(
                        builder.customerEnquiryModule,
                        moduleRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));

        // Scoped like the get-module use case, so the presenter holds one submit use case for the
        // life of this component.
        this.provideSubmitCustomerEnquiryUseCaseProvider =
                ScopedProvider.create(CustomerEnquiryModule_ProvideSubmitCustomerEnquiryUseCaseFactory.create(
                        builder.customerEnquiryModule,
                        appRepositoryProvider,
                        moduleRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider));

        // Must come last among the providers because it needs moduleModelDataMapperProvider and
        // both use case providers. Being scoped, it hands the same presenter to every fragment
        // injected through this component.
        this.provideCustomerEnquiryPresenterProvider =
                ScopedProvider.create(CustomerEnquiryModule_ProvideCustomerEnquiryPresenterFactory.create(
                        builder.customerEnquiryModule,
                        moduleModelDataMapperProvider,
                        provideGetModuleCustomerEnquiryUseCaseProvider,
                        provideSubmitCustomerEnquiryUseCaseProvider));

        // Dagger's no-op injector fills the first slot, so only the presenter provider contributes
        // members to the fragment.
        this.customerEnquiryFragmentMembersInjector =
                CustomerEnquiryFragment_MembersInjector.create(
                        MembersInjectors.noOp(), provideCustomerEnquiryPresenterProvider);
    }

    /**
     * The first call creates the Activity through the module; each later call returns that same
     * object.
     */
    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    /**
     * Sets the fragment's injected presenter. Injecting two fragments with one component gives
     * both the same presenter, while a separately built component gives a new one. The fragment is
     * passed on to the injector without a null check.
     */
    @Override
    public void inject(CustomerEnquiryFragment customerEnquiryFragment) {
        customerEnquiryFragmentMembersInjector.injectMembers(customerEnquiryFragment);
    }


    /**
     * Collects the inputs for one component. Each setter rejects null with a NullPointerException
     * naming the argument, stores the value and returns the builder for chaining; calling a setter
     * twice keeps the last value.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;
        private ActivityModule activityModule;
        private CustomerEnquiryModule customerEnquiryModule;
        private HomeModule homeModule;
        private UserModule userModule;
        private ProductModule productModule;
        private BaseModule baseModule;
        private MessageModule messageModule;
        private SpecialModule specialModule;
        private PhotoCatalogModule photoCatalogModule;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * activityModule is checked first and applicationComponent last; every module in between
         * gets a new default instance when unset. The defaults are written into the builder before
         * the last check, so a failed build still leaves them set. Example:
         * builder().activityModule(m).build() fills the defaults, then throws
         * IllegalStateException for applicationComponent. A later build() after
         * applicationComponent(c) reuses those defaults.
         */
        public CustomerEnquiryComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            // The default CustomerEnquiryModule is the one initialize() passes to the use case and
            // presenter factories.
            if (customerEnquiryModule == null) {
                this.customerEnquiryModule = new CustomerEnquiryModule();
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
            return new DaggerCustomerEnquiryComponent(this);
        }

        /**
         * Required: build() has no default for it and throws IllegalStateException when it is
         * missing.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Optional; replaces the CustomerEnquiryModule that build() would otherwise create.
         */
        public Builder customerEnquiryModule(CustomerEnquiryModule customerEnquiryModule) {
            if (customerEnquiryModule == null) {
                throw new NullPointerException("customerEnquiryModule");
            }
            this.customerEnquiryModule = customerEnquiryModule;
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
         * Required. The four factories in initialize() read this field on each get(), so a later
         * call to this setter on the same builder changes the source for components already built
         * from it.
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
