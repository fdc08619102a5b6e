/*
 * Sets the presenter on a BaseActivity from a Provider, with the presenter type T bounded to a
 * BasePresenter of some BaseView.
 */
package ge.pickuper.lemondo.courier.presentation.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter<? extends BaseView>> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter<? extends BaseView>> MembersInjector<BaseActivity<T>> create(Provider<T> presenterProvider) {
    return new BaseActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends BasePresenter<? extends BaseView>> void injectPresenter(BaseActivity<T> instance, T presenter) {
    // Writes the field directly, so presenter must stay visible within this package. Each
    // injection replaces any presenter already set with the provider's next value.
    instance.presenter = presenter;
  }
}
