// Part of the backend stand-in (see BackendServer): the mine tab: wallet figures, points and income lists, withdrawals, my posts, goods and collections (mobileMine/*).
package server;

public class Mine {

    void register(BackendServer server) {
    }
}
