/*
 * Two objects with the same id would map to the same file.
 */
package com.selravik.kompis.base.util;

/**
 * An object that DataPersister keeps on disk, one file per object named by its id.
 */
public interface Persistable {

    String getPersistableId();
}
