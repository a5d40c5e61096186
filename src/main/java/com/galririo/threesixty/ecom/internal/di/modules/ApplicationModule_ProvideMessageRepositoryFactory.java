/*
 * Turns a MessageDataRepository into the MessageRepository interface for injection. get pulls the
 * concrete repository from the stored provider, lets ApplicationModule.provideMessageRepository
 * choose what to return, and rejects a null answer. create is a static shortcut for the
 * constructor.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessageRepositoryFactory
        implements Factory<MessageRepository> {
    private final ApplicationModule module;
    private final Provider<MessageDataRepository> messageDataRepositoryProvider;

    public ApplicationModule_ProvideMessageRepositoryFactory(
            ApplicationModule module,
            Provider<MessageDataRepository> messageDataRepositoryProvider) {
        // Java disables assertions by default, and then a null module or provider is not caught
        // here; it instead surfaces as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert messageDataRepositoryProvider != null;
        this.messageDataRepositoryProvider = messageDataRepositoryProvider;
    }

    @Override
    public MessageRepository get() {
        MessageRepository provided = module.provideMessageRepository(
                messageDataRepositoryProvider.get());
        // Enforces the declared contract that the module method never yields null.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<MessageRepository> create(
            ApplicationModule module,
            Provider<MessageDataRepository> messageDataRepositoryProvider) {
        return new ApplicationModule_ProvideMessageRepositoryFactory(
                module,
                messageDataRepositoryProvider);
    }
}
