/*
 * Wires the app's object graph by hand. AppComponentBuilder requires a ContextHolder, supplies a
 * default AppModule and returns an AppComponentImpl. Its initialize() fills provider fields with
 * numbered SwitchingProvider instances, most wrapped in DoubleCheck so each binding is built once
 * per component. A binding's get() pulls its dependencies from those fields on demand: RestService
 * comes from Retrofit, which comes from OkHttpClient and the logging interceptor. The view model
 * factories of ViewModelFactoryMap and the FCM service injector read the same singleton providers
 * for login, working time and push data, so every consumer of one component shares those
 * instances.
 */
package app.di;

import android.app.Service;
import android.content.SharedPreferences;

import app.context.ContextHolder;
import app.context.ContextUtils;
import okhttp3.logging.HttpLoggingInterceptor;
import app.login.LoginRepository;
import app.login.LoginGateway;
import app.login.LoginState;
import app.login.LoginViewModel;
import app.main.MainState;
import app.main.MainViewModel;
import changepassword.ChangePasswordState;
import changepassword.ChangePasswordViewModel;
import de.miritra.tcpep.MainApplication;
import de.miritra.tcpep.push.FcmListenerService;
import okhttp3.OkHttpClient;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;
import com.squareup.moshi.Moshi;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.MavericksState;
import network.AppModule;
import network.HttpLoggingInterceptorFactory;
import network.PushRetrofitFactory;
import network.PushServiceFactory;
import network.OkHttpClientFactory;
import network.MoshiFactory;
import network.RestService;
import network.RestServiceFactory;
import network.RetrofitFactory;
import prefs.RxSharedPreferencesFactory;
import prefs.SharedPreferencesFactory;
import javax.inject.Provider;
import push.FcmListenerInjector;
import app.push.PermissionUtils;
import push.PushRepository;
import push.PushRepositoryImpl;
import repository.WorkingTimeRepository;
import repository.WorkingTimeRepositoryImpl;
import retrofit2.Retrofit;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import user.UserState;
import user.UserViewModel;
import com.airbnb.mvrx.hilt.AssistedViewModelFactory;
import com.airbnb.mvrx.hilt.MavericksViewModelComponentBuilder;
import weekview.WeekState;
import weekview.WeekViewModel;

/**
 * Dagger component for MainApplication.
 */
public abstract class AppComponent {

    /**
     * Create and return a new component builder.
     */
    public static AppComponentBuilder builder() {
        // Each call returns a fresh builder with no context holder set, so setContextModule() must
        // be called before build().
        return new AppComponentBuilder();
    }

    /**
     * Builder object for AppComponent instances.
     * <p>
     * This is used to specify the sub-modules required by construction (in this case {@link ContextHolder} and
     * optionally, {@link AppModule}), which are used to build an AppComponent.
     */
    public static final class AppComponentBuilder {
        /**
         * Stays null until setContextModule() is called; build() rejects a null value here.
         */
        private ContextHolder contextModule;

        /**
         * Only build() assigns this field, filling it with a new AppModule while it is still null.
         */
        private AppModule appModule;

        private AppComponentBuilder() {
        }

        /**
         * Set the {@link ContextHolder}.
         */
        public AppComponentBuilder setContextModule(ContextHolder contextModule) {
            // Dagger's checkNotNull throws NullPointerException for null, so a null holder fails
            // here rather than at build().
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        /**
         * Create the component.
         */
        public ApplicationComponent build() {
            // The context holder has no default, because binding 8 and createPermissionUtils() both
            // read it.
            Preconditions.checkBuilderRequirement(contextModule, ContextHolder.class);
            // Calling build() again on the same builder reuses this AppModule but returns a
            // separate AppComponentImpl, whose DoubleCheck providers build their own OkHttpClient,
            // repositories and other singletons.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Callers see only the ApplicationComponent entry points: the application injector and
            // the view model and service builders.
            return new AppComponentImpl(contextModule, appModule);
        }
    }

