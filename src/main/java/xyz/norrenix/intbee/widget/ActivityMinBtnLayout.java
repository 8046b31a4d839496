/*
 * Inflates view_activity_min_btn into itself and keeps three TextView buttons that callers show or
 * hide one by one through setButtonsVisible. The two constructors that take an AttributeSet run
 * initView, which looks up the buttons and attaches a click listener to each. setButtonsVisible
 * dereferences those button fields, so it needs that inflation to have happened first. A
 * ButtonActionListener can be stored and read back through the getter and setter.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.norrenix.intbee.R;

public class ActivityMinBtnLayout extends LinearLayout {
    private LinearLayout container;

    private TextView manjiaButton;
    private TextView maijianButton;
    private TextView maimaiButton;

    public ActivityMinBtnLayout(Context context) {
        super(context);
    }

    private void initView(AttributeSet attrs, Context context){
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
        a.recycle();

        // Inflating with a parent attaches the layout to this view and returns that parent, so
        // container is this layout itself and the findViewById lookups search the freshly inflated
        // children.
        container = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_activity_min_btn, this);
        manjiaButton = container.findViewById(R.id.manjia);
        maijianButton = container.findViewById(R.id.maijian);
        maimaiButton = container.findViewById(R.id.maimai);

        manjiaButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        maijianButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        maimaiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Each flag controls one button: true makes it VISIBLE, false makes it GONE so it takes no
     * space in the layout; for example (true, false, true) shows the first and third buttons and
     * collapses the second.
     */
    public void setButtonsVisible(boolean manjia, boolean maijian, boolean maimai){
        if (manjia) manjiaButton.setVisibility(VISIBLE);
        else manjiaButton.setVisibility(GONE);

        if (maijian) maijianButton.setVisibility(VISIBLE);
        else maijianButton.setVisibility(GONE);

        if (maimai) maimaiButton.setVisibility(VISIBLE);
        else maimaiButton.setVisibility(GONE);
    }
    /**
     * Receiver type with one method per button, held in btnInterface.
     */
    public interface ButtonActionListener {
        void onManjiaClick();
        void onMaijianClick();
        void onMaimaiClick();
    }

    ButtonActionListener btnInterface;

    public ButtonActionListener getBtnInterface() {
        return btnInterface;
    }

    public void setBtnInterface(ButtonActionListener btnInterface) {
        this.btnInterface = btnInterface;
    }

    public ActivityMinBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public ActivityMinBtnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }
}
