// Part of the backend stand-in (see BackendServer): the parts market: goods, comments, collections, purchases and orders (mobileMarket/*, mobileMine/Order*).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import static server.BackendServer.required;
import static server.BackendServer.text;

public class Market {

    /** Something a user published: goods for sale ("sell") or a wanted post ("buy"); price 0 is negotiable. */
    public static class Goods {
        public int marketId;
        public String userId;
        public String title;
        public String content;
        public String type;
        public BigDecimal price;
        public int stocks;
        public String location = "";
        public String latitude = "";
        public String longitude = "";
        /** OSS keys, in the order posted. */
        public List<String> images = new ArrayList<>();
        public int readNum;
        public boolean online = true;
        public final Set<String> collectors = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        public final long time = System.currentTimeMillis();
    }

    public static class Comment {
        public int commentId;
        public String userId;
        public String content;
        /** The comment answered, or null for a comment on the goods itself. */
        public Comment replyTo;
        /** My goods attached to the comment, by id, and their titles. */
        public List<String> prodIds = new ArrayList<>();
        public List<String> prodNames = new ArrayList<>();
        public final long time = System.currentTimeMillis();
    }

    /** Statuses of an order, as codes and the texts the order screens match. */
    public static final String UNPAID = "-1", TO_SHIP = "0", TO_RECEIVE = "1", DONE = "2", TO_RETURN = "3",
            RETURNED = "4", CANCELLED = "5";
    private static final Map<String, String> STATUS_TEXT = new LinkedHashMap<>();
    private static final Map<String, String> PAY_TYPES = new LinkedHashMap<>();

    static {
        STATUS_TEXT.put(UNPAID, "待付款");
        STATUS_TEXT.put(TO_SHIP, "待发货");
        STATUS_TEXT.put(TO_RECEIVE, "待收货");
        STATUS_TEXT.put(DONE, "已完成");
        STATUS_TEXT.put(TO_RETURN, "待退货");
        STATUS_TEXT.put(RETURNED, "已退货");
        STATUS_TEXT.put(CANCELLED, "已取消");
        PAY_TYPES.put("balance", "余额支付");
        PAY_TYPES.put("alipay", "支付宝");
        PAY_TYPES.put("wechatpay", "微信支付");
    }

    /** A purchase: created when the buyer pays; the price is held until receipt, then goes to the seller. */
    public static class Order {
        public int orderId;
        public String orderNo;
        public Goods goods;
        public String buyerId;
        public int count;
        public BigDecimal price;
        public BigDecimal amount;
        public String payType;
        public String outTradeNo = "";
        public String status = UNPAID;
        public String addressId;
        public String linkName;
        public String linkPhone;
        public String linkAddress;
        public String expressNo = "";
        public String expressName = "";
        public String refuseReason = "";
        public List<String> refuseImages = new ArrayList<>();
        public final long time = System.currentTimeMillis();
    }

    public final Map<Integer, Goods> goods = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    private int commentIds;
    private BackendServer server;

    void register(BackendServer server) {
        this.server = server;
        server.route("mobileMarket/MarketListApi", this::list);
        server.route("mobileMarket/MarketReleaseApi", this::release);
        server.route("mobileMarket/MarketDetailApi", this::detail);
        server.route("mobileMarket/MarketAttentionApi", this::collect);
        server.route("mobileMarket/MarketCommentListApi", this::comments);
        server.route("mobileMarket/MarketCommentReleaseApi", this::comment);
        server.route("mobileMarket/MarketPayApi", this::pay);
        server.route("mobileMarket/MarketPayResultApi", this::payResult);
        server.route("mobileMine/MineSendMarketListApi", body -> {
            String userId = server.accounts.user(body).userId;
            return mine(body, g -> g.userId.equals(userId));
        });
        server.route("mobileMine/MineCollectMarketListApi", body -> {
            String userId = server.accounts.user(body).userId;
            return mine(body, g -> g.collectors.contains(userId));
        });
        server.route("mobileMine/MineMarketDownApi", this::takeDown);
        server.route("mobileMine/OrderMarketListApi", this::orderList);
        server.route("mobileMine/OrderMarketDetailApi", this::orderDetail);
        server.route("mobileMine/OrderMarketSendCancelApi", body -> act(body, false, TO_SHIP, CANCELLED));
        server.route("mobileMine/OrderExpressReturnApi", body -> act(body, true, TO_SHIP, TO_RECEIVE));
        server.route("mobileMine/OrderMarketSureReceiveApi", body -> act(body, false, TO_RECEIVE, DONE));
        server.route("mobileMine/OrderMarketRefuseApi", body -> act(body, false, TO_RECEIVE, TO_RETURN));
        server.route("mobileMine/OrderMarketRefuseCancelApi", body -> act(body, true, TO_RETURN, RETURNED));
    }

