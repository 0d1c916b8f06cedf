// Part of the backend stand-in (see BackendServer): each user's balance and points, and the ledger
// of what moved them, shared by the market, the forum and the mine tab.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Wallet {

    public static class Entry {
        public final String userId;
        /** "point" or "money". */
        public final String kind;
        public final double amount;
        public final String title;
        public final long time = System.currentTimeMillis();

        Entry(String userId, String kind, double amount, String title) {
            this.userId = userId;
            this.kind = kind;
            this.amount = amount;
            this.title = title;
        }
    }

    public final List<Entry> entries = new CopyOnWriteArrayList<>();

    /** Adds (or with a negative delta takes) points; refuses to go below zero. */
    public synchronized void addPoints(Accounts.User user, int delta, String title) {
        if (user.point + delta < 0) {
            throw new BackendServer.Refused(400, "积分不足");
        }
        user.point += delta;
        entries.add(new Entry(user.userId, "point", delta, title));
    }

    /** Adds (or with a negative amount takes) money; refuses to go below zero. */
    public synchronized void addMoney(Accounts.User user, double amount, String title) {
        if (user.balance + amount < -1e-9) {
            throw new BackendServer.Refused(400, "余额不足");
        }
        user.balance += amount;
        entries.add(new Entry(user.userId, "money", amount, title));
    }

    /** The user's entries of one kind, newest first. */
    public List<Entry> of(Accounts.User user, String kind) {
        List<Entry> result = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.userId.equals(user.userId) && entry.kind.equals(kind)) {
                result.add(0, entry);
            }
        }
        return result;
    }
}
