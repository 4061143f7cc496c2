package stubserver;

/** Routes for the shop's configuration, countries, languages, stores, guest session and top elements (part A). */
final class AppRoutes {
  AppRoutes(StubServer server) {
  }
}
