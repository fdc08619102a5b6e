/*
 * Creates RuntimeDataProviderImpl, which takes no dependencies, so create always hands out one
 * shared factory with no state, while get still constructs a new RuntimeDataProviderImpl on every
 * call.
 */
package ge.pickuper.lemondo.courier.data.data_providers.runtime;

import dagger.internal.Factory;

public final class RuntimeDataProviderImpl_Factory implements Factory<RuntimeDataProviderImpl> {
  private static final RuntimeDataProviderImpl_Factory INSTANCE = new RuntimeDataProviderImpl_Factory();

  @Override
  public RuntimeDataProviderImpl get() {
    return provideInstance();
  }

  public static RuntimeDataProviderImpl provideInstance() {
    return new RuntimeDataProviderImpl();
  }

  public static RuntimeDataProviderImpl_Factory create() {
    return INSTANCE;
  }

  public static RuntimeDataProviderImpl newRuntimeDataProviderImpl() {
    return new RuntimeDataProviderImpl();
  }
}
