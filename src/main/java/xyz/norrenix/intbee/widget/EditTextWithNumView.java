/*
 * Vertical layout that stacks an EditText above a TextView showing how many length units remain
 * before a configured maximum. initAttrs reads the styled attributes and then builds both child
 * views. When a maximum is set, an InputFilter cuts edits that would pass it, and a TextWatcher
 * recounts after each change. The filter, truncateToLength and the counter all measure through
 * measureLength, so they agree on one unit: the caller's LengthCounter if set, otherwise
 * String.length(). A maximum of 0 installs no filter and hides the counter.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.utils.ScreenUtils;

public class EditTextWithNumView extends LinearLayout{

	private EditText mEditText;
	private TextView mCountView;
	/**
	 * Maximum in measureLength units. 0 means unlimited.
	 */
	private int mMaxLength=0;
	private int mTextColor;
	private float mTextSize;
	private int mCountColor;
	private float mCountSize;
    /**
     * Read on every measurement, so setting it after construction changes the filter and counter
     * from the next edit on. Null falls back to char count.
     */
    private LengthCounter lengthCounter;
    private TextChangeListener textChangeListener;

    public EditTextWithNumView(Context context) {
		this(context, null);
	}

	public EditTextWithNumView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Shows max minus length, floored at 0. For example, max 10 with length 12 shows 0 rather than
     * -2. With no maximum it returns at once, leaving the hidden counter untouched.
     */
    private void updateCount(int length){
		if(mMaxLength==0){
			return;
		}
		int showLength= mMaxLength -length;
		if(showLength<=0){
			mCountView.setText(String.valueOf(0));
		}else{
			mCountView.setText(String.valueOf(showLength));
		}
	}

	/**
	 * The edit is accepted whole if the incoming source plus the text that remains in dest fits
	 * within max. Otherwise source is cut to the space left. Example with char counting: max 10,
	 * dest "abcdefgh" with the cursor at the end (dstart = dend = 8), pasting "xyz". Since 3 + 8 >
	 * 10, source becomes truncateToLength("xyz", 2) = "xy".
	 */
	private InputFilter createLengthFilter(int max){
		return new InputFilter(){
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Deletions arrive as empty source and pass unchanged, so shortening the text is
				// always allowed.
				if(TextUtils.isEmpty(source.toString())){
					return source;
				}
				if (max > 0) {
					int srcLength = measureLength(source.toString());
					// The span being replaced (dstart to dend) is left out, so replacing selected
					// text is charged only for what survives.
					int dstLength = measureLength(dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString());
					if(srcLength + dstLength > max) {
						// When dest alone already fills max, the limit passed is 0 or less and the
						// insertion becomes "".
						source = truncateToLength(source.toString() ,max - dstLength);
					}
				}
				return source;
			}
		};
	}

    private int measureLength(String source){
        if(lengthCounter!=null){
            return lengthCounter.count(source);
        }else{
            return source.length();
        }
    }

	/**
	 * Defaults are set first so that attributes missing from XML keep them. Attribute indices are
	 * positions in R.styleable.EditTextWithNumView.
	 */
	private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr){
		mMaxLength=0;
		mTextColor=Color.parseColor("#444444");
		mTextSize= ScreenUtils.dpToPx(context,14.0F);
		mCountColor=Color.parseColor("#cccccc");
		mCountSize=ScreenUtils.dpToPx(context,12.0F);
		if(attrs!=null){
			// Going through the theme lets defStyleAttr supply values that the XML leaves out.
			TypedArray a=context.getTheme().obtainStyledAttributes(attrs, R.styleable.EditTextWithNumView,defStyleAttr,0);
			try {
				mMaxLength=a.getInt(2,0);
				mTextColor=a.getColor(0,mTextColor);
				mTextSize=a.getDimension(1,mTextSize);
				mCountColor=a.getColor(3,mCountColor);
				mCountSize=a.getDimension(4,mCountSize);
			}catch (Exception ex){
				ex.printStackTrace();
			}finally {
				// Recycled in finally so the TypedArray is released even if a read throws.
				a.recycle();
			}
		}

		// The edit text is added before the counter, so it sits above it in this vertical layout.
		setOrientation(LinearLayout.VERTICAL);
		initEditText(context);
		initCountView(context);
		addView(mEditText);
		addView(mCountView);
		// The counter starts at the full maximum because the box starts empty.
		if(mMaxLength==0){
			mCountView.setVisibility(GONE);
		}else{
			mCountView.setText(String.valueOf(mMaxLength));
		}
	}
	
	private void initEditText(Context context){
		mEditText=new EditText(context);
		LayoutParams layoutParams=new LayoutParams( LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
		mEditText.setLayoutParams(layoutParams);
		mEditText.setGravity(Gravity.TOP);
		mEditText.setPadding(0,0,0,0);
		mEditText.setBackgroundColor(Color.parseColor("#ffffff"));
		mEditText.setTextColor(mTextColor);
		// Sizes are applied in pixels because mTextSize is already converted from dp or read as a
		// pixel dimension.
		mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTextSize);
		if(mMaxLength!=0){
			// Replaces any filters the EditText had.
			InputFilter[] filters={createLengthFilter(mMaxLength)};
			mEditText.setFilters(filters);
		}
		//监听EditText的改变
		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
                // The listener gets the full text before the counter is refreshed.
                if(textChangeListener!=null){
                    textChangeListener.onTextChange(s.toString());
                }
                int length=measureLength(s.toString());
				updateCount(length);
			}
		});
	}
	
	private void initCountView(Context context){
		mCountView=new TextView(context);
		LayoutParams layoutParams=new LayoutParams( LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin= ScreenUtils.dpToPx(context,5.0F);
		mCountView.setLayoutParams(layoutParams);
		mCountView.setBackgroundColor(Color.parseColor("#ffffff"));
		mCountView.setTextColor(mCountColor);
		mCountView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mCountSize);
		mCountView.setGravity(Gravity.END);
	}

    /**
     * Walks the string one char at a time, adding each char's measured length. It stops after the
     * char that reaches or passes the limit, and keeps that char. With a custom counter this can
     * overshoot, for example a char worth 2 units kept with 1 unit left. Example with char
     * counting: "xyz" with limit 2 reaches 2 at index 2 and returns "xy". Empty input or a limit
     * of 0 or less gives "". A string that never reaches the limit, or ends exactly on it, is
     * returned whole.
     */
    private String truncateToLength(String source , int length){
	    if(TextUtils.isEmpty(source) || length<=0) {return "";}
        int index=0;
        int currentLength=0;
        while(index<source.length()){
            char str=source.charAt(index);
            currentLength+=measureLength(String.valueOf(str));
            index++;
            if(currentLength >= length){
                break;
            }
        }
        if(currentLength >= length && source.length() > index){
            return source.substring(0,index);
        }else{
            return source;
        }
    }

	public EditText getEditText(){
		return mEditText;
	}

	public CharSequence getText()
	{
		// Returns the EditText's live text, not a snapshot.
		return mEditText.getText();
	}

	/**
	 * Despite the name, this installs the measure used for the filter, truncation and counter.
	 */
	public void setOnLengthChange(LengthCounter listener){
	    lengthCounter=listener;
    }

    public void setOnTextChangeListener(TextChangeListener listener){
        textChangeListener=listener;
    }

	public void setText(CharSequence string)
	{
		// The new text goes through the length filter and the TextWatcher like typed input. The
		// cursor is then moved to its end.
		mEditText.setText(string);
		mEditText.setSelection(mEditText.length());
	}

    /**
     * Custom length measure used in place of String.length().
     */
    public interface LengthCounter{
	    int count(String source);
	}

    public interface TextChangeListener{
	    void onTextChange(String source);
	}
}