    /**
     * Holds one provider per binding. The nested classes receive this instance and read its fields
     * when their get() runs, which is how bindings reach one another.
     */
    private static final class AppComponentImpl extends ApplicationComponent {
        /**
         * Kept as a named field so the nested static classes can be handed the enclosing component
         * explicitly.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Every provider field uses the raw Provider type and is assigned only in initialize().
         * Readers cast the result of get() to the expected type, so a wrong id in initialize()
         * surfaces as ClassCastException at the read site.
         */
        private Provider workingTimeRepositoryProvider;
        private Provider restServiceProvider;
        private Provider workingTimeRepositorySingletonProvider;
        private Provider retrofitProvider;
        private Provider okHttpClientProvider;
        private Provider httpLoggingInterceptorProvider;
        private Provider sharedPreferencesProvider;
        private Provider rxSharedPreferencesProvider;
        private Provider moshiProvider;
        private Provider pushRepositoryProvider;
        private Provider pushServiceProvider;
        private Provider pushRetrofitProvider;
        private Provider pushRepositorySingletonProvider;
        private Provider loginRepositorySingletonProvider;
        private Provider loginRepositoryProvider;

        /**
         * The module and holder are stored before initialize(), though only later get() calls of
         * SwitchingProvider and createPermissionUtils() read them.
         */
        private AppComponentImpl(ContextHolder contextHolder, AppModule appModule) {
            this.appModule = appModule;
            this.contextModule = contextHolder;
            initialize(contextHolder, appModule);
        }

        @Override
        public MavericksViewModelComponentBuilder mavericksViewModelComponentBuilder() {
            // Each call makes a new builder, and each build() makes a new ViewModelFactoryMap. The
            // per-map SingleCheck factory caches are therefore not shared, while the repositories
            // handed to view models come from this component's DoubleCheck providers and are
            // shared.
            return new ViewModelComponentBuilder(appComponentImpl);
        }

        private static final class ViewModelComponentBuilder implements MavericksViewModelComponentBuilder {
            private final AppComponentImpl appComponentImpl;

            private ViewModelComponentBuilder(AppComponentImpl appComponentImpl) {
                this.appComponentImpl = appComponentImpl;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelFactoryMap(appComponentImpl);
            }
        }

        /**
         * Maps each view model class to an AssistedViewModelFactory. The factories take the state
         * passed in and fill the remaining constructor arguments from the enclosing component.
         */
        private static final class ViewModelFactoryMap extends ViewModelComponent {
            private final AppComponentImpl appComponentImpl;
            private final ViewModelFactoryMap viewModelFactoryMap = this;

            private Provider loginViewModelFactoryProvider;

            private Provider mainViewModelFactoryProvider;

            private Provider weekViewModelFactoryProvider;

            private Provider userViewModelFactoryProvider;

            private Provider changePasswordViewModelFactoryProvider;

            private ViewModelFactoryMap(AppComponentImpl appComponentImpl) {
                this.appComponentImpl = appComponentImpl;

                // Providers are installed in the constructor so getViewModelFactories() can call
                // get() on them right away.
                initializeProviders();
            }

            private void initializeProviders() {
                // SingleCheck caches the first factory it returns. The ids 0 to 4 select the
                // matching case in FactoryProvider.get().
                this.loginViewModelFactoryProvider = SingleCheck.provider(new FactoryProvider(appComponentImpl, viewModelFactoryMap, 0));
                this.mainViewModelFactoryProvider = SingleCheck.provider(new FactoryProvider(appComponentImpl, viewModelFactoryMap, 1));
                this.weekViewModelFactoryProvider = SingleCheck.provider(new FactoryProvider(appComponentImpl, viewModelFactoryMap, 2));
                this.userViewModelFactoryProvider = SingleCheck.provider(new FactoryProvider(appComponentImpl, viewModelFactoryMap, 3));
                this.changePasswordViewModelFactoryProvider = SingleCheck.provider(new FactoryProvider(appComponentImpl, viewModelFactoryMap, 4));
            }

            /**
             * Builds a new map on each call, but the values come from the cached providers, so
             * repeated calls on one ViewModelFactoryMap return the same five factory objects.
             */
            @Override
            public Map getViewModelFactories() {
                // The size passed to newMapBuilder matches the five entries. Adding a view model needs
                // a new entry, a new FactoryProvider id and a matching size.
                return MapBuilder.newMapBuilder(5).put(
                        LoginViewModel.class,
                        loginViewModelFactoryProvider.get()).put(
                        MainViewModel.class,
                        mainViewModelFactoryProvider.get()).put(
                        WeekViewModel.class,
                        weekViewModelFactoryProvider.get()).put(
                        UserViewModel.class,
                        userViewModelFactoryProvider.get()).put(
                        ChangePasswordViewModel.class,
                        changePasswordViewModelFactoryProvider.get()).build();
            }

