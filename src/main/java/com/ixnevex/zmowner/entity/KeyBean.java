package com.ixnevex.zmowner.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One vehicle parameter (car_type, car_long, car_long_take, car_model) and its chosen value.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KeyBean {
    private String key;
    private String value;
}
