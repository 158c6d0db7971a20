/*
 * ListView adapter over a list owned by the caller. Each row is one TextView of sender and
 * content, coloured by entity type, and every notifyDataSetChanged also scrolls to the last row.
 */
package com.tencent.qcloud.xiaozhibo.common.msg;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The chat list: sender and text on one line, notices in yellow, gifts in pink; keeps the newest
 * line in view.
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context context;
    private final ListView listView;
    private final ArrayList<TCChatEntity> list;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<TCChatEntity> list) {
        this.context = context;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows are identified by position, so trimming the list in the caller shifts them.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        TCChatEntity entity = list.get(position);
        text.setText(entity.getSenderName() + " " + entity.getContent());
        text.setTextColor(entity.getType() == 1 ? Color.YELLOW : entity.getType() == 3 ? Color.rgb(255, 140, 200) : Color.WHITE);
        return text;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Posted so the selection runs after the ListView has handled the change, landing on the
        // newest row.
        listView.post(() -> listView.setSelection(getCount() - 1));
    }
}
