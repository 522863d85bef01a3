// A stand-in for the app's server, for tests and local runs. It keeps its state in memory, seeded
// from stubs/seed.json on every start (nothing is written back), and reads its URL, AES key and IV
// from src/main/res/values/server.xml. Paths are relative to the project root.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StandInServer {

    static final Path CONFIG = Path.of("src/main/res/values/server.xml");
    static final Path SEED = Path.of("stubs/seed.json");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The settings the app is shown (withdrawHistory, beneficiariesList). */
    static final String[] SHOWN_SETTINGS =
            {"minimum_with", "max_withdraw", "min_money_transfer", "max_money_transfer", "money_transfer"};
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    /** One member; the seed's "members" rows are read straight into these. */
    static class Member {
        String id, username, password, name, email, mobile, country, state, city, sponser_id, btc_address, join_date;
        long earnings, fund_wallet;
    }

    /** A refused request: answered with success 0 and this message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message, null, false, false);
        }
    }

    record Reply(int success, String message, JsonObject data) {}

    private final HttpServer http;
    private final String apiPath;
    private final SecretKeySpec key;
    private final IvParameterSpec iv;
    private final JsonObject settings;
    private final List<Member> members;
    /** The seed's other top-level arrays (packages, investments, ..., beneficiaries), appended to. */
    private final JsonObject tables;

    private StandInServer(Map<String, String> config, JsonObject seed) throws IOException {
        URI url = URI.create(config.get("server_url"));
        apiPath = (url.getPath() == null || url.getPath().isEmpty() ? "/" : url.getPath()) + "api";
        key = new SecretKeySpec(config.get("aes_key").getBytes(StandardCharsets.UTF_8), "AES");
        iv = new IvParameterSpec(config.get("aes_iv").getBytes(StandardCharsets.UTF_8));
        settings = seed.getAsJsonObject("settings");
        members = new ArrayList<>(Arrays.asList(GSON.fromJson(seed.get("members"), Member[].class)));
        tables = seed;
        http = HttpServer.create();
        http.bind(new InetSocketAddress("127.0.0.1", url.getPort() == -1 ? 80 : url.getPort()), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server with a fresh copy of the seed, at the port of the configured URL. */
    public static StandInServer start() throws IOException {
        Map<String, String> config = readConfig();
        JsonObject seed = GSON.fromJson(Files.readString(SEED, StandardCharsets.UTF_8), JsonObject.class);
        StandInServer server = new StandInServer(config, seed);
        server.http.start();
        return server;
    }

    /** Stops it at once; the port can be bound again right away. */
    public void stop() {
        http.stop(0);
    }

    /** Changes one value in the settings, e.g. setSetting("money_transfer", "OFF"). */
    public synchronized void setSetting(String name, String value) {
        settings.addProperty(name, value);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server running at " + readConfig().get("server_url") + " (Ctrl-C to stop)");
    }

    /** The name -> text of each string resource in server.xml. */
    static Map<String, String> readConfig() throws IOException {
        try {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(CONFIG.toFile()).getElementsByTagName("string");
            Map<String, String> config = new HashMap<>();
            for (int i = 0; i < strings.getLength(); i++) {
                Element e = (Element) strings.item(i);
                config.put(e.getAttribute("name"), e.getTextContent().trim());
            }
            return config;
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
            throw new IOException("Cannot read " + CONFIG, e);
        }
    }

    // ---- HTTP and encoding ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            int status;
            Reply reply;
            if (!exchange.getRequestURI().getPath().equals(apiPath)) {
                status = 404;
                reply = new Reply(0, "Not found", new JsonObject());
            } else if (!exchange.getRequestMethod().equals("POST")) {
                status = 405;
                reply = new Reply(0, "Method not allowed", new JsonObject());
            } else {
                JsonObject request;
                try {
                    request = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    request = null;
                }
                status = request == null ? 400 : 200;
                reply = request == null ? new Reply(0, "Bad request", new JsonObject()) : answer(request);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", reply.success());
            body.addProperty("message", reply.message());
            body.addProperty("data", reply.data().toString());
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    /** Form body -> field "data" -> Base64 -> AES/CBC -> {"request_url": ..., "post_data": {...}}. */
    private JsonObject decode(String form) throws GeneralSecurityException {
        String data = null;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("data")) {
                data = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(data));
        JsonObject request = GSON.fromJson(new String(plain, StandardCharsets.UTF_8), JsonObject.class);
        request.get("request_url").getAsString(); // must be there
        if (!request.has("post_data")) request.add("post_data", new JsonObject());
        request.getAsJsonObject("post_data"); // must be an object
        return request;
    }

    private synchronized Reply answer(JsonObject request) {
        JsonObject p = request.getAsJsonObject("post_data");
        try {
            return switch (request.get("request_url").getAsString()) {
                case "loginUser" -> loginUser(p);
                case "dashboardData" -> ok("Dashboard loaded", memberJson(byId(p)));
                case "updateProfile" -> updateProfile(p);
                case "verifySponsor" -> verifySponsor(p);
                case "registerUser" -> registerUser(p);
                case "forgotPassword" -> forgotPassword(p);
                case "updatePassword" -> updatePassword(p);
                case "fundWalletTransfer" -> transfer(p, false);
                case "eWalletTransfer" -> transfer(p, true);
                case "convertFunds" -> convertFunds(p);
                case "newInvest" -> newInvest(p);
                case "investmentHistory" -> investmentHistory(p);
                case "withdrawHistory" -> withdrawHistory(p);
                case "newWithdraw" -> newWithdraw(p);
                case "beneficiariesList" -> beneficiariesList(p);
                case "inrWithdraw" -> inrWithdraw(p);
                case "inrWithdrawHistory" -> history(rows("inr_withdrawals", member(p)),
                        "amount", "b_name", "b_ac_no", "b_ifsc_code", "status", "date_time");
                case "addFunds" -> addFunds(p);
                case "cancelFundRequest" -> cancelFundRequest(p);
                case "addFundsHistory" -> history(rows("fund_requests", member(p)), "id", "amount",
                        "currency_amount", "btc_address", "txn_id", "status", "received_amount", "status_time", "date_time");
                case "walletTransferHistory" -> walletTransferHistory(p);
                case "roiIncomeHistory" -> history(rows("roi_income", member(p)), "amount", "day", "date_time");
                case "levelIncomeHistory" -> history(rows("level_income", member(p)),
                        "user_id", "amount_rec", "level", "date_time");
                case "directIncomeHistory" -> history(rows("direct_income", member(p)), "user_id", "amount", "date_time");
                case "directReferrals" -> directReferrals(p);
                case "downlineReferrals" -> downlineReferrals(p);
                default -> new Reply(0, "Unknown request", new JsonObject());
            };
        } catch (Refused r) {
            return new Reply(0, r.getMessage(), new JsonObject());
        }
    }

    // ---- requests ----

    private Reply loginUser(JsonObject p) {
        Member m = byUsername(str(p, "username"));
        if (m == null || !m.password.equals(str(p, "password"))) throw new Refused("Invalid username or password");
        return ok("Login successful", memberJson(m));
    }

    private Reply updateProfile(JsonObject p) {
        Member m = byId(p);
        m.btc_address = str(p, "btc_address");
        return ok("Profile updated successfully", memberJson(m));
    }

    private Reply verifySponsor(JsonObject p) {
        Member sponsor = byUsername(str(p, "sponsorId"));
        if (sponsor == null) throw new Refused("Invalid sponsor id");
        return ok("Sponsor: " + sponsor.name, new JsonObject());
    }

    private Reply registerUser(JsonObject p) {
        Member sponsor = byUsername(str(p, "sponsorId"));
        if (sponsor == null) throw new Refused("Invalid sponsor id");
        for (String field : new String[] {"name", "mobile", "email", "country", "state", "city"}) {
            if (str(p, field).isBlank()) throw new Refused("Please fill all the fields");
        }
        Member m = new Member();
        m.id = String.valueOf(members.stream().mapToLong(x -> Long.parseLong(x.id)).max().orElse(0) + 1);
        m.username = "WB" + (members.stream().mapToLong(x -> numericSuffix(x.username)).max().orElse(0) + 1);
        StringBuilder password = new StringBuilder();
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 8; i++) password.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        m.password = password.toString();
        m.name = str(p, "name");
        m.mobile = str(p, "mobile");
        m.email = str(p, "email");
        m.country = str(p, "country");
        m.state = str(p, "state");
        m.city = str(p, "city");
        m.sponser_id = sponsor.username;
        m.btc_address = "";
        m.join_date = now();
        members.add(m);
        return ok("Registration successful. Username: " + m.username + " Password: " + m.password,
                obj("username", m.username));
    }

    private Reply forgotPassword(JsonObject p) {
        Member m = byUsername(str(p, "username"));
        if (m == null || !m.email.equalsIgnoreCase(str(p, "email"))) throw new Refused("Username and email do not match");
        return ok("Password reset link sent to " + m.email, new JsonObject());
    }

    private Reply updatePassword(JsonObject p) {
        Member m = member(p);
        if (!m.password.equals(str(p, "old_password"))) throw new Refused("Old password is incorrect");
        m.password = str(p, "new_password");
        return ok("Password updated successfully", obj("username", m.username));
    }

    /** fundWalletTransfer (activation balance) and eWalletTransfer (E-Balance). */
    private Reply transfer(JsonObject p, boolean eBalance) {
        Member from = member(p);
        long amount = amount(p);
        Member to = byUsername(str(p, "receiver"));
        if (to == null) throw new Refused("Receiver not found");
        if (to == from) throw new Refused("You cannot transfer to yourself");
        if (eBalance) {
            if (from.earnings < amount) throw new Refused("Insufficient E-Balance");
            from.earnings -= amount;
            to.earnings += amount;
        } else {
            if (from.fund_wallet < amount) throw new Refused("Insufficient activation balance");
            from.fund_wallet -= amount;
            to.fund_wallet += amount;
        }
        add("transfers", obj("sender", from.username, "receiver", to.username, "amount", amount,
                "wallet", eBalance ? "E-Balance" : "Activation Balance", "date_time", now()));
        return ok("Transferred $" + amount + " to " + to.username, new JsonObject());
    }

    private Reply convertFunds(JsonObject p) {
        Member m = member(p);
        long amount = amount(p);
        if (m.earnings < amount) throw new Refused("Insufficient E-Balance");
        m.earnings -= amount;
        m.fund_wallet += amount;
        return ok("Converted $" + amount + " to activation balance", new JsonObject());
    }

    private Reply newInvest(JsonObject p) {
        Member m = member(p);
        long amount = amount(p);
        boolean isPackage = false;
        for (JsonElement pack : table("packages")) isPackage |= pack.getAsJsonObject().get("amount").getAsLong() == amount;
        if (!isPackage) throw new Refused("Invalid package");
        if (m.fund_wallet < amount) throw new Refused("Insufficient activation balance");
        m.fund_wallet -= amount;
        add("investments", obj("username", m.username, "amount", amount, "date_time", now()));
        return ok("Investment of $" + amount + " successful", new JsonObject());
    }

    private Reply investmentHistory(JsonObject p) {
        Member m = member(p);
        List<JsonObject> packages = new ArrayList<>();
        for (JsonElement pack : table("packages")) packages.add(pack.getAsJsonObject());
        return ok("Success", obj("package_data", pick(packages, "id", "amount"),
                "history_data", pick(rows("investments", m), "amount", "date_time")));
    }

    private Reply withdrawHistory(JsonObject p) {
        Member m = member(p);
        return ok("Success", obj("days_left", String.valueOf(daysLeft(m)),
                "history_data", pick(rows("withdrawals", m),
                        "balance", "btc_amount", "status", "btc_address", "wallet", "date_time"),
                "settings", shownSettings()));
    }

    private Reply newWithdraw(JsonObject p) {
        Member m = member(p);
        long amount = amount(p);
        checkRange(amount, "minimum_with", "max_withdraw");
        if (m.btc_address == null || m.btc_address.isBlank()) throw new Refused("Please update your BTC address in your profile");
        String wallet = str(p, "wallet");
        draw(m, wallet, amount);
        add("withdrawals", obj("username", m.username, "balance", amount, "btc_amount", btc(amount), "status", "PENDING",
                "btc_address", m.btc_address, "wallet", wallet, "withdrawType", str(p, "withdrawType"), "date_time", now()));
        return ok("Withdrawal request submitted", new JsonObject());
    }

    private Reply beneficiariesList(JsonObject p) {
        Member m = member(p);
        return ok("Success", obj("history_data", pick(rows("beneficiaries", m),
                "beneficiary_id", "mobile", "b_name", "b_ac_no", "b_ifsc_code", "b_time"), "settings", shownSettings()));
    }

    private Reply inrWithdraw(JsonObject p) {
        Member m = member(p);
        if (!setting("money_transfer").equalsIgnoreCase("ON")) throw new Refused("INR withdrawal service is not available");
        long amount = amount(p);
        checkRange(amount, "min_money_transfer", "max_money_transfer");
        JsonObject beneficiary = rows("beneficiaries", m).stream()
                .filter(b -> b.get("beneficiary_id").getAsString().equals(str(p, "beneficiary_id")))
                .findFirst().orElseThrow(() -> new Refused("Beneficiary not found"));
        String wallet = str(p, "wallet");
        draw(m, wallet, amount);
        add("inr_withdrawals", obj("username", m.username, "amount", amount, "b_name", beneficiary.get("b_name"),
                "b_ac_no", beneficiary.get("b_ac_no"), "b_ifsc_code", beneficiary.get("b_ifsc_code"),
                "status", "PENDING", "wallet", wallet, "date_time", now()));
        return ok("INR withdrawal request submitted", new JsonObject());
    }

    private Reply addFunds(JsonObject p) {
        Member m = member(p);
        long amount = amount(p);
        long id = 1;
        for (JsonElement row : table("fund_requests")) id = Math.max(id, row.getAsJsonObject().get("id").getAsLong() + 1);
        String address = "bc1q" + sha256Hex(m.username + ":" + id).substring(0, 38);
        byte[] txn = new byte[8];
        RANDOM.nextBytes(txn);
        String btc = btc(amount);
        add("fund_requests", obj("username", m.username, "id", String.valueOf(id), "amount", btc, "currency_amount", amount,
                "btc_address", address, "txn_id", HexFormat.of().formatHex(txn), "status", "PENDING",
                "received_amount", null, "status_time", null, "date_time", now()));
        return ok("Send " + btc + " BTC to " + address, new JsonObject());
    }

    private Reply cancelFundRequest(JsonObject p) {
        Member m = member(p);
        JsonObject request = rows("fund_requests", m).stream()
                .filter(r -> r.get("id").getAsString().equals(str(p, "payment_id")))
                .findFirst().orElseThrow(() -> new Refused("Fund request not found"));
        if (!request.get("status").getAsString().equals("PENDING")) throw new Refused("Only a pending request can be cancelled");
        request.addProperty("status", "CANCELLED");
        request.addProperty("status_time", now());
        return ok("Fund request cancelled", new JsonObject());
    }

    private Reply walletTransferHistory(JsonObject p) {
        Member m = member(p);
        List<JsonObject> transfers = newestFirst("transfers", r -> r.get("sender").getAsString().equalsIgnoreCase(m.username)
                || r.get("receiver").getAsString().equalsIgnoreCase(m.username));
        return history(transfers, "sender", "receiver", "amount", "wallet", "date_time");
    }

    private Reply directReferrals(JsonObject p) {
        JsonArray list = new JsonArray();
        for (Member d : directs(member(p))) {
            list.add(obj("username", d.username, "name", d.name, "level", "1", "date_time", d.join_date));
        }
        return ok("Success", obj("history_data", list));
    }

    /** Everyone below the member, breadth first (level 1 = direct); each member's directs newest first. */
    private Reply downlineReferrals(JsonObject p) {
        JsonArray list = new JsonArray();
        ArrayDeque<Member> queue = new ArrayDeque<>(List.of(member(p)));
        Map<Member, Integer> level = new HashMap<>(Map.of(queue.peek(), 0));
        while (!queue.isEmpty()) {
            Member upline = queue.poll();
            for (Member d : directs(upline)) {
                if (level.containsKey(d)) continue;
                level.put(d, level.get(upline) + 1);
                queue.add(d);
                list.add(obj("username", d.username, "name", d.name, "level", String.valueOf(level.get(d)),
                        "date_time", d.join_date));
            }
        }
        return ok("Success", obj("history_data", list));
    }

    // ---- members and money ----

    private JsonObject memberJson(Member m) {
        List<JsonObject> investments = rows("investments", m);
        long invest = sum(investments, "amount");
        long roi = sum(rows("roi_income", m), "amount");
        long level = sum(rows("level_income", m), "amount_rec");
        long direct = sum(rows("direct_income", m), "amount");
        long income = roi + level + direct;
        Predicate<JsonObject> success = r -> r.get("status").getAsString().equals("SUCCESS");
        long withdrawn = sum(rows("withdrawals", m).stream().filter(success).toList(), "balance")
                + sum(rows("inr_withdrawals", m).stream().filter(success).toList(), "amount");
        return obj("id", m.id, "name", m.name, "username", m.username, "email", m.email, "mobile", m.mobile,
                "country", m.country, "state", m.state, "city", m.city, "sponser_id", m.sponser_id,
                "btc_address", m.btc_address, "earnings", String.valueOf(m.earnings),
                "fund_wallet", String.valueOf(m.fund_wallet), "total_invest", String.valueOf(invest),
                "package_name", investments.isEmpty() ? "0" : investments.get(0).get("amount").getAsString(),
                "roiIncome", String.valueOf(roi), "levelIncome", String.valueOf(level),
                "directIncome", String.valueOf(direct), "total_income", String.valueOf(income),
                "successWithdraw", String.valueOf(withdrawn),
                "totalPrecent", String.valueOf(invest == 0 ? 0 : income * 100 / invest));
    }

    /** Days the member's latest investment stays locked; 0 without investment. */
    private long daysLeft(Member m) {
        List<JsonObject> investments = rows("investments", m);
        if (investments.isEmpty()) return 0;
        LocalDateTime latest = LocalDateTime.parse(investments.get(0).get("date_time").getAsString(), TIME);
        return Math.max(0, Long.parseLong(setting("lock_days")) - ChronoUnit.DAYS.between(latest, LocalDateTime.now()));
    }

    /**
     * Takes a withdrawal's amount from the chosen wallet (newWithdraw and inrWithdraw). "My Investment..."
     * draws on the invested total less earlier investment withdrawals (BTC and INR) not cancelled;
     * anything else draws on the E-Balance.
     */
    private void draw(Member m, String wallet, long amount) {
        if (wallet.startsWith("My Investment")) {
            long left = daysLeft(m);
            if (left > 0) throw new Refused("Your investment is locked for " + left + " more days");
            Predicate<JsonObject> fromInvestment = r -> r.get("wallet").getAsString().startsWith("My Investment")
                    && !r.get("status").getAsString().equals("CANCELLED");
            long taken = sum(rows("withdrawals", m).stream().filter(fromInvestment).toList(), "balance")
                    + sum(rows("inr_withdrawals", m).stream().filter(fromInvestment).toList(), "amount");
            if (sum(rows("investments", m), "amount") - taken < amount) throw new Refused("Insufficient balance");
        } else {
            if (m.earnings < amount) throw new Refused("Insufficient balance");
            m.earnings -= amount;
        }
    }

    private void checkRange(long amount, String minSetting, String maxSetting) {
        long min = Long.parseLong(setting(minSetting)), max = Long.parseLong(setting(maxSetting));
        if (amount < min || amount > max) throw new Refused("Withdrawal amount should be in range of $" + min + " - $" + max);
    }

    private String btc(long dollars) {
        return BigDecimal.valueOf(dollars).divide(new BigDecimal(setting("btc_rate")), 8, RoundingMode.HALF_UP).toPlainString();
    }

    private String setting(String name) {
        return settings.get(name).getAsString();
    }

    private JsonObject shownSettings() {
        JsonObject shown = new JsonObject();
        for (String name : SHOWN_SETTINGS) shown.addProperty(name, setting(name));
        return shown;
    }

    private Member byUsername(String username) {
        return members.stream().filter(m -> m.username.equalsIgnoreCase(username.trim())).findFirst().orElse(null);
    }

    /** The member named by post_data "username". */
    private Member member(JsonObject p) {
        Member m = byUsername(str(p, "username"));
        if (m == null) throw new Refused("Member not found");
        return m;
    }

    /** The member named by post_data "id". */
    private Member byId(JsonObject p) {
        return members.stream().filter(m -> m.id.equals(str(p, "id").trim())).findFirst()
                .orElseThrow(() -> new Refused("Member not found"));
    }

    /** The member's direct referrals, newest first. */
    private List<Member> directs(Member m) {
        List<Member> directs = new ArrayList<>();
        for (Member d : members) if (d.sponser_id.equalsIgnoreCase(m.username)) directs.add(0, d);
        return directs;
    }

    // ---- tables and JSON ----

    private JsonArray table(String name) {
        return tables.getAsJsonArray(name);
    }

    private void add(String table, JsonObject row) {
        table(table).add(row);
    }

    /** The rows of a table matching the filter, newest (last added) first. */
    private List<JsonObject> newestFirst(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) if (filter.test(e.getAsJsonObject())) rows.add(0, e.getAsJsonObject());
        return rows;
    }

    /** The member's rows of a table (each row names its member under "username"), newest first. */
    private List<JsonObject> rows(String table, Member m) {
        return newestFirst(table, r -> r.get("username").getAsString().equalsIgnoreCase(m.username));
    }

    private static long sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToLong(r -> r.get(field).getAsLong()).sum();
    }

    private Reply history(List<JsonObject> rows, String... fields) {
        return ok("Success", obj("history_data", pick(rows, fields)));
    }

    /** The given fields of each row, values as strings (null stays null). */
    private static JsonArray pick(List<JsonObject> rows, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                JsonElement v = row.get(f);
                o.add(f, v == null || v.isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(v.getAsString()));
            }
            out.add(o);
        }
        return out;
    }

    /** An object from name, value pairs: JSON elements as they are, numbers as numbers, the rest as text. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e
                    : v instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** A post_data value as text, "" when missing or not a plain value. */
    private static String str(JsonObject p, String name) {
        JsonElement v = p.get(name);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }

    /** post_data "amount" as whole dollars; anything else than a positive integer is refused. */
    private static long amount(JsonObject p) {
        try {
            long amount = Long.parseLong(str(p, "amount").trim());
            if (amount > 0) return amount;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused("Invalid amount");
    }

    private static long numericSuffix(String username) {
        String digits = username.replaceAll("^.*?(\\d*)$", "$1");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static String sha256Hex(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static Reply ok(String message, JsonObject data) {
        return new Reply(1, message, data);
    }
}
