/*
 * Turns a list of live-SDK messages into list rows and recycles each row through a holder kept in
 * the row view's tag. Only text messages are filled in, as the sender name, two spaces and the
 * text. The name part gets one of eight resource colours, picked by getNameColor from an XOR of
 * the name's bytes, so a given name always gets the same colour. All rows report themselves as
 * disabled, and the adapter keeps the caller's list reference rather than a copy of it.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.ilivesdk.data.ILiveMessage;
import com.tencent.ilivesdk.data.msg.ILiveTextMessage;
import com.melnotia.emagic.yxbang.R;

import java.util.List;

/**
 * @Description: 文本聊天适配器
 */

public class MessageListAdapter extends BaseAdapter {

    /**
     * Held by reference, so getCount and getView always read the caller's current list; it must be
     * non-null.
     */
    private List<ILiveMessage> messages;
    private Context context;

    public MessageListAdapter(Context context, List<ILiveMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;//去掉消息控件的点击效果
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder = null;
        // A recycled row already carries its holder in its tag (set below), so findViewById runs
        // once per inflated row rather than on every bind.
        if (convertView != null) {
            holder = (MessageViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the layout root's own layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg, null);
            holder = new MessageViewHolder();
            holder.messageText = convertView.findViewById(R.id.tv_chat_msg);
            convertView.setTag(holder);
        }
        //文本消息
        final ILiveMessage message = messages.get(position);
        if (message != null) {
            // Only message type 0 is handled, and the cast to ILiveTextMessage below relies on
            // that type.
            switch (message.getMsgType()) {
                case 0://文本消息
                    // Example: sender "amy" and text "hi" give "amy  hi", and the colour span
                    // covers indices 0 to 3, which is just the name.
                    final SpannableString sendDisplay = new SpannableString(message.getSender() + "  " +
                            ((ILiveTextMessage) message).getText());
                    int color = getNameColor(message.getSender());// 发送者昵称变色
                    sendDisplay.setSpan(new ForegroundColorSpan(color), 0, message
                                    .getSender().length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.messageText.setTextColor(context.getResources().getColor(R.color.white));
                    holder.messageText.setText(sendDisplay);
                    break;

            }
        }
        return convertView;
    }

    /**
     * XORs every byte of the name's default-charset encoding and keeps the low three bits.
     * Example: "ab" gives 0x61 ^ 0x62 = 0x03, and 3 & 7 = 3, so the result is colorSendName3. An
     * empty name gives 0 (colorSendName), and a null name returns 0, the fully transparent colour
     * int.
     */
    private int getNameColor(String name) {
        if (name != null) {
            byte[] bt = name.getBytes();
            byte sum = 0;
            for (int i = 0; i < bt.length; i++) {
                sum ^= bt[i];
            }
            // The mask keeps the value in 0..7 even when the byte sum is negative, so one of the
            // eight cases always matches.
            switch (sum & 7) {
                case 0:
                    return context.getResources().getColor(R.color.colorSendName);
                case 1:
                    return context.getResources().getColor(R.color.colorSendName1);
                case 2:
                    return context.getResources().getColor(R.color.colorSendName2);
                case 3:
                    return context.getResources().getColor(R.color.colorSendName3);
                case 4:
                    return context.getResources().getColor(R.color.colorSendName4);
                case 5:
                    return context.getResources().getColor(R.color.colorSendName5);
                case 6:
                    return context.getResources().getColor(R.color.colorSendName6);
                case 7:
                    return context.getResources().getColor(R.color.colorSendName7);
                default:
                    return context.getResources().getColor(R.color.colorSendName);
            }
        }
        return 0;
    }

    /**
     * Caches the row's text view, so a recycled row skips the view lookup.
     */
    private class MessageViewHolder {
        TextView messageText;
    }
}
