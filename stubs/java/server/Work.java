// Part of the backend stand-in (see BackendServer): work orders (mobileWork/*): open orders near a
// position, bids, assignment, the actions done on an order and its log, technical support requests
// and live sessions, and the tracking of shipped parcels.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.required;
import static server.BackendServer.text;

public class Work {

    /** Something handed to a courier: the express number, the courier company, what was sent, when. */
    public static class Shipment {
        public final String expressNo;
        public final String company;
        public final String what;
        public final long time = System.currentTimeMillis();

        Shipment(String expressNo, String company, String what) {
            this.expressNo = expressNo;
            this.company = company;
            this.what = what;
        }
    }

    /** A work order, dispatched from the seed data. */
    public static class Order {
        public String id;
        public String customer;
        public String type;
        public double price;
        public String des;
        public String address;
        public double lat;
        public double lng;
        public String hopeTime;
        /** The engineer it is assigned to (user id), null while it is open for bids. */
        public String engineer;
        /** The id of the assignment (the app's relation id, RID), 0 while open. */
        public int rid;
        /** "待处理" when assigned, "处理中" once something was done, "完成" after the completion proof. */
        public String status = "";
        /** The order of completion: later completions have higher numbers; 0 while not completed. */
        public int finished;
        /** Bids by user id: the price each asked. */
        public final Map<String, Double> bids = new LinkedHashMap<>();
        /** The handling log, oldest first. */
        public final List<Action> log = new CopyOnWriteArrayList<>();
        /** The mobile of the engineer the seed assigns it to, resolved when that user exists. */
        String seedEngineer;
        boolean seedFinished;
    }

    /** One step of an order's log; the details of the work actions are kept in their reply's form. */
    public static class Action {
        public int id;
        public String userId;
        public String title;
        public long time = System.currentTimeMillis();
        /** The reply key (ActionFeedBack, ActionFault, ...) and its value, null for plain log steps. */
        public String kind;
        public Object detail;
    }

    /** A request for technical support on an order, with its video. */
    public static class Support {
        public int id;
        public Order order;
        public String launcher;
        public String supporter;
        public String videoUrl;
        public String imageUrl;
        public long time = System.currentTimeMillis();
        /** "00" waiting for a supporter, "01" being supported, "03" closed. */
        public String status = "00";
        public String statusValue = "待支持";
    }

    /** A notice sent to a user about a live session (what the push would carry). */
    public static class Notice {
        public final String userId;
        public final int supportId;
        public final String text;

        Notice(String userId, int supportId, String text) {
            this.userId = userId;
            this.supportId = supportId;
            this.text = text;
        }
    }

    /** The stages of a parcel and the hours after hand-over at which it reaches each. */
    private static final String[] STAGES = {"已揽收", "运输中，已到达转运中心", "派送中", "已签收"};
    private static final int[] STAGE_HOURS = {0, 6, 24, 30};
    private static final int FINISHED_PAGE_SIZE = 15;
    private static final String DONE = "完成";

    private final JsonObject seed = BackendServer.seed("work");
    private final byte[] secret = java.util.UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private BackendServer server;
    private int nextRid = 1;
    private int nextAction = 1;
    private int nextSupport = 1;
    private int finishedCount;

    /** Shipments by express number. */
    public final Map<String, Shipment> shipments = new ConcurrentHashMap<>();
    /** Orders by id, in seed order. */
    public final Map<String, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Support> supports = new CopyOnWriteArrayList<>();
    public final List<Notice> notices = new CopyOnWriteArrayList<>();
    /** Live-video keys issued, by user id and room. */
    public final Map<String, String> videoKeys = new ConcurrentHashMap<>();

