/*
 * Builds PickupItemsPresenter objects from four dependencies: a UserSquareRVModel plus interactors
 * for updating pickup status, downloading user squares and updating a user square. get() passes
 * the four stored providers to provideInstance, which resolves each one and calls the constructor
 * in that fixed argument order; newPickupItemsPresenter does the same with values already
 * resolved, and create wraps the providers in a new factory. No instance is cached here, so every
 * get() produces a new presenter.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.domain.interactors.pickuper.DownloadUserSquaresInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdatePickupStatusInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdateUserSquareInteractor;
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel;

import javax.inject.Provider;

public final class PickupItemsPresenter_Factory implements Factory<PickupItemsPresenter> {
  /**
   * Source of the model argument; it is resolved before any interactor.
   */
  private final Provider<UserSquareRVModel> squareRVModelProvider;

  private final Provider<UpdatePickupStatusInteractor> updatePickupStatusInteractorProvider;

  private final Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider;

  private final Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider;

  public PickupItemsPresenter_Factory(Provider<UserSquareRVModel> squareRVModelProvider,
      Provider<UpdatePickupStatusInteractor> updatePickupStatusInteractorProvider,
      Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider,
      Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider) {
    this.squareRVModelProvider = squareRVModelProvider;
    this.updatePickupStatusInteractorProvider = updatePickupStatusInteractorProvider;
    this.downloadUserSquaresInteractorProvider = downloadUserSquaresInteractorProvider;
    this.updateUserSquareInteractorProvider = updateUserSquareInteractorProvider;
  }

  @Override
  public PickupItemsPresenter get() {
    // The four providers carry distinct type arguments, so passing them in the wrong order fails
    // to compile rather than mixing up interactors.
    return provideInstance(squareRVModelProvider, updatePickupStatusInteractorProvider, downloadUserSquaresInteractorProvider, updateUserSquareInteractorProvider);
  }

  public static PickupItemsPresenter provideInstance(
      Provider<UserSquareRVModel> squareRVModelProvider,
      Provider<UpdatePickupStatusInteractor> updatePickupStatusInteractorProvider,
      Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider,
      Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider) {
    // Java evaluates these arguments left to right, so the model's provider runs before any
    // interactor's; if one throws, later providers are not consulted and no presenter is built.
    return new PickupItemsPresenter(squareRVModelProvider.get(), updatePickupStatusInteractorProvider.get(), downloadUserSquaresInteractorProvider.get(), updateUserSquareInteractorProvider.get());
  }

  public static PickupItemsPresenter_Factory create(
      Provider<UserSquareRVModel> squareRVModelProvider,
      Provider<UpdatePickupStatusInteractor> updatePickupStatusInteractorProvider,
      Provider<DownloadUserSquaresInteractor> downloadUserSquaresInteractorProvider,
      Provider<UpdateUserSquareInteractor> updateUserSquareInteractorProvider) {
    return new PickupItemsPresenter_Factory(squareRVModelProvider, updatePickupStatusInteractorProvider, downloadUserSquaresInteractorProvider, updateUserSquareInteractorProvider);
  }

  public static PickupItemsPresenter newPickupItemsPresenter(UserSquareRVModel squareRVModel,
      UpdatePickupStatusInteractor updatePickupStatusInteractor,
      DownloadUserSquaresInteractor downloadUserSquaresInteractor,
      UpdateUserSquareInteractor updateUserSquareInteractor) {
    // Bypasses providers entirely; each argument goes straight to the constructor in the same
    // order provideInstance uses.
    return new PickupItemsPresenter(squareRVModel, updatePickupStatusInteractor, downloadUserSquaresInteractor, updateUserSquareInteractor);
  }
}
