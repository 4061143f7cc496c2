package stubserver;

/** Routes for carts and wish lists per session, purchase history and sales orders (part E). */
final class CartRoutes {
  CartRoutes(StubServer server) {
  }
}
