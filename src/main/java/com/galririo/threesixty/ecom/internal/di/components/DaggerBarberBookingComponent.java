/*
 * Wires the barber booking screens to their presenters and the presenters to use cases, mappers
 * and shared services from an ApplicationComponent. The Builder gathers modules and the
 * application component, fills in defaults and passes itself to the private constructor. The
 * constructor runs initialize, which chains Provider and MembersInjector objects so that each
 * provider is built from ones assigned before it. Each inject call hands a fragment to its
 * MembersInjector, which pulls a presenter from a ScopedProvider; that presenter in turn pulls use
 * cases, whose repositories and threads come lazily from the application component on each
 * request.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.BarberBookingPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.NewAppointmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectBarberPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectContactPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.ContactDetailsFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.ContactDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.NewAppointmentFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.NewAppointmentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectBarberFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectBarberFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectDateFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectDateFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectSlotFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectSlotFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectTreatmentFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectTreatmentFragment_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_BookingAppointmentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetBarberBookingPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetBarberUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetDateUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetNewAppointmentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetSalonIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetSelectBarberPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetSelectContactPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetSelectDatePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetSelectSlotPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetSelectTreatmentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetSlotUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule_GetTreatmentUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.mapper.BarberBookingDataMapper_Factory;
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
 * Implements BarberBookingComponent with one inject overload per booking fragment type; every
 * overload is a single delegation to a MembersInjector field prepared in initialize.
 */
