/*
 * Singleton Kotlin two-argument function that casts its arguments to a TextView and a
 * CharSequence, hands them to AgreementDialog.setText and returns null.
 */
package xyz.norrenix.intbee.widget;

import android.widget.TextView;

import kotlin.jvm.functions.Function2;

public final class TextSetterFunction implements Function2 {
    public static final TextSetterFunction INSTANCE = 
        new TextSetterFunction();

    private TextSetterFunction() {
    }

    @Override
    public final Object invoke(Object textView, Object text) {
        AgreementDialog.setText((TextView) textView, (CharSequence) text);
        return null;
    }
}
