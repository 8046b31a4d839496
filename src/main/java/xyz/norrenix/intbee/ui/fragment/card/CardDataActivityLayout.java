/*
 * Compound LinearLayout that inflates widget_card_data_activity into itself and exposes five
 * TextView buttons. Their clicks are forwarded to a single BtnInterface callback set from outside.
 * The attribute-set constructors wire up the views and click listeners, and showButton then picks
 * which of the five are visible. A click while no callback is set does nothing, so the callback
 * can be attached or swapped at any time.
 */
package xyz.norrenix.intbee.ui.fragment.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.norrenix.intbee.R;

public class CardDataActivityLayout extends LinearLayout {

    /**
     * One method per button, named after that button's view id; a click calls only the method of
     * the view that was clicked.
     */
    public interface BtnInterface {
        public void maimai();

        public void manjia();

        public void maijian();

        public void pingtuan();

        public void fengtuan();
    }

    /**
     * Read by each listener at click time rather than captured when the listener is made. So a
     * later setBtnInterface applies to buttons that are already wired.
     */
    BtnInterface btnInterface;
    private LinearLayout mWholeLayout;
    private TextView maimai;
    private TextView manjia;
    private TextView maijian;
    private TextView fengtuan;
    private TextView pingtuan;

    public CardDataActivityLayout(Context context) {
        super(context);
    }

    public CardDataActivityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }


    public CardDataActivityLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, context);
    }

    private void initView(AttributeSet attrs, Context context) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);

        typedArray.recycle();
        // inflate with this view as root attaches the layout's content here and returns the root
        // itself, so mWholeLayout refers to this layout.
        mWholeLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.widget_card_data_activity, this);

        // These five ids must exist in widget_card_data_activity as TextViews, or the cast or the
        // setOnClickListener calls below fail.
        manjia = (TextView) mWholeLayout.findViewById(R.id.manjia);

        maijian = (TextView) mWholeLayout.findViewById(R.id.maijian);
        maimai = (TextView) mWholeLayout.findViewById(R.id.maimai);
        fengtuan = (TextView) mWholeLayout.findViewById(R.id.fengtuan);
        pingtuan = (TextView) mWholeLayout.findViewById(R.id.pingtuan);

        manjia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != btnInterface) {
                    btnInterface.manjia();
                }
            }
        });
        maijian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != btnInterface) {
                    btnInterface.maijian();
                }
            }
        });
        maimai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != btnInterface) {
                    btnInterface.maimai();
                }
            }
        });

        fengtuan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != btnInterface) {
                    btnInterface.fengtuan();
                }
            }
        });
        pingtuan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != btnInterface) {
                    btnInterface.pingtuan();
                }
            }
        });
    }


    /**
     * Replaces any earlier callback. Passing null turns all five buttons into no-ops, because of
     * the null checks in the listeners.
     */
    public void setBtnInterface(BtnInterface btnInterface) {
        this.btnInterface = btnInterface;
    }

    public BtnInterface getBtnInterface() {
        return this.btnInterface;
    }

    /**
     * Each flag controls the button of the same name: true makes it VISIBLE, false makes it GONE,
     * which also frees its space. For example, showButton(true, false, false, false, true) leaves
     * only manjia and pingtuan shown. The parameter order differs from the order of the methods in
     * BtnInterface.
     */
    public void showButton(boolean manjia, boolean maijian, boolean maimai, boolean fengtuan, boolean pingtuan) {
        if (manjia) {
            // The this prefix is needed because the boolean parameters shadow the fields of the
            // same names.
            this.manjia.setVisibility(VISIBLE);
        } else {
            this.manjia.setVisibility(GONE);
        }

        if (maijian) {
            this.maijian.setVisibility(VISIBLE);
        } else {
            this.maijian.setVisibility(GONE);
        }

        if (maimai) {
            this.maimai.setVisibility(VISIBLE);
        } else {
            this.maimai.setVisibility(GONE);
        }

        if (fengtuan) {
            this.fengtuan.setVisibility(VISIBLE);
        } else {
            this.fengtuan.setVisibility(GONE);
        }

        if (pingtuan) {
            this.pingtuan.setVisibility(VISIBLE);
        } else {
            this.pingtuan.setVisibility(GONE);
        }

    }
}
