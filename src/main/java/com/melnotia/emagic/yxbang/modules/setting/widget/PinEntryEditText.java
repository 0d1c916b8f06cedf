package com.melnotia.emagic.yxbang.modules.setting.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

/**
 * 验证码输入框: digits only, at most pinLength of them (android:maxLength, 6 by default). The
 * listener is told once the last digit has been typed.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";

    private int pinLength = 6;
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context) {
        super(context);
        init(null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            pinLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", pinLength);
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only typing that completes the pin fires; clearing or deleting does not.
        if (onPinEnteredListener != null && lengthAfter > lengthBefore && text.length() == pinLength) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    /**
     * Takes the focus, puts the cursor at the end and opens the soft keyboard.
     */
    public void focus() {
        requestFocus();
        setSelection(length());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, 0);
        }
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
