/*
 * Named selectable item; Lombok adds a no-argument constructor beside the two explicit ones.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MapBean {
    private int id;
    private String name;
    private boolean select;


    /**
     * Leaves id at 0 and select false.
     */
    public MapBean(String name) {
        this.name = name;
    }

    public MapBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
