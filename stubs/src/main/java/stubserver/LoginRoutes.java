package stubserver;

import java.util.Arrays;
import java.util.Map;

import stubserver.ApiServer.ApiError;
import stubserver.ServerState.Account;

/** The stand-in server's login module: log in and out, the device's phone, register, codes and passwords. */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(ApiServer server) {
        ServerState state = server.state;
        server.route("uapi/login", call -> {
            Account account = state.accountByPhone(call.param("username").trim());
            if (account == null) throw new ApiError(400, "This phone number is not registered");
            if (!account.password.equals(call.param("password"))) throw new ApiError(400, "Wrong password");
            account.newToken();
            state.deviceLast.put(call.param("device_id"), account.fid);
            return user(state, account, call.param("device_id"));
        });
        // the phone of the account registered on this device (locked), else of the last one logged in here
        server.route("uapi/myphone", call -> {
            String device = call.param("device_id");
            String fid = state.deviceOwner.containsKey(device) ? state.deviceOwner.get(device) : state.deviceLast.get(device);
            Account account = fid == null ? null : state.accounts.get(fid);
            if (account == null) return ServerState.obj();
            return ServerState.obj("username", account.phone, "modify", !fid.equals(state.deviceOwner.get(device)));
        });
        server.route("api/logout", call -> {
            call.account().token = null;
            return ServerState.obj();
        });
        server.route("uapi/register", call -> {
            String phone = call.param("username").trim();
            if (!phone.matches("\\+?\\d{6,15}")) throw new ApiError(400, "Please enter a valid phone number");
            checkPassword(call.param("password"));
            if (!call.param("password").equals(call.param("confpassword"))) throw new ApiError(400, "The passwords do not match");
            if (call.param("security").isEmpty()) throw new ApiError(400, "Please set a trade password");
            if (!Arrays.asList(String.valueOf(state.config.get("questions")).split(",")).contains(call.param("question"))) {
                throw new ApiError(400, "Please choose a security question");
            }
            if (call.param("answer").trim().isEmpty()) throw new ApiError(400, "Please answer the security question");
            if (state.accountByPhone(phone) != null) throw new ApiError(400, "This phone number is already registered");
            Account inviter = state.accountByCode(call.param("invite_code").trim());
            if (inviter == null) throw new ApiError(400, "Unknown invite code");
            Account account = state.register(phone, call.param("password"), call.param("security"), call.param("question"),
                    call.param("answer").trim(), inviter.inviteCode, null);
            account.newToken();
            state.deviceOwner.put(call.param("device_id"), account.fid);
            state.deviceLast.put(call.param("device_id"), account.fid);
            return user(state, account, call.param("device_id"));
        });
        server.route("sms/validate", call -> {
            String phone = call.param("username").trim();
            if (phone.isEmpty()) throw new ApiError(400, "Please enter your phone number");
            state.newCode(phone);
            boolean exists = state.accountByPhone(phone) != null;
            return ServerState.obj("validVcode", true, "userExists", exists, "phone", phone, "msg", "Code sent", "isRegister", exists ? 1 : 0);
        });
        // with a code from sms/validate, no login needed; answers a plain string
        server.route("api/forgotpwd", call -> {
            Account account = state.accountByPhone(call.param("phone").trim());
            if (account == null) throw new ApiError(400, "This phone number is not registered");
            checkPassword(call.param("password"));
            state.checkCode(account.phone, call.param("validate"));
            account.password = call.param("password");
            return "Password changed";
        });
        server.route("uapi/forgotpwd", call -> {
            Account account = state.accountByPhone(call.param("phone").trim());
            if (account == null) throw new ApiError(400, "This phone number is not registered");
            checkAnswer(account, call.param("question"), call.param("answer"));
            checkPassword(call.param("password"));
            account.password = call.param("password");
            return ServerState.obj();
        });
        server.route("api/chgPassword", call -> {
            Account account = call.account();
            checkOwnPhone(account, call.param("phone"));
            checkAnswer(account, call.param("question"), call.param("answer"));
            checkPassword(call.param("password"));
            account.password = call.param("password");
            return ServerState.obj();
        });
        // two forms: (phone, security, question, answer) from the settings, (security, validate) with a pay/genValidate code
        server.route("api/tradePwd", call -> {
            Account account = call.account();
            if (call.params.containsKey("validate")) {
                state.checkCode(account.phone, call.param("validate"));
            } else {
                checkOwnPhone(account, call.param("phone"));
                checkAnswer(account, call.param("question"), call.param("answer"));
            }
            if (call.param("security").isEmpty()) throw new ApiError(400, "Please enter the new trade password");
            account.tradePassword = call.param("security");
            return ServerState.obj();
        });
    }

    /** The logged-in user as the app stores it (bean User). modify: the phone is not the one registered on this device. */
    static Map<String, Object> user(ServerState state, Account account, String device) {
        return ServerState.obj("fid", account.fid, "login_token", account.token, "username", account.phone,
                "modify", !account.fid.equals(state.deviceOwner.get(device)), "invite_code", account.inviteCode, "question", account.question);
    }

    private static void checkPassword(String password) throws ApiError {
        if (password.length() < 6) throw new ApiError(400, "The password needs at least 6 characters");
    }

    private static void checkOwnPhone(Account account, String phone) throws ApiError {
        if (!phone.trim().isEmpty() && !phone.trim().equals(account.phone)) throw new ApiError(400, "This is not your phone number");
    }

    private static void checkAnswer(Account account, String question, String answer) throws ApiError {
        if (!account.question.equals(question) || !account.answer.equalsIgnoreCase(answer.trim())) {
            throw new ApiError(400, "The security question or answer is wrong");
        }
    }
}
