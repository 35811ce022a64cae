package stubserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.ApiServer.ApiError;
import stubserver.ServerState.Account;
import stubserver.ServerState.Entry;
import stubserver.ServerState.Rig;
import stubserver.ServerState.Task;

import static stubserver.ServerState.money;
import static stubserver.ServerState.obj;

/** The stand-in server's task module: the rig catalogue, exchanging rigs, the rigs held, their output and value added. */
final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(ApiServer server) {
        ServerState state = server.state;
        server.route("task/taskList", call -> {
            Account account = call.account();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Task task : state.tasks) {
                if (call.param("level_id").isEmpty() || call.param("level_id").equals(String.valueOf(task.id))) rows.add(task(state, account, task));
            }
            return call.page(rows);
        });
        server.route("task/exchange", call -> {
            Account account = call.account();
            Task task = state.task(call.intParam("id", 0));
            if (task == null) throw new ApiError(400, "No such rig");
            state.exchange(account, task);
            return task(state, account, task);
        });
        // status 0: the rigs running, 1: the rigs that have run out
        server.route("task/myTaskList", call -> {
            Account account = call.account();
            boolean ended = "1".equals(call.param("status"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Rig rig : account.rigs) {
                if (rig.ended(state.today()) != ended) continue;
                Task task = rig.task;
                rows.add(obj("id", task.id, "name", task.name, "steps", String.valueOf(task.steps), "day", String.valueOf(task.days),
                        "day_produce", money(task.produce), "day_produce_incer", money(task.incer), "total_produce", money(rig.produced),
                        "edate", rig.end().toString(), "day_produce_rp", state.rp(task.produce), "exchange", money(task.price),
                        "run_quantity", String.valueOf(state.heldCount(account, task))));
            }
            return call.page(rows);
        });
        server.route("task/myTask", call -> {
            Account account = call.account();
            LocalDate today = state.today();
            double produce = 0, incer = 0, remaining = 0, profit = state.todayProfit(account);
            for (Rig rig : account.rigs) {
                if (!rig.active(today)) continue;
                produce += rig.task.produce;
                incer += rig.task.incer;
                remaining += rig.task.produce * ChronoUnit.DAYS.between(today, rig.end());
            }
            double[] due = state.collectable(account, false);
            return obj("today_profit", money(profit), "today_profit_rp", state.rp(profit),
                    "increment_rate", String.format(Locale.US, "%.2f%%", produce == 0 ? 0 : incer / produce * 100),
                    "task_extra_amount", money(remaining), "extract_amount", money(due[0] + due[1]),
                    "total_increment", money(state.sum(account, "increment")));
        });
        server.route("task/extract", call -> {
            state.extract(call.account());
            return obj();
        });
        server.route("task/incrementList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Entry e : call.account().ledger) {
                if ("increment".equals(e.kind)) rows.add(obj("type", e.type, "cdate", e.cdate, "amount", money(e.amount), "add", e.amount > 0));
            }
            return call.page(rows);
        });
    }

    /** A rig of the catalogue as the account sees it (bean Task): new_price is the coin's price in the local currency. */
    private static Map<String, Object> task(ServerState state, Account account, Task task) {
        return obj("id", task.id, "name", task.name, "new_price", state.rp(1), "steps", String.valueOf(task.steps),
                "day", String.valueOf(task.days), "day_produce", money(task.produce), "day_produce_incer", money(task.incer),
                "total_produce", money(task.produce * task.days), "hold_times", String.valueOf(task.holds), "exchange", money(task.price),
                "run_quantity", String.valueOf(state.heldCount(account, task)));
    }
}
