/*
 * Fills the presenter field of a BaseSupportFragment with an object obtained from a Provider, for
 * any presenter type T that extends a BasePresenter of some BaseView.
 */
package ge.pickuper.lemondo.courier.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSupportFragment_MembersInjector<T extends BasePresenter<? extends BaseView>> implements MembersInjector<BaseSupportFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseSupportFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter<? extends BaseView>> MembersInjector<BaseSupportFragment<T>> create(Provider<T> presenterProvider) {
    return new BaseSupportFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportFragment<T> instance) {
    // The presenter is fetched at injection time, not when this injector is built. Creating the
    // injector therefore never resolves a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BasePresenter<? extends BaseView>> void injectPresenter(BaseSupportFragment<T> instance, T presenter) {
    instance.presenter = presenter;
  }
}
