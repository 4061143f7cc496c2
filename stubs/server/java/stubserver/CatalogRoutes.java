package stubserver;

/** Routes for sliders, carousels, categories, catalog search, offers, new and popular, visiting hours (part B). */
final class CatalogRoutes {
  CatalogRoutes(StubServer server) {
  }
}