public final class DaggerBarberBookingComponent implements BarberBookingComponent {
    /**
     * Repository and thread providers do not hold objects; each get call asks the application
     * component again and fails with NullPointerException if it returns null.
     */
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<BarberRepository> barberRepositoryProvider;
    /**
     * Use case providers are plain factories, not wrapped in ScopedProvider, so the module method
     * runs again on every get; getSalonIdUseCaseProvider feeds both the BarberBookingPresenter and
     * the NewAppointmentPresenter.
     */
    private Provider<BaseUseCase> getSalonIdUseCaseProvider;
    /**
     * Presenter providers are wrapped in ScopedProvider, so this component creates at most one
     * instance of each presenter and returns it on every later request.
     */
    private Provider<BarberBookingPresenter> getBarberBookingPresenterProvider;
    /**
     * Fragment injectors copy a presenter from the matching scoped provider into the fragment when
     * inject is called.
     */
    private MembersInjector<BarberBookingFragment> barberBookingFragmentMembersInjector;
    private Provider<ModuleRepository> moduleRepositoryProvider;
    private Provider<BaseUseCase> getModuleByIdUseCaseProvider;
    /**
     * Each mapper has a MembersInjector that sets its dependencies and a Provider built from that
     * injector; the injector must be assigned first because the provider is created from it.
     */
    private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
    private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
    private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
    private Provider<GroupedItemMapper> groupedItemMapperProvider;
    private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
    private Provider<BundleOptionMapper> bundleOptionMapperProvider;
    private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
    private Provider<AttributeValueMapper> attributeValueMapperProvider;
    private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
    private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
    private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
    private Provider<SCProductMapper> sCProductMapperProvider;
    private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
    private Provider<SCOptionMapper> sCOptionMapperProvider;
    private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
    private Provider<SCAttributeMapper> sCAttributeMapperProvider;
    private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
    private Provider<ProductModelDataMapper> productModelDataMapperProvider;
    private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
    private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
    private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
    private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
    private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
    private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
    /**
     * Needs getModuleByIdUseCaseProvider, getSalonIdUseCaseProvider and
     * moduleModelDataMapperProvider, so it is the last presenter provider set in initialize.
     */
    private Provider<NewAppointmentPresenter> getNewAppointmentPresenterProvider;
    private MembersInjector<NewAppointmentFragment> newAppointmentFragmentMembersInjector;
    private Provider<BaseUseCase> getTreatmentUseCaseProvider;
    private Provider<SelectTreatmentPresenter> getSelectTreatmentPresenterProvider;
    private MembersInjector<SelectTreatmentFragment> selectTreatmentFragmentMembersInjector;
    private Provider<BaseUseCase> getBarberUseCaseProvider;
    private Provider<SelectBarberPresenter> getSelectBarberPresenterProvider;
    private MembersInjector<SelectBarberFragment> selectBarberFragmentMembersInjector;
    private Provider<BaseUseCase> getDateUseCaseProvider;
    private Provider<SelectDatePresenter> getSelectDatePresenterProvider;
    private MembersInjector<SelectDateFragment> selectDateFragmentMembersInjector;
    private Provider<BaseUseCase> getSlotUseCaseProvider;
    private Provider<SelectSlotPresenter> getSelectSlotPresenterProvider;
    private MembersInjector<SelectSlotFragment> selectSlotFragmentMembersInjector;
    private Provider<BaseUseCase> bookingAppointmentUseCaseProvider;
    private Provider<SelectContactPresenter> getSelectContactPresenterProvider;
    private MembersInjector<ContactDetailsFragment> contactDetailsFragmentMembersInjector;
    /**
     * Declared after the other fields but assigned near the start of initialize, because almost
     * every use case provider is built from it.
     */
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Private so the only way in is Builder.build, which has already checked the required inputs;
     * all wiring happens here, before any inject call can run.
     */
    private DaggerBarberBookingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh Builder each time, so separate calls share no modules or state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the whole object graph once; order matters because each create call receives the
     * current value of a field, and a field read before its assignment would be captured as null,
     * so each provider must be assigned before any line that reads it. No objects from the
     * application component are fetched here, only wrappers that fetch them later.
     */
    private void initialize(final Builder builder) {
        // The anonymous Factory keeps a reference to the builder, so it reads the builder's
        // applicationComponent at each get rather than copying it now.
        this.appRepositoryProvider = new Factory<AppRepository>() {
            @Override
            public AppRepository get() {
                AppRepository provided = builder.applicationComponent.appRepository();
                // A null from the application component is rejected at the moment a dependent
                // object is requested, not when the component is built, so such a failure surfaces
                // during the first inject that needs it.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Assigned before any use case provider because every use case factory below takes this
        // provider.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            @Override
            public ThreadExecutor get() {
                ThreadExecutor provided = builder.applicationComponent.threadExecutor();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Same lazy pattern as the repository providers: every get calls postExecutionThread on
        // the application component and throws on null.
        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            @Override
            public PostExecutionThread get() {
                PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Needs appRepositoryProvider, threadExecutorProvider and postExecutionThreadProvider, all
        // of which are assigned above; it takes no BarberRepository, unlike the treatment, barber,
        // date, slot and booking use cases.
        this.getSalonIdUseCaseProvider = BarberBookingModule_GetSalonIdUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Each presenter receives its own BarberBookingDataMapper_Factory from a separate create
        // call; the ScopedProvider wrapper means the module method, and so
        // getSalonIdUseCaseProvider, is invoked only for the first request of this presenter.
        this.getBarberBookingPresenterProvider = ScopedProvider.create(BarberBookingModule_GetBarberBookingPresenterFactory.create(builder.barberBookingModule, getSalonIdUseCaseProvider, BarberBookingDataMapper_Factory.create()));
        // MembersInjectors.noOp is passed as the supertype injector, so nothing is injected for
        // fields declared in the fragment's superclasses; only the presenter is set.
        this.barberBookingFragmentMembersInjector = BarberBookingFragment_MembersInjector.create(MembersInjectors.noOp(), getBarberBookingPresenterProvider);
        // Assigned here, after the salon id chain that does not need it and before the five use
        // cases that do.
        this.barberRepositoryProvider = new Factory<BarberRepository>() {
            @Override
            public BarberRepository get() {
                BarberRepository provided = builder.applicationComponent.barberRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The treatment, barber, date, slot and booking use case factories share one shape: the
        // module plus the app repository, barber repository, thread executor and post execution
        // thread providers.
        this.getTreatmentUseCaseProvider = BarberBookingModule_GetTreatmentUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Scoped, so repeated SelectTreatmentFragment injections within this component receive the
        // same presenter and the same use case it was built with.
        this.getSelectTreatmentPresenterProvider = ScopedProvider.create(BarberBookingModule_GetSelectTreatmentPresenterFactory.create(builder.barberBookingModule, getTreatmentUseCaseProvider, BarberBookingDataMapper_Factory.create()));
        this.selectTreatmentFragmentMembersInjector = SelectTreatmentFragment_MembersInjector.create(MembersInjectors.noOp(), getSelectTreatmentPresenterProvider);
        // Same wiring as the treatment step, feeding the barber selection screen.
        this.getBarberUseCaseProvider = BarberBookingModule_GetBarberUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.getSelectBarberPresenterProvider = ScopedProvider.create(BarberBookingModule_GetSelectBarberPresenterFactory.create(builder.barberBookingModule, getBarberUseCaseProvider, BarberBookingDataMapper_Factory.create()));
        this.selectBarberFragmentMembersInjector = SelectBarberFragment_MembersInjector.create(MembersInjectors.noOp(), getSelectBarberPresenterProvider);
        // Same wiring again for the date selection screen, with its own use case provider.
        this.getDateUseCaseProvider = BarberBookingModule_GetDateUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.getSelectDatePresenterProvider = ScopedProvider.create(BarberBookingModule_GetSelectDatePresenterFactory.create(builder.barberBookingModule, getDateUseCaseProvider, BarberBookingDataMapper_Factory.create()));
        this.selectDateFragmentMembersInjector = SelectDateFragment_MembersInjector.create(MembersInjectors.noOp(), getSelectDatePresenterProvider);
        // Same wiring again for the slot selection screen.
        this.getSlotUseCaseProvider = BarberBookingModule_GetSlotUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        this.getSelectSlotPresenterProvider = ScopedProvider.create(BarberBookingModule_GetSelectSlotPresenterFactory.create(builder.barberBookingModule, getSlotUseCaseProvider, BarberBookingDataMapper_Factory.create()));
        this.selectSlotFragmentMembersInjector = SelectSlotFragment_MembersInjector.create(MembersInjectors.noOp(), getSelectSlotPresenterProvider);
        // The booking use case is wired only into the contact presenter below, so the contact
        // details screen is where this component exposes booking.
        this.bookingAppointmentUseCaseProvider = BarberBookingModule_BookingAppointmentUseCaseFactory.create(builder.barberBookingModule, appRepositoryProvider, barberRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // The contact presenter backs ContactDetailsFragment rather than a fragment named after
        // the presenter.
        this.getSelectContactPresenterProvider = ScopedProvider.create(BarberBookingModule_GetSelectContactPresenterFactory.create(builder.barberBookingModule, bookingAppointmentUseCaseProvider, BarberBookingDataMapper_Factory.create()));
        this.contactDetailsFragmentMembersInjector = ContactDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), getSelectContactPresenterProvider);
        // Only getModuleByIdUseCaseProvider reads this provider, and it is assigned on the next
        // statement.
        this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
            @Override
            public ModuleRepository get() {
                ModuleRepository provided = builder.applicationComponent.moduleRepository();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // Unlike the other use cases this one reads the module repository and neither the app nor
        // the barber repository.
        this.getModuleByIdUseCaseProvider = BarberBookingModule_GetModuleByIdUseCaseFactory.create(builder.barberBookingModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
        // The mapper section builds leaf mappers first, then mappers that take those leaves,
        // ending with ModuleModelDataMapper, which is the only mapper a presenter receives.
        this.simpleOptionMapperMembersInjector = SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
        // The factory is built from the injector above, so an instance it produces has its
        // SimpleSelectionMapper dependency set by that injector.
        this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
        // GroupedItemMapper depends only on a price mapper, which is created fresh by
        // PriceMapper_Factory.create here and again for other mappers.
        this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
        this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
        this.bundleOptionMapperMembersInjector = BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
        this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
        // Must come before the associated attribute step, which takes
        // attributeValueMapperProvider.
        this.attributeValueMapperMembersInjector = AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
        this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
        // Takes both the attribute value mapper provider and its own associated product mapper
        // factory.
        this.associatedAttributeMapperMembersInjector = AssociatedAttributeMapper_MembersInjector.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
        this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
        // Starts a three-level chain: SCProductMapper is given to SCOptionMapper, which is given
        // to SCAttributeMapper; reordering these statements would hand a null provider to the next
        // level.
        this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
        this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
        this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
        this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
        this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
        this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
        // ProductModelDataMapper collects the price, simple option, simple selection, grouped
        // item, bundle option, associated product, associated attribute and SC attribute mappers,
        // so every provider it takes must already be assigned.
        this.productModelDataMapperMembersInjector = ProductModelDataMapper_MembersInjector.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
        this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
        // The layer navigation mapper depends only on the item mapper and is independent of the
        // product chain.
        this.layerNavigationDataMapperMembersInjector = LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());
        this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
        // PhotoModelDataMapper reuses productModelDataMapperProvider, so it must follow the
        // product mapper step.
        this.photoModelDataMapperMembersInjector = PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
        this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
        // Requires the product, layer navigation and photo mapper providers; this is the top of
        // the mapper chain.
        this.moduleModelDataMapperMembersInjector = ModuleModelDataMapper_MembersInjector.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
        this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
        // Combines two use cases and two mappers; because getSalonIdUseCaseProvider is unscoped,
        // this presenter and BarberBookingPresenter each get a salon id use case from their own
        // call to the module.
        this.getNewAppointmentPresenterProvider = ScopedProvider.create(BarberBookingModule_GetNewAppointmentPresenterFactory.create(builder.barberBookingModule, getModuleByIdUseCaseProvider, getSalonIdUseCaseProvider, moduleModelDataMapperProvider, BarberBookingDataMapper_Factory.create()));
        // The last assignment; all seven inject methods read fields set above, so none can run
        // before the constructor finishes.
        this.newAppointmentFragmentMembersInjector = NewAppointmentFragment_MembersInjector.create(MembersInjectors.noOp(), getNewAppointmentPresenterProvider);
    }

    /**
     * Sets the fragment's presenter from the scoped provider; a second fragment injected by the
     * same component receives the same presenter object.
     */
    @Override
    public void inject(BarberBookingFragment fragment) {
        barberBookingFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * On first use this builds the whole mapper chain through the presenter provider; later calls
     * reuse the scoped presenter.
     */
    @Override
    public void inject(NewAppointmentFragment fragment) {
        newAppointmentFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Delegates to the injector wired to the scoped SelectTreatmentPresenter.
     */
    @Override
    public void inject(SelectTreatmentFragment fragment) {
        selectTreatmentFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Delegates to the injector wired to the scoped SelectBarberPresenter.
     */
    @Override
    public void inject(SelectBarberFragment fragment) {
        selectBarberFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Delegates to the injector wired to the scoped SelectDatePresenter.
     */
    @Override
    public void inject(SelectDateFragment fragment) {
        selectDateFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Delegates to the injector wired to the scoped SelectSlotPresenter.
     */
    @Override
    public void inject(SelectSlotFragment fragment) {
        selectSlotFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Delegates to the injector wired to the scoped SelectContactPresenter, which holds the
     * booking use case.
     */
    @Override
    public void inject(ContactDetailsFragment fragment) {
        contactDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects modules and the application component; setters can be called in any order and more
     * than once, the last value winning, and nothing is checked until build.
     */
    public static final class Builder {
        private BarberBookingModule barberBookingModule;
        private ActivityModule activityModule;
        private BaseModule baseModule;
        private MessageModule messageModule;
        private ProductModule productModule;
        private PhotoCatalogModule photoCatalogModule;
        /**
         * Required: initialize reads this field inside every repository and thread provider, so a
         * component without it could supply nothing.
         */
        private ApplicationComponent applicationComponent;
        private SpecialModule specialModule;
        private HomeModule homeModule;
        private UserModule userModule;

        /**
         * Private, so instances come only from DaggerBarberBookingComponent.builder.
         */
        private Builder() {
        }

        /**
         * Replaces unset optional modules with new default instances, then checks the two required
         * inputs; build mutates this builder, so a second build reuses the defaults the first call
         * created.
         */
        public BarberBookingComponent build() {
            // Defaulting is done here, not in the constructor, so a module passed to the setter is
            // never overwritten.
            if (barberBookingModule == null) {
                this.barberBookingModule = new BarberBookingModule();
            }
            // activityModule has no default; calling build without it throws IllegalStateException
            // before any wiring happens.
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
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
            if (specialModule == null) {
                this.specialModule = new SpecialModule();
            }
            // Checked after the defaults, so a missing application component throws only after the
            // optional modules have already been filled in on this builder.
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // Passes the builder itself; the component keeps reading builder.applicationComponent
            // through its provider closures after this returns.
            return new DaggerBarberBookingComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException named after the module, so build never
         * sees a null set explicitly.
         */
        public Builder barberBookingModule(BarberBookingModule barberBookingModule) {
            if (barberBookingModule == null) {
                throw new NullPointerException("barberBookingModule");
            }
            this.barberBookingModule = barberBookingModule;
            return this;
        }

        /**
         * The only module setter whose value build requires; the other module setters merely
         * replace a default.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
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
         * Rejects null here, so build's IllegalStateException only covers the case where this
         * setter was never called.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Same null check as the other setters; without a call, build creates a new SpecialModule.
         */
        public Builder specialModule(SpecialModule specialModule) {
            if (specialModule == null) {
                throw new NullPointerException("specialModule");
            }
            this.specialModule = specialModule;
            return this;
        }
    }
}