            /**
             * Runs for every MainViewModel created, so each one gets its own new
             * PermissionUtils over the unwrapped context.
             */
            private PermissionUtils createPermissionUtils() {
                return new PermissionUtils(ContextUtils.unwrapContext(appComponentImpl.contextModule));
            }

            /**
             * Creates the view model factory selected by providerId.
             */
            private static final class FactoryProvider implements Provider {
                private final AppComponentImpl appComponentImpl;
                private final ViewModelFactoryMap viewModelFactoryMap;
                /**
                 * Fixed at construction. Values outside 0 to 4 make get() throw AssertionError.
                 */
                private final int providerId;

                FactoryProvider(AppComponentImpl appComponentImpl, ViewModelFactoryMap viewModelFactoryMap, int providerId) {
                    this.appComponentImpl = appComponentImpl;
                    this.viewModelFactoryMap = viewModelFactoryMap;
                    this.providerId = providerId;
                }

                /**
                 * Each creator casts the incoming state to its own state type. Passing another
                 * view model's state throws ClassCastException.
                 */
                @Override
                public Object get() {
                    // Example: id 2 yields a factory whose create() casts its argument to
                    // WeekState and builds a WeekViewModel with the component's single
                    // WorkingTimeRepository.
                    switch (providerId) {
                        case 0:
                            return new AssistedViewModelFactory() {
                                @Override
                                public MavericksViewModel create(MavericksState args) {
                                    return createViewModel((LoginState) args);
                                }

                                // Fetches the login repository at creation time, so the first
                                // LoginViewModel may trigger building LoginRepository and, through
                                // it, the preferences and REST chains.
                                public LoginViewModel createViewModel(LoginState args) {
                                    return new LoginViewModel(
                                            args,
                                            (LoginGateway) appComponentImpl.loginRepositorySingletonProvider.get());
                                }
                            };
                        case 1:
                            return new AssistedViewModelFactory() {
                                @Override
                                public MavericksViewModel create(MavericksState args) {
                                    return createViewModel((MainState) args);
                                }

                                // The login, working time and push sources come from the
                                // component's singleton providers, the same fields the FCM service
                                // injector reads.
                                public MainViewModel createViewModel(MainState args) {
                                    return new MainViewModel(
                                            args,
                                            (LoginGateway) appComponentImpl.loginRepositorySingletonProvider.get(),
                                            (WorkingTimeRepository) appComponentImpl.workingTimeRepositorySingletonProvider.get(),
                                            (PushRepository) appComponentImpl.pushRepositorySingletonProvider.get(),
                                            viewModelFactoryMap.createPermissionUtils());
                                }
                            };
                        case 2:
                            return new AssistedViewModelFactory() {
                                @Override
                                public MavericksViewModel create(MavericksState args) {
                                    return createViewModel((WeekState) args);
                                }

                                public WeekViewModel createViewModel(WeekState args) {
                                    return new WeekViewModel(
                                            args,
                                            (WorkingTimeRepository) appComponentImpl.workingTimeRepositorySingletonProvider.get());
                                }
                            };
                        case 3:
                            return new AssistedViewModelFactory() {
                                @Override
                                public MavericksViewModel create(MavericksState args) {
                                    return createViewModel((UserState) args);
                                }

                                // Both repositories come from singleton providers, so they are the
                                // same instances MainViewModel receives.
                                public UserViewModel createViewModel(UserState args) {
                                    return new UserViewModel(
                                            args,
                                            (WorkingTimeRepository) appComponentImpl.workingTimeRepositorySingletonProvider.get(),
                                            (LoginGateway) appComponentImpl.loginRepositorySingletonProvider.get());
                                }
                            };
                        case 4:
                            return new AssistedViewModelFactory() {
                                @Override
                                public MavericksViewModel create(MavericksState args) {
                                    return createViewModel((ChangePasswordState) args);
                                }

                                public ChangePasswordViewModel createViewModel(ChangePasswordState args) {
                                    return new ChangePasswordViewModel(
                                            args,
                                            (LoginGateway) appComponentImpl.loginRepositorySingletonProvider.get());
                                }
                            };
                        default:
                    }
                    // Reached only for an id with no case, since the empty default falls through
                    // to here.
                    throw new AssertionError(providerId);
                }
            }
        }

