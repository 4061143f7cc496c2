package stubserver;

/** Routes for product details, stock per store, recommendations, ratings and reviews, popular and instant search (part C). */
final class ProductRoutes {
  ProductRoutes(StubServer server) {
  }
}
