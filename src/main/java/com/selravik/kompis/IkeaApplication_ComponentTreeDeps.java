/*
 * Empty final class with no fields or methods.
 */
package com.selravik.kompis;

public final class IkeaApplication_ComponentTreeDeps {
}
