// Stand-in for the jzxiang TimePickerDialog (com.jzxiang.pickerview, not served): told the time the user confirmed.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
