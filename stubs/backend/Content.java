// Part of the backend stand-in (see Backend): the content the app only reads (articles, model
// essays, exam prompts, lessons, products, banners, version info...), from content.json beside
// this class — on the class path when stubs/backend is a test resource folder, otherwise read
// from the source folder (stubs/backend/content.json under the working directory).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

final class Content {

    private final JsonObject root;

    private Content(JsonObject root) {
        this.root = root;
    }

    /** Loads the file; "{base}" in its texts becomes the stand-in's own address. */
    static Content load(String base) throws IOException {
        InputStream in = Content.class.getResourceAsStream("content.json");
        if (in == null) {
            Path p = Paths.get(System.getProperty("nhstudent.backend.content", "stubs/backend/content.json"));
            if (!Files.isRegularFile(p)) {
                throw new IOException("content.json not on the class path and not at " + p.toAbsolutePath());
            }
            in = Files.newInputStream(p);
        }
        try (InputStream is = in) {
            String text = new String(is.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            return new Content(JsonParser.parseString(text).getAsJsonObject());
        }
    }

    /** The entries of a kind (copies, so answers can be changed freely). */
    List<JsonObject> list(String kind) {
        JsonElement e = root.get(kind);
        return J.objects(e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray());
    }

    /** A single-object kind (a copy). */
    JsonObject one(String kind) {
        JsonElement e = root.get(kind);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** The textbook-synchronised prompt (sync.questions) of the id, or null. */
    JsonObject syncQuestion(String id) {
        for (JsonObject x : J.objects(one("sync").getAsJsonArray("questions"))) {
            if (J.is(x, "id", id)) {
                return x;
            }
        }
        return null;
    }

    JsonObject byId(String kind, Object id) {
        String s = id == null ? null : String.valueOf(id).trim();
        for (JsonObject o : list(kind)) {
            if (s != null && s.equals(J.s(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    JsonObject get(String kind, Object id) throws Backend.Fail {
        JsonObject o = byId(kind, id);
        if (o == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "内容不存在");
        }
        return o;
    }
}
