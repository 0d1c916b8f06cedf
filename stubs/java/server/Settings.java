// Part of the backend stand-in (see BackendServer): profile and settings: certification, addresses, regions, bank cards, agencies, machine types, order range, passwords.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static server.BackendServer.required;
import static server.BackendServer.text;

public class Settings {

    /** A receipt address, with the fields of the app's MyReceiptAddressResp.ListBean. */
    public static class Address {
        public int addressId;
        public String linkName;
        public String linkTel;
        public String addressDesc;
        /** "1" for the user's default address, else "0". */
        public String isDefault = "0";
        public String USER_PRO;
        public String USER_CITY;
        public String USER_AREA;
        public String PRONAME;
        public String CITYNAME;
        public String AREANAME;

        /** The whole address as a parcel label shows it. */
        public String fullText() {
            return PRONAME + " " + (CITYNAME.equals(PRONAME) ? "" : CITYNAME + " ") + AREANAME + " " + addressDesc;
        }
    }

    /** The bank card withdrawals are paid to, with the fields of BankCardListResponse.ListBean. */
    public static class BankCard {
        /** The holder's name. */
        public String cardName;
        public String cardNo;
        public String cardBankName;
        public String cardBankNo;
        /** "0" waiting for review, "1" approved, "2" refused (with a reason). */
        public String status = "0";
        public String statusValue = "审核中";
        public String reason = "";
    }

    /** A real-name certification as submitted, with the fields of GetIdCardInfoResponse. */
    public static class Certification {
        public String userName;
        public String idCard;
        /** "0" waiting for review, "1" approved, "2" refused (with a reason). */
        public String status = "0";
        public String statusValue = "审核中";
        public String reason = "";
        /** OSS object keys of the card's two sides. */
        public String imgFront;
        public String imgReverse;
    }

    private final JsonObject seed = BackendServer.seed("settings");
    private BackendServer server;
    private Accounts accounts;
    /** Certifications by user id. */
    public final Map<String, Certification> certifications = new ConcurrentHashMap<>();
    /** The agency (its dicValue) each user works for, by user id. */
    public final Map<String, String> agencies = new ConcurrentHashMap<>();
    /** The machine types (rids) each user is good at, by user id. */
    public final Map<String, Set<Integer>> machineTypes = new ConcurrentHashMap<>();
    /** The cities (rids) each user takes orders in, by user id. */
    public final Map<String, Set<String>> ranges = new ConcurrentHashMap<>();
    private int nextAddressId = 1;
    /** Receipt addresses by user id, in the order they were added. */
    public final Map<String, List<Address>> addresses = new ConcurrentHashMap<>();
    /** Each user's bank card by user id (one per user; setting it again replaces it). */
    public final Map<String, BankCard> bankCards = new ConcurrentHashMap<>();

    void register(BackendServer server) {
        this.server = server;
        accounts = server.accounts;
        server.route("mobileMine/MineIdCardApi", this::idCardInfo);
        server.route("mobileUser/RegisterFinishApi", this::registerFinish);
        server.route("mobileMine/MineModifyUserHeadApi", this::modifyHead);
        server.route("mobileMine/MineModifyUserInfoApi", this::modifyInfo);
        server.route("mobileMine/MineAgencyListApi", body -> listOf(seed.getAsJsonArray("agencies")));
        server.route("mobileMine/MineTypeListApi", this::typeList);
        server.route("mobileMine/MineTypeSetApi", this::setTypes);
        server.route("mobileMine/MineUserRangeListApi", this::rangeList);
        server.route("mobileMine/MineAddUserRangeApi", this::setRange);
        server.route("api/v1/user/setUp/modifyLoginPwd", this::modifyLoginPassword);
        server.route("mobileMine/MineRegionListApi", body -> regionList());
        server.route("mobileMine/MineAddressListApi", this::addressList);
        server.route("mobileMine/MineAddressSendApi", this::sendAddress);
        server.route("mobileMine/MineAddressDefaultApi", this::defaultAddress);
        server.route("mobileMine/MineAddressDeleteApi", this::deleteAddress);
        server.route("mobileMine/CashCardDetailApi", this::bankCardList);
        server.route("mobileMine/CashCardSetApi", this::setBankCard);
    }

