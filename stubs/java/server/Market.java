// Part of the backend stand-in (see BackendServer): the parts market: goods, comments, collections, purchases and orders (mobileMarket/*, mobileMine/Order*).
package server;

public class Market {

    void register(BackendServer server) {
    }
}
