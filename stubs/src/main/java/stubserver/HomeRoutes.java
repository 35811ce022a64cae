package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.ApiServer.ApiError;
import stubserver.ServerState.Account;
import stubserver.ServerState.Entry;
import stubserver.ServerState.Tier;

import static stubserver.ServerState.money;
import static stubserver.ServerState.obj;

/** The stand-in server's home module: steps and the dashboard, the team, invitation prizes, messages and notices. */
final class HomeRoutes {

    /** The key prefixes of MyTeam's levels 1..9. */
    private static final String[] LEVELS = {"direct", "two", "three", "four", "five", "six", "seven", "eight", "nine"};

    private HomeRoutes() {
    }

    static void register(ApiServer server) {
        ServerState state = server.state;
        server.route("info/profit", call -> profit(state, call.account()));
        // is_re 1: the counter moved on from the last reading (the difference counts); 0: it restarted (all of it counts)
        server.route("task/uploadSteps", call -> {
            Account account = call.account();
            int reading = call.intParam("real_steps", -1);
            if (reading < 0) throw new ApiError(400, "Invalid step count");
            int added = "1".equals(call.param("is_re")) ? Math.max(0, reading - account.allSteps) : reading;
            LocalDate today = state.today();
            account.daySteps.put(today, state.steps(account, today) + added);
            account.allSteps = reading;
            return profit(state, account);
        });
        server.route("info/myTeam", call -> {
            Account account = call.account();
            List<List<Account>> team = state.team(account);
            Map<String, Object> myTeam = obj();
            double total = 0, today = 0;
            for (int level = 1; level <= 9; level++) {
                double commission = 0;
                for (Entry e : account.ledger) if ("commission".equals(e.kind) && e.level == level) commission += e.amount;
                myTeam.put(LEVELS[level - 1] + "_peoples", String.valueOf(team.get(level - 1).size()));
                myTeam.put(LEVELS[level - 1] + "_commission", money(commission));
            }
            for (Entry e : account.ledger) {
                if (!"commission".equals(e.kind)) continue;
                total += e.amount;
                if (e.day.equals(state.today())) today += e.amount;
            }
            myTeam.put("total_commission", money(total));
            myTeam.put("today_commission", money(today));
            myTeam.put("one_commission_rate", percent(state.commissionRates[0]));
            myTeam.put("two_commission_rate", percent(state.commissionRates[1]));
            myTeam.put("three_commission_rate", percent(state.commissionRates[2]));
            myTeam.put("four_nine_commission", percent(state.commissionRates[3]));
            return myTeam;
        });
        server.route("info/myTeamList", call -> teamRows(state, call, call.param("type")));
        // id "0": the direct invitees, with the invitation reward each brought
        server.route("info/myTeamContribution", call -> teamRows(state, call, "0".equals(call.param("id")) ? "1" : call.param("id")));
        server.route("dividend/myFriends", call -> {
            Account account = call.account();
            return obj("cdate", account.cdate, "amount", money(state.sum(account, "commission")), "nickname", account.nickname,
                    "exchange_vip2", money(state.sum(account, "invite")), "one_reward", money(state.oneReward));
        });
        server.route("info/rewardList", call -> {
            Account account = call.account();
            List<Account> direct = state.team(account).get(0);
            int qualified = qualified(direct);
            List<Map<String, Object>> rewards = new ArrayList<>();
            for (Tier tier : state.tiers) {
                int status = account.claimedTiers.contains(tier.id) ? 2 : qualified >= tier.teamNum ? 1 : 0;
                rewards.add(obj("status", status, "amount", money(tier.amount), "team_num", tier.teamNum, "actual_num", qualified, "id", tier.id));
            }
            return obj("one_reward", money(state.oneReward), "total_income", money(state.sum(account, "invite")),
                    "total_peoples", String.valueOf(direct.size()), "rewardList", rewards);
        });
        server.route("info/draw", call -> {
            Account account = call.account();
            for (Tier tier : state.tiers) {
                if (!tier.id.equals(call.param("id"))) continue;
                if (account.claimedTiers.contains(tier.id)) throw new ApiError(400, "This reward has already been claimed");
                if (qualified(state.team(account).get(0)) < tier.teamNum) throw new ApiError(400, "This reward is not reached yet");
                account.claimedTiers.add(tier.id);
                state.credit(account, tier.amount, "Invitation prize", "invite");
                return obj();
            }
            throw new ApiError(400, "No such reward");
        });
        server.route("info/getNotice", call -> call.page(notices(state, call.account())));
        server.route("info/noticeRead", call -> {
            Account account = call.account();
            account.readNotices.add(call.param("id"));
            for (Map<String, Object> notice : notices(state, account)) if (notice.get("id").equals(call.param("id"))) return notice;
            account.readNotices.remove(call.param("id"));
            throw new ApiError(400, "No such notice");
        });
        server.route("study/getMessage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : call.account().messages) {
                Map<String, Object> row = new LinkedHashMap<>(message);
                row.put("unread", 1 - (Integer) message.get("status"));
                rows.add(row);
            }
            return call.page(rows);
        });
        server.route("study/readMessage", call -> {
            for (Map<String, Object> message : call.account().messages) {
                if (message.get("id").equals(call.param("id"))) {
                    message.put("status", 1);
                    return obj();
                }
            }
            throw new ApiError(400, "No such message");
        });
        server.route("api/allRead", call -> {
            for (Map<String, Object> message : call.account().messages) message.put("status", 1);
            return obj();
        });
    }

    /** The home dashboard (bean Profit): today's steps against the rigs' target, income, unread counts, notices. */
    static Map<String, Object> profit(ServerState state, Account account) {
        LocalDate today = state.today();
        double todayProfit = state.todayProfit(account), total = state.sum(account, ServerState.INCOME);
        List<Integer> week = new ArrayList<>();
        for (int i = 6; i >= 0; i--) week.add(state.steps(account, today.minusDays(i)));
        List<Map<String, Object>> notices = notices(state, account);
        int unreadNotices = 0, unread = 0;
        for (Map<String, Object> notice : notices) unreadNotices += (Integer) notice.get("unread");
        for (Map<String, Object> message : account.messages) if ((Integer) message.get("status") == 0) unread++;
        return obj("notice_read", unreadNotices, "total_profit", money(total), "total_profit_rp", state.rp(total),
                "steps", state.stepTarget(account), "actual_steps", state.steps(account, today), "all_steps", account.allSteps,
                "today_profit", money(todayProfit), "today_profit_rp", state.rp(todayProfit), "tg", state.telegram,
                "whatsapp", state.whatsapp, "unread", unread, "notice_list", notices, "steps_arr", week);
    }

    /** The notices, newest first, each read or not by account (bean Msg). */
    static List<Map<String, Object>> notices(ServerState state, Account account) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> notice : state.notices) {
            boolean read = account.readNotices.contains(String.valueOf(notice.get("id")));
            Map<String, Object> row = new LinkedHashMap<>(notice);
            row.put("href", null);
            row.put("status", read ? 1 : 0);
            row.put("unread", read ? 0 : 1);
            rows.add(0, row);
        }
        return rows;
    }

    /** One page of the team members on a level, newest first (bean Friends): their commission and invitation reward. */
    private static List<Map<String, Object>> teamRows(ServerState state, ApiServer.Call call, String type) throws ApiError {
        Account account = call.account();
        if (!type.matches("[1-9]")) throw new ApiError(400, "Unknown team level");
        int level = Integer.parseInt(type);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Account member : state.team(account).get(level - 1)) {
            double commission = 0, invite = 0;
            for (Entry e : account.ledger) {
                if (!member.fid.equals(e.from)) continue;
                if ("commission".equals(e.kind)) commission += e.amount;
                if ("invite".equals(e.kind)) invite += e.amount;
            }
            rows.add(0, obj("cdate", member.cdate, "amount", money(commission), "nickname", member.nickname,
                    "exchange_vip2", invite > 0 ? money(invite) : null, "one_reward", money(state.oneReward)));
        }
        return call.page(rows);
    }

    /** Direct invitees that hold a paid rig: they count for the invitation prizes. */
    private static int qualified(List<Account> direct) {
        int count = 0;
        for (Account member : direct) if (member.holdsPaidRig()) count++;
        return count;
    }

    private static String percent(double rate) {
        return String.format(Locale.US, "%.2f%%", rate * 100);
    }
}
