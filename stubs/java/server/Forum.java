// Part of the backend stand-in (see BackendServer): the community: tags, posts, comments, follows, paid and points-gated reading, rewards (mobileBbs/*).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import static server.BackendServer.required;
import static server.BackendServer.text;

public class Forum {

    /** A section of the community; only interaction sections take posts from users. */
    public static class Tag {
        public int tagId;
        public String tagName;
        public String tagImg;
        public String isInteraction;
    }

    public static class Post {
        public int circleId;
        public String userId;
        public Tag tag;
        /** "0" free, "2" read for points, "3" read for money. */
        public String type;
        /** The points (type 2) or the price (type 3) a reader pays; "0" for a free post. */
        public String point = "0";
        public String content;
        public List<String> images = new ArrayList<>();
        /** Attachments: the file's name and its object key. */
        public List<String[]> files = new ArrayList<>();
        public String location = "";
        public String latitude = "";
        public String longitude = "";
        public long time = System.currentTimeMillis();
        public boolean top;
        public boolean down;
        public int readNum;
        /** Readers who paid (points or money) to read it. */
        public final Set<String> paidBy = ConcurrentHashMap.newKeySet();
        /** Users following (collecting) it, with the time they started. */
        public final Map<String, Long> followers = new ConcurrentHashMap<>();
        public final List<Comment> comments = new CopyOnWriteArrayList<>();
    }

    public static class Comment {
        public int commentId;
        public String userId;
        public String content;
        public Comment replyTo;
        public List<String> prodIds = new ArrayList<>();
        public List<String> prodNames = new ArrayList<>();
        public long time = System.currentTimeMillis();
    }

    /** A payment for reading a paid post ("paid") or a reward to its author ("reward"). */
    public static class Order {
        public String orderNo;
        public String userId;
        public String toUserId;
        public int circleId;
        public String type;
        public String payType;
        public BigDecimal price;
        public boolean paid;
    }

