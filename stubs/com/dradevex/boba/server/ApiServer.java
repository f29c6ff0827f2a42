/*
 * ApiServer: a stand-in for the app's own API server (the calls of ApiService), for the tests and
 * the start. A MockWebServer on 127.0.0.1 whose Dispatcher keeps users, tokens, films, favourites,
 * praises, watch history, orders and cash in memory, seeded from data.json (on the classpath).
 *
 * Answers are ResponseBase JSON: meta.errCode 0 with data, or a non-zero errCode with an errMsg.
 * Amounts and prices are in cents. user_type: 0 anonymous, 1 phone account, 2 third-party.
 * Watch type: 0 trailer (fragment_*), 1 full film (positive_*). positive_link is sent (encoded the
 * way PayPresenter.decodeUrl reads it) only when the user owns the film: price 0, or a paid order
 * still within effective_days. In the bought list effective_days is the number of days left.
 * loginByThirdparty reads the fields platform, openid (required), nickname, avatar;
 * bindCashWXAccount reads user_token and openid; cashByWeixinRedpack needs a bound account (an
 * openid sent with it must be the bound one).
 * Also served: example-filmapi/faq.html, example-filmapi/img/{splash,poster<id>}.png,
 * example-filmapi/video/*.mp4 (empty), example-filmapi/film/share.html?film_id=<id> (the share page).
 *
 * Seeded accounts: 13800000001 / 123456 "小波" (balance 5000, extractable 3000, WeChat not bound;
 * favourite 1003; bought 1002 three days ago (27 days left), 1004 ten days ago (expired); one
 * withdrawal of 1000) and 13900000002 / 654321 "阿达" (balance 1200, extractable 800, bound).
 * Films, hot order: 1002 (990, 30 days), 1003 (1500; trailer by vid "vid-1003" source "boba"),
 * 1001 (free: price 0), 1004 (600, 7 days), 1005 (1200, not on sale: is_enabled 0), 1006 (2000).
 * For tests only: lastVerifyCode(phone), markPaid(orderNo) (payment is decided by the client's
 * Ping++ stand-in, so a charge never pays an order).
 */