    /** Publishes goods for a user, as MarketReleaseApi does once the request is checked. */
    public synchronized Goods publish(Accounts.User user, String title, String content, String type, BigDecimal price,
                                      int stocks, List<String> images) {
        Goods item = new Goods();
        item.marketId = goods.size() + 1;
        item.userId = user.userId;
        item.title = title;
        item.content = content;
        item.type = type;
        item.price = price;
        item.stocks = stocks;
        item.images.addAll(images);
        goods.put(item.marketId, item);
        return item;
    }

    /** Online goods, filtered by the search text (title or description) and, for "sell"/"buy", the type; "home" lists the most read first. */
    private synchronized Object list(JsonObject body) {
        String search = text(body, "searchValue").trim().toLowerCase(Locale.ROOT);
        String type = text(body, "type");
        List<Goods> found = new ArrayList<>();
        for (Goods item : goods.values()) {
            if (item.online && (search.isEmpty() || (item.title + "\n" + item.content).toLowerCase(Locale.ROOT).contains(search))
                    && (!"sell".equals(type) && !"buy".equals(type) || type.equals(item.type))) {
                found.add(0, item);
            }
        }
        if ("home".equals(type)) {
            found.sort(Comparator.comparingInt((Goods g) -> g.readNum + g.comments.size()).reversed());
        }
        return goodsPage(found, body);
    }

    private synchronized Object release(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        String title = required(body, "title", "商品标题");
        String content = required(body, "content", "商品描述");
        String type = text(body, "type");
        if (!"sell".equals(type) && !"buy".equals(type)) {
            throw new BackendServer.Refused(400, "请选择发布类型");
        }
        BigDecimal price = decimal(text(body, "price").isEmpty() ? "0" : text(body, "price"), "商品单价不正确");
        int count = integer(text(body, "count").isEmpty() ? "0" : text(body, "count"), "商品数量不正确");
        if (price.signum() < 0 || count < 0 || price.signum() > 0 && count < 1) {
            throw new BackendServer.Refused(400, price.signum() < 0 ? "商品单价不正确" : "商品数量不正确");
        }
        List<String> images = strings(body.get("imgList"));
        if (images.isEmpty() || images.size() > 3) {
            throw new BackendServer.Refused(400, images.isEmpty() ? "请上传商品图片" : "最多上传3张图片");
        }
        for (String key : images) {
            if (!server.objects.containsKey(key)) {
                throw new BackendServer.Refused(400, "图片未上传：" + key);
            }
        }
        Goods item = publish(user, title, content, type, price, count, images);
        item.location = text(body, "location");
        item.latitude = text(body, "latitude");
        item.longitude = text(body, "longitude");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("marketId", item.marketId);
        return result;
    }

