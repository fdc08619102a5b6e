/*
 * Dagger factory for GetUserSquaresInteractor. A component keeps the instance from create() and
 * calls get() per injection. newGetUserSquaresInteractor builds one from a repository the caller
 * supplies.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new GetUserSquaresInteractor from the PickuperRepository its provider returns
 * at that moment; nothing is cached here.
 */
public final class GetUserSquaresInteractor_Factory implements Factory<GetUserSquaresInteractor> {
  /**
   * A provider, so the repository is resolved only at get() time.
   */
  private final Provider<PickuperRepository> pickuperRepositoryProvider;

  public GetUserSquaresInteractor_Factory(Provider<PickuperRepository> pickuperRepositoryProvider) {
    this.pickuperRepositoryProvider = pickuperRepositoryProvider;
  }

  @Override
  public GetUserSquaresInteractor get() {
    return provideInstance(pickuperRepositoryProvider);
  }

  public static GetUserSquaresInteractor provideInstance(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    // Each call creates a new interactor. The repository is shared when the provider is
    // AppModule's @Singleton binding.
    return new GetUserSquaresInteractor(pickuperRepositoryProvider.get());
  }

  public static GetUserSquaresInteractor_Factory create(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    return new GetUserSquaresInteractor_Factory(pickuperRepositoryProvider);
  }

  /**
   * No provider involved; the given repository is used as is.
   */
  public static GetUserSquaresInteractor newGetUserSquaresInteractor(
      PickuperRepository pickuperRepository) {
    return new GetUserSquaresInteractor(pickuperRepository);
  }
}