package com.dradevex.boba.server;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseBaseInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseBoughtFilmInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseFavoriteFilmInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseFilmInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;
import com.dradevex.boba.mvp.model.data.response.ResponseOrderInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseSplashScreenInfo;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.utils.AppConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiServer {
    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<String, String> METHODS = new HashMap<>();

    static {
        String[] byMethod = {
                "POST user/loginByUserToken user/loginByAnonymous user/loginByPhone"
                        + " user/registerAccountByPhoneAndVerifycode user/resetUserPasswordByPhoneAndVerifycode"
                        + " user/bindCashWXAccount user/loginByThirdparty film/watchFromHead film/createOrder"
                        + " pingxx/createChargeByAlipay pingxx/createChargeByWeixin",
                "GET user/getPhoneVerifyCode user/getUserInfoByUsertoken film/getFilmInfoList film/getFilmInfoById"
                        + " film/getFilmAddr film/getWatchHistoryById film/getMyPaidFilm film/getMyFavoriteFilms"
                        + " film/getMyWatchHistory splashscreen/getSplashScreenInfo cash/cashHistory cash/cashByWeixinRedpack",
                "PUT film/setWatchPositionById film/favoriteFilm film/cancelFavoriteFilm film/praise"};
        for (String line : byMethod) {
            String[] words = line.split(" ");
            for (int i = 1; i < words.length; i++) METHODS.put(words[i], words[0]);
        }
    }

    static class Account {
        ResponseUserInfo info;
        String password, serial, thirdParty, cashOpenid;
        final Map<Integer, Integer> favorites = new LinkedHashMap<>();
        final Set<Integer> praised = new HashSet<>();
        final Map<Integer, ResponseMyWatchHistory> watched = new LinkedHashMap<>();
        final List<ResponseExtractProfitInfo> cash = new ArrayList<>();
    }

    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<Integer, ResponseFilmInfo> films = new LinkedHashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, ResponseBoughtFilmInfo> orders = new LinkedHashMap<>();
    private final Random random = new Random();
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private int nextUserId = 10001;
    private MockWebServer server;
    private String base = "http://127.0.0.1/";

    public ApiServer() {
        seed = new JsonParser().parse(new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("films")) {
            ResponseFilmInfo f = gson.fromJson(e, ResponseFilmInfo.class);
            f.poster = f.share_thumb_link = "/example-filmapi/img/poster" + f.id + ".png";
            f.page_link = "/example-filmapi/film/share.html?film_id=" + f.id;
            f.share_document = f.name + ": " + f.intro;
            films.put(f.id, f);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = create(1, gson.fromJson(o, ResponseUserInfo.class));
            a.password = o.get("password").getAsString();
            a.cashOpenid = o.has("cash_openid") ? o.get("cash_openid").getAsString() : null;
            for (JsonElement id : array(o, "favorites")) a.favorites.put(id.getAsInt(), (int) (now / 1000));
            for (JsonElement paid : array(o, "paid")) {
                ResponseBoughtFilmInfo order = newOrder(a, films.get(paid.getAsJsonObject().get("film_id").getAsInt()), 0, "seed");
                order.paid = 1;
                order.pay_time = time(now - paid.getAsJsonObject().get("days_ago").getAsInt() * DAY);
            }
            for (JsonElement c : array(o, "cash")) {
                a.cash.add(cash(c.getAsJsonObject().get("amount").getAsInt(),
                        time(now - c.getAsJsonObject().get("days_ago").getAsInt() * DAY)));
            }
        }
    }

    public void start(int port) {
        try {
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING); // no line per request
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return respond(request);
                }
            });
            server.start(InetAddress.getByName("127.0.0.1"), port);
            base = "http://127.0.0.1:" + server.getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void shutdown() {
        try {
            if (server != null) server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests: the code last "sent by SMS" to the phone, until a registration or reset uses it. */
    public synchronized String lastVerifyCode(String phone) {
        return codes.get(phone);
    }

    /** For tests: marks the order paid, as the payment service would; the film is then bought. */
    public synchronized void markPaid(String orderNo) {
        ResponseBoughtFilmInfo order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        order.paid = 1;
        order.pay_time = time(System.currentTimeMillis());
    }

    synchronized MockResponse respond(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceFirst("^/example-filmapi/", "");
        Map<String, String> p = new HashMap<>();
        for (String name : url.queryParameterNames()) p.put(name, url.queryParameter(name));
        String body = request.getBody().readUtf8();
        if (!body.isEmpty()) {
            HttpUrl form = HttpUrl.get("http://form/?" + body);
            for (String name : form.queryParameterNames()) p.put(name, form.queryParameter(name));
        }
        // An unknown phone is HTTP 402: the login screen offers to register it (account error dialog).
        if (path.equals("user/loginByPhone") && byPhone(p.get("phone")) == null) return new MockResponse().setStatus("HTTP/1.1 402 该手机号未注册");
        String method = METHODS.get(path);
        if (method == null) return file(path, p.containsKey("film_id") ? Integer.valueOf(p.get("film_id")) : null);
        if (!method.equals(request.getMethod())) return new MockResponse().setResponseCode(405);
        try {
            return json(0, "", handle(path, p));
        } catch (Refusal r) {
            return json(r.code, r.getMessage(), null);
        } catch (NumberFormatException e) {
            return json(1000, "参数错误", null);
        }
    }

    private Object handle(String path, Map<String, String> p) {
        Account a;
        ResponseFilmInfo f;
        switch (path) {
            case "user/loginByAnonymous": {
                String serial = need(p, "serial");
                for (Account known : accounts) if (known.info.user_type == 0 && serial.equals(known.serial)) return login(known);
                ResponseUserInfo info = new ResponseUserInfo();
                info.user_account = "";
                info.user_nickname = "游客";
                a = create(0, info);
                a.serial = serial;
                return login(a);
            }
            case "user/loginByUserToken":
                return login(user(p));
            case "user/loginByPhone":
                a = byPhone(p.get("phone"));
                if (a == null || !a.password.equals(p.get("password"))) throw new Refusal(1002, "手机号或密码错误");
                return login(a);
            case "user/getPhoneVerifyCode":
                codes.put(need(p, "phone"), String.format(Locale.US, "%06d", random.nextInt(1000000)));
                return null;
            case "user/registerAccountByPhoneAndVerifycode": {
                String phone = need(p, "phone"), password = need(p, "password");
                if (byPhone(phone) != null) throw new Refusal(1004, "该手机号已注册");
                useCode(phone, p.get("verify_code"));
                ResponseUserInfo info = new ResponseUserInfo();
                info.user_account = phone;
                info.user_nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
                a = create(1, info);
                a.password = password;
                a.serial = p.get("serial");
                return login(a);
            }
            case "user/resetUserPasswordByPhoneAndVerifycode": {
                a = byPhone(need(p, "phone"));
                String password = need(p, "password");
                if (a == null) throw new Refusal(1006, "该手机号未注册");
                useCode(a.info.user_account, p.get("verify_code"));
                a.password = password;
                return login(a);
            }
            case "user/getUserInfoByUsertoken":
                return info(user(p));
            case "user/loginByThirdparty": {
                String key = p.get("platform") + "/" + need(p, "openid");
                for (Account known : accounts) if (key.equals(known.thirdParty)) return login(known);
                ResponseUserInfo info = new ResponseUserInfo();
                info.user_account = "";
                info.user_nickname = p.containsKey("nickname") ? p.get("nickname") : "新用户";
                info.user_avatar = p.get("avatar");
                a = create(2, info);
                a.thirdParty = key;
                return login(a);
            }
            case "user/bindCashWXAccount":
                a = user(p);
                a.cashOpenid = need(p, "openid");
                return info(a);
            case "film/getFilmInfoList": {
                a = user(p);
                List<ResponseFilmInfo> all = new ArrayList<>(films.values());
                if ("ORDER_BY_HOT".equals(p.get("list_type"))) all.sort((x, y) -> y.view_count - x.view_count);
                List<ResponseFilmInfo> list = new ArrayList<>();
                for (ResponseFilmInfo each : page(all, p)) list.add(film(each, a));
                return list;
            }
            case "film/getFilmInfoById":
                return film(film(p), user(p));
            case "film/getFilmAddr": {
                JsonElement link = seed.getAsJsonObject("vids").get(p.get("source") + "/" + p.get("vid"));
                if (link == null) throw new Refusal(2005, "视频地址不存在");
                return link(link.getAsString());
            }
            case "film/watchFromHead":
            case "film/setWatchPositionById": {
                a = user(p);
                f = film(p);
                boolean fromHead = path.endsWith("watchFromHead"), full = "1".equals(p.get("type"));
                long position = fromHead ? 0 : Long.parseLong(need(p, "position"));
                ResponseMyWatchHistory w = a.watched.remove(f.id);
                if (w == null) w = new ResponseMyWatchHistory();
                a.watched.put(f.id, w);
                if (full) {
                    w.positive_watch_position = position;
                    w.positive_watch_time = time(System.currentTimeMillis());
                    if (fromHead) {
                        w.positive_watch_count++;
                        f.view_count++;
                    }
                } else {
                    w.fragment_watch_position = position;
                    w.fragment_watch_time = time(System.currentTimeMillis());
                    if (fromHead) {
                        w.fragment_watch_count++;
                        f.view_count_fragment++;
                    }
                }
                return null;
            }
            case "film/getWatchHistoryById": {
                a = user(p);
                f = film(p);
                ResponseMyWatchHistory w = a.watched.get(f.id);
                return watch(w == null ? new ResponseMyWatchHistory() : w, f, a);
            }
            case "film/getMyWatchHistory": {
                a = user(p);
                List<ResponseMyWatchHistory> list = new ArrayList<>();
                for (Map.Entry<Integer, ResponseMyWatchHistory> e : a.watched.entrySet()) {
                    list.add(0, watch(e.getValue(), films.get(e.getKey()), a));
                }
                return page(list, p);
            }
            case "film/favoriteFilm":
                a = user(p);
                a.favorites.putIfAbsent(film(p).id, (int) (System.currentTimeMillis() / 1000));
                return null;
            case "film/cancelFavoriteFilm":
                a = user(p);
                a.favorites.remove(film(p).id);
                return null;
            case "film/getMyFavoriteFilms": {
                a = user(p);
                List<ResponseFavoriteFilmInfo> list = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : a.favorites.entrySet()) {
                    ResponseFavoriteFilmInfo favorite = new ResponseFavoriteFilmInfo();
                    favorite.favorite_time = e.getValue();
                    favorite.film = film(films.get(e.getKey()), a);
                    list.add(0, favorite);
                }
                return page(list, p);
            }
            case "film/praise":
                a = user(p);
                f = film(p);
                if (!a.praised.add(f.id)) throw new Refusal(2003, "已经赞过了");
                f.good_count++;
                return null;
            case "film/getMyPaidFilm": {
                a = user(p);
                List<ResponseBoughtFilmInfo> list = new ArrayList<>();
                for (ResponseBoughtFilmInfo order : orders.values()) {
                    if (order.paid == 1 && a.info.user_id.equals(String.valueOf(order.user_id))) {
                        ResponseBoughtFilmInfo bought = gson.fromJson(gson.toJson(order), ResponseBoughtFilmInfo.class);
                        bought.film = film(films.get(order.film_id), a);
                        bought.film.effective_days = Math.max(0, daysLeft(order, films.get(order.film_id)));
                        list.add(bought);
                    }
                }
                list.sort((x, y) -> y.pay_time.compareTo(x.pay_time));
                return page(list, p);
            }
            case "splashscreen/getSplashScreenInfo": {
                ResponseSplashScreenInfo splash = new ResponseSplashScreenInfo();
                splash.picture_url = link("/example-filmapi/img/splash.png");
                splash.picture_version = seed.get("splash_version").getAsInt();
                return splash;
            }
            case "cash/cashHistory":
                return page(user(p).cash, p);
            case "cash/cashByWeixinRedpack": {
                a = user(p);
                String openid = p.get("openid");
                if (a.cashOpenid == null || openid != null && !openid.isEmpty() && !openid.equals(a.cashOpenid)) {
                    throw new Refusal(4001, "未绑定该微信提现账号");
                }
                int amount = Integer.parseInt(need(p, "amount"));
                if (amount <= 0) throw new Refusal(4003, "提现金额无效");
                if (amount > a.info.extractable_amount) throw new Refusal(4002, "可提现金额不足");
                a.info.extractable_amount -= amount;
                a.info.balance -= amount;
                a.cash.add(0, cash(amount, time(System.currentTimeMillis())));
                return info(a);
            }
            case "film/createOrder":
                a = user(p);
                f = film(p);
                if (f.is_enabled == 0) throw new Refusal(2002, "影片未上架");
                if (owns(a, f)) throw new Refusal(2004, "已购买该影片");
                return gson.fromJson(gson.toJson(newOrder(a, f, Integer.parseInt(need(p, "pay_channel")),
                        p.get("channel"))), ResponseOrderInfo.class);
            default: { // pingxx/createChargeByAlipay, pingxx/createChargeByWeixin
                a = user(p);
                boolean weixin = path.endsWith("Weixin");
                ResponseBoughtFilmInfo order = orders.get(p.get(weixin ? "order_id" : "order_no"));
                if (order == null || !a.info.user_id.equals(String.valueOf(order.user_id))) {
                    throw new Refusal(3001, "订单不存在");
                }
                if (order.paid == 1) throw new Refusal(3003, "订单已支付");
                if (order.order_price != Integer.parseInt(need(p, "amount"))) throw new Refusal(3002, "金额与订单不符");
                Map<String, Object> credential = new LinkedHashMap<>();
                credential.put("object", "credential");
                credential.put(weixin ? "wx" : "alipay", new LinkedHashMap<String, Object>());
                Map<String, Object> charge = new LinkedHashMap<>();
                charge.put("id", "ch_" + order.order_no);
                charge.put("object", "charge");
                charge.put("livemode", false);
                charge.put("paid", false);
                charge.put("channel", weixin ? "wx" : "alipay");
                charge.put("order_no", order.order_no);
                charge.put("amount", order.order_price);
                charge.put("currency", "cny");
                charge.put("subject", p.get("subject"));
                charge.put("body", p.get("describe"));
                charge.put("credential", credential);
                return charge;
            }
        }
    }

    private MockResponse file(String path, Integer filmId) {
        if (path.startsWith("img/") && path.endsWith(".png")) {
            JsonElement picture = seed.getAsJsonObject("pictures").get(path.substring(4, path.length() - 4));
            if (picture != null) {
                return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new Buffer().write(Base64.getDecoder().decode(picture.getAsString())));
            }
        } else if (path.startsWith("video/") && path.endsWith(".mp4")) {
            return new MockResponse().setHeader("Content-Type", "video/mp4");
        } else if (path.equals("faq.html")) {
            return html(seed.get("faq").getAsString());
        } else if (path.equals("film/share.html") && films.containsKey(filmId)) {
            ResponseFilmInfo f = films.get(filmId);
            return html("<html><head><meta charset=\"utf-8\"><title>" + f.name + "</title></head><body><h3>"
                    + f.name + "</h3><p>" + f.detail_intro + "</p></body></html>");
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse html(String page) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    private MockResponse json(int code, String message, Object data) {
        ResponseBase<Object> response = new ResponseBase<>();
        response.meta = new ResponseBaseInfo();
        response.meta.errCode = code;
        response.meta.errMsg = message;
        response.data = data;
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(response));
    }

    private Account create(int type, ResponseUserInfo info) {
        Account a = new Account();
        a.info = info;
        info.user_type = type;
        info.user_id = String.valueOf(nextUserId++);
        info.user_token = UUID.randomUUID().toString().replace("-", "");
        accounts.add(a);
        byToken.put(info.user_token, a);
        return a;
    }

    private ResponseUserInfo login(Account a) {
        a.info.last_login_time = time(System.currentTimeMillis());
        return info(a);
    }

    private ResponseUserInfo info(Account a) {
        a.info.is_binded_cash_account = a.cashOpenid == null ? 0 : 1;
        return a.info;
    }

    private Account user(Map<String, String> p) {
        Account a = byToken.get(String.valueOf(p.get("user_token")));
        if (a == null) throw new Refusal(1001, "登录已失效, 请重新登录");
        return a;
    }

    private Account byPhone(String phone) {
        for (Account a : accounts) if (a.info.user_type == 1 && a.info.user_account.equals(phone)) return a;
        return null;
    }

    private void useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Refusal(1003, "验证码错误");
        codes.remove(phone);
    }

    private ResponseFilmInfo film(Map<String, String> p) {
        ResponseFilmInfo f = films.get(Integer.parseInt(need(p, "film_id")));
        if (f == null) throw new Refusal(2001, "影片不存在");
        return f;
    }

    /** The film as this user sees it: own favourite / praise marks, full film link only when owned. */
    private ResponseFilmInfo film(ResponseFilmInfo f, Account a) {
        ResponseFilmInfo copy = gson.fromJson(gson.toJson(f), ResponseFilmInfo.class);
        copy.isFavorite = a.favorites.containsKey(f.id) ? 1 : 0;
        copy.isPraise = a.praised.contains(f.id) ? 1 : 0;
        copy.positive_link = owns(a, f) ? Base64.getEncoder().encodeToString(new StringBuilder(
                AppConfig.UrlConstants.URL_PREFIX + link(f.positive_link)).reverse().toString()
                .getBytes(StandardCharsets.UTF_8)) : "";
        copy.fragment_link = link(f.fragment_link);
        copy.poster = link(f.poster);
        copy.share_thumb_link = link(f.share_thumb_link);
        copy.page_link = link(f.page_link);
        return copy;
    }

    private boolean owns(Account a, ResponseFilmInfo f) {
        if (f.price == 0) return true;
        for (ResponseBoughtFilmInfo order : orders.values()) {
            if (order.paid == 1 && order.film_id == f.id && a.info.user_id.equals(String.valueOf(order.user_id))
                    && daysLeft(order, f) > 0) return true;
        }
        return false;
    }

    private int daysLeft(ResponseBoughtFilmInfo order, ResponseFilmInfo f) {
        try {
            return f.effective_days - (int) ((System.currentTimeMillis() - timeFormat.parse(order.pay_time).getTime()) / DAY);
        } catch (ParseException e) {
            return 0;
        }
    }

    private ResponseBoughtFilmInfo newOrder(Account a, ResponseFilmInfo f, int payChannel, String channel) {
        long now = System.currentTimeMillis();
        ResponseBoughtFilmInfo order = new ResponseBoughtFilmInfo();
        order.order_no = "BB" + now + (orders.size() + 1);
        order.user_id = Integer.parseInt(a.info.user_id);
        order.film_id = f.id;
        order.order_subject = f.name;
        order.order_price = order.pay_amount = f.price;
        order.order_describe = f.intro;
        order.order_time = time(now);
        order.order_time_expire = (int) (now / 1000 + 1800);
        order.pay_channel = payChannel;
        order.channel = channel;
        orders.put(order.order_no, order);
        return order;
    }

    private ResponseMyWatchHistory watch(ResponseMyWatchHistory w, ResponseFilmInfo f, Account a) {
        w.film = film(f, a);
        return w;
    }

    private ResponseExtractProfitInfo cash(int amount, String time) {
        ResponseExtractProfitInfo c = new ResponseExtractProfitInfo();
        c.amount = amount;
        c.cash_time = time;
        c.cash_state = 2;
        c.order_no = "CASH" + System.nanoTime();
        c.transaction_no = "TX" + System.nanoTime();
        return c;
    }

    private <T> List<T> page(List<T> list, Map<String, String> p) {
        int page = Math.max(1, Integer.parseInt(need(p, "page")));
        int count = Integer.parseInt(need(p, "count"));
        int from = Math.min(list.size(), (page - 1) * count);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + count)));
    }

    private String link(String path) {
        return path != null && path.startsWith("/") ? base + path.substring(1) : path;
    }

    private String time(long millis) {
        return timeFormat.format(millis);
    }

    private static String need(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.isEmpty()) throw new Refusal(1000, "缺少参数 " + name);
        return value;
    }

    private static Iterable<JsonElement> array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new ArrayList<JsonElement>();
    }
}
