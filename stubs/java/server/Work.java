// Part of the backend stand-in (see BackendServer): work orders (mobileWork/*).
package server;

public class Work {

    void register(BackendServer server) {
    }
}
