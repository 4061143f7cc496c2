/*
 * Fills the seven injected properties of an ApiHelper from Dagger providers, in the constructor's
 * order: header, image matching, regions, not-found matching, text search, similarity and
 * feedback. Each provider's get is called once per injectMembers call. Whether two ApiHelpers
 * share an object therefore depends on the scope the component gives that binding. The static
 * inject methods call the Kotlin property setters exposed by @set:Inject and can also set a single
 * property on their own.
 */
package io.dorrevia.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiHelper_MembersInjector implements MembersInjector<ApiHelper> {
  /**
   * Each provider field is named after the setter it feeds rather than the property, which is why
   * every name starts with set.
   */
  private final Provider<ApiHeader> setApiHeaderProvider;

  private final Provider<IImageMatchingApi> setImageMatchingProvider;

  private final Provider<IRegionsApi> setRegionApiProvider;

  private final Provider<INotFoundMatchingApi> setNotFoundMatchingProvider;

  private final Provider<ITextSearchApi> setTextSearchProvider;

  private final Provider<ISimilarityApi> setSimilarityProvider;

  private final Provider<IFeedbackApi> setFeedbackProvider;

  public ApiHelper_MembersInjector(Provider<ApiHeader> setApiHeaderProvider,
      Provider<IImageMatchingApi> setImageMatchingProvider,
      Provider<IRegionsApi> setRegionApiProvider,
      Provider<INotFoundMatchingApi> setNotFoundMatchingProvider,
      Provider<ITextSearchApi> setTextSearchProvider, Provider<ISimilarityApi> setSimilarityProvider,
      Provider<IFeedbackApi> setFeedbackProvider) {
    this.setApiHeaderProvider = setApiHeaderProvider;
    this.setImageMatchingProvider = setImageMatchingProvider;
    this.setRegionApiProvider = setRegionApiProvider;
    this.setNotFoundMatchingProvider = setNotFoundMatchingProvider;
    this.setTextSearchProvider = setTextSearchProvider;
    this.setSimilarityProvider = setSimilarityProvider;
    this.setFeedbackProvider = setFeedbackProvider;
  }

  /**
   * Only stores the providers, so none of them is asked for a value until injectMembers runs.
   */
  public static MembersInjector<ApiHelper> create(Provider<ApiHeader> setApiHeaderProvider,
      Provider<IImageMatchingApi> setImageMatchingProvider,
      Provider<IRegionsApi> setRegionApiProvider,
      Provider<INotFoundMatchingApi> setNotFoundMatchingProvider,
      Provider<ITextSearchApi> setTextSearchProvider, Provider<ISimilarityApi> setSimilarityProvider,
      Provider<IFeedbackApi> setFeedbackProvider) {
    return new ApiHelper_MembersInjector(setApiHeaderProvider, setImageMatchingProvider, setRegionApiProvider, setNotFoundMatchingProvider, setTextSearchProvider, setSimilarityProvider, setFeedbackProvider);
  }

  @Override
  public void injectMembers(ApiHelper instance) {
    // The calls run in order. If a provider throws, the remaining setters are skipped and those
    // lateinit properties stay uninitialized.
    injectSetApiHeader(instance, setApiHeaderProvider.get());
    injectSetImageMatching(instance, setImageMatchingProvider.get());
    injectSetRegionApi(instance, setRegionApiProvider.get());
    injectSetNotFoundMatching(instance, setNotFoundMatchingProvider.get());
    injectSetTextSearch(instance, setTextSearchProvider.get());
    injectSetSimilarity(instance, setSimilarityProvider.get());
    injectSetFeedback(instance, setFeedbackProvider.get());
  }

  public static void injectSetApiHeader(ApiHelper instance, ApiHeader apiHeader) {
    instance.setApiHeader(apiHeader);
  }

  public static void injectSetImageMatching(ApiHelper instance, IImageMatchingApi imageMatching) {
    instance.setImageMatching(imageMatching);
  }

  public static void injectSetRegionApi(ApiHelper instance, IRegionsApi regionApi) {
    instance.setRegionApi(regionApi);
  }

  public static void injectSetNotFoundMatching(ApiHelper instance,
      INotFoundMatchingApi notFoundMatching) {
    instance.setNotFoundMatching(notFoundMatching);
  }

  public static void injectSetTextSearch(ApiHelper instance, ITextSearchApi textSearch) {
    instance.setTextSearch(textSearch);
  }

  public static void injectSetSimilarity(ApiHelper instance, ISimilarityApi similarity) {
    instance.setSimilarity(similarity);
  }

  public static void injectSetFeedback(ApiHelper instance, IFeedbackApi feedback) {
    instance.setFeedback(feedback);
  }
}
