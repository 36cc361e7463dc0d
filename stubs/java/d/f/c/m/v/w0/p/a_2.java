// Stand-in for the realtime database's value mapper under its shortened name.
package d.f.c.m.v.w0.p;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {

    /** Plain values: strings, booleans, Long, Double, sorted maps (from maps and objects' public fields); empty is null. */
    public static Object c(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            return value instanceof Double || value instanceof Float ? (Object) number.doubleValue() : (Object) number.longValue();
        }
        Map<?, ?> source = value instanceof Map ? (Map<?, ?>) value : fields(value);
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            Object child = c(entry.getValue());
            if (child != null) {
                map.put(String.valueOf(entry.getKey()), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    /** The value as that class; null stays null. */
    public static <T> T a(Object value, Class<T> cls) {
        if (value == null || cls.isInstance(value)) {
            return cls.cast(value);
        }
        // Only a cast, while the library's mapper builds objects of the class from maps.
        throw new IllegalArgumentException("Cannot convert a " + value.getClass().getName() + " to " + cls.getName());
    }

    static Map<String, Object> fields(Object value) {
        Map<String, Object> fields = new HashMap<>();
        try {
            // Only public fields are read, while the library's mapper also reads getters and
            // honours its annotations.
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.put(field.getName(), field.get(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return fields;
    }
}