    void register(BackendServer server) {
        this.server = server;
        for (JsonElement element : array("orders")) {
            JsonObject o = element.getAsJsonObject();
            Order order = new Order();
            order.id = text(o, "id");
            order.customer = text(o, "customer");
            order.type = text(o, "type");
            order.price = o.get("price").getAsDouble();
            order.des = text(o, "des");
            order.address = text(o, "address");
            order.lat = o.get("lat").getAsDouble();
            order.lng = o.get("lng").getAsDouble();
            order.hopeTime = text(o, "hopeTime");
            order.seedEngineer = text(o, "engineer");
            order.seedFinished = "finished".equals(text(o, "state"));
            orders.put(order.id, order);
        }
        server.route("mobileWork/WorkDealtListApi", this::openOrders);
        server.route("mobileWork/WorkDealtObtailApi", this::bid);
        server.route("mobileWork/WorkHandleListApi", this::handleList);
        server.route("mobileWork/WorkFinishListApi", this::finishList);
        server.route("mobileWork/WorkDetialApi", this::detail);
        server.route("mobileWork/WorkDetailHandleListApi", this::handlingLogs);
        server.route("mobileWork/WorkMethodListApi", body -> options("methods"));
        server.route("mobileWork/WorkUnitListApi", body -> options("units"));
        server.route("mobileWork/WorkPartsTypeListApi", body -> options("partsTypes"));
        server.route("mobileWork/WorkErrorListApi", body -> options("faultTypes"));
        server.route("mobileWork/WorkFeedBackApi", this::feedback);
        server.route("mobileWork/workApplyAccApi", this::applyParts);
        server.route("mobileWork/WorkFaultCheckApi", this::faultCheck);
        server.route("mobileWork/WorkPutClockApi", this::punchIn);
        server.route("mobileWork/WorkPostCompletApi", this::complete);
        server.route("mobileWork/WorkSendBackAccApi", this::sendBackParts);
        server.route("mobileWork/WorkActionDetail", this::actionDetail);
        server.route("mobileWork/WorkWuLiuListApi", this::logistics);
        server.route("mobileWork/WorkSupportSendApi", this::sendSupport);
        server.route("mobileWork/WorkSupportHandleListApi", this::supportList);
        server.route("mobileWork/WorkSupportCloseApi", this::closeSupport);
        server.route("mobileWork/WorkSupportMsgApi", this::supportMessage);
        server.route("mobileUser/getVideoToken", this::videoToken);
    }

    /** Records that something was shipped (parts sent back, market orders...), so it can be tracked. */
    public void recordShipment(String expressNo, String company, String what) {
        shipments.put(expressNo, new Shipment(expressNo, company, what));
    }

    /** The dispatcher assigns an order to an engineer, at the price the engineer bid if there was a bid. */
    public synchronized Order assign(String orderId, String userId) {
        Order order = orders.get(orderId);
        if (order == null || order.engineer != null || !order.seedEngineer.isEmpty() && !order.seedEngineer.equals(mobile(userId))) {
            throw new IllegalStateException("order " + orderId + " is not open");
        }
        order.engineer = userId;
        order.rid = nextRid++;
        order.status = "待处理";
        if (order.bids.containsKey(userId)) {
            order.price = order.bids.get(userId);
        }
        log(order, userId, "工单指派", null, null);
        return order;
    }

    /** The dispatcher finds a support engineer for a waiting request. */
    public synchronized void assignSupport(int supportId, String userId) {
        Support support = support(supportId);
        if (!"00".equals(support.status)) {
            throw new IllegalStateException("support " + supportId + " is not waiting");
        }
        support.supporter = userId;
        support.status = "01";
        support.statusValue = "支持中";
    }

    private String mobile(String userId) {
        Accounts.User user = server.accounts.users.get(userId);
        return user == null ? "" : user.mobile;
    }

    /** The orders the seed dispatches to engineers by phone are theirs once they have an account. */
    private synchronized void resolveSeed() {
        for (Order order : orders.values()) {
            if (order.seedEngineer.isEmpty() || order.engineer != null) {
                continue;
            }
            Accounts.User user = server.accounts.findByMobile(order.seedEngineer);
            if (user != null) {
                assign(order.id, user.userId);
                if (order.seedFinished) {
                    order.status = DONE;
                    order.finished = ++finishedCount;
                    log(order, user.userId, "工单完成", null, null);
                }
            }
        }
    }

