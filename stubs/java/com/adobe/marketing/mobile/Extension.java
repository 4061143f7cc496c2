// Stand-in for the Adobe mobile SDK (com.adobe.marketing.mobile), which no registry serves.
package com.adobe.marketing.mobile;

/** Base type of the SDK's extensions; each extension names its class in an EXTENSION field. */
public abstract class Extension {
}
