/*
 * Declares the single method the dependency graph uses to fill GalleryFragment's injected fields.
 */
package com.daldavio.landregistrationbd.ui.gallery;

/**
 * Implementations inject fields into an existing GalleryFragment instance and never construct one.
 */
public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