    // ---- lists ----

    /** Open for bids: neither assigned nor dispatched by the seed to an engineer. */
    private static boolean open(Order order) {
        return order.engineer == null && order.seedEngineer.isEmpty();
    }

    private Object openOrders(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        double lat = number(body, "latitude", "纬度");
        double lng = number(body, "longitude", "经度");
        double nearKm = seed.has("nearKm") ? seed.get("nearKm").getAsDouble() : 30;
        resolveSeed();
        List<Map<String, Object>> list = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (Order order : snapshot()) {
            boolean bid = order.bids.containsKey(user.userId);
            // open orders, and those the user bid on but that went to someone else
            if (!open(order) && (!bid || user.userId.equals(order.engineer))) {
                continue;
            }
            double km = distanceKm(lat, lng, order.lat, order.lng);
            if (km > nearKm) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", Integer.parseInt(order.id));
            item.put("type", order.type);
            item.put("price", order.price);
            item.put("des", order.des);
            item.put("address", order.address);
            item.put("hopeTime", order.hopeTime);
            item.put("distance", km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km));
            item.put("state", order.engineer != null ? "3" : bid ? "1" : "0");
            int at = 0;
            while (at < distances.size() && distances.get(at) <= km) {
                at++;
            }
            distances.add(at, km);
            list.add(at, item);
        }
        return listOf(list);
    }

    private synchronized Object bid(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = orders.get(required(body, "workId", "工单号"));
        if (order == null) {
            throw new BackendServer.Refused(404, "工单不存在");
        }
        double price;
        try {
            price = Double.parseDouble(required(body, "price", "期望价格"));
        } catch (NumberFormatException e) {
            price = -1;
        }
        if (!(price > 0)) {
            throw new BackendServer.Refused(400, "请输入正确的价格");
        }
        if (!open(order)) {
            throw new BackendServer.Refused(400, "该工单已指派");
        }
        if (order.bids.containsKey(user.userId)) {
            throw new BackendServer.Refused(400, "您已抢过该工单，请等待指派");
        }
        order.bids.put(user.userId, price);
        return null;
    }

    private Object handleList(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        resolveSeed();
        List<Order> mine = new ArrayList<>();
        for (Order order : snapshot()) {
            if (user.userId.equals(order.engineer) && !DONE.equals(order.status)) {
                mine.add(order);
            }
        }
        mine.sort((a, b) -> Integer.compare(b.rid, a.rid));
        return handleItems(mine);
    }

    private Object finishList(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        int page = Math.max(1, (int) number(body, "pageNo", "页码"));
        resolveSeed();
        List<Order> done = new ArrayList<>();
        for (Order order : snapshot()) {
            if (user.userId.equals(order.engineer) && DONE.equals(order.status)) {
                done.add(order);
            }
        }
        done.sort((a, b) -> Integer.compare(b.finished, a.finished));
        int from = Math.min(done.size(), (page - 1) * FINISHED_PAGE_SIZE);
        return handleItems(done.subList(from, Math.min(done.size(), from + FINISHED_PAGE_SIZE)));
    }

    private static Object handleItems(List<Order> orders) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : orders) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", order.id);
            item.put("RID", order.rid);
            item.put("customer", order.customer);
            item.put("type", order.type);
            item.put("price", price(order.price));
            item.put("des", order.des);
            item.put("address", order.address);
            item.put("status", order.status);
            list.add(item);
        }
        return listOf(list);
    }

    // ---- one order ----

    private Object detail(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = order(body);
        if (!user.userId.equals(order.engineer) && !supports(user.userId, order)) {
            throw new BackendServer.Refused(403, "无权查看该工单");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("customer", order.customer);
        result.put("type", order.type);
        result.put("price", price(order.price));
        result.put("des", order.des);
        result.put("address", order.address);
        result.put("lat", order.lat);
        result.put("lng", order.lng);
        result.put("done", log(order));
        return result;
    }

    /** The handling log of the order named, or of every order the caller is handling. */
    private Object handlingLogs(JsonObject body) {
        String userId = text(body, "userId").isEmpty() ? BackendServer.callerId() : text(body, "userId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : snapshot()) {
            if (userId.equals(order.engineer) && (text(body, "workId").isEmpty() || order.id.equals(text(body, "workId")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("workId", order.id);
                item.put("status", order.status);
                item.put("done", log(order));
                list.add(item);
            }
        }
        return listOf(list);
    }

    private static List<Map<String, Object>> log(Order order) {
        List<Map<String, Object>> done = new ArrayList<>();
        for (Action action : order.log) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("actionId", String.valueOf(action.id));
            step.put("title", action.title);
            step.put("date", time(action.time));
            done.add(step);
        }
        return done;
    }

    private boolean supports(String userId, Order order) {
        for (Support support : supports) {
            if (support.order == order && userId.equals(support.supporter)) {
                return true;
            }
        }
        return false;
    }

    // ---- work actions ----

    /** The caller's order named in the body, refused when it is not theirs or is completed (unless allowed). */
    private Order ownOrder(JsonObject body, Accounts.User user, boolean afterCompletion) {
        Order order = order(body);
        if (!user.userId.equals(order.engineer)) {
            throw new BackendServer.Refused(403, "无权操作该工单");
        }
        if (DONE.equals(order.status) && !afterCompletion) {
            throw new BackendServer.Refused(400, "工单已完成");
        }
        return order;
    }

    private synchronized Object feedback(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = ownOrder(body, user, false);
        String time = required(body, "time", "到达时间");
        String method = optionName("methods", required(body, "method", "处理方式"), "处理方式");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("ArriveTime", time);
        detail.put("Des", required(body, "des", "反馈内容"));
        detail.put("Method", method);
        log(order, user.userId, "工单反馈", "ActionFeedBack", detail);
        return null;
    }

    private synchronized Object applyParts(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = ownOrder(body, user, false);
        List<Map<String, Object>> parts = new ArrayList<>();
        for (JsonObject acc : accList(body)) {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("AccNum", count(acc));
            part.put("AccUnit", optionName("units", required(acc, "AccUnit", "配件单位"), "配件单位"));
            part.put("AccName", required(acc, "AccName", "配件名称"));
            part.put("Des", text(acc, "AccDes"));
            part.put("MechineNum", text(acc, "MechineNum"));
            parts.add(part);
        }
        log(order, user.userId, "配件申请", "ActionAccApply", parts);
        return null;
    }

    private synchronized Object faultCheck(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = ownOrder(body, user, false);
        JsonObject fault = body.has("Fault") && body.get("Fault").isJsonObject() ? body.getAsJsonObject("Fault") : new JsonObject();
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("Des", required(fault, "Des", "故障说明"));
        for (String slot : new String[]{"UrlOne", "UrlTwo", "UrlThree"}) {
            detail.put(slot, stored(fault, slot));
        }
        log(order, user.userId, "故障确认", "ActionFault", detail);
        return null;
    }

    private synchronized Object punchIn(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = ownOrder(body, user, false);
        double lat = number(body, "latitude", "纬度");
        double lng = number(body, "longitude", "经度");
        double radiusKm = seed.has("clockRadiusKm") ? seed.get("clockRadiusKm").getAsDouble() : 1;
        if (distanceKm(lat, lng, order.lat, order.lng) > radiusKm) {
            throw new BackendServer.Refused(400, "不在客户地址附近，无法打卡");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("lat", lat);
        detail.put("lng", lng);
        log(order, user.userId, "打卡", "ActionClock", detail);
        return null;
    }

    private synchronized Object complete(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = ownOrder(body, user, false);
        JsonObject complete = body.has("Complet") && body.get("Complet").isJsonObject() ? body.getAsJsonObject("Complet") : new JsonObject();
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("FinishMethod", optionName("methods", required(complete, "Method", "完工方式"), "完工方式"));
        detail.put("Des", text(complete, "Des"));
        for (String slot : new String[]{"UrlOne", "UrlTwo", "UrlThree"}) {
            detail.put(slot, stored(complete, slot));
        }
        String sign = stored(complete, "CustomerSign");
        if (sign.isEmpty()) {
            throw new BackendServer.Refused(400, "请客户签名");
        }
        detail.put("CustomerSign", sign);
        detail.put("MechineNum", text(body, "MechineNum"));
        detail.put("CustomerPhone", text(body, "CustomerPhone"));
        detail.put("CustomerEmail", text(body, "CustomerEmail"));
        log(order, user.userId, "完工证明", "ActionComplete", detail);
        order.status = DONE;
        order.finished = ++finishedCount;
        return null;
    }

    private synchronized Object sendBackParts(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = ownOrder(body, user, true);
        String courier = seed.has("courier") ? seed.get("courier").getAsString() : "快递";
        List<Map<String, Object>> parts = new ArrayList<>();
        for (JsonObject acc : accList(body)) {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("AccNum", count(acc));
            part.put("AccUnit", optionName("units", required(acc, "AccUnit", "配件单位"), "配件单位"));
            part.put("AccType", optionName("partsTypes", required(acc, "AccType", "配件类型"), "配件类型"));
            part.put("AccName", required(acc, "AccName", "配件名称"));
            part.put("TrackNum", required(acc, "LogisticalNum", "运单号"));
            part.put("CaseNum", text(acc, "BoxNum"));
            part.put("MechineNum", text(acc, "MechineNum"));
            part.put("TakeAddress", text(acc, "TakeAddress"));
            parts.add(part);
        }
        for (Map<String, Object> part : parts) {
            recordShipment((String) part.get("TrackNum"), courier, "工单" + order.id + "寄回配件 "
                    + part.get("AccName") + " " + part.get("AccNum") + part.get("AccUnit"));
        }
        log(order, user.userId, "配件寄回", "ActionAccessoBack", parts);
        return null;
    }

    private Object actionDetail(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Order order = order(body);
        String actionId = required(body, "workActionId", "操作编号");
        if (!user.userId.equals(order.engineer) && !supports(user.userId, order)) {
            throw new BackendServer.Refused(403, "无权查看该工单");
        }
        for (Action action : order.log) {
            if (String.valueOf(action.id).equals(actionId) && action.kind != null) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("ORDER_NUM", Long.parseLong(order.id));
                result.put("USER_ID", Integer.parseInt(action.userId));
                result.put("ORDER_ACTION_ID", action.id);
                result.put("picAddress", server.getUrl() + "wzyx/");
                result.put(action.kind, action.detail);
                return result;
            }
        }
        throw new BackendServer.Refused(404, "操作记录不存在");
    }

    private void log(Order order, String userId, String title, String kind, Object detail) {
        Action action = new Action();
        action.id = nextAction++;
        action.userId = userId;
        action.title = title;
        action.kind = kind;
        action.detail = detail;
        order.log.add(action);
        if (kind != null && "待处理".equals(order.status)) {
            order.status = "处理中";
        }
    }

    // ---- technical support ----

    private synchronized Object sendSupport(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        String rid = required(body, "workId", "工单号");
        Order order = null;
        for (Order candidate : snapshot()) {
            if (candidate.rid > 0 && (String.valueOf(candidate.rid).equals(rid) || candidate.id.equals(rid))) {
                order = candidate;
            }
        }
        if (order == null) {
            throw new BackendServer.Refused(404, "工单不存在");
        }
        if (!user.userId.equals(order.engineer)) {
            throw new BackendServer.Refused(403, "无权操作该工单");
        }
        if (DONE.equals(order.status)) {
            throw new BackendServer.Refused(400, "工单已完成");
        }
        String video = stored(body, "videoUrl");
        if (video.isEmpty()) {
            throw new BackendServer.Refused(400, "请上传视频");
        }
        launchSupport(order, user.userId, video, stored(body, "imageUrl"));
        return null;
    }

    /** The engineer of the order asks for support, showing the fault in the video (an OSS key). */
    public synchronized Support launchSupport(Order order, String userId, String videoKey, String imageKey) {
        Support support = new Support();
        support.id = nextSupport++;
        support.order = order;
        support.launcher = userId;
        support.videoUrl = videoKey;
        support.imageUrl = imageKey;
        supports.add(support);
        log(order, userId, "技术支持", null, null);
        return support;
    }

    private Object supportList(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        boolean launched = !"support".equals(text(body, "type"));
        int page = Math.max(1, (int) number(body, "pageNo", "页码"));
        int size = Math.max(1, (int) number(body, "num", "每页数量"));
        List<Map<String, Object>> list = new ArrayList<>();
        List<Support> all = new ArrayList<>(supports);
        Collections.reverse(all);
        for (Support support : all) {
            if (!user.userId.equals(launched ? support.launcher : support.supporter)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("workId", support.id);
            item.put("workNo", support.order.id);
            item.put("launchUserId", Integer.parseInt(support.launcher));
            item.put("supportUserId", support.supporter == null ? 0 : Integer.parseInt(support.supporter));
            item.put("videoUrl", support.videoUrl);
            item.put("imageUrl", support.imageUrl);
            item.put("createDate", time(support.time));
            item.put("status", support.status);
            item.put("statusValue", support.statusValue);
            list.add(item);
        }
        int from = Math.min(list.size(), (page - 1) * size);
        return listOf(list.subList(from, Math.min(list.size(), from + size)));
    }

    private synchronized Object closeSupport(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Support support = support(number(body, "workId", "支持编号"));
        if (!"03".equals(required(body, "status", "状态"))) {
            throw new BackendServer.Refused(400, "状态无效");
        }
        closeSupport(support, user.userId);
        return null;
    }

    /** The launcher closes the support being given, or cancels it while it waits for a supporter. */
    public synchronized void closeSupport(Support support, String userId) {
        if (!userId.equals(support.launcher)) {
            throw new BackendServer.Refused(403, "只有发起人可以关闭");
        }
        if ("03".equals(support.status)) {
            throw new BackendServer.Refused(400, "该技术支持已关闭");
        }
        support.statusValue = "00".equals(support.status) ? "已取消" : "已关闭";
        support.status = "03";
    }

    /** A party of a support being given asks the other one to join the live session. */
    private synchronized Object supportMessage(JsonObject body) {
        Accounts.User user = server.accounts.user(body);
        Support support = live(user, (int) number(body, "workId", "支持编号"));
        boolean launcher = !"support".equals(text(body, "type"));
        if (!user.userId.equals(launcher ? support.launcher : support.supporter)) {
            throw new BackendServer.Refused(403, "无权操作该技术支持");
        }
        String to = launcher ? support.supporter : support.launcher;
        notices.add(new Notice(to, support.id, "工单" + support.order.id + "的视频支持已开启，请尽快上线"));
        return null;
    }

    /** The key a party of a support being given signs in to the live-video service with. */
    private Object videoToken(JsonObject body) throws Exception {
        Accounts.User user = server.accounts.user(body);
        Support support = live(user, (int) number(body, "roomId", "房间号"));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(secret);
        digest.update((user.userId + ":" + support.id).getBytes(StandardCharsets.UTF_8));
        String key = Base64.getEncoder().encodeToString(digest.digest());
        videoKeys.put(user.userId + ":" + support.id, key);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("key", key);
        return result;
    }

    private Support live(Accounts.User user, int supportId) {
        Support support = support(supportId);
        if (!user.userId.equals(support.launcher) && !user.userId.equals(support.supporter)) {
            throw new BackendServer.Refused(403, "无权操作该技术支持");
        }
        if ("00".equals(support.status)) {
            throw new BackendServer.Refused(400, "正在为您分配技术支持工程师，请稍候");
        }
        if ("03".equals(support.status)) {
            throw new BackendServer.Refused(400, "该技术支持已关闭");
        }
        return support;
    }

    private Support support(double id) {
        for (Support support : supports) {
            if (support.id == id) {
                return support;
            }
        }
        throw new BackendServer.Refused(404, "技术支持不存在");
    }

    // ---- logistics ----

    /** Tracking of an express number: the stages reached by now, newest first. */
    private Object logistics(JsonObject body) {
        String expressNo = required(body, "expressNo", "快递单号");
        Shipment shipment = shipments.get(expressNo);
        if (shipment == null) {
            throw new BackendServer.Refused(404, "暂无物流信息");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (int i = 0; i < STAGES.length; i++) {
            long at = shipment.time + STAGE_HOURS[i] * 3600_000L;
            if (at > System.currentTimeMillis()) {
                break;
            }
            Map<String, Object> station = new LinkedHashMap<>();
            station.put("AcceptStation", "【" + shipment.company + "】" + STAGES[i]
                    + (i == 0 ? "：" + shipment.what : ""));
            station.put("AcceptTime", time(at));
            info.add(0, station);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Name", shipment.company);
        result.put("ID", shipment.expressNo);
        result.put("WuLiuInfo", info);
        return result;
    }

    // ---- helpers ----

    private Order order(JsonObject body) {
        resolveSeed();
        Order order = orders.get(required(body, "workId", "工单号"));
        if (order == null) {
            throw new BackendServer.Refused(404, "工单不存在");
        }
        return order;
    }

    private List<Order> snapshot() {
        synchronized (orders) {
            return new ArrayList<>(orders.values());
        }
    }

    private JsonArray array(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    private Object options(String name) {
        return Collections.singletonMap("list", array(name));
    }

    /** The name of the option of this list with the value given; an unknown value is refused. */
    private String optionName(String list, String value, String label) {
        for (JsonElement option : array(list)) {
            if (value.equals(text(option.getAsJsonObject(), "dicValue"))) {
                return text(option.getAsJsonObject(), "dicName");
            }
        }
        throw new BackendServer.Refused(400, label + "无效");
    }

    private static List<JsonObject> accList(JsonObject body) {
        List<JsonObject> list = new ArrayList<>();
        if (body.has("AccList") && body.get("AccList").isJsonArray()) {
            for (JsonElement acc : body.getAsJsonArray("AccList")) {
                list.add(acc.getAsJsonObject());
            }
        }
        if (list.isEmpty()) {
            throw new BackendServer.Refused(400, "配件不能为空");
        }
        return list;
    }

    private static int count(JsonObject acc) {
        try {
            int count = Integer.parseInt(required(acc, "AccNum", "配件数量").trim());
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new BackendServer.Refused(400, "配件数量必须是正整数");
    }

    /** An OSS key the app sent: kept if the object was uploaded, refused if it was not; "" if none. */
    private String stored(JsonObject body, String name) {
        String key = text(body, name);
        if (!key.isEmpty() && !server.objects.containsKey(key) && !server.objects.containsKey("wzyx/" + key)) {
            throw new BackendServer.Refused(400, "文件未上传：" + key);
        }
        return key;
    }

    private static double number(JsonObject body, String name, String label) {
        try {
            return Double.parseDouble(required(body, name, label));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(400, label + "无效");
        }
    }

    private static Map<String, Object> listOf(List<?> list) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    private static String price(double price) {
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
