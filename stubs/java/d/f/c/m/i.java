// Stand-in for the realtime database's instance under its shortened name: one in-memory JSON tree.
package d.f.c.m;

import d.f.c.m.v.l;
import d.f.c.m.v.o;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class i {
    /** The one database, seeded on first use from the file named by system property db.seed; set it to null to start again. */
    public static i instance;
    public final o repo;

    public i(o repo) {
        this.repo = repo;
    }

    public static synchronized i b() {
        if (instance == null) {
            // Needs no initialized app, unlike the library, and the data comes from the seed file.
            instance = new i(new o(seed(System.getProperty("db.seed"))));
        }
        return instance;
    }

    /** The reference at a slash-separated path. */
    public f_2 a(String path) {
        // The path goes unchecked here, while the library rejects invalid path strings.
        return new f_2(repo, new l(path));
    }

    static Object seed(String file) {
        if (file == null) {
            return null;
        }
        try {
            return d.f.c.m.v.w0.p.a_2.c(plain(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database seed " + file, e);
        }
    }

    static Object plain(Object json) {
        if (!(json instanceof JSONObject)) {
            return json == JSONObject.NULL ? null : json;
        }
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(((JSONObject) json).opt(key)));
        }
        return map;
    }
}
