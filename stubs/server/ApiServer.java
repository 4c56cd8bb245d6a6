// Stand-in for the app's backend (index.php/Api/..., form POSTs), which can't be had here: the endpoints the
// app calls, on members, merchants and orders kept in memory, and pictures served as files. Each answer is
// {"flag":"success"|"error","message":...,"data":...}. Tests and the launcher start it on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    /** The version code that Upgrade/upgrade offers. */
    public int versionCode = 1;
    public final Map<String, byte[]> pictures = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Member member = new Member();
    private final List<Shop> shops = new ArrayList<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    public static class Member {
        String m_id = "1", account = "13800000001", nickname = "小明";
        transient String password = "123456";
        public double balance = 100;
    }

    static class Shop {
        String merchant_id, merchant_type_id, shop_name;
        double lng, lat;
        List<Goods> goods = new ArrayList<>();
    }

    static class Goods {
        String goods_name, price, number;
    }

    public static class Order {
        String order_id, order_sn, m_id = "1", shop_name, order_price, delivery_price = "5.00", remark = "不要辣",
                consignee = "张三", mobile = "13800000001", address = "南京路1号", delivery_name,
                delivery_mobile = "13900000002", delivery_time, score;
        public String status, content;
        List<Goods> goods_list = new ArrayList<>();
    }

    public ApiServer() throws IOException {
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/pic.png"));
        for (String name : new String[]{"open.png", "ad1.png", "ad2.png"}) {
            pictures.put(name, png);
        }
        shop("1", "津门包子铺", 117.160, 39.099, "猪肉包:3.00", "豆浆:2.00");
        shop("1", "老街炒饭", 117.175, 39.110, "扬州炒饭:15.00");
        shop("2", "甜蜜蛋糕", 117.150, 39.090, "奶油蛋糕:68.00");
        shop("2", "鲜果茶", 117.200, 39.150, "柠檬茶:12.00");
        for (int status = 0; status < 8; status++) {
            order(status, 5);
        }
        order(0, 100);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/index.php/Api/";
    }

    public void stop() {
        http.stop(0);
    }

    private void shop(String type, String name, double lng, double lat, String... goods) {
        Shop shop = new Shop();
        shop.merchant_id = String.valueOf(shops.size() + 1);
        shop.merchant_type_id = type;
        shop.shop_name = name;
        shop.lng = lng;
        shop.lat = lat;
        for (String item : goods) {
            Goods g = new Goods();
            g.goods_name = item.split(":")[0];
            g.price = item.split(":")[1];
            shop.goods.add(g);
        }
        shops.add(shop);
    }

    private void order(int status, int number) {
        Order order = new Order();
        order.order_id = String.valueOf(orders.size() + 1);
        order.order_sn = "2026121800" + order.order_id;
        order.shop_name = shops.get(0).shop_name;
        order.status = String.valueOf(status);
        order.delivery_time = status % 2 == 0 ? "0" : "1766030400";
        order.delivery_name = status >= 2 ? "王师傅" : "";
        Goods goods = new Goods();
        goods.goods_name = shops.get(0).goods.get(0).goods_name;
        goods.price = shops.get(0).goods.get(0).price;
        goods.number = String.valueOf(number);
        order.goods_list.add(goods);
        order.order_price = String.format("%.2f", number * Double.parseDouble(goods.price) + 5);
        orders.put(order.order_id, order);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = pictures.get(path.substring(path.lastIndexOf('/') + 1));
        if (!path.startsWith("/pic/")) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
            }
            JsonObject answer = new JsonObject();
            try {
                answer.add("data", answer(path.substring(path.indexOf("/Api/") + 5), form));
                answer.addProperty("flag", "success");
                answer.addProperty("message", "操作成功");
            } catch (RuntimeException e) {
                answer.addProperty("flag", "error");
                answer.addProperty("message", e.getMessage());
            }
            body = answer.toString().getBytes("UTF-8");
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private JsonElement answer(String route, Map<String, String> form) {
        String pic = getBaseUrl().replace("index.php/Api", "pic");
        JsonObject data = new JsonObject();
        Order order = orders.get(form.get("order_id"));
        switch (route) {
            case "OpenPage/getPic":
                data.addProperty("picture", pic + "open.png");
                return data;
            case "Upgrade/upgrade":
                data.addProperty("version_code", versionCode);
                data.addProperty("version_name", "1." + versionCode);
                data.addProperty("url", pic + "takeout.apk");
                return data;
            case "Merchant/index":
                data.add("advert", gson.toJsonTree(new Object[]{Map.of("picture", pic + "ad1.png"), Map.of("picture", pic + "ad2.png")}));
                data.add("merchant_type_list", gson.toJsonTree(new Object[]{Map.of("merchant_type_id", "1", "merchant_type_name", "美食"),
                        Map.of("merchant_type_id", "2", "merchant_type_name", "甜品")}));
                data.add("merchant_list", nearest(null, form));
                return data;
            case "Merchant/merchantTypePage":
                return nearest(form.get("merchant_type_id"), form);
            case "Merchant/merchantGoodsList":
                return gson.toJsonTree(shops.stream().filter(s -> s.merchant_id.equals(form.get("merchant_id"))).findFirst()
                        .orElseThrow(() -> new IllegalStateException("商家不存在")).goods);
            case "RegisterLog/Login":
                check(member.account.equals(form.get("account")) && member.password.equals(form.get("password")), "账号或密码错误");
                return gson.toJsonTree(member);
            case "Member/memberBaseData":
                check(member.m_id.equals(form.get("m_id")), "用户不存在");
                data = gson.toJsonTree(member).getAsJsonObject();
                data.addProperty("balance", String.format("%.2f", member.balance));
                return data;
            case "Order/orderList":
                JsonArray list = new JsonArray();
                orders.values().stream().filter(o -> o.m_id.equals(form.get("m_id"))).forEach(o -> list.add(gson.toJsonTree(o)));
                return list;
            case "Order/orderInfo":
                check(order != null, "订单不存在");
                return gson.toJsonTree(order);
            case "Order/cancelOrder":
                return move(order, "01", "6");
            case "Order/confirmOrder":
                return move(order, "3", "4");
            case "Order/commentOrder":
                move(order, "4", "5");
                order.score = form.get("score");
                order.content = form.get("content");
                return data;
            case "Order/balancePay":
                order = orders.values().stream().filter(o -> o.order_sn.equals(form.get("order_sn"))).findFirst().orElse(null);
                check(order == null || !order.status.equals("0") || Double.parseDouble(order.order_price) <= member.balance, "余额不足");
                move(order, "0", "1");
                member.balance -= Double.parseDouble(order.order_price);
                return data;
            default:
                throw new IllegalStateException("未知接口 " + route);
        }
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    /** Moves the order from one of the statuses to the next one, or refuses. */
    private JsonObject move(Order order, String from, String to) {
        check(order != null, "订单不存在");
        check(from.contains(order.status), "订单状态不允许该操作");
        order.status = to;
        return new JsonObject();
    }

    /** The merchants of the type (all when null), nearest to the request's lng/lat first, with their distance. */
    private JsonArray nearest(String type, Map<String, String> form) {
        double lng = Double.parseDouble(form.get("lng"));
        double lat = Double.parseDouble(form.get("lat"));
        JsonArray list = new JsonArray();
        shops.stream().filter(s -> type == null || s.merchant_type_id.equals(type))
                .sorted(Comparator.comparingDouble(s -> distance(s, lng, lat)))
                .forEach(s -> list.add(gson.toJsonTree(Map.of("merchant_id", s.merchant_id, "shop_name", s.shop_name,
                        "distance", String.format("%.1fkm", distance(s, lng, lat))))));
        return list;
    }

    private static double distance(Shop shop, double lng, double lat) {
        return 111.2 * Math.hypot((shop.lng - lng) * Math.cos(Math.toRadians(lat)), shop.lat - lat);
    }
}