    /** The user's addresses (an empty list if none). */
    public List<Address> addressesOf(Accounts.User user) {
        return addresses.computeIfAbsent(user.userId, id -> new CopyOnWriteArrayList<>());
    }

    /** One of the user's addresses by its id; refused if the user has no such address. */
    public Address address(Accounts.User user, String addressId) {
        for (Address address : addressesOf(user)) {
            if (String.valueOf(address.addressId).equals(addressId)) {
                return address;
            }
        }
        throw new BackendServer.Refused(400, "地址不存在");
    }

    /** The user's default address, or null. */
    public Address defaultAddress(Accounts.User user) {
        for (Address address : addressesOf(user)) {
            if ("1".equals(address.isDefault)) {
                return address;
            }
        }
        return null;
    }

    /** The user's bank card, or null. */
    public BankCard bankCardOf(Accounts.User user) {
        return bankCards.get(user.userId);
    }

    /** The back office's review of a card: approved, or refused for the reason given. */
    public void reviewBankCard(Accounts.User user, boolean approved, String reason) {
        BankCard card = bankCards.get(user.userId);
        card.status = approved ? "1" : "2";
        card.statusValue = approved ? "审核通过" : "审核未通过";
        card.reason = approved ? "" : reason;
    }

    /** The back office's review of a certification: approved, or refused for the reason given. */
    public void reviewIdCard(Accounts.User user, boolean approved, String reason) {
        Certification certification = certifications.get(user.userId);
        certification.status = approved ? "1" : "2";
        certification.statusValue = approved ? "审核通过" : "审核未通过";
        certification.reason = approved ? "" : reason;
        user.idCardState = certification.status;
    }

    private Object idCardInfo(JsonObject body) {
        Certification certification = certifications.get(accounts.user(body).userId);
        if (certification == null) {
            throw new BackendServer.Refused(400, "尚未提交实名认证");
        }
        return certification;
    }

    /** Name, ID number and both sides of the card (already uploaded); then it waits for review. */
    private Object registerFinish(JsonObject body) {
        Accounts.User user = accounts.user(body);
        Certification old = certifications.get(user.userId);
        if (old != null && "1".equals(old.status)) {
            throw new BackendServer.Refused(400, "已通过实名认证");
        }
        Certification certification = new Certification();
        certification.userName = required(body, "realName", "姓名");
        certification.idCard = required(body, "idcard", "身份证号").toUpperCase();
        if (!validIdCard(certification.idCard)) {
            throw new BackendServer.Refused(400, "身份证号不正确");
        }
        certification.imgFront = uploaded(body, "imgFront", "身份证正面照");
        certification.imgReverse = uploaded(body, "imgRrverse", "身份证反面照");
        certifications.put(user.userId, certification);
        user.idCardState = certification.status;
        if (user.name.isEmpty()) {
            user.name = certification.userName;
        }
        return null;
    }

    private Object modifyHead(JsonObject body) {
        Accounts.User user = accounts.user(body);
        user.icon = server.getUrl() + uploaded(body, "headUrl", "头像");
        return null;
    }

    /** type "name" renames the user; "company" sets the agency, one of the seed's. */
    private Object modifyInfo(JsonObject body) {
        Accounts.User user = accounts.user(body);
        String type = text(body, "type");
        String value = required(body, "value", "内容").trim();
        if ("name".equals(type)) {
            if (value.isEmpty() || value.length() > 20) {
                throw new BackendServer.Refused(400, "姓名长度为1-20个字");
            }
            user.name = value;
        } else if ("company".equals(type)) {
            if (find(seed.getAsJsonArray("agencies"), "dicValue", value) == null) {
                throw new BackendServer.Refused(400, "机构不存在");
            }
            agencies.put(user.userId, value);
        } else {
            throw new BackendServer.Refused(400, "不支持修改" + type);
        }
        return null;
    }