    /** One goods item, counted as read once more; isAttention tells whether the asking user collected it. */
    private synchronized Object detail(JsonObject body) {
        Goods item = onlineGoods(body);
        item.readNum++;
        Accounts.User owner = server.accounts.users.get(item.userId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("marketId", item.marketId);
        result.put("marketImgs", String.join(",", item.images));
        result.put("marketImg", item.images.isEmpty() ? "" : item.images.get(0));
        result.put("publishTime", time(item.time));
        result.put("carriage", 0);
        result.put("location", item.location);
        result.put("headPhoto", owner.icon);
        result.put("prodPicture", owner.icon);
        result.put("nickName", nickName(owner));
        result.put("userId", Integer.parseInt(owner.userId));
        result.put("type", item.type);
        result.put("stocks", item.stocks);
        result.put("content", item.content);
        result.put("prodName", item.title);
        result.put("price", item.price);
        result.put("readNum", item.readNum);
        result.put("comments", item.comments.size());
        result.put("isAttention", item.collectors.contains(text(body, "userId")) ? "1" : "0");
        return result;
    }

    /** type "Y" collects, "N" drops the collection. */
    private synchronized Object collect(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Goods item = onlineGoods(body);
        String type = text(body, "type");
        if ("Y".equals(type)) {
            item.collectors.add(user.userId);
        } else if ("N".equals(type)) {
            item.collectors.remove(user.userId);
        } else {
            throw new BackendServer.Refused(400, "收藏类型不正确");
        }
        return new LinkedHashMap<>();
    }

    /** The comments of a goods item, newest first. */
    private synchronized Object comments(JsonObject body) {
        Goods item = onlineGoods(body);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Comment comment : page(newestFirst(item.comments), body)) {
            Accounts.User sender = server.accounts.users.get(comment.userId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("commentId", comment.commentId);
            row.put("sUserid", Integer.parseInt(sender.userId));
            row.put("sNickName", nickName(sender));
            row.put("sHeadPhoto", sender.icon);
            row.put("sTime", time(comment.time));
            row.put("sContent", comment.content);
            row.put("sProdIdList", String.join(",", comment.prodIds));
            row.put("sProdNameList", String.join("*^*", comment.prodNames));
            Comment replied = comment.replyTo;
            Accounts.User receiver = replied == null ? null : server.accounts.users.get(replied.userId);
            // -1 tells the list that the comment answers no one
            row.put("rUserId", receiver == null ? -1 : Integer.parseInt(receiver.userId));
            row.put("rNickName", receiver == null ? "" : nickName(receiver));
            row.put("rContent", replied == null ? "" : replied.content);
            row.put("rProdIdList", replied == null ? "" : String.join(",", replied.prodIds));
            row.put("rProdNameList", replied == null ? "" : String.join("*^*", replied.prodNames));
            rows.add(row);
        }
        return listOf(rows);
    }

    /** A comment on the goods (commentId "-1") or an answer to one of its comments, with my own goods attached. */
    private synchronized Object comment(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Goods item = onlineGoods(body);
        String content = required(body, "content", "评论内容");
        String answered = text(body, "commentId");
        Comment replyTo = null;
        if (!answered.isEmpty() && !"-1".equals(answered)) {
            for (Comment other : item.comments) {
                if (String.valueOf(other.commentId).equals(answered)) {
                    replyTo = other;
                }
            }
            if (replyTo == null) {
                throw new BackendServer.Refused(404, "回复的评论不存在");
            }
        }
        List<Goods> attached = new ArrayList<>();
        for (String id : strings(body.get("prodIdList"))) {
            Goods mine = goods.get(parseOrZero(id));
            if (mine == null || !mine.userId.equals(user.userId)) {
                throw new BackendServer.Refused(400, "只能附带自己发布的商品");
            }
            attached.add(mine);
        }
        addComment(item, user, content, replyTo, attached);
        return new LinkedHashMap<>();
    }

    /** Adds a comment as MarketCommentReleaseApi does once the request is checked. */
    public synchronized Comment addComment(Goods item, Accounts.User user, String content, Comment replyTo, List<Goods> attached) {
        Comment comment = new Comment();
        comment.commentId = ++commentIds;
        comment.userId = user.userId;
        comment.content = content;
        comment.replyTo = replyTo;
        for (Goods mine : attached) {
            comment.prodIds.add(String.valueOf(mine.marketId));
            comment.prodNames.add(mine.title);
        }
        item.comments.add(comment);
        return comment;
    }

    /**
     * Creates the order of a purchase. By balance it is paid at once: the buyer's money is taken and
     * the stock goes down; by Alipay or WeChat it waits, unpaid, for the pay service, which answers
     * with what the app hands to the pay SDK.
     */
    private synchronized Object pay(JsonObject body) {
        Accounts.User buyer = server.accounts.user(body);
        Goods item = onlineGoods(body);
        if (!"sell".equals(item.type) || item.price.signum() <= 0) {
            throw new BackendServer.Refused(400, "该商品不能直接购买");
        }
        if (item.userId.equals(buyer.userId)) {
            throw new BackendServer.Refused(400, "不能购买自己发布的商品");
        }
        int count = integer(required(body, "count", "购买数量"), "购买数量不正确");
        if (count < 1) {
            throw new BackendServer.Refused(400, "购买数量不正确");
        }
        if (count > item.stocks) {
            throw new BackendServer.Refused(400, "库存不足");
        }
        if (text(body, "addressId").isEmpty()) {
            throw new BackendServer.Refused(400, "请选择收货地址");
        }
        Settings.Address address = server.settings.address(buyer, text(body, "addressId"));
        BigDecimal amount = item.price.multiply(BigDecimal.valueOf(count)).setScale(2, RoundingMode.HALF_UP);
        if (decimal(required(body, "amount", "支付金额"), "支付金额不正确").compareTo(amount) != 0) {
            throw new BackendServer.Refused(400, "支付金额与订单金额不符");
        }
        String payType = text(body, "payType");
        if (!PAY_TYPES.containsKey(payType)) {
            throw new BackendServer.Refused(400, "请选择支付方式");
        }
        Order order = placeOrder(buyer, item, count, address, payType);
        String payUrl = "";
        if ("alipay".equals(payType)) {
            // The pay string carries out_trade_no and total_amount as plain parameters and has no
            // sign. A real Alipay app-pay order string puts those fields inside biz_content and
            // must be signed with the merchant key before the Alipay SDK accepts it.
            payUrl = "app_id=emagic&method=alipay.trade.app.pay&out_trade_no=" + order.orderNo
                    + "&total_amount=" + amount.toPlainString() + "&subject=" + item.title;
        } else if ("wechatpay".equals(payType)) {
            JsonObject prepay = new JsonObject();
            prepay.addProperty("appid", "emagic");
            prepay.addProperty("partnerid", "emagic");
            prepay.addProperty("prepayid", "wx" + order.orderNo);
            prepay.addProperty("package", "Sign=WXPay");
            prepay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            prepay.addProperty("timestamp", String.valueOf(order.time / 1000));
            // This sign is the hex of the JSON text's String.hashCode. WeChat Pay instead computes
            // the app-pay sign from the sorted parameters and the merchant key. The prepayid here
            // is also built from orderNo, whereas WeChat Pay issues it through its unified order
            // service.
            prepay.addProperty("sign", Integer.toHexString(prepay.toString().hashCode()));
            payUrl = prepay.toString();
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderNo", order.orderNo);
        result.put("payUrl", payUrl);
        result.put("payType", payType);
        return result;
    }

    /**
     * Places the order of a purchase that MarketPayApi has checked: paid at once by "balance" (the
     * buyer's money is taken and the stock goes down), else left unpaid for the pay service.
     */
    public synchronized Order placeOrder(Accounts.User buyer, Goods item, int count, Settings.Address address, String payType) {
        Order order = new Order();
        order.orderId = orders.size() + 1;
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(order.time))
                + String.format(Locale.ROOT, "%06d", order.orderId);
        order.goods = item;
        order.buyerId = buyer.userId;
        order.count = count;
        order.price = item.price;
        order.payType = payType;
        order.addressId = String.valueOf(address.addressId);
        order.linkName = address.linkName;
        order.linkPhone = address.linkTel;
        order.linkAddress = address.fullText();
        order.amount = item.price.multiply(BigDecimal.valueOf(count)).setScale(2, RoundingMode.HALF_UP);
        if ("balance".equals(payType)) {
            server.wallet.addMoney(buyer, -order.amount.doubleValue(), "购买商品：" + item.title);
            item.stocks -= count;
            order.status = TO_SHIP;
            order.outTradeNo = "B" + order.orderNo;
        }
        orders.put(order.orderId, order);
        return order;
    }

    /** "01" once the buyer's order is paid, "00" while it waits for the payment. */
    private synchronized Object payResult(JsonObject body) {
        Accounts.User buyer = server.accounts.user(body);
        String orderNo = required(body, "orderNo", "订单号");
        for (Order order : orders.values()) {
            if (order.orderNo.equals(orderNo) && order.buyerId.equals(buyer.userId)) {
                Map<String, Object> result = new LinkedHashMap<>();
                boolean paid = !UNPAID.equals(order.status);
                result.put("payStatus", paid ? "01" : "00");
                result.put("payStatusValue", paid ? "支付成功" : "未支付");
                return result;
            }
        }
        throw new BackendServer.Refused(404, "订单不存在");
    }

    /** Online goods of the user: those published (sent) or collected, newest first. */
    private synchronized Object mine(JsonObject body, Predicate<Goods> filter) {
        List<Goods> found = new ArrayList<>();
        for (Goods item : goods.values()) {
            if (item.online && filter.test(item)) {
                found.add(0, item);
            }
        }
        return goodsPage(found, body);
    }

    private synchronized Object takeDown(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Goods item = onlineGoods(body);
        if (!item.userId.equals(user.userId)) {
            throw new BackendServer.Refused(403, "只能下架自己发布的商品");
        }
        item.online = false;
        return new LinkedHashMap<>();
    }

    /** Paid orders where the user is the buyer (type "buy") or the seller ("sell"), by channel: all, send, receive, return. */
    private synchronized Object orderList(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        boolean selling = "sell".equals(text(body, "type"));
        String channel = text(body, "channel");
        String wanted = "send".equals(channel) ? TO_SHIP : "receive".equals(channel) ? TO_RECEIVE
                : "return".equals(channel) ? TO_RETURN : null;
        List<Order> found = new ArrayList<>();
        for (Order order : orders.values()) {
            String owner = selling ? order.goods.userId : order.buyerId;
            if (owner.equals(user.userId) && !UNPAID.equals(order.status) && (wanted == null || wanted.equals(order.status))) {
                found.add(0, order);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order order : page(found, body)) {
            Map<String, Object> row = orderRow(order);
            row.put("orderId", order.orderId);
            row.put("userId", Integer.parseInt(order.buyerId));
            row.put("status", order.status);
            row.put("prodAmount", order.amount);
            row.put("expressNumber", order.expressNo);
            row.put("expressDesc", order.expressName);
            rows.add(row);
        }
        return listOf(rows);
    }

    private synchronized Object orderDetail(JsonObject body) {
        Order order = order(body, null);
        Map<String, Object> row = orderRow(order);
        row.put("orderNum", order.orderNo);
        row.put("payType", PAY_TYPES.get(order.payType));
        row.put("outTradeNum", order.outTradeNo);
        row.put("sellerTel", server.accounts.users.get(order.goods.userId).mobile);
        row.put("buyerTel", server.accounts.users.get(order.buyerId).mobile);
        return row;
    }

    private Map<String, Object> orderRow(Order order) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("prodId", order.goods.marketId);
        row.put("title", order.goods.title);
        row.put("marketImg", order.goods.images.isEmpty() ? "" : order.goods.images.get(0));
        row.put("statusValue", STATUS_TEXT.get(order.status));
        row.put("count", order.count);
        row.put("amount", order.amount);
        row.put("carriage", 0);
        row.put("receivePerson", order.linkName);
        row.put("receivePhone", order.linkPhone);
        row.put("receiveAddr", order.linkAddress);
        row.put("orderTime", time(order.time));
        row.put("isOnLine", order.goods.online ? "Y" : "N");
        return row;
    }

    /**
     * Moves an order on: the buyer cancels one not yet shipped (refunded), confirms receipt (the
     * seller is paid) or refuses the delivery with a reason; the seller ships it with an express
     * number or accepts the refused goods back (refunded).
     */
    private synchronized Object act(JsonObject body, boolean bySeller, String from, String to) {
        Order order = order(body, bySeller);
        if (!from.equals(order.status)) {
            throw new BackendServer.Refused(400, "订单当前状态为" + STATUS_TEXT.get(order.status) + "，不能进行此操作");
        }
        Accounts.User buyer = server.accounts.users.get(order.buyerId);
        Goods item = order.goods;
        if (TO_RECEIVE.equals(to)) {
            order.expressNo = required(body, "expressNo", "快递单号");
            order.expressName = text(body, "expressName").isEmpty() ? "快递" : text(body, "expressName");
            server.work.recordShipment(order.expressNo, order.expressName, item.title + " ×" + order.count);
        } else if (TO_RETURN.equals(to)) {
            order.refuseReason = required(body, "content", "拒收原因");
            order.refuseImages = strings(body.get("imgList"));
        } else if (DONE.equals(to)) {
            server.wallet.addMoney(server.accounts.users.get(item.userId), order.amount.doubleValue(), "出售商品：" + item.title);
        } else {
            server.wallet.addMoney(buyer, order.amount.doubleValue(), "退款：" + item.title);
            item.stocks += order.count;
        }
        order.status = to;
        return new LinkedHashMap<>();
    }

    /** The order the body names, which the user must be party to (as seller or buyer when bySeller says which). */
    private Order order(JsonObject body, Boolean bySeller) {
        Accounts.User user = server.accounts.user(body);
        Order order = orders.get(parseOrZero(required(body, "orderId", "订单号")));
        boolean seller = order != null && order.goods.userId.equals(user.userId);
        boolean buyer = order != null && order.buyerId.equals(user.userId);
        if (order == null || UNPAID.equals(order.status) || !(bySeller == null ? seller || buyer : bySeller ? seller : buyer)) {
            throw new BackendServer.Refused(404, "订单不存在");
        }
        return order;
    }

    private Goods onlineGoods(JsonObject body) {
        Goods item = goods.get(parseOrZero(required(body, "marketId", "商品")));
        if (item == null || !item.online) {
            throw new BackendServer.Refused(404, "该商品已下架");
        }
        return item;
    }

    private Object goodsPage(List<Goods> found, JsonObject body) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Goods item : page(found, body)) {
            Accounts.User owner = server.accounts.users.get(item.userId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("marketId", item.marketId);
            row.put("nickName", nickName(owner));
            row.put("headPhoto", owner.icon);
            row.put("prodName", item.title);
            row.put("marketImg", item.images.isEmpty() ? "" : item.images.get(0));
            row.put("publishTime", time(item.time));
            row.put("content", item.content);
            row.put("price", item.price.toPlainString());
            row.put("type", item.type);
            row.put("readNum", item.readNum);
            row.put("comments", item.comments.size());
            rows.add(row);
        }
        return listOf(rows);
    }

