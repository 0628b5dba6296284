// Stands in for the app's factory server: its catalogue, read from data/catalogue.json beside
// this class, and the placeholder files under data/files/.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A text that differs by language is written as an object keyed by language id
 * ({"1": "...", "2": "..."}); a text starting with "{base}" gets the server's base URL in its place.
 */
class Catalogue {
    private static final String DATA = "/standin/server/data/";

    private final JSONObject root;
    private final Set<String> languageIds = new LinkedHashSet<>();

    private Catalogue(JSONObject root) {
        this.root = root;
        for (Object language : root.getJSONArray("languages")) {
            languageIds.add(((JSONObject) language).getString("id"));
        }
    }

    static Catalogue load() throws IOException {
        try (InputStream in = Catalogue.class.getResourceAsStream(DATA + "catalogue.json")) {
            if (in == null) {
                throw new IOException("catalogue.json is not on the class path");
            }
            String text = new String(StandInServer.readAll(in), StandardCharsets.UTF_8);
            return new Catalogue(JSON.parseObject(text, Feature.OrderedField));
        }
    }

    /** Bytes of a shipped file, e.g. "files/product/p1_cover.png", or null. */
    static byte[] file(String path) throws IOException {
        if (path.contains("..")) {
            return null;
        }
        try (InputStream in = Catalogue.class.getResourceAsStream(DATA + path)) {
            return in == null ? null : StandInServer.readAll(in);
        }
    }

    String defaultLanguageId() {
        return languageIds.iterator().next();
    }

    /** The language asked for, or the first one when it is unknown or missing. */
    String languageId(String asked) {
        return languageIds.contains(asked) ? asked : defaultLanguageId();
    }

    JSONArray languages() {
        return (JSONArray) localize(root.get("languages"), defaultLanguageId(), "");
    }

    /** A copy of one top-level entry in the given language, with "{base}" filled in. */
    Object get(String key, String languageId, String baseUrl) {
        return localize(root.get(key), languageId(languageId), baseUrl);
    }

    String productName(long productId, String languageId) {
        for (Object product : root.getJSONArray("products")) {
            JSONObject item = (JSONObject) product;
            if (item.getLongValue("GR_ID") == productId) {
                return String.valueOf(localize(item.get("GR_Name"), languageId(languageId), ""));
            }
        }
        return null;
    }

    String productCover(long productId) {
        for (Object product : root.getJSONArray("products")) {
            JSONObject item = (JSONObject) product;
            if (item.getLongValue("GR_ID") == productId) {
                return item.getString("GR_IMG");
            }
        }
        return null;
    }

    private Object localize(Object value, String languageId, String baseUrl) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (!object.isEmpty() && languageIds.containsAll(object.keySet())) {
                Object text = object.containsKey(languageId) ? object.get(languageId) : object.values().iterator().next();
                return localize(text, languageId, baseUrl);
            }
            JSONObject copy = new JSONObject(true);
            for (Map.Entry<String, Object> entry : object.entrySet()) {
                copy.put(entry.getKey(), localize(entry.getValue(), languageId, baseUrl));
            }
            return copy;
        }
        if (value instanceof JSONArray) {
            JSONArray copy = new JSONArray();
            for (Object item : (JSONArray) value) {
                copy.add(localize(item, languageId, baseUrl));
            }
            return copy;
        }
        if (value instanceof String && ((String) value).startsWith("{base}")) {
            return baseUrl + ((String) value).substring("{base}".length());
        }
        return value;
    }
}
