// Stand-in for the indoor-positioning SDK's internal dependency container instance.
package me.lanleza.internal.di

import me.lanleza.internal.infra.di.DependencyInjection

val di: DependencyInjection = DependencyInjection()
