/*
 * Each instance builds a fresh Dagger component from its key and config and injects every API
 * through setters during init. The lateinit properties are therefore ready once the constructor
 * returns. Singletons are shared only within that instance's own component, not across ApiHelper
 * objects.
 */
package io.dorrevia.sdk

import javax.inject.Inject

/**
 * Entry to the SDK's APIs for one API key (apiInfo) and configuration; its own SdkComponent fills
 * it when it is made.
 */
class ApiHelper(apiInfo: String, config: DorreviaConfig) {

    @set:Inject
    lateinit var apiHeader: ApiHeader

    @set:Inject
    lateinit var imageMatching: IImageMatchingApi

    @set:Inject
    lateinit var regionApi: IRegionsApi

    @set:Inject
    lateinit var notFoundMatching: INotFoundMatchingApi

    @set:Inject
    lateinit var textSearch: ITextSearchApi

    @set:Inject
    lateinit var similarity: ISimilarityApi

    @set:Inject
    lateinit var feedback: IFeedbackApi

    init {
        DaggerSdkComponent.builder().bindApiInfo(apiInfo).bindConfig(config).build().inject(this)
    }
}
