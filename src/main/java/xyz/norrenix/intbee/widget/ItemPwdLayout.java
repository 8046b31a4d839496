/*
 * Password input row that inflates one of two layouts and applies a hint and an optional type
 * label from attributes. It also lets the user switch between masked and shown text. A tap on
 * either readable_view or the readable icon flips passwordVisible, changes the input type and
 * moves the cursor to the end. The icon's selected state follows passwordVisible. Only the
 * constructors that take attributes build the layout.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.norrenix.intbee.R;

/**
 * description: 密码输入框
 */
public class ItemPwdLayout extends FrameLayout {
    private FrameLayout container;
    private EditText passwordInput;
    private ImageView toggleIcon;

    public ItemPwdLayout(Context context) {
		super(context);
	}
	public ItemPwdLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		initAttrs(attrs,context);
	}
	public ItemPwdLayout(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		initAttrs(attrs,context);
	}

    /**
     * Starts false to match the masked input type set in initAttrs.
     */
    boolean passwordVisible=false;

    private void togglePasswordVisibility(){
        passwordVisible=!passwordVisible;
        if(passwordVisible){
            toggleIcon.setSelected(passwordVisible);
            // The shown mode sets only the visible-password variation, without TYPE_CLASS_TEXT.
            // The masked mode below combines TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD.
            passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            //将光标移到末尾
            Editable editable = passwordInput.getText();
            Selection.setSelection(editable, editable.length());
        }else{
            toggleIcon.setSelected(passwordVisible);//将passwordVisible赋值给selected
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            //将光标移到末尾
            Selection.setSelection(passwordInput.getText(),passwordInput.length());
        }
    }


    private void initAttrs(AttributeSet attrs, Context context){
		TypedArray a= getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
		// Indices are positions in R.styleable.ItemView. The layout type is read from 16 here but
		// from 14 in ItemPhoneLayout.
		String hint = a.getString(15);
        int layoutType = a.getInt(16, 0);
        String tpyeText = a.getString(20);
		//最后记得将TypedArray对象回收
		a.recycle();
		// 1 picks layout_item_pwd; any other value picks layout_item_phone_pwd. Both need the
		// password, readable and readable_view ids.
		if(layoutType==1){
            container = (FrameLayout)
                    LayoutInflater.from(getContext()).inflate(R.layout.layout_item_pwd, this);
        }else{
            container = (FrameLayout)
                    LayoutInflater.from(getContext()).inflate(R.layout.layout_item_phone_pwd, this);
        }
		TextView typeTv=(TextView)container.findViewById(R.id.type_tv);
        // type_tv is optional. The label is set only when the view exists and the attribute is
        // non-empty.
        if(typeTv!=null && !TextUtils.isEmpty(tpyeText)){
            typeTv.setText(tpyeText);
        }
        passwordInput = (EditText) container.findViewById(R.id.password);
        toggleIcon = (ImageView) container.findViewById(R.id.readable);
        passwordInput.setHint(hint);
		// The field starts masked, in step with passwordVisible being false.
		passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        View visibility=container.findViewById(R.id.readable_view);
        // Both this area and the icon toggle the state, so a tap on either flips it once.
        visibility.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });
        toggleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });
	}

	public String getPassword(){
		// Returned untrimmed, unlike the account text of ItemPhoneLayout.
		return passwordInput.getText().toString();
	}

	public EditText getPasswordView(){
	    return passwordInput;
    }

	public void setImeOptions(int options){
        passwordInput.setImeOptions(options);
    }
}
