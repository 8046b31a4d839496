/*
 * Phone-number input row that inflates one of two layouts, chosen by an ItemView attribute, and
 * exposes the account field inside it. A value of 1 picks layout_item_phone_no_line; any other
 * value picks layout_item_phone. Both layouts must hold a CustomEditText with id account. Only the
 * constructors that take attributes inflate anything.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import xyz.norrenix.intbee.R;

/**
 * description: 手机号输入框
 */
public class ItemPhoneLayout extends RelativeLayout{
	private RelativeLayout container;
	private CustomEditText accountInput;

	public ItemPhoneLayout(Context context) {
		super(context);
	}
	public ItemPhoneLayout(Context context, AttributeSet attrs){
		super(context, attrs);
		initAttrs(attrs,context);
	}
	public ItemPhoneLayout(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		initAttrs(attrs,context);
	}

	private void initAttrs(AttributeSet attrs, Context context){
		TypedArray a= getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);

		// Index 14 of the shared ItemView styleable. It defaults to 0 when absent.
		int layoutType = a.getInt(14, 0);

		// Recycled straight away because only this one value is needed.
		a.recycle();
		if(layoutType==1){
		    container = (RelativeLayout)
                    LayoutInflater.from(getContext()).inflate(R.layout.layout_item_phone_no_line, this);
        }else{
		    container = (RelativeLayout)
                    LayoutInflater.from(getContext()).inflate(R.layout.layout_item_phone, this);
        }
        accountInput = (CustomEditText) container.findViewById(R.id.account);
	}

    public String getAccountText(){
	    // Surrounding spaces are trimmed. A null text gives "".
	    if(accountInput.getText()!=null){
            return accountInput.getText().toString().trim();
        }else{
	        return "";
        }
    }

	public EditText getAccountView(){
	    return accountInput;
    }

    public void setImeOptions(int options){
	    accountInput.setImeOptions(options);
    }
}
