/*
 * Dagger factory for DownloadUserSquaresInteractor. A component creates it with create() and calls
 * get() for each injection. newDownloadUserSquaresInteractor builds one from a PickuperRepository
 * the caller already holds.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new DownloadUserSquaresInteractor from the PickuperRepository its provider
 * returns at that moment; nothing is cached here.
 */
public final class DownloadUserSquaresInteractor_Factory implements Factory<DownloadUserSquaresInteractor> {
  /**
   * Kept as a provider so the repository is fetched only when an interactor is made.
   */
  private final Provider<PickuperRepository> pickuperRepositoryProvider;

  public DownloadUserSquaresInteractor_Factory(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    this.pickuperRepositoryProvider = pickuperRepositoryProvider;
  }

  @Override
  public DownloadUserSquaresInteractor get() {
    return provideInstance(pickuperRepositoryProvider);
  }

  public static DownloadUserSquaresInteractor provideInstance(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    // A new interactor per call. The repository is the same instance each time when it comes from
    // AppModule's @Singleton binding.
    return new DownloadUserSquaresInteractor(pickuperRepositoryProvider.get());
  }

  public static DownloadUserSquaresInteractor_Factory create(
      Provider<PickuperRepository> pickuperRepositoryProvider) {
    return new DownloadUserSquaresInteractor_Factory(pickuperRepositoryProvider);
  }

  /**
   * Builds straight from the given repository, skipping the provider.
   */
  public static DownloadUserSquaresInteractor newDownloadUserSquaresInteractor(
      PickuperRepository pickuperRepository) {
    return new DownloadUserSquaresInteractor(pickuperRepository);
  }
}
