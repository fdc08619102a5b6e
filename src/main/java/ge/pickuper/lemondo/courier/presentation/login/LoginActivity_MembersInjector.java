/*
 * Injects a LoginPresenter into a LoginActivity by reusing the static injectPresenter of
 * BaseActivity_MembersInjector. The value lands in the presenter field that LoginActivity
 * inherits.
 */
package ge.pickuper.lemondo.courier.presentation.login;

import dagger.MembersInjector;

import ge.pickuper.lemondo.courier.presentation.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // This call compiles only while LoginActivity is a BaseActivity whose presenter type accepts a
    // LoginPresenter.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
