/*
 * Copies a BuildingRecord's fields one-to-one into a RegionEntity, with no values changed.
 */
package me.lanleza.internal.batches

internal fun BuildingRecord.toRegion(): RegionEntity {
    return RegionEntity(
        id = id,
        name = name,
        createdAt = createdAt,
        sortOrder = sortOrder,
        expiresAt = expiresAt,
        isDeleted = isDeleted,
        isActive = isActive,
    )
}
