/*
 * Limits an EditText to at most 12 characters and two decimal places, replacing any filters
 * already set on it.
 */
package com.melnotia.emagic.yxbang.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class DecimalInputFilter {
    public static void applyDecimalFilter(EditText editText){
        InputFilter inputFilter=(source, start, end, dest, dstart, dend) -> {
            //首位输入"."补"0"
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            // Once the dot has two digits after it, as in "3.14", every further keystroke is
            // dropped wherever the cursor is. Returning null keeps the typed text unchanged.
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");//小数点位置
                int mlength = dest.toString().substring(index).length();//小数点及其后内容的长度
                if (mlength == 3) {//只允许输入两位小数
                    return "";
                }
            }
            return null;
        };

        InputFilter lengthFilter=new InputFilter.LengthFilter(12);//限制最大长度为12
        editText.setFilters(new InputFilter[]{inputFilter,lengthFilter});
    }
}