    private BackendServer server;
    public final List<Tag> tags = new ArrayList<>();
    public final List<Post> posts = new CopyOnWriteArrayList<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Badges shown beside the names of some (seeded) users. */
    public final Map<String, String> badges = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);

    void register(BackendServer server) {
        this.server = server;
        load(BackendServer.seed("forum"));
        server.route("mobileBbs/CircleTagListApi", body -> list(tags));
        server.route("mobileBbs/CircleListApi", this::circleList);
        server.route("mobileBbs/CircleReleaseApi", this::release);
        server.route("mobileBbs/CircleDetailApi", this::detail);
        server.route("mobileBbs/CircleCommentListApi", this::commentList);
        server.route("mobileBbs/CircleCommentReleaseApi", this::comment);
        server.route("mobileBbs/CircleAttentionApi", this::attention);
        server.route("mobileBbs/CirclePointValidatePayApi", body -> paidAnswer(canRead(post(body), text(body, "userId"))));
        server.route("mobileBbs/CirclePointPayApi", this::payPoints);
        server.route("mobileBbs/CirclePayValidateApi", body -> paidAnswer(canRead(post(body), text(body, "userId"))));
        server.route("mobileBbs/CirclePayApi", this::pay);
        server.route("mobileBbs/CirclePayResultApi", this::payResult);
        server.route("mobileMine/MineSendCircleListApi", body -> {
            Accounts.User user = server.accounts.user(body);
            return page(posts.stream().filter(p -> !p.down && p.userId.equals(user.userId))
                    .sorted(Comparator.comparingLong((Post p) -> p.time).reversed()), body);
        });
        server.route("mobileMine/MineCollectCircleListApi", body -> {
            Accounts.User user = server.accounts.user(body);
            return page(posts.stream().filter(p -> !p.down && p.followers.containsKey(user.userId))
                    .sorted(Comparator.comparingLong((Post p) -> p.followers.get(user.userId)).reversed()), body);
        });
        server.route("mobileMine/MineCircleDownApi", this::takeDown);
        server.route("site/circle/share.json", this::shared);
        server.page("site/circle/share.html", "帖子分享", "<div id=\"post\"></div><script>"
                + "var id=new URLSearchParams(location.search).get('circleId');"
                + "fetch('share.json',{method:'POST',body:JSON.stringify({circleId:id})}).then(r=>r.json()).then(r=>{"
                + "var e=document.getElementById('post');if(r.code!=0){e.textContent=r.msg;return;}"
                + "e.innerHTML='<p></p><small></small>';e.firstChild.textContent=r.data.content;"
                + "e.lastChild.textContent=r.data.nickName+' · '+r.data.tagName+' · '+r.data.publishTime;});"
                + "</script>");
    }

    private void load(JsonObject seed) {
        if (seed.has("tags")) {
            for (JsonElement element : seed.getAsJsonArray("tags")) {
                tags.add(BackendServer.GSON.fromJson(element, Tag.class));
            }
        }
        if (seed.has("users")) {
            for (JsonElement element : seed.getAsJsonArray("users")) {
                JsonObject data = element.getAsJsonObject();
                Accounts.User user = server.accounts.findByMobile(text(data, "mobile"));
                if (user == null) {
                    user = server.accounts.addUser(text(data, "mobile"));
                    user.name = text(data, "name");
                }
                if (!text(data, "badge").isEmpty()) {
                    badges.put(user.userId, text(data, "badge"));
                }
                user.balance = data.has("balance") ? data.get("balance").getAsDouble() : user.balance;
                user.point = data.has("point") ? data.get("point").getAsInt() : user.point;
                if (data.has("bankCard")) {
                    server.settings.bankCards.put(user.userId, BackendServer.GSON.fromJson(data.get("bankCard"), Settings.BankCard.class));
                    server.settings.reviewBankCard(user, true, "");
                }
            }
        }
        if (seed.has("posts")) {
            for (JsonElement element : seed.getAsJsonArray("posts")) {
                JsonObject data = element.getAsJsonObject();
                Post post = new Post();
                post.circleId = ids.incrementAndGet();
                post.userId = server.accounts.findByMobile(text(data, "author")).userId;
                post.tag = tag(text(data, "tagId"));
                post.type = text(data, "type");
                post.point = data.has("point") ? text(data, "point") : "0";
                post.content = text(data, "content");
                post.images = strings(data.getAsJsonArray("images"));
                for (String file : strings(data.getAsJsonArray("files"))) {
                    post.files.add(file.split("\\|", 2));
                }
                post.location = text(data, "location");
                post.top = data.has("top") && data.get("top").getAsBoolean();
                post.readNum = data.has("readNum") ? data.get("readNum").getAsInt() : 0;
                post.time = System.currentTimeMillis() - (data.has("minutesAgo") ? data.get("minutesAgo").getAsLong() : 0) * 60_000L;
                posts.add(post);
            }
        }
    }

    /** Newest, hot (home's hot posts too), a section's posts and search; top posts first except by heat. */
    private Object circleList(JsonObject body) {
        String type = text(body, "type");
        String tagId = text(body, "tagId");
        String search = text(body, "searchValue").trim().toLowerCase(Locale.ROOT);
        Comparator<Post> order;
        switch (type) {
            case "hot":
            case "home":
                order = Comparator.comparingInt((Post p) -> p.readNum + 3 * p.comments.size())
                        .thenComparingLong(p -> p.time).reversed();
                break;
            case "new":
            case "default":
            case "search":
                order = Comparator.comparing((Post p) -> !p.top).thenComparing(Comparator.comparingLong((Post p) -> p.time).reversed());
                break;
            default:
                throw new BackendServer.Refused(400, "列表类型错误");
        }
        return page(posts.stream().filter(p -> !p.down)
                .filter(p -> tagId.isEmpty() || String.valueOf(p.tag.tagId).equals(tagId))
                .filter(p -> search.isEmpty() || p.content.toLowerCase(Locale.ROOT).contains(search)
                        || p.tag.tagName.contains(search) || nickName(p.userId).toLowerCase(Locale.ROOT).contains(search))
                .sorted(order), body);
    }

    private Object release(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        String content = text(body, "content").trim();
        if (content.isEmpty()) {
            throw new BackendServer.Refused(400, "帖子内容不能为空");
        }
        Tag tag = tag(required(body, "tagId", "版块"));
        if (!"Y".equals(tag.isInteraction)) {
            throw new BackendServer.Refused(403, "该版块不能发帖");
        }
        Post post = new Post();
        post.type = text(body, "type").isEmpty() ? "0" : text(body, "type");
        String count = text(body, "count").trim();
        switch (post.type) {
            case "0":
                break;
            case "2":
                if (!count.matches("[1-9]\\d{0,5}")) {
                    throw new BackendServer.Refused(400, "阅读积分须为正整数");
                }
                post.point = count;
                break;
            case "3":
                if (!count.matches("\\d{1,6}(\\.\\d{1,2})?") || new BigDecimal(count).signum() <= 0) {
                    throw new BackendServer.Refused(400, "阅读金额不正确");
                }
                post.point = count;
                break;
            default:
                throw new BackendServer.Refused(400, "帖子类型错误");
        }
        post.images = strings(body.getAsJsonArray("imgList"));
        if (body.has("fileList") && body.get("fileList").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("fileList")) {
                JsonObject file = element.getAsJsonObject();
                post.files.add(new String[]{text(file, "name"), text(file, "file")});
            }
        }
        if (post.images.size() > 3 || post.files.size() > 3) {
            throw new BackendServer.Refused(400, "图片和附件各不可超过3个");
        }
        for (String key : post.images) {
            stored(key);
        }
        for (String[] file : post.files) {
            stored(file[1]);
        }
        post.circleId = ids.incrementAndGet();
        post.userId = user.userId;
        post.tag = tag;
        post.content = content;
        post.location = text(body, "location");
        post.latitude = text(body, "latitude");
        post.longitude = text(body, "longitude");
        posts.add(post);
        return new LinkedHashMap<>();
    }

    private Object detail(JsonObject body) {
        Post post = post(body);
        String userId = text(body, "userId");
        if (!canRead(post, userId)) {
            throw new BackendServer.Refused(403, "请先支付后阅读");
        }
        post.readNum++;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("userId", Integer.parseInt(post.userId));
        result.put("nickName", nickName(post.userId));
        result.put("headPhoto", server.accounts.users.get(post.userId).icon);
        result.put("badgeName", badges.getOrDefault(post.userId, ""));
        result.put("publishTime", time(post.time));
        result.put("tagName", post.tag.tagName);
        result.put("content", post.content);
        result.put("imgList", String.join(",", post.images));
        result.put("fileList", post.files.stream().map(f -> f[0] + "*^*" + f[1]).collect(Collectors.joining(",")));
        result.put("isFile", post.files.isEmpty() ? "0" : "1");
        result.put("isAttention", post.followers.containsKey(userId) ? "Y" : "N");
        return result;
    }

    /** Comments, newest first. */
    private Object commentList(JsonObject body) {
        Post post = post(body);
        List<Comment> comments = new ArrayList<>(post.comments);
        comments.sort(Comparator.comparingLong((Comment c) -> c.time).thenComparingInt(c -> c.commentId).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment comment : slice(comments, body)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("circleId", post.circleId);
            item.put("commentId", comment.commentId);
            item.put("sUserid", Integer.parseInt(comment.userId));
            item.put("sNickName", nickName(comment.userId));
            item.put("sHeadPhoto", server.accounts.users.get(comment.userId).icon);
            item.put("sTime", time(comment.time));
            item.put("sContent", comment.content);
            item.put("sProdIdList", String.join(",", comment.prodIds));
            item.put("sProdNameList", String.join("*^*", comment.prodNames));
            Comment reply = comment.replyTo;
            item.put("rUserId", reply == null ? -1 : Integer.parseInt(reply.userId));
            item.put("rNickName", reply == null ? "" : nickName(reply.userId));
            item.put("rContent", reply == null ? "" : reply.content);
            item.put("rProdIdList", reply == null ? "" : String.join(",", reply.prodIds));
            item.put("rProdNameList", reply == null ? "" : String.join("*^*", reply.prodNames));
            list.add(item);
        }
        return list(list);
    }

    private Object comment(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Post post = post(body);
        if (!canRead(post, user.userId)) {
            throw new BackendServer.Refused(403, "请先支付后阅读");
        }
        Comment comment = new Comment();
        comment.content = text(body, "content").trim();
        if (comment.content.isEmpty()) {
            throw new BackendServer.Refused(400, "评论内容不能为空");
        }
        String replyTo = text(body, "commentId");
        if (!replyTo.isEmpty() && !"-1".equals(replyTo)) {
            comment.replyTo = post.comments.stream().filter(c -> String.valueOf(c.commentId).equals(replyTo))
                    .findFirst().orElseThrow(() -> new BackendServer.Refused(404, "回复的评论不存在"));
        }
        synchronized (server.market) {
            for (String id : strings(body.getAsJsonArray("prodIdList"))) {
                Market.Goods goods = id.matches("\\d{1,9}") ? server.market.goods.get(Integer.parseInt(id)) : null;
                if (goods == null || !goods.userId.equals(user.userId)) {
                    throw new BackendServer.Refused(400, "只能附带自己发布的商品");
                }
                comment.prodIds.add(id);
                comment.prodNames.add(goods.title);
            }
        }
        addComment(post, user, comment);
        return new LinkedHashMap<>();
    }

    /** Adds a checked comment by the user to the post. */
    public Comment addComment(Post post, Accounts.User user, Comment comment) {
        comment.commentId = ids.incrementAndGet();
        comment.userId = user.userId;
        post.comments.add(comment);
        return comment;
    }

    private Object attention(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Post post = post(body);
        switch (text(body, "type")) {
            case "Y":
                post.followers.putIfAbsent(user.userId, System.currentTimeMillis());
                break;
            case "N":
                post.followers.remove(user.userId);
                break;
            default:
                throw new BackendServer.Refused(400, "操作类型错误");
        }
        return null;
    }

    /** Reading a points post: the reader's points go to the author, once. */
    private synchronized Object payPoints(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Post post = post(body);
        if (canRead(post, user.userId)) {
            return paidAnswer(true);
        }
        if (!"2".equals(post.type)) {
            throw new BackendServer.Refused(400, "该帖子不是积分阅读帖");
        }
        if (!post.point.equals(text(body, "point")) || !post.userId.equals(text(body, "toUserId"))) {
            throw new BackendServer.Refused(400, "支付信息与帖子不符");
        }
        int points = Integer.parseInt(post.point);
        synchronized (server.wallet) {
            server.wallet.addPoints(user, -points, "阅读帖子");
            server.wallet.addPoints(server.accounts.users.get(post.userId), points, "帖子被阅读");
        }
        post.paidBy.add(user.userId);
        return paidAnswer(true);
    }

    /** An order to read a paid post or to reward its author; the balance pays at once, online ways wait. */
    private synchronized Object pay(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Post post = post(body);
        Order order = new Order();
        order.type = text(body, "type");
        order.payType = text(body, "payType");
        order.toUserId = text(body, "toUserId");
        try {
            order.price = new BigDecimal(text(body, "price").trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(400, "支付金额不正确");
        }
        if (order.price.signum() <= 0 || order.price.scale() > 2) {
            throw new BackendServer.Refused(400, "支付金额不正确");
        }
        if (!post.userId.equals(order.toUserId)) {
            throw new BackendServer.Refused(400, "收款人与帖子作者不符");
        }
        if ("paid".equals(order.type)) {
            if (!"3".equals(post.type)) {
                throw new BackendServer.Refused(400, "该帖子不是付费阅读帖");
            }
            if (canRead(post, user.userId)) {
                throw new BackendServer.Refused(400, "您已支付过该帖子");
            }
            if (order.price.compareTo(new BigDecimal(post.point)) != 0) {
                throw new BackendServer.Refused(400, "支付金额与帖子价格不符");
            }
        } else if (!"reward".equals(order.type)) {
            throw new BackendServer.Refused(400, "支付类型错误");
        }
        order.orderNo = "C" + System.currentTimeMillis() + ids.incrementAndGet();
        order.userId = user.userId;
        order.circleId = post.circleId;
        String title = "paid".equals(order.type) ? "阅读帖子" : "打赏";
        Map<String, Object> result = new LinkedHashMap<>();
        switch (order.payType) {
            case "balance":
                synchronized (server.wallet) {
                    server.wallet.addMoney(user, -order.price.doubleValue(), title);
                    server.wallet.addMoney(server.accounts.users.get(post.userId), order.price.doubleValue(),
                            "paid".equals(order.type) ? "帖子被阅读" : "收到打赏");
                }
                settle(order, post);
                result.put("payUrl", "");
                break;
            case "alipay":
                result.put("payUrl", "app_id=emagic&method=alipay.trade.app.pay&out_trade_no=" + order.orderNo
                        + "&total_amount=" + order.price.toPlainString() + "&subject=" + title);
                break;
            case "wechatpay":
                result.put("payUrl", "{\"appid\":\"emagic\",\"partnerid\":\"emagic\",\"prepayid\":\"" + order.orderNo
                        + "\",\"package\":\"Sign=WXPay\",\"noncestr\":\"" + order.orderNo.hashCode()
                        + "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"sign\":\"\"}");
                break;
            default:
                throw new BackendServer.Refused(400, "支付方式错误");
        }
        orders.put(order.orderNo, order);
        result.put("orderNo", order.orderNo);
        result.put("payType", order.payType);
        return result;
    }

    private void settle(Order order, Post post) {
        order.paid = true;
        if ("paid".equals(order.type)) {
            post.paidBy.add(order.userId);
        }
    }

    private Object payResult(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = orders.get(text(body, "orderNo"));
        if (order == null || !order.userId.equals(user.userId)) {
            throw new BackendServer.Refused(404, "订单不存在");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("payStatus", order.paid ? "01" : "00");
        result.put("payStatusValue", !order.paid ? "待支付"
                : ("reward".equals(order.type) ? "打赏成功 ￥" : "支付成功 ￥") + order.price.toPlainString());
        return result;
    }

    private Object takeDown(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Post post = post(body);
        if (!post.userId.equals(user.userId)) {
            throw new BackendServer.Refused(403, "只能下架自己的帖子");
        }
        post.down = true;
        return null;
    }

    /** What the share page shows: a free post only. */
    private Object shared(JsonObject body) {
        Post post = post(body);
        if (!"0".equals(post.type)) {
            throw new BackendServer.Refused(403, "有偿帖不支持分享");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("content", post.content);
        result.put("nickName", nickName(post.userId));
        result.put("tagName", post.tag.tagName);
        result.put("publishTime", time(post.time));
        return result;
    }

    /** The author and those who paid read a gated post; anyone reads a free one. */
    public boolean canRead(Post post, String userId) {
        return "0".equals(post.type) || post.userId.equals(userId) || post.paidBy.contains(userId);
    }

    public Post find(int circleId) {
        return posts.stream().filter(p -> p.circleId == circleId).findFirst().orElse(null);
    }

    private Post post(JsonObject body) {
        String id = required(body, "circleId", "帖子");
        Post post = id.matches("\\d+") ? find(Integer.parseInt(id)) : null;
        if (post == null || post.down) {
            throw new BackendServer.Refused(404, "帖子不存在或已下架");
        }
        return post;
    }

    private Tag tag(String tagId) {
        return tags.stream().filter(t -> String.valueOf(t.tagId).equals(tagId)).findFirst()
                .orElseThrow(() -> new BackendServer.Refused(404, "版块不存在"));
    }

    /** An uploaded object must be in the store. */
    private void stored(String key) {
        if (key.isEmpty() || server.objects.keySet().stream().noneMatch(path -> path.equals(key) || path.endsWith("/" + key))) {
            throw new BackendServer.Refused(400, "附件未上传: " + key);
        }
    }

    private String nickName(String userId) {
        Accounts.User user = server.accounts.users.get(userId);
        if (!user.name.isEmpty()) {
            return user.name;
        }
        return user.mobile.length() == 11 ? user.mobile.substring(0, 3) + "****" + user.mobile.substring(7) : user.mobile;
    }

    private Map<String, Object> item(Post post) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("circleId", post.circleId);
        item.put("userId", Integer.parseInt(post.userId));
        item.put("nickName", nickName(post.userId));
        item.put("headPhoto", server.accounts.users.get(post.userId).icon);
        item.put("badgeName", badges.getOrDefault(post.userId, ""));
        item.put("point", post.point);
        item.put("publishTime", time(post.time));
        item.put("tagName", post.tag.tagName);
        item.put("type", post.type);
        item.put("content", post.content);
        item.put("imgList", String.join(",", post.images));
        item.put("isFile", post.files.isEmpty() ? "0" : "1");
        item.put("isTop", post.top ? "Y" : "N");
        item.put("readNum", post.readNum);
        item.put("comments", post.comments.size());
        return item;
    }

    private Object page(java.util.stream.Stream<Post> stream, JsonObject body) {
        return list(slice(stream.collect(Collectors.toList()), body).stream().map(this::item).collect(Collectors.toList()));
    }

    /** The page pageNo (from 1) of num items. */
    private static <T> List<T> slice(List<T> all, JsonObject body) {
        int page = number(body, "pageNo", 1);
        int size = number(body, "num", 15);
        if (page < 1 || size < 1) {
            throw new BackendServer.Refused(400, "分页参数错误");
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int number(JsonObject body, String name, int absent) {
        String value = text(body, name);
        if (value.isEmpty()) {
            return absent;
        }
        if (!value.matches("\\d{1,6}")) {
            throw new BackendServer.Refused(400, "分页参数错误");
        }
        return Integer.parseInt(value);
    }

    private static Map<String, Object> paidAnswer(boolean paid) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("isPayed", paid ? "1" : "0");
        return result;
    }

    private static Map<String, Object> list(List<?> list) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                result.add(element.getAsString());
            }
        }
        return result;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