    /** Every machine type of the seed, marked "Y" if the user is good at it. */
    private Object typeList(JsonObject body) {
        Set<Integer> mine = machineTypes.getOrDefault(accounts.user(body).userId, new HashSet<>());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement each : seed.getAsJsonArray("machineTypes")) {
            JsonObject type = each.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rid", type.get("rid").getAsInt());
            item.put("name", text(type, "name"));
            item.put("isSelected", mine.contains(type.get("rid").getAsInt()) ? "Y" : "N");
            list.add(item);
        }
        return listOf(list);
    }

    /** Replaces the user's machine types with those listed (rids of the seed). */
    private Object setTypes(JsonObject body) {
        Accounts.User user = accounts.user(body);
        Set<Integer> chosen = new HashSet<>();
        for (String rid : strings(body, "list")) {
            if (find(seed.getAsJsonArray("machineTypes"), "rid", rid) == null) {
                throw new BackendServer.Refused(400, "机型不存在");
            }
            chosen.add(Integer.valueOf(rid));
        }
        machineTypes.put(user.userId, chosen);
        return null;
    }

    /** Every province with its cities, the cities the user takes orders in marked "Y". */
    private Object rangeList(JsonObject body) {
        Set<String> mine = ranges.getOrDefault(accounts.user(body).userId, new HashSet<>());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement each : seed.getAsJsonArray("regions")) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (JsonElement c : each.getAsJsonObject().getAsJsonArray("citylist")) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("rid", text(c.getAsJsonObject(), "rid"));
                city.put("name", text(c.getAsJsonObject(), "name"));
                city.put("isSelected", mine.contains(text(c.getAsJsonObject(), "rid")) ? "Y" : "N");
                cities.add(city);
            }
            Map<String, Object> province = new LinkedHashMap<>();
            province.put("name", text(each.getAsJsonObject(), "name"));
            province.put("citylist", cities);
            list.add(province);
        }
        return listOf(list);
    }

    /** Replaces the user's order-taking cities; at least one, each a city of the seed. */
    private Object setRange(JsonObject body) {
        Accounts.User user = accounts.user(body);
        Set<String> chosen = new LinkedHashSet<>();
        for (String rid : strings(body, "rangeList")) {
            if (cityName(rid) == null) {
                throw new BackendServer.Refused(400, "城市不存在");
            }
            chosen.add(rid);
        }
        if (chosen.isEmpty()) {
            throw new BackendServer.Refused(400, "请选择接单范围");
        }
        ranges.put(user.userId, chosen);
        return null;
    }

    /** The name of the seed's city with this rid, or null. */
    public String cityName(String rid) {
        for (JsonElement each : seed.getAsJsonArray("regions")) {
            JsonObject city = find(each.getAsJsonObject().getAsJsonArray("citylist"), rid);
            if (city != null) {
                return text(city, "name");
            }
        }
        return null;
    }

    /** A form post from the caller: the current password (as TextCodec encodes it) must match. */
    private Object modifyLoginPassword(JsonObject body) {
        Accounts.User user = accounts.users.get(BackendServer.callerId());
        if (user == null) {
            throw new BackendServer.Refused(401, "请先登录");
        }
        if (!user.password.equals(text(body, "oriPassword"))) {
            throw new BackendServer.Refused(400, "原密码错误");
        }
        user.password = required(body, "password", "新密码");
        return null;
    }

    private Object regionList() {
        return listOf(seed.getAsJsonArray("regions"));
    }

    private static Map<String, Object> listOf(Object list) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> result = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            for (JsonElement each : body.getAsJsonArray(name)) {
                result.add(each.getAsString());
            }
        }
        return result;
    }

    /** The key of an object the app uploaded first; refused if the store has no such object. */
    private String uploaded(JsonObject body, String name, String label) {
        String key = required(body, name, label);
        if (!server.objects.containsKey(key)) {
            throw new BackendServer.Refused(400, label + "未上传");
        }
        return key;
    }

    /** 18 characters: a valid birth date at 7-14 and the ISO 7064 check character last. */
    static boolean validIdCard(String no) {
        if (!no.matches("\\d{17}[0-9X]")) {
            return false;
        }
        try {
            java.time.LocalDate birth = java.time.LocalDate.parse(no.substring(6, 14),
                    java.time.format.DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(java.time.format.ResolverStyle.STRICT));
            if (birth.isAfter(java.time.LocalDate.now()) || birth.getYear() < 1900) {
                return false;
            }
        } catch (java.time.format.DateTimeParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }

    private Object addressList(JsonObject body) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", addressesOf(accounts.user(body)));
        return result;
    }

    /** type "ADD" adds an address, "UPDATE" rewrites the one named by addressId. */
    private synchronized Object sendAddress(JsonObject body) {
        Accounts.User user = accounts.user(body);
        String type = text(body, "type");
        Address address;
        if ("UPDATE".equals(type)) {
            address = address(user, text(body, "addressId"));
        } else if ("ADD".equals(type)) {
            address = new Address();
        } else {
            throw new BackendServer.Refused(400, "操作类型错误");
        }
        String name = required(body, "linkName", "收货人");
        String tel = required(body, "linkTel", "联系电话");
        String desc = required(body, "addressDesc", "详细地址");
        JsonObject province = find(seed.getAsJsonArray("regions"), required(body, "provinceCode", "所在地区"));
        // A municipality's city is sent as the province itself: the district is looked up in any of its cities.
        String cityCode = required(body, "cityCode", "所在地区");
        JsonObject city = null;
        JsonObject area = null;
        for (JsonElement each : province == null ? new JsonArray() : province.getAsJsonArray("citylist")) {
            JsonObject c = each.getAsJsonObject();
            if (cityCode.equals(text(c, "rid")) || cityCode.equals(text(province, "rid"))) {
                JsonObject district = find(c.getAsJsonArray("districtlist"), text(body, "areaCode"));
                if (district != null) {
                    city = c;
                    area = district;
                }
            }
        }
        if (area == null) {
            throw new BackendServer.Refused(400, "所在地区错误");
        }
        address.linkName = name;
        address.linkTel = tel;
        address.addressDesc = desc;
        address.USER_PRO = text(province, "rid");
        address.USER_CITY = text(city, "rid");
        address.USER_AREA = text(area, "rid");
        address.PRONAME = text(province, "name");
        address.CITYNAME = text(city, "name");
        address.AREANAME = text(area, "name");
        if (!"UPDATE".equals(type)) {
            addAddress(user, address);
        }
        makeDefault(user, address, "1".equals(text(body, "isDefault")));
        return new LinkedHashMap<>();
    }

    /** Gives the address its id and adds it to the user's (it is the default if it says so). */
    public synchronized Address addAddress(Accounts.User user, Address address) {
        address.addressId = nextAddressId++;
        addressesOf(user).add(address);
        makeDefault(user, address, "1".equals(address.isDefault));
        return address;
    }

    private Object defaultAddress(JsonObject body) {
        Accounts.User user = accounts.user(body);
        makeDefault(user, address(user, text(body, "addressId")), "1".equals(text(body, "isDefault")));
        return null;
    }

    /** A user has at most one default address: making one the default unsets the others. */
    private synchronized void makeDefault(Accounts.User user, Address address, boolean isDefault) {
        if (isDefault) {
            for (Address other : addressesOf(user)) {
                other.isDefault = "0";
            }
        }
        address.isDefault = isDefault ? "1" : "0";
    }

    private Object deleteAddress(JsonObject body) {
        Accounts.User user = accounts.user(body);
        addressesOf(user).remove(address(user, text(body, "addressId")));
        return null;
    }

    private Object bankCardList(JsonObject body) {
        BankCard card = bankCardOf(accounts.user(body));
        List<BankCard> list = new ArrayList<>();
        if (card != null) {
            list.add(card);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    /** Sets (or replaces) the user's card, which then waits for review; an approved card can't be changed. */
    private Object setBankCard(JsonObject body) {
        Accounts.User user = accounts.user(body);
        BankCard old = bankCardOf(user);
        if (old != null && "1".equals(old.status)) {
            throw new BackendServer.Refused(400, "银行卡已审核通过，不能修改");
        }
        BankCard card = new BankCard();
        card.cardName = required(body, "cardName", "持卡人");
        card.cardNo = required(body, "cardNo", "银行卡号").replace(" ", "");
        card.cardBankName = required(body, "cardBankName", "开户银行");
        card.cardBankNo = text(body, "cardBankNo");
        if (!validCardNo(card.cardNo)) {
            throw new BackendServer.Refused(400, "银行卡号不正确");
        }
        bankCards.put(user.userId, card);
        return null;
    }

    /** 16 to 19 digits whose Luhn check digit is right. */
    static boolean validCardNo(String no) {
        if (!no.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int digit = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** The entry of a seed list with this rid, or null. */
    private static JsonObject find(JsonArray list, String rid) {
        return find(list, "rid", rid);
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement each : list) {
            if (value.equals(text(each.getAsJsonObject(), field))) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }
}
