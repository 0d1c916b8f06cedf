// Part of the backend stand-in (see BackendServer): the mine tab's wallet: figures, points and income lists,
// withdrawals to a bank card (mobileMine/Cash*, PointListApi); my posts, goods and orders are in Forum and Market.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.text;

public class Mine {

    /** A withdrawal a user applied for: its money left the balance and waits for review. */
    public static class Withdrawal {
        public final String userId;
        public final BigDecimal money;
        public final String bankName;
        public final String bankCard;
        public final String userName;
        public final long time = System.currentTimeMillis();
        public String result = "审核中";

        Withdrawal(String userId, BigDecimal money, String bankName, String bankCard, String userName) {
            this.userId = userId;
            this.money = money;
            this.bankName = bankName;
            this.bankCard = bankCard;
            this.userName = userName;
        }
    }

    public final List<Withdrawal> withdrawals = new CopyOnWriteArrayList<>();
    private BackendServer server;

    void register(BackendServer server) {
        this.server = server;
        server.route("mobileMine/MineCashApi", this::money);
        server.route("mobileMine/PointListApi", body -> ledger(body, "point"));
        server.route("mobileMine/CashListApi", body -> ledger(body, "money"));
        server.route("mobileMine/CashDetailApi", this::waiting);
        server.route("mobileMine/CashAmountApi", this::cashAmount);
        server.route("mobileMine/CashApplyApi", this::applyCash);
    }

    /** The user's withdrawals, newest first. */
    public List<Withdrawal> withdrawalsOf(Accounts.User user) {
        List<Withdrawal> result = new ArrayList<>();
        for (Withdrawal withdrawal : withdrawals) {
            if (withdrawal.userId.equals(user.userId)) {
                result.add(0, withdrawal);
            }
        }
        return result;
    }

    /**
     * The balance (alreadyCash: what has arrived, which the pay screens also show as the balance),
     * the withdrawals awaiting review (waitCash), points and the sum of both sums (合计).
     */
    private Object money(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        BigDecimal waiting = BigDecimal.ZERO;
        for (Withdrawal withdrawal : withdrawalsOf(user)) {
            if ("审核中".equals(withdrawal.result)) {
                waiting = waiting.add(withdrawal.money);
            }
        }
        BigDecimal balance = balance(user);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("alreadyCash", money(balance));
        result.put("waitCash", money(waiting));
        result.put("orderCount", money(balance.add(waiting)));
        result.put("pointCount", String.valueOf(user.point));
        return result;
    }

    /** A page of the user's points or money ledger, newest first. */
    private Object ledger(JsonObject body, String kind) {
        Accounts.User user = server.accounts.user(body);
        List<Object> rows = new ArrayList<>();
        for (Wallet.Entry entry : Market.page(server.wallet.of(user, kind), body)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("transName", entry.title);
            row.put("sTime", time(entry.time));
            row.put("changeDir", entry.amount >= 0 ? "plus" : "minus");
            BigDecimal amount = BigDecimal.valueOf(Math.abs(entry.amount));
            row.put("changeAmount", "point".equals(kind) ? String.valueOf(amount.intValue()) : money(amount));
            rows.add(row);
        }
        return list(rows);
    }

    /** A page of the user's withdrawals still awaiting review. */
    private Object waiting(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        List<Withdrawal> pending = new ArrayList<>();
        for (Withdrawal withdrawal : withdrawalsOf(user)) {
            if ("审核中".equals(withdrawal.result)) {
                pending.add(withdrawal);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Withdrawal withdrawal : Market.page(pending, body)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("money", money(withdrawal.money));
            row.put("result", withdrawal.result);
            row.put("bankName", withdrawal.bankName);
            row.put("bankCard", withdrawal.bankCard);
            row.put("userName", withdrawal.userName);
            row.put("time", time(withdrawal.time));
            rows.add(row);
        }
        return list(rows);
    }

    /** What can be withdrawn and the card it is paid to (blank when none is bound). */
    private Object cashAmount(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Settings.BankCard card = server.settings.bankCardOf(user);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("money", money(balance(user)));
        result.put("bankName", card == null ? "" : card.cardBankName);
        result.put("bankCard", card == null ? "" : card.cardNo);
        return result;
    }

    /** Applies for the withdrawal of the price the app sends. */
    private Object applyCash(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        BigDecimal price;
        try {
            price = new BigDecimal(text(body, "price").trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(400, "提现金额不正确");
        }
        withdraw(user, price);
        return new LinkedHashMap<>();
    }

    /**
     * Takes the amount from the balance into a withdrawal awaiting review, paid to the user's
     * card; refused without an approved card or over the balance.
     */
    public synchronized Withdrawal withdraw(Accounts.User user, BigDecimal price) {
        if (price.signum() <= 0) {
            throw new BackendServer.Refused(400, "提现金额不正确");
        }
        Settings.BankCard card = server.settings.bankCardOf(user);
        if (card == null) {
            throw new BackendServer.Refused(400, "请先绑定银行卡");
        }
        if (!"1".equals(card.status)) {
            throw new BackendServer.Refused(400, "银行卡" + card.statusValue + "，暂不能提现");
        }
        if (price.compareTo(balance(user)) > 0) {
            throw new BackendServer.Refused(400, "提现金额不能大于可提现金额");
        }
        server.wallet.addMoney(user, -price.doubleValue(), "提现");
        Withdrawal withdrawal = new Withdrawal(user.userId, price, card.cardBankName, card.cardNo, card.cardName);
        withdrawals.add(withdrawal);
        return withdrawal;
    }

    private static BigDecimal balance(Accounts.User user) {
        return BigDecimal.valueOf(user.balance).setScale(2, RoundingMode.HALF_UP);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static Map<String, Object> list(List<Object> rows) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", rows);
        return result;
    }
}
