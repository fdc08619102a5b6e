/*
 * Builds MainPresenter objects from five interactors: three for user squares (download, get and
 * update) and two for the user itself (get and download). Each interactor is reached through a
 * Provider that is resolved only when a presenter is requested. get() and the static
 * provideInstance share one construction path. create() packages the providers into a factory, and
 * newMainPresenter takes ready-made interactors. The factory keeps no presenter, so every request
 * constructs a new one.
 */
package ge.pickuper.lemondo.courier.presentation.main;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.interactors.pickuper.DownloadUserSquaresInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetUserSquaresInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdateUserSquareInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.user.DownloadUserInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Set once in the constructor and final afterwards. Together with the other four provider
   * fields, it makes up the factory's only state.
   */
  private final Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider;

  private final Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider;

  private final Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  /**
   * A DownloadUserInteractor_Factory fits here, because Factory extends Provider. Used that way,
   * each presenter gets an interactor built from a UserRepository fetched at that moment.
   */
  private final Provider<DownloadUserInteractor> downloadUserInteractorProvider;

  public MainPresenter_Factory(
      Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider,
      Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider,
      Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<DownloadUserInteractor> downloadUserInteractorProvider) {
    this.downloadUserSquaresInteractorProvider = downloadUserSquaresInteractorProvider;
    this.getUserSquaresInteractorProvider = getUserSquaresInteractorProvider;
    this.updateUserSquareInteractorProvider = updateUserSquareInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.downloadUserInteractorProvider = downloadUserInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    // Passing the fields to the static method keeps a single construction path for both the
    // instance route and direct static calls.
    return provideInstance(
        downloadUserSquaresInteractorProvider,
        getUserSquaresInteractorProvider,
        updateUserSquareInteractorProvider,
        getUserInteractorProvider,
        downloadUserInteractorProvider);
  }

  public static MainPresenter provideInstance(
      Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider,
      Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider,
      Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<DownloadUserInteractor> downloadUserInteractorProvider) {
    // Java evaluates these get() calls left to right, so the square interactors are resolved
    // before the user interactors. The argument order must line up with the MainPresenter
    // constructor's parameter order.
    return new MainPresenter(
        downloadUserSquaresInteractorProvider.get(),
        getUserSquaresInteractorProvider.get(),
        updateUserSquareInteractorProvider.get(),
        getUserInteractorProvider.get(),
        downloadUserInteractorProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider,
      Provider<GetUserSquaresInteractor> getUserSquaresInteractorProvider,
      Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<DownloadUserInteractor> downloadUserInteractorProvider) {
    // Only captures the providers. None of their get() methods runs until the factory's own get()
    // is called.
    return new MainPresenter_Factory(
        downloadUserSquaresInteractorProvider,
        getUserSquaresInteractorProvider,
        updateUserSquareInteractorProvider,
        getUserInteractorProvider,
        downloadUserInteractorProvider);
  }

  public static MainPresenter newMainPresenter(
      DownloadUserSquaresInteractor downloadUserSquaresInteractor,
      GetUserSquaresInteractor getUserSquaresInteractor,
      UpdateUserSquareInteractor updateUserSquareInteractor,
      GetUserInteractor getUserInteractor,
      DownloadUserInteractor downloadUserInteractor) {
    // Uses the given interactors as they are, with no provider lookup. Two calls with the same
    // arguments therefore give two presenters that share those interactors.
    return new MainPresenter(
        downloadUserSquaresInteractor,
        getUserSquaresInteractor,
        updateUserSquareInteractor,
        getUserInteractor,
        downloadUserInteractor);
  }
}
