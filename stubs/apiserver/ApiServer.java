/*
 * Stand-in for the app's REST API server (the real one can't be had here).
 * A small HTTP server on 127.0.0.1 that keeps users, tokens, OTPs, posts, photos and favourites
 * in memory; every answer is computed from what was stored. No mail is sent: OTPs and reset
 * links are printed to System.out instead. Run: java -cp gson.jar:. apiserver.ApiServer [port]
 */
package apiserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?<!file)name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private static final class User {
        String id, name, email, password, phone, city, country, pincode, role;
        JsonElement loc = JsonNull.INSTANCE;
        JsonArray carring = new JsonArray();
        boolean verified;
    }
    private record Breed(String id, String name, String category) {}
    private static final class Post {
        String id, ownerId, categoryId, breedId, reason;
        JsonObject fields;                       // the request body, as sent
        boolean active = true;
        final List<String> photos = new ArrayList<>();
    }
    private record Part(String name, String filename, byte[] data) {}
    private record Reply(int status, String body) {}   // body null = no content
    @SuppressWarnings("serial")
    private static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, User> users = new LinkedHashMap<>();          // id -> user
    private final Map<String, String> tokens = new HashMap<>();             // token -> user id
    private final Map<String, String> otps = new HashMap<>();               // email -> otp
    private final Map<String, String> categories = new LinkedHashMap<>();   // id -> name
    private final List<Breed> breeds = new ArrayList<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();          // id -> post, oldest first
    private final Map<String, byte[]> photos = new HashMap<>();             // stored name -> bytes
    private final Map<String, Set<String>> favourites = new HashMap<>();    // user id -> post ids

    private ApiServer(int port) throws IOException {
        categories.put("604b2158e256ed891404ca5c", "Dog");
        categories.put("604b21b6e256ed891404ca8a", "Cat");
        categories.put("604b21c4e256ed891404ca92", "Bunny");
        for (String b : List.of("Labrador", "Beagle", "German Shepherd")) addBreed("604b2158e256ed891404ca5c", b);
        for (String b : List.of("Persian", "Siamese")) addBreed("604b21b6e256ed891404ca8a", b);
        for (String b : List.of("Holland Lop", "Rex")) addBreed("604b21c4e256ed891404ca92", b);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static ApiServer start(int port) {
        try { return new ApiServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/v1/"; }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    public synchronized String otpFor(String email) { return email == null ? null : otps.get(key(email)); }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server on " + server.url());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            reply = dispatch(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestHeaders(), body);
        } catch (ApiError e) {
            reply = error(e.code, e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
            reply = error(400, "Invalid request: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        byte[] out = reply.body == null ? null : reply.body.getBytes(StandardCharsets.UTF_8);
        if (out != null) ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(reply.status, out == null ? -1 : out.length);   // -1: no body (204)
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized Reply dispatch(String m, URI uri, Headers headers, byte[] body) {
        List<String> p = new ArrayList<>();
        for (String s : uri.getPath().split("/")) if (!s.isEmpty()) p.add(s);
        int n = p.size();
        if (n < 3 || !p.get(0).equals("v1")) throw notFound();
        String area = p.get(1), action = p.get(2);
        if (area.equals("auth")) {
            if (!m.equals("POST") || n != 3) throw notFound();
            JsonObject b = json(body);
            return switch (action) {
                case "register" -> register(b);
                case "login" -> login(b);
                case "social-login" -> socialLogin(b);
                case "verify-email-via-otp" -> verifyOtp(b);
                case "resend-email-verification-otp" -> resendOtp(b);
                case "forgot-password" -> forgotPassword(b);
                default -> throw notFound();
            };
        }
        if (!area.equals("pets") && !area.equals("post")) throw notFound();
        Map<String, String> q = query(uri.getRawQuery());
        // The feed is open to visitors who skipped signing in; everything else needs a token.
        if (area.equals("post") && m.equals("POST") && n == 3 && action.equals("get-posts")) return getPosts(json(body), q);
        User me = authenticate(headers.getFirst("Authorization"));
        if (area.equals("pets")) {
            if (m.equals("GET") && n == 3 && action.equals("pet-categories")) return petCategories();
            if (m.equals("GET") && n == 4 && action.equals("pet-breeds")) return petBreeds(p.get(3), q.get("limit"));
        } else {
            if (m.equals("POST") && n == 3 && action.equals("combined")) return createPost(me, json(body));
            if (m.equals("POST") && n == 4 && action.equals("upload-post-pictures"))
                return upload(p.get(3), headers.getFirst("Content-Type"), body);
            if (m.equals("PUT") && n == 4 && action.equals("manage-post")) return managePost(me, p.get(3), json(body));
            if (m.equals("PUT") && n == 5 && action.equals("favorites")) return addFavourite(p.get(3), p.get(4));
            if (m.equals("GET") && n == 4 && action.equals("favorites")) return favourites(p.get(3));
            if (m.equals("GET") && n == 3) return userPosts(action);
        }
        throw notFound();
    }

    private User authenticate(String header) {
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
        User u = token == null ? null : users.get(tokens.get(token));
        if (u == null) throw new ApiError(401, "Please authenticate");
        return u;
    }

    // ---- auth ----

    private Reply register(JsonObject b) {
        required(b, "email", "password", "name");
        String email = key(str(b, "email"));
        if (byEmail(email) != null) throw new ApiError(400, "Email already taken");
        User u = newUser(b, email);
        u.phone = str(b, "phoneNumber");
        u.pincode = str(b, "pincode");
        newOtp(email);
        return new Reply(201, authBody(u));
    }

    private Reply login(JsonObject b) {
        String email = str(b, "email"), password = str(b, "password");
        User u = email == null ? null : byEmail(key(email));
        if (u == null || password == null || !password.equals(u.password))
            throw new ApiError(401, "Incorrect email or password");
        return new Reply(200, authBody(u));
    }

    private Reply socialLogin(JsonObject b) {
        required(b, "email");
        String email = key(str(b, "email"));
        User u = byEmail(email);
        if (u == null) {
            u = newUser(b, email);
            u.verified = true;
            u.pincode = str(b, "pincode");
        }
        return new Reply(200, authBody(u));
    }

    private Reply verifyOtp(JsonObject b) {
        User u = knownUser(b);
        String otp = str(b, "otp");
        if (otp == null || !otp.trim().equals(otps.get(u.email))) throw new ApiError(400, "Invalid OTP");
        u.verified = true;
        otps.remove(u.email);
        return ok(obj("isMailVerified", true));
    }

    private Reply resendOtp(JsonObject b) {
        newOtp(knownUser(b).email);
        return ok(obj("message", "OTP sent"));
    }

    private Reply forgotPassword(JsonObject b) {
        System.out.println("Reset link for " + knownUser(b).email);
        return new Reply(204, null);
    }

    private User newUser(JsonObject b, String email) {
        User u = new User();
        u.id = newId();
        u.email = email;
        u.name = str(b, "name");
        u.password = str(b, "password");
        u.city = str(b, "city");
        u.country = str(b, "country");
        u.role = Optional.ofNullable(str(b, "role")).orElse("user");
        if (b.has("loc")) u.loc = b.get("loc").deepCopy();
        if (b.has("carring") && b.get("carring").isJsonArray()) u.carring = b.getAsJsonArray("carring").deepCopy();
        users.put(u.id, u);
        return u;
    }

    private String authBody(User u) {
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        String expires = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS).toString();
        return GSON.toJson(obj("user", userJson(u), "tokens", obj("access", obj("token", token, "expires", expires))));
    }

    private void newOtp(String email) {
        String otp = String.valueOf(10000 + RANDOM.nextInt(90000));
        otps.put(email, otp);
        System.out.println("OTP for " + email + ": " + otp);
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email.equals(email)) return u;
        return null;
    }

    private User knownUser(JsonObject b) {
        String email = key(str(b, "email"));
        User u = email == null ? null : byEmail(email);
        if (u == null) throw new ApiError(404, "No users found with this email");
        return u;
    }

    // ---- pets ----

    private Reply petCategories() {
        JsonArray results = new JsonArray();
        categories.forEach((id, name) -> results.add(obj("id", id, "name", name)));
        return ok(obj("results", results));
    }

    private Reply petBreeds(String category, String limitParam) {
        int limit = intOr(limitParam, Integer.MAX_VALUE), total = 0;
        JsonArray results = new JsonArray();
        for (Breed b : breeds) {
            if (!b.category.equals(category)) continue;
            if (total++ < limit) results.add(breedJson(b));
        }
        return ok(obj("results", results, "totalResults", total));
    }

    private Breed addBreed(String category, String name) {
        for (Breed b : breeds) if (b.category.equals(category) && b.name.equalsIgnoreCase(name)) return b;
        Breed b = new Breed(newId(), name, category);
        breeds.add(b);
        return b;
    }

    // ---- posts ----

    private Reply createPost(User me, JsonObject b) {
        required(b, "title", "name", "postType", "petCategory");
        String type = str(b, "postType"), category = str(b, "petCategory");
        if (!List.of("sell", "breed", "adopt").contains(type)) throw new ApiError(400, "Invalid postType: " + type);
        if (!categories.containsKey(category)) throw new ApiError(400, "Unknown pet category: " + category);
        Post p = new Post();
        p.breedId = str(b, "petBreed");
        if (b.has("isNewBreed") && !b.get("isNewBreed").isJsonNull() && b.get("isNewBreed").getAsBoolean()) {
            required(b, "newBreedName");
            p.breedId = addBreed(category, str(b, "newBreedName").trim()).id();
        }
        p.id = newId();
        p.ownerId = me.id;
        p.categoryId = category;
        p.fields = b.deepCopy();
        posts.put(p.id, p);
        return new Reply(201, GSON.toJson(obj("post", postSummary(p))));
    }

    private Reply upload(String postId, String contentType, byte[] body) {
        Post post = knownPost(postId);
        int stored = 0;
        for (Part part : multipart(contentType, body)) {
            if (!"files".equals(part.name)) continue;
            String file = part.filename == null ? "photo" : part.filename.replaceAll(".*[/\\\\]", "");
            String name = postId + "/" + (post.photos.size() + 1) + "-" + (file.isEmpty() ? "photo" : file);
            photos.put(name, part.data);
            post.photos.add(name);
            stored++;
        }
        if (stored == 0) throw new ApiError(400, "No \"files\" part in the upload");
        return ok(obj("photos", post.photos));
    }

    private Reply getPosts(JsonObject b, Map<String, String> q) {
        String country = blankToNull(str(b, "country")), pincode = blankToNull(str(b, "pincode"));
        String type = blankToNull(str(b, "postType"));
        Set<String> typeIds = new HashSet<>();
        if (b.has("petTypeIds") && b.get("petTypeIds").isJsonArray())
            b.getAsJsonArray("petTypeIds").forEach(e -> typeIds.add(e.getAsString()));
        List<Post> hits = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.active && (country == null || country.equalsIgnoreCase(str(p.fields, "country")))
                    && (typeIds.isEmpty() || typeIds.contains(p.categoryId))
                    && (pincode == null || pincode.equals(str(p.fields, "pincode")))
                    && (type == null || type.equalsIgnoreCase("all") || type.equals(str(p.fields, "postType"))))
                hits.add(0, p);   // newest first
        }
        int limit = Math.max(1, intOr(q.get("limit"), 10)), page = Math.max(1, intOr(q.get("page"), 1));
        int from = (int) Math.min((long) (page - 1) * limit, hits.size()), to = (int) Math.min((long) from + limit, hits.size());
        JsonArray results = new JsonArray();
        for (Post p : hits.subList(from, to)) results.add(postDetails(p));
        return ok(obj("results", results, "page", page, "limit", limit,
                "totalPages", (hits.size() + limit - 1) / limit, "totalResults", hits.size()));
    }

    private Reply userPosts(String userId) {
        JsonArray results = new JsonArray();
        for (Post p : posts.values()) if (p.ownerId.equals(userId)) results.add(postSummary(p));
        return ok(obj("results", results));
    }

    private Reply managePost(User me, String postId, JsonObject b) {
        Post p = knownPost(postId);
        if (!p.ownerId.equals(me.id)) throw new ApiError(403, "You can only manage your own posts");
        required(b, "isActive");
        p.active = b.get("isActive").getAsBoolean();
        p.reason = str(b, "reason");
        return ok(obj("id", p.id, "isActive", p.active));
    }

    private Reply addFavourite(String userId, String postId) {
        knownPost(postId);
        boolean added = favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(postId);
        return new Reply(200, GSON.toJson(added ? "Post added to favourites" : "Post already in favourites"));
    }

    private Reply favourites(String userId) {
        JsonArray results = new JsonArray();
        for (String id : favourites.getOrDefault(userId, Set.of())) if (posts.containsKey(id)) results.add(postDetails(posts.get(id)));
        return ok(obj("results", results));
    }

    private Post knownPost(String id) {
        Post p = posts.get(id);
        if (p == null) throw new ApiError(404, "Post not found");
        return p;
    }

    // ---- JSON views ----

    private static JsonObject userJson(User u) {
        return obj("id", u.id, "name", u.name, "email", u.email, "phone", u.phone, "city", u.city, "country", u.country,
                "pincode", u.pincode, "loc", u.loc, "role", u.role, "carring", u.carring, "isEmailVerified", u.verified);
    }

    private static JsonObject breedJson(Breed b) { return obj("id", b.id, "name", b.name, "petType", b.category); }

    private JsonObject postSummary(Post p) {          // POSTXX
        JsonObject o = with(copy(p.fields, obj("id", p.id), "title", "description"), "petCategory", categories.get(p.categoryId));
        return with(copy(p.fields, o, "price", "currency", "country"), "isActive", p.active, "photos", p.photos);
    }

    private JsonObject postDetails(Post p) {          // POSTX
        JsonObject o = copy(p.fields, obj("id", p.id), "title", "description", "postType", "price", "currency",
                "address1", "city", "pincode", "country", "phone");
        JsonArray breed = new JsonArray();
        for (Breed b : breeds) if (b.id.equals(p.breedId)) breed.add(breedJson(b));
        JsonObject pet = with(copy(p.fields, new JsonObject(), "name", "sex", "age", "weight"), "breedDetails", breed);
        User owner = users.get(p.ownerId);
        return with(o, "isActive", p.active, "photos", p.photos, "petDetails", pet,
                "petCategoryDetails", obj("id", p.categoryId, "petCategory", categories.get(p.categoryId)),
                "ownerDetails", owner == null ? null : userJson(owner));
    }

    // ---- helpers ----

    private static List<Part> multipart(String contentType, byte[] body) {
        Matcher bm = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !bm.find())
            throw new ApiError(400, "Expected multipart/form-data");
        String s = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);   // 1 char per byte
        List<Part> parts = new ArrayList<>();
        for (int at = s.indexOf(delim); at >= 0; ) {
            int start = at + delim.length(), next = s.indexOf("\r\n" + delim, start);
            if (s.startsWith("--", start) || next < 0) break;               // closing delimiter
            String part = s.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String head = part.substring(0, split);
                Matcher name = PART_NAME.matcher(head), file = FILE_NAME.matcher(head);
                parts.add(new Part(name.find() ? name.group(1) : null, file.find() ? file.group(1) : null,
                        part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1)));
            }
            at = next + 2;
        }
        return parts;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(Object... kv) { return with(new JsonObject(), kv); }

    private static JsonObject with(JsonObject o, Object... kv) {   // adds key/value pairs; values via Gson
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return to;
    }

    private static void required(JsonObject b, String... keys) {
        for (String k : keys) {
            JsonElement e = b.get(k);
            if (e == null || e.isJsonNull() || (e.isJsonPrimitive() && e.getAsString().isBlank()))
                throw new ApiError(400, "\"" + k + "\" is required");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Not a number: " + s);
        }
    }

    private static String blankToNull(String s) { return s == null || s.isBlank() ? null : s; }

    private static String key(String email) { return email == null ? null : email.trim().toLowerCase(Locale.ROOT); }

    private static String newId() { return UUID.randomUUID().toString().replace("-", "").substring(0, 24); }

    private static Reply ok(JsonObject body) { return new Reply(200, GSON.toJson(body)); }

    private static Reply error(int code, String message) { return new Reply(code, GSON.toJson(obj("code", code, "message", message))); }

    private static ApiError notFound() { return new ApiError(404, "Not found"); }
}