        /**
         * DoubleCheck caches the first result under a lock, so each wrapped binding is built at
         * most once per component. SwitchingProvider reads other fields only inside get(), so most
         * of these lines can be reordered. The exceptions are the three pairs that wrap a field
         * assigned on the line just before.
         */
        private void initialize(ContextHolder contextHolder, AppModule appModule) {
            this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
            this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
            this.moshiProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
            this.restServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
            this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
            this.rxSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
            // Case 1 builds a new WorkingTimeRepositoryImpl on every get(), and likewise cases 9
            // and 0. Consumers here read the singleton wrappers instead.
            this.workingTimeRepositoryProvider = new SwitchingProvider(appComponentImpl, 1);
            // Must follow the line above; reordering would pass a null field to
            // DoubleCheck.provider, which rejects null.
            this.workingTimeRepositorySingletonProvider = DoubleCheck.provider(workingTimeRepositoryProvider);
            this.pushRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
            this.pushServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
            this.pushRepositoryProvider = new SwitchingProvider(appComponentImpl, 9);
            this.pushRepositorySingletonProvider = DoubleCheck.provider(pushRepositoryProvider);
            // Binding 0 reads the working time and push wrappers only when its get() runs, after
            // initialize() has finished, so their position above does not matter for it.
            this.loginRepositoryProvider = new SwitchingProvider(appComponentImpl, 0);
            this.loginRepositorySingletonProvider = DoubleCheck.provider(loginRepositoryProvider);
        }

        /**
         * The body is empty, so BaseApplication.injectOnce() sets no fields on the application and
         * only obtains the component.
         */
        @Override
        public void injectMainApplication(MainApplication mainApplication) {
        }

        /**
         * Creates the binding selected by providerId.
         */
        private static final class SwitchingProvider implements Provider {
            private final AppComponentImpl appComponentImpl;
            private final int providerId;

            SwitchingProvider(AppComponentImpl appComponentImpl, int providerId) {
                this.appComponentImpl = appComponentImpl;
                this.providerId = providerId;
            }