    /** The page pageNo (from 1) of num rows (15 if not given). */
    static <T> List<T> page(List<T> all, JsonObject body) {
        int pageNo = integer(text(body, "pageNo").isEmpty() ? "1" : text(body, "pageNo"), "页码不正确");
        int num = integer(text(body, "num").isEmpty() ? "15" : text(body, "num"), "每页条数不正确");
        if (pageNo < 1 || num < 1) {
            throw new BackendServer.Refused(400, "页码不正确");
        }
        int from = (int) Math.min(all.size(), (long) (pageNo - 1) * num);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + num)));
    }

    private static Map<String, Object> listOf(List<?> rows) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", rows);
        return result;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static List<String> strings(JsonElement element) {
        List<String> result = new ArrayList<>();
        if (element instanceof JsonArray) {
            for (JsonElement value : (JsonArray) element) {
                if (!value.isJsonNull() && !value.getAsString().isEmpty()) {
                    result.add(value.getAsString());
                }
            }
        }
        return result;
    }

    private static String nickName(Accounts.User user) {
        return user.name == null || user.name.isEmpty() ? user.mobile : user.name;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static int parseOrZero(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int integer(String value, String message) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(400, message);
        }
    }

    private static BigDecimal decimal(String value, String message) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(400, message);
        }
    }
}
