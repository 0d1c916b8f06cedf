// Part of the backend stand-in (see BackendServer): the community: tags, posts, comments, follows, paid and points-gated reading, rewards (mobileBbs/*).
package server;

public class Forum {

    void register(BackendServer server) {
    }
}
