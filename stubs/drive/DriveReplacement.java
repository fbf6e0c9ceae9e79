/*
 * Replacement for the Google Drive v3 service, on loopback, for the calls BackupRestore makes: create
 * with a resumable media upload, list by q (mimeType only, the one term the app queries by), spaces
 * and fields, download by id with alt=media (honouring Range), delete. Each file is kept in the given folder, under the account named
 * by the request's "Authorization: Bearer <account>", as its content plus a metadata file
 * (<id>.json, in Drive's own JSON form). Point the app at it with AppPref.setDriveRootUrl.
 * Start by hand: main(port, folder); tests: start(0, folder).
 */
package drive;

import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

public class DriveReplacement {
    private static final GsonFactory JSON = GsonFactory.getDefaultInstance();
    private static final String DEFAULT_FIELDS = "kind,id,name,mimeType";
    private static final Pattern QUERY = Pattern.compile("\\s*mimeType\\s*=\\s*'([^']*)'\\s*");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes (?:(\\d+)-(\\d+)|\\*)/(\\d+|\\*)");

    private final HttpServer server;
    private final Path folder;
    /** Resumable uploads by upload_id: the metadata asked for (the content gathers in <upload_id>.part). */
    private final Map<String, File> sessions = new ConcurrentHashMap<>();

