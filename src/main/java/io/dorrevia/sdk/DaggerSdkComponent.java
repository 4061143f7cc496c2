/*
 * Builds and wires the SDK's object graph: the builder collects the API info string and the
 * config, creates new SdkModule, ServiceModule and ClientModule instances, and the constructor
 * links every binding into a chain of providers. Nothing is constructed up front; the first inject
 * call pulls the ApiHelper dependencies, which in turn pull the header, Gson, the interceptors,
 * the OkHttp client and Retrofit. Each provider is wrapped so that one component creates each
 * object at most once and shares it, so all six API objects get the same ApiHeader and all six
 * services come from the same Retrofit.
 */
package io.dorrevia.sdk;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerSdkComponent implements SdkComponent {
  private Provider<String> apiInfo;

  private Provider<String> libraryId;

  private Provider<String> sdkVersion;

  private Provider<String> gitCommitHash;

  private Provider<String> androidVersion;

  private Provider<ApiHeader> apiHeader;

  /**
   * Holds the config given to bindConfig; it is read by the base URL, the retry interceptor, the
   * HTTP client and the image matching, text search and similarity APIs.
   */
  private Provider<DorreviaConfig> dorreviaConfig;

  private Provider<HttpUrl> httpUrl;

  private Provider<Gson> gson;

  private Provider<Converter.Factory> gsonConverterFactory;

  private Provider<CallAdapter.Factory> callAdapterFactory;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<Interceptor> retryInterceptor;

  private Provider<OkHttpClient> okHttpClient;

  /**
   * One Retrofit per component, shared by every service provider below.
   */
  private Provider<Retrofit> retrofit;

  private Provider<ImageMatchingService> imageMatchingService;

  private Provider<IImageMatchingApi> imageMatchingApi;

  private Provider<RegionsService> regionsService;

  private Provider<IRegionsApi> regionsApi;

  private Provider<NotFoundMatchingService> notFoundMatchingService;

  private Provider<INotFoundMatchingApi> notFoundMatchingApi;

  private Provider<TextSearchService> textSearchService;

  private Provider<ITextSearchApi> textSearchApi;

  private Provider<SimilarityService> similarityService;

  private Provider<ISimilarityApi> similarityApi;

  private Provider<FeedbackService> feedbackService;

  private Provider<FeedbackRequestMapper> feedbackRequestMapper;

  private Provider<IFeedbackApi> feedbackApi;

  private final DaggerSdkComponent sdkComponent = this;

  /**
   * Private so that instances come only from the Builder, after it has checked both bindings.
   */
  private DaggerSdkComponent(SdkModule sdkModuleParam, ServiceModule serviceModuleParam,
      ClientModule clientModuleParam, String apiInfoBindingParam, DorreviaConfig confParam) {
    initialize(sdkModuleParam, serviceModuleParam, clientModuleParam, apiInfoBindingParam, confParam);
  }

  public static SdkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it receives when it is created, so a
   * field must be assigned before any line that passes it on. If the retrofit line were moved
   * below the service lines, those factories would hold a null provider and fail when first
   * resolved. DoubleCheck computes a value on its first get() and returns that same value
   * afterwards, thread-safely, so every binding except apiInfo and dorreviaConfig is built once
   * per component. The raw Provider casts are why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SdkModule sdkModuleParam,
      final ServiceModule serviceModuleParam, final ClientModule clientModuleParam,
      final String apiInfoBindingParam, final DorreviaConfig confParam) {
    // Already-built values are wrapped directly as instance providers and need no caching layer.
    this.apiInfo = InstanceFactory.create(apiInfoBindingParam);
    this.libraryId = DoubleCheck.provider((Provider) SdkModule_ProvideLibraryIdFactory.create(sdkModuleParam));
    this.sdkVersion = DoubleCheck.provider((Provider) SdkModule_ProvideSdkVersionFactory.create(sdkModuleParam));
    this.gitCommitHash = DoubleCheck.provider((Provider) SdkModule_ProvideGitCommitHashFactory.create(sdkModuleParam));
    this.androidVersion = DoubleCheck.provider((Provider) SdkModule_ProvideAndroidVersionFactory.create(sdkModuleParam));
    // The header combines apiInfo with the four SdkModule strings, so all five providers must be
    // assigned above this line.
    this.apiHeader = DoubleCheck.provider((Provider) ClientModule_ProvideApiHeaderFactory.create(clientModuleParam, apiInfo, libraryId, sdkVersion, gitCommitHash, androidVersion));
    this.dorreviaConfig = InstanceFactory.create(confParam);
    this.httpUrl = DoubleCheck.provider((Provider) ClientModule_ProvideHttpUrlFactory.create(clientModuleParam, dorreviaConfig));
    this.gson = DoubleCheck.provider((Provider) ClientModule_ProvideGsonFactory.create(clientModuleParam));
    this.gsonConverterFactory = DoubleCheck.provider((Provider) ClientModule_ProvideGsonConverterFactoryFactory.create(clientModuleParam, gson));
    this.callAdapterFactory = DoubleCheck.provider((Provider) ClientModule_ProvideRxJava2CallAdapterFactoryFactory.create(clientModuleParam));
    this.httpLoggingInterceptor = DoubleCheck.provider((Provider) ClientModule_ProvideHttpLoggingInterceptorFactory.create(clientModuleParam));
    this.retryInterceptor = DoubleCheck.provider((Provider) ClientModule_ProvideRetryInterceptorFactory.create(clientModuleParam, dorreviaConfig));
    // The client depends on the config and both interceptors; Retrofit on the next line then
    // combines it with the base URL, the Gson converter and the call adapter.
    this.okHttpClient = DoubleCheck.provider((Provider) ClientModule_ProvideOkHttpClientFactory.create(clientModuleParam, dorreviaConfig, httpLoggingInterceptor, retryInterceptor));
    this.retrofit = DoubleCheck.provider((Provider) ClientModule_ProvideRetrofitFactory.create(clientModuleParam, httpUrl, gsonConverterFactory, callAdapterFactory, okHttpClient));
    this.imageMatchingService = DoubleCheck.provider((Provider) ServiceModule_ProvideImageMatchingServiceFactory.create(serviceModuleParam, retrofit));
    this.imageMatchingApi = DoubleCheck.provider((Provider) ServiceModule_ProvideImageMatchingApiFactory.create(serviceModuleParam, dorreviaConfig, imageMatchingService, gson, apiHeader));
    this.regionsService = DoubleCheck.provider((Provider) ServiceModule_ProvideRegionServiceFactory.create(serviceModuleParam, retrofit));
    this.regionsApi = DoubleCheck.provider((Provider) ServiceModule_ProvideRegionApiFactory.create(serviceModuleParam, regionsService, apiHeader));
    this.notFoundMatchingService = DoubleCheck.provider((Provider) ServiceModule_ProvideNotFoundMatchingServiceFactory.create(serviceModuleParam, retrofit));
    this.notFoundMatchingApi = DoubleCheck.provider((Provider) ServiceModule_ProvideNotFoundMatchingApiFactory.create(serviceModuleParam, notFoundMatchingService, apiHeader));
    this.textSearchService = DoubleCheck.provider((Provider) ServiceModule_ProvideTextSearchOfferServiceFactory.create(serviceModuleParam, retrofit));
    this.textSearchApi = DoubleCheck.provider((Provider) ServiceModule_ProvideTextSearchApiFactory.create(serviceModuleParam, dorreviaConfig, textSearchService, gson, apiHeader));
    this.similarityService = DoubleCheck.provider((Provider) ServiceModule_ProvideSimilarityServiceFactory.create(serviceModuleParam, retrofit));
    this.similarityApi = DoubleCheck.provider((Provider) ServiceModule_ProvideSimilarityApiFactory.create(serviceModuleParam, dorreviaConfig, similarityService, gson, apiHeader));
    this.feedbackService = DoubleCheck.provider((Provider) ServiceModule_ProvideFeedbackServiceFactory.create(serviceModuleParam, retrofit));
    // The mapper needs no module. Its factory returns a new mapper on every get(), so only this
    // DoubleCheck wrapper limits it to one per component.
    this.feedbackRequestMapper = DoubleCheck.provider((Provider) FeedbackRequestMapper_Factory.create());
    this.feedbackApi = DoubleCheck.provider((Provider) ServiceModule_ProvideFeedbackApiFactory.create(serviceModuleParam, feedbackService, feedbackRequestMapper, apiHeader));
  }

  /**
   * May be called for several helpers; all of them receive the same instances from this component.
   */
  @Override
  public void inject(ApiHelper helper) {
    injectApiHelper(helper);
  }

  /**
   * These get() calls are the first point at which anything is built, so the first injection
   * constructs the header, the HTTP stack, Retrofit and every service and API object. A provides
   * method that returns null shows up here as a NullPointerException, not at build time. Later
   * calls reuse the cached objects.
   */
  private ApiHelper injectApiHelper(ApiHelper instance) {
    ApiHelper_MembersInjector.injectSetApiHeader(instance, apiHeader.get());
    ApiHelper_MembersInjector.injectSetImageMatching(instance, imageMatchingApi.get());
    ApiHelper_MembersInjector.injectSetRegionApi(instance, regionsApi.get());
    ApiHelper_MembersInjector.injectSetNotFoundMatching(instance, notFoundMatchingApi.get());
    ApiHelper_MembersInjector.injectSetTextSearch(instance, textSearchApi.get());
    ApiHelper_MembersInjector.injectSetSimilarity(instance, similarityApi.get());
    ApiHelper_MembersInjector.injectSetFeedback(instance, feedbackApi.get());
    return instance;
  }

  /**
   * Both bindings are required. Each build() creates fresh modules and a fresh component, so two
   * built components share nothing and each has its own client and Retrofit.
   */
  private static final class Builder implements SdkComponent.Builder {
    private String apiInfo;

    private DorreviaConfig conf;

    @Override
    public Builder bindApiInfo(String apiInfo) {
      // A null argument fails here with a NullPointerException, not later in build.
      this.apiInfo = Preconditions.checkNotNull(apiInfo);
      return this;
    }

    @Override
    public Builder bindConfig(DorreviaConfig conf) {
      this.conf = Preconditions.checkNotNull(conf);
      return this;
    }

    @Override
    public SdkComponent build() {
      // Throws IllegalStateException naming the missing type if a bind call was skipped; for
      // example, calling build() after only bindConfig fails on String.
      Preconditions.checkBuilderRequirement(apiInfo, String.class);
      Preconditions.checkBuilderRequirement(conf, DorreviaConfig.class);
      return new DaggerSdkComponent(new SdkModule(), new ServiceModule(), new ClientModule(), apiInfo, conf);
    }
  }
}
