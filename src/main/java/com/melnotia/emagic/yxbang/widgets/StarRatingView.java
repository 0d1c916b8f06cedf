/*
 * A review panel with a user photo and name, a RatingBar, a text box with a character counter and
 * a post button. Rating changes are kept in an int field, and a TextWatcher updates the counter
 * and swaps the button background as text is typed. A click validates rating and text, then passes
 * both to the OnSubmitListener and resets the inputs and keyboard.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melnotia.emagic.common.utils.ImageUtils;
import com.melnotia.emagic.yxbang.R;

public class StarRatingView extends LinearLayout implements View.OnClickListener {


    private OnSubmitListener listener;

    /**
     * Starts at 5 and is replaced by the bar's value truncated to an int, e.g. 4.5 becomes 4.
     */
    private int rating = 5;
    private EditText contentView;

    private RatingBar ratingBar;

    private Button postButton;
    private TextView textMsgView, nameView;
    private ImageView photoView;

    public StarRatingView(Context context) {
        this(context, null);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_reply_title_text_star, this);
        initViews();
    }

    private void initViews() {
        postButton = findViewById(R.id.post_btn);
        ratingBar = findViewById(R.id.ratingBar);
        contentView = findViewById(R.id.content_view);
        photoView = findViewById(R.id.photo);
        nameView = findViewById(R.id.name);
        textMsgView = findViewById(R.id.text_msg);
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating1, fromUser) ->
                StarRatingView.this.rating = (int) rating1);
        postButton.setOnClickListener(this);
        contentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter and limits use the trimmed text, so "  hi " shows "2/500".
                String text = contentView.getText().toString().trim();
                textMsgView.setText((text.length()+"/500").trim());
                // 1 to 499 characters gives the active background and 0 the inactive one; at 500
                // or more a toast appears on each change and the background is left as it was. The
                // button is never disabled here.
                if (text.length()>0&&text.length()<500) {
                    postButton.setBackground(getResources().getDrawable(R.drawable.drawable_ed_red_20));
                } else if (text.length()>=500) {
                    Toast.makeText(getContext(),"已达到输入上限,请精简你的评价",Toast.LENGTH_LONG).show();
                } else {
                    postButton.setBackground(getResources().getDrawable(R.drawable.drawable_un_red_20));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setPhotoAndName(String photoUrl, String name) {
        ImageUtils.loadUserImage(getContext(), photoView, photoUrl);
        nameView.setText(name);
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the hint shown while the text box is empty.
     */
    public void setEditTextHint(String text) {
        contentView.setHint(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_btn:
                if (rating < 1) {
                    Toast.makeText(getContext(), "最低评价为一星", Toast.LENGTH_LONG).show();
                    return;
                }
                // Blank or whitespace-only text is refused, whatever the button's background
                // shows.
                if (contentView.getText().toString().trim().length() == 0) {
                    Toast.makeText(getContext(), "评价内容不能为空", Toast.LENGTH_LONG).show();
                    return;
                }

                // The untrimmed text is passed on. setListener must have been called before the
                // button is clicked.
                listener.onSubmit(contentView.getText().toString(), rating);
                contentView.setText("");
                // Setting the bar to 0 also fires the rating listener, so rating becomes 0 and the
                // next post needs a fresh star choice.
                ratingBar.setRating(0);
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(contentView.getWindowToken(), 0);
                break;
        }
    }

    public interface OnSubmitListener {
        void onSubmit(String content, int rating);
    }

}
