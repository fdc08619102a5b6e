/*
 * Dagger factory for GetDistanceInteractor. A component holds the instance from create() and calls
 * get() per injection. newGetDistanceInteractor serves callers that have a repository in hand.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new GetDistanceInteractor from the PickuperRepository its provider returns at
 * that moment; nothing is cached here.
 */
public final class GetDistanceInteractor_Factory implements Factory<GetDistanceInteractor> {
  /**
   * Looked up on each get(), not when the factory is built.
   */
  private final Provider<PickuperRepository> pickuperRepositoryProvider;

  public GetDistanceInteractor_Factory(Provider<PickuperRepository> pickuperRepositoryProvider) {
    this.pickuperRepositoryProvider = pickuperRepositoryProvider;
  }

  @Override
  public GetDistanceInteractor get() {
    return provideInstance(pickuperRepositoryProvider);
  }

  public static GetDistanceInteractor provideInstance(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    // Always a new interactor. With AppModule's @Singleton PickuperRepository, they all share one
    // repository.
    return new GetDistanceInteractor(pickuperRepositoryProvider.get());
  }

  public static GetDistanceInteractor_Factory create(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    return new GetDistanceInteractor_Factory(pickuperRepositoryProvider);
  }

  /**
   * Constructs directly from the argument.
   */
  public static GetDistanceInteractor newGetDistanceInteractor(
      PickuperRepository pickuperRepository) {
    return new GetDistanceInteractor(pickuperRepository);
  }
}
