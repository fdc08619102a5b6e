/*
 * Dagger factory for UpdatePickupStatusInteractor. A component obtains it through create() and
 * calls get() whenever the interactor is injected. newUpdatePickupStatusInteractor builds one from
 * a PickuperRepository already at hand.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new UpdatePickupStatusInteractor from the PickuperRepository its provider
 * returns at that moment; nothing is cached here.
 */
public final class UpdatePickupStatusInteractor_Factory implements Factory<UpdatePickupStatusInteractor> {
  /**
   * Held as a provider so the lookup waits until an interactor is needed.
   */
  private final Provider<PickuperRepository> pickuperRepositoryProvider;

  public UpdatePickupStatusInteractor_Factory(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    this.pickuperRepositoryProvider = pickuperRepositoryProvider;
  }

  @Override
  public UpdatePickupStatusInteractor get() {
    return provideInstance(pickuperRepositoryProvider);
  }

  public static UpdatePickupStatusInteractor provideInstance(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    // A fresh interactor on every call. Under AppModule's @Singleton binding, each one receives
    // the same repository.
    return new UpdatePickupStatusInteractor(pickuperRepositoryProvider.get());
  }

  public static UpdatePickupStatusInteractor_Factory create(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    return new UpdatePickupStatusInteractor_Factory(pickuperRepositoryProvider);
  }

  /**
   * Builds directly from the passed repository, bypassing the provider.
   */
  public static UpdatePickupStatusInteractor newUpdatePickupStatusInteractor(
      PickuperRepository pickuperRepository) {
    return new UpdatePickupStatusInteractor(pickuperRepository);
  }
}
