/*
 * Fixed values for the API header. The library id, SDK version and commit label are constants, and
 * the Android release is read from the device.
 */
package io.dorrevia.sdk

import android.os.Build
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * What identifies this SDK build and the device in the API headers.
 */
@Module
class SdkModule {

    @Provides
    @Singleton
    @Named("libraryId")
    fun provideLibraryId(): String = "io.dorrevia.sdk"

    @Provides
    @Singleton
    @Named("sdkVersion")
    fun provideSdkVersion(): String = "1.1.0"

    @Provides
    @Singleton
    @Named("gitCommitHash")
    fun provideGitCommitHash(): String = "release"

    /**
     * Because of the singleton scope, the release is read once per component.
     */
    @Provides
    @Singleton
    @Named("androidVersion")
    fun provideAndroidVersion(): String? = Build.VERSION.RELEASE
}
