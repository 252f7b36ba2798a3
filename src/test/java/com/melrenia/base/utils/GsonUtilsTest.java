package com.melrenia.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The null, empty and invalid inputs that the callers rely on.
 */
public class GsonUtilsTest {

    static class Bean {
        String id;
    }

    private static final Type BEANS = new TypeToken<List<Bean>>() {
    }.getType();

    /**
     * UserHelper reads the stored user with "" when none is stored, then checks for null.
     */
    @Test
    public void beanFromEmptyOrInvalidJsonIsNull() {
        assertNull(GsonUtils.jsonToBean("", Bean.class));
        assertNull(GsonUtils.jsonToBean(null, Bean.class));
        assertNull(GsonUtils.jsonToBean("{\"id\":", Bean.class));
        assertEquals("7", GsonUtils.jsonToBean("{\"id\":\"7\"}", Bean.class).id);
    }

    /**
     * Lists are sized and added to without a null check.
     */
    @Test
    public void listsAreNeverNullAndMutable() {
        for (String bad : new String[]{null, "", "not json", "{\"id\":\"1\"}"}) {
            List<Bean> list = GsonUtils.jsonToBeanList(bad, BEANS);
            assertEquals(0, list.size());
            list.add(new Bean());
        }
        List<Bean> page = GsonUtils.jsonToBeanListForData("{\"data\":[{\"id\":\"1\"},{\"id\":\"2\"}],\"hasmore\":\"0\"}", BEANS);
        assertEquals(2, page.size());
        assertEquals("2", page.get(1).id);
        page.add(new Bean());

        List<Bean> noData = GsonUtils.jsonToBeanListForData("{\"hasmore\":\"0\"}", BEANS);
        assertEquals(0, noData.size());
        noData.add(new Bean());
    }

    /**
     * A nested object comes back as JSON text that deserialises again; a missing key or bad JSON
     * gives null.
     */
    @Test
    public void stringFromJson() {
        String data = "{\"shipments_info\":{\"id\":\"5\",\"weight\":\"2\"},\"list\":[{\"id\":\"1\"}],\"count\":3,\"none\":null}";

        Map<String, String> info = GsonUtils.deSerializedFromJson(GsonUtils.getStringFromJSON(data, "shipments_info"),
                new TypeToken<Map<String, String>>() {
                }.getType());
        assertEquals("5", info.get("id"));
        assertEquals(1, GsonUtils.jsonToBeanList(GsonUtils.getStringFromJSON(data, "list"), BEANS).size());
        assertEquals("3", GsonUtils.getStringFromJSON(data, "count"));
        assertNull(GsonUtils.getStringFromJSON(data, "missing"));
        assertNull(GsonUtils.getStringFromJSON(data, "none"));
        assertNull(GsonUtils.getStringFromJSON("not json", "count"));
        assertNull(GsonUtils.getStringFromJSON(null, "count"));
    }

    /**
     * Counts come as numbers or numeric text; a missing one is 0.
     */
    @Test
    public void intFromJsonIsZeroWhenMissing() {
        String data = "{\"carry\":2,\"evaluation\":\"4\"}";
        assertEquals(2, GsonUtils.getIntFromJSON(data, "carry"));
        assertEquals(4, GsonUtils.getIntFromJSON(data, "evaluation"));
        assertEquals(0, GsonUtils.getIntFromJSON(data, "carry_complete"));
        assertEquals(0, GsonUtils.getIntFromJSON("", "carry"));
    }
}
