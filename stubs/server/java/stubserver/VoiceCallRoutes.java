package stubserver;

/** Routes for the voice-call vendor's REST and WebSocket API (part H). */
final class VoiceCallRoutes {
  VoiceCallRoutes(StubServer server) {
  }
}
