/*
 * Entry point through which a component injects the fields of a VisualSearchResultFragment.
 */
package com.selravik.kompis.visualsearch.presentation.ui;

public interface VisualSearchResultFragment_GeneratedInjector {
  void injectVisualSearchResultFragment(VisualSearchResultFragment visualSearchResultFragment);
}
