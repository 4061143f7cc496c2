// Stand-in for the indoor-positioning SDK's engine module access to its dependency container.
package me.lanleza.positioningengine.common

import me.lanleza.internal.infra.di.DependencyInjection

val di: DependencyInjection get() = me.lanleza.internal.di.di
