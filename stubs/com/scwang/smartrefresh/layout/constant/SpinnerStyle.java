// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout, not served): how a header or footer moves while pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The part moves together with the content. */
    Translate
}
