package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.norrenix.intbee.R;

public class ValueTaskActivity_ViewBinding implements Unbinder {
    private ValueTaskActivity target;

    private View signBtnView, leftItemView, rightItemView;

    @UiThread
    public ValueTaskActivity_ViewBinding(ValueTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ValueTaskActivity_ViewBinding(final ValueTaskActivity target, View source) {
        this.target = target;

        target.userHeaderIv = Utils.findRequiredViewAsType(source, R.id.userHeaderIv, "field 'userHeaderIv'", ImageView.class);
        target.levelTagIv = Utils.findRequiredViewAsType(source, R.id.levelTagIv, "field 'levelTagIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
        target.growthValueTv = Utils.findRequiredViewAsType(source, R.id.growthValueTv, "field 'growthValueTv'", TextView.class);
        target.yearMonTv = Utils.findRequiredViewAsType(source, R.id.yearMonTv, "field 'yearMonTv'", TextView.class);
        target.signProgressLineLl = Utils.findRequiredViewAsType(source, R.id.signProgressLineLl, "field 'signProgressLineLl'", LinearLayout.class);
        target.signProgressTagLl = Utils.findRequiredViewAsType(source, R.id.signProgressTagLl, "field 'signProgressTagLl'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.signBtnTv, "field 'signBtnTv' and method 'onViewClicked'");
        target.signBtnTv = Utils.castView(view, R.id.signBtnTv, "field 'signBtnTv'", TextView.class);
        signBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dailyTaskLl = Utils.findRequiredViewAsType(source, R.id.dailyTaskLl, "field 'dailyTaskLl'", LinearLayout.class);
        target.newUserTaskLl = Utils.findRequiredViewAsType(source, R.id.newUserTaskLl, "field 'newUserTaskLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.leftItem, "field 'leftItem' and method 'onViewClicked'");
        target.leftItem = Utils.castView(view, R.id.leftItem, "field 'leftItem'", ImageView.class);
        leftItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerItem = Utils.findRequiredViewAsType(source, R.id.centerItem, "field 'centerItem'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightItem, "field 'rightItem' and method 'onViewClicked'");
        target.rightItem = Utils.castView(view, R.id.rightItem, "field 'rightItem'", TextView.class);
        rightItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", FrameLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.dailyTaskContainer = Utils.findRequiredViewAsType(source, R.id.dailyTaskContainer, "field 'dailyTaskContainer'", LinearLayout.class);
        target.newUserTaskContainer = Utils.findRequiredViewAsType(source, R.id.newUserTaskContainer, "field 'newUserTaskContainer'", LinearLayout.class);
        target.signValueLl = Utils.findRequiredViewAsType(source, R.id.signValueLl, "field 'signValueLl'", LinearLayout.class);
        target.bgV = Utils.findRequiredView(source, R.id.bgV, "field 'bgV'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ValueTaskActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.userHeaderIv = null;
        target.levelTagIv = null;
        target.userNameTv = null;
        target.growthValueTv = null;
        target.yearMonTv = null;
        target.signProgressLineLl = null;
        target.signProgressTagLl = null;
        target.signBtnTv = null;
        target.dailyTaskLl = null;
        target.newUserTaskLl = null;
        target.leftItem = null;
        target.centerItem = null;
        target.rightItem = null;
        target.titleRl = null;
        target.nestedScrollView = null;
        target.dailyTaskContainer = null;
        target.newUserTaskContainer = null;
        target.signValueLl = null;
        target.bgV = null;

        signBtnView.setOnClickListener(null);
        signBtnView = null;
        leftItemView.setOnClickListener(null);
        leftItemView = null;
        rightItemView.setOnClickListener(null);
        rightItemView = null;
    }
}
