package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.ApiServer.ApiError;
import stubserver.ServerState.Account;
import stubserver.ServerState.Entry;
import stubserver.ServerState.Rig;

import static stubserver.ServerState.money;
import static stubserver.ServerState.obj;

/** The stand-in server's mine module: account details, records, payment details, profile, feedback and step records. */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(ApiServer server) {
        ServerState state = server.state;
        server.route("pay/genValidate", call -> {
            state.newCode(call.account().phone);
            return obj();
        });
        server.route("Info/detail", call -> info(state, call.account()));
        server.route("info/details", call -> info(state, call.account()));
        server.route("info/myBalanceList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Entry e : call.account().ledger) rows.add(obj("type", e.type, "cdate", e.cdate, "amount", money(Math.abs(e.amount)), "add", e.amount > 0));
            return call.page(rows);
        });
        server.route("info/myProfitList", call -> {
            Account account = call.account();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Entry e : account.ledger) {
                if (Arrays.asList(ServerState.INCOME).contains(e.kind)) rows.add(obj("amount", money(e.amount), "cdate", e.cdate, "titel", e.type));
            }
            double total = state.sum(account, ServerState.INCOME);
            return obj("total_profit", money(total), "total_profit_rp", state.rp(total), "profitList", call.page(rows));
        });
        server.route("question/add", call -> {
            Account account = call.account();
            if (call.param("content").trim().isEmpty()) throw new ApiError(400, "Please write your feedback");
            state.feedback.add(obj("fid", account.fid, "content", call.param("content").trim(), "cdate", ServerState.stamp(state.now())));
            return obj();
        });
        // payment details are fixed once given (flag 1)
        server.route("api/userBank", call -> {
            Account account = call.account();
            if (account.bank != null) throw new ApiError(400, "Your payment details are fixed and can no longer be changed");
            for (String field : new String[]{"name", "account", "phone"}) {
                if (call.param(field).trim().isEmpty()) throw new ApiError(400, "Please fill in all payment details");
            }
            Map<String, Object> bank = null;
            for (Map<String, Object> b : state.banks) if (b.get("bankCode").equals(call.param("bankcode"))) bank = b;
            if (bank == null) throw new ApiError(400, "Please choose a bank");
            account.bank = obj("name", call.param("name").trim(), "account", call.param("account").trim(), "phone", call.param("phone").trim(),
                    "bankName", bank.get("bankName"), "bankCode", bank.get("bankCode"), "flag", 1);
            return obj();
        });
        server.route("api/myBankinfo", call -> {
            Account account = call.account();
            if (account.bank == null) throw new ApiError(432, "No payment details yet");
            return account.bank;
        });
        server.route("pay/getChannels", call -> {
            call.account();
            return state.channels;
        });
        server.route("pay/getpayMethod", call -> {
            call.account();
            return state.banks;
        });
        // a picked image (headimage), or an uploaded file (multipart): answers the user and the image's href
        server.route("api/chgAvatar", call -> {
            Account account = call.account();
            if (!call.param("headimage").isEmpty()) account.avatar = call.param("headimage");
            else if (!call.param("file").isEmpty()) account.avatar = server.url() + "avatar/" + account.fid + "/" + call.param("file");
            else throw new ApiError(400, "Please choose an image");
            Map<String, Object> user = LoginRoutes.user(state, account, "");
            user.put("href", account.avatar);
            return user;
        });
        server.route("api/chgInfo", call -> {
            Account account = call.account();
            String nickname = call.param("nickname").trim(), phone = call.param("phone").trim();
            if (nickname.isEmpty() && phone.isEmpty()) throw new ApiError(400, "Please enter your new name");
            Account holder = state.accountByPhone(phone);
            if (holder != null && holder != account) throw new ApiError(400, "This phone number is already registered");
            if (!nickname.isEmpty()) account.nickname = nickname;
            if (!phone.isEmpty()) account.phone = phone;
            return obj();
        });
        // the records of one day (sdate, yyyy-MM-dd): a row per rig running that day; sdate back is the day before
        server.route("task/stepsNewList", call -> {
            Account account = call.account();
            LocalDate day;
            try {
                day = LocalDate.parse(call.param("sdate").trim());
            } catch (DateTimeParseException e) {
                throw new ApiError(400, "Invalid date");
            }
            if (day.isAfter(state.today())) day = state.today();
            List<Map<String, Object>> rows = new ArrayList<>();
            int steps = state.steps(account, day);
            for (Rig rig : account.rigs) {
                if (!rig.active(day)) continue;
                rows.add(obj("date", day.toString(), "hideDate", !rows.isEmpty(), "id", rig.task.id, "name", rig.task.name,
                        "amount", money(state.earned(account, rig, day)), "day", String.valueOf(rig.dayOf(day)),
                        "real_steps", String.valueOf(steps), "counts", String.valueOf(Math.min(steps, rig.task.steps)),
                        "steps", String.valueOf(rig.task.steps)));
            }
            return obj("sdate", day.minusDays(1).toString(), "stepsList", rows);
        });
    }

    /** The account's details (bean Info): balance, today's and total income and commission, the coin's 24 hours. */
    static Map<String, Object> info(ServerState state, Account account) {
        double today = state.todayProfit(account), income = state.sum(account, ServerState.INCOME);
        double commission = state.sum(account, "commission");
        double[] day = state.last24h("mybusdt");
        return obj("id", Long.parseLong(account.fid), "username", account.nickname, "tg", state.telegram,
                "balance", money(account.balance), "balance_rp", state.rp(account.balance), "whatsapp", state.whatsapp,
                "is_receive", account.giftReceived ? 1 : 0, "high", String.valueOf(day[1]), "low", String.valueOf(day[2]),
                "customer_service", state.config.get("customer_service"), "today_wsc", money(today), "total_profit", money(income),
                "total_profit_rp", state.rp(income), "total_commission", money(commission), "total_commission_rp", state.rp(commission),
                "vol", String.valueOf(day[4]));
    }
}
