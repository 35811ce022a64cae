package stubserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import stubserver.ApiServer.ApiError;
import stubserver.ServerState.Account;
import stubserver.ServerState.Order;

import static stubserver.ServerState.money;
import static stubserver.ServerState.obj;
import static stubserver.ServerState.stamp;

/**
 * The stand-in server's market module: candles from the price history, the trade list, buy and sell orders and their
 * payment page, and the WebSocket feed of market frames.
 */
final class MarketRoutes {

    private static final Gson GSON = new Gson();
    private static final Map<String, Long> PERIODS = new LinkedHashMap<>();

    static {
        long minute = 60000L;
        PERIODS.put("1min", minute);
        PERIODS.put("15min", 15 * minute);
        PERIODS.put("60min", 60 * minute);
        PERIODS.put("1day", 1440 * minute);
        PERIODS.put("1week", 7 * 1440 * minute);
        PERIODS.put("1mon", 30 * 1440 * minute);
    }

    private MarketRoutes() {
    }

    static void register(ApiServer server) {
        ServerState state = server.state;
        // the newest candles (page from 1), or with id (a candle's start in seconds) the ones before it; newest first
        server.route("api/kwsc", call -> {
            int size = Math.min(1000, Math.max(1, call.intParam("pagesize", 200)));
            long before = call.param("id").matches("\\d+") ? Long.parseLong(call.param("id")) * 1000 : 0;
            long skip = before > 0 ? 0 : (long) (Math.max(1, call.intParam("page", 1)) - 1) * size;
            List<Map<String, Object>> candles = candles(state, call.param("symbol"), call.param("period"), before, (int) skip + size);
            return candles.subList((int) Math.min(skip, candles.size()), candles.size());
        });
        server.route("twist/allTrade", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order order : state.orders) {
                state.touch(order);
                if (order.status == -1) continue;
                rows.add(obj("showK", state.showK, "uptime", stamp(order.updated), "qty", money(order.qty), "price", money(order.price),
                        "buy_direct", order.buy ? 1 : 0));
            }
            return call.page(rows);
        });
        server.route("twist/preTrade", call -> {
            Account account = call.account();
            checkPaymentDetails(account);
            double qty = call.doubleParam("qty"), price = call.doubleParam("price");
            if (qty < state.configNumber("min_buy")) throw new ApiError(400, "The least you can buy is " + state.config.get("min_buy") + " SYW");
            if (price <= 0) throw new ApiError(400, "There is no market price yet");
            if (!call.param("tpassword").isEmpty() && !call.param("tpassword").equals(account.tradePassword)) {
                throw new ApiError(400, "Wrong trade password");
            }
            return buy(server, state.newOrder(account, true, qty, price), state.buyMatchSeconds);
        });
        server.route("pay/createBill", call -> {
            Account account = call.account();
            checkPaymentDetails(account);
            Order order = state.order(account, call.param("orderno"));
            if (!order.buy || (order.status != 0 && order.status != 1)) throw new ApiError(400, "This order can no longer be paid");
            boolean known = false;
            for (Map<String, Object> channel : state.channels) known |= channel.get("code").equals(call.param("channel"));
            if (!known) throw new ApiError(400, "Please choose a payment channel");
            if (order.status == 0) state.setStatus(order, 1, state.now());
            order.channel = call.param("channel");
            order.pname = call.param("pname");
            order.email = call.param("email");
            order.mobile = call.param("mobile");
            return buy(server, order, secondsLeft(state, order));
        });
        // 433: matched but no payment chosen yet (the app reopens the buy screen)
        server.route("pay/continuePay", call -> {
            Order order = state.order(call.account(), call.param("orderno"));
            if (!order.buy || order.status != 1) throw new ApiError(400, "This order can no longer be paid");
            if (order.channel == null) throw new ApiError(433, "Please choose how to pay");
            return buy(server, order, secondsLeft(state, order));
        });
        server.route("pay/applyBill", call -> {
            Account account = call.account();
            checkPaymentDetails(account);
            double coin = call.doubleParam("coin"), price = call.doubleParam("price");
            if (call.param("tpassword").isEmpty()) throw new ApiError(400, "Please enter your trade password");
            if (!call.param("tpassword").equals(account.tradePassword)) throw new ApiError(400, "Wrong trade password");
            if (coin < state.configNumber("min_sale")) throw new ApiError(400, "The least you can sell is " + state.config.get("min_sale") + " SYW");
            if (price <= 0) throw new ApiError(400, "There is no market price yet");
            if (coin > account.balance) throw new ApiError(400, "Insufficient balance");
            state.newOrder(account, false, coin, price);
            state.credit(account, -coin, "Sell SYW", "sell");
            return obj("number", money(coin), "price", money(price));
        });
        server.route("pay/applyCancel", call -> {
            Account account = call.account();
            Order order = state.order(account, call.param("orderno"));
            if (order.buy ? order.status != 0 && order.status != 1 : order.status != 0) {
                throw new ApiError(400, "This order can no longer be cancelled");
            }
            state.setStatus(order, -1, state.now());
            if (!order.buy) state.credit(account, order.qty, "Sell cancelled", "refund");
            return obj();
        });
        server.route("pay/rechargeList", call -> orderRows(state, call, true));
        server.route("pay/withdrawList", call -> orderRows(state, call, false));
        server.route("pay/orderView", call -> {
            Account account = call.account();
            Order order = state.order(account, call.param("orderno"));
            double amount = order.qty * order.price;
            String bankName = account.bank == null ? null : String.valueOf(account.bank.get("bankName"));
            String channel = null;
            for (Map<String, Object> c : state.channels) if (c.get("code").equals(order.channel)) channel = String.valueOf(c.get("name"));
            return obj("type", order.buy ? 1 : 0, "orderno", order.orderno, "cdate", stamp(order.created),
                    "end_time", stamp(order.buy ? state.expiresAt(order) : order.created + (state.sellMatchSeconds + state.sellSettleSeconds) * 1000L),
                    "bank_card_no", order.buy || account.bank == null ? null : account.bank.get("account"),
                    "remark", order.buy ? channel : bankName, "channel", channel, "amount", money(amount), "coin", money(order.qty),
                    "price", money(order.price), "status", order.status, "seller", null, "statusStr", ServerState.statusText(order),
                    "arrive_amount", money(order.buy ? amount : (order.qty - order.fee) * order.price),
                    "expire_seconds", order.buy && order.status == 1 ? secondsLeft(state, order) : 0,
                    "usidr", String.valueOf(state.config.get("usidr")), "service_fee", order.buy ? null : money(order.fee));
        });
        // the payment page createBill hands out: opening it pays the order
        server.rawRoute("pay/page/", (request, path) -> {
            for (Order order : state.orders) {
                if (!path.equals("pay/page/" + order.orderno)) continue;
                state.touch(order);
                if (!order.buy || order.status != 1 || order.channel == null) return page(409, "This order can no longer be paid.");
                state.pay(order);
                return page(200, "Payment received: " + money(order.qty) + " SYW credited.");
            }
            return page(404, "No such order.");
        });
        server.rawRoute("ws", (request, path) -> new MockResponse().withWebSocketUpgrade(new Feed(state)));
    }

    private static void checkPaymentDetails(Account account) throws ApiError {
        if (account.bank == null) throw new ApiError(432, "Please add your payment details first");
    }

    /** A buy order being placed (bean Buy): its number, price, seconds (to match, or left to pay) and payment page. */
    private static Map<String, Object> buy(ApiServer server, Order order, long seconds) {
        return obj("orderno", order.orderno, "number", money(order.qty), "price", money(order.price), "seconds", seconds,
                "url", order.channel == null ? null : server.url() + "pay/page/" + order.orderno);
    }

    private static long secondsLeft(ServerState state, Order order) {
        return Math.max(0, (state.expiresAt(order) - state.now()) / 1000);
    }

    /** One page of the account's buy or sell orders, newest first (bean OrderRecord). */
    private static List<Map<String, Object>> orderRows(ServerState state, ApiServer.Call call, boolean buy) throws ApiError {
        Account account = call.account();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order order : state.orders) {
            if (order.buy != buy || !order.fid.equals(account.fid)) continue;
            state.touch(order);
            rows.add(obj("orderno", order.orderno, "buy_direct", buy ? 1 : 0, "status", order.status, "statusStr", ServerState.statusText(order),
                    "qty", money(order.qty), "price", money(order.price), "amount", money(order.qty * order.price),
                    "uptime", stamp(order.updated), "rp", state.config.get("symbol")));
        }
        return call.page(rows);
    }

    /** count candles of symbol for period, newest first, ending with the one before `before` (ms) or the current one. */
    private static List<Map<String, Object>> candles(ServerState state, String symbol, String period, long before, int count) throws ApiError {
        String market = "ftcusdt".equals(symbol) ? "mybusdt" : symbol;
        Long length = PERIODS.get(period);
        if (!state.basePrices.containsKey(market)) throw new ApiError(400, "Unknown market " + symbol);
        if (length == null) throw new ApiError(400, "Unknown period " + period);
        long newest = Math.floorDiv(before > 0 ? before : state.now(), length) * length - (before > 0 ? length : 0);
        List<Map<String, Object>> candles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long start = newest - i * length;
            if (start < state.historyStart) break;
            double[] c = state.candle(market, start, start + length);
            candles.add(obj("id", start, "open", c[0], "high", c[1], "low", c[2], "close", c[3], "vol", c[4]));
        }
        return candles;
    }

    private static MockResponse page(int status, String text) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><p>" + text + "</p></body></html>");
    }

    /** A market frame (WebSocketData) for channel ch: last 24 hours, the price now and this minute's volume. */
    static Map<String, Object> frame(ServerState state, String ch) {
        String symbol = ch.split("\\.")[1];
        long now = state.now();
        double[] day = state.last24h(symbol);
        double[] minute = state.candle(symbol, now / 60000 * 60000, now / 60000 * 60000 + 60000);
        return obj("ch", ch, "id", now / 1000, "ts", now, "open", day[0], "high", day[1], "low", day[2], "close", day[3],
                "amount", day[4], "vol", minute[4], "count", String.valueOf((long) (day[4] / 7)), "high1", String.valueOf(day[1]),
                "low1", String.valueOf(day[2]), "vol1", String.valueOf(day[4] * day[3]));
    }

    /** The channels pushed: the config's markets and the app's own coin. */
    static List<String> channels(ServerState state) {
        List<String> channels = new ArrayList<>();
        for (Object market : (List<?>) state.config.get("markets")) channels.add(String.valueOf(market));
        if (!channels.contains("market.mybusdt.detail")) channels.add("market.mybusdt.detail");
        return channels;
    }

    /** One open WebSocket: a frame per channel every second until it closes. */
    static final class Feed extends WebSocketListener {
        private final ServerState state;
        private final Timer timer = new Timer("market-feed", true);

        Feed(ServerState state) {
            this.state = state;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    for (String ch : channels(state)) {
                        if (state.basePrices.containsKey(ch.split("\\.")[1])) webSocket.send(GSON.toJson(frame(state, ch)));
                    }
                }
            }, 0, 1000);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            timer.cancel();
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            timer.cancel();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            timer.cancel();
        }
    }
}
