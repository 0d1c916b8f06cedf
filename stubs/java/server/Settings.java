// Part of the backend stand-in (see BackendServer): profile and settings: certification, addresses, regions, bank cards, agencies, machine types, order range, passwords.
package server;

public class Settings {

    void register(BackendServer server) {
    }
}
