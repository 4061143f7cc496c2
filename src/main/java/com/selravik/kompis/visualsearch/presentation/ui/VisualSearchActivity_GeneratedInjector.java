/*
 * Entry point through which a component injects the fields of a VisualSearchActivity.
 */
package com.selravik.kompis.visualsearch.presentation.ui;

public interface VisualSearchActivity_GeneratedInjector {
  void injectVisualSearchActivity(VisualSearchActivity visualSearchActivity);
}
