/*
 * Dagger factory for UpdateUserSquareInteractor. A component creates it once with create() and
 * calls get() per injection. newUpdateUserSquareInteractor builds one from a repository the caller
 * already has.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new UpdateUserSquareInteractor from the PickuperRepository its provider
 * returns at that moment; nothing is cached here.
 */
public final class UpdateUserSquareInteractor_Factory implements Factory<UpdateUserSquareInteractor> {
  /**
   * A provider rather than a repository, so resolution happens per get().
   */
  private final Provider<PickuperRepository> pickuperRepositoryProvider;

  public UpdateUserSquareInteractor_Factory(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    this.pickuperRepositoryProvider = pickuperRepositoryProvider;
  }

  @Override
  public UpdateUserSquareInteractor get() {
    return provideInstance(pickuperRepositoryProvider);
  }

  public static UpdateUserSquareInteractor provideInstance(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    // Makes a new interactor each time. The repository is shared when it comes from AppModule's
    // @Singleton binding.
    return new UpdateUserSquareInteractor(pickuperRepositoryProvider.get());
  }

  public static UpdateUserSquareInteractor_Factory create(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    return new UpdateUserSquareInteractor_Factory(pickuperRepositoryProvider);
  }

  /**
   * Constructs straight from the given repository, with no provider lookup.
   */
  public static UpdateUserSquareInteractor newUpdateUserSquareInteractor(
      PickuperRepository pickuperRepository) {
    return new UpdateUserSquareInteractor(pickuperRepository);
  }
}
