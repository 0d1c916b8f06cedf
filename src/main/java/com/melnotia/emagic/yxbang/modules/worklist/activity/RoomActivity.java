package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.MessageListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.config.RoomMessageConfig;
import com.tencent.ilivesdk.data.ILiveMessage;
import com.tencent.ilivesdk.listener.ILiveMessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Live support room of one work order ("roomId", titled "roomTitle"): shows the text messages sent
 * in the room while it is open; hanging up leaves it.
 */
public class RoomActivity extends AppCompatActivity implements ILiveMessageListener {

    private final List<ILiveMessage> messages = new ArrayList<>();
    private MessageListAdapter adapter;
    private ListView messageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        TextView tvTitle = findViewById(R.id.tv_room_title);
        messageList = findViewById(R.id.lv_messages);
        Button btnHangUp = findViewById(R.id.btn_hang_up);

        tvTitle.setText(String.format("工单号：%s", getIntent().getStringExtra("roomTitle")));
        adapter = new MessageListAdapter(this, messages);
        messageList.setAdapter(adapter);
        btnHangUp.setOnClickListener(v -> finish());
        RoomMessageConfig.getInstance().setMessageListener(this);
    }

    @Override
    public void onNewMessage(ILiveMessage message) {
        messages.add(message);
        adapter.notifyDataSetChanged();
        messageList.setSelection(messages.size() - 1);
    }

    @Override
    protected void onDestroy() {
        RoomMessageConfig.getInstance().setMessageListener(null);
        super.onDestroy();
    }
}
