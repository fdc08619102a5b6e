/*
 * Builds the courier app's object graph with Dagger: an app-wide component creates the data
 * providers and repositories once, then gives each of six activity classes its own presenter.
 * Callers obtain the component through builder(), supplying an Application before build(). Calling
 * inject(App) hands App a DispatchingAndroidInjector whose map sends each activity class to a
 * provider of a fresh subcomponent builder. When an activity is injected, that builder is seeded
 * with the activity and built, and the subcomponent creates interactors over the shared
 * repositories and assigns a presenter through BaseActivity_MembersInjector.
 */
package ge.pickuper.lemondo.courier.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProviderImpl_Factory;
import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProvider;
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProviderImpl_Factory;
import ge.pickuper.lemondo.courier.data.models.PickupItemModel;
import ge.pickuper.lemondo.courier.data.repositories.AuthorizationRepositoryImpl_Factory;
import ge.pickuper.lemondo.courier.data.repositories.PickuperRepositoryImpl_Factory;
import ge.pickuper.lemondo.courier.data.repositories.UserRepositoryImpl_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.AuthenticationInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.FindUserInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.GetTokenInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.authorization.LoginInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.DownloadUserSquaresInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetDistanceInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetUserSquaresInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdatePickupStatusInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdateUserSquareInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.user.DownloadUserInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.interactors.user.LogOutInteractor_Factory;
import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository;
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository;
import ge.pickuper.lemondo.courier.domain.repositories.UserRepository;
import ge.pickuper.lemondo.courier.presentation.base.BaseActivity_MembersInjector;
import ge.pickuper.lemondo.courier.presentation.login.LoginActivity;
import ge.pickuper.lemondo.courier.presentation.login.LoginPresenter;
import ge.pickuper.lemondo.courier.presentation.login.LoginPresenter_Factory;
import ge.pickuper.lemondo.courier.presentation.main.MainActivity;
import ge.pickuper.lemondo.courier.presentation.main.MainPresenter;
import ge.pickuper.lemondo.courier.presentation.main.MainPresenter_Factory;
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel;
import ge.pickuper.lemondo.courier.presentation.orders.OrdersActivity;
import ge.pickuper.lemondo.courier.presentation.orders.OrdersPresenter;
import ge.pickuper.lemondo.courier.presentation.orders.OrdersPresenter_Factory;
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsActivity;
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsModule;
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsModule_ProvideBundleFactory;
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsModule_ProvideModelFactory;
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsPresenter;
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsPresenter_Factory;
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsActivity;
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsModule;
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsModule_ProvideBundleFactory;
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsModule_ProvideModelFactory;
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsPresenter;
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsPresenter_Factory;
import ge.pickuper.lemondo.courier.presentation.profile.ProfileActivity;
import ge.pickuper.lemondo.courier.presentation.profile.ProfilePresenter;
import ge.pickuper.lemondo.courier.presentation.profile.ProfilePresenter_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Only Builder.build() reaches the private constructor, so initialize has set every field below
 * before any injection method can run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application given to the builder; every other app-level provider is derived from it,
   * directly or indirectly.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped: each get() creates a new LocalDataProviderImpl. Code obtains one shared instance
   * only through provideLocalDataProvider, which wraps AppModule's binding in DoubleCheck.
   */
  private LocalDataProviderImpl_Factory localDataProviderImplProvider;

  private Provider<LocalDataProvider> provideLocalDataProvider;

  /**
   * Cached after its first computation, so the URL stays fixed for this component's lifetime, even
   * if the context or local data would later yield a different one.
   */
  private Provider<String> provideBaseUrlProvider;

  private Provider<RemoteDataProvider> provideRemoteDataProviderIdentityProvider;

  private AuthorizationRepositoryImpl_Factory authorizationRepositoryImplProvider;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

  /**
   * Shared by the pickuper and user repositories; both receive the same cached instance.
   */
  private Provider<RuntimeDataProvider> provideRuntimeDataProvider;

  private PickuperRepositoryImpl_Factory pickuperRepositoryImplProvider;

  /**
   * Each repository binding is reached through a DoubleCheck-wrapped provider, so every
   * subcomponent sees the same repository object.
   */
  private Provider<PickuperRepository> providePickuperRepositoryProvider;

  private UserRepositoryImpl_Factory userRepositoryImplProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Each of these six fields holds an anonymous Provider that returns a new builder on every
   * get(), so each injected activity gets its own subcomponent and presenter.
   */
  private Provider<ActivityBinderModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBinderModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBinderModule_PickupItemsActivity.PickupItemsActivitySubcomponent.Builder>
      pickupItemsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBinderModule_PickupDetailsActivity.PickupDetailsActivitySubcomponent.Builder>
      pickupDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBinderModule_ProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBinderModule_OrdersActivity.OrdersActivitySubcomponent.Builder>
      ordersActivitySubcomponentBuilderProvider;

  /**
   * Called only after Builder.build() has confirmed the application is set and defaulted the
   * AppModule.
   */
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {

    initialize(builder);
  }

  /**
   * Callers chain application(...) and then build(); leaving out the application makes build()
   * throw IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds the class-keyed map read by the dispatching injector, sized for its six entries. The
   * raw Provider casts let each typed builder provider fit the map's wildcard value type. An
   * activity class with no entry here has no factory, so the dispatching injector cannot inject
   * it. A new map is built on each call.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            6)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(PickupItemsActivity.class, (Provider) pickupItemsActivitySubcomponentBuilderProvider)
        .put(
            PickupDetailsActivity.class,
            (Provider) pickupDetailsActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
        .put(OrdersActivity.class, (Provider) ordersActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * The second map passed in is empty, so lookups go only through the class-keyed map above; each
   * call creates a new injector object.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Order matters: each *_Factory.create call stores the provider objects handed to it. Passing a
   * field before it is assigned would give that factory null, so each provider is assigned before
   * any later factory that needs it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent.Builder builder) {
    // The builder providers come first because they depend on no other field. Their builders are
    // inner-class instances, so the subcomponents they produce read this component's providers
    // directly.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBinderModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBinderModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBinderModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBinderModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.pickupItemsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBinderModule_PickupItemsActivity.PickupItemsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBinderModule_PickupItemsActivity.PickupItemsActivitySubcomponent.Builder
              get() {
            return new PickupItemsActivitySubcomponentBuilder();
          }
        };
    this.pickupDetailsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBinderModule_PickupDetailsActivity.PickupDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBinderModule_PickupDetailsActivity.PickupDetailsActivitySubcomponent
                  .Builder
              get() {
            return new PickupDetailsActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBinderModule_ProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBinderModule_ProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.ordersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBinderModule_OrdersActivity.OrdersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBinderModule_OrdersActivity.OrdersActivitySubcomponent.Builder get() {
            return new OrdersActivitySubcomponentBuilder();
          }
        };
    // InstanceFactory returns the same Application on every get(); build() has already rejected a
    // missing application.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck memoizes: the first get() calls the AppModule method, and later calls on this
    // component return that same object. This makes these bindings single instances per component.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, provideContextProvider));
    // Left unwrapped because, in this file, it is passed only to provideLocalDataProvider's
    // factory, whose DoubleCheck asks it for an instance just once.
    this.localDataProviderImplProvider =
        LocalDataProviderImpl_Factory.create(provideSharedPreferencesProvider);
    this.provideLocalDataProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocalDataProviderFactory.create(
                builder.appModule, localDataProviderImplProvider));
    // Depends on both the context and the local data provider, which is why both are assigned
    // above this line.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            AppModule_ProvideBaseUrlFactory.create(
                builder.appModule, provideContextProvider, provideLocalDataProvider));
    // The remote data provider feeds all three repositories below and is built from the cached
    // base URL and local data. It is created at most once per component, on first request.
    this.provideRemoteDataProviderIdentityProvider =
        DoubleCheck.provider(
            AppModule_ProvideRemoteDataProviderIdentityFactory.create(
                builder.appModule, provideBaseUrlProvider, provideLocalDataProvider));
    // The authorization repository pairs remote data with local data. The pickuper and user
    // repositories instead pair remote data with the runtime data provider.
    this.authorizationRepositoryImplProvider =
        AuthorizationRepositoryImpl_Factory.create(
            provideRemoteDataProviderIdentityProvider, provideLocalDataProvider);
    this.provideAuthorizationRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideAuthorizationRepositoryFactory.create(
                builder.appModule, authorizationRepositoryImplProvider));
    // RuntimeDataProviderImpl_Factory.create() takes no dependencies; the DoubleCheck wrapper
    // makes the pickuper and user repositories receive one and the same runtime data provider.
    this.provideRuntimeDataProvider =
        DoubleCheck.provider(
            AppModule_ProvideRuntimeDataProviderFactory.create(
                builder.appModule, RuntimeDataProviderImpl_Factory.create()));
    this.pickuperRepositoryImplProvider =
        PickuperRepositoryImpl_Factory.create(
            provideRemoteDataProviderIdentityProvider, provideRuntimeDataProvider);
    this.providePickuperRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvidePickuperRepositoryFactory.create(
                builder.appModule, pickuperRepositoryImplProvider));
    // Takes the same two inputs as the pickuper repository; its AppModule binding below is
    // likewise created once, on first request.
    this.userRepositoryImplProvider =
        UserRepositoryImpl_Factory.create(provideRemoteDataProviderIdentityProvider, provideRuntimeDataProvider);
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserRepositoryFactory.create(
                builder.appModule, userRepositoryImplProvider));
  }

  /**
   * Each call writes a newly built DispatchingAndroidInjector into App, but the repositories and
   * data providers behind it stay the same cached objects.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets App's activity injector through App_MembersInjector and returns the same instance.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Non-static so the subcomponent it builds can reach the outer component's providers. The
   * dispatching injector seeds it with the activity and then calls build(). Calling build()
   * without a seed throws IllegalStateException naming MainActivity.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBinderModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBinderModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity fails here in Preconditions.checkNotNull, so build() finds seedInstance
      // null only when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as MainActivitySubcomponentBuilder, for OrdersActivity.
   */
  private final class OrdersActivitySubcomponentBuilder
      extends ActivityBinderModule_OrdersActivity.OrdersActivitySubcomponent.Builder {
    private OrdersActivity seedInstance;

    @Override
    public ActivityBinderModule_OrdersActivity.OrdersActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrdersActivity.class.getCanonicalName() + " must be set");
      }
      return new OrdersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrdersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as MainActivitySubcomponentBuilder, for LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBinderModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivityBinderModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as MainActivitySubcomponentBuilder, for ProfileActivity.
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBinderModule_ProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityBinderModule_ProfileActivity.ProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Besides the seed, this builder carries the PickupDetailsModule used to derive the Bundle and
   * PickupItemModel. Nothing in this class assigns the module, so build() always creates a default
   * one.
   */
  private final class PickupDetailsActivitySubcomponentBuilder
      extends ActivityBinderModule_PickupDetailsActivity.PickupDetailsActivitySubcomponent.Builder {
    private PickupDetailsModule pickupDetailsModule;

    private PickupDetailsActivity seedInstance;

    @Override
    public ActivityBinderModule_PickupDetailsActivity.PickupDetailsActivitySubcomponent build() {
      if (pickupDetailsModule == null) {
        this.pickupDetailsModule = new PickupDetailsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PickupDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new PickupDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickupDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as PickupDetailsActivitySubcomponentBuilder, for PickupItemsActivity and a
   * default-created PickupItemsModule.
   */
  private final class PickupItemsActivitySubcomponentBuilder
      extends ActivityBinderModule_PickupItemsActivity.PickupItemsActivitySubcomponent.Builder {
    private PickupItemsModule pickupItemsModule;

    private PickupItemsActivity seedInstance;

    @Override
    public ActivityBinderModule_PickupItemsActivity.PickupItemsActivitySubcomponent build() {
      if (pickupItemsModule == null) {
        this.pickupItemsModule = new PickupItemsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PickupItemsActivity.class.getCanonicalName() + " must be set");
      }
      return new PickupItemsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickupItemsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Static because it runs before any component exists. It collects the two inputs that initialize
   * reads: appModule and application.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // No setter for appModule appears here, so build() always creates a new AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application is mandatory: build() throws IllegalStateException with the canonical name
      // of Application when application(...) was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null argument fails here through checkNotNull instead of later in build(); returning
      // this lets the calls chain.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Serves MainActivity with a presenter built from five interactors: three over the pickuper
   * repository and two over the user repository.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBinderModule_MainActivity.MainActivitySubcomponent {
    private DownloadUserSquaresInteractor_Factory downloadUserSquaresInteractorProvider;

    private GetUserSquaresInteractor_Factory getUserSquaresInteractorProvider;

    private UpdateUserSquareInteractor_Factory updateUserSquareInteractorProvider;

    private GetUserInteractor_Factory getUserInteractorProvider;

    private DownloadUserInteractor_Factory downloadUserInteractorProvider;

    /**
     * DoubleCheck keeps one MainPresenter per subcomponent. Because each injection builds a new
     * subcomponent, separate MainActivity instances get separate presenters.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The interactor factories are unscoped, so they build interactors when the presenter is
      // first created. Each interactor receives the app-wide repository instance.
      this.downloadUserSquaresInteractorProvider =
          DownloadUserSquaresInteractor_Factory.create(providePickuperRepositoryProvider);
      this.getUserSquaresInteractorProvider =
          GetUserSquaresInteractor_Factory.create(providePickuperRepositoryProvider);
      this.updateUserSquareInteractorProvider =
          UpdateUserSquareInteractor_Factory.create(providePickuperRepositoryProvider);
      this.getUserInteractorProvider =
          GetUserInteractor_Factory.create(provideUserRepositoryProvider);
      this.downloadUserInteractorProvider =
          DownloadUserInteractor_Factory.create(provideUserRepositoryProvider);
      this.mainPresenterProvider =
          DoubleCheck.provider(
              MainPresenter_Factory.create(
                  downloadUserSquaresInteractorProvider,
                  getUserSquaresInteractorProvider,
                  updateUserSquareInteractorProvider,
                  getUserInteractorProvider,
                  downloadUserInteractorProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Writes the cached presenter into the activity through the BaseActivity members injector;
     * calling inject again on the same subcomponent reuses that presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, (MainPresenter) mainPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The orders screen needs only GetUserSquaresInteractor, built over the shared pickuper
   * repository.
   */
  private final class OrdersActivitySubcomponentImpl
      implements ActivityBinderModule_OrdersActivity.OrdersActivitySubcomponent {
    private GetUserSquaresInteractor_Factory getUserSquaresInteractorProvider;

    private Provider<OrdersPresenter> ordersPresenterProvider;

    private OrdersActivitySubcomponentImpl(OrdersActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrdersActivitySubcomponentBuilder builder) {
      this.getUserSquaresInteractorProvider =
          GetUserSquaresInteractor_Factory.create(providePickuperRepositoryProvider);
      // The presenter is cached per subcomponent, so each OrdersActivity injection gets one
      // OrdersPresenter.
      this.ordersPresenterProvider =
          DoubleCheck.provider(OrdersPresenter_Factory.create(getUserSquaresInteractorProvider));
    }

    @Override
    public void inject(OrdersActivity activity) {
      injectOrdersActivity(activity);
    }

    private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, (OrdersPresenter) ordersPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds the profile presenter from a logout interactor and a user getter.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBinderModule_ProfileActivity.ProfileActivitySubcomponent {
    private GetUserInteractor_Factory getUserInteractorProvider;

    private LogOutInteractor_Factory logOutInteractorProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      // LogOutInteractor is built directly on the local data provider rather than on a repository.
      // It therefore shares that single instance with the authorization repository and the login
      // presenter.
      this.logOutInteractorProvider = LogOutInteractor_Factory.create(provideLocalDataProvider);
      this.getUserInteractorProvider = GetUserInteractor_Factory.create(provideUserRepositoryProvider);
      this.profilePresenterProvider =
          DoubleCheck.provider(
              ProfilePresenter_Factory.create(logOutInteractorProvider, getUserInteractorProvider));
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, (ProfilePresenter) profilePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Login wiring: all four interactors are built over the same authorization repository instance.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBinderModule_LoginActivity.LoginActivitySubcomponent {
    private FindUserInteractor_Factory findUserInteractorProvider;

    private AuthenticationInteractor_Factory authenticationInteractorProvider;

    private LoginInteractor_Factory loginInteractorProvider;

    private GetTokenInteractor_Factory getTokenInteractorProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.findUserInteractorProvider =
          FindUserInteractor_Factory.create(provideAuthorizationRepositoryProvider);
      this.authenticationInteractorProvider =
          AuthenticationInteractor_Factory.create(provideAuthorizationRepositoryProvider);
      this.loginInteractorProvider = LoginInteractor_Factory.create(provideAuthorizationRepositoryProvider);
      this.getTokenInteractorProvider =
          GetTokenInteractor_Factory.create(provideAuthorizationRepositoryProvider);
      // LoginPresenter is the only presenter here that also receives the local data provider
      // directly, next to its four interactors.
      this.loginPresenterProvider =
          DoubleCheck.provider(
              LoginPresenter_Factory.create(
                  findUserInteractorProvider,
                  authenticationInteractorProvider,
                  loginInteractorProvider,
                  getTokenInteractorProvider,
                  provideLocalDataProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, (LoginPresenter) loginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the simpler screens, this subcomponent also binds the activity itself, so
   * PickupDetailsModule can derive the screen's Bundle from it.
   */
  private final class PickupDetailsActivitySubcomponentImpl
      implements ActivityBinderModule_PickupDetailsActivity.PickupDetailsActivitySubcomponent {
    private Provider<PickupDetailsActivity> seedInstanceProvider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<PickupItemModel> provideModelProvider;

    private GetUserInteractor_Factory getUserInteractorProvider;

    private GetDistanceInteractor_Factory getDistanceInteractorProvider;

    private Provider<PickupDetailsPresenter> pickupDetailsPresenterProvider;

    private PickupDetailsActivitySubcomponentImpl(PickupDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PickupDetailsActivitySubcomponentBuilder builder) {
      // The builder guarantees the seed is non-null; InstanceFactory returns that same activity on
      // every get().
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The Bundle comes from the module, given the activity; DoubleCheck makes the module compute
      // it at most once per subcomponent.
      this.provideBundleProvider =
          DoubleCheck.provider(
              PickupDetailsModule_ProvideBundleFactory.create(
                  builder.pickupDetailsModule, seedInstanceProvider));
      // The PickupItemModel is derived from the cached Bundle, so it must be assigned after
      // provideBundleProvider. It is also cached, so the presenter and any later request share one
      // model.
      this.provideModelProvider =
          DoubleCheck.provider(
              PickupDetailsModule_ProvideModelFactory.create(
                  builder.pickupDetailsModule, provideBundleProvider));
      this.getUserInteractorProvider = GetUserInteractor_Factory.create(provideUserRepositoryProvider);
      this.getDistanceInteractorProvider =
          GetDistanceInteractor_Factory.create(providePickuperRepositoryProvider);
      // The presenter receives the model plus interactors over the user and pickuper repositories.
      // The model, and through it the Bundle, is resolved when the presenter is first requested
      // during injection.
      this.pickupDetailsPresenterProvider =
          DoubleCheck.provider(
              PickupDetailsPresenter_Factory.create(
                  provideModelProvider, getUserInteractorProvider, getDistanceInteractorProvider));
    }

    @Override
    public void inject(PickupDetailsActivity activity) {
      injectPickupDetailsActivity(activity);
    }

    private PickupDetailsActivity injectPickupDetailsActivity(PickupDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, (PickupDetailsPresenter) pickupDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same seed, Bundle, model and presenter chain as the details screen, but yields a
   * UserSquareRVModel from PickupItemsModule.
   */
  private final class PickupItemsActivitySubcomponentImpl
      implements ActivityBinderModule_PickupItemsActivity.PickupItemsActivitySubcomponent {
    private Provider<PickupItemsActivity> seedInstanceProvider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<UserSquareRVModel> provideModelProvider;

    private UpdatePickupStatusInteractor_Factory updatePickupStatusInteractorProvider;

    private DownloadUserSquaresInteractor_Factory downloadUserSquaresInteractorProvider;

    private UpdateUserSquareInteractor_Factory updateUserSquareInteractorProvider;

    private Provider<PickupItemsPresenter> pickupItemsPresenterProvider;

    private PickupItemsActivitySubcomponentImpl(PickupItemsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PickupItemsActivitySubcomponentBuilder builder) {
      // The seed activity was checked non-null in the builder, so this provider always returns
      // that activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideBundleProvider =
          DoubleCheck.provider(
              PickupItemsModule_ProvideBundleFactory.create(
                  builder.pickupItemsModule, seedInstanceProvider));
      // Must follow provideBundleProvider, which it reads; the model is computed once and shared
      // for this subcomponent's lifetime.
      this.provideModelProvider =
          DoubleCheck.provider(
              PickupItemsModule_ProvideModelFactory.create(
                  builder.pickupItemsModule, provideBundleProvider));
      this.updatePickupStatusInteractorProvider =
          UpdatePickupStatusInteractor_Factory.create(providePickuperRepositoryProvider);
      this.downloadUserSquaresInteractorProvider =
          DownloadUserSquaresInteractor_Factory.create(providePickuperRepositoryProvider);
      this.updateUserSquareInteractorProvider =
          UpdateUserSquareInteractor_Factory.create(providePickuperRepositoryProvider);
      // The presenter takes the model and three interactors over the pickuper repository.
      // MainPresenter also uses two of these interactor types, but each subcomponent creates its
      // own interactor instances over the same repository.
      this.pickupItemsPresenterProvider =
          DoubleCheck.provider(
              PickupItemsPresenter_Factory.create(
                  provideModelProvider,
                  updatePickupStatusInteractorProvider,
                  downloadUserSquaresInteractorProvider,
                  updateUserSquareInteractorProvider));
    }

    @Override
    public void inject(PickupItemsActivity activity) {
      injectPickupItemsActivity(activity);
    }

    /**
     * The first call resolves the whole chain (activity, Bundle, model, interactors, presenter)
     * and stores the presenter in the activity.
     */
    private PickupItemsActivity injectPickupItemsActivity(PickupItemsActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(
          instance, (PickupItemsPresenter) pickupItemsPresenterProvider.get());
      return instance;
    }
  }
}
