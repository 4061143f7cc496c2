package stubserver;

/** Routes for the sign-in service: email and phone login, OTP, registration, family card, passwords (part D). */
final class AccountRoutes {
  AccountRoutes(StubServer server) {
  }
}
