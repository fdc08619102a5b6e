/*
 * Builds PickupDetailsPresenter objects from a PickupItemModel, a GetUserInteractor and a
 * GetDistanceInteractor. get() hands the three stored providers to provideInstance, which resolves
 * each and calls the constructor; newPickupDetailsPresenter calls the same constructor with values
 * already resolved. Nothing is cached, so each get() yields a new presenter.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details;

import dagger.internal.Factory;

import ge.pickuper.lemondo.courier.data.models.PickupItemModel;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetDistanceInteractor;
import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor;

import javax.inject.Provider;

public final class PickupDetailsPresenter_Factory implements Factory<PickupDetailsPresenter> {
  /**
   * Supplies the model argument; resolved before either interactor.
   */
  private final Provider<PickupItemModel> pickupItemModelProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<GetDistanceInteractor> getDistanceInteractorProvider;

  public PickupDetailsPresenter_Factory(Provider<PickupItemModel> pickupItemModelProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetDistanceInteractor> getDistanceInteractorProvider) {
    this.pickupItemModelProvider = pickupItemModelProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getDistanceInteractorProvider = getDistanceInteractorProvider;
  }

  @Override
  public PickupDetailsPresenter get() {
    return provideInstance(pickupItemModelProvider, getUserInteractorProvider, getDistanceInteractorProvider);
  }

  public static PickupDetailsPresenter provideInstance(
      Provider<PickupItemModel> pickupItemModelProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetDistanceInteractor> getDistanceInteractorProvider) {
    // Arguments are evaluated left to right, so the model is resolved before the user and distance
    // interactors; an exception from any provider stops construction.
    return new PickupDetailsPresenter(pickupItemModelProvider.get(), getUserInteractorProvider.get(), getDistanceInteractorProvider.get());
  }

  public static PickupDetailsPresenter_Factory create(
      Provider<PickupItemModel> pickupItemModelProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetDistanceInteractor> getDistanceInteractorProvider) {
    return new PickupDetailsPresenter_Factory(pickupItemModelProvider, getUserInteractorProvider, getDistanceInteractorProvider);
  }

  /**
   * Bypasses providers for callers holding all three dependencies; nothing is checked for null
   * here.
   */
  public static PickupDetailsPresenter newPickupDetailsPresenter(PickupItemModel pickupItemModel,
      GetUserInteractor getUserInteractor, GetDistanceInteractor getDistanceInteractor) {
    return new PickupDetailsPresenter(pickupItemModel, getUserInteractor, getDistanceInteractor);
  }
}
