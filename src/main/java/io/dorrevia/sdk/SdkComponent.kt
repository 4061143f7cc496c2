/*
 * Dagger component that joins SdkModule, ServiceModule and ClientModule. Its builder takes the
 * apiInfo string for the API header and the DorreviaConfig. Both must be bound before build().
 */
package io.dorrevia.sdk

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton

/**
 * The SDK's object graph: one per API key and configuration, filling an ApiHelper.
 */
@Singleton
@Component(modules = [SdkModule::class, ServiceModule::class, ClientModule::class])
interface SdkComponent {

    /**
     * Fills the helper's injected members from this graph.
     */
    fun inject(helper: ApiHelper)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindApiInfo(@Named("apiInfo") apiInfo: String): Builder

        @BindsInstance
        fun bindConfig(conf: DorreviaConfig): Builder

        fun build(): SdkComponent
    }
}
