package stubserver;

/** Routes for catalog and local-range lookups of visual search and scan-and-shop (part G). */
final class VisionRoutes {
  VisionRoutes(StubServer server) {
  }
}
