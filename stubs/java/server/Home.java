// Part of the backend stand-in (see BackendServer): the home tab: banners, notices, pending counts, versions, messages (mobileHome/*).
package server;

public class Home {

    void register(BackendServer server) {
    }
}
