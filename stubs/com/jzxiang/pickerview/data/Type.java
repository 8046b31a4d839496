// Stand-in for the jzxiang TimePickerDialog (com.jzxiang.pickerview, not served): which wheels the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH
}