    private DriveReplacement(int port, Path folder) throws IOException {
        this.folder = Files.createDirectories(folder);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DriveReplacement start(int port, String folder) throws IOException {
        return new DriveReplacement(port, Paths.get(folder));
    }

    public static void main(String[] args) throws IOException {
        DriveReplacement drive = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Drive replacement at " + drive.rootUrl() + ", keeping files in " + drive.folder.toAbsolutePath());
    }

    /** The root URL for AppPref.setDriveRootUrl, e.g. http://127.0.0.1:8080/ */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any non-empty bearer value is taken as the account name and gets its own folder.
            // Drive itself checks the value as an OAuth access token and answers 401 for one it
            // does not accept.
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
                error(exchange, 401, "Request is missing required authentication credential.");
                return;
            }
            Path account = Files.createDirectories(folder.resolve(URLEncoder.encode(auth.substring(7), "UTF-8")));
            String method = exchange.getRequestMethod();
            // Only uploadType=resumable is answered here. Drive also takes multipart and media
            // uploads on this path, and here those fall through to the 400 at the end.
            if (path.equals("/upload/drive/v3/files") && method.equals("POST") && "resumable".equals(query.get("uploadType"))) {
                startUpload(exchange, account);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT") && sessions.containsKey(query.get("upload_id"))) {
                upload(exchange, account, query.get("upload_id"));
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(exchange, account, query);
            } else if (path.startsWith("/drive/v3/files/") && !Files.exists(account.resolve(id(path) + ".json"))) {
                error(exchange, 404, "File not found: " + id(path) + ".");
            } else if (path.startsWith("/drive/v3/files/") && method.equals("DELETE")) {
                Files.delete(account.resolve(id(path)));
                Files.delete(account.resolve(id(path) + ".json"));
                send(exchange, 204, null, new byte[0]);
            } else if (path.startsWith("/drive/v3/files/") && method.equals("GET") && "media".equals(query.get("alt"))) {
                download(exchange, account.resolve(id(path)));
            } else {
                // A GET of a stored file without alt=media lands here, and so does a PATCH. So
                // metadata cannot be read or updated by id, though Drive answers both with the
                // file's fields.
                error(exchange, 400, "Not a call this replacement answers: " + method + " " + path);
            }
        } catch (RuntimeException | IOException e) {
            error(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** The metadata arrives as JSON; the answer's Location is where the content goes. */
    private void startUpload(HttpExchange exchange, Path account) throws IOException {
        File metadata = JSON.fromString(new String(body(exchange), StandardCharsets.UTF_8), File.class);
        if (metadata.getMimeType() == null) {
            metadata.setMimeType(exchange.getRequestHeaders().getFirst("X-Upload-Content-Type"));
        }
        String uploadId = UUID.randomUUID().toString();
        sessions.put(uploadId, metadata);
        Files.createFile(account.resolve(uploadId + ".part"));
        exchange.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
        send(exchange, 200, null, new byte[0]);
    }

    /** A chunk of "Content-Range: bytes first-last/total": 308 with what is held until the last one. */
    private void upload(HttpExchange exchange, Path account, String uploadId) throws IOException {
        Path part = account.resolve(uploadId + ".part");
        byte[] chunk = body(exchange);
        String header = exchange.getRequestHeaders().getFirst("Content-Range");
        Matcher range = CONTENT_RANGE.matcher(header == null ? "" : header);
        if (!range.matches() || (range.group(1) != null && Long.parseLong(range.group(1)) != Files.size(part))) {
            error(exchange, 400, "Bad Content-Range: " + header);
            return;
        }
        Files.write(part, chunk, StandardOpenOption.APPEND);
        long held = Files.size(part);
        if (range.group(3).equals("*") || held < Long.parseLong(range.group(3))) {
            if (held > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (held - 1));
            }
            send(exchange, 308, null, new byte[0]);
            return;
        }
        File file = sessions.remove(uploadId);
        DateTime now = new DateTime(false, System.currentTimeMillis(), 0);
        file.setId(UUID.randomUUID().toString().replace("-", "")).setKind("drive#file").setSize(held)
                .setCreatedTime(now).setModifiedTime(now);
        Files.move(part, account.resolve(file.getId()), StandardCopyOption.REPLACE_EXISTING);
        Files.write(account.resolve(file.getId() + ".json"), JSON.toString(file).getBytes(StandardCharsets.UTF_8));
        // The upload's fields parameter is not read. The answer holds only those of kind, id, name
        // and mimeType that are set, where Drive would return the fields it was asked for.
        json(exchange, 200, pick(file, DEFAULT_FIELDS));
    }

    /** The files of the account in the spaces asked (appDataFolder: those whose parent it is) that match q. */
    private void list(HttpExchange exchange, Path account, Map<String, String> query) throws IOException {
        String q = query.get("q");
        Matcher term = QUERY.matcher(q == null ? "" : q);
        if (q != null && !term.matches()) {
            error(exchange, 400, "Invalid Value: q");
            return;
        }
        List<String> spaces = List.of(query.getOrDefault("spaces", "drive").split(","));
        String fields = query.getOrDefault("fields", "kind,incompleteSearch,files(" + DEFAULT_FIELDS + ")");
        Matcher filesFields = Pattern.compile("files(?:\\(([^)]*)\\))?").matcher(fields);
        String topFields = fields.replaceAll("files(\\([^)]*\\))?", "");
        // There is no paging: pageSize and pageToken are not read, and every match comes back in
        // one answer without a nextPageToken. Drive splits a long result into pages.
        List<File> files = new ArrayList<>();
        try (Stream<Path> stored = Files.list(account)) {
            for (Path meta : stored.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                File file = read(account, meta.getFileName().toString().replace(".json", ""));
                boolean inAppData = file.getParents() != null && file.getParents().contains("appDataFolder");
                if (spaces.contains(inAppData ? "appDataFolder" : "drive")
                        && (q == null || term.group(1).equals(file.getMimeType()))) {
                    files.add(file);
                }
            }
        }
        FileList answer = new FileList();
        if (filesFields.find()) {
            List<File> picked = new ArrayList<>();
            for (File file : files) {
                picked.add(filesFields.group(1) == null ? file : pick(file, filesFields.group(1)));
            }
            answer.setFiles(picked);
        }
        if (topFields.contains("kind")) {
            answer.setKind("drive#fileList");
        }
        if (topFields.contains("incompleteSearch")) {
            answer.setIncompleteSearch(false);
        }
        json(exchange, 200, answer);
    }

    /** The content, or with "Range: bytes=first-last" that part of it (206 with Content-Range). */
    private void download(HttpExchange exchange, Path content) throws IOException {
        long size = Files.size(content);
        String header = exchange.getRequestHeaders().getFirst("Range");
        Matcher range = RANGE.matcher(header == null ? "" : header);
        if (header == null || size == 0) {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(content));
            return;
        }
        long first = range.matches() ? Long.parseLong(range.group(1)) : size;
        if (first >= size) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + size);
            send(exchange, 416, null, new byte[0]);
            return;
        }
        long last = range.group(2).isEmpty() ? size - 1 : Math.min(size - 1, Long.parseLong(range.group(2)));
        byte[] part = new byte[(int) (last - first + 1)];
        try (RandomAccessFile file = new RandomAccessFile(content.toFile(), "r")) {
            file.seek(first);
            file.readFully(part);
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + size);
        send(exchange, 206, "application/octet-stream", part);
    }

    private static String id(String path) {
        return path.substring("/drive/v3/files/".length());
    }

    private static File read(Path account, String id) throws IOException {
        return JSON.fromString(new String(Files.readAllBytes(account.resolve(id + ".json")), StandardCharsets.UTF_8), File.class);
    }

    /** Only the fields asked for, as Drive's fields parameter selects them. */
    private static File pick(File file, String fields) {
        File picked = new File();
        for (String name : fields.split(",")) {
            Object value = file.get(name.trim());
            if (value != null) {
                picked.set(name.trim(), value);
            }
        }
        return picked;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /** The request body; the client gzips it. */
    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static void json(HttpExchange exchange, int status, Object answer) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", JSON.toString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        Map<String, Object> error = new HashMap<>();
        error.put("code", status);
        error.put("message", message);
        json(exchange, status, Map.of("error", error));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
