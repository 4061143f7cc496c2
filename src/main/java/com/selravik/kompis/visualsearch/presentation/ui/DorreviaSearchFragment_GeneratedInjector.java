package com.selravik.kompis.visualsearch.presentation.ui;

/**
 * Entry point for injecting the fields of a DorreviaSearchFragment.
 */
public interface DorreviaSearchFragment_GeneratedInjector {
  void injectDorreviaSearchFragment(DorreviaSearchFragment dorreviaSearchFragment);
}
