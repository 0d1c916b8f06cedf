/*
 * A review panel showing a user photo and name, a RatingBar, a text box with an n/500 counter and
 * a post button. Rating changes are mirrored into an int field, text changes enable the button and
 * update the counter, and a click checks rating and text before handing both to the
 * OnSubmitListener and resetting the inputs.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.text.TextUtils;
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
import com.melnotia.library.rx.ViewClicks;

public class StarRatingForBlueBayView extends LinearLayout implements View.OnClickListener {


    private OnSubmitListener listener;

    /**
     * Starts at 5 and is replaced by the bar's value truncated to an int, e.g. 3.5 stars becomes
     * 3.
     */
    private int rating = 5;
    private EditText contentView;

    private RatingBar ratingBar;

    private Button postButton;
    private TextView textMsgView, nameView;
    private ImageView photoView;

    public StarRatingForBlueBayView(Context context) {
        this(context, null);
    }

    public StarRatingForBlueBayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarRatingForBlueBayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_reply_title_text_star_blue, this);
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
                StarRatingForBlueBayView.this.rating = (int) rating1);
        postButton.setOnClickListener(this);
        // The button is enabled for any non-empty text, whitespace included; onClick still rejects
        // text that is blank after trimming.
        ViewClicks.textChanges(contentView, s -> {
            boolean canEnabled = !TextUtils.isEmpty(s.editable().toString());
            postButton.setEnabled(canEnabled);
        });
        ViewClicks.textChanges(contentView, s -> {
            // The counter uses the untrimmed length, so "ab " shows "3/500".
            textMsgView.setText(String.format("%s/500", s.editable().length()));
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
     * Sets the post button's label from a string resource ID.
     */
    public void setmEvaluateView(int id) {
        postButton.setText(id);
    }

    public EditText getEdit() {
        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.post_btn:
                if (rating < 1) {
                    Toast.makeText(getContext(), "最低评价为一星", Toast.LENGTH_LONG).show();
                    return;
                }
                if (contentView.getText().toString().trim().length() == 0) {
                    Toast.makeText(getContext(), "评价内容不能为空", Toast.LENGTH_LONG).show();
                    return;
                }

                // The untrimmed text is passed on. setListener must have been called before the
                // button is clicked.
                listener.onSubmit(contentView.getText().toString(), rating);
                contentView.setText("");
                // Setting the bar to 0 also fires the rating listener, so rating becomes 0 and the
                // next post is refused until a star is chosen. Clearing the text disables the
                // button.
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
