package com.ixnevex.zmowner.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder rows for lists that have no data source yet.
 */
public class TempDataUtils {

    public static List<String> getTempDatas(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
