/*
 * Stand-in for the app's back-end servers, which can't be had here: the donor micro-services (account, donor,
 * champion, event, schedule, appointment, group, statistics, favourite location, device, QPass management,
 * configuration and error code services), the OAuth token server, the dynamic content server (provisioning, mobile
 * alerts), the legacy XML REST service, the questionnaire (QPass) web form, places autocomplete and file downloads.
 * One HTTP server on 127.0.0.1 keeps their state in memory, seeded from stubs/backend/seed.json.
 * Paths under its root: the micro-service paths as the Retrofit interfaces name them, oauth/token,
 * dynamic-content-services/api/{provisioningService,mobile-alerts}, WBSRestfulServices/rest/ and
 * v2/WBSRestfulServices/rest/ (legacy), qpass-proxy-service/WebSAHH, json (places), files/{name}.
 */
package ca.welvavik.giveblood.backend;

import com.google.gson.*;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendStandIn {
    public static final String SEED = "stubs/backend/seed.json";
    static final Gson GSON = new Gson();
    static final String JSON = "application/json", X = "([^/]+)", AM = "donor-service/v1/rest/accountManagement/donor/",
            CH = "donor-service/v1/rest/champion/", AP = "appointment-service/v1/rest/", GS = "group-service/v1/rest/";
    static final int GAP_WHOLE_BLOOD = 56;

    private static HttpServer server;
    private static String base;
    static JsonObject seed;
    static final Map<String, JsonObject> accounts = new LinkedHashMap<>(), donors = new LinkedHashMap<>(),
            champions = new LinkedHashMap<>(), contacts = new HashMap<>(), devices = new HashMap<>(), orgs = new LinkedHashMap<>();
    static final Map<String, String> tokens = new HashMap<>();
    static final Map<String, JsonArray> donations = new HashMap<>(), tests = new HashMap<>();
    static final Map<String, Set<Long>> favourites = new HashMap<>();
    static final Map<Long, JsonObject> locations = new LinkedHashMap<>(), events = new LinkedHashMap<>(),
            slots = new LinkedHashMap<>(), appts = new LinkedHashMap<>();
    static final List<JsonObject> memberships = new ArrayList<>();
    static long nextId = 50000;

    record Res(int status, String type, byte[] body, String cookie) {
        Res(int status, String type, byte[] body) { this(status, type, body, null); }
    }
    interface H { Object on(Req r) throws Exception; }
    record Route(String method, Pattern path, boolean auth, H h) {}
    static final List<Route> routes = new ArrayList<>();

    /** A refused request: the status and the JSON error body the app's error parsers read. */
    static final class Fail extends RuntimeException {
        final int status; final JsonObject body;
        Fail(int status, JsonObject body) { super(body.toString()); this.status = status; this.body = body; }
    }

    /** The {"errors":[{"code"}]} shape that JsonErrorParser reads. */
    static Fail fail(int status, String code) {
        return new Fail(status, obj("errors", arr(obj("code", code, "message", code.toLowerCase().replace('_', ' ')))));
    }

    /** The micro-service shape (MSRestErrors: errors[] of appointment Error items, each with an errorCode {code, description}). */
    static Fail msFail(int status, String code, Object... details) {
        JsonObject e = obj("errorCode", obj("code", code, "description", code.toLowerCase().replace('_', ' ')), "message", code.toLowerCase().replace('_', ' '));
        for (int i = 0; i < details.length; i += 2) e.add((String) details[i], GSON.toJsonTree(details[i + 1]));
        return new Fail(status, obj("errors", arr(e)));
    }

    static final class Req {
        String method, path, body; Matcher m; JsonObject acct; com.sun.net.httpserver.Headers headers;
        final Map<String, String> q = new HashMap<>();
        String p(int i) { return dec(m.group(i)); }
        String q(String k) { return q.get(k); }
        boolean qTrue(String k) { return "true".equalsIgnoreCase(q.get(k)); }
        JsonObject json() { return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(); }
        Map<String, String> form() { return parseQuery(body); }
        String crm() { return acct == null ? null : s(acct, "crmId"); }
    }

    // ---------------------------------------------------------------- start and stop

    /** Starts the server on a free port of 127.0.0.1 with state seeded from the seed file; returns its root URL. */
    public static synchronized String start() throws IOException {
        if (server != null) return base;
        load(JsonParser.parseString(Files.readString(Paths.get(System.getProperty("backend.seed", SEED)))).getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", BackendStandIn::exchange);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.out.println("Backend stand-in listening on " + base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String baseUrl() { return base; }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("provisioning URL: " + base + "dynamic-content-services/api/provisioningService");
        Thread.currentThread().join();
    }

    static void exchange(HttpExchange x) {
        try (x) {
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getRawPath();
            r.headers = x.getRequestHeaders();
            r.q.putAll(parseQuery(x.getRequestURI().getRawQuery()));
            r.body = new String(x.getRequestBody().readAllBytes(), UTF_8);
            Res out;
            try {
                out = dispatch(r);
            } catch (Fail f) {
                out = new Res(f.status, JSON, f.body.toString().getBytes(UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
                out = new Res(e instanceof JsonParseException || e instanceof IllegalStateException ? 400 : 500, JSON,
                        fail(500, "SERVER_ERROR").body.toString().getBytes(UTF_8));
            }
            x.getResponseHeaders().set("Content-Type", out.type);
            if (out.cookie != null) x.getResponseHeaders().set("Set-Cookie", out.cookie);
            x.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
            if (out.body.length > 0) x.getResponseBody().write(out.body);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static synchronized Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            r.m = m;
            String auth = r.headers.getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                String login = tokens.get(auth.substring(7).trim());
                r.acct = login == null ? null : accounts.get(login);
            }
            // A 401 from this stub carries no WWW-Authenticate header, which HTTP requires on
            // every 401 response.
            if (rt.auth && r.acct == null) throw fail(401, "INVALID_TOKEN");
            Object o = rt.h.on(r);
            if (o instanceof Res res) return res;
            return new Res(200, JSON, o == null ? new byte[0] : GSON.toJson(o).getBytes(UTF_8));
        }
        // A path served only under other methods gets 405 here with no Allow header, which HTTP
        // requires on a 405 response.
        throw fail(pathKnown ? 405 : 404, "NOT_FOUND");
    }

    static void on(String method, String path, boolean auth, H h) {
        routes.add(new Route(method, Pattern.compile("/" + path), auth, h));
    }

    // ---------------------------------------------------------------- the routes

    static {
        // token server: a plain sign-in (password grant)
        on("POST", "oauth/token", false, r -> {
            Map<String, String> f = r.form();
            JsonObject a = accounts.get(lc(f.get("username")));
            // In this stub a wrong login or password gives 401 with an errors array, and
            // grant_type and client credentials are never read. A token endpoint that follows the
            // OAuth 2.0 standard checks grant_type and answers a bad password with 400 and an
            // error of invalid_grant.
            if (a == null || !Objects.equals(s(a, "password"), f.get("password"))) throw fail(401, "INVALID_CREDENTIALS");
            if (!b(a, "verified")) throw fail(401, "EMAIL_NOT_VERIFIED");
            String token = UUID.randomUUID().toString();
            tokens.put(token, lc(s(a, "loginId")));
            // expires_in promises a lifetime of 3600 seconds, but this stub never ages tokens out:
            // a token stays accepted until its account is deleted or the state is loaded again.
            return obj("access_token", token, "token_type", "bearer", "expires_in", 3600, "scope", f.getOrDefault("scope", ""));
        });

        // dynamic content
        on("GET", "dynamic-content-services/api/provisioningService", false, r -> {
            String[] min = s(seed, "minimumVersion").split("\\."), v = String.valueOf(r.q("version")).replaceAll("[^0-9.]", "").split("\\.");
            boolean old = false;
            for (int i = 0; r.q("version") != null && i < min.length; i++) {
                int a = i < v.length && !v[i].isEmpty() ? Integer.parseInt(v[i]) : 0, m = Integer.parseInt(min[i]);
                if (a != m) { old = a < m; break; }
            }
            JsonObject config = new JsonObject();
            configs("configParams").forEach(config::addProperty);
            return obj("updateRequired", old, "restUrl", base + "WBSRestfulServices/rest/", "restOAuthUrl", base + "v2/WBSRestfulServices/rest/",
                    "tokenServerUrl", base + "oauth/", "microserviceRootUrl", base, "dynamicContentUrl", base + "dynamic-content-services/api/",
                    "storeUrl", "market://details?id=ca.welvavik.giveblood", "clientTransactionId", "MOBILE-" + (nextId++),
                    "variant", String.valueOf(r.q("device")).toUpperCase(), "qpassUrl", base + "qpass-proxy-service/WebSAHH", "configParams", config);
        });
        on("GET", "dynamic-content-services/api/mobile-alerts", false, r -> {
            Set<String> include = set(r.q("includeIds"));
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("alerts")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                ZonedDateTime expiry = LocalDate.now().plusDays(i(a, "expiresInDays")).atTime(23, 59, 59).atZone(ZoneId.systemDefault());
                if (expiry.isBefore(ZonedDateTime.now()) || (b(a, "draft") && !r.qTrue("drafts") && !include.contains(s(a, "id")))) continue;
                // the app's MobileAlert: dates with their zone, each text as {"text": ...}
                a.addProperty("expiryDate", expiry.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                a.addProperty("publishedDate", LocalDate.now().minusDays(i(a, "publishedDaysAgo")).atStartOfDay(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                a.remove("expiresInDays");
                a.remove("publishedDaysAgo");
                for (String k : List.of("title", "subtitle", "description", "actionUrl", "actionLabel")) a.add(k, obj("text", s(a, k) == null ? "" : s(a, k).replace("{base}", base)));
                out.add(a);
            }
            return obj("alerts", out);
        });

        // configuration, error catalogue, places, files
        on("GET", "configuration-service/v2/rest/global-configs", false, r -> configs("globalConfigs"));
        on("GET", "error-service/v1/rest/errorcode", false, r -> {
            String since = r.headers.getFirst("If-Modified-Since");
            LocalDateTime after = LocalDateTime.MIN;
            try {
                if (since != null) after = ZonedDateTime.parse(since, DateTimeFormatter.RFC_1123_DATE_TIME).toLocalDateTime();
            } catch (Exception ignored) { }
            LocalDateTime a = after;
            return obj("errorMessageDetail", filter(seed.getAsJsonArray("errorCodes"), e -> LocalDateTime.parse(s(e, "lastModified")).isAfter(a)));
        });
        // Google's Place Autocomplete needs an API key, answers REQUEST_DENIED without one, and
        // returns at most five predictions. This stub ignores any key, matches the seeded places
        // by plain substring, returns every match and builds place_id from a hash of the text.
        H places = r -> {
            String input = lc(r.q("input"));
            JsonArray out = new JsonArray();
            for (JsonElement p : seed.getAsJsonArray("places"))
                if (!input.isBlank() && lc(p.getAsString()).contains(input))
                    out.add(obj("description", p.getAsString(), "place_id", "P" + Math.abs(p.getAsString().hashCode())));
            return obj("predictions", out, "status", out.isEmpty() ? "ZERO_RESULTS" : "OK");
        };
        on("GET", "json", false, places);
        on("GET", "maps/api/place/autocomplete/json", false, places);
        on("GET", "files/" + X, false, r -> new Res(200, "application/pdf", pdf(r.p(1).replace(".pdf", "").replace('-', ' '), null)));

        // account management (no token)
        on("POST", AM + "account", false, r -> signUp(r.json(), null));
        on("PUT", AM + "loginid/" + X + "/account/recovery", false, r -> {
            JsonObject a = account(r.p(1));
            System.out.println("Backend stand-in: username reminder for " + s(a, "loginId"));
            return null;
        });
        on("PUT", AM + "loginid/" + X + "/password/resetRequest", false, r -> {
            JsonObject a = account(r.p(1));
            a.addProperty("resetToken", "RT" + (nextId++));
            System.out.println("Backend stand-in: reset token for " + s(a, "loginId") + ": " + s(a, "resetToken"));
            return null;
        });
        on("PUT", AM + "loginid/" + X + "/password/reset", false, r -> {
            JsonObject a = account(r.p(1)), body = r.json();
            if (s(a, "resetToken") == null || !s(a, "resetToken").equals(s(body, "key"))) throw fail(400, "INVALID_KEY");
            setPassword(a, s(body, "newPassword"));
            a.remove("resetToken");
            return null;
        });
        on("PUT", AM + "loginid/" + X + "/account/verificationNotification", false, r -> {
            JsonObject a = account(r.p(1));
            if (b(a, "verified")) throw fail(409, "ALREADY_VERIFIED");
            a.addProperty("verificationKey", "VK" + (nextId++));
            System.out.println("Backend stand-in: verification key for " + s(a, "loginId") + ": " + s(a, "verificationKey"));
            return null;
        });
        on("PUT", AM + "loginid/" + X + "/account/verification", false, r -> {
            JsonObject a = account(r.p(1));
            if (!Objects.equals(s(a, "verificationKey"), s(r.json(), "key"))) throw fail(400, "INVALID_KEY");
            a.addProperty("verified", true);
            return null;
        });
        on("PUT", AM + "loginid/" + X + "/account/autogeneratedValidation", false, r -> {
            JsonObject a = account(r.p(1)), body = r.json(), d = donors.get(s(a, "crmId"));
            if (d == null || !eq(s(d, "lastName"), s(body, "lastName")) || !Objects.equals(day10(s(d, "dateOfBirth")), day10(s(body, "dateOfBirth"))))
                throw fail(412, "DONOR_DETAILS_MISMATCH");
            activate(a, body);
            return null;
        });
        on("PUT", CH + "loginid/" + X + "/account/verification", false, r -> {
            JsonObject a = account(r.p(1)), body = r.json(), c = champions.get(s(a, "championCrmId"));
            if (c == null || !eq(s(c, "lastName"), s(body, "lastName"))) throw fail(412, "CHAMPION_DETAILS_MISMATCH");
            activate(a, body);
            return null;
        });

        // account management (token)
        on("PUT", AM + "loginid/" + X + "/password", true, r -> {
            JsonObject a = self(r, account(r.p(1))), body = r.json();
            if (!Objects.equals(s(a, "password"), s(body, "oldPassword"))) throw msFail(400, "account.ldap.credentials.invalid");
            setPassword(a, s(body, "newPassword"));
            return null;
        });
        on("PUT", AM + "crmid/" + X + "/email/updateRequest", true, r -> {
            JsonObject a = self(r, accountByCrm(r.p(1))), body = r.json();
            String email = s(body, "newEmail");
            if (email == null || !email.contains("@")) throw fail(400, "INVALID_EMAIL");
            if (accounts.containsKey(lc(email))) throw fail(409, "EMAIL_IN_USE");
            a.addProperty("pendingEmail", email);
            a.add("pendingFor", body);
            System.out.println("Backend stand-in: confirm new email " + email + " for " + s(a, "loginId"));
            return null;
        });
        on("PUT", AM + "crmid/" + X + "/email/verification", true, r -> {
            JsonObject a = self(r, accountByCrm(r.p(1))), body = r.json();
            String email = s(a, "pendingEmail");
            if (email == null || !eq(email, s(body, "newEmail"))) throw fail(400, "INVALID_KEY");
            JsonObject wanted = a.getAsJsonObject("pendingFor");
            boolean donor = s(a, "crmId") != null && !Boolean.FALSE.equals(bo(wanted, "updateDonorAccount"));
            boolean champ = s(a, "championCrmId") != null && !Boolean.FALSE.equals(bo(wanted, "updateChampionAccount"));
            rename(a, email);
            if (donor) donors.get(s(a, "crmId")).addProperty("email", email);
            if (champ) champions.get(s(a, "championCrmId")).addProperty("email", email);
            return obj("emailUpdatedForDonor", donor, "emailUpdatedForChampion", champ);
        });
        on("DELETE", AM + "crmid/" + X + "/account", true, r -> {
            JsonObject a = self(r, accountByCrm(r.p(1)));
            accounts.remove(lc(s(a, "loginId")));
            tokens.values().removeIf(l -> l.equals(lc(s(a, "loginId"))));
            return null;
        });
        on("POST", "(?:v2/)?WBSRestfulServices/rest/donor/" + X + "/loginID/" + X, true, r -> {
            JsonObject a = self(r, account(r.p(1)));
            Matcher m = Pattern.compile(">\\s*([^<>\\s]+)\\s*<").matcher(r.body);
            if (!m.find()) return new Res(400, "application/xml", new byte[0]);
            if (accounts.containsKey(lc(m.group(1)))) return new Res(409, "application/xml", new byte[0]);
            rename(a, m.group(1));
            a.addProperty("requiresLoginChange", false);
            if (s(a, "crmId") != null) donors.get(s(a, "crmId")).addProperty("requiresLoginChange", false);
            return null;
        });

        // donor and champion
        on("GET", CH + "loginid/" + X, true, r -> {
            JsonObject a = self(r, account(r.p(1)));
            JsonObject out = new JsonObject();
            if (s(a, "crmId") != null) out.add("donor", donorJson(s(a, "crmId"), r.qTrue("includeDonationHistory"), r.qTrue("includeFutureAppointments")));
            JsonArray champs = new JsonArray();
            if (s(a, "championCrmId") != null) champs.add(championJson(s(a, "championCrmId")));
            out.add("champions", champs);
            return out;
        });
        on("POST", CH + "loginid/" + X + "/account/donor", true, r -> {
            JsonObject a = self(r, account(r.p(1)));
            if (s(a, "crmId") != null) throw fail(409, "DONOR_ACCOUNT_EXISTS");
            return signUp(r.json(), a);
        });
        on("PUT", CH + "crmid/" + X + "/contactData", true, r -> {
            JsonObject c = champions.get(r.p(1));
            if (c == null) throw fail(404, "NOT_FOUND");
            if (!r.p(1).equals(s(r.acct, "championCrmId"))) throw fail(403, "FORBIDDEN");
            JsonObject body = r.json();
            JsonObject src = body.has("championProfile") && body.get("championProfile").isJsonObject() ? body.getAsJsonObject("championProfile") : body;
            for (String k : src.keySet()) {
                // the app sends the language as correspondenceLanguage; the champion GET gives it back as language
                String to = k.equals("correspondenceLanguage") ? "language" : k;
                if (c.has(to) && src.get(k).isJsonPrimitive() && !k.equals("crmId")) c.add(to, src.get(k));
            }
            return null;
        });
        on("POST", CH + "linkAccountsRequest", true, r -> {
            JsonObject[] pair = pair(r);
            String code = String.valueOf(100000 + (nextId++ % 900000));
            pair[0].addProperty("linkCode", code);
            pair[0].addProperty("linkWith", lc(s(pair[1], "loginId")));
            System.out.println("Backend stand-in: link code for " + s(pair[0], "loginId") + ": " + code);
            return null;
        });
        on("POST", CH + "linkAccounts", true, r -> {
            JsonObject[] pair = pair(r);
            Collection<String> vals = strings(r.json());
            if (s(pair[0], "linkCode") == null || !vals.contains(s(pair[0], "linkCode")) || !lc(s(pair[1], "loginId")).equals(s(pair[0], "linkWith")))
                throw fail(400, "INVALID_VERIFICATION_CODE");
            pair[0].remove("linkCode");
            for (String k : List.of("crmId", "championCrmId")) {
                String v = s(pair[0], k) != null ? s(pair[0], k) : s(pair[1], k);
                if (v != null) { pair[0].addProperty(k, v); pair[1].addProperty(k, v); }
            }
            return null;
        });
        on("POST", CH + "unlinkAccounts", true, r -> {
            JsonObject[] pair = pair(r);
            if (!(s(pair[0], "crmId") != null && s(pair[0], "championCrmId") != null)) throw fail(409, "ACCOUNTS_NOT_LINKED");
            // the donor record stays with the account that signed up as donor, the champion record with the other
            boolean firstIsDonor = donorEmail(pair[0]);
            pair[firstIsDonor ? 0 : 1].remove("championCrmId");
            pair[firstIsDonor ? 1 : 0].remove("crmId");
            return null;
        });
        on("GET", "donor-service/v1/rest/donor/loginid/" + X, true, r -> {
            JsonObject a = self(r, account(r.p(1)));
            if (s(a, "crmId") == null) throw fail(404, "NOT_FOUND");
            return donorJson(s(a, "crmId"), r.qTrue("includeDonationHistory"), r.qTrue("includeFutureAppointments"));
        });
        on("GET", "donor-service/v1/rest/donor/crmid/" + X + "/donationHistory", true, r -> {
            String crm = own(r, r.p(1));
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : donations.getOrDefault(crm, new JsonArray())) {
                String d = s(e, "date");
                if ((r.q("startDate") == null || d.compareTo(r.q("startDate")) >= 0) && (r.q("endDate") == null || d.compareTo(r.q("endDate")) <= 0)) list.add(e);
            }
            int size = r.q("size") == null ? list.size() : Math.min(list.size(), Integer.parseInt(r.q("size")));
            return obj("donorCrmId", crm, "totalDonations", donations.getOrDefault(crm, new JsonArray()).size(), "donationHistory", list.subList(0, size));
        });
        on("PUT", AM + "crmid/" + X + "/makId", true, r -> {
            String crm = own(r, r.p(1)), mak = s(r.json(), "makId");
            // the number must be one a seeded donor has (as digits, which is all the app's entry takes), and that donor must be this one
            JsonObject known = null;
            for (JsonElement d : seed.getAsJsonArray("donors"))
                if (mak != null && !mak.isBlank() && mak.replaceAll("\\D", "").equals(String.valueOf(s(d, "makId")).replaceAll("\\D", ""))) known = d.getAsJsonObject();
            if (known == null || !crm.equals(s(known, "crmId"))) throw msFail(403, "donor.makIdNotMatch");
            donors.get(crm).addProperty("makId", s(known, "makId"));
            donors.get(crm).addProperty("onlineMakIdReg", true);
            return donorJson(crm, false, false);
        });
        on("PUT", AM + "crmid/" + X + "/selfManageableDetails", true, r -> {
            String crm = own(r, r.p(1));
            JsonObject d = donors.get(crm), body = r.json();
            String[][] names = {{"correspondenceLanguage", "languagePreference"}, {"address1", "address"}, {"address2", "apartment"}, {"city", "city"},
                    {"region", "province"}, {"postalCode", "postalCode"}, {"mobilePhone", "mobilePhone"}, {"homePhone", "homePhone"},
                    {"workPhone", "alternatePhone"}, {"gender", "gender"}, {"email", "email"}};
            for (String[] n : names) if (body.has(n[0]) && !body.get(n[0]).isJsonNull()) d.add(n[1], body.get(n[0]));
            if (s(d, "postalCode") != null && !s(d, "postalCode").replace(" ", "").matches("[A-Za-z]\\d[A-Za-z]\\d[A-Za-z]\\d"))
                throw msFail(400, "INVALID_POSTAL_CODE");
            return donorJson(crm, false, false);
        });
        on("GET", "donor-service/v1/rest/donor/information/crmid/" + X, true, r -> {
            String crm = own(r, r.p(1));
            JsonObject d = donors.get(crm);
            boolean today = appts.values().stream().anyMatch(a -> crm.equals(s(a, "refDonorId")) && pending(a) && LocalDate.now().toString().equals(dateOf(a)));
            return obj("crmId", crm, "dateOfBirth", s(d, "dateOfBirth"), "firstName", s(d, "firstName"), "lastName", s(d, "lastName"),
                    "gender", s(d, "gender"), "questionnaireGender", s(d, "gender"), "loginId", loginOf(crm),
                    "makId", s(d, "makId"), "healthQuest", today ? "HQ" + crm : "", "hasQPass", b(d, "hasQPass"));
        });
        on("GET", "donor-service/v2/rest/donorContactInformation/crmid/" + X, true, r -> contacts.getOrDefault(own(r, r.p(1)), new JsonObject()));
        on("PUT", "donor-service/v2/rest/donorContactInformation/crmid/" + X, true, r -> {
            JsonObject body = r.json();
            contacts.put(own(r, r.p(1)), body);
            return body;
        });
        on("GET", "donorstatistics-facade-service/v1/rest/donorstatistics/" + X, true, r -> {
            Set<String> types = set(r.q("testTypes"));
            return obj("donorTestStatistics", filter(tests.getOrDefault(own(r, r.p(1)), new JsonArray()),
                    t -> types.isEmpty() || types.contains(s(t, "testTypeKey")) || types.contains(s(t, "testTypeCode"))));
        });
        on("GET", "donorfavoritelocation-facade-service/v1/rest/favoritelocation/" + X, true, r -> {
            String crm = own(r, r.p(1));
            JsonArray out = new JsonArray();
            for (long key : favourites.getOrDefault(crm, Set.of()))
                out.add(obj("donorCrmId", Long.parseLong(crm), "siteKey", key, "location", locationJson(key, crm)));
            return obj("donorFavouriteClinicLocationResponse", out);
        });
        on("POST", "donorfavoritelocation-facade-service/v1/rest/favoritelocation", true, r -> {
            JsonObject body = r.json();
            String crm = own(r, s(body, "crmId"));
            List<Long> keys = longs(body.get("siteKeys"));
            if (keys.isEmpty() || !locations.keySet().containsAll(keys)) throw fail(404, "NOT_FOUND");
            if (!favourites.computeIfAbsent(crm, k -> new LinkedHashSet<>()).addAll(keys)) throw fail(409, "ALREADY_FAVOURITE");
            return null;
        });
        on("DELETE", "donorfavoritelocation-facade-service/v1/rest/favoritelocation/" + X + "/" + X, true, r -> {
            if (!favourites.getOrDefault(own(r, r.p(1)), new HashSet<>()).remove(Long.parseLong(r.p(2)))) throw fail(404, "NOT_FOUND");
            return null;
        });
        on("PUT", "donor-device-service/v1/rest/firebase", true, r -> {
            JsonObject body = r.json();
            own(r, s(body, "crmId"));
            if (s(body, "firebaseDeviceId") == null) throw fail(400, "MISSING_DEVICE_ID");
            body.addProperty("lastUpdatedTmst", LocalDateTime.now().withNano(0).toString());
            devices.put(s(body, "crmId"), body);
            return body;
        });
        on("DELETE", "donor-device-service/v1/rest/firebase", true, r -> {
            JsonObject body = r.json();
            JsonObject stored = devices.get(own(r, s(body, "crmId")));
            if (stored == null || !Objects.equals(s(stored, "firebaseDeviceId"), s(body, "firebaseDeviceId"))) throw fail(404, "NOT_FOUND");
            devices.remove(s(body, "crmId"));
            return null;
        });

        // questionnaire pass
        on("GET", "qpass-management/v1/rest/qpass/" + X + "/pdf", true, r -> {
            JsonObject d = donors.get(own(r, r.p(1)));
            if (!b(d, "hasQPass")) throw fail(404, "NOT_FOUND");
            return new Res(200, "application/pdf", pdf("Questionnaire pass " + s(d, "firstName") + " " + s(d, "lastName") + " " + s(d, "qPassDate"),
                    s(d, "qPassContent")));
        });
        on("POST", "qpass-proxy-service/WebSAHH", false, r -> questionnaire(r.form()));

        // clinics, events, schedules
        on("GET", "event-service/v1/rest/locationForBooking", false, r -> obj("location", searchLocations(r, false)));
        on("GET", "event-service/v1/rest/locationForFeaturedEvents", false, r -> obj("location", searchLocations(r, true)));
        on("GET", "event-service/v1/rest/eventForBooking", false, r -> {
            Set<String> sites = new HashSet<>(set(r.q("eventLocationIds")));
            sites.addAll(set(r.q("refSiteKeys")));
            JsonArray out = new JsonArray();
            for (JsonObject ev : events.values())
                if ((sites.isEmpty() || sites.contains(s(ev, "eventLocationId"))) && eventMatches(ev, r)) out.add(locationEvent(ev, donorOf(r)));
            return obj("locationEvents", out);
        });
        on("GET", "schedule-service/v1/rest/event/" + X + "/schedule", false, r -> {
            JsonObject ev = events.get(Long.parseLong(r.p(1)));
            if (ev == null) throw fail(404, "NOT_FOUND");
            Instant from = r.q("startInstant") == null ? Instant.MIN : Instant.parse(r.q("startInstant"));
            ZoneId zone = ZoneId.of(s(locations.get(ev.get("eventLocationId").getAsLong()), "timezone"));
            JsonArray out = new JsonArray();
            for (JsonObject sl : slots.values())
                if (ev.get("id").getAsLong() == sl.get("eventId").getAsLong() && (!r.qTrue("isAvailable") || free(sl) > 0)
                        && !LocalDate.parse(s(ev, "localEventDate")).atTime(LocalTime.parse(s(sl, "startTime"))).atZone(zone).toInstant().isBefore(from))
                    out.add(slotJson(sl));
            return out;
        });

        // donor appointments
        on("POST", "appointment-service/v2/rest/donor-appointments", true, r -> {
            JsonObject body = r.json();
            return obj("appointment", apptJson(book(own(r, s(body, "refDonorId")), null, body.get("timeslotId").getAsLong(), Set.of())), "errors", new JsonArray());
        });
        on("GET", AP + "donor-appointments", true, r -> {
            String crm = r.crm();
            int size = r.q("size") == null ? -1 : Integer.parseInt(r.q("size"));
            List<JsonObject> list = appts.values().stream().filter(a -> Objects.equals(crm, s(a, "refDonorId")))
                    .filter(a -> r.q("disposition") == null || r.q("disposition").equals(s(a, "disposition")))
                    .filter(a -> r.q("type") == null || r.q("type").equals(s(a, "type")))
                    .filter(a -> r.q("startDate") == null || dateOf(a).compareTo(day10(r.q("startDate"))) >= 0)
                    .sorted(Comparator.comparing(BackendStandIn::dateOf)).collect(Collectors.toList());
            return obj("results", list.stream().limit(size < 0 ? Long.MAX_VALUE : size).map(BackendStandIn::apptJson).collect(Collectors.toList()),
                    "totalCount", list.size());
        });
        on("DELETE", AP + "donor-appointments/" + X, true, r -> {
            cancel(ownAppt(r, Long.parseLong(r.p(1))));
            return null;
        });
        on("PUT", AP + "donor-appointments/" + X + "/reschedule", true, r -> {
            JsonObject old = ownAppt(r, Long.parseLong(r.p(1))), body = r.json();
            Set<Long> cancel = new HashSet<>(longs(body.get("appointmentsToCancel")));
            cancel.add(old.get("id").getAsLong());
            for (long id : cancel) ownAppt(r, id);
            JsonObject booked = book(s(old, "refDonorId"), null, body.get("timeslotId").getAsLong(), cancel);
            for (long id : cancel) cancel(appts.get(id));
            return obj("appointment", apptJson(booked), "errors", new JsonArray());
        });
        on("POST", AP + "donor-appointments/conflicts", true, r -> {
            JsonObject body = r.json(), proposed = body.getAsJsonObject("proposedAppointment");
            List<Long> ids = conflicts(own(r, s(proposed, "refDonorId")), proposed.get("timeslotId").getAsLong(), new HashSet<>(longs(body.get("excludedAppointmentIds"))));
            return ids.isEmpty() ? new JsonObject() : obj("errorCode", obj("code", "APPOINTMENT_CONFLICT", "description", "appointment conflict"), "message", "appointment conflict", "appointmentIds", ids);
        });
        on("GET", AP + "appointment-suggestions/" + X, true, r -> obj("suggestedTimeslots", suggestions(own(r, r.p(1)))));

        // group appointments and reservations
        on("GET", AP + "group-appointments", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : appts.values())
                if (Objects.equals(s(a, "refGroupId"), r.q("refGroupId")) && pending(a)
                        && (r.q("startDate") == null || dateOf(a).compareTo(r.q("startDate")) >= 0)) out.add(groupApptJson(a, r.crm()));
            return obj("results", out);
        });
        on("PUT", AP + "group-appointments/" + X, true, r -> {
            JsonObject a = groupAppt(Long.parseLong(r.p(1)));
            boolean assign = !longs(r.json()).isEmpty();
            String crm = r.crm();
            if (assign) {
                if (s(a, "refDonorId") != null) throw msFail(409, "APPOINTMENT_ALREADY_ASSIGNED");
                if (crm == null) throw msFail(403, "NO_DONOR_ACCOUNT");
                if (!conflicts(crm, a.get("timeslotId").getAsLong(), Set.of()).isEmpty()) throw msFail(409, "APPOINTMENT_CONFLICT");
                a.addProperty("refDonorId", crm);
            } else {
                if (s(a, "refDonorId") == null) throw msFail(409, "APPOINTMENT_NOT_ASSIGNED");
                if (!s(a, "refDonorId").equals(crm) && !isChampionOf(r.acct, s(a, "refGroupId"))) throw msFail(403, "FORBIDDEN");
                a.remove("refDonorId");
            }
            a.addProperty("version", a.get("version").getAsLong() + 1);
            return obj("appointment", apptJson(a));
        });
        on("PUT", AP + "group-appointments/" + X + "/reschedule", true, r -> {
            JsonObject from = groupAppt(Long.parseLong(r.p(1)));
            List<Long> ids = longs(r.json());
            JsonObject to = groupAppt(ids.isEmpty() ? -1 : ids.get(0));
            if (!Objects.equals(s(from, "refDonorId"), r.crm())) throw msFail(403, "FORBIDDEN");
            if (s(to, "refDonorId") != null) throw msFail(409, "APPOINTMENT_ALREADY_ASSIGNED");
            from.remove("refDonorId");
            if (!conflicts(r.crm(), to.get("timeslotId").getAsLong(), Set.of()).isEmpty()) {
                from.addProperty("refDonorId", r.crm());
                throw msFail(409, "APPOINTMENT_CONFLICT");
            }
            to.addProperty("refDonorId", r.crm());
            for (JsonObject a : List.of(from, to)) a.addProperty("version", a.get("version").getAsLong() + 1);
            return obj("appointment", apptJson(to));
        });
        on("POST", "appointment-service/v2/rest/group-appointments", true, r -> {
            JsonObject body = r.json();
            boolean partial = Boolean.TRUE.equals(bo(body, "allowPartialBooking"));
            JsonArray out = new JsonArray();
            List<JsonObject> made = new ArrayList<>();
            boolean failed = false;
            if (body.getAsJsonArray("groupBookingRequests").size() > Integer.parseInt(configs("globalConfigs").getOrDefault("group.reservation.max", "10")))
                throw msFail(400, "GROUP_RESERVATION_MAX_EXCEEDED");
            for (JsonElement e : body.getAsJsonArray("groupBookingRequests")) {
                JsonObject req = e.getAsJsonObject();
                String group = req.keySet().stream().filter(k -> !lc(k).contains("timeslot")).map(k -> s(req, k)).findFirst().orElse(null);
                long slot = req.keySet().stream().filter(k -> lc(k).contains("timeslot")).map(k -> req.get(k).getAsLong()).findFirst().orElse(-1L);
                if (!isChampionOf(r.acct, group)) throw msFail(403, "FORBIDDEN");
                try {
                    JsonObject a = book(null, group, slot, Set.of());
                    made.add(a);
                    out.add(obj("appointment", apptJson(a), "errors", new JsonArray()));
                } catch (Fail f) {
                    failed = true;
                    out.add(obj("errors", f.body.get("errors")));
                }
            }
            if (failed && !partial) {
                for (JsonObject a : made) { cancel(a); appts.remove(a.get("id").getAsLong()); }
                throw new Fail(409, obj("appointmentBookingResponses", out));
            }
            return obj("appointmentBookingResponses", out);
        });
        on("DELETE", "appointment-service/v1/rest/group-appointments", true, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray("appointments")) list.add(groupAppt(e.getAsJsonObject().get("id").getAsLong()));
            for (JsonObject a : list) if (!isChampionOf(r.acct, s(a, "refGroupId"))) throw msFail(403, "FORBIDDEN");
            for (JsonObject a : list) cancel(a);
            return null;
        });

        // organisations
        on("GET", GS + "getDonorMemberships/" + X, true, r -> {
            String crm = own(r, r.p(1));
            JsonArray out = new JsonArray();
            for (JsonObject m : memberships)
                if (crm.equals(s(m, "donorPartnerId"))) {
                    JsonObject o = org(s(m, "orgPartnerId"));
                    out.add(obj("name", s(o, "name"), "orgPartnerId", s(o, "orgPartnerId"), "pflId", s(o, "pflId"), "shareWithChamp", b(m, "shareWithChamp"),
                            "natOrg", b(o, "natOrg"), "natOrgPartnerId", s(o, "natOrgPartnerId"), "memberJoinedDate", s(m, "memberJoinedDate"),
                            "status", b(m, "active") ? "ACTIVE" : "INACTIVE"));
                }
            return obj("memberships", out);
        });
        on("POST", GS + "addDonorMembership", true, r -> {
            JsonObject body = r.json(), o = orgByPfl(s(body, "pflId"));
            String crm = own(r, s(body, "donorPartnerId"));
            if (membership(crm, s(o, "orgPartnerId")) != null) throw fail(409, "ALREADY_MEMBER");
            memberships.add(obj("donorPartnerId", crm, "orgPartnerId", s(o, "orgPartnerId"), "shareWithChamp", Boolean.TRUE.equals(bo(body, "shareWithChamp")),
                    "memberJoinedDate", LocalDate.now().toString(), "active", true));
            return null;
        });
        on("POST", GS + "delDonorMembership", true, r -> {
            JsonObject body = r.json();
            JsonObject m = membership(own(r, s(body, "donorPartnerId")), s(orgByPfl(s(body, "pflId")), "orgPartnerId"));
            if (m == null) throw fail(404, "NOT_FOUND");
            memberships.remove(m);
            return null;
        });
        on("PUT", GS + "updateDonorMembership", true, r -> {
            JsonObject body = r.json();
            JsonObject m = membership(own(r, s(body, "donorPartnerId")), s(orgByPfl(s(body, "pflId")), "orgPartnerId"));
            if (m == null) throw fail(404, "NOT_FOUND");
            m.addProperty("shareWithChamp", Boolean.TRUE.equals(bo(body, "shareWithChamp")));
            return null;
        });
        on("GET", GS + "getOrgList", true, r -> obj("orgData", orgs.values().stream()
                .filter(o -> r.q("pflId") == null || eq(r.q("pflId"), s(o, "pflId")))
                .filter(o -> r.q("name") == null || lc(s(o, "name")).contains(lc(r.q("name"))))
                .map(BackendStandIn::orgData).collect(Collectors.toList())));
        on("GET", GS + "getLocalOrgList", true, r -> obj("orgData", orgs.values().stream()
                .filter(o -> Objects.equals(s(o, "natOrgPartnerId"), r.q("orgPartnerId")))
                .filter(o -> r.q("name") == null || lc(s(o, "name")).contains(lc(r.q("name"))))
                .filter(o -> r.q("province") == null || eq(r.q("province"), s(o, "province")))
                .map(BackendStandIn::orgData).collect(Collectors.toList())));
        on("GET", GS + "getOrgProfile/" + X, true, r -> {
            JsonObject o = org(r.p(1)).deepCopy();
            List<JsonObject> members = memberships.stream().filter(m -> s(o, "orgPartnerId").equals(s(m, "orgPartnerId"))).collect(Collectors.toList());
            int year = LocalDate.now().getYear(), donated = 0, future = 0;
            for (JsonObject m : members) {
                for (JsonElement d : donations.getOrDefault(s(m, "donorPartnerId"), new JsonArray()))
                    if (s(d, "date").startsWith(String.valueOf(year))) donated++;
                if (appts.values().stream().anyMatch(a -> s(m, "donorPartnerId").equals(s(a, "refDonorId")) && pending(a) && !past(a))) future++;
            }
            o.addProperty("activeMembersCount", members.stream().filter(m -> b(m, "active")).count());
            o.addProperty("totalMembers", members.size());
            o.addProperty("totalMembersWithFutureAppts", future);
            o.addProperty("totalDonations", donated);
            o.addProperty("newMemberGoal", o.getAsJsonObject("currentPledges").get("newMemberGoal").getAsInt());
            return obj("orgData", o, "groupStatistics", obj("bpId", s(o, "pflId"), "organizationName", s(o, "name"), "partnerId", s(o, "orgPartnerId"),
                    "pledgeYear", year, "totalDonation", donated, "totalMembers", members.size(),
                    "totalPledge", o.getAsJsonObject("currentPledges").get("unitsPledged").getAsInt()));
        });
        on("GET", GS + "getIndustryList", false, r -> {
            String lang = "FR".equalsIgnoreCase(r.q("language")) ? "fr" : "en";
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("industries")) out.add(obj("code", s(e, "code"), "desc", s(e, lang)));
            return obj("industries", out);
        });
        on("PUT", GS + "updateLocalOrg/" + X, true, r -> {
            JsonObject o = org(r.p(1)), body = r.json();
            if (!isChampionOf(r.acct, r.p(1))) throw fail(403, "FORBIDDEN");
            for (String k : List.of("address", "industryCode", "orgCommData"))
                if (body.has(k) && !body.get(k).isJsonNull()) o.add(k, body.get(k));
            if (o.get("address").isJsonObject()) {
                o.addProperty("city", s(o.getAsJsonObject("address"), "city"));
                o.addProperty("province", s(o.getAsJsonObject("address"), "province"));
            }
            return null;
        });
        on("PATCH", GS + "organizations/" + X + "/currentPledges", true, r -> {
            JsonObject o = org(r.p(1)), body = r.json(), p = o.getAsJsonObject("currentPledges");
            if (!isChampionOf(r.acct, r.p(1))) throw fail(403, "FORBIDDEN");
            for (String k : body.keySet()) {
                if (body.get(k).isJsonNull()) continue;
                if (body.get(k).getAsInt() < 0) throw fail(400, "INVALID_PLEDGE");
                p.add(k, body.get(k));
            }
            return null;
        });
        on("GET", GS + "getOrgMembers", true, r -> {
            String id = r.q("orgPartnerId");
            JsonObject o = org(id);
            if (!isChampionOf(r.acct, id)) throw fail(403, "FORBIDDEN");
            JsonArray out = new JsonArray();
            for (JsonObject m : memberships) {
                // only the members who share their details with the champion are listed
                if (!id.equals(s(m, "orgPartnerId")) || !b(m, "shareWithChamp") || (r.qTrue("activeOnly") && !b(m, "active"))) continue;
                JsonObject d = donors.get(s(m, "donorPartnerId"));
                out.add(obj("donorPartnerId", s(m, "donorPartnerId"), "orgPartnerId", id, "pflId", s(o, "pflId"), "nationalOrgPartnerId", s(o, "natOrgPartnerId"),
                        "nationalOrg", b(o, "natOrg"), "orgStatus", s(o, "status"), "name", s(o, "name"), "memberJoinedDate", s(m, "memberJoinedDate"),
                        "active", b(m, "active"), "shareWithChamp", true, "firstName", s(d, "firstName"), "lastName", s(d, "lastName"), "email", s(d, "email")));
            }
            return obj("membersList", out);
        });
    }

    // ---------------------------------------------------------------- state

    static synchronized void load(JsonObject s) {
        seed = s;
        for (Map<?, ?> m : List.of(accounts, donors, champions, contacts, devices, orgs, tokens, donations, tests, favourites, locations, events, slots, appts))
            m.clear();
        memberships.clear();
        nextId = 50000;
        for (JsonElement e : s.getAsJsonArray("accounts")) accounts.put(lc(s(e, "loginId")), e.getAsJsonObject().deepCopy());
        for (JsonElement e : s.getAsJsonArray("donors")) donors.put(s(e, "crmId"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : s.getAsJsonArray("champions")) champions.put(s(e, "crmId"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : s.getAsJsonArray("locations")) {
            JsonObject loc = e.getAsJsonObject().deepCopy();
            JsonArray evs = (JsonArray) loc.remove("events");
            locations.put(loc.get("refSiteKey").getAsLong(), loc);
            for (JsonElement ee : evs) {
                JsonObject se = ee.getAsJsonObject();
                long id = se.get("id").getAsLong();
                LocalTime start = LocalTime.parse(s(se.get("hours").getAsJsonArray().get(0))), end = LocalTime.parse(s(se.get("hours").getAsJsonArray().get(1)));
                events.put(id, obj("id", id, "refEventKey", se.get("refEventKey").getAsLong(), "eventLocationId", loc.get("refSiteKey").getAsLong(),
                        "collectionType", s(se, "collectionType"), "eventStatus", "CONFIRMED", "localEventDate", LocalDate.now().plusDays(i(se, "day")).toString(),
                        "startTime", start.toString() + ":00", "endTime", end.toString() + ":00", "onHold", b(se, "onHold"), "closedToPublic", false,
                        "publishToWebInd", true));
                int n = 0;
                for (LocalTime t = start; t.isBefore(end); t = t.plusMinutes(15), n++)
                    slots.put(id * 100 + n, obj("id", id * 100 + n, "eventId", id, "startTime", t + ":00", "endTime", t.plusMinutes(15) + ":00",
                            "capacity", i(se, "capacity"), "booked", 0));
            }
        }
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("donations").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement d : e.getValue().getAsJsonArray()) {
                JsonObject loc = locations.get(d.getAsJsonObject().get("siteKey").getAsLong());
                list.add(obj("date", LocalDate.now().minusDays(i(d, "daysAgo")).toString(), "donationType", s(d, "donationType"),
                        "location", s(loc, "name"), "siteCode", s(loc, "siteCode")));
            }
            donations.put(e.getKey(), list);
        }
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("tests").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement t : e.getValue().getAsJsonArray()) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                o.addProperty("testDateTime", LocalDate.now().minusDays(i(o.remove("daysAgo"))) + " 09:00:00");
                list.add(o);
            }
            tests.put(e.getKey(), list);
        }
        s.getAsJsonObject("contactInformation").entrySet().forEach(e -> contacts.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy()));
        s.getAsJsonObject("favourites").entrySet().forEach(e -> favourites.put(e.getKey(), new LinkedHashSet<>(longs(e.getValue()))));
        for (JsonElement e : s.getAsJsonArray("orgs")) orgs.put(s(e, "orgPartnerId"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : s.getAsJsonArray("memberships")) memberships.add(e.getAsJsonObject().deepCopy());
        for (String kind : List.of("appointments", "groupAppointments"))
            for (JsonElement e : s.getAsJsonArray(kind)) {
                JsonObject a = book(s(e, "refDonorId"), s(e, "refGroupId"), e.getAsJsonObject().get("slotOf").getAsLong() * 100 + i(e, "slot"), Set.of());
                appts.remove(a.get("id").getAsLong());
                a.addProperty("id", e.getAsJsonObject().get("id").getAsLong());
                appts.put(a.get("id").getAsLong(), a);
            }
    }

    static Map<String, String> configs(String name) {
        Map<String, String> out = new LinkedHashMap<>();
        seed.getAsJsonObject(name).entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsString().replace("{base}", base)));
        return out;
    }

    static JsonObject account(String login) {
        JsonObject a = accounts.get(lc(login));
        if (a == null) throw fail(404, "NOT_FOUND");
        return a;
    }

    static JsonObject accountByCrm(String crm) {
        return accounts.values().stream().filter(a -> crm.equals(s(a, "crmId")) || crm.equals(s(a, "championCrmId"))).findFirst()
                .orElseThrow(() -> fail(404, "NOT_FOUND"));
    }

    /** The account must be the one the token was issued for. */
    static JsonObject self(Req r, JsonObject a) {
        if (a != r.acct) throw fail(403, "FORBIDDEN");
        return a;
    }

    /** The donor crmId must be the token holder's own; returns it. */
    static String own(Req r, String crm) {
        if (crm == null || !donors.containsKey(crm)) throw msFail(404, "DONOR_NOT_FOUND");
        if (!crm.equals(r.crm())) throw msFail(403, "FORBIDDEN");
        return crm;
    }

    static String loginOf(String crm) {
        return accounts.values().stream().filter(a -> crm.equals(s(a, "crmId"))).map(a -> s(a, "loginId")).findFirst().orElse(null);
    }

    static boolean donorEmail(JsonObject a) {
        JsonObject d = donors.get(s(a, "crmId"));
        return d != null && eq(s(d, "email"), s(a, "loginId"));
    }

    static void rename(JsonObject a, String login) {
        String old = lc(s(a, "loginId"));
        accounts.remove(old);
        a.addProperty("loginId", login);
        a.remove("pendingEmail");
        accounts.put(lc(login), a);
        tokens.replaceAll((t, l) -> l.equals(old) ? lc(login) : l);
    }

    static void setPassword(JsonObject a, String password) {
        int max = Integer.parseInt(configs("globalConfigs").getOrDefault("max.password.length", "64"));
        if (password == null || password.length() < 8 || password.length() > max || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*"))
            throw fail(406, "PASSWORD_POLICY_NOT_MET");
        a.addProperty("password", password);
    }

    /** Activation of an account made for an existing donor or champion: key, new password, verified. */
    static void activate(JsonObject a, JsonObject body) {
        String key = s(body, "activationKey"), reset = s(body, "passwordResetToken");
        if (!(key != null && key.equals(s(a, "verificationKey"))) && !(reset != null && reset.equals(s(a, "resetToken")))) throw fail(400, "INVALID_KEY");
        setPassword(a, s(body, "newPassword"));
        a.addProperty("verified", true);
        a.remove("resetToken");
    }

    static String find(JsonObject o, String... parts) {
        for (String p : parts)
            for (String k : o.keySet())
                if (lc(k).contains(p) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        return null;
    }

    /**
     * Sign-up (no owner) or a champion creating a donor account (owner = champion's account): links an existing donor found by
     * donor number and last name, or creates a new donor record.
     */
    static JsonObject signUp(JsonObject body, JsonObject owner) {
        String email = owner == null ? find(body, "email", "login") : s(owner, "loginId");
        String number = find(body, "donornumber", "donorid", "makid", "donor"), last = find(body, "lastname"), dob = find(body, "birth", "dob");
        if (email == null || !email.contains("@")) throw fail(400, "INVALID_EMAIL");
        if (owner == null && accounts.containsKey(lc(email))) throw msFail(409, "account.ldap.username.exists");
        JsonObject donor = null;
        if (number != null && !number.isBlank()) {
            donor = donors.values().stream().filter(d -> number.equals(String.valueOf(s(d, "makId")).replaceAll("\\D", "")) || number.equals(s(d, "crmId"))).findFirst()
                    .orElseThrow(() -> msFail(404, "donor.create.partner.mak.id.not.found"));
            if (!eq(last, s(donor, "lastName")) || (dob != null && !day10(dob).equals(s(donor, "dateOfBirth")))) throw fail(412, "DONOR_DETAILS_MISMATCH");
            if (loginOf(s(donor, "crmId")) != null) throw fail(409, "ACCOUNT_EXISTS");
        } else {
            int minAge = Integer.parseInt(configs("globalConfigs").getOrDefault("donor.minimum.age.to.create.in.years", "17"));
            if (dob != null && LocalDate.parse(day10(dob)).plusYears(minAge).isAfter(LocalDate.now())) throw fail(412, "USER_INELIGIBLE");
            String crm = String.valueOf(nextId++);
            donor = obj("crmId", Long.parseLong(crm), "firstName", find(body, "firstname"), "lastName", last, "dateOfBirth", dob == null ? null : day10(dob),
                    "postalCode", find(body, "postal"), "mobilePhone", find(body, "phone"), "languagePreference", find(body, "language"),
                    "onlineMakIdReg", false, "requiresLoginChange", false, "hasQPass", false);
            donors.put(crm, donor);
        }
        donor.addProperty("email", email);
        if (find(body, "recruitment") != null) donor.addProperty("recruitmentTrackingId", find(body, "recruitment"));
        if (owner != null) {
            owner.addProperty("crmId", s(donor, "crmId"));
        } else {
            String password = find(body, "password");
            JsonObject a = obj("loginId", email, "crmId", s(donor, "crmId"), "verified", false, "verificationKey", "VK" + (nextId++));
            setPassword(a, password);
            accounts.put(lc(email), a);
            System.out.println("Backend stand-in: verification key for " + email + ": " + s(a, "verificationKey"));
        }
        return donorJson(s(donor, "crmId"), false, false);
    }

    static JsonObject[] pair(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (String v : strings(r.json())) {
            // linked accounts share both ids: an id names the account not yet found that carries it
            accounts.values().stream().filter(x -> !found.contains(x) && (lc(v).equals(lc(s(x, "loginId"))) || v.equals(s(x, "crmId"))
                    || v.equals(s(x, "championCrmId")))).findFirst().ifPresent(found::add);
            if (found.size() == 2) break;
        }
        if (found.size() < 2) throw fail(404, "NOT_FOUND");
        if (!found.contains(r.acct)) throw fail(403, "FORBIDDEN");
        return found.toArray(new JsonObject[0]);
    }

    static JsonObject donorJson(String crm, boolean history, boolean future) {
        JsonObject d = donors.get(crm).deepCopy();
        d.addProperty("loginId", loginOf(crm));
        JsonArray list = donations.getOrDefault(crm, new JsonArray());
        d.addProperty("totalDonations", list.size());
        Map<String, String> last = new HashMap<>();
        for (JsonElement e : list) {
            String type = s(e, "donationType"), kind = type.contains("PLASMA") ? "Plasma" : type.contains("PLATELET") ? "Platelets" : "WholeBlood";
            last.merge(kind, s(e, "date"), (a, b) -> a.compareTo(b) > 0 ? a : b);
            if (last.getOrDefault("any", "").compareTo(s(e, "date")) < 0) {
                last.put("any", s(e, "date"));
                d.addProperty("lastDonationDate", s(e, "date"));
                d.addProperty("lastDonationType", type);
                d.addProperty("lastDonationSiteCode", s(e, "siteCode"));
                d.addProperty("lastDonationLocation", s(e, "location"));
            }
        }
        for (String kind : List.of("WholeBlood", "Plasma", "Platelets"))
            if (last.containsKey(kind)) d.addProperty("lastDonationDate" + kind, last.get(kind));
        LocalDate any = last.containsKey("any") ? LocalDate.parse(last.get("any")) : null;
        LocalDate wb = last.containsKey("WholeBlood") ? LocalDate.parse(last.get("WholeBlood")).plusDays(GAP_WHOLE_BLOOD) : null;
        if (any != null) {
            wb = wb == null || wb.isBefore(any.plusDays(7)) ? any.plusDays(7) : wb;
            d.addProperty("nextEligibilityDateWholeBlood", wb.toString());
            d.addProperty("nextEligibilityDatePlasma", any.plusDays(7).toString());
            d.addProperty("nextEligibilityDatePdcSourcePlasma", any.plusDays(7).toString());
            d.addProperty("nextEligibilityDatePlatelets", any.plusDays(14).toString());
            d.addProperty("lastEligibilityDate", any.toString());
        }
        if (history) d.add("donationHistory", list);
        if (future) d.add("futureAppointments", GSON.toJsonTree(appts.values().stream()
                .filter(a -> crm.equals(s(a, "refDonorId")) && pending(a) && !past(a)).map(BackendStandIn::apptJson).collect(Collectors.toList())));
        return d;
    }

    static JsonObject championJson(String crm) {
        JsonObject c = champions.get(crm).deepCopy();
        c.add("orgData", GSON.toJsonTree(orgs.values().stream().filter(o -> isContact(o, crm)).map(BackendStandIn::orgData).collect(Collectors.toList())));
        return c;
    }

    static boolean isContact(JsonObject o, String crm) {
        for (JsonElement c : o.getAsJsonArray("contactList")) if (crm.equals(s(c, "contactPartnerId"))) return true;
        return false;
    }

    static boolean isChampionOf(JsonObject acct, String orgId) {
        return acct != null && s(acct, "championCrmId") != null && orgs.containsKey(orgId) && isContact(orgs.get(orgId), s(acct, "championCrmId"));
    }

    static JsonObject org(String id) {
        JsonObject o = id == null ? null : orgs.get(id);
        if (o == null) throw fail(404, "NOT_FOUND");
        return o;
    }

    static JsonObject orgByPfl(String pfl) {
        return orgs.values().stream().filter(o -> eq(pfl, s(o, "pflId"))).findFirst().orElseThrow(() -> fail(404, "NOT_FOUND"));
    }

    static JsonObject orgData(JsonObject o) {
        return obj("city", s(o, "city"), "name", s(o, "name"), "orgPartnerId", s(o, "orgPartnerId"), "partnerTypes", o.get("partnerTypes"),
                "pflId", s(o, "pflId"), "province", s(o, "province"), "status", s(o, "status"), "national", b(o, "natOrg"));
    }

    static JsonObject membership(String crm, String orgId) {
        return memberships.stream().filter(m -> crm.equals(s(m, "donorPartnerId")) && orgId.equals(s(m, "orgPartnerId"))).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- clinics and appointments

    static int free(JsonObject slot) { return i(slot, "capacity") - i(slot, "booked"); }

    static int available(JsonObject ev) {
        return slots.values().stream().filter(sl -> sl.get("eventId").getAsLong() == ev.get("id").getAsLong()).mapToInt(BackendStandIn::free).sum();
    }

    static boolean typeMatches(String wanted, String type) {
        for (String w : wanted.split(",")) {
            if (w.equals("WHOLE_BLOOD") || w.equals("WHOLEBLOOD")) { if (type.equals("WHOLEBLOOD")) return true; }
            else if (w.contains("PLASMA")) { if (type.contains("PLASMA")) return true; }
            else if (w.equals(type)) return true;
        }
        return false;
    }

    static String donorOf(Req r) {
        return r.q("donorUsernameCrmId") != null ? r.q("donorUsernameCrmId") : r.crm();
    }

    static boolean eventMatches(JsonObject ev, Req r) {
        String d = s(ev, "localEventDate");
        if (d.compareTo(LocalDate.now().toString()) < 0) return false;
        if (r.q("startDate") != null && d.compareTo(r.q("startDate")) < 0) return false;
        if (r.q("endDate") != null && d.compareTo(r.q("endDate")) > 0) return false;
        if (r.q("collectionTypes") != null && !typeMatches(r.q("collectionTypes"), s(ev, "collectionType"))) return false;
        if (!set(r.q("refEventKeys")).isEmpty() && !set(r.q("refEventKeys")).contains(s(ev, "refEventKey"))) return false;
        if (!set(r.q("eventStatuses")).isEmpty() && !set(r.q("eventStatuses")).contains(s(ev, "eventStatus"))) return false;
        if (r.q("onHold") != null && b(ev, "onHold") != r.qTrue("onHold")) return false;
        if (r.q("closedToPublic") != null && b(ev, "closedToPublic") != r.qTrue("closedToPublic")) return false;
        if (r.q("publishedToWeb") != null && b(ev, "publishToWebInd") != r.qTrue("publishedToWeb")) return false;
        String min = r.q("minimalCapacityAvailableExcludingOverbooking");
        return min == null || available(ev) >= Integer.parseInt(min);
    }

    static JsonObject locationEvent(JsonObject ev, String donor) {
        JsonArray reasons = new JsonArray();
        int free = available(ev);
        if (free == 0) reasons.add("FULL");
        if (b(ev, "onHold")) reasons.add("ON_HOLD");
        if (donor != null && appts.values().stream().anyMatch(a -> donor.equals(s(a, "refDonorId")) && pending(a) && s(ev, "localEventDate").equals(dateOf(a))))
            reasons.add("DONOR_HAS_APPOINTMENT");
        return obj("id", ev.get("id"), "refEventKey", ev.get("refEventKey"), "eventLocationId", ev.get("eventLocationId"),
                "collectionType", s(ev, "collectionType"), "eventStatus", s(ev, "eventStatus"), "eventDate", s(ev, "localEventDate"),
                "startTime", s(ev, "startTime"), "eventHours", arr(obj("startTime", s(ev, "startTime"), "endTime", s(ev, "endTime"))),
                "notBookableReasonCode", reasons, "onHold", b(ev, "onHold"), "closedToPublic", b(ev, "closedToPublic"),
                "capacityAvailable", free, "capacityAvailableExcludingOverbooking", free);
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static List<JsonObject> searchLocations(Req r, boolean featured) {
        Double lat = num(r.q("latitude")), lon = num(r.q("longitude"));
        String text = r.q("fullSearchAddressString");
        if (text != null && lat == null)
            for (Map.Entry<String, JsonElement> p : seed.getAsJsonObject("placeCoordinates").entrySet())
                if (lc(text).contains(lc(p.getKey()))) {
                    lat = p.getValue().getAsJsonArray().get(0).getAsDouble();
                    lon = p.getValue().getAsJsonArray().get(1).getAsDouble();
                }
        boolean textOnly = text != null && lat == null;
        Double max = num(r.q("maxDistanceKilometers"));
        Set<String> sites = set(r.q("eventLocationIds"));
        String donor = donorOf(r);
        Set<Long> favs = new HashSet<>();
        for (String c : set(r.q("favouriteClinicCrmIds"))) favs.addAll(favourites.getOrDefault(c, Set.of()));
        if (r.qTrue("searchByFavouriteLocations") && donor != null) favs.addAll(favourites.getOrDefault(donor, Set.of()));
        boolean byFavourites = r.qTrue("searchByFavouriteLocations") || r.q("favouriteClinicCrmIds") != null;
        Set<Long> myFavs = donor == null ? Set.of() : favourites.getOrDefault(donor, Set.of());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject loc : locations.values()) {
            long key = loc.get("refSiteKey").getAsLong();
            if ((featured && !b(loc, "featuredLocation")) || (!sites.isEmpty() && !sites.contains(String.valueOf(key))) || (byFavourites && !favs.contains(key)))
                continue;
            if (textOnly && !(lc(s(loc, "name") + " " + s(loc, "city") + " " + s(loc, "address") + " " + s(loc, "postalCode")).contains(lc(text)))) continue;
            JsonObject o = loc.deepCopy();
            if (lat != null && lon != null) {
                double d = km(lat, lon, loc.get("latitude").getAsDouble(), loc.get("longitude").getAsDouble());
                if (max != null && d > max && r.q("refEventKeys") == null) continue;
                o.addProperty("distanceInKilometers", Math.round(d * 10) / 10.0);
            }
            JsonArray evs = new JsonArray();
            for (JsonObject ev : events.values())
                if (ev.get("eventLocationId").getAsLong() == key && eventMatches(ev, r)) evs.add(locationEvent(ev, donor));
            if (evs.isEmpty()) continue;
            o.add("locationEvent", evs);
            o.addProperty("favouriteLocation", myFavs.contains(key));
            out.add(o);
        }
        if ("LOCATION_DISTANCE".equals(r.q("sortField1")))
            out.sort(Comparator.comparingDouble(o -> o.has("distanceInKilometers") ? o.get("distanceInKilometers").getAsDouble() : 0));
        else if ("EVENT_LOCAL_DATE".equals(r.q("sortField1")))
            out.sort(Comparator.comparing(o -> s(o.getAsJsonArray("locationEvent").get(0), "eventDate")));
        return out;
    }

    static JsonObject slotJson(JsonObject sl) {
        return obj("id", sl.get("id"), "eventId", sl.get("eventId"), "startTime", s(sl, "startTime"), "endTime", s(sl, "endTime"), "active", true,
                "timeslotCapacity", arr(obj("id", sl.get("id"), "timeslotId", sl.get("id"), "appointmentType", "APPOINTMENT",
                        "totalCapacity", i(sl, "capacity"), "booked", i(sl, "booked"), "version", 1)));
    }

    static JsonObject slotOf(JsonObject a) { return slots.get(a.get("timeslotId").getAsLong()); }
    static JsonObject eventOf(JsonObject a) { return events.get(slotOf(a).get("eventId").getAsLong()); }
    static String dateOf(JsonObject a) { return s(eventOf(a), "localEventDate"); }
    static boolean pending(JsonObject a) { return "PENDING".equals(s(a, "disposition")); }
    static boolean past(JsonObject a) { return dateOf(a).compareTo(LocalDate.now().toString()) < 0; }

    /** A clinic location as the app's Location reads it, with whether it is one of the donor's favourites. */
    static JsonObject locationJson(long key, String crm) {
        JsonObject loc = locations.get(key).deepCopy();
        loc.addProperty("clinicTypeName", s(loc, "clinicType"));
        loc.addProperty("favouriteLocation", crm != null && favourites.getOrDefault(crm, Set.of()).contains(key));
        return loc;
    }

    static JsonObject apptJson(JsonObject a) {
        JsonObject o = a.deepCopy(), ev = eventOf(a);
        o.add("timeslot", slotJson(slotOf(a)));
        o.add("event", ev.deepCopy());
        o.add("eventLocation", locationJson(ev.get("eventLocationId").getAsLong(), s(a, "refDonorId")));
        JsonArray reasons = new JsonArray();
        if (past(a)) reasons.add("IN_THE_PAST");
        if (!pending(a) && s(a, "refDonorId") != null) reasons.add("NOT_PENDING");
        o.add("notCancellableReasonCodes", reasons);
        return o;
    }

    /** The donor's own pending appointments too close to the given timeslot: same day, or whole blood within the whole blood gap. */
    static List<Long> conflicts(String crm, long slotId, Set<Long> excluded) {
        JsonObject slot = slots.get(slotId);
        if (slot == null) throw msFail(404, "TIMESLOT_NOT_FOUND");
        JsonObject ev = events.get(slot.get("eventId").getAsLong());
        LocalDate day = LocalDate.parse(s(ev, "localEventDate"));
        List<Long> out = new ArrayList<>();
        for (JsonObject a : appts.values()) {
            if (!crm.equals(s(a, "refDonorId")) || !pending(a) || excluded.contains(a.get("id").getAsLong())) continue;
            long days = Math.abs(ChronoUnit.DAYS.between(day, LocalDate.parse(dateOf(a))));
            boolean bothWb = "WHOLEBLOOD".equals(s(ev, "collectionType")) && "WHOLEBLOOD".equals(s(eventOf(a), "collectionType"));
            if (days == 0 || (bothWb && days < GAP_WHOLE_BLOOD)) out.add(a.get("id").getAsLong());
        }
        return out;
    }

    static JsonObject book(String crm, String group, long slotId, Set<Long> excluded) {
        JsonObject slot = slots.get(slotId);
        if (slot == null) throw msFail(404, "TIMESLOT_NOT_FOUND");
        if (free(slot) <= 0) throw msFail(409, "TIMESLOT_FULL");
        if (s(events.get(slot.get("eventId").getAsLong()), "localEventDate").compareTo(LocalDate.now().toString()) < 0) throw msFail(409, "IN_THE_PAST");
        if (crm != null) {
            List<Long> clash = conflicts(crm, slotId, excluded);
            if (!clash.isEmpty()) throw msFail(409, "APPOINTMENT_CONFLICT", "appointmentIds", clash);
        }
        long id = nextId++;
        JsonObject a = obj("id", id, "type", "APPOINTMENT", "refDonorId", crm, "refGroupId", group, "timeslotId", slotId,
                "confirmationNumber", "CN" + id, "version", 1, "disposition", "PENDING", "comments", "");
        slot.addProperty("booked", i(slot, "booked") + 1);
        appts.put(id, a);
        return a;
    }

    static void cancel(JsonObject a) {
        if (!pending(a)) throw msFail(409, "APPOINTMENT_NOT_PENDING");
        if (past(a)) throw msFail(403, "IN_THE_PAST");
        a.addProperty("disposition", s(a, "refGroupId") != null && s(a, "refDonorId") == null ? "CANCELLED" : "DONORCANCEL");
        slotOf(a).addProperty("booked", i(slotOf(a), "booked") - 1);
    }

    static JsonObject ownAppt(Req r, long id) {
        JsonObject a = appts.get(id);
        if (a == null || s(a, "refGroupId") != null && s(a, "refDonorId") == null) throw msFail(404, "APPOINTMENT_NOT_FOUND");
        if (!Objects.equals(s(a, "refDonorId"), r.crm())) throw msFail(403, "FORBIDDEN");
        return a;
    }

    static JsonObject groupAppt(long id) {
        JsonObject a = appts.get(id);
        if (a == null || s(a, "refGroupId") == null || !pending(a)) throw msFail(404, "APPOINTMENT_NOT_FOUND");
        return a;
    }

    static JsonObject groupApptJson(JsonObject a, String crm) {
        JsonObject o = apptJson(a);
        JsonArray reasons = new JsonArray();
        if (past(a)) reasons.add("IN_THE_PAST");
        if (s(a, "refDonorId") != null) {
            reasons.add("ALREADY_BOOKED");
            JsonObject d = donors.get(s(a, "refDonorId"));
            o.add("donorInformation", obj("crmId", s(d, "crmId"), "firstName", s(d, "firstName"), "lastName", s(d, "lastName")));
        }
        o.add("notBookableReasonCodes", reasons);
        JsonArray details = new JsonArray();
        if (crm != null && donors.containsKey(crm) && !crm.equals(s(a, "refDonorId"))) {
            LocalDate day = LocalDate.parse(dateOf(a));
            for (long id : conflicts(crm, a.get("timeslotId").getAsLong(), Set.of(a.get("id").getAsLong())))
                details.add(obj("appointmentId", id, "daysOverlapped",
                        GAP_WHOLE_BLOOD - Math.abs(ChronoUnit.DAYS.between(day, LocalDate.parse(dateOf(appts.get(id)))))));
        }
        o.add("gapValidationResult", obj("valid", details.isEmpty(), "conflictDetails", details));
        return o;
    }

    /** Earliest free timeslots at the donor's last donation site (else favourites, else all), of the last donation's type, once eligible. */
    static List<JsonObject> suggestions(String crm) {
        JsonObject d = donorJson(crm, false, false);
        String type = s(d, "lastDonationType") == null ? "WHOLEBLOOD" : s(d, "lastDonationType");
        String kind = type.contains("PLASMA") ? "Plasma" : type.contains("PLATELET") ? "Platelets" : "WholeBlood";
        LocalDate from = LocalDate.now().plusDays(1);
        if (s(d, "nextEligibilityDate" + kind) != null && LocalDate.parse(s(d, "nextEligibilityDate" + kind)).isAfter(from))
            from = LocalDate.parse(s(d, "nextEligibilityDate" + kind));
        Set<Long> sites = new LinkedHashSet<>();
        for (JsonObject loc : locations.values()) if (Objects.equals(s(loc, "siteCode"), s(d, "lastDonationSiteCode"))) sites.add(loc.get("refSiteKey").getAsLong());
        sites.addAll(favourites.getOrDefault(crm, Set.of()));
        if (sites.isEmpty()) sites.addAll(locations.keySet());
        String day = from.toString();
        return slots.values().stream().filter(sl -> {
            JsonObject ev = events.get(sl.get("eventId").getAsLong());
            return free(sl) > 0 && !b(ev, "onHold") && sites.contains(ev.get("eventLocationId").getAsLong()) && typeMatches(type, s(ev, "collectionType"))
                    && s(ev, "localEventDate").compareTo(day) >= 0 && conflicts(crm, sl.get("id").getAsLong(), Set.of()).isEmpty();
        }).sorted(Comparator.comparing((JsonObject sl) -> s(events.get(sl.get("eventId").getAsLong()), "localEventDate")).thenComparing(sl -> s(sl, "startTime")))
                .limit(3).map(sl -> {
                    JsonObject o = slotJson(sl), ev = events.get(sl.get("eventId").getAsLong()).deepCopy();
                    ev.add("eventHours", arr(obj("startTime", s(ev, "startTime"), "endTime", s(ev, "endTime"))));
                    o.add("event", ev);
                    o.add("eventLocation", locationJson(ev.get("eventLocationId").getAsLong(), crm));
                    return o;
                }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- questionnaire form and PDF

    static final String[] QUESTIONS = {"Are you feeling well today?", "Have you travelled outside the country in the last 3 weeks?",
            "Have you had a tattoo or piercing in the last 3 months?"};

    /**
     * The questionnaire web form: the first post (donor details) gets the form, with a session cookie as a form server sets;
     * a post with every answer gets the pass PDF.
     */
    static Res questionnaire(Map<String, String> form) {
        JsonObject d = donors.values().stream().filter(x -> eq(s(x, "makId"), form.get("cbs_mak_id"))).findFirst().orElse(null);
        if (d == null || !("HQ" + s(d, "crmId")).equals(form.get("questCode")))
            return new Res(400, "text/html; charset=UTF-8", "<html><body><p>Questionnaire not available.</p></body></html>".getBytes(UTF_8));
        boolean done = true;
        StringBuilder answers = new StringBuilder(), html = new StringBuilder("<html><body><form id='q'><input type='hidden' name='cbs_mak_id' value='" + s(d, "makId")
                + "'/><input type='hidden' name='questCode' value='" + form.get("questCode") + "'/>");
        for (int i = 0; i < QUESTIONS.length; i++) {
            done &= form.containsKey("q" + i);
            answers.append(i == 0 ? "" : ",").append(form.get("q" + i));
            html.append("<p>").append(QUESTIONS[i]).append("</p>");
            for (String v : List.of("yes", "no")) html.append("<label><input type='radio' name='q").append(i).append("' value='").append(v).append("'/>").append(v).append("</label>");
        }
        if (!done) {
            html.append("</form><button onclick=\"Android.onSubmitQuestionnaire(new URLSearchParams(new FormData(document.getElementById('q'))).toString())\">Submit</button></body></html>");
            return new Res(200, "text/html; charset=UTF-8", html.toString().getBytes(UTF_8), "QSESSION=" + UUID.randomUUID() + "; Path=/; HttpOnly");
        }
        d.addProperty("hasQPass", true);
        d.addProperty("qPassDate", LocalDate.now().toString());
        d.addProperty("qPassContent", s(d, "makId") + "|" + LocalDate.now() + "|" + answers);
        return new Res(200, "application/pdf", pdf("Questionnaire pass " + s(d, "firstName") + " " + s(d, "lastName") + " " + LocalDate.now(),
                s(d, "qPassContent")));
    }

    /**
     * A one-page PDF showing one line of text and, given a pass content, that content as a DataMatrix code 100 points wide
     * inside the box where QPassService reads it (x 398 to 526, y 500 to 628 points from the top of the page).
     */
    static byte[] pdf(String text, String pass) {
        String t = text.replaceAll("[()\\\\]", "");
        StringBuilder content = new StringBuilder("BT /F1 18 Tf 72 720 Td (" + t + ") Tj ET");
        if (pass != null) {
            BitMatrix m = new DataMatrixWriter().encode(pass, BarcodeFormat.DATA_MATRIX, 0, 0);
            double cell = 100.0 / Math.max(m.getWidth(), m.getHeight());
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++)
                    if (m.get(x, y)) content.append(String.format(Locale.ROOT, "\n%.2f %.2f %.2f %.2f re", 412 + x * cell, 792 - 514 - (y + 1) * cell, cell, cell));
            content.append(" f");
        }
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int at = sb.length();
        sb.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return sb.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray filter(JsonArray in, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static String s(JsonElement e) { return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static String s(JsonElement o, String k) { return o == null || !o.isJsonObject() ? null : s(o.getAsJsonObject().get(k)); }
    static boolean b(JsonElement o, String k) { return Boolean.TRUE.equals(bo(o, k)); }
    static Boolean bo(JsonElement o, String k) { String v = s(o, k); return v == null ? null : Boolean.valueOf(v); }
    static int i(JsonElement o, String k) { String v = s(o, k); return v == null ? 0 : Integer.parseInt(v); }
    static int i(JsonElement e) { return e.getAsInt(); }
    static String lc(String v) { return v == null ? "" : v.trim().toLowerCase(Locale.ROOT); }
    static boolean eq(String a, String b) { return a != null && b != null && a.trim().equalsIgnoreCase(b.trim()); }
    static String day10(String d) { return d == null ? null : d.length() > 10 ? d.substring(0, 10) : d; }
    static String dec(String v) { return URLDecoder.decode(v, UTF_8); }
    static Double num(String v) { try { return v == null ? null : Double.valueOf(v); } catch (NumberFormatException e) { return null; } }

    static Set<String> set(String csv) {
        return csv == null || csv.isBlank() ? Set.of() : Arrays.stream(csv.split(",")).map(String::trim).collect(Collectors.toSet());
    }

    /** Every primitive value in a JSON tree, in order. */
    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) out.add(e.getAsString());
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.addAll(strings(x));
        else for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.addAll(strings(x.getValue()));
        return out;
    }

    /** Every whole number in a JSON tree, in order. */
    static List<Long> longs(JsonElement e) {
        return strings(e).stream().filter(v -> v.matches("-?\\d+")).map(Long::valueOf).collect(Collectors.toList());
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isBlank()) return out;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq < 0) out.put(dec(kv), "");
            else out.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
        }
        return out;
    }
}