            @Override
            public Object get() {
                // Bindings resolve their dependencies on demand. The first restServiceProvider.get()
                // completes binding 5 (HttpLoggingInterceptor), then 4 (OkHttpClient), 6 (Moshi), 3,
                // and finally 2.
                switch (providerId) {
                    // LoginRepository gets the shared RxSharedPreferences and RestService, so its
                    // first construction may build binding 8 from the context holder and the whole
                    // REST chain.
                    case 0:
                        // Bindings 1 and 9 are passed unresolved through DoubleCheck.lazy. This
                        // case calls get() only on bindings 7 and 2.
                        return new LoginRepository(
                                DoubleCheck.lazy(appComponentImpl.workingTimeRepositorySingletonProvider),
                                DoubleCheck.lazy(appComponentImpl.pushRepositorySingletonProvider),
                                (RxSharedPreferences) appComponentImpl.rxSharedPreferencesProvider.get(),
                                (RestService) appComponentImpl.restServiceProvider.get());
                    // Unlike binding 0, all three dependencies are resolved immediately. Moshi is
                    // the same instance that Retrofit in binding 3 receives.
                    case 1:
                        return new WorkingTimeRepositoryImpl(
                                (RestService) appComponentImpl.restServiceProvider.get(),
                                (RxSharedPreferences) appComponentImpl.rxSharedPreferencesProvider.get(),
                                (Moshi) appComponentImpl.moshiProvider.get());
                    // Draws its Retrofit from binding 3, never from the push Retrofit of binding
                    // 11.
                    case 2:
                        return RestServiceFactory.provideRestService(
                                appComponentImpl.appModule,
                                (Retrofit) appComponentImpl.retrofitProvider.get());
                    // Moshi from binding 6 is shared with WorkingTimeRepositoryImpl through the
                    // same DoubleCheck provider.
                    case 3:
                        return RetrofitFactory.provideRetrofit(
                                appComponentImpl.appModule,
                                (OkHttpClient) appComponentImpl.okHttpClientProvider.get(),
                                (Moshi) appComponentImpl.moshiProvider.get());
                    // Bindings 3 and 11 both read okHttpClientProvider, so the main and push chains draw
                    // on the same OkHttpClient binding.
                    case 4:
                        // Reads the interceptor from binding 5, so the first request for the
                        // OkHttpClient also creates the logging interceptor.
                        return OkHttpClientFactory.provideOkHttpClient(
                                appComponentImpl.appModule,
                                (HttpLoggingInterceptor) appComponentImpl.httpLoggingInterceptorProvider.get());
                    case 5:
                        // Bindings 5 and 6 depend only on the module, so they end every dependency
                        // chain on the network side.
                        return HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(appComponentImpl.appModule);
                    case 6:
                        return MoshiFactory.provideMoshi(appComponentImpl.appModule);
                    case 7:
                        // Binding 7 always goes through binding 8, so RxSharedPreferences wraps
                        // the one SharedPreferences instance of this component.
                        return RxSharedPreferencesFactory.provideRxSharedPreferences(
                                (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
                    case 8:
                        // Reads the holder stored at construction. Bindings 0, 1 and 9 all reach
                        // this case through binding 7.
                        return SharedPreferencesFactory.provideSharedPreferences(
                                ContextUtils.unwrapContext(appComponentImpl.contextModule));
                    case 9:
                        // Binding 10 is passed unresolved, so building the push repository calls
                        // get() on no binding of the push chain (10, 11, 4).
                        return new PushRepositoryImpl(
                                (RxSharedPreferences) appComponentImpl.rxSharedPreferencesProvider.get(),
                                DoubleCheck.lazy(appComponentImpl.pushServiceProvider));
                    case 10:
                        // Built from the push Retrofit of binding 11, never from binding 3.
                        return PushServiceFactory.providePushService(
                                appComponentImpl.appModule,
                                (Retrofit) appComponentImpl.pushRetrofitProvider.get());
                    case 11:
                        // Takes only the module and the shared OkHttpClient; unlike binding 3, it
                        // receives no Moshi instance from this component.
                        return PushRetrofitFactory.providePushRetrofit(
                                appComponentImpl.appModule,
                                (OkHttpClient) appComponentImpl.okHttpClientProvider.get());
                    default:
                        // Any id other than 0 to 11 fails here, so a new binding needs both a case
                        // and a matching id in initialize().
                        throw new AssertionError(providerId);
                }
            }
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Each call returns a new builder holding no service, so service() must be set before
            // build().
            return new FcmServiceComponentBuilder(appComponentImpl);
        }

        private static final class FcmServiceComponentBuilder implements ServiceComponentBuilder {
            private final AppComponentImpl appComponentImpl;
            /**
             * Null until service() is called; build() rejects a missing value.
             */
            private Service service;

            private FcmServiceComponentBuilder(AppComponentImpl appComponentImpl) {
                this.appComponentImpl = appComponentImpl;
            }

            @Override
            public FcmServiceComponentBuilder service(Service service) {
                this.service = Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public FcmServiceComponent build() {
                // Throws IllegalStateException when service() was not called first.
                Preconditions.checkBuilderRequirement(this.service, Service.class);
                // Each build() makes a new injector, but every injector reads the same component
                // fields, so all services get the shared singletons.
                return new FcmServiceInjector(appComponentImpl, service);
            }
        }

        private static final class FcmServiceInjector extends FcmServiceComponent {
            private final AppComponentImpl appComponentImpl;
            private final FcmServiceInjector fcmServiceInjector = this;

            private FcmServiceInjector(AppComponentImpl appComponentImpl, Service service) {
                this.appComponentImpl = appComponentImpl;
            }

            @Override
            public void inject(FcmListenerService fcmListenerService) {
                injectService(fcmListenerService);
            }

            /**
             * Reads loginRepositorySingletonProvider and pushRepositorySingletonProvider, the same fields
             * the view model creators use for the login and push sources.
             */
            private FcmListenerService injectService(FcmListenerService fcmListenerService) {
                // Getting the login repository may build binding 0, which defers the working time
                // and push repositories through DoubleCheck.lazy.
                FcmListenerInjector.injectLogin(fcmListenerService, (LoginGateway) appComponentImpl.loginRepositorySingletonProvider.get());
                // Yields the same push repository that the LoginRepository's lazy handle resolves
                // to, since both go through pushRepositorySingletonProvider.
                FcmListenerInjector.injectPush(fcmListenerService, (PushRepository) appComponentImpl.pushRepositorySingletonProvider.get());
                // Returns the argument so the call can be chained; inject() above ignores it.
                return fcmListenerService;
            }
        }

        /**
         * Final and assigned in the constructor. SwitchingProvider cases read it at get() time;
         * initialize() never does.
         */
        private final AppModule appModule;

        /**
         * Read by binding 8 and by ViewModelFactoryMap.createPermissionUtils(), each of which
         * passes it through ContextUtils.unwrapContext.
         */
        private final ContextHolder contextModule;
    }
}
